/*
 * Carries one topic's answer, analysis, scores and counts between Android components through a
 * hand-written Parcelable implementation. writeToParcel writes the fields in declaration order,
 * and Creator.createFromParcel reads them back in exactly that order, so the two methods must
 * always be changed together. Each nullable field is preceded by an int flag: 0 means null and 1
 * means a value follows. questionScoreList also writes its size before its elements.
 */
package com.alnevel.library.paper.homework.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeWorkTopicEntity(
    var analysis: String = "",
    var answer: String = "",
    var criteria: Int = 0,
    var no: Int = 0,
    var optionCount: Int? = null,
    var questionCount: Int? = null,
    var questionScoreList: ArrayList<Int>? = null,
    var score: Double = 0.0,
    var topicId: Int? = null,
    var type: Int = 0,
    var isAutoMarking: Int = 0
) : Parcelable {

    class Creator : Parcelable.Creator<HomeWorkTopicEntity> {
        override fun createFromParcel(parcel: Parcel): HomeWorkTopicEntity {
            // The constructor arguments are positional, and each read consumes the parcel in
            // sequence; for optionCount, the first readInt is the flag, and a second readInt is
            // taken as the value only when that flag is nonzero.
            return HomeWorkTopicEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Example: the list [2, 3] is written as 1, 2, 2, 3, so after the flag 1 this
                    // reads the size 2 and then two ints.
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    }
                },
                parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeWorkTopicEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeWorkTopicEntity> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analysis)
        parcel.writeString(answer)
        parcel.writeInt(criteria)
        parcel.writeInt(no)
        if (optionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionCount!!)
        }

        if (questionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionCount!!)
        }
        if (questionScoreList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionScoreList!!.size)
            for (value in questionScoreList!!) {
                parcel.writeInt(value)
            }
        }
        // score is always written as a double, between the list and topicId, to match the
        // readDouble position in createFromParcel.
        parcel.writeDouble(score)
        if (topicId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topicId!!)
        }
        parcel.writeInt(type)
        parcel.writeInt(isAutoMarking)
    }

}
