/*
 * Holds mutable search filters and paging for a topic query; every field has a default, so an
 * empty instance can be built and then filled field by field.
 */
package com.alnevel.library.paper.school.entity

import com.alnevel.library.net.body.subject.SubjectSelectTopicRequestTopicTagEntity

/**
 * Paging starts at page 1 with 10 items per page, and copy() gives the new instance the same list
 * objects as the old one.
 */
data class SchoolSearchTopicBody(
    var difficultyList: ArrayList<Int> = ArrayList(),
    var filter: Int = 0,
    var isPart: Int = 0,
    var kpIdList: ArrayList<Int> = ArrayList(),
    var folderIdList: ArrayList<String> = ArrayList(),
    var notInTopicIdList: ArrayList<String> = ArrayList(),
    var order: Int = 0,
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
    var provinceList: ArrayList<Int> = ArrayList(),
    var subjectId: Int = 0,
    var schoolId: String = "",
    var topicIdList: ArrayList<Int> = ArrayList(),
    var topicTagList: ArrayList<SubjectSelectTopicRequestTopicTagEntity> = ArrayList(),
    var topicTypeList: ArrayList<Int> = ArrayList()
)
