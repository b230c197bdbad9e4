/*
 * Represents one selectable choice with a display name, an id and a checked flag, and can be
 * passed in a Parcel so a choice and its checked state survive being handed between components.
 * Only the flag and the id have setters; the name is fixed at construction.
 */
package com.dratalio.zsyte.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectDialogEntity implements Parcelable {

    private String selectName;
    private boolean isChecked;
    private String selectId;

    /**
     * The constructor takes name, id, checked, while the Parcel order is name, checked, id. The
     * two orders are independent, so keep writeToParcel and the Parcel constructor matched with
     * each other, not with this signature.
     */
    public SelectDialogEntity(String selectName, String selectId, boolean isChecked) {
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.selectName);
        // The flag travels as one byte, 1 for true and 0 for false, between the two strings, so
        // the reader must take it second.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectId);
    }

    protected SelectDialogEntity(Parcel in) {
        this.selectName = in.readString();
        this.isChecked = in.readByte() != 0;
        this.selectId = in.readString();
    }

    public static final Parcelable.Creator<SelectDialogEntity> CREATOR = new Parcelable.Creator<SelectDialogEntity>() {
        @Override
        public SelectDialogEntity createFromParcel(Parcel source) {
            return new SelectDialogEntity(source);
        }

        @Override
        public SelectDialogEntity[] newArray(int size) {
            return new SelectDialogEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
