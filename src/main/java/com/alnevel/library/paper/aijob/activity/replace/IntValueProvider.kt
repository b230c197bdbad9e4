/*
 * Returns the subject id from getSubjectId, fetched again on every call.
 */
package com.alnevel.library.paper.aijob.activity.replace

import app.shared.getSubjectId

private object IntValueProvider : () -> Int {
    override fun invoke(): Int = getSubjectId()
}
