/*
 * Top-level container for a list of PaperCategoryEntity and a flag. It is serialized count-first,
 * so each category, with its own children and strings, is nested inside one Parcel stream.
 */
package com.alnevel.library.net.entity.paper

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class PaperHomeEntity(
    var categories: ArrayList<PaperCategoryEntity> = arrayListOf(),
    var trueTopic: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        arrayListOf<PaperCategoryEntity>().apply {
            // For example, with two categories where the first has three children, this reads 2,
            // then the first category's fields and its 3 children, then the second category, then
            // the flag.
            repeat(parcel.readInt()) {
                add(PaperCategoryEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(categories.size)
        categories.forEach { it.writeToParcel(out, flags) }
        // The flag follows the whole category list, so it can be read only after every nested
        // category has been consumed.
        out.writeInt(if (trueTopic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaperHomeEntity> {
        override fun createFromParcel(parcel: Parcel): PaperHomeEntity {
            return PaperHomeEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaperHomeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
