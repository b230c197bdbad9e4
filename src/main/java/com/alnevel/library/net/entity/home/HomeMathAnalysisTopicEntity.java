/*
 * Holds a three-level tree of plain mutable data: a paper name with a list of TopicInfosBean
 * groups, and each group carries a type name, an average-score string and a list of TopicsBean
 * entries. Every accessor reads or writes one field directly, with no checks, copies or derived
 * values, so the classes share no state beyond the references a caller stores in them.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeMathAnalysisTopicEntity {

    private String paperName;
    /**
     * Starts as null and changes only through setTopicInfos; getTopicInfos returns that same list
     * object, so a caller that edits the returned list edits this entity's contents.
     */
    private List<TopicInfosBean> topicInfos;

    public String getPaperName() {
        return paperName;
    }

    public List<TopicInfosBean> getTopicInfos() {
        return topicInfos;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setTopicInfos(List<TopicInfosBean> topicInfos) {
        this.topicInfos = topicInfos;
    }

    public static class TopicInfosBean {

        /**
         * Kept as text, unlike the Double score field in TopicsBean, so any numeric use of it
         * needs parsing by the caller.
         */
        private String avgScoreStr;
        private String topicTypeName;
        private List<TopicsBean> topics;

        public String getAvgScoreStr() {
            return avgScoreStr;
        }

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setAvgScoreStr(String avgScoreStr) {
            this.avgScoreStr = avgScoreStr;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public static class TopicsBean {

            private String avgScore;
            /**
             * difficultyDegree and score are wrapper types that stay null until set, so unboxing
             * either into a double throws NullPointerException; topicId, a primitive int, reads 0
             * when never set.
             */
            private Double difficultyDegree;
            private String methodName;
            private String schoolAvgScore;
            private Double score;
            private int topicId;
            private String topicNo;

            public String getAvgScore() {
                return avgScore;
            }

            public Double getDifficultyDegree() {
                return difficultyDegree;
            }

            public String getMethodName() {
                return methodName;
            }

            public String getSchoolAvgScore() {
                return schoolAvgScore;
            }

            public Double getScore() {
                return score;
            }

            public int getTopicId() {
                return topicId;
            }

            public String getTopicNo() {
                return topicNo;
            }

            public void setAvgScore(String avgScore) {
                this.avgScore = avgScore;
            }

            public void setDifficultyDegree(Double difficultyDegree) {
                this.difficultyDegree = difficultyDegree;
            }

            public void setMethodName(String methodName) {
                this.methodName = methodName;
            }

            public void setSchoolAvgScore(String schoolAvgScore) {
                this.schoolAvgScore = schoolAvgScore;
            }

            public void setScore(Double score) {
                this.score = score;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public void setTopicNo(String topicNo) {
                this.topicNo = topicNo;
            }
        }
    }
}
