/*
 * Carries the fields of a create request; scalar fields default to -1, except homework at 0, and
 * lists start empty.
 */
package com.alnevel.library.net.entity.intellect

data class CreateRequestBody(
        var clazzReqDTOList: ArrayList<ClazzReqDTO> = ArrayList(),
        var examType: Int = -1,//学情考试类型
        var grade: Int = -1, //年级
        var knowledgePointList: ArrayList<ModuleReqDto> = ArrayList(),
        var paperTypeCount: ArrayList<PaperTypeCount> = ArrayList(),
        var preference: Int = -1,
        var homework: Int = 0 //作业
)
