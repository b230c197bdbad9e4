/*
 * Carries an exam group id with page position and size.
 */
package com.alnevel.library.read.entity

/**
 * pageSize defaults to 12 when the caller omits it.
 */
data class BlankTopicBody(var examGroupId: String, var pageIndex: Int, var pageSize: Int = 12)
