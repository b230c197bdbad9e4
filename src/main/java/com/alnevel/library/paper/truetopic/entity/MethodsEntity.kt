/*
 * Holds a method's id and name so it can be passed through an Android Parcel. writeToParcel writes
 * methodId then methodName, and Creator must read them back in that same order.
 */
package com.alnevel.library.paper.truetopic.entity

import android.os.Parcel
import android.os.Parcelable

//方法实体类
 data class MethodsEntity(
     //方法id
     var methodId:Int,
     //方法名称
     var methodName:String,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(methodId)
        out.writeString(methodName)
    }

    class Creator : Parcelable.Creator<MethodsEntity> {
        override fun createFromParcel(parcel: Parcel): MethodsEntity {
            return MethodsEntity(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        /**
         * newArray only allocates a null-filled array of the requested size for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<MethodsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MethodsEntity> = Creator()
    }
}
