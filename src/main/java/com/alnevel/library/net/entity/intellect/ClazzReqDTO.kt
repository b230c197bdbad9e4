/*
 * Describes a class by branch, id, name and grade, and lets it be passed between Android
 * components as a Parcelable. writeToParcel writes the four fields in order, and CREATOR rebuilds
 * the object through the Parcel constructor.
 */
package com.alnevel.library.net.entity.intellect

import android.os.Parcel
import android.os.Parcelable

data class ClazzReqDTO(
    var branch: Int,
    var id: String? = "",
    var name: String? = "",
    var grade: Int = -1,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order (int, string, string, int), or the values land in
     * the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(branch)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(grade)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClazzReqDTO> {
        override fun createFromParcel(parcel: Parcel): ClazzReqDTO {
            return ClazzReqDTO(parcel)
        }

        override fun newArray(size: Int): Array<ClazzReqDTO?> {
            return arrayOfNulls(size)
        }
    }
}
