/*
 * Data class holding a selection flag, content text, id and ItemType, with hand-written Parcelable
 * support for passing it through a Parcel.
 */
package com.alnevel.library.paper.intellect.entity

import android.os.Parcel
import android.os.Parcelable

data class IntellectFavoriteItemEntity(var isSelect: Boolean = false, var content: String, var id: Int, var ItemType: Int) :
    Parcelable {

    /**
     * Field order here must match createFromParcel; isSelect goes out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(content)
        parcel.writeInt(id)
        parcel.writeInt(ItemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntellectFavoriteItemEntity> {
        override fun createFromParcel(parcel: Parcel): IntellectFavoriteItemEntity {
            // Reads fields in write order; any nonzero int becomes true, and a null content string
            // throws.
            return IntellectFavoriteItemEntity(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IntellectFavoriteItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
