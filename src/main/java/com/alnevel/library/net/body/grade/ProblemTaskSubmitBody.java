/*
 * Groups an exam group id and a class id with a list of per-student entries. Each entry pairs a
 * student and topic with a batch number, a numeric score and a score string. The outer object
 * implements IBody and logs itself through LogUtils. Only the student list has a getter and
 * setter, so the exam group and class ids stay as the constructor set them.
 */
package com.alnevel.library.net.body.grade;

import app.ext.LogUtils;

import com.alnevel.library.net.body.IBody;

import java.util.List;

public class ProblemTaskSubmitBody implements IBody {
    private String clazzId;
    private String examGroupId;
    private List<StudentsBean> students;

    public ProblemTaskSubmitBody(String examGroupId, String clazzId, List<StudentsBean> students) {
        this.examGroupId = examGroupId;
        this.clazzId = clazzId;
        // Keeps the caller's list reference, so entries added to that list later also belong to
        // this body.
        this.students = students;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    @Override
    public void Log() {
        LogUtils.log(this);
    }

    /**
     * batchNo and scoring have no getters or setters and keep their constructor values;
     * questionScoring, studentId and topicId can be read and changed.
     */
    public static class StudentsBean {
        private long batchNo;
        private double scoring;
        private String questionScoring;
        private String studentId;
        private String topicId;

        public String getQuestionScoring() {
            return questionScoring;
        }

        public String getStudentId() {
            return studentId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setQuestionScoring(String questionScoring) {
            this.questionScoring = questionScoring;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }


        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        /**
         * Argument order is batchNo, scoring, questionScoring, studentId, topicId; the two score
         * arguments differ in type (double, then String), so swapping them fails to compile.
         */
        public StudentsBean(long batchNo, double scoring, String questionScoring, String studentId, String topicId) {
            this.batchNo = batchNo;
            this.scoring = scoring;
            this.questionScoring = questionScoring;
            this.studentId = studentId;
            this.topicId = topicId;
        }

    }
}
