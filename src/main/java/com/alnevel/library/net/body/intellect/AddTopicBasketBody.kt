/*
 * Holds four required, read-only values with no defaults, so every one must be given at
 * construction.
 */
package com.alnevel.library.net.body.intellect

data class AddTopicBasketBody(
    val examGroupId: String,
    val paper: String,
    val topicId: String,
    val topicType: Int
)
