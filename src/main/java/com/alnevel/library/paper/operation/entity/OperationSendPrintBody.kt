/*
 * Mutable data class holding time range, class identifiers, exam and paper names and flags, each
 * defaulted so an instance can start empty and be filled field by field.
 */
package com.alnevel.library.paper.operation.entity

import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import java.util.ArrayList

data class OperationSendPrintBody(
    var startDateTime: String = "",
    var endDateTime: String = "",
    var clazzIdList: ArrayList<String> = ArrayList(),
    var clazzIds: ArrayList<String> = ArrayList(),
    var clazzReqDTOList: ArrayList<ClazzReqDTO> = ArrayList(),
    var examGroupId: String = "",
    var examName: String = "",
    var paperId: String = "",
    var paper: String = "",
    var paperName: String = "",
    var homework: Int = 1,
    var markType: Int = 0,
    var secret: Int = 0,
    var isSecret: String = "0",
    var homeworkName: String = "",
)
