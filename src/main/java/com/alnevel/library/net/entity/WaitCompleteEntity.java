/*
 * Holds one entry of an exam marking list: the exam and group, subject, teacher, assign time,
 * paper counts, a status code, a mark type with its text, and a set of boolean flags. It declares
 * no constructor, so a new instance starts with null strings, zero ints and false flags until its
 * setters fill them. Every member reads or writes exactly one field without checks.
 */
package com.alnevel.library.net.entity;

public class WaitCompleteEntity {

    /**
     * Assign time is held as text; no parsing or format check happens in this class.
     */
    private String assignTime;
    private String examGroupId;
    private String examName;
    private int markType;
    /**
     * markedPaper and totalPaper are separate counts, and nothing here keeps markedPaper at or
     * below totalPaper. Any progress ratio computed from them must guard against totalPaper being
     * 0.
     */
    private int markedPaper;
    private String markTypeText;
    /**
     * A numeric status code with no matching text field here, unlike markType, which has
     * markTypeText.
     */
    private int status;
    private String teacherName;
    private int totalPaper;
    /**
     * Subject as an int id, paired with subjectText for display; the two are set independently.
     */
    private int subject;
    private String subjectText;
    /**
     * Each flag below defaults to false and changes only through its setter. No method here
     * derives one flag from another.
     */
    private boolean third;
    private boolean newMarking;
    private boolean show;
    private boolean paperSets;

    private boolean arbReader;
    private boolean paperReader;
    private boolean reAssign;

    private boolean hide;
    private boolean problem;

    /**
     * The accessors for homework and uploadCompleted come first in the class, before those of the
     * other fields.
     */
    private boolean homework;
    private boolean uploadCompleted;

    public boolean isHomework() {
        return homework;
    }

    public boolean isUploadCompleted() {
        return uploadCompleted;
    }

    public void setUploadCompleted(boolean uploadCompleted) {
        this.uploadCompleted = uploadCompleted;
    }

    public void setHomework(boolean homework) {
        this.homework = homework;
    }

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

    public String getMarkTypeText() {
        return markTypeText;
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

    public boolean isArbReader() {
        return arbReader;
    }

    public boolean isHide() {
        return hide;
    }

    public boolean isNewMarking() {
        return newMarking;
    }

    public boolean isPaperReader() {
        return paperReader;
    }

    public boolean isPaperSets() {
        return paperSets;
    }

    public boolean isProblem() {
        return problem;
    }

    public boolean isReAssign() {
        return reAssign;
    }

    public boolean isShow() {
        return show;
    }

    public boolean isThird() {
        return third;
    }

    public void setArbReader(boolean arbReader) {
        this.arbReader = arbReader;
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

    public void setMarkTypeText(String markTypeText) {
        this.markTypeText = markTypeText;
    }

    public void setMarkedPaper(int markedPaper) {
        this.markedPaper = markedPaper;
    }

    public void setNewMarking(boolean newMarking) {
        this.newMarking = newMarking;
    }

    public void setPaperReader(boolean paperReader) {
        this.paperReader = paperReader;
    }

    public void setPaperSets(boolean paperSets) {
        this.paperSets = paperSets;
    }

    public void setProblem(boolean problem) {
        this.problem = problem;
    }

    public void setReAssign(boolean reAssign) {
        this.reAssign = reAssign;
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

    public void setThird(boolean third) {
        this.third = third;
    }

    public void setTotalPaper(int totalPaper) {
        this.totalPaper = totalPaper;
    }
}
