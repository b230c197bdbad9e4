/*
 * Holds one row of the per-category score ratio list: exam count, topic count, wrong count and
 * score ratio, plus UI selection state (isCheck, position). It is parcelable: writeToParcel writes
 * every field in declaration order, and CREATOR rebuilds the row by reading the same order.
 */
package com.alnevel.library.paper.stage.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 题目得分率列表
 */
data class StageWrongSiteEntity(
    /** 题目分类id*/
    var methodId: String = "",
    /** 题目分类*/
    var methodName: String = "",
    /** 涵盖考试数*/
    var examNum: Int = 0,
    /** 应做题数*/
    var topicNum: Int = 0,
    /** 错题数*/
    var wrongNum: Int = 0,
    /** 得分率*/
    var scoreRatio: Int = 0,

    /** 是否选中*/
    var isCheck: Boolean = false,
    var position: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.methodId)
        parcel.writeString(this.methodName)
        parcel.writeInt(this.examNum)
        parcel.writeInt(this.topicNum)
        parcel.writeInt(this.wrongNum)
        parcel.writeInt(this.scoreRatio)
        // The Boolean is written as an int, 1 or 0. The reading side treats any nonzero value as
        // true.
        parcel.writeInt(if (this.isCheck) 1 else 0)
        parcel.writeInt(this.position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageWrongSiteEntity> =
            object : Parcelable.Creator<StageWrongSiteEntity> {
                // Reads must follow writeToParcel's order exactly; the seventh int-sized slot is
                // isCheck and the eighth is position.
                override fun createFromParcel(parcel: Parcel): StageWrongSiteEntity {
                    return StageWrongSiteEntity(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()!=0,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<StageWrongSiteEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
