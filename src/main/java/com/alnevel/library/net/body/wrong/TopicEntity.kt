/*
 * Holds a topic id and its score ratio, and makes the pair Parcelable so it can be passed between
 * Android components.
 */
package com.alnevel.library.net.body.wrong

import android.os.Parcel
import android.os.Parcelable

/**
 * @className:TopicEntity
 */
data class TopicEntity(var topicId: String?, var scoreRatio: Double) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them, string then double.
     * Changing the order on either side misaligns every value read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeDouble(scoreRatio)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicEntity> {
        override fun createFromParcel(parcel: Parcel): TopicEntity {
            return TopicEntity(parcel)
        }

        override fun newArray(size: Int): Array<TopicEntity?> {
            return arrayOfNulls(size)
        }
    }
}
