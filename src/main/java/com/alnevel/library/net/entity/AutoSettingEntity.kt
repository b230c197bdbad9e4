/*
 * Holds a question's auto-marking settings (stem, example answer, word-count rules, writing style,
 * answer list and topic id) and can travel between Android components as a Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR rebuilds the object by
 * reading them back in that same order. Any added, removed or reordered field must change both
 * places.
 */
package com.alnevel.library.net.entity

import android.os.Parcel
import android.os.Parcelable

data class AutoSettingEntity(


        //答案照片路径
        var exampleImg: String,
        //答案内容
        var exampleText: String,
        //答案类型
        var exampleType: String,
        //是否自动批阅
        var isAutoMarking: Int,
        //题干图片路径
        var titleImg: String,
        //题干内容
        var titleText: String,
        //题干类型，1：文本，2：文件
        var titleType: Int,
        //字数类型，1范围，2指定字数
        var wordsType: Int,
        //字数范围 最大值
        var writingMaxWords: String,
        //字数范围 最小值
        var writingMinWords: String,
        //文体要求，1：记叙文、2：议论文、3：说明文、4：应用文、5：诗歌、6散文
        var writingType: Int,
        //指定字数
        var writingWords: String,
        var questionAnswers: ArrayList<String>,
        //试卷id
        var topicId: String

) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * The write order is the contract with createFromParcel: ints and strings are read back by
     * position, so a mismatch would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(exampleImg)
        writeString(exampleText)
        writeString(exampleType)
        writeInt(isAutoMarking)
        writeString(titleImg)
        writeString(titleText)
        writeInt(titleType)
        writeInt(wordsType)
        writeString(writingMaxWords)
        writeString(writingMinWords)
        writeInt(writingType)
        writeString(writingWords)
        writeStringList(questionAnswers)
        writeString(topicId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AutoSettingEntity> = object : Parcelable.Creator<AutoSettingEntity> {
            // Each !! relies on the writer having written only non-null Strings and the list; a
            // parcel written any other way throws NullPointerException here.
            override fun createFromParcel(source: Parcel): AutoSettingEntity = AutoSettingEntity(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.createStringArrayList()!!,
                    source.readString()!!
            )
            override fun newArray(size: Int): Array<AutoSettingEntity?> = arrayOfNulls(size)
        }
    }
}
