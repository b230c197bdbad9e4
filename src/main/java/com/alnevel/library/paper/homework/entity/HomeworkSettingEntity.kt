/*
 * Holds an exam group's start and deadline strings plus two integer submit settings.
 */
package com.alnevel.library.paper.homework.entity

data class HomeworkSettingEntity(
    var deadline: String,
    var examGroupId: String,
    var startline: String,
    var timeoutSubmit: Int,
    var studentSubmit: Int
)
