package com.alnevel.library.net.entity.journal

/**
 * 描述　:题框返回实体
 */
data class JournalBasketEntity(
        var limitCount: Int,
        var list: MutableList<JournalBasketBean>,
        var usedCount: Int
)
