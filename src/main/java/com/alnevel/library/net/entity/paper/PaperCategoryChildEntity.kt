/*
 * A flat record of four ints and one string that round-trips through a Parcel. writeToParcel
 * writes cid, name, order, paperNumber and pid in that order, and the Parcel constructor reads
 * them back in the same order.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

data class PaperCategoryChildEntity(
    var cid: Int,
    var name: String,
    var order: Int,
    var paperNumber: Int,
    var pid: Int
) : Parcelable {
    /**
     * Four of the fields share the type Int, so swapping their order on only one side does not
     * fail. It silently assigns the values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cid)
        out.writeString(name)
        out.writeInt(order)
        out.writeInt(paperNumber)
        out.writeInt(pid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaperCategoryChildEntity> {
        override fun createFromParcel(parcel: Parcel): PaperCategoryChildEntity {
            return PaperCategoryChildEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaperCategoryChildEntity?> {
            return arrayOfNulls(size)
        }
    }
}
