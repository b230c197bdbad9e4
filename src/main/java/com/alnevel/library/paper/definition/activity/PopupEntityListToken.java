/*
 * Captures the generic type List<PopupEntity> so Gson can deserialize a JSON array into popup
 * entities, and keeps a reference to the select-topic activity.
 */
package com.alnevel.library.paper.definition.activity;

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;

import java.util.List;

class PopupEntityListToken extends TypeToken<List<PopupEntity>> {
    final DefinitionExamPaperSelectTopicActivity activity;

    PopupEntityListToken(DefinitionExamPaperSelectTopicActivity activity) {
        super();
        this.activity = activity;
    }
}
