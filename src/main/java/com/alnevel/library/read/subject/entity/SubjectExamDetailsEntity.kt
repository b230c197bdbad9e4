/*
 * Carries one exam group's marking details, including its classes and topics, and flattens them
 * into an Android Parcel so they can pass between components. writeToParcel writes each field in a
 * fixed order. Each list is written as its size followed by its elements, and each element writes
 * itself. Creator.createFromParcel reads everything back in exactly the same order, so adding or
 * reordering a field means changing both sides together.
 */
package com.alnevel.library.read.subject.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubjectExamDetailsEntity(
    var clazzes: ArrayList<ExamDetailsClazzBean>,
    var examGroupId: String,
    var examName: String,
    var examTime: String,
    var markingStatus: Int,
    var markingStatusText: String,
    var markingType: Int,
    var markingTypeText: String,
    var subject: Int,
    var subjectText: String,
    var teacherId: String,
    var topics: ArrayList<ExamDetailsTopicBean>,
    var topicTypeNums: ArrayList<ExamDetailsTopicBean>,
    var totalNum: Int,
    var totalScore: Double
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The size prefix tells the reader how many element records follow. For example, 3 classes
        // are written as 3 and then three class records.
        out.writeInt(clazzes.size)
        for (clazz in clazzes) {
            clazz.writeToParcel(out, flags)
        }
        out.writeString(examGroupId)
        out.writeString(examName)
        out.writeString(examTime)
        out.writeInt(markingStatus)
        out.writeString(markingStatusText)
        out.writeInt(markingType)
        out.writeString(markingTypeText)
        out.writeInt(subject)
        out.writeString(subjectText)
        out.writeString(teacherId)
        out.writeInt(topics.size)
        for (topic in topics) {
            topic.writeToParcel(out, flags)
        }
        out.writeInt(topicTypeNums.size)
        for (topicTypeNum in topicTypeNums) {
            topicTypeNum.writeToParcel(out, flags)
        }
        out.writeInt(totalNum)
        out.writeDouble(totalScore)
    }

    class Creator : Parcelable.Creator<SubjectExamDetailsEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectExamDetailsEntity {
            var clazzesSize = parcel.readInt()
            val clazzes = ArrayList<ExamDetailsClazzBean>(clazzesSize)
            // The test `clazzesSize-- > 0` compares before it decrements. A size of 2 runs twice
            // (2>0, 1>0) and then stops at 0, and a size of 0 adds nothing.
            while (clazzesSize-- > 0) {
                clazzes.add(ExamDetailsClazzBean.CREATOR.createFromParcel(parcel))
            }
            val examGroupId = parcel.readString()
            val examName = parcel.readString()
            val examTime = parcel.readString()
            val markingStatus = parcel.readInt()
            val markingStatusText = parcel.readString()
            val markingType = parcel.readInt()
            val markingTypeText = parcel.readString()
            val subject = parcel.readInt()
            val subjectText = parcel.readString()
            val teacherId = parcel.readString()
            var topicsSize = parcel.readInt()
            val topics = ArrayList<ExamDetailsTopicBean>(topicsSize)
            while (topicsSize-- > 0) {
                // Topic elements are rebuilt through parcelableCreator instead of an explicit
                // CREATOR, but they must still consume exactly what their writeToParcel produced.
                topics.add(parcelableCreator<ExamDetailsTopicBean>().createFromParcel(parcel))
            }
            var topicTypeNumsSize = parcel.readInt()
            val topicTypeNums = ArrayList<ExamDetailsTopicBean>(topicTypeNumsSize)
            while (topicTypeNumsSize-- > 0) {
                topicTypeNums.add(parcelableCreator<ExamDetailsTopicBean>().createFromParcel(parcel))
            }
            val totalNum = parcel.readInt()
            val totalScore = parcel.readDouble()
            // Each `!!` makes a null string read from the parcel throw NullPointerException here,
            // so no entity is returned with a missing string.
            return SubjectExamDetailsEntity(
                clazzes,
                examGroupId!!,
                examName!!,
                examTime!!,
                markingStatus,
                markingStatusText!!,
                markingType,
                markingTypeText!!,
                subject,
                subjectText!!,
                teacherId!!,
                topics,
                topicTypeNums,
                totalNum,
                totalScore
            )
        }

        /**
         * Returns an array of nulls that the framework fills in when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<SubjectExamDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectExamDetailsEntity> =
            Creator()
    }
}
