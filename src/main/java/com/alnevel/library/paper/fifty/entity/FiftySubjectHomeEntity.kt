/*
 * Parcelable record that nests a list of FiftySubjectHomeItemEntity. It writes each child through
 * the child's own writeToParcel and reads it back through the child's CREATOR. A Parcel stores
 * values by position only, with no field names, so the order of writes in writeToParcel must match
 * the order of reads in createFromParcel exactly.
 */
package com.alnevel.library.paper.fifty.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class FiftySubjectHomeEntity(
    val child: List<FiftySubjectHomeItemEntity>,
    val level: String,
    val parentId: Int,
    val pcId: Int,
    val pcName: String
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The count goes first so that createFromParcel knows how many child records to read
            // before it reaches level.
            writeInt(child.size)
            child.forEach {
                it.writeToParcel(out, flags)
            }
            writeString(level)
            writeInt(parentId)
            writeInt(pcId)
            writeString(pcName)
        }
    }

    class Creator : Parcelable.Creator<FiftySubjectHomeEntity> {
        override fun createFromParcel(parcel: Parcel): FiftySubjectHomeEntity {
            val size = parcel.readInt()
            val child = ArrayList<FiftySubjectHomeItemEntity>(size)
            for (i in 0 until size) {
                child.add(FiftySubjectHomeItemEntity.CREATOR.createFromParcel(parcel))
            }
            // Named arguments are still evaluated in source order, so these reads follow the write
            // order.
            return FiftySubjectHomeEntity(
                child,
                level = parcel.readString()!!,
                parentId = parcel.readInt(),
                pcId = parcel.readInt(),
                pcName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FiftySubjectHomeEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiftySubjectHomeEntity> = Creator()
    }

}
