/*
 * Carries a category record of four strings and a string list across Android parcels.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so both must change together. The CREATOR field is what the platform
 * looks up to rebuild instances.
 */
package com.alnevel.library.net.entity.paper

import android.os.Parcel
import android.os.Parcelable

data class ChildrenCategoryListReqDTO(
    var id: String,
    var name: String,
    var introduction: String,
    var categoryPaperNumber: String,
    var childrenCategoryListReqDTOList: ArrayList<String> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildrenCategoryListReqDTO> = Creator()
    }

    class Creator : Parcelable.Creator<ChildrenCategoryListReqDTO> {
        override fun createFromParcel(parcel: Parcel): ChildrenCategoryListReqDTO {
            // Any string or list missing from the parcel throws here because of the non-null
            // assertions.
            return ChildrenCategoryListReqDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<ChildrenCategoryListReqDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(introduction)
        parcel.writeString(categoryPaperNumber)
        parcel.writeStringList(childrenCategoryListReqDTOList)
    }
}
