/*
 * Holds reading filter and paging parameters with defaults, and implements Parcelable so they can
 * pass between Android components. The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.alnevel.library.net.body.journal

import android.os.Parcel
import android.os.Parcelable

/**
 * description ：阅题参数
 */
data class JournalReadBody(
    var difficulty: Int = 0, // 难度 1：容易 2：较易 3：适中 4：较难 5：困难
    var labelGroupId: Int = -1,
    var labelId: ArrayList<String> = ArrayList(),
    var limit: Int = 10,
    var order: Int = 1,  //  1：日期早到晚 2：日期晚到早 3：难度高到低 4：难度低到高 5：相似度高到低 6：相似度低到高
    var page: Int = 1,
    var talkId: ArrayList<String> = ArrayList(),
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A null list read back becomes
     * an empty list, so labelId and talkId are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList() ?: ArrayList(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList() ?: ArrayList()
    ) {
    }

    /**
     * Any added field must go at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(difficulty)
        parcel.writeInt(labelGroupId)
        parcel.writeStringList(labelId)
        parcel.writeInt(limit)
        parcel.writeInt(order)
        parcel.writeInt(page)
        parcel.writeStringList(talkId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JournalReadBody> {
        override fun createFromParcel(parcel: Parcel): JournalReadBody {
            return JournalReadBody(parcel)
        }

        override fun newArray(size: Int): Array<JournalReadBody?> {
            return arrayOfNulls(size)
        }
    }
}
