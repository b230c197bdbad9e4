/*
 * Captures the List<PopupEntity> type so Gson can read saved filter JSON.
 */
package com.alnevel.library.paper.definition.activity;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;

import java.util.List;

class PopupEntityListTypeToken extends TypeToken<List<PopupEntity>> {
}
