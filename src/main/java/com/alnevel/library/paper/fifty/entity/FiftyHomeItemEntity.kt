/*
 * Carries counts, ratios, a name and a productId, and implements Parcelable by hand so instances
 * can pass through Android Parcels. writeToParcel and createFromParcel must use the same field
 * order and types.
 */
package com.alnevel.library.paper.fifty.entity

import android.os.Parcel
import android.os.Parcelable

data class FiftyHomeItemEntity(
    var finishCount: Int,
    var submitCount: Int,
    var finishRatio: Double,
    var submitRatio: Double,
    var isSend: Int,
    var name: String,
    var productId: Int,
    var unaccomplishedCount: Int,
    var notSubmitCount: Int
) : Parcelable {

    /**
     * Parcels are read by position, so the field order here must match createFromParcel.
     * Reordering one side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(finishCount)
        dest.writeInt(submitCount)
        dest.writeDouble(finishRatio)
        dest.writeDouble(submitRatio)
        dest.writeInt(isSend)
        dest.writeString(name)
        dest.writeInt(productId)
        dest.writeInt(unaccomplishedCount)
        dest.writeInt(notSubmitCount)
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FiftyHomeItemEntity> {
        /**
         * The !! throws if readString returns null for the name slot.
         */
        override fun createFromParcel(parcel: Parcel): FiftyHomeItemEntity {
            return FiftyHomeItemEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        /**
         * Gives the Parcelable framework a null-filled array to fill.
         */
        override fun newArray(size: Int): Array<FiftyHomeItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
