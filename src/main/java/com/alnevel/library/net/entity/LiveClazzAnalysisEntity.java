/*
 * Gson model for a live class summary: course name, time strings, student counts, a per-class
 * breakdown and an int display flag. @SerializedName maps snake_case JSON keys onto camelCase
 * fields. Gson fills the private fields directly by reflection, so the setters are needed only
 * when building instances in code.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveClazzAnalysisEntity {

    /**
     * If a JSON key is renamed, this annotation value must change with it. Gson silently leaves an
     * unmatched field at null or 0 rather than failing.
     */
    @SerializedName("course_name")
    private String courseName;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("start_time")
    private String startTime;
    /**
     * With no annotation, this binds only to a JSON key spelled exactly "date".
     */
    private String date;
    /**
     * courseHours is text, so Gson accepts a JSON string here and also turns a JSON number into
     * its string form.
     */
    @SerializedName("course_hours")
    private String courseHours;
    /**
     * The three counts are stored independently; nothing here checks that joinCount plus
     * absentCount equals studentCount.
     */
    @SerializedName("student_count")
    private int studentCount;
    @SerializedName("join_count")
    private int joinCount;
    @SerializedName("absent_count")
    private int absentCount;
    @SerializedName("grade_list")
    private List<GradeListBean> gradeList;

    /**
     * isShow is an int rather than a boolean, so Gson expects a JSON number here; a JSON true or
     * false at this key fails to parse.
     */
    @SerializedName("is_show")
    private int isShow;

    public int getAbsentCount() {
        return absentCount;
    }

    public String getCourseHours() {
        return courseHours;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setAbsentCount(int absentCount) {
        this.absentCount = absentCount;
    }

    public void setCourseHours(String courseHours) {
        this.courseHours = courseHours;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    /**
     * One entry of grade_list, holding a class name and its join, absent and total counts, mapped
     * with the same snake_case key style as the outer object.
     */
    public static class GradeListBean {

        @SerializedName("class_name")
        private String className;
        @SerializedName("join_count")
        private int joinCount;
        @SerializedName("absent_count")
        private int absentCount;
        @SerializedName("all_count")
        private int allCount;

        public int getAbsentCount() {
            return absentCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public String getClassName() {
            return className;
        }

        public int getJoinCount() {
            return joinCount;
        }

        public void setAbsentCount(int absentCount) {
            this.absentCount = absentCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setJoinCount(int joinCount) {
            this.joinCount = joinCount;
        }
    }
}
