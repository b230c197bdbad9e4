/*
 * Carries a subject's name and id, and can be passed between Android components as a Parcel. The
 * Parcel constructor and writeToParcel must read and write the fields in the same order.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ReadPeopleEntity implements Parcelable {
    private String subjectName;
    private String subjectId;

    /**
     * Reads subjectName and then subjectId, matching the write order in writeToParcel; swapping
     * either side would put the id into the name field.
     */
    protected ReadPeopleEntity(Parcel in) {
        subjectName = in.readString();
        subjectId = in.readString();
    }

    public static final Creator<ReadPeopleEntity> CREATOR = new Creator<ReadPeopleEntity>() {
        @Override
        public ReadPeopleEntity createFromParcel(Parcel in) {
            return new ReadPeopleEntity(in);
        }

        @Override
        public ReadPeopleEntity[] newArray(int size) {
            return new ReadPeopleEntity[size];
        }
    };

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only two strings are written and no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(subjectName);
        parcel.writeString(subjectId);
    }
}
