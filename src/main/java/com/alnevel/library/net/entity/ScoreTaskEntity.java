/*
 * Carries one student's marking task as a flat bean: ids for the exam group, topic, student, class
 * and paper, the answer image addresses, status codes, the scores given, and per-question score
 * lists. Each accessor stores or returns the value exactly as given, with no checks or conversion,
 * so unset numbers read as 0 and unset objects as null. The one field set after loading is
 * compositionFiles, and it is kept out of serialization.
 */
package com.alnevel.library.net.entity;

import java.io.File;
import java.util.List;

/**
 * One student's task in a marking page.
 */
public class ScoreTaskEntity {

    private String examGroupId;
    private String topicId;
    private String studentId;
    private String sptrId;
    private String clazzId;
    /**
     * A long rather than an int, so batch numbers above the int range are held without overflow.
     */
    private long batchNo;
    private String answerUrl;
    private String checkType;
    /**
     * status, isProblem, problemStatus, specialAnswerType, hasQuestion and traceType are int codes
     * that are not checked here, and an absent value reads as 0, which cannot be told apart from a
     * 0 that was actually sent.
     */
    private int status;
    private int isProblem;
    private int problemStatus;
    /**
     * scoring and score are both doubles and are set separately; nothing here ties one to the
     * other or puts bounds on either.
     */
    private double scoring;
    private int specialAnswerType;
    private String comment;
    private List<String> compositionUrls;
    /** The composition images merged into one file, once loaded. */
    private transient File compositionFiles;
    /**
     * A plain flag that defaults to false and is not linked to status or any other field.
     */
    private boolean select;
    /**
     * The getter returns the same list reference that was set, so changes made through it also
     * change this entity.
     */
    private List<FileEntity> fileList;
    /**
     * Held as a String, while TopicBean on the topic order screen keeps its topic number as an
     * int, so comparing the two needs a conversion.
     */
    private String topicNo;
    private double score;
    private String paperId;
    private String examId;
    private String studentName;
    private int hasQuestion;
    private int traceType;
    /**
     * All four score lists hold String entries, so each value must be parsed before it is summed
     * or compared with score or scoring, and this class does not keep their lengths in step.
     */
    private List<String> questionScores;
    private List<String> questionScoringList;
    private List<String> autoQuestionScoringList;
    private List<String> questionScorings;
    /**
     * Holds one TeacherScoresEntity per entry and is null until set.
     */
    private List<TeacherScoresEntity> teacherMarkingScores;

    public String getExamGroupId() {
        return examGroupId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSptrId() {
        return sptrId;
    }

    public void setSptrId(String sptrId) {
        this.sptrId = sptrId;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public long getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(long batchNo) {
        this.batchNo = batchNo;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsProblem() {
        return isProblem;
    }

    public void setIsProblem(int isProblem) {
        this.isProblem = isProblem;
    }

    public int getProblemStatus() {
        return problemStatus;
    }

    public void setProblemStatus(int problemStatus) {
        this.problemStatus = problemStatus;
    }

    public double getScoring() {
        return scoring;
    }

    public void setScoring(double scoring) {
        this.scoring = scoring;
    }

    public int getSpecialAnswerType() {
        return specialAnswerType;
    }

    public void setSpecialAnswerType(int specialAnswerType) {
        this.specialAnswerType = specialAnswerType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getCompositionUrls() {
        return compositionUrls;
    }

    /**
     * Returns null until setCompositionFiles has been called with a file.
     */
    public File getCompositionFiles() {
        return compositionFiles;
    }

    public void setCompositionFiles(File compositionFiles) {
        this.compositionFiles = compositionFiles;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<FileEntity> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileEntity> fileList) {
        this.fileList = fileList;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getHasQuestion() {
        return hasQuestion;
    }

    public void setHasQuestion(int hasQuestion) {
        this.hasQuestion = hasQuestion;
    }

    public int getTraceType() {
        return traceType;
    }

    public void setTraceType(int traceType) {
        this.traceType = traceType;
    }

    public List<String> getQuestionScores() {
        return questionScores;
    }

    public void setQuestionScores(List<String> questionScores) {
        this.questionScores = questionScores;
    }

    public List<String> getQuestionScoringList() {
        return questionScoringList;
    }

    public void setQuestionScoringList(List<String> questionScoringList) {
        this.questionScoringList = questionScoringList;
    }

    public List<String> getAutoQuestionScoringList() {
        return autoQuestionScoringList;
    }

    public void setAutoQuestionScoringList(List<String> autoQuestionScoringList) {
        this.autoQuestionScoringList = autoQuestionScoringList;
    }

    public List<String> getQuestionScorings() {
        return questionScorings;
    }

    public void setQuestionScorings(List<String> questionScorings) {
        this.questionScorings = questionScorings;
    }

    public List<TeacherScoresEntity> getTeacherMarkingScores() {
        return teacherMarkingScores;
    }

    public void setTeacherMarkingScores(List<TeacherScoresEntity> teacherMarkingScores) {
        this.teacherMarkingScores = teacherMarkingScores;
    }
}
