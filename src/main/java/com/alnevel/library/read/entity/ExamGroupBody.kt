/*
 * Bundles grade strings, integer subject ids and a page index, all required.
 */
package com.alnevel.library.read.entity

import java.util.ArrayList

data class ExamGroupBody(var grades: ArrayList<String>, var pageIndex: Int, var subjectIds: ArrayList<Int>)
