/*
 * Holds a knowledge point id and name, and implements Parcelable so it can be written to and
 * rebuilt from an Android Parcel.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectKnowledgeResDTO(
    var knowledgeId: Int, // 知识点 id
    var knowledgeName: String, // 知识点名称
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SubjectKnowledgeResDTO> {
        override fun createFromParcel(parcel: Parcel): SubjectKnowledgeResDTO {
            // Reads the int then the string, the order writeToParcel used; a null name throws from
            // the non-null assertion.
            return SubjectKnowledgeResDTO(
                parcel.readInt(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SubjectKnowledgeResDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(knowledgeId)
        out.writeString(knowledgeName)
    }
}
