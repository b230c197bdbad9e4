/*
 * Holds one test topic, with its options, key points, sub-items and usage counts, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence, and the private constructor reads them back in that same sequence. CREATOR connects
 * Android's unparcelling to that constructor. Each list goes out as its element count followed by
 * its elements. The Boolean goes out as an Int.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable
import com.alnevel.library.net.entity.intellect.KeyPointEntity
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

/**
 * All properties are mutable vars, so a copy made by the data class copy() still shares the same
 * ArrayList instances as the original.
 */
data class SubjectSelectTopicEntity(
    var basicType: Int,
    var createTime: String,
    var customColumnList: ArrayList<Int>,
    var difficulty: Int,
    var difficultyDegree: Double,
    var difficultyName: String,
    var experienceDegree: Double,
    var kpList: ArrayList<KeyPointEntity>,
    var listType: Int,
    var optionList: ArrayList<TopicOptionEntity>,
    var parseContent: String,
    var schoolId: String,
    var schoolUseNum: Int,
    var source: String,
    var sourceTitle: String,
    var subjectId: Int,
    var subjectName: String,
    var teacherUseNum: Int,
    var teachingQuality: String,
    var teachingThought: String,
    var title: String,
    var topicId: String,
    var totalUseNum: Int,
    var typeId: Int,
    var isCollectTopic: Int,
    var typeName: String,
    var updateTime: String,
    var slaveList: ArrayList<SlaveListEntity>,
    var noShowSlaveParse: String,
    var noShowSlaveTitle: String,
    var noShowSlaveOptions: String,
    var isJoinBasket: Boolean = false,
    var relationVariantTopic: ArrayList<String>) : Parcelable {

    /**
     * Reads must follow writeToParcel's order and types exactly: one swapped or missing read
     * shifts every later value. Each !! throws if the parcel holds a null string or element.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        arrayListOf<Int>().apply {
            // The count comes first so repeat knows how many Ints follow. For example, an empty
            // list was written as the single value 0, and this reads no elements.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        arrayListOf<KeyPointEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                // Passing this class's loader lets readParcelable find the element class from the
                // name writeParcelable stored before each element.
                add(parcel.readParcelable<KeyPointEntity>(SubjectSelectTopicEntity::class.java.classLoader)!!)
            }
        },
        parcel.readInt(),
        arrayListOf<TopicOptionEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable<TopicOptionEntity>(SubjectSelectTopicEntity::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<SlaveListEntity>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable<SlaveListEntity>(SubjectSelectTopicEntity::class.java.classLoader)!!)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!) {
    }

    /**
     * Every write here must keep the same position and type as its read in the private
     * constructor, so a new field must be added to both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(basicType)
        parcel.writeString(createTime)
        // Writes the size prefix, then each value. For example, [3, 7] becomes the Ints 2, 3, 7.
        parcel.writeInt(customColumnList.size)
        customColumnList.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(difficulty)
        parcel.writeDouble(difficultyDegree)
        parcel.writeString(difficultyName)
        parcel.writeDouble(experienceDegree)
        parcel.writeInt(kpList.size)
        kpList.forEach {
            // Passes flags through so each element parcels itself under the same rules as this
            // object.
            parcel.writeParcelable(it, flags)
        }
        parcel.writeInt(listType)
        parcel.writeInt(optionList.size)
        optionList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(parseContent)
        parcel.writeString(schoolId)
        parcel.writeInt(schoolUseNum)
        parcel.writeString(source)
        parcel.writeString(sourceTitle)
        parcel.writeInt(subjectId)
        parcel.writeString(subjectName)
        parcel.writeInt(teacherUseNum)
        parcel.writeString(teachingQuality)
        parcel.writeString(teachingThought)
        parcel.writeString(title)
        parcel.writeString(topicId)
        parcel.writeInt(totalUseNum)
        parcel.writeInt(typeId)
        parcel.writeInt(isCollectTopic)
        parcel.writeString(typeName)
        parcel.writeString(updateTime)
        parcel.writeInt(slaveList.size)
        slaveList.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(noShowSlaveParse)
        parcel.writeString(noShowSlaveTitle)
        parcel.writeString(noShowSlaveOptions)
        // A Boolean is stored as the Int 1 or 0.
        parcel.writeInt(if (isJoinBasket) 1 else 0)
        parcel.writeStringList(relationVariantTopic)
    }

    /**
     * Zero means none of the contents is flagged as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectSelectTopicEntity> {
            override fun createFromParcel(parcel: Parcel): SubjectSelectTopicEntity {
                return SubjectSelectTopicEntity(parcel)
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<SubjectSelectTopicEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

}
