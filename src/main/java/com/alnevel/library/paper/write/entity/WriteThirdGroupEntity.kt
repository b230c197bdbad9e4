/*
 * Extends WriteThirdGroupEntityExt with one nullable field read from the total_words_list key.
 * Writing delegates the parent's fields to its own writeToParcel and appends totalWordsList.
 * CREATOR starts from a default instance, assigns nineteen parent fields in a fixed sequence, then
 * reads the extra string last, matching where it was written.
 */
package com.alnevel.library.paper.write.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The null default gives a no-argument constructor, which createFromParcel relies on before
 * assigning each field.
 */
class WriteThirdGroupEntity(
    @SerializedName("total_words_list") var totalWordsList: String? = null
) : WriteThirdGroupEntityExt() {

    /**
     * The parent's fields go into the parcel first, through its own parcel code, then
     * totalWordsList; createFromParcel reads them back in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(totalWordsList)
    }

    companion object CREATOR : Parcelable.Creator<WriteThirdGroupEntity> {
        override fun createFromParcel(parcel: Parcel): WriteThirdGroupEntity {
            // The parent's fields in the order of its constructor, as its parcel code writes them.
            val entity = WriteThirdGroupEntity().apply {
                // A null string from the parcel becomes an empty string here instead of throwing.
                title = parcel.readString() ?: ""
                totalScoreList = parcel.readString() ?: ""
                minWordsList = parcel.readString() ?: ""
                maxWordsList = parcel.readString() ?: ""
                // Ints are read at their fixed positions; reading one as a string would shift
                // every later field.
                typeList = parcel.readInt()
                imgRequirementList = parcel.readString() ?: ""
                wordsType = parcel.readInt()
                writeTitleImgUrl = parcel.readString() ?: ""
                writeAnswerImgUrl = parcel.readString() ?: ""
                questionText = parcel.readString() ?: ""
                questionImage = parcel.readString() ?: ""
                referenceText = parcel.readString() ?: ""
                referenceImage = parcel.readString() ?: ""
                titleText = parcel.readString() ?: ""
                salutation = parcel.readString() ?: ""
                endSign = parcel.readString() ?: ""
                firstParagraph = parcel.readString() ?: ""
                backParagraph = parcel.readString() ?: ""
                formworkType = parcel.readInt()
            }
            // Read only after all parent fields because it was written last; a null stays null,
            // unlike the parent fields.
            entity.totalWordsList = parcel.readString()
            return entity
        }

        /**
         * Gives the framework an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<WriteThirdGroupEntity?> {
            return arrayOfNulls(size)
        }
    }
}
