/*
 * Holds one shared subject count, read once from UserManager, then replaceable.
 */
package com.alnevel.library.read.utils

import user.UserManager

object SubjectCountHolder {
    private var subjects = UserManager.getInstance().subjects

    fun getSubjects3() = subjects
    fun setSubjects(subjects: Int) {SubjectCountHolder.subjects = subjects}

}
