/*
 * Each call returns the stored subject id, or 0 when none is saved.
 */
package com.alnevel.library.paper.operation.activity

import app.util.SpUtils

internal object SubjectIdSupplier : () -> Int {
    override fun invoke(): Int = SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)
}
