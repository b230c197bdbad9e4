/*
 * Holds a topic count for one topic type, plus a name that defaults to empty. It can be parceled
 * by writing the count, the type and the name in that order.
 */
package com.alnevel.library.net.entity.intellect

import android.os.Parcel
import android.os.Parcelable

data class PaperTypeCount (val topicNum:Int,val topicType:Int,val topicName:String = ""):Parcelable{

    class Creator:Parcelable.Creator<PaperTypeCount> {
        override fun createFromParcel(parcel: Parcel): PaperTypeCount {
            // Reads the two ints before the string so the order matches writeToParcel. A null name
            // makes the !! throw.
            return PaperTypeCount(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaperTypeCount?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaperTypeCount> = Creator()
    }



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Changing this write order requires the same change in createFromParcel.
        out.writeInt(topicNum)
        out.writeInt(topicType)
        out.writeString(topicName)
    }
}
