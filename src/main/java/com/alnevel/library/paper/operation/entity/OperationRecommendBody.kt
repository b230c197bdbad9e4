/*
 * Mutable data class whose fields all have defaults, so an empty instance can be built and then
 * filled in before use.
 */
package com.alnevel.library.paper.operation.entity

import com.alnevel.library.net.entity.intellect.ClazzReqDTO
import java.util.ArrayList

data class OperationRecommendBody(
    var semesterId: String = "",
    var beginTime: String = "",
    var endTime: String = "",
    var subjectId: Int = 0,
    var grade: Int = -1,
    var homework: Int = 1,
    var methodIdList: ArrayList<Int> = ArrayList(),
    var clazzReqDTOList: ArrayList<ClazzReqDTO> = ArrayList(),
)
