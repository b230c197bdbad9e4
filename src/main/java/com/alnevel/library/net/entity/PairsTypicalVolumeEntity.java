/*
 * Carries one answer record as plain data. It holds ids for the record, paper, student, topic and
 * exam group, and the topic's type as both a number and a text. It also holds the topic's full
 * score and the score given, a flag, a type and a counter for special answers, and a local File.
 * Getters return the stored values unchanged and setters store them without checks, so every rule
 * about these values lives in the callers.
 */
package com.alnevel.library.net.entity;

import java.io.File;

public class PairsTypicalVolumeEntity {

    private String topicTypeText;
    private String sptrId;
    private String paperId;
    private String studentId;
    /**
     * Stored separately from topicTypeText; setting one does not update the other, so both must be
     * set together to stay consistent.
     */
    private int topicType;
    private String answerUrl;
    private String teacherName;
    private String examGroupId;
    private double topicScore;
    private String studentName;
    /**
     * Not checked against topicScore, so a value above it or below zero is stored as given.
     */
    private double scoring;
    private String topicNo;
    private boolean mySelfRemark;
    private String topicId;
    /**
     * 特殊填写的答题信息类型
     */
    private int specialAnswerType;
    /**
     * 特殊填写的答题信息数量
     */
    private long specialAnswerCount;

    /**
     * 本地使用的面板绘图
     */
    private File file;

    public String getTopicTypeText() {
        return topicTypeText;
    }

    public void setTopicTypeText(String topicTypeText) {
        this.topicTypeText = topicTypeText;
    }

    public String getSptrId() {
        return sptrId;
    }

    public void setSptrId(String sptrId) {
        this.sptrId = sptrId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public double getTopicScore() {
        return topicScore;
    }

    public void setTopicScore(double topicScore) {
        this.topicScore = topicScore;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public double getScoring() {
        return scoring;
    }

    public void setScoring(double scoring) {
        this.scoring = scoring;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public boolean isMySelfRemark() {
        return mySelfRemark;
    }

    public void setMySelfRemark(boolean mySelfRemark) {
        this.mySelfRemark = mySelfRemark;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Defaults to 0 until set, so an unset type cannot be told apart from a type whose value is 0.
     */
    public int getSpecialAnswerType() {
        return specialAnswerType;
    }

    public void setSpecialAnswerType(int specialAnswerType) {
        this.specialAnswerType = specialAnswerType;
    }

    /**
     * A long, so counts beyond the int range fit; like the type, it reads 0 until set.
     */
    public long getSpecialAnswerCount() {
        return specialAnswerCount;
    }

    public void setSpecialAnswerCount(long specialAnswerCount) {
        this.specialAnswerCount = specialAnswerCount;
    }

    /**
     * Returns null until setFile is called, since the field has no initial value; callers that
     * read the drawing must handle that case.
     */
    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
