/*
 * Mutable request body in which every property has a default, so an empty instance can be created
 * and then filled in field by field before it is sent.
 */
package com.alnevel.library.paper.fifty.entity

import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import java.util.ArrayList

data class FiftySendPrintBody(
    var clazzIdList: ArrayList<String> = arrayListOf(),

    var clazzReqDTOList: ArrayList<ClazzReqDTO> = arrayListOf(),

    var endDateTime: String = "",

    var homeworkName: String = "",

    var markType: Int = 1,

    var productId: Int = 0,

    var startDateTime: String = "",
    /**
     * 科目ID
     */
    var subjectId: Int = 0
)
