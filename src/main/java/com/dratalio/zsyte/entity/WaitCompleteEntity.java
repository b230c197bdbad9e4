/*
 * Describes one item of marking work: exam and group ids, a subject code and text, paper counts, a
 * status code and a set of independent flags. Every field has a plain getter and setter with no
 * validation. Booleans use the is-prefix, so bean-style mappers see properties named hide, show,
 * third and so on.
 */
package com.dratalio.zsyte.entity;

public class WaitCompleteEntity {


    /**
     * third:是否开启三审
     */

    private String assignTime;
    private String examGroupId;
    private String examName;
    private boolean hide;
    private int markType;
    /**
     * markedPaper and totalPaper are separate counts; nothing here checks that markedPaper stays
     * within totalPaper or computes a ratio from them.
     */
    private int markedPaper;
    private boolean paperReader;
    private boolean paperSets;
    private boolean problem;
    private boolean reAssign;
    /**
     * show is not tied to hide, so both can be true or both false at once; callers decide which
     * one wins.
     */
    private boolean show;
    /**
     * status and markType are bare ints, and this class holds no mapping from them to names or
     * allowed values.
     */
    private int status;
    /**
     * subject holds a numeric code and subjectText a label; they are set separately and can
     * disagree.
     */
    private int subject;
    private String subjectText;
    private String teacherName;
    private int totalPaper;
    private boolean third;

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

    public boolean isPaperReader() {
        return paperReader;
    }

    public void setPaperReader(boolean paperReader) {
        this.paperReader = paperReader;
    }

    public boolean isPaperSets() {
        return paperSets;
    }

    public void setPaperSets(boolean paperSets) {
        this.paperSets = paperSets;
    }

    public boolean isProblem() {
        return problem;
    }

    public void setProblem(boolean problem) {
        this.problem = problem;
    }

    public boolean isReAssign() {
        return reAssign;
    }

    public void setReAssign(boolean reAssign) {
        this.reAssign = reAssign;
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

    public boolean isThird() {
        return third;
    }

    public void setThird(boolean third) {
        this.third = third;
    }
}
