/*
 * Wraps a mutable list of integer topic ids in a single object.
 */
package com.alnevel.library.paper.truetopic.entity

data class VariantQuestionsBody( var topicIds:ArrayList<Int>)
