/*
 * Request body carrying a paper's name, start and end times, target class ids, mark type and exam
 * date, plus integer flags that default when omitted.
 */
package com.alnevel.library.paper.operation.entity

data class OperationUploadQxkBody(
    var paperName:String,
    var startDateTime:String,
    var endDateTime:String,
    var clazzIds:ArrayList<String>,
    var markType:Int,
    var examDate:String,
    var homework: Int = 1,
    var examType: Int = 0,
    var paperType: Int = 0,
    var printTopicCardType: Int = 0,
    var answerType: Int = 0,
)
