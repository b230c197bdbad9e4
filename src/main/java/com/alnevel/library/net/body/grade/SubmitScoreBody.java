/*
 * Holds one score with the ids that locate it (exam group, marking group, paper, student, topic),
 * plus an int isProblem and an img string. It is a flat record with a setter per field and an
 * eight-argument constructor.
 */
package com.alnevel.library.net.body.grade;

/**
 * The score given to one student's answer (img: the annotated answer, Base64, or empty).
 */
public class SubmitScoreBody {

    private String examGroupId;
    /**
     * An int, not a boolean, so any value can be stored; the no-arg constructor leaves it 0.
     */
    private int isProblem;
    private String markingGroupId;
    private String paperId;
    private double score;
    private String studentId;
    private String topicId;
    /**
     * Left null by the no-arg constructor; by the class comment an unannotated answer carries it
     * empty, which is a different value from null.
     */
    private String img;

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public int getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(int isProblem) {
        this.isProblem = isProblem;
    }

    public String getMarkingGroupId() {
        return markingGroupId;
    }

    public void setMarkingGroupId(String markingGroupId) {
        this.markingGroupId = markingGroupId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public SubmitScoreBody() {
    }

    /**
     * Argument order matters: score sits between paperId and studentId, and the five id arguments
     * are all Strings, so swapping two of them compiles without error.
     */
    public SubmitScoreBody(String examGroupId, int isProblem, String markingGroupId, String paperId, double score, String studentId, String topicId, String img) {
        this.examGroupId = examGroupId;
        this.isProblem = isProblem;
        this.markingGroupId = markingGroupId;
        this.paperId = paperId;
        this.score = score;
        this.studentId = studentId;
        this.topicId = topicId;
        this.img = img;
    }
}
