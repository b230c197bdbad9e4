/*
 * Carries problem and arbitration counts with two display flags. It is built by one of three
 * constructors that differ only in how many flags they set.
 */
package com.alnevel.library.net.entity;

public class TodoCountEntity {
    private int problemCount;
    private int arbitrationCount;
    private boolean needUpdate;
    private boolean showProblem;

    public TodoCountEntity(int problemCount, int arbitrationCount) {
        this.problemCount = problemCount;
        this.arbitrationCount = arbitrationCount;
    }

    public int getArbitrationCount() {
        return arbitrationCount;
    }

    public int getProblemCount() {
        return problemCount;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public boolean isShowProblem() {
        return showProblem;
    }

    public void setArbitrationCount(int arbitrationCount) {
        this.arbitrationCount = arbitrationCount;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setProblemCount(int problemCount) {
        this.problemCount = problemCount;
    }

    public void setShowProblem(boolean showProblem) {
        this.showProblem = showProblem;
    }

    /**
     * Sets showProblem but leaves needUpdate false, unlike the four-argument form.
     */
    public TodoCountEntity(int problemCount, int arbitrationCount, boolean showProblem) {
        this.problemCount = problemCount;
        this.arbitrationCount = arbitrationCount;
        this.showProblem = showProblem;
    }

    /**
     * The only constructor that sets all four fields; the flag order is showProblem, then
     * needUpdate.
     */
    public TodoCountEntity(int problemCount, int arbitrationCount, boolean showProblem, boolean needUpdate) {
        this.problemCount = problemCount;
        this.arbitrationCount = arbitrationCount;
        this.showProblem = showProblem;
        this.needUpdate = needUpdate;
    }
}
