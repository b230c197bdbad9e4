/*
 * Carries one payload of a caller-chosen type T together with a paper id and an integer type; the
 * constructor sets all three, and each has a plain getter and setter with no checks on any value.
 */
package com.alnevel.library.home.entity;

/**
 * className: HomeJsBundleEntity
 * packname: com.alnevel.library.home.entity
 */
public class HomeJsBundleEntity<T> {
    private T array;
    private String paperId;
    private int type;

    /**
     * Arguments come in the order type, paperId, array, which is the reverse of the field order.
     */
    public HomeJsBundleEntity(int type, String paperId, T array) {
        this.type = type;
        this.paperId = paperId;
        this.array = array;
    }

    public T getArray() {
        return array;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getType() {
        return type;
    }

    public void setArray(T array) {
        this.array = array;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
