/*
 * Describes one option with icon, title and description, unchecked by default.
 */
package com.alnevel.library.paper.aijob.entity

data class CreateTypeEntity(
    var leftIcon: Int,
    var title: String,
    var description: String,
    var checked: Boolean = false
)
