/*
 * Holds filters for a topic search. The constructor requires five int values: category, exam type,
 * page index, sort type and subject. Six String filters (area, difficulty, exam year, paper year,
 * province id, textbook id) are optional and stay null until their setters run. There is no page
 * size field. toString prints only examType, pageIndex, sortType and subjectId.
 */
package com.alnevel.library.net.body.home;

public class FineQualityTopicBody {
    private String area;
    /**
     * An int here, while EnglishPaperSearchBody keeps categoryId as a String.
     */
    private int categoryId;
    private String difficulty;
    private int examType;
    private String examYear;
    private int pageIndex;
    private String paperYear;
    private String provinceId;
    private int sortType;
    private int subjectId;
    private String textbookId;

    /**
     * Takes the required values only; the optional String filters are added afterwards through
     * setters.
     */
    public FineQualityTopicBody(int categoryId, int examType, int pageIndex, int sortType, int subjectId) {
        this.categoryId = categoryId;
        this.examType = examType;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
        this.subjectId = subjectId;
    }

    public String getArea() {
        return area;
    }

    public int getCategoryId() {
        return categoryId;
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

    public String getPaperYear() {
        return paperYear;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public int getSortType() {
        return sortType;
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

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public void setPaperYear(String paperYear) {
        this.paperYear = paperYear;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTextbookId(String textbookId) {
        this.textbookId = textbookId;
    }

    /**
     * Leaves out categoryId and every String filter, so two bodies that differ only in those
     * fields print the same text.
     */
    @Override
    public String toString() {
        return "FineQualityTopicBody{" +
                "examType=" + examType +
                ", pageIndex=" + pageIndex +
                ", sortType=" + sortType +
                ", subjectId=" + subjectId +
                '}';
    }
}
