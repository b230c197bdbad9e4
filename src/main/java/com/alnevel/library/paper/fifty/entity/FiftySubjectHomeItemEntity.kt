/*
 * Parcelable record whose child is a plain string list, written with writeStringList and rebuilt
 * with createStringArrayList. FiftySubjectHomeEntity calls writeToParcel and CREATOR directly for
 * each nested item, with no marker in between, so these fields must be written and read in the
 * same order.
 */
package com.alnevel.library.paper.fifty.entity

import android.os.Parcel
import android.os.Parcelable

data class FiftySubjectHomeItemEntity(
    val child: List<String>,
    val level: String,
    val parentId: Int,
    val pcId: Int,
    val pcName: String
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeStringList(child)
            writeString(level)
            writeInt(parentId)
            writeInt(pcId)
            writeString(pcName)
        }
    }

    class Creator : Parcelable.Creator<FiftySubjectHomeItemEntity> {
        override fun createFromParcel(parcel: Parcel): FiftySubjectHomeItemEntity {
            // The reads mirror the order used in writeToParcel; each !! throws if the parcel
            // yields null where a value was expected.
            return FiftySubjectHomeItemEntity(
                child = parcel.createStringArrayList()!!,
                level = parcel.readString()!!,
                parentId = parcel.readInt(),
                pcId = parcel.readInt(),
                pcName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FiftySubjectHomeItemEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiftySubjectHomeItemEntity> = Creator()
    }

}
