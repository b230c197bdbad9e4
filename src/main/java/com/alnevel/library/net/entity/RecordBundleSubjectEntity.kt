/*
 * Carries an exam group id, topic id, exam id, a mixing flag and a list of ProgressEntity through
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order: three
 * strings, an int flag, a count, then each entry.
 */
package com.alnevel.library.net.entity

import android.os.Parcel
import android.os.Parcelable

data class RecordBundleSubjectEntity(
    var examGroupId: String,
    var topicId: String,

    var examId: String,
    var isMixing: Boolean,
    var myProgressEntityList: MutableList<ProgressEntity> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(examGroupId)
        parcel.writeString(topicId)

        parcel.writeString(examId)
        parcel.writeInt(if (isMixing) 1 else 0)
        // The count goes first so createFromParcel knows how many entries to read back; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(myProgressEntityList.size)
        myProgressEntityList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordBundleSubjectEntity> {
        override fun createFromParcel(parcel: Parcel): RecordBundleSubjectEntity {
            // The non-null assertion throws if the parcel holds a null string at this position.
            val examGroupId = parcel.readString()!!
            val topicId = parcel.readString()!!

            val examId = parcel.readString()!!
            // Any non-zero int reads as true, which matches the 1 or 0 written above.
            val isMixing = parcel.readInt() != 0
            val size = parcel.readInt()
            val myProgressEntityList = mutableListOf<ProgressEntity>()
            repeat(size) {
                myProgressEntityList.add(ProgressEntity.CREATOR.createFromParcel(parcel))
            }
            return RecordBundleSubjectEntity(
                examGroupId,
                topicId,
                examId,
                isMixing,
                myProgressEntityList
            )
        }

        override fun newArray(size: Int): Array<RecordBundleSubjectEntity?> {
            return arrayOfNulls(size)
        }
    }
}
