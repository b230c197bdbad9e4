/*
 * Requires name, icon and order; configs defaults to a fresh empty list.
 */
package com.alnevel.library.bridge.entity

data class TabNavEntity(
    var name: String,
    var icon: String,
    var order: Int,
    var configs: ArrayList<ConfigListEntity> = arrayListOf()
)
