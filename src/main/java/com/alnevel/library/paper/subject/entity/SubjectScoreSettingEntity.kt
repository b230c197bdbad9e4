/*
 * Wraps one mutable ScoreSetting list that defaults to a fresh empty ArrayList.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class SubjectScoreSettingEntity(
    var scoreSettingList: ArrayList<ScoreSetting> = arrayListOf(),
)
