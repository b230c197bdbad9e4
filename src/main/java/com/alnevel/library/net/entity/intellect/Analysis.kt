/*
 * Holds three usage counts: school, teacher and total.
 */
package com.alnevel.library.net.entity.intellect

data class Analysis(var schoolUseNum: Int, var teacherUseNum: Int, var totalUseNum: Int)
