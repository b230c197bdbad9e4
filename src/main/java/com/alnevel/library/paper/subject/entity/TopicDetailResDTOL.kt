/*
 * Carries the details of one question and moves them through an Android Parcel by hand.
 * writeToParcel writes every field in a fixed order, and CREATOR reads them back in that same
 * order through the positional constructor, so both must always change together. Each nested list
 * is written as a count followed by its elements, and read back by repeating that count. Reads of
 * non-null fields use !!, so a null string written there throws NullPointerException when the
 * object is rebuilt.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

/**
 * Description:题目详情实体
 *
 */
data class TopicDetailResDTOL(
    var createTime: String,
    var customColumnList: ArrayList<String>,
    var difficultyDegree: Double,//难度系数
    var difficultyDegreeText: String,
    var knowledgeResDTOList: ArrayList<SubjectKnowledgeResDTO>,
    var listType: Int,
    var source: String,
    var title: String,//题目
    var topicId: String,
    var topicNo: String,
    var topicOptionList: ArrayList<TopicOptionEntity>,
    var topicType: Int,//题目类型
    var basicType: Int,//试题类型
    var topicScore: Double,//题目分值
    var slaveList: ArrayList<SlaveListEntity>,
    var noShowSlaveParse: String?,
    var noShowSlaveTitle: String,
    var noShowSlaveOptions: String,
    var sourceTitle: String?,
    var isCollectTopic: Int,
    var topicScoreDtls: ArrayList<TopicScoreSettingEntity>,
    var audioUrl: String?,
    var audioName: String?
) : Parcelable {

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createTime)
        dest.writeStringList(customColumnList)
        dest.writeDouble(difficultyDegree)
        dest.writeString(difficultyDegreeText)
        // The size goes first so the reader knows how many elements to consume; elements are
        // written inline, without a class name, to match the direct CREATOR call at read time.
        dest.writeInt(knowledgeResDTOList.size)
        knowledgeResDTOList.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(listType)
        dest.writeString(source)
        dest.writeString(title)
        dest.writeString(topicId)
        dest.writeString(topicNo)
        dest.writeInt(topicOptionList.size)
        // writeParcelable records the element's class name before its data, which is why the
        // reader uses readParcelable with a class loader here.
        topicOptionList.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(topicType)
        dest.writeInt(basicType)
        dest.writeDouble(topicScore)
        dest.writeInt(slaveList.size)
        slaveList.forEach { dest.writeParcelable(it, flags) }
        // This field may be null; writeString accepts null and the reader takes it back without
        // !!.
        dest.writeString(noShowSlaveParse)
        dest.writeString(noShowSlaveTitle)
        dest.writeString(noShowSlaveOptions)
        dest.writeString(sourceTitle)
        dest.writeInt(isCollectTopic)
        dest.writeInt(topicScoreDtls.size)
        // Same count-then-inline pattern as the knowledge list, read back through
        // TopicScoreSettingEntity.CREATOR.
        topicScoreDtls.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(audioUrl)
        dest.writeString(audioName)
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TopicDetailResDTOL> {
        override fun createFromParcel(parcel: Parcel): TopicDetailResDTOL {
            return TopicDetailResDTOL(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                ArrayList<SubjectKnowledgeResDTO>().apply {
                    // A count of 0 leaves the list empty; a count of 3 consumes three inline
                    // elements in order.
                    repeat(parcel.readInt()) {
                        add(SubjectKnowledgeResDTO.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<TopicOptionEntity>().apply {
                    repeat(parcel.readInt()) {
                        // This class's loader is used to resolve the recorded element class; a
                        // null element fails on !!.
                        add(parcel.readParcelable(TopicDetailResDTOL::class.java.classLoader)!!)
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                ArrayList<SlaveListEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(TopicDetailResDTOL::class.java.classLoader)!!)
                    }
                },
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                ArrayList<TopicScoreSettingEntity>().apply {
                    repeat(parcel.readInt()) {
                        add(TopicScoreSettingEntity.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Supplies an empty array of the given size for Parcel code that reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<TopicDetailResDTOL?> {
            return arrayOfNulls(size)
        }
    }
}
