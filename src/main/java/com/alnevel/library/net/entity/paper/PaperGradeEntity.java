/*
 * Carries one grade entry (an id, a period number and a display name) and lets it move between
 * Android components through a Parcel. writeToParcel, the Parcel constructor used by CREATOR, and
 * readFromParcel all use the same field order: period, then gradeId, then gradeName. That order
 * must stay the same in all three, because Parcel values carry no names.
 */
package com.alnevel.library.net.entity.paper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @describe: 年级内容
 */

public class PaperGradeEntity implements Parcelable {
    private int gradeId;
    private int period;
    private String gradeName;

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Refills an existing instance in place from a parcel positioned at the start of this object's
     * data, reading in exactly the order writeToParcel wrote.
     */
    public void readFromParcel(Parcel parcel) {
        period = parcel.readInt();
        gradeId = parcel.readInt();
        gradeName = parcel.readString();
    }

    public PaperGradeEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.period);
        dest.writeInt(this.gradeId);
        dest.writeString(this.gradeName);
    }

    protected PaperGradeEntity(Parcel in) {
        this.period = in.readInt();
        this.gradeId = in.readInt();
        this.gradeName = in.readString();
    }

    public static final Creator<PaperGradeEntity> CREATOR = new Creator<PaperGradeEntity>() {
        @Override
        public PaperGradeEntity createFromParcel(Parcel source) {
            return new PaperGradeEntity(source);
        }

        @Override
        public PaperGradeEntity[] newArray(int size) {
            return new PaperGradeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
