/*
 * Carries search filters (paper year, province id, category id, sort type) and paging values for a
 * paper list. The constructor takes all six, and each field also has a plain getter and void
 * setter.
 */
package com.alnevel.library.net.body.home;

public class EnglishPaperSearchBody {
    /**
     * The year is kept as a String, so no numeric range applies to it.
     */
    private String paperYear;
    private String provinceId;
    private int sortType;
    private String categoryId;
    /**
     * pageIndex and pageSize are stored as given; nothing here rejects zero or negative values, so
     * the caller keeps them valid when moving between pages.
     */
    private int pageIndex;
    private int pageSize;

    public EnglishPaperSearchBody(String paperYear, String provinceId, int sortType, String categoryId, int pageIndex, int pageSize) {
        this.paperYear = paperYear;
        this.provinceId = provinceId;
        this.sortType = sortType;
        this.categoryId = categoryId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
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

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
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
}
