/*
 * Associates a content string with the paper identified by paperId.
 */
package com.alnevel.library.paper.aijob.entity

data class TopMessageBean(var paperId: String, var content: String)
