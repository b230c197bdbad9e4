/*
 * Holds the identifying details of one problem paper: the exam and marking group ids, the student,
 * the class name, the topic type and problemStatus. It is a plain bean whose accessors store and
 * return values unchanged, so an absent int reads as 0 and an absent String as null.
 */
package com.alnevel.library.net.entity;

/**
 * A problem paper waiting for a decision.
 */
public class StartCorrectQuestionVolumeEntity {

    private String examGroupId;
    private String markingGroupId;
    private String studentId;
    private String studentName;
    private String clazzName;
    /**
     * topicType is the int code and typeAlis a String kept beside it; nothing here keeps the two
     * consistent.
     */
    private int topicType;
    private String typeAlis;
    /**
     * Defaults to 0 when never set, which is the same as a 0 that was actually sent.
     */
    private int problemStatus;

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getTypeAlis() {
        return typeAlis;
    }

    public void setTypeAlis(String typeAlis) {
        this.typeAlis = typeAlis;
    }

    public int getProblemStatus() {
        return problemStatus;
    }

    public void setProblemStatus(int problemStatus) {
        this.problemStatus = problemStatus;
    }
}
