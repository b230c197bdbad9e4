/*
 * Carries one word's data, including its list of WordClassEntity items, across Android Parcels.
 * writeToParcel writes every field in a fixed order, with the word-class list written as a count
 * followed by each item's own parcel data. The nested Creator reads the fields back in exactly
 * that order, and the companion CREATOR exposes it. Adding, removing or reordering a field
 * therefore means changing both methods together.
 */
package com.alnevel.library.paper.word.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class WordInfoEntity(
        var no: String, //单词编号
        var singleWordId: String,
        var content: String, //英文单词内容
        var typeId: Int,
        var mean: String, //意思
        var wordClass: ArrayList<WordClassEntity>, //词性
        var star: Int,
        var levels: Int,
        var audioUrl: String,
        var videoUrl: String,
        var schoolUseCount: Int,
        var audio: Int,
        var spell: Int,
        var parse: Int,
        //正确率
        var correctRate: String?,
        var isSelect: Boolean = false,
        var wordType: Int,//单词类型
        var wordUseType: Int//单词使用类型
) : Parcelable {

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WordInfoEntity> {
        override fun createFromParcel(parcel: Parcel): WordInfoEntity {
            // Reads must follow writeToParcel's order field for field. Every string except
            // correctRate is asserted non-null with !!, so a parcel carrying null in one of those
            // slots throws here.
            return WordInfoEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        ArrayList<WordClassEntity>(size).apply {
                            var count = 0
                            // Reads exactly as many items as the stored count says, so a count of
                            // 0 yields an empty list.
                            while (count != size) {
                                add(count, WordClassEntity.CREATOR.createFromParcel(parcel))
                                count++
                            }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()!=0,
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WordInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(no)
        out.writeString(singleWordId)
        out.writeString(content)
        out.writeInt(typeId)
        out.writeString(mean)
        wordClass.apply {
            // The count goes first so the reader knows how many item blocks follow; two word
            // classes write 2, then two blocks.
            out.writeInt(size)
            forEachIndexed { index, item ->
                item.writeToParcel(out, flags)
            }
        }
        out.writeInt(star)
        out.writeInt(levels)
        out.writeString(audioUrl)
        out.writeString(videoUrl)
        out.writeInt(schoolUseCount)
        out.writeInt(audio)
        out.writeInt(spell)
        out.writeInt(parse)
        out.writeString(correctRate)
        // The Boolean travels as an int; the reader treats any non-zero value as true.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeInt(wordType)
        out.writeInt(wordUseType)

    }

    companion object {
        @JvmField
        val  CREATOR: Parcelable.Creator<WordInfoEntity> = Creator()
    }

}
