/*
 * Holds one row of marking data as a plain mutable bean: every private field has a public getter
 * and setter that read or overwrite it directly, with no validation, copying or cross-field
 * checks. Until a setter runs, the fields keep Java defaults, so the ints read 0, the booleans
 * false and the Strings null.
 */
package com.dratalio.zsyte.entity;

public class AlreadyCompleteEntity {
    private String assignTime;
    private String examGroupId;
    private String examName;
    private boolean hide;
    /**
     * Stored as a bare int; nothing in this class limits its range or maps it to names.
     */
    private int markType;
    /**
     * Kept apart from totalPaper, and no code here keeps markedPaper at or below totalPaper, so a
     * caller computing progress must guard against a totalPaper of 0.
     */
    private int markedPaper;


    /**
     * 是否有问题
     */
    private boolean problem;
    private boolean show;

    /**
     * 批阅状态
     */
    private int status;
    /**
     * subject and subjectText are set separately, so nothing ties the text to the numeric code.
     */
    private int subject;
    private String subjectText;
    private String teacherName;
    private int totalPaper;

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public int getMarkedPaper() {
        return markedPaper;
    }

    public void setMarkedPaper(int markedPaper) {
        this.markedPaper = markedPaper;
    }

    public boolean isProblem() {
        return problem;
    }

    public void setProblem(boolean problem) {
        this.problem = problem;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getSubjectText() {
        return subjectText;
    }

    public void setSubjectText(String subjectText) {
        this.subjectText = subjectText;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getTotalPaper() {
        return totalPaper;
    }

    public void setTotalPaper(int totalPaper) {
        this.totalPaper = totalPaper;
    }
}
