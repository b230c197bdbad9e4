/*
 * Represents one filter tag group: a display name, a fieldName, and a list of selectable options,
 * where each option is an id and a name in the nested PaperOptionsEntity. Both classes implement
 * Parcelable. The outer class writes its options with writeTypedList, which calls each option's
 * writeToParcel, and reads them back through PaperOptionsEntity.CREATOR. The outer order is name,
 * fieldName, options and the option order is id, name; each must agree between writing and both
 * read paths.
 */
package com.alnevel.library.net.entity.paper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaperTagsEntity implements Parcelable {

    private String name;
    private String fieldName;
    /**
     * options may be null or empty; after a Parcel round trip, a null list stays null and an empty
     * list stays empty.
     */
    private ArrayList<PaperOptionsEntity> options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public ArrayList<PaperOptionsEntity> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<PaperOptionsEntity> options) {
        this.options = options;
    }

    public void readFromParcel(Parcel parcel) {
        name = parcel.readString();
        fieldName = parcel.readString();
        options = parcel.createTypedArrayList(PaperOptionsEntity.CREATOR);
    }

    public PaperTagsEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.fieldName);
        dest.writeTypedList(this.options);
    }

    protected PaperTagsEntity(Parcel in) {
        this.name = in.readString();
        this.fieldName = in.readString();
        this.options = in.createTypedArrayList(PaperOptionsEntity.CREATOR);
    }

    public static final Creator<PaperTagsEntity> CREATOR = new Creator<PaperTagsEntity>() {
        @Override
        public PaperTagsEntity createFromParcel(Parcel source) {
            return new PaperTagsEntity(source);
        }

        @Override
        public PaperTagsEntity[] newArray(int size) {
            return new PaperTagsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A static nested class, so options can be created and parcelled without an enclosing
     * PaperTagsEntity instance; its CREATOR is what the outer class passes to
     * createTypedArrayList.
     */
    public static class PaperOptionsEntity implements Parcelable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Refills this option in place, reading id before name, the order writeToParcel wrote them
         * in.
         */
        public void readFromParcel(Parcel parcel) {
            id = parcel.readString();
            name = parcel.readString();
        }

        public PaperOptionsEntity() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        protected PaperOptionsEntity(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        public static final Creator<PaperOptionsEntity> CREATOR = new Creator<PaperOptionsEntity>() {
            @Override
            public PaperOptionsEntity createFromParcel(Parcel source) {
                return new PaperOptionsEntity(source);
            }

            @Override
            public PaperOptionsEntity[] newArray(int size) {
                return new PaperOptionsEntity[size];
            }
        };

        /**
         * Returns 0 because neither class writes file descriptors into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
}
