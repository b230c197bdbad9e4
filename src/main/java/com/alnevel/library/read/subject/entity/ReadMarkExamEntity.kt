package com.alnevel.library.read.subject.entity

import com.alnevel.library.read.entity.WaitCompleteEntity

import java.util.ArrayList

/**
 * 选择考试-数据列表
 * */
data class ReadMarkExamEntity(
    var hasNextPage: Int,
    var isFirstPage: Boolean,
    var qxkList: ArrayList<SubjectReadMarkingEntity>,
    var oldList: ArrayList<WaitCompleteEntity>,
)
