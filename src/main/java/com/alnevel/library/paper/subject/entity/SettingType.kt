/*
 * Pairs a type id and name with a list of integer scores.
 */
package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

data class SettingType(
    var scoreRange: ArrayList<Int>,
    var typeId: Int,
    var typeName: String,
)
