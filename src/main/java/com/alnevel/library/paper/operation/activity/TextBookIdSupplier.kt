/*
 * Each call returns the stored textbook id, or 0 when none is saved.
 */
package com.alnevel.library.paper.operation.activity

import app.util.SpUtils

internal object TextBookIdSupplier : () -> Int {
    override fun invoke(): Int = SpUtils.getInt("textBookId", 0)
}
