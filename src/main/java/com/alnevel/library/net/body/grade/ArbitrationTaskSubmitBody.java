/*
 * Groups per-student scores under one topic id and one taskIds string; each StudentsBean holds a
 * numeric score, a string smallScore and two ids. The outer object keeps the list it is handed, so
 * students can be added before the list is set or through the list that getStudents returns.
 */
package com.alnevel.library.net.body.grade;

import java.util.List;

/**
 * The arbitration scores of a topic.
 */
public class ArbitrationTaskSubmitBody {

    private String topicId;
    /**
     * A single string even though several students are listed; nothing here splits it or checks it
     * against the students list.
     */
    private String taskIds;
    private List<StudentsBean> students;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getTaskIds() {
        return taskIds;
    }

    public void setTaskIds(String taskIds) {
        this.taskIds = taskIds;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    /**
     * Stores the reference, not a copy, so later changes to the caller's list show up in this
     * body.
     */
    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    public ArbitrationTaskSubmitBody() {
    }

    public ArbitrationTaskSubmitBody(String topicId, String taskIds, List<StudentsBean> students) {
        this.topicId = topicId;
        this.taskIds = taskIds;
        this.students = students;
    }

    /**
     * One student's arbitration score.
     */
    public static class StudentsBean {

        /**
         * Defaults to 0.0 under the no-arg constructor, so an unset score cannot be told apart
         * from a real zero.
         */
        private double score;
        private String smallScore;
        private String sptrId;
        private String studentId;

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

        public StudentsBean() {
        }

        public StudentsBean(double score, String smallScore, String sptrId, String studentId) {
            this.score = score;
            this.smallScore = smallScore;
            this.sptrId = sptrId;
            this.studentId = studentId;
        }
    }
}
