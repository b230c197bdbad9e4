package com.alnevel.library.net.entity;

/**
 * The score quota of a marking group.
 */
public class GroupQuotaEntity {

    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
