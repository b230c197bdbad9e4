/*
 * Mutable tree node; child nests further instances of the same type.
 */
package com.alnevel.library.net.entity.home

import java.util.ArrayList

data class HomeMicroTopicsNewEntity(
    var level: String,
    var parentId: Int,
    var pcId: Int,
    var pcName: String,
    var child: ArrayList<HomeMicroTopicsNewEntity>
)
