/*
 * Wraps a single paper id string, compared by value as a data class.
 */
package com.alnevel.library.paper.subject.entity

data class PaperIdEntity constructor(var paperId: String)
