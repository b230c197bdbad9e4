/*
 * Carries a knowledge-point tree through Android parcels. writeToParcel flattens each node as id,
 * name, flag, child count, then each child in turn. Creator.createFromParcel reads the fields back
 * in that same order and recurses once per counted child, so both methods must change together.
 */
package com.alnevel.library.net.entity.definition

import android.os.Parcel
import android.os.Parcelable

data class SubjectKnowEntity(
    var knowledgeId: Int,
    var knowledgeName: String,
    var knowledgeFlag: String? = null,
    var knowledgeResDTOList: ArrayList<SubjectKnowEntity>
) : Parcelable {
    class Creator : Parcelable.Creator<SubjectKnowEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectKnowEntity {
            val id = parcel.readInt()
            val name = parcel.readString()
            val temp = parcel.readString()
            val list = ArrayList<SubjectKnowEntity>()
            // Child count written by writeToParcel; zero gives an empty list and ends the
            // recursion.
            val size = parcel.readInt()
            for (i in 0 until size) {
                list.add(createFromParcel(parcel))
            }
            // A null name read here throws instead of building the entity.
            return SubjectKnowEntity(id,name!!,temp,list)
        }

        override fun newArray(size: Int): Array<SubjectKnowEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectKnowEntity> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(knowledgeId)
        dest.writeString(knowledgeName)
        dest.writeString(knowledgeFlag)
        dest.writeInt(knowledgeResDTOList.size)
        for (dto in knowledgeResDTOList){
            dto.writeToParcel(dest,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
