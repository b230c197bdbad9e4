/*
 * Carries a list of DefinitionPaperTabEntity items, four strings and a flag, and moves them
 * through an Android Parcel. writeToParcel writes a count, then each item, then the strings and
 * the flag. The Parcel constructor reads the same fields in that same order, so any change to one
 * side must be made on the other. CREATOR forwards to that constructor.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

// 组题界面-自组卷 一级列表类
data class DefinitionPaperTabRootEntity(
    var fineQualityCategoryReqDTOList: ArrayList<DefinitionPaperTabEntity> = arrayListOf(),
    var collegeEntranceExaminationValue: String,     //高考试卷value
    var collegeEntranceExaminationName: String,      //高考试卷name
    var seniorThreeFamousSchoolPaperValue: String,    //名校预选
    var seniorThreeFamousSchoolPaperName: String,
    var trueTopic: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
        arrayListOf<DefinitionPaperTabEntity>().apply {
            // The count written first tells how many nested items follow. Each nested read must
            // consume exactly what that item wrote, or every later string and the flag are read
            // from the wrong place.
            repeat(parcel.readInt()) {
                add(DefinitionPaperTabEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fineQualityCategoryReqDTOList.size)
        fineQualityCategoryReqDTOList.forEach { it.writeToParcel(out, flags) }
        out.writeString(collegeEntranceExaminationValue)
        out.writeString(collegeEntranceExaminationName)
        out.writeString(seniorThreeFamousSchoolPaperValue)
        out.writeString(seniorThreeFamousSchoolPaperName)
        // The Boolean is stored as the int 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (trueTopic) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DefinitionPaperTabRootEntity> {
        override fun createFromParcel(parcel: Parcel): DefinitionPaperTabRootEntity {
            return DefinitionPaperTabRootEntity(parcel)
        }

        override fun newArray(size: Int): Array<DefinitionPaperTabRootEntity?> {
            return arrayOfNulls(size)
        }
    }
}
