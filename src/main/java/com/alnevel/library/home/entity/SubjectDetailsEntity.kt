/*
 * Holds one topic's details as a mutable data class and carries it across Android Parcels.
 * writeToParcel emits the fields in constructor order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two methods must change together: adding, removing or
 * reordering a field on one side shifts every later read. Nullable Ints travel as a presence flag
 * followed by the value, and nested lists travel as a size followed by their entries. The
 * companion CREATOR is the entry point Android uses to rebuild instances.
 */
package com.alnevel.library.home.entity

import android.os.Parcel
import android.os.Parcelable

import com.alnevel.library.net.entity.intellect.KeyPointEntity
import com.alnevel.library.net.entity.intellect.SlaveListEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

import java.util.ArrayList

/**
 * Non-null String and list properties must hold values when written, because the reader restores
 * them with !! and fails on a null read. The nullable String properties can round-trip null
 * through writeString and readString.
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
    var relationVariantTopic: ArrayList<String>
) : Parcelable {
    /**
     * Returns 0, reporting no special objects such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every property in constructor order; createFromParcel consumes the same sequence, so
     * this order is the wire format.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(answer)
        dest.writeInt(basicType)
        dest.writeString(createTime)
        // The count comes first so the reader knows how many entries to rebuild. Entries are
        // written inline through their own writeToParcel with no class name, which is why the
        // reader calls CustomColumnEntity.CREATOR directly instead of readParcelable.
        dest.writeInt(customColumnList.size)
        customColumnList.forEach { it.writeToParcel(dest, flags) }
        // Nullable Int encoding is a 1 flag then the value, or a lone 0 when null. For difficulty
        // = 3 the parcel gets 1, 3; for null it gets just 0. A stored 0 still writes 1, 0 and
        // reads back as 0, not null. The same pattern covers listType, schoolUseNum,
        // isCollectTopic, teacherUseNum and totalUseNum.
        difficulty?.also {
            dest.writeInt(1)
            dest.writeInt(difficulty ?: 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeFloat(difficultyDegree)
        dest.writeString(difficultyName)
        dest.writeFloat(experienceDegree)
        dest.writeInt(kpList.size)
        // writeParcelable records each entry's class name ahead of its data, so the reader can use
        // readParcelable with a class loader. optionList and slaveList follow the same
        // size-then-entries scheme.
        kpList.forEach { dest.writeParcelable(it, flags) }
        listType?.also {
            dest.writeInt(1)
            dest.writeInt(listType ?: 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(optionList.size)
        optionList.forEach { dest.writeParcelable(it, flags) }
        // writeString accepts null, so parseContent and schoolId need no presence flag; readString
        // hands the null back.
        dest.writeString(parseContent)
        dest.writeString(schoolId)
        schoolUseNum?.also {
            dest.writeInt(1)
            dest.writeInt(schoolUseNum ?: 0)
        } ?: run {
            dest.writeInt(0)
        }
        isCollectTopic?.also {
            dest.writeInt(1)
            dest.writeInt(isCollectTopic ?: 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(source)
        dest.writeString(sourceTitle)
        dest.writeInt(subjectId)
        dest.writeString(subjectName)
        dest.writeString(teacherTips)
        teacherUseNum?.also {
            dest.writeInt(1)
            dest.writeInt(teacherUseNum ?: 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(teachingQuality)
        dest.writeString(teachingThought)
        dest.writeString(title)
        dest.writeString(topicId)
        totalUseNum?.also {
            dest.writeInt(1)
            dest.writeInt(totalUseNum ?: 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(typeId)
        dest.writeString(typeName)
        dest.writeString(updateTime)
        dest.writeString(videoQrCode)
        dest.writeString(videoUrl)
        dest.writeInt(slaveList.size)
        slaveList.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(noShowSlaveParse)
        dest.writeString(noShowSlaveTitle)
        dest.writeString(noShowSlaveOptions)
        dest.writeInt(slaveAloneNo)
        // Pairs with createStringArrayList in the reader, which rebuilds the list from the stored
        // length and entries.
        dest.writeStringList(relationVariantTopic)
    }

    /**
     * Rebuilds a SubjectDetailsEntity by reading the parcel in the same order writeToParcel wrote
     * it. A single read out of step misaligns every later field.
     */
    class Creator : Parcelable.Creator<SubjectDetailsEntity> {
        // Parcelable entries are kept as read, null entries included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SubjectDetailsEntity {
            // The !! assumes the writer stored a non-null String here, which holds when the parcel
            // came from writeToParcel because answer is non-null.
            val answer = parcel.readString()!!
            val basicType = parcel.readInt()
            val createTime = parcel.readString()!!
            val customColumnListSize = parcel.readInt()
            val customColumnList =
                ArrayList<CustomColumnEntity>(customColumnListSize).apply {
                    for (i in 0 until customColumnListSize) {
                        add(CustomColumnEntity.CREATOR.createFromParcel(parcel))
                    }
                }
            // Reads the presence flag first and reads the value only when the flag is non-zero,
            // matching the 1-then-value or lone-0 layout. The second readInt must not run for
            // null, or the stream shifts by one Int.
            val difficulty: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val difficultyDegree = parcel.readFloat()
            val difficultyName = parcel.readString()!!
            val experienceDegree = parcel.readFloat()
            val kpListSize = parcel.readInt()
            val kpList = ArrayList<KeyPointEntity?>(kpListSize).apply {
                for (i in 0 until kpListSize) {
                    // Passes this class's class loader so that the entry classes named in the
                    // parcel can be resolved.
                    add(parcel.readParcelable<KeyPointEntity>(SubjectDetailsEntity::class.java.classLoader))
                }
            }
            val listType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val optionListSize = parcel.readInt()
            val optionList = ArrayList<TopicOptionEntity?>(optionListSize).apply {
                for (i in 0 until optionListSize) {
                    add(parcel.readParcelable<TopicOptionEntity>(SubjectDetailsEntity::class.java.classLoader))
                }
            }
            val parseContent = parcel.readString()
            val schoolId = parcel.readString()
            val schoolUseNum: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val isCollectTopic: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val source = parcel.readString()!!
            val sourceTitle = parcel.readString()!!
            val subjectId = parcel.readInt()
            val subjectName = parcel.readString()!!
            val teacherTips = parcel.readString()!!
            val teacherUseNum: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val teachingQuality = parcel.readString()!!
            val teachingThought = parcel.readString()!!
            val title = parcel.readString()!!
            val topicId = parcel.readString()!!
            val totalUseNum: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val typeId = parcel.readInt()
            val typeName = parcel.readString()!!
            val updateTime = parcel.readString()!!
            val videoQrCode = parcel.readString()
            val videoUrl = parcel.readString()
            val slaveListSize = parcel.readInt()
            val slaveList = ArrayList<SlaveListEntity?>(slaveListSize).apply {
                for (i in 0 until slaveListSize) {
                    add(parcel.readParcelable<SlaveListEntity>(SubjectDetailsEntity::class.java.classLoader))
                }
            }
            val noShowSlaveParse = parcel.readString()
            val noShowSlaveTitle = parcel.readString()
            val noShowSlaveOptions = parcel.readString()
            val slaveAloneNo = parcel.readInt()
            // createStringArrayList returns null only for a list written as null. writeToParcel
            // passes the non-null relationVariantTopic, so the !! holds for parcels it produced.
            val relationVariantTopic = parcel.createStringArrayList()!!
            // Arguments follow the constructor's parameter order, and the casts hand the lists
            // read above to the constructor's declared list types.
            return SubjectDetailsEntity(
                answer,
                basicType,
                createTime,
                customColumnList,
                difficulty,
                difficultyDegree,
                difficultyName,
                experienceDegree,
                kpList as ArrayList<KeyPointEntity>,
                listType,
                optionList as ArrayList<TopicOptionEntity>,
                parseContent,
                schoolId,
                schoolUseNum,
                isCollectTopic,
                source,
                sourceTitle,
                subjectId,
                subjectName,
                teacherTips,
                teacherUseNum,
                teachingQuality,
                teachingThought,
                title,
                topicId,
                totalUseNum,
                typeId,
                typeName,
                updateTime,
                videoQrCode,
                videoUrl,
                slaveList as ArrayList<SlaveListEntity>,
                noShowSlaveParse,
                noShowSlaveTitle,
                noShowSlaveOptions,
                slaveAloneNo,
                relationVariantTopic
            )
        }

        /**
         * Lets Parcel allocate typed arrays of this class. Slots start null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<SubjectDetailsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectDetailsEntity> = Creator()
    }

}
