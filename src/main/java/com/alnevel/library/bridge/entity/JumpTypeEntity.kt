/*
 * jumpType and eventId are required; value starts empty, both flags false.
 */
package com.alnevel.library.bridge.entity

data class JumpTypeEntity(
    var jumpType: Int,
    var value: ArrayList<ValueTypeEntity> = arrayListOf(),
    var eventId: String,
    var showNews: Boolean = false,
    var startAnim: Boolean = false,
)
