/*
 * Holds a described, named column value with a position and lets Android pass it through a Parcel;
 * writeToParcel and the private parcel constructor must use the same field order.
 */
package com.alnevel.library.home.entity

import android.os.Parcel
import android.os.Parcelable

data class CustomColumnEntity(
    var describe: String,
    var name: String,
    var position: Int,
    var value: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(describe)
        out.writeString(name)
        out.writeInt(position)
        out.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<CustomColumnEntity> {
        override fun createFromParcel(parcel: Parcel): CustomColumnEntity {
            return CustomColumnEntity(parcel)
        }

        override fun newArray(size: Int): Array<CustomColumnEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads describe, name, position, then value, in the same order writeToParcel writes them; a
     * null string in the parcel throws here through !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!,
        parcel.readInt(), parcel.readString()!!
    )
}
