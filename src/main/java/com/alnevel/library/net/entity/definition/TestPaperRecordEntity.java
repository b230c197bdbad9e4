/*
 * Holds one record of a created test paper: ids for the paper, exam group and teacher, the exam
 * name and date, and int codes for type, create type, source, status, template, homework, subject,
 * textbook and class count, plus display names for two of the codes. The field names match the
 * keys in the sample JSON above, so a key-based mapper fills them directly. No field is checked or
 * derived; each accessor only reads or writes its own field.
 */
package com.alnevel.library.net.entity.definition;

/**
 * 试卷创建记录
 */
public class TestPaperRecordEntity {

    /*
        {
        "status": 1,
        "subjectId": 3,
        "examName": "丝yu",
        "examType": 2,
        "intelligencePaperSource": 1,
        "examDate": 1471564800000,
        "createType": 2,
        "template": 0,
        "examCreateType": 0,
        "clazzNum": 0
    }
     */

    private String author;

    /**
     * An int count; in the sample record it is 0.
     */
    private int clazzNum;

    private int createType;

    /**
     * Display text paired with createType; the two are stored separately and nothing here keeps
     * them in step.
     */
    private String createTypeName;

    private int examCreateType;

    /**
     * Stored as a long, so values as large as the sample 1471564800000 fit; an int would overflow.
     */
    private long examDate;

    private String examGroupId;

    private String examName;

    private int examType;

    /**
     * Display text paired with examType, set separately from the code.
     */
    private String examTypeName;

    private int homework;

    private int intelligencePaperSource;

    /**
     * Absent from the sample record, so in such a record this stays null, as do author,
     * examGroupId and teacherId, while missing ints such as homework and textBookId stay 0.
     */
    private String paperId;

    private int status;

    private int subjectId;

    private String teacherId;

    /**
     * The sample has template 0 and examCreateType 0, which cannot be told apart from a missing
     * key once read into an int.
     */
    private int template;

    private int textBookId;

    public String getAuthor() {
        return author;
    }

    public int getClazzNum() {
        return clazzNum;
    }

    public int getCreateType() {
        return createType;
    }

    public String getCreateTypeName() {
        return createTypeName;
    }

    public int getExamCreateType() {
        return examCreateType;
    }

    public long getExamDate() {
        return examDate;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getExamName() {
        return examName;
    }

    public int getExamType() {
        return examType;
    }

    public String getExamTypeName() {
        return examTypeName;
    }

    public int getHomework() {
        return homework;
    }

    public int getIntelligencePaperSource() {
        return intelligencePaperSource;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getStatus() {
        return status;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public int getTemplate() {
        return template;
    }

    public int getTextBookId() {
        return textBookId;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClazzNum(int clazzNum) {
        this.clazzNum = clazzNum;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setCreateTypeName(String createTypeName) {
        this.createTypeName = createTypeName;
    }

    public void setExamCreateType(int examCreateType) {
        this.examCreateType = examCreateType;
    }

    public void setExamDate(long examDate) {
        this.examDate = examDate;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExamTypeName(String examTypeName) {
        this.examTypeName = examTypeName;
    }

    public void setHomework(int homework) {
        this.homework = homework;
    }

    public void setIntelligencePaperSource(int intelligencePaperSource) {
        this.intelligencePaperSource = intelligencePaperSource;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setTextBookId(int textBookId) {
        this.textBookId = textBookId;
    }
}
