/*
 * Holds one record of student, class, exam-group and topic identifiers plus three integer codes,
 * reached only through plain getters and setters with no logic between them; nothing ties the
 * fields together, so callers may fill them in any order.
 */
package com.alnevel.library.net.entity;

public class PairsQuestionVolumeEntity {
    /**
     * Until a setter runs, the int fields read as 0 and the String fields as null, so a batch
     * number of 0 cannot be told apart from one never set.
     */
    private int batchNo;
    private String clazzName;
    private String examGroupId;
    private int problemStatus;
    private String studentId;
    private String studentName;
    private String topicId;
    private String topicNo;
    private int topicType;

    public int getBatchNo() {
        return batchNo;
    }

    public String getClazzName() {
        return clazzName;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public int getProblemStatus() {
        return problemStatus;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * No setter checks its argument; any int, or a null String, is stored as given.
     */
    public void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setProblemStatus(int problemStatus) {
        this.problemStatus = problemStatus;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }
}
