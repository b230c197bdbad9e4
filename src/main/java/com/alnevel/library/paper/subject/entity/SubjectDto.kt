package com.alnevel.library.paper.subject.entity

import com.alnevel.library.bridge.entity.SubjectResponse

import java.util.ArrayList

/**
 * @Description  传递跟题目数据
 */
data class SubjectDto(var subjects: ArrayList<SubjectResponse>, var isClickRequest: Boolean)
