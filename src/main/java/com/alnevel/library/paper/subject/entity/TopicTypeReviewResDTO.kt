/*
 * Carries one question type's review data (its detail list, scores, type id and name) across
 * Android Parcel boundaries. writeToParcel and CREATOR must write and read the fields in the same
 * order, because a Parcel stores values without names.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 题型复核-item-Entity
 */
data class TopicTypeReviewResDTO(
    var topicDetailResDTOList: ArrayList<TopicDetailResDTOL>,
    var topicScore: Double,
    var totalTopicScore: Double,//        题总分
    var topicType: Int,//    Integer        题型id
    var topicTypeName: String,//    String        题型名称
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 先写列表长度，再逐项写入
        dest.writeInt(topicDetailResDTOList.size)
        for (item in topicDetailResDTOList) {
            item.writeToParcel(dest, flags)
        }
        dest.writeDouble(topicScore)
        dest.writeDouble(totalTopicScore)
        dest.writeInt(topicType)
        dest.writeString(topicTypeName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicTypeReviewResDTO> {
            override fun createFromParcel(parcel: Parcel): TopicTypeReviewResDTO {
                // Reads the count that was written first. For example, a list of 2 gives an int 2,
                // then two item records, then topicScore, totalTopicScore, topicType and
                // topicTypeName in that order.
                val size = parcel.readInt()
                val list = ArrayList<TopicDetailResDTOL>(size)
                for (i in 0 until size) {
                    list.add(TopicDetailResDTOL.CREATOR.createFromParcel(parcel))
                }
                // If readString() returns null, the cast throws, so the writer must supply a name.
                return TopicTypeReviewResDTO(
                    list,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString() as String,
                )
            }

            override fun newArray(size: Int): Array<TopicTypeReviewResDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
