/*
 * Holds one knowledge point row and lets it cross an Android Parcel. writeToParcel writes kpId,
 * chapterId, kpName and topicNumber in that order, and Creator reads them back by position in the
 * same order, so adding or reordering a field means changing both sides.
 */
package com.alnevel.library.paper.truetopic.entity

import android.os.Parcel
import android.os.Parcelable

//查询列表
data class KpListEntity(
    //知识点id
    var kpId:Int,
    //章节ID
    var chapterId:Int,
    //知识点名称
    var kpName:String,
    //题量
    var topicNumber:Int,
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(kpId)
        out.writeInt(chapterId)
        out.writeString(kpName)
        out.writeInt(topicNumber)
    }

    class Creator : Parcelable.Creator<KpListEntity> {
        override fun createFromParcel(parcel: Parcel): KpListEntity {
            return KpListEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KpListEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KpListEntity> = Creator()
    }
}
