/*
 * Holds one collect folder's ID, name, system flag and topic count.
 */
package com.alnevel.library.paper.collect.entity

data class CollectFolderEntity(
    val folderId: Int, //文件夹ID
    val folderName: String, //文件夹名称
    val isSystem: Int, //是否系统添加
    val topicNumber: Int
)
