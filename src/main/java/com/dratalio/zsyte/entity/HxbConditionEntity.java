/*
 * Holds time figures for one module: a numeric moduleType with its display name, preview, topic,
 * video and total times as longs, and a studentId. These values can travel in a Parcel.
 * writeToParcel fixes the field order, the Parcel constructor reads it back in that order, and
 * CREATOR calls that constructor. The public no-argument constructor plus the setters serve code
 * that builds entries directly. HxbScreenTimeEntity keeps a list of these entries.
 */
package com.dratalio.zsyte.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模块用时统计
 */
public class HxbConditionEntity implements Parcelable {

    /**
     * moduleType and moduleTypeName are set independently; nothing keeps the name in step with the
     * number.
     */
    private int moduleType;
    private String moduleTypeName;
    private long previewTime;
    private long topicTime;
    private long totalTime;
    private long videoTime;
    private String studentId;

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleTypeName() {
        return moduleTypeName;
    }

    public void setModuleTypeName(String moduleTypeName) {
        this.moduleTypeName = moduleTypeName;
    }

    public long getPreviewTime() {
        return previewTime;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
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

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these seven values in this order, so any added field must
        // go into the same slot in both places.
        dest.writeInt(this.moduleType);
        dest.writeString(this.moduleTypeName);
        dest.writeLong(this.previewTime);
        dest.writeLong(this.topicTime);
        dest.writeLong(this.totalTime);
        dest.writeLong(this.videoTime);
        // studentId comes after the four times, so it must be read last.
        dest.writeString(this.studentId);
    }

    public HxbConditionEntity() {
    }

    protected HxbConditionEntity(Parcel in) {
        this.moduleType = in.readInt();
        this.moduleTypeName = in.readString();
        this.previewTime = in.readLong();
        this.topicTime = in.readLong();
        this.totalTime = in.readLong();
        this.videoTime = in.readLong();
        this.studentId = in.readString();
    }

    public static final Creator<HxbConditionEntity> CREATOR = new Creator<HxbConditionEntity>() {
        @Override
        public HxbConditionEntity createFromParcel(Parcel source) {
            return new HxbConditionEntity(source);
        }

        @Override
        public HxbConditionEntity[] newArray(int size) {
            return new HxbConditionEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
