/*
 * Holds one student's id, name and submit time as an Android Parcelable, so it can be passed in
 * Intents or Bundles. Parcels are read back by position, so writeToParcel and CREATOR must handle
 * the three strings in the same order.
 */
package com.alnevel.library.read.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectStudentEntity(var studentId: String, var studentName: String, var submitTime: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is what createFromParcel reads back; reordering either side silently swaps the
     * fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(studentId)
        out.writeString(studentName)
        out.writeString(submitTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectStudentEntity> = object : Parcelable.Creator<SubjectStudentEntity> {
            override fun createFromParcel(parcel: Parcel): SubjectStudentEntity {
                // Each !! throws if a null string was read, since all three fields are non-null.
                return SubjectStudentEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubjectStudentEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
