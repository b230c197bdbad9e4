/*
 * Gson model for one student row: name, school, id, a submit-practice count, an average right rate
 * and an origin code. The fields are mapped from snake_case keys through @SerializedName.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

public class LiveStudentEntity {

    @SerializedName("student_name")
    private String studentName;
    @SerializedName("submit_practice")
    private int submitPractice;
    /**
     * avgRightRate is an int, so a fractional JSON value such as 85.5 makes Gson fail to parse
     * instead of rounding; 85 or 85.0 parse fine.
     */
    @SerializedName("avg_right_rate")
    private int avgRightRate;
    @SerializedName("school_name")
    private String schoolName;
    @SerializedName("student_id")
    private String studentId;
    /**
     * stuOrigin is an int code that this class stores without interpreting.
     */
    @SerializedName("stu_origin")
    private int stuOrigin;



    public int getAvgRightRate() {
        return avgRightRate;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getStuOrigin() {
        return stuOrigin;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getSubmitPractice() {
        return submitPractice;
    }

    public void setAvgRightRate(int avgRightRate) {
        this.avgRightRate = avgRightRate;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStuOrigin(int stuOrigin) {
        this.stuOrigin = stuOrigin;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSubmitPractice(int submitPractice) {
        this.submitPractice = submitPractice;
    }
}
