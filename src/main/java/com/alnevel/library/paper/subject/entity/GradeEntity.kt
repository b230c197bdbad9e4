/*
 * Holds a grade's name and id plus three integer fields, compared by value.
 */
package com.alnevel.library.paper.subject.entity

data class GradeEntity constructor(var artsScience: Int, var cardLength: Int, var cardStatus: Int, var gradeName: String, var id: Int)
