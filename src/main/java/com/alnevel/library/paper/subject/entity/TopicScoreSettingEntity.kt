/*
 * Carries a topic's per-question scores, identifier and score across Android Parcels;
 * createFromParcel must read fields in exactly writeToParcel's order.
 */
package com.alnevel.library.paper.subject.entity

import android.os.Parcel
import android.os.Parcelable

data class TopicScoreSettingEntity(
    var questionScores: MutableList<Double>,
    var topicId: String,
    var topicScore: Double
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count goes first so the reader knows how many doubles follow; an empty list
            // writes only 0.
            writeInt(questionScores.size)
            questionScores.forEach {
                writeDouble(it)
            }
            writeString(topicId)
            writeDouble(topicScore)
        }
    }

    companion object CREATOR : Parcelable.Creator<TopicScoreSettingEntity> {
        override fun createFromParcel(parcel: Parcel): TopicScoreSettingEntity {
            val questionScores =  mutableListOf<Double>().apply {
                // The range end is evaluated once, so this reads exactly the count written before
                // the doubles.
                for (i in 0 until parcel.readInt()) {
                    add(parcel.readDouble())
                }
            }
            return TopicScoreSettingEntity(
                questionScores,
                parcel.readString()!!,
                parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<TopicScoreSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
