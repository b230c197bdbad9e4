/*
 * Plain holder of per-item counts and ratios; nothing here derives or checks ratios against
 * counts.
 */
package com.alnevel.library.paper.fifty.entity

data class FiftyClazzInfoEntity(
    var finishCount: Int,
    var finishRatio: Double,
    var isSend: Int,
    var name: String,
    var notSubmitCount: Int,
    var productId: Int,
    var submitCount: Int,
    var submitRatio: Double,
    var unaccomplishedCount: Int
)
