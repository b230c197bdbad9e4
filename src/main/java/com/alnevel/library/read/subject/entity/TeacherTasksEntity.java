/*
 * Stores one teacher's task row: id, name, assigned and marked counts, a status code, a selection
 * flag, an input text and a size. It parcels these in a fixed order so ClazzBean can carry a list
 * of them. Instances come from the two-argument constructor or from a parcel through CREATOR.
 */
package com.alnevel.library.read.subject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherTasksEntity implements Parcelable {

    private int assignNum;
    private int markNum;
    private int taskStatus;
    private String teacherId;
    private String teacherName;

    private boolean isChecked;

    /**
     * inputNum is held as text while size is an int; neither is checked against the counts.
     */
    private String inputNum;
    private int size;

    public String getInputNum() {
        return inputNum;
    }

    public int getSize() {
        return size;
    }

    public void setInputNum(String inputNum) {
        this.inputNum = inputNum;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * The only public constructor. Counts and size start at zero, isChecked at false, and inputNum
     * at null.
     */
    public TeacherTasksEntity(String teacherId, String teacherName) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
    }

    public int getAssignNum() {
        return assignNum;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }

    public int getMarkNum() {
        return markNum;
    }

    public void setMarkNum(int markNum) {
        this.markNum = markNum;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }


    public static final Creator<TeacherTasksEntity> CREATOR = new Creator<TeacherTasksEntity>() {
        @Override
        public TeacherTasksEntity createFromParcel(Parcel source) {
            return new TeacherTasksEntity(source);
        }

        @Override
        public TeacherTasksEntity[] newArray(int size) {
            return new TeacherTasksEntity[size];
        }
    };

    /**
     * Reads in the order writeToParcel writes: teacherId, teacherName, assignNum, markNum,
     * taskStatus, isChecked, inputNum, size.
     */
    protected TeacherTasksEntity(Parcel in) {
        this.teacherId = in.readString();
        this.teacherName = in.readString();
        this.assignNum = in.readInt();
        this.markNum = in.readInt();
        this.taskStatus = in.readInt();
        // The flag travels as one byte. Any nonzero byte reads as true, so the value 1 written for
        // true round-trips.
        this.isChecked = in.readByte() != 0;
        this.inputNum = in.readString();
        this.size = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites all eight fields in the same order, so an existing instance can be refilled in
     * place.
     */
    public void readFromParcel(Parcel source) {
        this.teacherId = source.readString();
        this.teacherName = source.readString();
        this.assignNum = source.readInt();
        this.markNum = source.readInt();
        this.taskStatus = source.readInt();
        this.isChecked = source.readByte() != 0;
        this.inputNum = source.readString();
        this.size = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.teacherId);
        dest.writeString(this.teacherName);
        dest.writeInt(this.assignNum);
        dest.writeInt(this.markNum);
        dest.writeInt(this.taskStatus);
        // Writes 1 for true and 0 for false, matching the nonzero test used by both readers.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.inputNum);
        dest.writeInt(this.size);
    }
}
