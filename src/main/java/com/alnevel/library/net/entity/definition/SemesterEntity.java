/*
 * Holds one school term: its id and name, a school year, int status codes, three long time values,
 * and an isChecked flag. Every accessor only reads or writes its own field.
 */
package com.alnevel.library.net.entity.definition;

public class SemesterEntity {
    private long createTime;
    private long endTime;
    private int referCode;
    /**
     * Unlike the other fields, this is a boolean toggled through setChecked and read through
     * isChecked, so it can mark a selection in the app.
     */
    private boolean isChecked;
    private int schoolYear;
    private String semesterId;
    private String semesterName;
    private int semesterStatus;
    /**
     * Together with endTime this bounds the term; nothing here checks that start comes before end.
     */
    private long startTime;
    private int status;

    public long getCreateTime() {
        return createTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getReferCode() {
        return referCode;
    }

    public int getSchoolYear() {
        return schoolYear;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public String getSemesterName() {
        return semesterName;
    }

    public int getSemesterStatus() {
        return semesterStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the field isChecked can be assigned without this.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setReferCode(int referCode) {
        this.referCode = referCode;
    }

    public void setSchoolYear(int schoolYear) {
        this.schoolYear = schoolYear;
    }

    public void setSemesterId(String semesterId) {
        this.semesterId = semesterId;
    }

    public void setSemesterName(String semesterName) {
        this.semesterName = semesterName;
    }

    public void setSemesterStatus(int semesterStatus) {
        this.semesterStatus = semesterStatus;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
