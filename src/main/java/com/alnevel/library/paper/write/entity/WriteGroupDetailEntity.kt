/*
 * Wraps a list of GroupDetailBean items that starts empty when none is given.
 */
package com.alnevel.library.paper.write.entity

import java.util.ArrayList

data class WriteGroupDetailEntity(
        var dataList: ArrayList<GroupDetailBean> = ArrayList(),
)
