/*
 * Pairs an Int position with a basket entity from the database entity package.
 */
package com.alnevel.library.paper.truetopic.entity

import com.alnevel.library.db.entity.DbTopicBasketEntity

data class TestPaperRequestSuccess(
    var position: Int,
    var basketEntity: DbTopicBasketEntity
)
