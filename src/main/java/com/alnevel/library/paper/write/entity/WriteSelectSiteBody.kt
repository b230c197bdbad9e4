/*
 * Pairs a GroupDetailBean list, empty by default, with one required TopicListBean.
 */
package com.alnevel.library.paper.write.entity

import java.util.ArrayList

data class WriteSelectSiteBody(
        var dataList: ArrayList<GroupDetailBean> = ArrayList(),
        var topicList: TopicListBean
)
