/*
 * A singleton no-argument function that always returns the same fixed tag string.
 */
package com.alnevel.library.paper.truetopic.activity

internal object TagProvider : () -> String {
    override fun invoke(): String {
        return "tag_3_1001"
    }
}
