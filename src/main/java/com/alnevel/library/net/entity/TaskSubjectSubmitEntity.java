/*
 * Holds marked and not-marked counts for a task, an accuracy rate kept as text, and four
 * dynamic-assignment counts. Every member is a plain getter or setter, and each int field stays 0
 * until set.
 */
package com.alnevel.library.net.entity;

public class TaskSubjectSubmitEntity {

    private int markNum;
    /**
     * A String, so its format is whatever the source supplies; no numeric conversion happens here.
     */
    private String accuracyRate;
    private int notMarkNum;
    private int dynamicTaskTotal;
    private int dynamicMarkTotal;
    private int dynamicAssignTotal;
    private int dynamicMarkNum;

    /**
     * An int, not a boolean, so callers compare it with specific values rather than testing it as
     * true or false. Its default is 0.
     */
    private int isDynamicAssign;

    public String getAccuracyRate() {
        return accuracyRate;
    }

    public int getDynamicAssignTotal() {
        return dynamicAssignTotal;
    }

    public int getDynamicMarkNum() {
        return dynamicMarkNum;
    }

    public int getDynamicMarkTotal() {
        return dynamicMarkTotal;
    }

    public int getDynamicTaskTotal() {
        return dynamicTaskTotal;
    }

    public int getIsDynamicAssign() {
        return isDynamicAssign;
    }

    public int getMarkNum() {
        return markNum;
    }

    public int getNotMarkNum() {
        return notMarkNum;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public void setDynamicAssignTotal(int dynamicAssignTotal) {
        this.dynamicAssignTotal = dynamicAssignTotal;
    }

    public void setDynamicMarkNum(int dynamicMarkNum) {
        this.dynamicMarkNum = dynamicMarkNum;
    }

    public void setDynamicMarkTotal(int dynamicMarkTotal) {
        this.dynamicMarkTotal = dynamicMarkTotal;
    }

    public void setDynamicTaskTotal(int dynamicTaskTotal) {
        this.dynamicTaskTotal = dynamicTaskTotal;
    }

    public void setIsDynamicAssign(int isDynamicAssign) {
        this.isDynamicAssign = isDynamicAssign;
    }

    public void setMarkNum(int markNum) {
        this.markNum = markNum;
    }

    public void setNotMarkNum(int notMarkNum) {
        this.notMarkNum = notMarkNum;
    }
}
