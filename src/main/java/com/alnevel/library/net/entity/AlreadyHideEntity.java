/*
 * Mutable record with the same fourteen fields and accessors as AlreadyCompleteEntity. These cover
 * assignment time, exam group, names, subject, status, mark type, paper counts and four boolean
 * flags. Only the implicit constructor exists, so every value starts as null, 0 or false until a
 * setter assigns it.
 */
package com.alnevel.library.net.entity;

public class AlreadyHideEntity {

    private String assignTime;
    private String examGroupId;
    private String examName;
    private boolean hide;
    private int markType;
    /**
     * Nothing ties this count to totalPaper, so values above the total or below zero are stored as
     * given. Any ratio derived from the two, such as 12 of 48 giving 0.25, must handle a total of
     * 0.
     */
    private int markedPaper;
    private boolean newMarking;
    private boolean problem;
    private boolean show;
    /**
     * Status, markType and subject are plain ints, and this class gives no mapping for their
     * values.
     */
    private int status;
    private int subject;
    private String subjectText;
    private String teacherName;
    private int totalPaper;

    public String getAssignTime() {
        return assignTime;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getExamName() {
        return examName;
    }

    public int getMarkType() {
        return markType;
    }

    public int getMarkedPaper() {
        return markedPaper;
    }

    public int getStatus() {
        return status;
    }

    public int getSubject() {
        return subject;
    }

    public String getSubjectText() {
        return subjectText;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTotalPaper() {
        return totalPaper;
    }

    /**
     * Boolean accessors follow the is-prefix bean convention, so readers see the properties hide,
     * newMarking, problem and show.
     */
    public boolean isHide() {
        return hide;
    }

    public boolean isNewMarking() {
        return newMarking;
    }

    public boolean isProblem() {
        return problem;
    }

    public boolean isShow() {
        return show;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setMarkedPaper(int markedPaper) {
        this.markedPaper = markedPaper;
    }

    public void setNewMarking(boolean newMarking) {
        this.newMarking = newMarking;
    }

    public void setProblem(boolean problem) {
        this.problem = problem;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setSubjectText(String subjectText) {
        this.subjectText = subjectText;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotalPaper(int totalPaper) {
        this.totalPaper = totalPaper;
    }
}
