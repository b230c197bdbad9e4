/*
 * Holds one writing-question group as a mutable, Parcelable record that Gson fills from snake_case
 * JSON keys through @SerializedName, while title, salutation and formworkType carry no annotation
 * and so are read from keys spelled exactly like the property. Every property has a default, so a
 * key absent from the JSON leaves an empty string or zero rather than null.
 */
package com.alnevel.library.paper.write.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The generated parcel code writes and reads only the properties declared in this primary
 * constructor.
 */
@Parcelize
open class WriteThirdGroupEntityExt(
    var title: String = "",
    @SerializedName("total_score_list")
    var totalScoreList: String = "",
    @SerializedName("min_words_list")
    var minWordsList: String = "",
    @SerializedName("max_words_list")
    var maxWordsList: String = "",
    @SerializedName("type_list")
    var typeList: Int = 0,
    @SerializedName("img_requirement_list")
    var imgRequirementList: String = "",
    @SerializedName("words_type")
    var wordsType: Int = 0,
    @SerializedName("write_title_img_url")
    var writeTitleImgUrl: String = "",
    @SerializedName("write_answer_img_url")
    var writeAnswerImgUrl: String = "",

    @SerializedName("question_text")
    var questionText: String = "",
    @SerializedName("question_image")
    var questionImage: String = "",
    @SerializedName("reference_text")
    var referenceText: String = "",
    @SerializedName("reference_image")
    var referenceImage: String = "",
    @SerializedName("title_text")
    var titleText: String = "",
    var salutation: String = "",
    @SerializedName("end_sign")
    var endSign: String = "",
    @SerializedName("first_paragraph")
    var firstParagraph: String = "",
    @SerializedName("back_paragraph")
    var backParagraph: String = "",

    var formworkType: Int = 0
) : Parcelable
