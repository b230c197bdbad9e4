/*
 * Makes a topic's number, answer and id Parcelable: writeToParcel writes the three strings in a
 * fixed order, and Creator rebuilds the entity by reading them back in that same order.
 */
package com.alnevel.library.read.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class FillAllotEntity(
    var topicNo: String,
    var topicAnswer: String,
    var topicId: String,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(topicNo)
    out.writeString(topicAnswer)
    out.writeString(topicId)
  }


  class Creator : Parcelable.Creator<FillAllotEntity> {
    override fun createFromParcel(parcel: Parcel): FillAllotEntity {
      // Reads must follow the write order topicNo, topicAnswer, topicId, or the fields get
      // swapped.
      return FillAllotEntity(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<FillAllotEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FillAllotEntity> = Creator()
  }

}
