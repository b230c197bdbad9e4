/*
 * Function object that returns the stored subject id, defaulting to 0.
 */
package com.alnevel.library.paper.fifty.activity

import app.util.SpUtils

internal object SubjectIdProvider : () -> Int {
    override fun invoke(): Int {
        return SpUtils.getInt("SP_SUBJECT_ID_KEY", 0)
    }
}
