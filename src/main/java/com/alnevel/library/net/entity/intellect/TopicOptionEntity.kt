/*
 * An answer option that can be passed through an Android Parcel. It holds content, a label, a
 * correctness flag, an ID and a nullable score. writeToParcel writes the five fields in
 * constructor order, and Creator reads them back in that same order.
 */
package com.alnevel.library.net.entity.intellect

import android.os.Parcel
import android.os.Parcelable

data class TopicOptionEntity(
    /**选项内容*/
    val content: String = "",
    /**选项标识(ABCD)*/
    val optionNo: String = "",
    /**正确答案 true-是 false-不是*/
    var correct: Boolean = false,
    /**选项ID*/
    var optionId: String = "",
    /**分值*/
    var score: String? = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopicOptionEntity> = Creator()
    }

    class Creator : Parcelable.Creator<TopicOptionEntity> {
        override fun createFromParcel(parcel: Parcel): TopicOptionEntity =
            TopicOptionEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TopicOptionEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(optionNo)
        out.writeInt((if (correct) 1 else 0))
        out.writeString(optionId)
        // score may be null. The reader uses readString without !!, so a null score survives the
        // round trip.
        out.writeString(score)
    }
}
