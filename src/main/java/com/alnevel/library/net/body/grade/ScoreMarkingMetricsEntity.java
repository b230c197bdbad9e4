/*
 * Holds two lists of the same per-topic metric row type, metricList and summaryMetricList, with
 * plain getters and setters and no logic. Each row carries overall and personal figures side by
 * side, avgScore and markedNum against myAvgScore and myMarkedNum, plus a process value and topic
 * labels (id, number, alias, type name). The isEndData flag is not one of those figures: it starts
 * false and changes only through setEndData.
 */
package com.alnevel.library.net.body.grade;

import java.util.List;

public class ScoreMarkingMetricsEntity {
    private List<MetricListBean> metricList;
    /**
     * Same row type as metricList, so code that reads rows can handle both lists alike.
     */
    private List<MetricListBean> summaryMetricList;

    public List<MetricListBean> getMetricList() {
        return metricList;
    }

    public List<MetricListBean> getSummaryMetricList() {
        return summaryMetricList;
    }

    public void setMetricList(List<MetricListBean> metricList) {
        this.metricList = metricList;
    }

    public void setSummaryMetricList(List<MetricListBean> summaryMetricList) {
        this.summaryMetricList = summaryMetricList;
    }

    public static class MetricListBean {
        private double avgScore;
        private int markedNum;
        private double myAvgScore;
        private int myMarkedNum;
        private double process;
        private String topicAlias;
        private String topicId;
        private String topicNo;
        private String topicTypeName;
        /**
         * Set to false explicitly. Under JavaBeans naming, the isEndData and setEndData pair
         * describes a property called endData, not isEndData.
         */
        private boolean isEndData = false;

        public double getAvgScore() {
            return avgScore;
        }

        public int getMarkedNum() {
            return markedNum;
        }

        public double getMyAvgScore() {
            return myAvgScore;
        }

        public int getMyMarkedNum() {
            return myMarkedNum;
        }

        public double getProcess() {
            return process;
        }

        public String getTopicAlias() {
            return topicAlias;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicNo() {
            return topicNo;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public boolean isEndData() {
            return isEndData;
        }

        public void setAvgScore(double avgScore) {
            this.avgScore = avgScore;
        }

        /**
         * Writes the isEndData field; the parameter is named endData, so no this. prefix is
         * needed.
         */
        public void setEndData(boolean endData) {
            isEndData = endData;
        }

        public void setMarkedNum(int markedNum) {
            this.markedNum = markedNum;
        }

        public void setMyAvgScore(double myAvgScore) {
            this.myAvgScore = myAvgScore;
        }

        public void setMyMarkedNum(int myMarkedNum) {
            this.myMarkedNum = myMarkedNum;
        }

        public void setProcess(double process) {
            this.process = process;
        }

        public void setTopicAlias(String topicAlias) {
            this.topicAlias = topicAlias;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicNo(String topicNo) {
            this.topicNo = topicNo;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }
    }
}
