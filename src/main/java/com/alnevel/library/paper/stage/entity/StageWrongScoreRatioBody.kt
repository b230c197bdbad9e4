/*
 * Holds the filter for a wrong-question score-ratio query: a time window, class IDs, a score ratio
 * range (0 to 20 by default), a minimum exam count, a limit and a subject ID. It implements
 * Parcelable so the filter can be passed between Android components. writeToParcel writes the
 * fields in declaration order, and CREATOR reads them back in that same order, so the two must
 * always change together.
 */
package com.alnevel.library.paper.stage.entity

import android.os.Parcel
import android.os.Parcelable

data class StageWrongScoreRatioBody(
    /** 开始时间*/
    var beginTime: String = "",
    /** 结束时间*/
    var endTime: String = "",
    /** 班级ID*/
    var clazzIds: ArrayList<String> = arrayListOf(),
    /** 得分率范围*/
    var minScoreRatio: Int = 0,
    var maxScoreRatio: Int = 20,
    /** 至少被X次考试判定为错题*/
    var examNum: Int = 1,
    /** 至少被Y次作答*/
    var limit: Int = 50,
    /** 学科ID*/
    var subjectId: Int = 12
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel keeps no field names, only positions. If a field is reordered, added or dropped on
     * one side only, every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.beginTime)
        parcel.writeString(this.endTime)
        parcel.writeStringList(this.clazzIds)
        parcel.writeInt(this.minScoreRatio)
        parcel.writeInt(this.maxScoreRatio)
        parcel.writeInt(this.examNum)
        parcel.writeInt(this.limit)
        parcel.writeInt(this.subjectId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageWrongScoreRatioBody> =
            object : Parcelable.Creator<StageWrongScoreRatioBody> {
                // Both strings are non-null when writeToParcel writes them, so the !! holds for
                // parcels it produced. The string list is likewise cast back to ArrayList.
                override fun createFromParcel(parcel: Parcel): StageWrongScoreRatioBody {
                    return StageWrongScoreRatioBody(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.createStringArrayList() as ArrayList<String>,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                // Gives a null-filled array of the requested size for the framework to fill.
                override fun newArray(size: Int): Array<StageWrongScoreRatioBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
