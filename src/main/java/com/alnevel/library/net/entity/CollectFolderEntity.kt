/*
 * Immutable folder record: id, name, and whether it is a system default folder.
 */
package com.alnevel.library.net.entity

data class CollectFolderEntity(
        /**
         * 文件夹id
         */
        val folderId : Int,
        /**
         * 文件夹名称
         */
        val folderName : String,
        /**
         * 可操作状态:0:非系统默认,1：系统默认
         */
        val isSystem : Int
)
