/*
 * A question record that can be passed through an Android Parcel. It can carry its own answer
 * options and a nested list of sub-questions of the same type. writeToParcel writes the fields in
 * a fixed order, with each list's size written before its elements. Creator reads them back in
 * exactly that order and calls itself for the nested entries. Any change to one side must be
 * mirrored on the other.
 */
package com.alnevel.library.net.entity.intellect

import android.os.Parcel
import android.os.Parcelable

data class SlaveListEntity(
    /**答案*/
    var answer: String,
    /**难度(1 基础 2 中档 3 拔高)*/
    var difficulty: Int,
    /**难度系数*/
    var difficultyDegree: Float,
    /**题型 */
    var listType: Int,
    /**选项*/
    var options: ArrayList<TopicOptionEntity>,
    /**解析*/
    var parseContent: String,
    /**标题*/
    var title: String,
    /**题目数量*/
    var questionCount: Int,
    var topicId:String?=null,
    /**题目ID*/
    var topicSlaveId: String,
    /**题目编号*/
    var topicNo: String,
    /**答题类型*/
    var answerType: Int,
    /**分数*/
    var score: Double,
    /**主观题*/
    var slaveList: ArrayList<SlaveListEntity>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SlaveListEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SlaveListEntity> {
        override fun createFromParcel(parcel: Parcel): SlaveListEntity {
            // The non-null properties are written with writeString, so the !! reads hold as long
            // as the writer keeps the same order.
            val answer = parcel.readString()!!
            val difficulty = parcel.readInt()
            val difficultyDegree = parcel.readFloat()
            val listType = parcel.readInt()
            val options = arrayListOf<TopicOptionEntity>()
            // This is the count written just before the options. For example, a 2 means two
            // TopicOptionEntity records follow.
            val optionSize = parcel.readInt()
            repeat(optionSize) {
                options.add(TopicOptionEntity.CREATOR.createFromParcel(parcel))
            }

            val parseContent = parcel.readString()!!
            val title = parcel.readString()!!
            val questionCount = parcel.readInt()
            // topicId is nullable, so it is read without !!, and a null that was written comes
            // back as null.
            val topicId = parcel.readString()
            val topicSlaveId = parcel.readString()!!
            val topicNo = parcel.readString()!!
            val answerType = parcel.readInt()
            val score = parcel.readDouble()

            val slaveList = arrayListOf<SlaveListEntity>()
            val slaveSize = parcel.readInt()
            repeat(slaveSize) {
                // Recursion: each nested entry reads its own slaveList. It stops at an entry whose
                // list size was written as 0.
                slaveList.add(CREATOR.createFromParcel(parcel))
            }
            return SlaveListEntity(
                answer,
                difficulty,
                difficultyDegree,
                listType,
                options,
                parseContent,
                title,
                questionCount,
                topicId,
                topicSlaveId,
                topicNo,
                answerType,
                score,
                slaveList
            )
        }

        override fun newArray(size: Int): Array<SlaveListEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match createFromParcel exactly, because a Parcel holds no field
     * names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(answer)
        out.writeInt(difficulty)
        out.writeFloat(difficultyDegree)
        out.writeInt(listType)
        out.writeInt(options.size)
        // Options are written inline with no type marker, so the reader must decode them with
        // TopicOptionEntity.CREATOR.
        options.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeString(parseContent)
        out.writeString(title)
        out.writeInt(questionCount)
        out.writeString(topicId)
        out.writeString(topicSlaveId)
        out.writeString(topicNo)
        out.writeInt(answerType)
        out.writeDouble(score)
        out.writeInt(slaveList.size)
        slaveList.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
