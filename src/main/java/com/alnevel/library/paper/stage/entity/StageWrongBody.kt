/*
 * Carries filter and paging values (time range, id lists, page index and size, type codes) and
 * passes them between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed sequence, and CREATOR rebuilds an instance by reading them back in that same sequence, so
 * the two must change together.
 */
package com.alnevel.library.paper.stage.entity

import android.os.Parcel
import android.os.Parcelable

data class StageWrongBody(var beginTime: String = "",
                          var endTime: String = "",
                          var clazzIds: ArrayList<String> = arrayListOf(),
                          var methodId: String? = null,
                          var methodIds: ArrayList<String> = arrayListOf(),
                          var isQxk: Int = 1,
                          var limit: Int = -1,
                          var pageIndex: Int = 1,
                          var pageSize: Int = 10,
                          var subjectId: Int = 12,
                          var topicType: Int = 0) : Parcelable {
    override fun describeContents() = 0

    /**
     * This field order is the parcel format. Adding, removing or reordering a field without
     * mirroring it in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.beginTime)
        out.writeString(this.endTime)
        out.writeStringList(this.clazzIds)
        // methodId may be null. writeString accepts null and readString returns it, so it is read
        // back without a non-null assertion.
        out.writeString(this.methodId)
        out.writeStringList(this.methodIds)
        out.writeInt(this.isQxk)
        out.writeInt(this.limit)
        out.writeInt(this.pageIndex)
        out.writeInt(this.pageSize)
        out.writeInt(this.subjectId)
        out.writeInt(this.topicType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageWrongBody> = object : Parcelable.Creator<StageWrongBody> {
            // The !! assertions hold because the non-null String and list fields are always
            // written as values, never as null.
            override fun createFromParcel(source: Parcel): StageWrongBody = StageWrongBody(
                    beginTime = source.readString()!!,
                    endTime = source.readString()!!,
                    clazzIds = source.createStringArrayList()!!,
                    methodId = source.readString(),
                    methodIds = source.createStringArrayList()!!,
                    isQxk = source.readInt(),
                    limit = source.readInt(),
                    pageIndex = source.readInt(),
                    pageSize = source.readInt(),
                    subjectId = source.readInt(),
                    topicType = source.readInt()
            )

            override fun newArray(size: Int): Array<StageWrongBody?> = arrayOfNulls(size)
        }
    }
}
