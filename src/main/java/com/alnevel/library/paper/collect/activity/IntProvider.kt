/*
 * Returns getSubjectId() on each invocation, with no caching of the result.
 */
package com.alnevel.library.paper.collect.activity

import app.shared.getSubjectId

internal object IntProvider : Function0<Int> {
    override fun invoke() = getSubjectId()
}
