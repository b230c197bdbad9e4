package com.alnevel.library.net.entity;

import java.util.List;

/**
 * A page of a list: current (1 is the first page), list, total and size. As a response it is also the
 * envelope, whose data holds the page.
 */
public class ListEntity<T> extends BaseEntity<ListEntity<T>> {

    private int current;
    private int size;
    private int pages;
    private int total;
    private List<T> list;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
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

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return pages <= current;
    }
}
