/*
 * Holds one selectable tag for a dialog, made of a display name, an id and a checked flag, and can
 * be passed through an Android Parcel. After construction the name changes only through parcel
 * reading, while the id and checked flag have setters.
 */
package com.alnevel.library.net.entity;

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

    public String getSelectId() {
        return selectId;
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

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name, then the checked flag as one byte (1 or 0), then the id. The parcel
     * constructor below must read in this same order, or values end up in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectId);
    }

    protected SelectTagDialogEntity(Parcel in) {
        this.selectName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a checked tag restores true.
        this.isChecked = in.readByte() != 0;
        this.selectId = in.readString();
    }

    public static final Creator<SelectTagDialogEntity> CREATOR = new Creator<SelectTagDialogEntity>() {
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
