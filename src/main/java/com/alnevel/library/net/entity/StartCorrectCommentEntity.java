/*
 * Reports how far marking of a task has got: one ProcessBean per entry in process, plus task-wide
 * flags and the totalNum and joinNum counts. All fields are set and read through plain accessors
 * with no derived values, so any ratio between joinNum and totalNum, or any parsing of the percent
 * strings, is left to callers.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * The marking progress of an exam task.
 */
public class StartCorrectCommentEntity {

    private List<ProcessBean> process;
    private boolean isFinished;
    private boolean finishedBtnShow;
    /**
     * These two counts are ints with no link between them here, so a caller that divides joinNum
     * by totalNum must guard against a totalNum of 0.
     */
    private int totalNum;
    private int joinNum;

    public List<ProcessBean> getProcess() {
        return process;
    }

    public void setProcess(List<ProcessBean> process) {
        this.process = process;
    }

    /**
     * Named isIsFinished so that the JavaBeans property keeps the field's name, isFinished.
     */
    public boolean isIsFinished() {
        return isFinished;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public boolean isFinishedBtnShow() {
        return finishedBtnShow;
    }

    public void setFinishedBtnShow(boolean finishedBtnShow) {
        this.finishedBtnShow = finishedBtnShow;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    /**
     * Progress of one topic.
     */
    public static class ProcessBean {

        private String alis;
        private int topicType;
        private int total;
        /**
         * Percents are kept as Strings and are not parsed here, so their format is whatever the
         * sender put in.
         */
        private String markedPercent;
        private String assignedPercent;
        /**
         * A single String rather than a list, so any splitting into separate names happens outside
         * this class.
         */
        private String teacherNames;

        public String getAlis() {
            return alis;
        }

        public void setAlis(String alis) {
            this.alis = alis;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getMarkedPercent() {
            return markedPercent;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        public String getAssignedPercent() {
            return assignedPercent;
        }

        public void setAssignedPercent(String assignedPercent) {
            this.assignedPercent = assignedPercent;
        }

        public String getTeacherNames() {
            return teacherNames;
        }

        public void setTeacherNames(String teacherNames) {
            this.teacherNames = teacherNames;
        }
    }
}
