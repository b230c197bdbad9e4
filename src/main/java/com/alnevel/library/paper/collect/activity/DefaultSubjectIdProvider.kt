/*
 * Wraps getSubjectId as a no-argument function, calling it again on every invoke.
 */
package com.alnevel.library.paper.collect.activity

import app.shared.getSubjectId

internal object DefaultSubjectIdProvider : () -> Int {
    override fun invoke(): Int = getSubjectId()
}
