package com.alnevel.library.net.entity.journal

/**
 *  描述　:单个试题的标题
 */
data class JournalItemTitleEntity(var leftStr: String, var rightStr: String)
