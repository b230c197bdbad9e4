/*
 * Carries a class record's seventeen fields and makes it Parcelable so Android can pass it between
 * components. writeToParcel writes the fields in declaration order. CREATOR rebuilds the object
 * through the private Parcel constructor, which reads them back in that same order. Both sides
 * must stay in lockstep.
 */
package com.alnevel.library.paper.fifty.entity

import android.os.Parcel
import android.os.Parcelable

data class FiftyClazzEntity(
    var addTime: Int,
    var branch: Int,
    var clazzId: String,
    var clazzName: String,
    var clazzType: Int,
    var coachId: Int,
    var grade: Int,
    var improveBookType: Int,
    var isHide: Int,
    var level: Int,
    var period: Int,
    var semesterId: String,
    var sort: Int,
    var teacherId: String,
    var teaching: Boolean,
    var wbIspVersion: Int,
    var wrongBookType: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FiftyClazzEntity> = object : Parcelable.Creator<FiftyClazzEntity> {
            override fun createFromParcel(parcel: Parcel): FiftyClazzEntity {
                return FiftyClazzEntity(parcel)
            }

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<FiftyClazzEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads must mirror writeToParcel exactly: swapping two ints or adding a field on one side
     * shifts every later read. The !! throws if a string slot is null.
     */
    private constructor(parcel: Parcel) : this(
        addTime = parcel.readInt(),
        branch = parcel.readInt(),
        clazzId = parcel.readString()!!,
        clazzName = parcel.readString()!!,
        clazzType = parcel.readInt(),
        coachId = parcel.readInt(),
        grade = parcel.readInt(),
        improveBookType = parcel.readInt(),
        isHide = parcel.readInt(),
        level = parcel.readInt(),
        period = parcel.readInt(),
        semesterId = parcel.readString()!!,
        sort = parcel.readInt(),
        teacherId = parcel.readString()!!,
        teaching = parcel.readInt() != 0,
        wbIspVersion = parcel.readInt(),
        wrongBookType = parcel.readInt()
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addTime)
        parcel.writeInt(branch)
        parcel.writeString(clazzId)
        parcel.writeString(clazzName)
        parcel.writeInt(clazzType)
        parcel.writeInt(coachId)
        parcel.writeInt(grade)
        parcel.writeInt(improveBookType)
        parcel.writeInt(isHide)
        parcel.writeInt(level)
        parcel.writeInt(period)
        parcel.writeString(semesterId)
        parcel.writeInt(sort)
        parcel.writeString(teacherId)
        // The boolean goes as an int: true as 1, false as 0. The reader treats any non-zero value
        // as true.
        parcel.writeInt(if (teaching) 1 else 0)
        parcel.writeInt(wbIspVersion)
        parcel.writeInt(wrongBookType)
    }

}
