/*
 * Carries one scoring task as a mutable data class: the answer and composition links, student and
 * topic fields, several score values, an optional auto-marking result, teacher scores, and
 * optional attached files and trace text.
 */
package com.alnevel.library.net.entity

import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * When Gson deserializes this class, topicAlias is filled from a JSON key named either topicAlias
 * or topicNo. A Kotlin constructor call may omit only the parameters with defaults: the nullable
 * ones, which default to null, and studentName and checkType, which default to empty.
 */
data class SubjectScoreTaskEntity(
    var answerUrl: String,
    var compositionUrls: List<String>,
    var autoMarking: SubjectScoreAutoMarkingEntity?,
    var examGroupId: String,
    var isArbitration: Int,
    var isMarking: Int? = null,
    var isHandle: Int? = null,
    var isProblem: Int,
    var problemStatus: Int,
    var largeTopicId: String,
    var batchNo: Int,
    var questionScores: ArrayList<String>,
    var score: Double,
    var scoring: Double,
    var studentId: String,
    var studentName: String = "",
    var topicId: String,
    var topicType: Int,
    @SerializedName(alternate = ["topicNo"], value = "topicAlias")
    var topicAlias: String,
    var topicScore: Double,
    var select: Boolean,
    var traceType: Int,
    var markFrom: Int,
    var independentName: String,
    var specialAnswerType: Int,
    var judgementRule: String,
    var fileList: List<FileEntity>? = null,
    var compositionFiles: File? = null,
    var trace: String? = null,
    var teacherScores: ArrayList<TeacherScoresEntity>? = null,
    var checkType: String="",
    var autoScore: Double,
    var comment: String,
)
