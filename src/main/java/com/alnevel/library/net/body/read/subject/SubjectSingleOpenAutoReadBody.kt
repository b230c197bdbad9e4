/*
 * Holds an exam group id, a class id and a list of per-topic auto settings.
 */
package com.alnevel.library.net.body.read.subject

import com.alnevel.library.net.entity.AutoSettingNewEntity

data class SubjectSingleOpenAutoReadBody(
    var examGroupId: String,
    var clazzId:String,
    var topicSettings: ArrayList<AutoSettingNewEntity>
)
