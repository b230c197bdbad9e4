/*
 * Holds one test-paper topic row: its HTML content, three counts and two flags. The constructor is
 * the only one and takes all six values at once; after that each value can be read or replaced
 * alone. Nothing here checks the counts for range or the HTML for null.
 */
package com.alnevel.library.net.entity;

public class TestPaperSelectTopicEntity {
    private String htmlContent;
    private int total;
    private int schoolNum;
    private int peopleNum;
    /**
     * The accessors for this flag are isCollection and setCollection, and isOrganizePaper follows
     * the same pattern. The setter drops the is prefix, which matters to any code that finds
     * properties by name.
     */
    private boolean isCollection;
    private boolean isOrganizePaper;

    public TestPaperSelectTopicEntity(String htmlContent, int total, int schoolNum, int peopleNum, boolean isCollection, boolean isOrganizePaper) {
        this.htmlContent = htmlContent;
        this.total = total;
        this.schoolNum = schoolNum;
        this.peopleNum = peopleNum;
        this.isCollection = isCollection;
        this.isOrganizePaper = isOrganizePaper;
    }

    /**
     * The string is returned exactly as stored and may be null if the constructor was given null.
     */
    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSchoolNum() {
        return schoolNum;
    }

    public void setSchoolNum(int schoolNum) {
        this.schoolNum = schoolNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public boolean isOrganizePaper() {
        return isOrganizePaper;
    }

    public void setOrganizePaper(boolean organizePaper) {
        isOrganizePaper = organizePaper;
    }
}
