package com.alnevel.library.paper.write.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class WriteThirdGroupEntity(
    @SerializedName("total_words_list") var totalWordsList: String? = null
) : WriteThirdGroupEntityExt() {

    /**
     * Only totalWordsList goes into the parcel, and createFromParcel reads back only that one
     * nullable string, so no other state survives parcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalWordsList)
    }

    companion object CREATOR : Parcelable.Creator<WriteThirdGroupEntity> {
        override fun createFromParcel(parcel: Parcel): WriteThirdGroupEntity {
            // A null written for totalWordsList comes back as null, since no !! is applied.
            return WriteThirdGroupEntity(parcel.readString())
        }

        override fun newArray(size: Int): Array<WriteThirdGroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
