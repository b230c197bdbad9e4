/*
 * Gson TypeToken subclass giving WordSettingEntity as the target of JSON deserialization.
 */
package com.alnevel.library.paper.word.activity

import com.google.gson.reflect.TypeToken
import com.alnevel.library.paper.word.entity.WordSettingEntity

class WordSettingSubjectActivityRatiosTypeToken : TypeToken<WordSettingEntity>()
