/*
 * Holds a method id and name pair that can travel through an Android Parcel. Both fields are
 * written and read as strings in the same order.
 */
package com.alnevel.library.net.entity.intellect

import android.os.Parcel
import android.os.Parcelable

data class MethodEntity(var methodId: String = "", var methodName: String = ""):Parcelable{
    class Creator:Parcelable.Creator<MethodEntity> {
        override fun createFromParcel(parcel: Parcel): MethodEntity {
            // Reads the id first, then the name, to mirror writeToParcel. A null string read back
            // makes the !! throw.
            return MethodEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MethodEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field named CREATOR.
         */
        @JvmField val CREATOR: Parcelable.Creator<MethodEntity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(methodId)
        out.writeString(methodName)
    }

}
