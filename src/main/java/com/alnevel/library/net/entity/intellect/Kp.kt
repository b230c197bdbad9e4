/*
 * Holds a required integer kpId and a Boolean kpName, both mutable.
 */
package com.alnevel.library.net.entity.intellect

data class Kp(
    var kpId: Int,
    var kpName: Boolean
)
