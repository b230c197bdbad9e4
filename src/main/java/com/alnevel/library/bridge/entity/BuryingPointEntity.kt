/*
 * A parcelable event-tracking record. At construction, the defaults take version from the app and
 * set eventTime and timestamp from the current clock. writeToParcel writes all twelve fields in
 * constructor order. CREATOR reads them back in that same order through the primary constructor,
 * so the write order, the read order and the constructor must change together.
 */
package com.alnevel.library.bridge.entity

import android.os.Parcel
import android.os.Parcelable

import com.alnevel.libary.jetpack.base.appContext

import com.alnevel.library.upgrade.util.UpgradeUtils

/**
 * @desc 埋点
 */
data class BuryingPointEntity(
    var eventId: String = "", // 事件id
    var resType: Int = 0,   //模块类型
    var resId: String = "", //模块id
    var userType: Int = 1,//user type
    var userId: String = "", //userId
    var deviceId: String = "", //deviceId
    var clientType: Int = 2,//客户端类型
    var version: String = UpgradeUtils.getVersion(appContext), //版本号
    var reqIp: String = "", //ip
    var stayTime: Long = 0L, //页面停留时间
    var eventTime: Long = System.currentTimeMillis(), //当前点击时间
    var timestamp: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * Returning 0 means the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(eventId)
        out.writeInt(resType)
        out.writeString(resId)
        out.writeInt(userType)
        out.writeString(userId)
        out.writeString(deviceId)
        out.writeInt(clientType)
        out.writeString(version)
        out.writeString(reqIp)
        out.writeLong(stayTime)
        out.writeLong(eventTime)
        out.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuryingPointEntity> = object : Parcelable.Creator<BuryingPointEntity> {
            override fun createFromParcel(`in`: Parcel): BuryingPointEntity {
                // The read order must match writeToParcel exactly. Each !! throws if a string
                // comes back null, which the non-null String fields never write.
                return BuryingPointEntity(
                    `in`.readString()!!, `in`.readInt(), `in`.readString()!!, `in`.readInt(),
                    `in`.readString()!!, `in`.readString()!!, `in`.readInt(), `in`.readString()!!,
                    `in`.readString()!!, `in`.readLong(), `in`.readLong(), `in`.readLong()
                )
            }

            // Used when arrays of this type are unparceled; every slot starts null.
            override fun newArray(size: Int): Array<BuryingPointEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
