/*
 * Holds one marking-progress record, with its nested sub-topic records and auto-marking settings,
 * and makes it Parcelable so it can be passed between Android components. writeToParcel writes
 * every field in a fixed sequence, and the private Parcel constructor reads them back in that same
 * sequence. Sub-topics and the AutoSettingEntity are written inline inside the parent's bytes. A
 * no-argument constructor builds an all-empty record.
 */
package com.alnevel.library.net.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields fall into three groups, marked by the Chinese section comments: server marking data,
 * screen state, and dynamic-marking counters. Int flags such as isLarge stay Int, while the
 * Boolean fields are stored in the parcel as 1 or 0.
 */
data class ProgressEntity(
    // 阅卷专用
    var answerCount: Int = 0,     // 答卷数量
    var assignNum: Int = 0,       // 分配的数量
    var clazzId: String,
    var clazzName: String,
    var markingStatus: Int = 0,      // 阅卷状态
    var markingStatusText: String,
    var notMarkNum: Int = 0,
    var notCheckNum: Int = 0,
    var teacherId: String,
    var questionCount: Int = 0,
    var examId: String,
    var examGroupId: String,
    var teacherName: String,
    var autoType: Int = 0,
    var autoStatus: Int = 0,
    var isLarge: Int = 0, // 是否是大题
    var isReal: Int = 0,
    var largeTopicId: String,
    var markNum: Int = 0, // 已阅
    var markPercent: Int = 0, // 阅卷进度百分比
    var markingNum: Int = 0, // 未阅
    var markingForm: Int = 0, // 阅卷形式
    var markingFormText: String,
    var markingMode: Int = 0, // 阅卷方式
    var markingModeText: String,
    var scoreError: Double = 0.0,
    var slaveTopics: ArrayList<ProgressEntity>,
    var topicAlias: String,
    var topicId: String,
    var topicScore: Double = 0.0,
    var topicType: Int = 0,
    var topicTypeName: String,
    var autoPercent: String,
    var isIndependent: Int,
    var finished: Boolean,
    var judgementRule: String,
    var studentNum: Int,
    var markingStudentNum: Int,
    var autoSetting: AutoSettingEntity,
    // 框架专用
    var problem: Boolean = false, // 是否有问题
    var mixing: Boolean = false, // 是否有混分
    var arbitration: Boolean = false, // 是否需要仲裁
    var isAutoMarking: Boolean = false, // 是否在智能阅卷中
    var currentPos: Int = 0,  // 阅卷进度选中位置
    var isChecked: Boolean = true, // 是否选择
    // 动态阅卷专用
    var dynamicTaskTotal: Int, // 阅卷总数
    var dynamicMarkTotal: Int, // 已阅总数
    var dynamicAssignTotal: Int, // 未阅总数(已分配)
    var isDynamicAssign: Int, // 是否有已分配阅卷
    var dynamicAssignNum: Int, // 已分配未阅卷数量
    var dynamicMarkNum: Int, // 已分配已阅卷数量
    var dynamicNotAssignTotal: Int, // 未分配阅卷数量
    var isQuickConfigBtnShow: Boolean, // 是否显示快速设置按钮
    var isQuickConfigBtn: Boolean, // 是否开启快速设置按钮
) : Parcelable {
    // Each read must match the type and position of the matching write in writeToParcel. Adding,
    // removing or reordering a field on only one side shifts every later value. Each
    // readString()!! throws if that slot holds null; this cannot happen when writeToParcel wrote
    // the slot from a non-null String property.
    private constructor(parcel: Parcel) : this( // 阅卷专用
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        arrayListOf<ProgressEntity>().also { list ->
            for (i in 0 until parcel.readInt()) {
                // The count is read once, when the range is built, and then each sub-topic is read
                // by a recursive call. For example, a written count of 2 is followed by two
                // complete records, and each of those carries its own count and children.
                list.add(CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        AutoSettingEntity.CREATOR.createFromParcel(parcel),// 自动阅卷
        // 框架专用
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        // 动态阅卷专用
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
    )

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the read order the private constructor relies on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(answerCount)
        parcel.writeInt(assignNum)
        parcel.writeString(clazzId)
        parcel.writeString(clazzName)
        parcel.writeInt(markingStatus)
        parcel.writeString(markingStatusText)
        parcel.writeInt(notMarkNum)
        parcel.writeInt(notCheckNum)
        parcel.writeString(teacherId)
        parcel.writeInt(questionCount)
        parcel.writeString(examId)
        parcel.writeString(examGroupId)
        parcel.writeString(teacherName)
        parcel.writeInt(autoType)
        parcel.writeInt(autoStatus)
        parcel.writeInt(isLarge)
        parcel.writeInt(isReal)
        parcel.writeString(largeTopicId)
        parcel.writeInt(markNum)
        parcel.writeInt(markPercent)
        parcel.writeInt(markingNum)
        parcel.writeInt(markingForm)
        parcel.writeString(markingFormText)
        parcel.writeInt(markingMode)
        parcel.writeString(markingModeText)
        parcel.writeDouble(scoreError)
        // The size is written before the elements so the reader knows how many nested records
        // follow. An empty list writes only 0.
        parcel.writeInt(slaveTopics.size)
        slaveTopics.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(topicAlias)
        parcel.writeString(topicId)
        parcel.writeDouble(topicScore)
        parcel.writeInt(topicType)
        parcel.writeString(topicTypeName)
        parcel.writeString(autoPercent)
        parcel.writeInt(isIndependent)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeString(judgementRule)
        parcel.writeInt(studentNum)
        parcel.writeInt(markingStudentNum)
        // The settings are written inline with no null marker, so autoSetting must be non-null.
        // The reader calls AutoSettingEntity.CREATOR at exactly this position.
        autoSetting.writeToParcel(parcel, flags)
        // 框架专用
        parcel.writeInt(if (problem) 1 else 0)
        parcel.writeInt(if (mixing) 1 else 0)
        parcel.writeInt(if (arbitration) 1 else 0)
        parcel.writeInt(if (isAutoMarking) 1 else 0)
        // The selected position and the other screen-state fields travel with the record, so a
        // restored copy keeps them.
        parcel.writeInt(currentPos)
        parcel.writeInt(if (isChecked) 1 else 0)
        // 动态阅卷专用
        parcel.writeInt(dynamicTaskTotal)
        parcel.writeInt(dynamicMarkTotal)
        parcel.writeInt(dynamicAssignTotal)
        parcel.writeInt(isDynamicAssign)
        parcel.writeInt(dynamicAssignNum)
        parcel.writeInt(dynamicMarkNum)
        parcel.writeInt(dynamicNotAssignTotal)
        parcel.writeInt(if (isQuickConfigBtnShow) 1 else 0)
        parcel.writeInt(if (isQuickConfigBtn) 1 else 0)
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up. It is also the only caller of the private Parcel constructor.
    companion object CREATOR : Parcelable.Creator<ProgressEntity> {
        override fun createFromParcel(parcel: Parcel): ProgressEntity {
            return ProgressEntity(parcel)
        }

        /**
         * Returns an array with every slot null, and the caller fills it in.
         */
        override fun newArray(size: Int): Array<ProgressEntity?> {
            return arrayOfNulls(size)
        }
    }

    // Every Int and Double is 0, every String is empty, and slaveTopics is empty. autoSetting is
    // an AutoSettingEntity built from empty values. isChecked is false here, while the primary
    // constructor's default for it is true.
    constructor() : this(0, 0, "", "", 0, "", 0, 0, "", 0, "", "", "", 0, 0, 0, 0, "", 0, 0, 0, 0, "", 0, "", 0.0, arrayListOf(), "", "", 0.0, 0, "", "", 0, false, "", 0, 0, AutoSettingEntity("", "", "", 0, "", "", 0, 0, "", "", 0, "", arrayListOf(), ""),
        // 框架专用
        false, false, false, false, 0, false, 0, 0, 0, 0, 0, 0, 0, false, false)

}
