/*
 * Holds the full detail record of one topic and copies it by hand into an Android Parcel. The
 * nested Creator rebuilds it by reading the values back in exactly the same order. Nullable Ints
 * are written as a presence flag followed by the value. Lists are written as a size followed by
 * their elements. Any field added, removed or reordered in writeToParcel must be changed
 * identically in createFromParcel, or every later read shifts and returns wrong values.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.alnevel.library.net.entity.intellect.KeyPointEntity
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.aijob.entity.AffiliateBean

/**
 * Non-null String properties are enforced on read with !!, so a parcel carrying a null in any of
 * those positions makes createFromParcel throw a NullPointerException instead of building the
 * object.
 */
data class SubjectDetailsEntity(
    var answer: String,
    var basicType: Int,
    var createTime: String,
    var customColumnList: ArrayList<CustomColumnEntity>,
    var difficulty: Int? = 0,
    var difficultyDegree: Float,
    var difficultyName: String,
    var experienceDegree: Float,
    var kpList: ArrayList<KeyPointEntity>,
    var listType: Int? = 0,
    var optionList: ArrayList<TopicOptionEntity>,
    var parseContent: String? = null,
    var schoolId: String? = null,
    var schoolUseNum: Int? = 0,
    var isCollectTopic: Int? = 0,
    var source: String,
    var sourceTitle: String,
    var subjectId: Int,
    var subjectName: String,
    var teacherTips: String,
    var teacherUseNum: Int? = 0,
    var teachingQuality: String,
    var teachingThought: String,
    var title: String,
    var topicId: String,
    var totalUseNum: Int? = 0,
    var typeId: Int,
    var typeName: String,
    var updateTime: String,
    var videoQrCode: String? = null,
    var videoUrl: String? = null,
    var slaveList: ArrayList<SlaveListEntity>,
    var noShowSlaveParse: String? = null,
    var noShowSlaveTitle: String? = null,
    var noShowSlaveOptions: String? = null,
    var slaveAloneNo: Int,
    var relationVariantTopic: ArrayList<String>,
    var relationTopic: ArrayList<String>,
    var affiliates: ArrayList<AffiliateBean>,
    var audioUrl: String?,
    var audioName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectDetailsEntity> = Creator()
    }

    /**
     * Writes every property in constructor order, so the read side can mirror it step by step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(answer)
        writeInt(basicType)
        writeString(createTime)
        // The size is written first so the reader knows how many elements follow; an empty list
        // writes just 0.
        writeInt(customColumnList.size)
        customColumnList.forEach {
            // Each element writes its own fields with no class name in front, so createFromParcel
            // must read them through CustomColumnEntity's creator directly rather than through
            // readParcelable.
            it.writeToParcel(parcel, flags)
        }
        // A single flag distinguishes null from a value: difficulty = 3 writes 1 then 3, while
        // null writes only 0. This keeps null distinct from a real 0.
        if (difficulty == null) writeInt(0) else {
            writeInt(1)
            writeInt(difficulty!!)
        }
        writeFloat(difficultyDegree)
        writeString(difficultyName)
        writeFloat(experienceDegree)
        writeInt(kpList.size)
        // writeParcelable records the element's class name before its data, which is why the
        // matching read uses readParcelable with a class loader.
        for (entity in kpList) { writeParcelable(entity, flags) }

        if (listType == null) writeInt(0) else {
            writeInt(1)
            writeInt(listType!!)
        }
        writeInt(optionList.size)
        for (entity in optionList) { writeParcelable(entity, flags) }
        writeString(parseContent)
        writeString(schoolId)
        if (schoolUseNum == null) writeInt(0) else {
            writeInt(1)
            writeInt(schoolUseNum!!)
        }

        if (isCollectTopic == null) writeInt(0) else {
            writeInt(1)
            writeInt(isCollectTopic!!)
        }
        writeString(source)
        writeString(sourceTitle)
        writeInt(subjectId)
        writeString(subjectName)
        writeString(teacherTips)
        if (teacherUseNum == null) writeInt(0) else {
            writeInt(1)
            writeInt(teacherUseNum!!)
        }

        writeString(teachingQuality)
        writeString(teachingThought)
        writeString(title)
        writeString(topicId)
        if (totalUseNum == null) writeInt(0) else {
            writeInt(1)
            writeInt(totalUseNum!!)
        }

        writeInt(typeId)
        writeString(typeName)
        writeString(updateTime)
        writeString(videoQrCode)
        writeString(videoUrl)
        writeInt(slaveList.size)
        slaveList.forEach {
            writeParcelable(it, flags)
        }
        writeString(noShowSlaveParse)
        writeString(noShowSlaveTitle)
        writeString(noShowSlaveOptions)
        writeInt(slaveAloneNo)
        // Both string lists are non-null properties, so writeStringList always writes a real
        // length here, and createStringArrayList on the read side does not return null for them.
        writeStringList(relationVariantTopic)
        writeStringList(relationTopic)
        writeInt(affiliates.size)
        affiliates.forEach {
            // As with customColumnList, elements are written without a class name and are read
            // back through AffiliateBean's creator.
            it.writeToParcel(parcel, flags)
        }
        writeString(audioUrl)
        writeString(audioName)
    }

    /**
     * Returns 0 because the parcel content holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubjectDetailsEntity> {
        /**
         * Each read mirrors one write in writeToParcel, in the same order, and the results are
         * collected into locals before a single constructor call.
         */
        override fun createFromParcel(parcel: Parcel): SubjectDetailsEntity = parcel.run {
            val answer = readString()
            val basicType = readInt()
            val createTime = readString()
            val customColumnSize = readInt()
            // The capacity comes from the size written before the elements, and the loop then
            // reads exactly that many.
            val customColumnList = ArrayList<CustomColumnEntity>(customColumnSize)
            for (index in 0 until customColumnSize) {
                // parcelableCreator resolves CustomColumnEntity's CREATOR, which reads the
                // element's fields directly, matching the header-less writeToParcel call on the
                // write side.
                customColumnList.add(parcelableCreator<CustomColumnEntity>().createFromParcel(parcel))
            }
            // Mirrors the flag written for difficulty. A flag of 0 gives null with no second read;
            // flag 1 followed by 3 gives 3.
            val difficulty = if (readInt() == 0) null else readInt()
            val difficultyDegree = readFloat()
            val difficultyName = readString()
            val experienceDegree = readFloat()

            val kpSize = readInt()
            val kpList = ArrayList<KeyPointEntity>(kpSize)
            for (index in 0 until kpSize) {
                // The class name written by writeParcelable is resolved with this class's loader.
                // The !! throws if an element comes back null.
                kpList.add(readParcelable(SubjectDetailsEntity::class.java.classLoader)!!)
            }
            val listType = if (readInt() == 0) null else readInt()
            val optionSize = readInt()
            val optionList = ArrayList<TopicOptionEntity>(optionSize)
            for (index in 0 until optionSize) {
                optionList.add(readParcelable(SubjectDetailsEntity::class.java.classLoader)!!)
            }
            val parseContent = readString()
            val schoolId = readString()
            val schoolUseNum = if (readInt() == 0) null else readInt()
            val isCollectTopic = if (readInt() == 0) null else readInt()
            val source = readString()
            val sourceTitle = readString()
            val subjectId = readInt()
            val subjectName = readString()
            val teacherTips = readString()
            val teacherUseNum = if (readInt() == 0) null else readInt()
            val teachingQuality = readString()
            val teachingThought = readString()
            val title = readString()
            val topicId = readString()
            val totalUseNum = if (readInt() == 0) null else readInt()
            val typeId = readInt()
            val typeName = readString()
            val updateTime = readString()
            val videoQrCode = readString()
            val videoUrl = readString()
            val slaveSize = readInt()
            val slaveList = ArrayList<SlaveListEntity>(slaveSize)
            for (index in 0 until slaveSize) {
                slaveList.add(readParcelable(SubjectDetailsEntity::class.java.classLoader)!!)
            }
            val noShowSlaveParse = readString()
            val noShowSlaveTitle = readString()
            val noShowSlaveOptions = readString()
            val slaveAloneNo = readInt()
            // createStringArrayList reads the length written by writeStringList and then that many
            // strings.
            val relationVariantTopic = createStringArrayList()!!
            val relationTopic = createStringArrayList()!!
            val affiliatesSize = readInt()
            val affiliatesList = ArrayList<AffiliateBean>(affiliatesSize)
            for (index in 0 until affiliatesSize) {
                affiliatesList.add(parcelableCreator<AffiliateBean>().createFromParcel(parcel))
            }
            val audioUrl = readString()
            val audioName = readString()
            // Arguments are passed by position, so they must follow the constructor's parameter
            // order exactly. Two adjacent Strings or Ints that are swapped would still compile but
            // fill the wrong properties.
            SubjectDetailsEntity(answer!!, basicType, createTime!!, customColumnList, difficulty, difficultyDegree,
                difficultyName!!, experienceDegree, kpList, listType, optionList, parseContent, schoolId, schoolUseNum,
                isCollectTopic, source!!, sourceTitle!!, subjectId, subjectName!!, teacherTips!!, teacherUseNum,
                teachingQuality!!, teachingThought!!, title!!, topicId!!, totalUseNum, typeId, typeName!!, updateTime!!,
                videoQrCode, videoUrl, slaveList, noShowSlaveParse, noShowSlaveTitle, noShowSlaveOptions, slaveAloneNo,
                relationVariantTopic, relationTopic, affiliatesList, audioUrl, audioName)
        }

        /**
         * Supplies a typed array of nulls of the requested size, used when arrays of this class
         * are read from a parcel.
         */
        override fun newArray(size: Int): Array<SubjectDetailsEntity?> = arrayOfNulls(size)
    }
}
