/*
 * Holds one live session for a user: chapter and course ids and names, a course date, a join code
 * and a start time. Gson maps the snake_case JSON keys onto the camelCase fields through
 * SerializedName, and the Parcelable methods let the same object travel between Android
 * components. The two paths are separate: the annotations affect only Gson, while parceling
 * depends only on the write and read order below.
 */
package com.alnevel.library.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserNearLiveEntity implements Parcelable {

    @SerializedName("chapter_name")
    private String chapterName;
    @SerializedName("course_date")
    private String courseDate;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("join_code")
    private String joinCode;
    /**
     * A long, so values beyond int range still fit. Its unit is whatever the source sends.
     */
    @SerializedName("start_time")
    private long startTime;

    /**
     * Declared last, and also written and read last in the parcel, after startTime.
     */
    @SerializedName("chapter_id")
    private String chapterId;

    /**
     * Lets an instance be created with every field null or 0, then filled by its setters or by
     * Gson.
     */
    public UserNearLiveEntity() {}

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getJoinCode() {
        return joinCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setJoinCode(String joinCode) {
        this.joinCode = joinCode;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes chapterName, courseDate, courseId, courseName, joinCode, startTime and then
     * chapterId. The parcel constructor reads the same sequence, so a new field must be added at
     * matching positions in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chapterName);
        dest.writeString(this.courseDate);
        dest.writeString(this.courseId);
        dest.writeString(this.courseName);
        dest.writeString(this.joinCode);
        dest.writeLong(this.startTime);
        dest.writeString(this.chapterId);
    }

    protected UserNearLiveEntity(Parcel in) {
        this.chapterName = in.readString();
        this.courseDate = in.readString();
        this.courseId = in.readString();
        this.courseName = in.readString();
        this.joinCode = in.readString();
        this.startTime = in.readLong();
        this.chapterId = in.readString();
    }

    public static final Creator<UserNearLiveEntity> CREATOR = new Creator<UserNearLiveEntity>() {
        @Override
        public UserNearLiveEntity createFromParcel(Parcel source) {
            return new UserNearLiveEntity(source);
        }

        @Override
        public UserNearLiveEntity[] newArray(int size) {
            return new UserNearLiveEntity[size];
        }
    };
}
