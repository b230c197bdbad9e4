/*
 * Gson TypeToken subclass whose captured type is StageWrongSettingEntity, for use in
 * deserialisation.
 */
package com.alnevel.library.paper.stage.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.stage.entity.StageWrongSettingEntity

class TestSettingClassesTypeToken : TypeToken<StageWrongSettingEntity>()
