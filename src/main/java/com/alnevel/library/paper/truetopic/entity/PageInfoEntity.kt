/*
 * Carries one topic's answer, options, knowledge points, methods, difficulty and source details,
 * and implements Parcelable so the whole record can be passed between Android components.
 * writeToParcel flattens every field into the parcel in declaration order, and each list is
 * preceded by its element count. CREATOR.createFromParcel reads that same sequence back and
 * rebuilds the object through the constructor. Parcel stores no field names, so the two methods
 * only work while they agree on field order and encoding, and any field that is added, removed or
 * reordered must be changed in both together.
 */
package com.alnevel.library.paper.truetopic.entity

import android.os.Parcel
import android.os.Parcelable
import com.alnevel.library.net.entity.intellect.TopicOptionEntity

data class PageInfoEntity(var answer: String,
                          var area: ArrayList<Int>,
                          var collectIdPk: Int,
                          var difficultyDegree: Float,
                          var difficultyDegreeText: String,
                          var isAddTopic: Int,
                          var isCollectTopic: Int,
                          var kps: ArrayList<KpListEntity>,
                          var listType: Int,
                          var methodNames: String,
                          var methods: ArrayList<MethodsEntity>,
                          var options: ArrayList<TopicOptionEntity>,
                          var parseContent: String,
                          var source: String,
                          var sourceYear: Int,
                          var subjectId: Int,
                          var testBasketFlag: Boolean,
                          var title: String,
                          var topicId: Int,
                          var topicType: Int,
                          var trainingTopicId: ArrayList<Int>,
                          var useTimes: Int,
                          var updateTime: String) : Parcelable {

    /**
     * Returns 0, which flags no special objects such as file descriptors among the written
     * contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This exact sequence of writes is the format that createFromParcel expects; for example, area
     * [3, 7] is written as the ints 2, 3, 7.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(answer)
        out.writeInt(area.size)
        area.forEach {
            out.writeInt(it)
        }
        out.writeInt(collectIdPk)
        out.writeFloat(difficultyDegree)
        out.writeString(difficultyDegreeText)
        out.writeInt(isAddTopic)
        out.writeInt(isCollectTopic)
        out.writeInt(kps.size)
        kps.forEach {
            // Nested items are written inline with no class header, so the reader must call
            // KpListEntity.CREATOR directly rather than readParcelable.
            it.writeToParcel(out, flags)
        }
        out.writeInt(listType)
        out.writeString(methodNames)
        out.writeInt(methods.size)
        methods.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(options.size)
        options.forEach {
            // writeParcelable puts each option's class name in front of it, which is why reading
            // it back needs a class loader.
            out.writeParcelable(it, flags)
        }
        out.writeString(parseContent)
        out.writeString(source)
        out.writeInt(sourceYear)
        out.writeInt(subjectId)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        out.writeInt(if (testBasketFlag) 1 else 0)
        out.writeString(title)
        out.writeInt(topicId)
        out.writeInt(topicType)
        out.writeInt(trainingTopicId.size)
        trainingTopicId.forEach {
            out.writeInt(it)
        }
        out.writeInt(useTimes)
        out.writeString(updateTime)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PageInfoEntity> {
            override fun createFromParcel(parcel: Parcel): PageInfoEntity {
                val answer = parcel.readString()!!
                // count is reused as the length prefix for each list in turn.
                var count = parcel.readInt()
                // The capacity comes from the stored count, and a count of 0 yields an empty list.
                val area = ArrayList<Int>(count)
                for (i in 0 until count) {
                    area.add(parcel.readInt())
                }
                val collectIdPk = parcel.readInt()
                val difficultyDegree = parcel.readFloat()
                val difficultyDegreeText = parcel.readString()!!
                val isAddTopic = parcel.readInt()
                val isCollectTopic = parcel.readInt()
                count = parcel.readInt()
                val kps = ArrayList<KpListEntity>(count)
                for (i in 0 until count) {
                    kps.add(KpListEntity.CREATOR.createFromParcel(parcel))
                }
                val listType = parcel.readInt()
                val methodNames = parcel.readString()!!
                count = parcel.readInt()
                val methods = ArrayList<MethodsEntity>(count)
                for (i in 0 until count) {
                    methods.add(MethodsEntity.CREATOR.createFromParcel(parcel))
                }
                count = parcel.readInt()
                val options = ArrayList<TopicOptionEntity>(count)
                for (i in 0 until count) {
                    // This class's loader resolves the class name that writeParcelable stored
                    // before each option.
                    options.add(parcel.readParcelable(PageInfoEntity::class.java.classLoader))
                }
                val parseContent = parcel.readString()!!
                val source = parcel.readString()!!
                val sourceYear = parcel.readInt()
                val subjectId = parcel.readInt()
                val testBasketFlag = parcel.readInt() != 0
                val title = parcel.readString()!!
                val topicId = parcel.readInt()
                val topicType = parcel.readInt()
                count = parcel.readInt()
                val trainingTopicId = ArrayList<Int>(count)
                for (i in 0 until count) {
                    trainingTopicId.add(parcel.readInt())
                }
                val useTimes = parcel.readInt()
                // The last read matches the last write, and a mismatch anywhere earlier would
                // shift every later value.
                val updateTime = parcel.readString()!!
                // The values are passed in constructor order, which here is also the parcel order.
                return PageInfoEntity(answer, area, collectIdPk, difficultyDegree, difficultyDegreeText,
                    isAddTopic, isCollectTopic, kps, listType, methodNames, methods, options, parseContent,
                    source, sourceYear, subjectId, testBasketFlag, title, topicId, topicType, trainingTopicId,
                    useTimes, updateTime)
            }

            // Supplies an array of nulls for the framework to fill when a parcel holds an array of
            // these entities.
            override fun newArray(size: Int): Array<PageInfoEntity?> {
                return arrayOfNulls(size)
            }

        }
    }
}
