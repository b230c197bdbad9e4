/*
 * Describes one selectable tag, with a display name, an id and a checked flag, and can be sent
 * through a Parcel. The name is fixed at construction, while the id and the checked flag can be
 * changed through setters.
 */
package com.alnevel.library.read.entity;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name, then the checked flag as one byte, then the id. The Parcel constructor
        // reads them back in that order, treating any non-zero byte as checked.
        dest.writeString(this.selectName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectId);
    }

    protected SelectTagDialogEntity(Parcel in) {
        this.selectName = in.readString();
        this.isChecked = in.readByte() != 0;
        this.selectId = in.readString();
    }

    /**
     * Lets Parcel readers rebuild instances and create typed arrays of them.
     */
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
