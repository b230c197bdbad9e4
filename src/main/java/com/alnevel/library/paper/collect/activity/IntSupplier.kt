/*
 * Singleton function object that calls getSubjectId on every invoke and returns its Int.
 */
package com.alnevel.library.paper.collect.activity

import app.shared.getSubjectId

internal object IntSupplier : () -> Int {
    override fun invoke(): Int = getSubjectId()
}
