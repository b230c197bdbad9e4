/*
 * Mutable holder for one marked answer: ids for exam group, topic, paper and student, the awarded
 * scoring against topicScore, the answer image as both URL and local File, and a flag for the
 * user's own mark.
 */
package com.alnevel.library.read.subject.entity

import java.io.File

class SubjectTypicalVolumeEntity(
    //场次id
    var examGroupId: String,
    //阅卷员标记答案数量
    var specialAnswerCount: String,
    //阅卷员标记题型
    var specialAnswerType: Int,
    var topicId: String,
    var topicAlias: String,
    var topicType: Int,
    var topicTypeName: String,
    var answerUrl: String,
    var teacherName: String,
    var studentName: String,
    var paperId: String,
    var sptrId: String,
    var studentId: String,
    var scoring: Double,
    var topicScore: Double,
    var file: File,
    var mySelfRemark: Boolean//是否自己标记
)
