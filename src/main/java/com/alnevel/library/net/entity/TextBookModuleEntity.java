/*
 * Holds a textbook module's id, name and checked flag, and can travel between Android components
 * inside a Parcel. Only the checked flag has a setter. With the public constructor, id stays 0 and
 * name null unless filled in some other way, such as being read back from a Parcel.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TextBookModuleEntity implements Parcelable {
    private int moduleId;
    private String moduleName;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public TextBookModuleEntity() {}

    /**
     * Fields are written as an int, then a string, then a byte. The Parcel constructor must read
     * them in the same order, or every value after a mismatch is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.moduleId);
        dest.writeString(this.moduleName);
        // The boolean is stored as byte 1 or 0. On reading, any non-zero byte means checked.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected TextBookModuleEntity(Parcel in) {
        this.moduleId = in.readInt();
        this.moduleName = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its exact name CREATOR when it rebuilds the object.
     * createFromParcel hands off to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<TextBookModuleEntity> CREATOR = new Parcelable.Creator<TextBookModuleEntity>() {
        @Override
        public TextBookModuleEntity createFromParcel(Parcel source) {
            return new TextBookModuleEntity(source);
        }

        @Override
        public TextBookModuleEntity[] newArray(int size) {
            return new TextBookModuleEntity[size];
        }
    };
}
