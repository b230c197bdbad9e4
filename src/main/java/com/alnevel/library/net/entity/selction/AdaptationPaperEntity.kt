/*
 * Pairs an exam group ID with the address to redirect to.
 */
package com.alnevel.library.net.entity.selction

data class AdaptationPaperEntity(
    var examGroupId: String,//试卷组ID
    var redirectUrl: String,//跳转地址
)
