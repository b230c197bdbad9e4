/*
 * Holds one page of a list result in a page-number-and-size shape: counts, neighbouring page
 * numbers, first/last/previous/next flags and the items. Every value is a plain field filled by
 * whoever builds or parses the object. None is derived from another here, so the flags agree with
 * pageNum and pages only as far as their source makes them agree.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * A page of a list in PageHelper's shape (pageNum 1 is the first page). As a response it is also the
 * envelope, whose data holds the page.
 */
public class NewListEntity<T> extends BaseEntity<NewListEntity<T>> {

    private int pageNum;
    private int pageSize;
    private int size;
    private int pages;
    private int total;
    private int prePage;
    private int nextPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private List<T> list;

    /**
     * Leaves every count at 0, every flag false and list null.
     */
    public NewListEntity() {
    }

    /**
     * Sets only the items. Counts and flags keep their defaults, so isLastPage stays false even
     * for a single complete page.
     */
    public NewListEntity(List<T> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPrePage() {
        return prePage;
    }

    public void setPrePage(int prePage) {
        this.prePage = prePage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    /**
     * Returns the stored flag rather than comparing pageNum with pages, so it is true only after
     * setLastPage(true) or parsing sets it.
     */
    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public boolean isHasPreviousPage() {
        return hasPreviousPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
