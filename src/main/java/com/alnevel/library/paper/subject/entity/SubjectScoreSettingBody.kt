/*
 * Holds two mutable lists, each defaulting to a fresh empty ArrayList per instance.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class SubjectScoreSettingBody(
    var scoreSettingList: ArrayList<ScoreSettingBody> = arrayListOf(),
    var topicResDTOList: ArrayList<TopicResDTOBody> = arrayListOf(),
)
