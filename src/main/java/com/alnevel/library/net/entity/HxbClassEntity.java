/*
 * Pairs a class id with its display name; both start null and are set through the setters, as no
 * constructor is declared.
 */
package com.alnevel.library.net.entity;

/**
 * A class the teacher teaches (for the study-companion reports).
 */
public class HxbClassEntity {

    private String clazzId;
    private String clazzName;

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getClazzName() {
        return clazzName;
    }

    public void setClazzName(String clazzName) {
        this.clazzName = clazzName;
    }
}
