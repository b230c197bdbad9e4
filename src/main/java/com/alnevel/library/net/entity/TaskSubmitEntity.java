/*
 * Holds two marking counts, markingNum and markedNum, and an accuracy rate kept as text, each
 * exposed by a plain getter and setter.
 */
package com.alnevel.library.net.entity;

public class TaskSubmitEntity {

    private int markingNum;
    private int markedNum;
    /**
     * Text, not a number; null until set.
     */
    private String accuracyRate;

    public String getAccuracyRate() {
        return accuracyRate;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public void setMarkedNum(int markedNum) {
        this.markedNum = markedNum;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }
}
