/*
 * Holds one selectable tag (name, id, checked flag) so it can move between Android components
 * inside a Parcel. writeToParcel and the Parcel constructor must use the same field order: name,
 * checked flag as a byte, id.
 */
package com.alnevel.library.paper.entity.dialog;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectTagDialogEntity implements Parcelable {

    private String selectName;
    private boolean isChecked;
    private String selectId;

    public SelectTagDialogEntity(String selectName, String selectId, boolean isChecked) {
        this.selectName = selectName;
        this.selectId = selectId;
        this.isChecked = isChecked;
    }

    public String getSelectName() {
        return selectName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectName);
        // The boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing the order on one side
     * only would put values in the wrong fields.
     */
    protected SelectTagDialogEntity(Parcel in) {
        this.selectName = in.readString();
        this.isChecked = in.readByte() != 0;
        this.selectId = in.readString();
    }

    /**
     * The framework looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SelectTagDialogEntity> CREATOR = new Parcelable.Creator<SelectTagDialogEntity>() {
        @Override
        public SelectTagDialogEntity createFromParcel(Parcel source) {
            return new SelectTagDialogEntity(source);
        }

        @Override
        public SelectTagDialogEntity[] newArray(int size) {
            return new SelectTagDialogEntity[size];
        }
    };
}
