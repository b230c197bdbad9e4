package com.alnevel.library.net.body.definition

/**
 * @description 收藏试题入参
 */
data class CollectTopicBody(
    var excludeTopicIdList: List<String> = ArrayList(),
    var folderId: String,
    var pageIndex: Int,
    var subjectId: Int,
    var pageSize: Int,
    var topicType: Int?,
)
