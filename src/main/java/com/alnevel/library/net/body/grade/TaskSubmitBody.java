/*
 * Collects the scores of several students under one batch number, a taskIds string, a marker group
 * and a topic. Each StudentsBean adds isProblem, img and isExcellent to the fields of the
 * arbitration variant, so the two nested StudentsBean types share a name but are separate classes,
 * and a list of one cannot be used as the other.
 */
package com.alnevel.library.net.body.grade;

import java.util.List;

/**
 * The scores of a batch of marking tasks.
 */
public class TaskSubmitBody {

    /**
     * A long, so values past the int range fit; the no-arg constructor leaves it 0.
     */
    private long batchNo;
    private String taskIds;
    private String markerGroupId;
    private String topicId;
    private List<StudentsBean> students;

    public long getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(long batchNo) {
        this.batchNo = batchNo;
    }

    public String getTaskIds() {
        return taskIds;
    }

    public void setTaskIds(String taskIds) {
        this.taskIds = taskIds;
    }

    public String getMarkerGroupId() {
        return markerGroupId;
    }

    public void setMarkerGroupId(String markerGroupId) {
        this.markerGroupId = markerGroupId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    /**
     * Keeps the caller's list reference, so adding to that list afterwards changes what this body
     * holds.
     */
    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    public TaskSubmitBody() {
    }

    /**
     * The first argument is a long and the next three are Strings, so passing markerGroupId and
     * topicId in swapped order still compiles.
     */
    public TaskSubmitBody(long batchNo, String taskIds, String markerGroupId, String topicId, List<StudentsBean> students) {
        this.batchNo = batchNo;
        this.taskIds = taskIds;
        this.markerGroupId = markerGroupId;
        this.topicId = topicId;
        this.students = students;
    }

    /**
     * One student's score.
     */
    public static class StudentsBean {

        /**
         * Both isProblem and isExcellent are plain ints that default to 0, not booleans, so values
         * other than 0 and 1 are stored as they are.
         */
        private int isProblem;
        private double score;
        /**
         * The total sits in the double score while smallScore is a String; nothing in this class
         * checks that they agree.
         */
        private String smallScore;
        private String sptrId;
        private String studentId;
        private String img;
        private int isExcellent;

        public int getIsProblem() {
            return isProblem;
        }

        public void setIsProblem(int isProblem) {
            this.isProblem = isProblem;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getSmallScore() {
            return smallScore;
        }

        public void setSmallScore(String smallScore) {
            this.smallScore = smallScore;
        }

        public String getSptrId() {
            return sptrId;
        }

        public void setSptrId(String sptrId) {
            this.sptrId = sptrId;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIsExcellent() {
            return isExcellent;
        }

        public void setIsExcellent(int isExcellent) {
            this.isExcellent = isExcellent;
        }

        public StudentsBean() {
        }

        /**
         * The seven arguments mix two ints, a double and four Strings; sptrId, studentId and img
         * are adjacent Strings, so their order must be kept by hand.
         */
        public StudentsBean(int isProblem, double score, String smallScore, String sptrId, String studentId, String img, int isExcellent) {
            this.isProblem = isProblem;
            this.score = score;
            this.smallScore = smallScore;
            this.sptrId = sptrId;
            this.studentId = studentId;
            this.img = img;
            this.isExcellent = isExcellent;
        }
    }
}
