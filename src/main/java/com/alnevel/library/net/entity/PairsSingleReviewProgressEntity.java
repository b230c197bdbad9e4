/*
 * Holds one review-progress snapshot as plain data with no logic: top-level counts, a wait time
 * and completion flags, plus a list of per-entry progress records. Each progress record carries
 * its own counts, percentages and ids, and two lists of teacher records. Values come in through
 * the setters and go out through the getters, which return the stored values and list references
 * unchanged, so a caller that edits a returned list edits the entity itself. Nothing validates or
 * derives any field, and no field is kept in step with another.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class PairsSingleReviewProgressEntity {

    private int totalNum;
    private int joinNum;
    private int waitTime;
    private boolean finishedBtnShow;
    private boolean markingFinished;
    /**
     * Kept apart from markingFinished: this one is an int and that one a boolean, and no code here
     * keeps them consistent, so a caller must choose which one it reads.
     */
    private int isFinished;
    private int markType;
    /**
     * Stays null until setProgresses is called, so callers that iterate it need a null check
     * first.
     */
    private List<ProgressesBean> progresses;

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

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public boolean isFinishedBtnShow() {
        return finishedBtnShow;
    }

    public void setFinishedBtnShow(boolean finishedBtnShow) {
        this.finishedBtnShow = finishedBtnShow;
    }

    public boolean isMarkingFinished() {
        return markingFinished;
    }

    public void setMarkingFinished(boolean markingFinished) {
        this.markingFinished = markingFinished;
    }

    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public List<ProgressesBean> getProgresses() {
        return progresses;
    }

    public void setProgresses(List<ProgressesBean> progresses) {
        this.progresses = progresses;
    }

    /**
     * One progress record; its totalNum and joinNum are separate from the outer class's fields of
     * the same name, and nothing here sums them into those fields.
     */
    public static class ProgressesBean {

        private int hasReport;
        private String alis;
        private String topicTypeName;
        /**
         * Typed as Object, so it holds whatever value was set; a caller must check its runtime
         * type before casting it.
         */
        private Object topicType;
        private int total;
        /**
         * Stored as given with no range check; markedPercent below follows the same rule, and
         * nothing ties the two together.
         */
        private int assignedPercent;
        private int markedPercent;
        private int totalNum;
        private int joinNum;
        private String clazzId;
        private String examId;
        private List<TeachersBean> teachers;
        /**
         * Uses the same TeachersBean type as teachers, so both lists hold name-and-status pairs
         * and differ only in which list a record sits in.
         */
        private List<TeachersBean> arbitrationTeachers;

        public int getHasReport() {
            return hasReport;
        }

        public void setHasReport(int hasReport) {
            this.hasReport = hasReport;
        }

        public String getAlis() {
            return alis;
        }

        public void setAlis(String alis) {
            this.alis = alis;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public Object getTopicType() {
            return topicType;
        }

        public void setTopicType(Object topicType) {
            this.topicType = topicType;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getAssignedPercent() {
            return assignedPercent;
        }

        public void setAssignedPercent(int assignedPercent) {
            this.assignedPercent = assignedPercent;
        }

        public int getMarkedPercent() {
            return markedPercent;
        }

        public void setMarkedPercent(int markedPercent) {
            this.markedPercent = markedPercent;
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

        public String getClazzId() {
            return clazzId;
        }

        public void setClazzId(String clazzId) {
            this.clazzId = clazzId;
        }

        public String getExamId() {
            return examId;
        }

        public void setExamId(String examId) {
            this.examId = examId;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public void setTeachers(List<TeachersBean> teachers) {
            this.teachers = teachers;
        }

        public List<TeachersBean> getArbitrationTeachers() {
            return arbitrationTeachers;
        }

        public void setArbitrationTeachers(List<TeachersBean> arbitrationTeachers) {
            this.arbitrationTeachers = arbitrationTeachers;
        }

        /**
         * Pairs a teacher name with an int status; the status is stored as given, and no set of
         * allowed values is checked here.
         */
        public static class TeachersBean {

            private String teacherName;
            private int status;

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
