/*
 * Carries a type code, a paper id and a generic payload together as one mutable object, with a
 * getter and setter for each field.
 */
package com.alnevel.library.paper.fifty.entity;

public class FiftyJsBundleEntity<T> {

    private int type;
    private String paperId;
    /**
     * Payload of the caller-chosen type T; the class places no bound on it.
     */
    private T array;

    public FiftyJsBundleEntity(int type, String paperId, T array) {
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
