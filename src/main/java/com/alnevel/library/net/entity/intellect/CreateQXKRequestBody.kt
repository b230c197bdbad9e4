/*
 * Gathers the parameters of a create request: class ids, exam type, grade, knowledge-point ids,
 * topic counts per question type, preference, homework type and subject. Lists start empty, and
 * the int fields default to -1 or 0.
 */
package com.alnevel.library.net.entity.intellect

import java.util.ArrayList

data class CreateQXKRequestBody(
    /**
     * 班级id列表
     */
    var classIds: ArrayList<String> = ArrayList(),
    /**
     * 考试类型
     */
    var examType: Int = -1,
    /**
     * 年级
     */
    var grade: Int = -1,
    /**
     * 知识点列表
     */
    var kpIds: ArrayList<Int> = ArrayList(),
    /**
     * 题型id和题目个数
     */
    var paperTypeCount: ArrayList<PaperTypeCount> = ArrayList(),
    /**
     * 偏向
     */
    var preference: Int = -1,
    /**
     * 作业类型
     */
    var homework: Int = 0,
    /**
     * 学科code
     */
    var subjectId: Int = 0,
)
