/*
 * Holds a set of query filters (time range, id and code lists, optional score bounds, keyword)
 * plus paging and sort settings, and lets them travel through Android Parcels. writeToParcel
 * writes every field as a flat sequence, and CREATOR.createFromParcel reads that same sequence
 * back in the same order into a new instance. Because a Parcel carries no field names, the two
 * methods must stay in matching order.
 */
package com.alnevel.library.paper.word.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * When no argument is given, wordType and sortOrder start at 1, maxWordNum at 100, pageIndex at 1
 * and pageSize at 10. Lists start empty, and the four nullable Ints start as null.
 */
data class WordWrongSearchBody(
    var beginTime: String? = null,
    var endTime: String? = null,
    var clazzIds: ArrayList<String> = arrayListOf(),
    var languageEnvs: ArrayList<Int> = arrayListOf(),
    var periods: ArrayList<Int> = arrayListOf(),
    var singleWordIds: ArrayList<Int> = arrayListOf(),
    var levels: ArrayList<Int> = arrayListOf(),
    var textbookUnitIds: ArrayList<Int> = arrayListOf(),
    var wordLabels: ArrayList<Int> = arrayListOf(),
    var wordTypes: ArrayList<Int> = arrayListOf(),
    var wordType: Int = 1,
    var isNew: Int? = null,
    var isCore: Int? = null,
    var keyword: String = "",
    var maxScoreRatio: Int? = null,
    var maxWordNum: Int = 100,
    var isSelectUnit: String = "",
    var minScoreRatio: Int? = null,
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
    var sortOrder: Int = 1
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WordWrongSearchBody> {
            override fun createFromParcel(parcel: Parcel): WordWrongSearchBody {
                // The arguments are positional and follow the order writeToParcel writes in.
                // Reordering a read, or adding a field on one side only, makes every later value
                // land in the wrong property.
                return WordWrongSearchBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!,
                    arrayListOf<Int>().apply {
                        // Each Int list is stored as its length followed by its elements. For
                        // example, [3, 7] is written as 2, 3, 7, and a length of 0 gives back an
                        // empty list.
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    arrayListOf<Int>().apply {
                        repeat(parcel.readInt()) {
                            add(parcel.readInt())
                        }
                    },
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<WordWrongSearchBody?> {
                // The array is only allocated here, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no field holds a file descriptor.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beginTime)
        dest.writeString(endTime)
        // This pairs with createStringArrayList on the read side. The `!!` there holds because
        // clazzIds is non-null and is always written as a list.
        dest.writeStringList(clazzIds)
        dest.writeInt(languageEnvs.size)
        languageEnvs.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(periods.size)
        periods.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(singleWordIds.size)
        singleWordIds.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(levels.size)
        levels.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(textbookUnitIds.size)
        textbookUnitIds.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(wordLabels.size)
        wordLabels.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(wordTypes.size)
        wordTypes.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(wordType)
        // A nullable Int is written as a presence flag and then, only if present, its value. For
        // example, null writes just 0, while 5 writes 1 and then 5. The reader checks this flag to
        // decide whether to read a second int.
        if (isNew == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isNew!!)
        }
        if (isCore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isCore!!)
        }
        // keyword and isSelectUnit are non-null, so the reader's `!!` on their strings holds for
        // data written here.
        dest.writeString(keyword)
        if (maxScoreRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxScoreRatio!!)
        }
        dest.writeInt(maxWordNum)
        dest.writeString(isSelectUnit)
        if (minScoreRatio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(minScoreRatio!!)
        }
        // The paging and sort ints come last, matching the final three reads in createFromParcel.
        dest.writeInt(pageIndex)
        dest.writeInt(pageSize)
        dest.writeInt(sortOrder)
    }
}
