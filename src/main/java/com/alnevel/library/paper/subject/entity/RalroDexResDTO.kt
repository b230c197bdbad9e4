/*
 * Holds one topic entry of a paper with its ids, kp ids, order, type, score and question count.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

/**
 * All fourteen fields are required constructor arguments with no defaults.
 */
data class RalroDexResDTO constructor(var isOptional: Int, var kpIds: ArrayList<String>, var mode: Int, var order: Int,
                                        var paperId: Int, var questionCount: Int, var questionScoreStr: String, var schoolId: Int,
                                        var score: Double, var stemId: Int, var templateId: Int, var topicId: String,
                                        var topicNo: String, var topicType: Int)
