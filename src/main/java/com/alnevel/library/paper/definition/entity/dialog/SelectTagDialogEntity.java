/*
 * Holds a tag's name, id and checked flag, compares tags by all three values, and can pass through
 * an Android Parcel. Because isChecked is part of equals and hashCode, toggling it changes how the
 * object matches in hash-based collections.
 */
package com.alnevel.library.paper.definition.entity.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SelectTagDialogEntity implements Parcelable {
    private String selectName;
    private String selectId;
    private boolean isChecked;

    public SelectTagDialogEntity(String selectName, String selectId, boolean isChecked) {
        this.selectName = selectName;
        this.selectId = selectId;
        this.isChecked = isChecked;
    }

    /**
     * Uses instanceof, so a subclass instance can be equal to this one; Objects.equals makes two
     * null names or two null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectTagDialogEntity)) {
            return false;
        }
        SelectTagDialogEntity that = (SelectTagDialogEntity) o;
        // Two tags with the same name and id but different checked states are not equal.
        return isChecked() == that.isChecked() &&
                Objects.equals(getSelectName(), that.getSelectName()) &&
                Objects.equals(getSelectId(), that.getSelectId());
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectName() {
        return selectName;
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects get equal hashes. If
     * setChecked is called on a tag already held in a HashSet, the set may no longer find it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSelectName(), isChecked(), getSelectId());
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

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the name, then the checked flag as one byte (1 or 0), then the id; the Parcel
        // constructor must read in this same order.
        dest.writeString(this.selectName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.selectId);
    }

    protected SelectTagDialogEntity(Parcel in) {
        this.selectName = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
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
