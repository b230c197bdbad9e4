/*
 * Carries one student's time figures (preview, topic, video and total, as longs) with the
 * student's id and name, and makes them passable in a Parcel. writeToParcel and the Parcel
 * constructor share one fixed field order, and CREATOR calls that constructor to rebuild an
 * instance.
 */
package com.dratalio.zsyte.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 班级用时统计
 */
public class HxbClassTimeEntity implements Parcelable {

    /**
     * The four times are stored as given; nothing here checks that totalTime equals the sum of the
     * others or fixes their unit.
     */
    private long previewTime;
    private String studentId;
    private String studentName;
    private long topicTime;
    private long totalTime;
    private long videoTime;

    public long getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public long getTopicTime() {
        return topicTime;
    }

    public void setTopicTime(long topicTime) {
        this.topicTime = topicTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format the Parcel constructor reads back, so the two must change
        // together.
        dest.writeLong(this.previewTime);
        dest.writeString(this.studentId);
        dest.writeString(this.studentName);
        dest.writeLong(this.topicTime);
        dest.writeLong(this.totalTime);
        dest.writeLong(this.videoTime);
    }

    /**
     * This protected constructor is the only one declared, so there is no public way to create an
     * instance; code outside the package and subclasses obtains instances through CREATOR.
     */
    protected HxbClassTimeEntity(Parcel in) {
        this.previewTime = in.readLong();
        this.studentId = in.readString();
        this.studentName = in.readString();
        this.topicTime = in.readLong();
        this.totalTime = in.readLong();
        this.videoTime = in.readLong();
    }

    public static final Creator<HxbClassTimeEntity> CREATOR = new Creator<HxbClassTimeEntity>() {
        @Override
        public HxbClassTimeEntity createFromParcel(Parcel source) {
            return new HxbClassTimeEntity(source);
        }

        @Override
        public HxbClassTimeEntity[] newArray(int size) {
            return new HxbClassTimeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
