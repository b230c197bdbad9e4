package com.alnevel.library.paper.aijob.activity.replace

import settings.getSubjectId

/**
 * Re-reads getSubjectId on every call; the value is never cached.
 */
private object IntValueProvider : () -> Int {
    override fun invoke(): Int = getSubjectId()
}
