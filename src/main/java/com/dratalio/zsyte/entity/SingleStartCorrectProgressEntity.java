/*
 * Carries progress figures for one exam and subject, together with a list of nested ClazzesBean
 * entries. Each entry holds an id, a name, two flags, a percentage string and two counts. Among
 * the top-level scalar fields, only markType has accessors here; the list is reached through
 * getClazzes and setClazzes.
 */
package com.dratalio.zsyte.entity;

import java.util.List;

public class SingleStartCorrectProgressEntity {

    private String examName;
    private String subjectText;
    /**
     * Primitive booleans and ints default to false and 0 when never assigned, so these fields
     * cannot express an unknown value.
     */
    private boolean allFinished;
    private boolean isPaperTeacher;
    private int totalScore;
    private int choiceQuestionNum;
    private int selectAfqNum;
    private int mustAfqNum;
    private int afqNum;
    private int totalNum;
    private int completionNum;
    private int subjectId;
    private int markType;
    private String markTypeName;
    private int markStatus;
    private String markStatusName;
    private int schoolCardLength;
    private int schoolCardStatus;

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    /**
     * A static nested class, so entries can be created on their own without an enclosing progress
     * object. Its markedPercent is text and is not derived from markingNum or totalNum.
     */
    public static class ClazzesBean {

        private boolean assigned;
        private String clazzId;
        private String clazzName;
        private boolean finished;
        private String markedPercent;
        private int markingNum;
        private int totalNum;

        public boolean isAssigned() {
            return assigned;
        }

        public void setAssigned(boolean assigned) {
            this.assigned = assigned;
        }

        public String getClazzId() {
            return clazzId;
        }

        public void setClazzId(String clazzId) {
            this.clazzId = clazzId;
        }

        public String getClazzName() {
            return clazzName;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public String getMarkedPercent() {
            return markedPercent;
        }

        public void setMarkedPercent(String markedPercent) {
            this.markedPercent = markedPercent;
        }

        public int getMarkingNum() {
            return markingNum;
        }

        public void setMarkingNum(int markingNum) {
            this.markingNum = markingNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }

    /**
     * Null until setClazzes is called. The getter hands back the stored list itself and the setter
     * keeps the caller's reference, so changes made on either side show through.
     */
    private List<ClazzesBean> clazzes;

    public List<ClazzesBean> getClazzes() {
        return clazzes;
    }

    public void setClazzes(List<ClazzesBean> clazzes) {
        this.clazzes = clazzes;
    }

}
