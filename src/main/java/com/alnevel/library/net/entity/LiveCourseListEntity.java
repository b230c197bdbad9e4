/*
 * Gson model for one live course in a list. It holds a class-hour count, start and end times as
 * text, a student count, course and live-course ids, and a list of CourseChapterBean entries, all
 * bound from snake_case keys through @SerializedName. An unannotated showOpenLiveBtn flag sits
 * alongside them. The setters allow building or changing instances after parsing.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveCourseListEntity {

    /**
     * classHour is an int, so a JSON string here fails to parse. This differs from
     * LiveClazzAnalysisEntity, whose course_hours is a String.
     */
    @SerializedName("class_hour")
    private int classHour;
    @SerializedName("course_end_time")
    private String courseEndTime;
    @SerializedName("course_stu_num")
    private int courseStuNum;
    @SerializedName("course_start_time")
    private String courseStartTime;
    @SerializedName("course_name")
    private String courseName;
    /**
     * courseId and liveCourseId are two separate string ids, each bound on its own; either is null
     * if its key is missing.
     */
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("live_course_id")
    private String liveCourseId;
    /**
     * Null, not empty, when course_chapter is missing from the JSON.
     */
    @SerializedName("course_chapter")
    private List<CourseChapterBean> courseChapter;
    /**
     * Has no annotation, so it binds only from a JSON key spelled exactly showOpenLiveBtn;
     * otherwise it stays false until setShowOpenLiveBtn is called.
     */
    private boolean showOpenLiveBtn;

    public int getClassHour() {
        return classHour;
    }

    public List<CourseChapterBean> getCourseChapter() {
        return courseChapter;
    }

    public String getCourseEndTime() {
        return courseEndTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseStartTime() {
        return courseStartTime;
    }

    public int getCourseStuNum() {
        return courseStuNum;
    }

    public String getLiveCourseId() {
        return liveCourseId;
    }

    public boolean isShowOpenLiveBtn() {
        return showOpenLiveBtn;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setCourseChapter(List<CourseChapterBean> courseChapter) {
        this.courseChapter = courseChapter;
    }

    public void setCourseEndTime(String courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseStartTime(String courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setCourseStuNum(int courseStuNum) {
        this.courseStuNum = courseStuNum;
    }

    public void setLiveCourseId(String liveCourseId) {
        this.liveCourseId = liveCourseId;
    }

    public void setShowOpenLiveBtn(boolean showOpenLiveBtn) {
        this.showOpenLiveBtn = showOpenLiveBtn;
    }

    /**
     * One chapter row, with every field kept as a string, chapterNum included. Comparing chapter
     * numbers as strings therefore puts "10" before "9".
     */
    public static class CourseChapterBean {

        @SerializedName("end_time")
        private String endTime;
        /**
         * chapterTime is stored next to startTime and endTime; nothing here derives one value from
         * the others.
         */
        @SerializedName("chapter_time")
        private String chapterTime;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("chapter_id")
        private String chapterId;
        @SerializedName("chapter_name")
        private String chapterName;
        @SerializedName("chapter_num")
        private String chapterNum;

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public String getChapterNum() {
            return chapterNum;
        }

        public String getChapterTime() {
            return chapterTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setChapterNum(String chapterNum) {
            this.chapterNum = chapterNum;
        }

        public void setChapterTime(String chapterTime) {
            this.chapterTime = chapterTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
