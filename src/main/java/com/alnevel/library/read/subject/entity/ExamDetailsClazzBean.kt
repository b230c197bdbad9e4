/*
 * Holds one class and its teacher and passes it between Android components as a Parcelable.
 * writeToParcel writes the four strings in declaration order, and Creator reads them back in that
 * same order, so the two must change together.
 */
package com.alnevel.library.read.subject.entity

import android.os.Parcel
import android.os.Parcelable

data class ExamDetailsClazzBean(
    /**
     * 班级id
     */
    var clazzId: String,
    /**
     * 班级名称
     */
    var clazzName: String,
    /**
     * 老师ID
     */
    var teacherId: String,
    /**
     * 老师名
     */
    var teacherName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(clazzId)
            writeString(clazzName)
            writeString(teacherId)
            writeString(teacherName)
        }
    }

    class Creator : Parcelable.Creator<ExamDetailsClazzBean> {
        /**
         * Each read is asserted non-null, so a parcel holding a null string for any field throws
         * here.
         */
        override fun createFromParcel(parcel: Parcel): ExamDetailsClazzBean {
            return ExamDetailsClazzBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExamDetailsClazzBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamDetailsClazzBean> = Creator()
    }
}
