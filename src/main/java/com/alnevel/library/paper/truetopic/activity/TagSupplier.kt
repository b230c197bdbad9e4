/*
 * Function object that returns the same fixed tag string on every call.
 */
package com.alnevel.library.paper.truetopic.activity

object TagSupplier : () -> String {
    override fun invoke(): String = "tag_3_1001"
}
