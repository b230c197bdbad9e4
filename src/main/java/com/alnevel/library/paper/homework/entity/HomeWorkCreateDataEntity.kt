/*
 * Describes a block of questions by start, end, count and score strings plus an integer type, and
 * lets it travel in an Android Parcel. The private constructor reads the fields in exactly the
 * order writeToParcel writes them, so both must change together.
 */
package com.alnevel.library.paper.homework.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeWorkCreateDataEntity(
    //开始题号
    var topicStart:String = "",
    //结束题号
    var topicEnd:String = "",
    //题数
    var topicCount:String = "",
    //题目分值
    var topicScore:String = "",
    //题目类型
    var topicType:Int
) : Parcelable {

    /**
     * Each !! throws if a null string is read back, which writeToParcel cannot produce because
     * every String field is non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(topicStart)
        parcel.writeString(topicEnd)
        parcel.writeString(topicCount)
        parcel.writeString(topicScore)
        parcel.writeInt(topicType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<HomeWorkCreateDataEntity> {
        override fun createFromParcel(parcel: Parcel): HomeWorkCreateDataEntity {
            return HomeWorkCreateDataEntity(parcel)
        }

        override fun newArray(size: Int): Array<HomeWorkCreateDataEntity?> {
            return arrayOfNulls<HomeWorkCreateDataEntity>(size)
        }
    }
}
