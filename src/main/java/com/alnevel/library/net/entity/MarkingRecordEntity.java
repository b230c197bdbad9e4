/*
 * Carries one marking record for a student's answer to a topic within an exam group, as plain
 * fields with getters and setters and no logic. With no constructor declared, the int fields start
 * at 0 and the String fields at null until set, so an unset record reads as no problem and special
 * answer type 0.
 */
package com.alnevel.library.net.entity;

/**
 * @description: 获取阅卷记录
 */
public class MarkingRecordEntity {
    /**
     * 考试id
     */
    private String examGroupId;
    /**
     * 是否有问题（1 有问题，0 无问题）
     */
    private int isProblem;
    /**
     * 阅卷日期
     */
    private String markingTime;
    /**
     * 成绩
     */
    private String score;
    /**
     * 成绩
     */
    private String scoring;
    /**
     * 特殊卷类型
     */
    private int specialAnswerType;
    /**
     * 特殊卷类型名称
     */
    private String specialAnswerTypeText;
    /**
     * 学生id
     */
    private String studentId;
    /**
     * 题名称
     */
    private String topicAlias;
    /**
     * 题id
     */
    private String topicId;
    /**
     * 题号
     */
    private String topicNo;

    public String getExamGroupId() {
        return examGroupId;
    }

    /**
     * Returned as a raw int; only 1 and 0 are described, and any other value passes through
     * unchecked.
     */
    public int getIsProblem() {
        return isProblem;
    }

    /**
     * The marking date stays a String, so callers must parse it themselves in whatever format the
     * sender used.
     */
    public String getMarkingTime() {
        return markingTime;
    }

    /**
     * Score and scoring are both kept as Strings side by side; neither getter converts or
     * validates, so numeric use needs parsing by the caller.
     */
    public String getScore() {
        return score;
    }

    public String getScoring() {
        return scoring;
    }

    /**
     * Pairs with getSpecialAnswerTypeText; the two are stored separately and nothing keeps the
     * code and its name in step.
     */
    public int getSpecialAnswerType() {
        return specialAnswerType;
    }

    public String getSpecialAnswerTypeText() {
        return specialAnswerTypeText;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTopicAlias() {
        return topicAlias;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setIsProblem(int isProblem) {
        this.isProblem = isProblem;
    }

    public void setMarkingTime(String markingTime) {
        this.markingTime = markingTime;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public void setSpecialAnswerType(int specialAnswerType) {
        this.specialAnswerType = specialAnswerType;
    }

    public void setSpecialAnswerTypeText(String specialAnswerTypeText) {
        this.specialAnswerTypeText = specialAnswerTypeText;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTopicAlias(String topicAlias) {
        this.topicAlias = topicAlias;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }
}
