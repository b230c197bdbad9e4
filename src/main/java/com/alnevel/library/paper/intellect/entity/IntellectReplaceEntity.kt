/*
 * Pairs a topic record with a position and a paper string; no field has a default.
 */
package com.alnevel.library.paper.intellect.entity

import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX

data class IntellectReplaceEntity(
    var data: MathReviewTopicResDTOX,
    var position: Int,
    var paper: String
)
