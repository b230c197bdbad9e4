/*
 * Holds the filter and paging values for one paper search request as a plain mutable bean. The
 * constructor fills seven of the eight fields, and every field has a getter and setter so values
 * can be read back or changed before the object is used. Year, area, textbook and difficulty are
 * carried as strings, while exam type, page index, page size and subject are ints.
 */
package com.alnevel.library.net.body.home;

public class MathPaperSearchBody {
    private String examYear;

    private String area;

    private String textbookId;

    private String difficulty;

    private int examType;

    private int pageIndex;

    private int pageSize;

    /**
     * This field is not a constructor argument, so it stays 0 after construction until
     * setSubjectId is called.
     */
    private int subjectId;

    /**
     * No argument is checked, so null strings and any int, including negative page values, are
     * stored unchanged.
     */
    public MathPaperSearchBody(String examYear, String area, String textbookId, String difficulty, int examType, int pageIndex, int pageSize) {
        this.examYear = examYear;
        this.area = area;
        this.textbookId = textbookId;
        this.difficulty = difficulty;
        this.examType = examType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getArea() {
        return area;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getExamType() {
        return examType;
    }

    public String getExamYear() {
        return examYear;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getTextbookId() {
        return textbookId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setExamYear(String examYear) {
        this.examYear = examYear;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }
}
