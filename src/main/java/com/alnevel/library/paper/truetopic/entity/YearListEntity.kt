/*
 * Pairs an id with a year string and makes it Parcelable by writing and reading both fields in the
 * same order.
 */
package com.alnevel.library.paper.truetopic.entity

import android.os.Parcel
import android.os.Parcelable

data class YearListEntity(var id: Int, var year: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(year)
    }

    companion object CREATOR : Parcelable.Creator<YearListEntity> {
        override fun createFromParcel(parcel: Parcel): YearListEntity {
            // Reads id before year to match the order in writeToParcel; the !! throws if the
            // string read back is null.
            return YearListEntity(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<YearListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
