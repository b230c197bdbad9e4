/*
 * Carries one writing-question group between JSON and Android parcels: Gson fills the fields, with
 * SerializedName mapping the snake_case keys, and Parcelable lets the object travel in an Intent
 * or Bundle. writeToParcel emits the seventeen fields, fourteen strings and three ints, in
 * constructor order, and CREATOR reads them back by position into the constructor, so the two
 * sequences must always change together.
 */
package com.alnevel.library.paper.write.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists and a JSON object that lacks a
 * key leaves that field at its empty string or 0.
 */
data class WriteThirdGroupBean(
    //写作文题标题
    var title: String = "",
    //写作文的标题
    @SerializedName("title_text")
    var titleText: String = "",
    /* 阅卷要点*/
    //称谓
    var salutation: String = "",
    //落款
    @SerializedName("end_sign")
    var endSign: String = "",
    //开头内容
    @SerializedName("first_paragraph")
    var firstParagraph: String = "",
    //结尾内容
    @SerializedName("back_paragraph")
    var backParagraph: String = "",
    /*评分细节*/
    @SerializedName("total_score_list")
    var totalScoreList: String = "",
    @SerializedName("total_words_list")
    var totalWordsList: String = "",
    @SerializedName("min_words_list")
    var minWordsList: String = "",
    @SerializedName("max_words_list")
    var maxWordsList: String = "",
    //阅卷展示状态
    @SerializedName("type_list")
    var typeList: Int = 0,
    /*图片要求*/
    @SerializedName("img_requirement_list")
    var imgRequirementList: String = "",
    @SerializedName("essay_list")
    var essayList: String = "",
    @SerializedName("words_type")
    var wordsType: Int = 0,
    @SerializedName("write_title_img_url")
    var writeTitleImgUrl: String = "",
    @SerializedName("write_answer_img_url")
    var writeAnswerImgUrl: String = "",
    var formworkType: Int = 0
) : Parcelable {

    /**
     * This order is the parcel layout: a new field must be written and read at the same position,
     * or every later read gets the wrong value or type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleText)
        parcel.writeString(salutation)
        parcel.writeString(endSign)
        parcel.writeString(firstParagraph)
        parcel.writeString(backParagraph)
        parcel.writeString(totalScoreList)
        parcel.writeString(totalWordsList)
        parcel.writeString(minWordsList)
        parcel.writeString(maxWordsList)
        // An int sits between strings here, so createFromParcel must call readInt at exactly this
        // position.
        parcel.writeInt(typeList)
        parcel.writeString(imgRequirementList)
        parcel.writeString(essayList)
        parcel.writeInt(wordsType)
        parcel.writeString(writeTitleImgUrl)
        parcel.writeString(writeAnswerImgUrl)
        parcel.writeInt(formworkType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WriteThirdGroupBean> {
        /**
         * A null string at any position makes its !! throw NullPointerException, so every string
         * field must be non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): WriteThirdGroupBean {
            return WriteThirdGroupBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        /**
         * Lets the framework allocate an array of the requested size whose slots all start as
         * null.
         */
        override fun newArray(size: Int): Array<WriteThirdGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
