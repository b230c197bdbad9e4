/*
 * Holds one textbook module for a selectable list: a string id, a name and an isChecked flag. It
 * implements Android Parcelable: writeToParcel writes the three fields in order, and the protected
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.alnevel.library.net.entity.definition;

import android.os.Parcel;
import android.os.Parcelable;

public class TextBookModuleEntity implements Parcelable {
    private String moduleId;
    private String moduleName;
    private boolean isChecked;

    public TextBookModuleEntity() {
    }

    /**
     * Required by the Parcelable contract to rebuild instances; it must stay public static final
     * and named CREATOR.
     */
    public static final Creator<TextBookModuleEntity> CREATOR = new Creator<TextBookModuleEntity>() {
        @Override
        public TextBookModuleEntity createFromParcel(Parcel source) {
            return new TextBookModuleEntity(source);
        }

        @Override
        public TextBookModuleEntity[] newArray(int size) {
            return new TextBookModuleEntity[size];
        }
    };

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleId);
        dest.writeString(this.moduleName);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads strings and then the byte in the order they were written; any nonzero byte, not only
     * 1, turns back into true.
     */
    protected TextBookModuleEntity(Parcel in) {
        this.moduleId = in.readString();
        this.moduleName = in.readString();
        this.isChecked = in.readByte() != 0;
    }

}
