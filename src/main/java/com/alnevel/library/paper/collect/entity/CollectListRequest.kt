/*
 * Request for one page of the collect list; only pageIndex has no default, and subjectId comes
 * from getSubjectId each time an instance is built.
 */
package com.alnevel.library.paper.collect.entity

import app.shared.getSubjectId
import java.util.ArrayList

data class CollectListRequest(
    val folderIdList: ArrayList<Int> = arrayListOf(), //文件夹ID
    val kpIdList: ArrayList<Int> = arrayListOf(), //知识点ID
    val pageIndex: Int, //页码
    val pageSize: Int = 10, //页数（相当于一页多少条）
    val queryType: Int = 2, //默认2
    val subjectId: Int = getSubjectId()
)
