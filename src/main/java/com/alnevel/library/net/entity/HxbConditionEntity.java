/*
 * Carries a module type code and name, four long time values and a student id. It can be sent
 * between Android components as a Parcel. writeToParcel writes the fields in a fixed order, and
 * the protected Parcel constructor reads them back in that same order. CREATOR is the hook Android
 * uses to rebuild single instances and arrays. The public no-arg constructor plus setters is the
 * other way to fill an instance.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HxbConditionEntity implements Parcelable {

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

    public String getModuleTypeName() {
        return moduleTypeName;
    }

    public long getPreviewTime() {
        return previewTime;
    }

    public String getStudentId() {
        return studentId;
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

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setModuleTypeName(String moduleTypeName) {
        this.moduleTypeName = moduleTypeName;
    }

    public void setPreviewTime(long previewTime) {
        this.previewTime = previewTime;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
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
        // Parcel stores no field names, so this write order must match the read order in the
        // Parcel constructor exactly. Adding, removing or reordering a field on one side only
        // shifts every later read onto the wrong value.
        dest.writeInt(this.moduleType);
        dest.writeString(this.moduleTypeName);
        dest.writeLong(this.previewTime);
        dest.writeLong(this.topicTime);
        dest.writeLong(this.totalTime);
        dest.writeLong(this.videoTime);
        dest.writeString(this.studentId);
    }

    public HxbConditionEntity() {
    }

    /**
     * Reads run in the same sequence writeToParcel wrote, and a null string written there comes
     * back as null here.
     */
    protected HxbConditionEntity(Parcel in) {
        this.moduleType = in.readInt();
        this.moduleTypeName = in.readString();
        this.previewTime = in.readLong();
        this.topicTime = in.readLong();
        this.totalTime = in.readLong();
        this.videoTime = in.readLong();
        this.studentId = in.readString();
    }

    /**
     * Android looks up a public static field named exactly CREATOR to unmarshal this type. Without
     * it, reading the object from a Parcel fails.
     */
    public static final Parcelable.Creator<HxbConditionEntity> CREATOR = new Parcelable.Creator<HxbConditionEntity>() {
        @Override
        public HxbConditionEntity createFromParcel(Parcel source) {
            return new HxbConditionEntity(source);
        }

        @Override
        public HxbConditionEntity[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new HxbConditionEntity[size];
        }
    };
}
