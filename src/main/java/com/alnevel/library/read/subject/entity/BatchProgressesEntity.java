/*
 * Parcelable holder for one batch's progress: five integer counts plus two lists of
 * TeacherTasksEntity. writeToParcel writes the five ints and then the two lists, and both the
 * Parcel constructor and readFromParcel read them back in that same order, so adding or reordering
 * a field means changing all three. After either read path both lists are non-null, because they
 * are created before readList fills them. CREATOR lets Android rebuild instances and arrays from a
 * Parcel.
 */
package com.alnevel.library.read.subject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BatchProgressesEntity implements Parcelable {
    /**
     * The counts are plain ints with no cross-checks; the setters and constructors store whatever
     * they are given.
     */
    private int batchNo;
    private int taskNum;
    private int notAssignNum;
    private int assignNum;
    private int markNum;

    private ArrayList<TeacherTasksEntity> teacherTasks;
    private ArrayList<TeacherTasksEntity> teacherDynamicTasks;


    public int getAssignNum() {
        return assignNum;
    }

    public int getBatchNo() {
        return batchNo;
    }

    public int getMarkNum() {
        return markNum;
    }

    public int getNotAssignNum() {
        return notAssignNum;
    }

    public int getTaskNum() {
        return taskNum;
    }

    public ArrayList<TeacherTasksEntity> getTeacherDynamicTasks() {
        return teacherDynamicTasks;
    }

    public ArrayList<TeacherTasksEntity> getTeacherTasks() {
        return teacherTasks;
    }

    public void setAssignNum(int assignNum) {
        this.assignNum = assignNum;
    }

    public void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public void setMarkNum(int markNum) {
        this.markNum = markNum;
    }

    public void setNotAssignNum(int notAssignNum) {
        this.notAssignNum = notAssignNum;
    }

    public void setTaskNum(int taskNum) {
        this.taskNum = taskNum;
    }

    public void setTeacherDynamicTasks(ArrayList<TeacherTasksEntity> teacherDynamicTasks) {
        this.teacherDynamicTasks = teacherDynamicTasks;
    }

    public void setTeacherTasks(ArrayList<TeacherTasksEntity> teacherTasks) {
        this.teacherTasks = teacherTasks;
    }


    public BatchProgressesEntity() {
    }

    /**
     * Leaves every count at 0 and teacherDynamicTasks null.
     */
    public BatchProgressesEntity(int batchNo, ArrayList<TeacherTasksEntity> teacherTasks) {
        this.batchNo = batchNo;
        this.teacherTasks = teacherTasks;
    }

    /**
     * Sets every count but leaves teacherDynamicTasks null until its setter is called.
     */
    public BatchProgressesEntity(int batchNo, int taskNum, int notAssignNum, int assignNum, int markNum, ArrayList<TeacherTasksEntity> teacherTasks) {
        this.batchNo = batchNo;
        this.taskNum = taskNum;
        this.notAssignNum = notAssignNum;
        this.assignNum = assignNum;
        this.markNum = markNum;
        this.teacherTasks = teacherTasks;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.batchNo);
        dest.writeInt(this.taskNum);
        dest.writeInt(this.notAssignNum);
        dest.writeInt(this.assignNum);
        dest.writeInt(this.markNum);
        // The lists are written after the ints; readList on the other side needs
        // TeacherTasksEntity's class loader to restore the elements.
        dest.writeList(this.teacherTasks);
        dest.writeList(this.teacherDynamicTasks);
    }

    /**
     * Mirrors the Parcel constructor for an existing instance, replacing both lists with new ones
     * rather than adding to the old ones.
     */
    public void readFromParcel(Parcel source) {
        this.batchNo = source.readInt();
        this.taskNum = source.readInt();
        this.notAssignNum = source.readInt();
        this.assignNum = source.readInt();
        this.markNum = source.readInt();
        this.teacherTasks = new ArrayList<>();
        source.readList(this.teacherTasks, TeacherTasksEntity.class.getClassLoader());
        this.teacherDynamicTasks = new ArrayList<>();
        source.readList(this.teacherDynamicTasks, TeacherTasksEntity.class.getClassLoader());
    }

    /**
     * Used by CREATOR; the read order must match writeToParcel exactly, or counts and lists would
     * be read into the wrong fields.
     */
    protected BatchProgressesEntity(Parcel in) {
        this.batchNo = in.readInt();
        this.taskNum = in.readInt();
        this.notAssignNum = in.readInt();
        this.assignNum = in.readInt();
        this.markNum = in.readInt();
        this.teacherTasks = new ArrayList<>();
        in.readList(this.teacherTasks, TeacherTasksEntity.class.getClassLoader());
        this.teacherDynamicTasks = new ArrayList<>();
        in.readList(this.teacherDynamicTasks, TeacherTasksEntity.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild one instance and newArray when unparceling an
     * array of them.
     */
    public static final Creator<BatchProgressesEntity> CREATOR = new Creator<BatchProgressesEntity>() {
        @Override
        public BatchProgressesEntity createFromParcel(Parcel source) {
            return new BatchProgressesEntity(source);
        }

        @Override
        public BatchProgressesEntity[] newArray(int size) {
            return new BatchProgressesEntity[size];
        }
    };
}
