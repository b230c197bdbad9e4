/*
 * Holds a topic's marking statistics: two sets of correct and wrong counts, the my-prefixed pair
 * and the plain pair, and a list of score sections. Each section has bounds, a marked count and an
 * average. Fields are filled through setters and returned unchanged, and nothing computes a total
 * or a rate from them.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class ScoreMarkingCurveEntity {

    /**
     * myCorrectNum and myWrongNum are kept apart from correctNum and wrongNum, and nothing checks
     * that either my-count stays within its plain counterpart.
     */
    private int myCorrectNum;
    private int myWrongNum;
    private String topicNo;
    private int correctNum;
    private int wrongNum;
    private List<SectionListBean> sectionList;

    public int getMyCorrectNum() {
        return myCorrectNum;
    }

    public void setMyCorrectNum(int myCorrectNum) {
        this.myCorrectNum = myCorrectNum;
    }

    public int getMyWrongNum() {
        return myWrongNum;
    }

    public void setMyWrongNum(int myWrongNum) {
        this.myWrongNum = myWrongNum;
    }

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    public List<SectionListBean> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionListBean> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * One section of the score axis; lower and upper are stored as given, so nothing checks that
     * lower is not above upper or that sections do not overlap.
     */
    public static class SectionListBean {

        private double lower;
        /**
         * A double, unlike the int markedNum, so a fractional average such as 2.5 is kept.
         */
        private double avgMarkedNum;
        private double upper;
        private int markedNum;

        public double getLower() {
            return lower;
        }

        public void setLower(double lower) {
            this.lower = lower;
        }

        public double getAvgMarkedNum() {
            return avgMarkedNum;
        }

        public void setAvgMarkedNum(double avgMarkedNum) {
            this.avgMarkedNum = avgMarkedNum;
        }

        public double getUpper() {
            return upper;
        }

        public void setUpper(double upper) {
            this.upper = upper;
        }

        public int getMarkedNum() {
            return markedNum;
        }

        public void setMarkedNum(int markedNum) {
            this.markedNum = markedNum;
        }
    }

}
