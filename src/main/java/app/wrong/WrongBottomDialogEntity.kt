/*
 * Carries one selectable option for a bottom dialog and implements Parcelable by hand.
 * writeToParcel and the creator must keep the same field order: selected as an int, content, id, a
 * presence flag followed by difficulty, then topicType. equals and hashCode cover all five fields,
 * including the mutable selected flag. Toggling selection therefore changes both equality and
 * hash.
 */
package app.wrong

import android.os.Parcel
import android.os.Parcelable

class WrongBottomDialogEntity(
    var selected: Boolean = false,
    val content: String,
    val id: String,
    val difficulty: Double?,
    val topicType: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrongBottomDialogEntity) return false
        if (selected != other.selected) return false
        if (content != other.content) return false
        if (id != other.id) return false
        if (difficulty != other.difficulty) return false
        if (topicType != other.topicType) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 times the running value plus its hash; for example,
        // selected true starts the result at 1, while a null difficulty adds 0.
        var result = if (selected) 1 else 0
        result = 31 * result + content.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (difficulty?.hashCode() ?: 0)
        result = 31 * result + topicType
        return result
    }

    override fun toString(): String {
        return "WrongBottomDialogEntity(select=$selected, content=$content, id=$id, difficulty=$difficulty, topicType=$topicType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: 1 for true and 0 for false, which createFromParcel turns back
        // with != 0.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(id)
        // A 0 flag marks a null difficulty; a 1 flag is followed by the double, because
        // writeDouble cannot carry null.
        if (difficulty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(difficulty)
        }
        parcel.writeInt(topicType)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WrongBottomDialogEntity> = WrongBottomDialogEntityCreator()
    }

    class WrongBottomDialogEntityCreator : Parcelable.Creator<WrongBottomDialogEntity> {

        override fun newArray(size: Int): Array<WrongBottomDialogEntity?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): WrongBottomDialogEntity {
            return WrongBottomDialogEntity(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt()
            )
        }

    }


}
