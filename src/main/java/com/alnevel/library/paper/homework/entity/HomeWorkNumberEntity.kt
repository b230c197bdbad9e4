/*
 * Carries a numeric range (min, max, now), a type code and string, and a count, packed into an
 * Android Parcel and rebuilt from one. writeToParcel and CREATOR must handle the fields in the
 * same order.
 */
package com.alnevel.library.paper.homework.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 批次
 */
data class HomeWorkNumberEntity(var min: Double, var max: Double, var now: Double, var typeNo: String, var type: Int, var count: Int/*题目数量*/) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeWorkNumberEntity> {
            // Reads the fields in exactly writeToParcel's order: three doubles, then the string,
            // then two ints.
            override fun createFromParcel(parcel: Parcel) = HomeWorkNumberEntity(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readString()!!, parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<HomeWorkNumberEntity>(size)

        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeDouble(min)
            writeDouble(max)
            writeDouble(now)
            writeString(typeNo)
            writeInt(type)
            writeInt(count)
        }
    }
}
