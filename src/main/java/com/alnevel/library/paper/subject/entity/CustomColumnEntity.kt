/*
 * Holds a custom column's name, description, position and value.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomColumnEntity(
    var describe: String,
    var name: String,
    var position: Int,
    var value: String,
) : Parcelable
