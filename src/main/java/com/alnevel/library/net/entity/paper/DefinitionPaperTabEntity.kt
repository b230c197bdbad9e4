/*
 * Carries a tab record with a nested list of ChildrenCategoryListReqDTO entries across Android
 * parcels. writeToParcel writes id, name and the integer categoryPaperNumber, then a size-prefixed
 * run of child records. createFromParcel reads them back in that order and decodes each child
 * through that class's CREATOR, so the two sides must stay aligned.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

/**
 * 试卷 -新 标签
 */
data class DefinitionPaperTabEntity(
    var id: String,
    var name: String,
    var categoryPaperNumber: Int,
    var childrenCategoryListReqDTOList: ArrayList<ChildrenCategoryListReqDTO> = arrayListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefinitionPaperTabEntity> = Creator()
    }

    class Creator : Parcelable.Creator<DefinitionPaperTabEntity> {
        override fun createFromParcel(parcel: Parcel): DefinitionPaperTabEntity {
            return DefinitionPaperTabEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.run {
                    // Reads the size prefix written by writeToParcel; for a size of 2, two child
                    // records follow back to back.
                    val readInt = parcel.readInt()
                    val temp = ArrayList<ChildrenCategoryListReqDTO>(readInt)
                    for (index in 0 until readInt) {
                        temp.add(ChildrenCategoryListReqDTO.CREATOR.createFromParcel(this))
                    }
                    temp
                },
            )
        }

        override fun newArray(size: Int): Array<DefinitionPaperTabEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(categoryPaperNumber)
        childrenCategoryListReqDTOList.run {
            // The size prefix tells the reader how many child records to decode.
            parcel.writeInt(size)
            for (data in this) {
                data.writeToParcel(parcel, flags)
            }
        }
    }
}
