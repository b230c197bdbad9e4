/*
 * Bundles the data for a chart: x-axis labels and two y-axis value lists, one for the class and
 * one for the student. The constructor and setters keep the given list references, and nothing
 * checks that the three lists have the same length.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class ScoreCurveEntity {
    private List<String> xAxisValues;
    private List<Float> yAxisClassBarDataSet;
    private List<Float> yAxisStudentBarDataSet;

    public ScoreCurveEntity(List<String> xAxisValues, List<Float> yAxisClassBarDataSet, List<Float> yAxisStudentBarDataSet) {
        this.xAxisValues = xAxisValues;
        this.yAxisClassBarDataSet = yAxisClassBarDataSet;
        this.yAxisStudentBarDataSet = yAxisStudentBarDataSet;
    }

    /**
     * There is no setter for the labels, so the label list reference stays fixed after
     * construction.
     */
    public List<String> getXAxisValues() {
        return xAxisValues;
    }

    public List<Float> getYAxisClassBarDataSet() {
        return yAxisClassBarDataSet;
    }

    public List<Float> getYAxisStudentBarDataSet() {
        return yAxisStudentBarDataSet;
    }

    public void setYAxisClassBarDataSet(List<Float> yAxisClassBarDataSet) {
        this.yAxisClassBarDataSet = yAxisClassBarDataSet;
    }

    public void setYAxisStudentBarDataSet(List<Float> yAxisStudentBarDataSet) {
        this.yAxisStudentBarDataSet = yAxisStudentBarDataSet;
    }
}
