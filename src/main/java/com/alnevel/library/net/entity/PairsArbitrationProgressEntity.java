/*
 * Holds an exam's arbitration progress as a list of per-topic entries and one finished flag for
 * the whole exam. finished is stored as received and is not worked out from the entries' counts,
 * so it can disagree with them. Each entry carries ids, the topic's numbering text, its full score
 * and per-question score text as plain fields with no checks.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * Arbitration progress of an exam, per topic.
 */
public class PairsArbitrationProgressEntity {

    /**
     * Null until set or parsed. An empty list and null are different states that callers must each
     * handle.
     */
    private List<ProgressesBean> progresses;
    private boolean finished;

    public List<ProgressesBean> getProgresses() {
        return progresses;
    }

    public void setProgresses(List<ProgressesBean> progresses) {
        this.progresses = progresses;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Progress of one topic.
     */
    public static class ProgressesBean {

        private String examGroupId;
        private String topicId;
        private int topicType;
        private String topicNoText;
        private double topicScore;
        /**
         * One string for all small questions of the topic. This class neither splits nor checks
         * it.
         */
        private String questionScores;
        /**
         * An int rather than a boolean, so every value it can take is passed on as is.
         */
        private int hasQuestion;
        /**
         * The two counts are stored independently. Nothing here subtracts or compares them; for
         * example, 10 and 4 is kept as given, and any remainder is left to the caller.
         */
        private int totalNum;
        private int handleNum;

        public String getExamGroupId() {
            return examGroupId;
        }

        public void setExamGroupId(String examGroupId) {
            this.examGroupId = examGroupId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public int getTopicType() {
            return topicType;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public String getTopicNoText() {
            return topicNoText;
        }

        public void setTopicNoText(String topicNoText) {
            this.topicNoText = topicNoText;
        }

        public double getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(double topicScore) {
            this.topicScore = topicScore;
        }

        public String getQuestionScores() {
            return questionScores;
        }

        public void setQuestionScores(String questionScores) {
            this.questionScores = questionScores;
        }

        public int getHasQuestion() {
            return hasQuestion;
        }

        public void setHasQuestion(int hasQuestion) {
            this.hasQuestion = hasQuestion;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getHandleNum() {
            return handleNum;
        }

        public void setHandleNum(int handleNum) {
            this.handleNum = handleNum;
        }
    }
}
