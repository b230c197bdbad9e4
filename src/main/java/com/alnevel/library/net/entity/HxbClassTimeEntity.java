/*
 * Holds one student's id and name plus four long time values, and moves them through a Parcel by
 * writing them in declaration order and reading them back in that same order in its protected
 * constructor, which the CREATOR field calls.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no public no-argument constructor; instances come from the Parcel constructor, reached
 * through CREATOR or from within the package or a subclass.
 */
public class HxbClassTimeEntity implements Parcelable {

    private long previewTime;
    private String studentId;
    private String studentName;
    private long topicTime;
    /**
     * Stored as given; nothing here computes it from previewTime, topicTime and videoTime, so it
     * need not equal their sum.
     */
    private long totalTime;
    private long videoTime;

    public long getPreviewTime() {
        return previewTime;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public long getTopicTime() {
        return topicTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTopicTime(long topicTime) {
        this.topicTime = topicTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each long takes a fixed eight bytes and each string is length-prefixed, so reading any
        // field with another type or in another position shifts every value after it.
        dest.writeLong(this.previewTime);
        dest.writeString(this.studentId);
        dest.writeString(this.studentName);
        dest.writeLong(this.topicTime);
        dest.writeLong(this.totalTime);
        dest.writeLong(this.videoTime);
    }

    protected HxbClassTimeEntity(Parcel in) {
        this.previewTime = in.readLong();
        this.studentId = in.readString();
        this.studentName = in.readString();
        this.topicTime = in.readLong();
        this.totalTime = in.readLong();
        this.videoTime = in.readLong();
    }

    /**
     * Required under this exact name, since Android's unparceling looks it up by reflection.
     */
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
}
