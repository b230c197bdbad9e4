package com.alnevel.library.read.subject.entity

/**
 * 单个题目分配
 */
data class SingleDistributionBody(
 var arbitrationTeacherIds: ArrayList<String>,
 var autoSetting: SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity,
 var examGroupId: String,
 var isAutoMarking: Int,
 var markingForm: Int,
 var markingMode: Int,
 var scoreErrors: ArrayList<String>,
 var teacherTasks: ArrayList<TeacherTaskEntity>,
 var topicId: String,
 var dynamicAssignTeacherIds: ArrayList<String>,
 var isDynamicAssign: Int,
)
