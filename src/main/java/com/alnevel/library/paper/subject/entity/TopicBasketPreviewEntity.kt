/*
 * Carries a preview of a topic basket (removed topic types, current topic types, total score,
 * names and counters) and flattens it to an Android Parcel by hand. writeToParcel writes each list
 * as a size followed by every element through that element's own writeToParcel, then the scalar
 * fields in a fixed order. CREATOR reads the same sequence back into a new instance. A Parcel
 * holds no field names, so both methods must change together whenever a field is added, removed or
 * reordered.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 试题筐预览bean
 */
data class TopicBasketPreviewEntity(
    var topicTypeReviewOfRemoveResDTOList: ArrayList<TopicTypeReviewResDTO> = arrayListOf(),
    var topicTypeReviewResDTOList: ArrayList<TopicTypeReviewResDTO> = arrayListOf(),
    var totalScore: Double = 0.0,
    var paperName: String = "",
    var itemName: String = "",
    var ralroDexCount: Int = 0,
    var updateTime: String = "",
    var adaptNum: Int = 0,
    var directNum: Int = 0,
    var downLoadNum: Int = 0,
    var useNum: Int = 0,
    var viewNum: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes before the elements so the reader knows how many to rebuild; an empty
        // list writes only 0 and reads back as an empty list.
        out.writeInt(this.topicTypeReviewOfRemoveResDTOList.size)
        for (t in this.topicTypeReviewOfRemoveResDTOList) {
            t.writeToParcel(out, flags)
        }
        out.writeInt(this.topicTypeReviewResDTOList.size)
        for (t in this.topicTypeReviewResDTOList) {
            t.writeToParcel(out, flags)
        }
        // The scalars come after both lists and must stay in the same order as the constructor
        // arguments in createFromParcel.
        out.writeDouble(this.totalScore)
        out.writeString(this.paperName)
        out.writeString(this.itemName)
        out.writeInt(this.ralroDexCount)
        out.writeString(this.updateTime)
        out.writeInt(this.adaptNum)
        out.writeInt(this.directNum)
        out.writeInt(this.downLoadNum)
        out.writeInt(this.useNum)
        out.writeInt(this.viewNum)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopicBasketPreviewEntity> {
            override fun createFromParcel(parcel: Parcel): TopicBasketPreviewEntity {
                val removedTopicTypes: ArrayList<TopicTypeReviewResDTO> =
                    arrayListOf<TopicTypeReviewResDTO>().let { list ->
                        val length = parcel.readInt()
                        (0 until length).forEach { _ ->
                            list.add(TopicTypeReviewResDTO.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                val topicTypes: ArrayList<TopicTypeReviewResDTO> =
                    arrayListOf<TopicTypeReviewResDTO>().let { list ->
                        val length = parcel.readInt()
                        (0 until length).forEach { _ ->
                            list.add(TopicTypeReviewResDTO.CREATOR.createFromParcel(parcel))
                        }
                        list
                    }
                // Arguments are read by position in the writer's order; a null string in the
                // parcel makes the !! throw NullPointerException.
                return TopicBasketPreviewEntity(
                    removedTopicTypes,
                    topicTypes,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TopicBasketPreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
