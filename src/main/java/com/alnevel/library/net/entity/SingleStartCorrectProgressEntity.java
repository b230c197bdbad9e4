/*
 * Carries marking progress for one exam subject: a total score, a mark type and a per-class
 * breakdown in ClazzesBean entries. Only totalScore, markType and clazzes have getters and setters
 * in this class; the other fields have no accessors here. Each ClazzesBean keeps one class's id,
 * name, counts and two status flags, with a getter and setter for every field.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class SingleStartCorrectProgressEntity {

    private double totalScore;
    private int afqNum;
    private int markType;
    /**
     * Class breakdown. The list is stored and returned by reference, so changes made through the
     * getter show in this object. It is null until set, because no constructor fills it.
     */
    private List<ClazzesBean> clazzes;
    private String subjectText;
    private String examName;
    private int subjectId;
    private int totalNum;
    private int completionNum;
    private String markTypeName;
    private int choiceQuestionNum;
    private int selectAfqNum;
    private boolean isPaperTeacher;

    private boolean allFinished;
    private int mustAfqNum;
    private int markStatus;
    private int schoolCardStatus;
    private String markStatusName;
    private int schoolCardLength;

    public double getTotalScore() {
        return totalScore;
    }

    public int getMarkType() {
        return markType;
    }

    public List<ClazzesBean> getClazzes() {
        return clazzes;
    }

    public void setClazzes(List<ClazzesBean> clazzes) {
        this.clazzes = clazzes;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * One class's share of the marking, with totalNum and markingNum as ints. markedPercent is
     * kept as text rather than a number, so callers that need arithmetic must parse it first.
     * Every field is null, 0 or false until its setter runs.
     */
    public static class ClazzesBean {

        private String clazzId;
        private String clazzName;
        private int totalNum;
        private int markingNum;
        private String markedPercent;
        private boolean assigned;
        private boolean finished;

        public String getClazzId() {
            return clazzId;
        }

        public String getClazzName() {
            return clazzName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getMarkingNum() {
            return markingNum;
        }

        public String getMarkedPercent() {
            return markedPercent;
        }

        public boolean isAssigned() {
            return assigned;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setClazzId(String clazzId) {
            this.clazzId = clazzId;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setMarkingNum(int markingNum) {
            this.markingNum = markingNum;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        public void setAssigned(boolean assigned) {
            this.assigned = assigned;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }
    }
}
