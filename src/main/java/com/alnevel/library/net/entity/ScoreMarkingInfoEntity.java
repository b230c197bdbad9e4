/*
 * Holds summary marking figures: an accuracy rate, an average score, a scoring rate and two
 * counts. Values pass through the getters and setters unchanged, and nothing here derives a rate
 * from the counts.
 */
package com.alnevel.library.net.entity;

public class ScoreMarkingInfoEntity {

    private double accuracyRate;
    private double avgScoring;
    /**
     * markingNum and markedNum are separate counts, and nothing checks that one stays within the
     * other.
     */
    private int markingNum;
    private int markedNum;
    private double scoringRate;

    public double getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(int accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public double getAvgScoring() {
        return avgScoring;
    }

    public void setAvgScoring(int avgScoring) {
        this.avgScoring = avgScoring;
    }

    public int getMarkingNum() {
        return markingNum;
    }

    public void setMarkingNum(int markingNum) {
        this.markingNum = markingNum;
    }

    public int getMarkedNum() {
        return markedNum;
    }

    public void setMarkedNum(int markedNum) {
        this.markedNum = markedNum;
    }

    public double getScoringRate() {
        return scoringRate;
    }

    public void setScoringRate(double scoringRate) {
        this.scoringRate = scoringRate;
    }

}
