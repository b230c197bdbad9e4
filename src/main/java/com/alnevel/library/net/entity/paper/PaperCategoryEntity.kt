/*
 * Describes a category with its child categories and a list of strings, and serializes it into a
 * Parcel. The children are written as a count followed by each child's own fields, so they sit
 * inline within this record's stream. The strings go last.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

data class PaperCategoryEntity(
    var cid: Int,
    var name: String,
    var order: Int,
    var pid: Int,
    var childCategories: ArrayList<PaperCategoryChildEntity>,
    var pics: ArrayList<String>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<PaperCategoryChildEntity>().apply {
            // An empty list writes 0 and reads back as an empty ArrayList. The count must be read
            // before any child, because the children have no end marker.
            repeat(parcel.readInt()) {
                add(PaperCategoryChildEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cid)
        out.writeString(name)
        out.writeInt(order)
        out.writeInt(pid)
        out.writeInt(childCategories.size)
        childCategories.forEach { it.writeToParcel(out, flags) }
        // writeStringList writes the length and then each string, and createStringArrayList in the
        // constructor reads that back as a new list.
        out.writeStringList(pics)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaperCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): PaperCategoryEntity {
            return PaperCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<PaperCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
