/*
 * Makes a key-point record Parcelable: writeToParcel writes isMain, kpId and kpName in that order,
 * and the nested Creator, exposed as CREATOR, reads them back in the same order.
 */
package com.alnevel.library.net.entity.intellect

import android.os.Parcel
import android.os.Parcelable

/**
 * <pre>
 * desc   : 知识点
 * </pre>
 */
data class KeyPointEntity(
        var isMain: Int,    // 0:否 1:是
        var kpId: String = "",
        var kpName: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isMain)
        dest.writeString(kpId)
        dest.writeString(kpName)
    }

    class Creator : Parcelable.Creator<KeyPointEntity> {
        /**
         * Both strings must have been written non-null; a null read here throws on the !!
         * assertion.
         */
        override fun createFromParcel(source: Parcel): KeyPointEntity = KeyPointEntity(
                source.readInt(), source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<KeyPointEntity?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyPointEntity> = Creator()
    }
}
