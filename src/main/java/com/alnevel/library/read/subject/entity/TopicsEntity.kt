/*
 * Pairs a topic id with its nested auto-setting and an Int flag that switches on automatic review.
 */
package com.alnevel.library.read.subject.entity

data class TopicsEntity(
    var autoSetting: SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity,
    //是否开启自动复核
    var isAutoMarking: Int,
    var topicId: String
)
