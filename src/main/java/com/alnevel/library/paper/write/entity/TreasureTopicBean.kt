/*
 * Holds one topic node mapped from JSON by Gson, with child nesting more nodes into a tree, and
 * passes it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must use the same field order, and children are written recursively after a presence
 * flag and a count.
 */
package com.alnevel.library.paper.write.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TreasureTopicBean constructor(
        @SerializedName("sr_id")
        var srId: String,
        @SerializedName("create_time")
        var createTime: String,
        @SerializedName("parent_id")
        var parentId: Int,
        @SerializedName("sr_name")
        var srName: String,
        var sort: Int=0,
        var child: ArrayList<TreasureTopicBean>? = ArrayList(),
        var isNew:Int=0
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) {
                // A flag of 0 restores child as null, so null and empty lists stay distinct.
                null
            } else ArrayList<TreasureTopicBean>().apply {
                repeat(parcel.readInt()) {
                    // Each child is decoded recursively and consumes its whole nested record
                    // before the next sibling is read.
                    add(TreasureTopicBean.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srId)
        parcel.writeString(createTime)
        parcel.writeInt(parentId)
        parcel.writeString(srName)
        parcel.writeInt(sort)
        if (child == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two children the stream holds 1, 2, then both child records, each with its own
            // flag and subtree.
            parcel.writeInt(child!!.size)
            child!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // This is read only after the whole child subtree has been consumed.
        parcel.writeInt(isNew)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TreasureTopicBean> {
            override fun createFromParcel(parcel: Parcel): TreasureTopicBean {
                return TreasureTopicBean(parcel)
            }

            override fun newArray(size: Int): Array<TreasureTopicBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
