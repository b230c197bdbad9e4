/*
 * Both lists default to new empty lists, so constructing needs no arguments.
 */
package com.alnevel.library.bridge.entity

data class TabNavModules(
    var modules: ArrayList<TabNavEntity> = arrayListOf(),
    var dataBlocks: ArrayList<DataBlockEntity> = arrayListOf()
)
