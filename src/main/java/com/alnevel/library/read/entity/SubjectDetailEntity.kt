/*
 * Makes SubjectDetailEntity passable through an Android Parcel by hand-written serialization.
 * writeToParcel writes the three strings, then each student list as a count followed by its
 * entries. Creator.createFromParcel reads them back in exactly that order, so any field that is
 * added or reordered on one side must be mirrored on the other.
 */
package com.alnevel.library.read.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectDetailEntity(
    var clazzId: String,
    var clazzName: String,
    var examName: String,
    var onTimeSubmitList: ArrayList<SubjectStudentEntity> = arrayListOf(),
    var timeoutSubmitList: ArrayList<SubjectStudentEntity> = arrayListOf(),
    var unSubmitList: ArrayList<SubjectStudentEntity> = arrayListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clazzId)
        parcel.writeString(clazzName)
        parcel.writeString(examName)
        // Entries are written inline with no list wrapper, so this count tells the reader how many
        // follow. An empty list writes only 0.
        parcel.writeInt(onTimeSubmitList.size)
        for (it in onTimeSubmitList) {
            // Each student is flattened inline by its own writeToParcel, so that layout must match
            // what SubjectStudentEntity.CREATOR reads.
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(timeoutSubmitList.size)
        for (it in timeoutSubmitList) {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(unSubmitList.size)
        for (it in unSubmitList) {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectDetailEntity> = Creator()
    }

    class Creator : Parcelable.Creator<SubjectDetailEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectDetailEntity {
            val clazzId = parcel.readString()!!
            val clazzName = parcel.readString()!!
            val examName = parcel.readString()!!
            // For example, a stored count of 2 makes two createFromParcel calls, which leaves the
            // parcel positioned at the timeout count.
            val onTimeSize = parcel.readInt()
            val onTimeList = arrayListOf<SubjectStudentEntity>()
            for (i in 0 until onTimeSize) {
                onTimeList.add(SubjectStudentEntity.CREATOR.createFromParcel(parcel))
            }

            val timeoutSize = parcel.readInt()
            val timeoutList = arrayListOf<SubjectStudentEntity>()
            for (i in 0 until timeoutSize) {
                timeoutList.add(SubjectStudentEntity.CREATOR.createFromParcel(parcel))
            }

            val unSubmitSize = parcel.readInt()
            val unSubmitList = arrayListOf<SubjectStudentEntity>()
            for (i in 0 until unSubmitSize) {
                unSubmitList.add(SubjectStudentEntity.CREATOR.createFromParcel(parcel))
            }

            return SubjectDetailEntity(clazzId, clazzName, examName, onTimeList, timeoutList, unSubmitList)
        }

        override fun newArray(size: Int): Array<SubjectDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
