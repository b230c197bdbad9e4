/*
 * Holds a label and its meaning as Parcelable, writing and reading both strings in the same order.
 */
package com.alnevel.library.paper.word.entity

import android.os.Parcel
import android.os.Parcelable

data class WordClassEntity(
    var label: String,
    var mean: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(label)
        out.writeString(mean)
    }

    class Creator : Parcelable.Creator<WordClassEntity> {
        override fun createFromParcel(parcel: Parcel): WordClassEntity {
            // Reads label then mean, matching writeToParcel; a null string in the parcel throws
            // here.
            return WordClassEntity(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(i: Int): Array<WordClassEntity?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up to rebuild Parcelables.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WordClassEntity> = Creator()
    }
}
