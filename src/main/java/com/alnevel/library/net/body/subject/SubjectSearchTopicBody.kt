/*
 * Holds the criteria for a paged topic search: difficulty, knowledge point, province, topic type
 * and tag filters, topic ids to exclude, sort order and page position. Every field has a default,
 * so it can be built empty and filled in later; sourceType stays null unless set.
 */
package com.alnevel.library.net.body.subject

import java.util.ArrayList

/**
 * Defaults ask for page 1 of 10 items with order 9. copy() shares the same ArrayList instances, so
 * changing a list on a copy also changes the original.
 */
data class SubjectSearchTopicBody(
    /**
     *  难度数字
     **/
    var difficultyList: ArrayList<Int> = ArrayList(),

    /**
     * 筛选条件
     **/
    var filter: Int = 0,

    /**
     * 部分搜索
     **/
    var isPart: Int = 0,

    /**
     * 知识点id
     **/
    var kpIdList: ArrayList<Int> = ArrayList(),

    /**
     * 排除的题目id
     **/
    var notInTopicIdList: ArrayList<String> = ArrayList(),

    /**
     * 排序
     **/
    var order: Int = 9,

    /**
     * 页码
     **/
    var pageIndex: Int = 1,

    /**
     * 每页大小
     **/
    var pageSize: Int = 10,
    /**
     * 省份id
     **/
    var provinceList: ArrayList<Int> = ArrayList(),

    /**
     * 学科id
     **/
    var subjectId: Int = 0,

    /**
     * 题目id集合
     **/
    var topicIdList: ArrayList<Int> = ArrayList(),

    /**
     * 题目标签
     **/
    var topicTagList: ArrayList<SubjectSelectTopicRequestTopicTagEntity> = ArrayList(),

    /**
     * 题目类型
     **/
    var topicTypeList: ArrayList<Int> = ArrayList(),

    /**
     * 题目来源类型
     **/
    var sourceType: Int? = null,

)
