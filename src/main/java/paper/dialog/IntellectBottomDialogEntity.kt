/*
 * Carries one row for the bottom dialog: a mutable selection flag, display text, an id and a type
 * code. It is made Parcelable by hand so it can travel in a Bundle. writeToParcel and CREATOR must
 * keep the same field order.
 */
package paper.dialog

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Describe : 通用筛选弹窗实体类
 *
 */
data class IntellectBottomDialogEntity(
    var select: Boolean,
    val content: String?,
    val id: String,
    val type: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (select) 1 else 0)
        dest.writeString(content)
        dest.writeString(id)
        dest.writeInt(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntellectBottomDialogEntity> =
            object : Parcelable.Creator<IntellectBottomDialogEntity> {
                override fun createFromParcel(source: Parcel): IntellectBottomDialogEntity {
                    return IntellectBottomDialogEntity(
                        source.readInt() != 0,
                        source.readString(),
                        source.readString()!!,
                        source.readInt()
                    )
                }

                override fun newArray(size: Int): Array<IntellectBottomDialogEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
