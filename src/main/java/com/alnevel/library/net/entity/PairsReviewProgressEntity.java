/*
 * Models a progress report as a tree of plain holders: the top-level object carries overall counts
 * and boolean flags plus a list of per-topic entries, each topic entry lists per-batch entries,
 * and each batch lists per-teacher entries. The teacher holder is also reused for a topic's
 * arbitration teachers, so both teacher lists share one shape. No type computes anything; every
 * accessor only reads or writes its field. Lists are stored and handed back as the same reference,
 * so a list changed through a getter changes the object's contents. The only starting value that
 * is not a Java default is the per-topic checked flag.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * All booleans start false and all ints start at 0 until set, so an object that was never filled
 * reports not finished and zero totals.
 */
public class PairsReviewProgressEntity {
    private boolean finished;
    private boolean finishedBtnShow;
    private int joinNum;
    private boolean markingFinished;
    private boolean markingStop;
    private boolean quickConfigBtn;
    private boolean quickConfigBtnShow;
    private int totalNum;
    private int waitTime;
    /**
     * Null until setProgresses is called; getProgresses then returns that very list, not a copy,
     * so callers iterating it should allow for null.
     */
    private List<ProgressesBean> progresses;

    public int getJoinNum() {
        return joinNum;
    }

    public List<ProgressesBean> getProgresses() {
        return progresses;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isFinishedBtnShow() {
        return finishedBtnShow;
    }

    public boolean isMarkingFinished() {
        return markingFinished;
    }

    public boolean isMarkingStop() {
        return markingStop;
    }

    public boolean isQuickConfigBtn() {
        return quickConfigBtn;
    }

    public boolean isQuickConfigBtnShow() {
        return quickConfigBtnShow;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setFinishedBtnShow(boolean finishedBtnShow) {
        this.finishedBtnShow = finishedBtnShow;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setMarkingFinished(boolean markingFinished) {
        this.markingFinished = markingFinished;
    }

    public void setMarkingStop(boolean markingStop) {
        this.markingStop = markingStop;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * getProgresses.
     */
    public void setProgresses(List<ProgressesBean> progresses) {
        this.progresses = progresses;
    }

    public void setQuickConfigBtn(boolean quickConfigBtn) {
        this.quickConfigBtn = quickConfigBtn;
    }

    public void setQuickConfigBtnShow(boolean quickConfigBtnShow) {
        this.quickConfigBtnShow = quickConfigBtnShow;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * One topic's progress; as a static nested class it can be created without an enclosing
     * PairsReviewProgressEntity instance.
     */
    public static class ProgressesBean {
        private int arbAssignedPercent;
        private int arbMarkedPercent;
        private int mode;
        /**
         * The only floating-point value in the tree; every other numeric field is an int.
         */
        private double scoreError;
        private String topicId;
        private int total;
        private String topicNo;
        private int topicType;
        private String topicTypeText;
        /**
         * Typed with the per-batch teacher holder, so arbitration teachers carry the same
         * assigned, marked, status and name fields as batch teachers.
         */
        private List<BatchProgressesBean.TeachersBean> arbitrationTeachers;
        private List<BatchProgressesBean> batchProgresses;
        /**
         * The one field given an initializer: a new entry starts checked (true), whereas every
         * other field starts at its Java default. The field is named isChecked, but its accessors
         * are isChecked and setChecked, so the bean property they expose is named checked.
         */
        private boolean isChecked=true;

        public int getArbAssignedPercent() {
            return arbAssignedPercent;
        }

        public int getArbMarkedPercent() {
            return arbMarkedPercent;
        }

        public List<BatchProgressesBean.TeachersBean> getArbitrationTeachers() {
            return arbitrationTeachers;
        }

        public List<BatchProgressesBean> getBatchProgresses() {
            return batchProgresses;
        }

        public int getMode() {
            return mode;
        }

        public double getScoreError() {
            return scoreError;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicNo() {
            return topicNo;
        }

        public int getTopicType() {
            return topicType;
        }

        public String getTopicTypeText() {
            return topicTypeText;
        }

        public int getTotal() {
            return total;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The percent setters take any int; nothing limits them to 0 through 100.
         */
        public void setArbAssignedPercent(int arbAssignedPercent) {
            this.arbAssignedPercent = arbAssignedPercent;
        }

        public void setArbMarkedPercent(int arbMarkedPercent) {
            this.arbMarkedPercent = arbMarkedPercent;
        }

        public void setArbitrationTeachers(List<BatchProgressesBean.TeachersBean> arbitrationTeachers) {
            this.arbitrationTeachers = arbitrationTeachers;
        }

        public void setBatchProgresses(List<BatchProgressesBean> batchProgresses) {
            this.batchProgresses = batchProgresses;
        }

        /**
         * Assigns without this. because the parameter name checked differs from the field name
         * isChecked.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setScoreError(double scoreError) {
            this.scoreError = scoreError;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicNo(String topicNo) {
            this.topicNo = topicNo;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTopicTypeText(String topicTypeText) {
            this.topicTypeText = topicTypeText;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Progress for one batch within a topic, holding its own teacher list.
         */
        public static class BatchProgressesBean {
            private int assignedPercent;
            private int batchNo;
            private int markedPercent;
            private List<TeachersBean> teachers;

            public int getAssignedPercent() {
                return assignedPercent;
            }

            public int getBatchNo() {
                return batchNo;
            }

            public int getMarkedPercent() {
                return markedPercent;
            }

            public List<TeachersBean> getTeachers() {
                return teachers;
            }

            public void setAssignedPercent(int assignedPercent) {
                this.assignedPercent = assignedPercent;
            }

            public void setBatchNo(int batchNo) {
                this.batchNo = batchNo;
            }

            public void setMarkedPercent(int markedPercent) {
                this.markedPercent = markedPercent;
            }

            public void setTeachers(List<TeachersBean> teachers) {
                this.teachers = teachers;
            }

            /**
             * Per-teacher counts, used both inside a batch and, through ProgressesBean, as an
             * arbitration teacher.
             */
            public static class TeachersBean {
                private int assignedNum;
                private int markedNum;
                private int status;
                /**
                 * teacherName is null until set, while the three counts read as 0.
                 */
                private String teacherName;

                public int getAssignedNum() {
                    return assignedNum;
                }

                public int getMarkedNum() {
                    return markedNum;
                }

                public int getStatus() {
                    return status;
                }

                public String getTeacherName() {
                    return teacherName;
                }

                public void setAssignedNum(int assignedNum) {
                    this.assignedNum = assignedNum;
                }

                public void setMarkedNum(int markedNum) {
                    this.markedNum = markedNum;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }
            }
        }
    }
}
