/*
 * Describes one paper in full. The header fields cover name, counts, total score and update time,
 * followed by a list of TopicTypesBean groups. Each group holds PaperTopicsBean entries, and each
 * entry lists TopicOptionsBean options. Data moves only through setters and getters, so totalScore
 * and topicTotalCount are whatever was set and are never summed from the nested scores or counts.
 * downLoadNum has two getter and setter spellings that share one field.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeEnglishTestPaperDetailEntity {

    private String categoryName;
    /**
     * Backs both getDownLoadNum/setDownLoadNum and getDownloadNum/setDownloadNum. A write through
     * either spelling is seen by both getters: setDownloadNum(5) followed by getDownLoadNum()
     * returns 5.
     */
    private int downLoadNum;
    private String paperId;
    private String paperName;
    private int readNumber;
    /**
     * An int here, while HomeEnglishPaperSearchEntity keeps sendPrintCount as a String.
     */
    private int sendPrintCount;
    /**
     * subjectId is an int while paperId is a String. Unset ints read as 0.
     */
    private int subjectId;
    private int topicTotalCount;
    private List<TopicTypesBean> topicTypes;
    private double totalScore;
    private String updateTime;

    public String getCategoryName() {
        return categoryName;
    }

    public int getDownLoadNum() {
        return downLoadNum;
    }

    public int getDownloadNum() {
        return downLoadNum;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public int getSendPrintCount() {
        return sendPrintCount;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTopicTotalCount() {
        return topicTotalCount;
    }

    public List<TopicTypesBean> getTopicTypes() {
        return topicTypes;
    }

    /**
     * A double, so a half-point total such as 99.5 is kept. It is never recalculated from the
     * typeScore values.
     */
    public double getTotalScore() {
        return totalScore;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    /**
     * Writes the same field as setDownLoadNum, so if both are called, the value from whichever ran
     * last remains.
     */
    public void setDownloadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public void setSendPrintCount(int sendPrintCount) {
        this.sendPrintCount = sendPrintCount;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicTotalCount(int topicTotalCount) {
        this.topicTotalCount = topicTotalCount;
    }

    public void setTopicTypes(List<TopicTypesBean> topicTypes) {
        this.topicTypes = topicTypes;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * One group of topics. topicCount and typeScore are stored values, not computed from
     * paperTopics, so they can differ from paperTopics.size() or from the sum of the topics' score
     * fields.
     */
    public static class TopicTypesBean {

        private List<PaperTopicsBean> paperTopics;
        private int topicCount;
        private String typeName;
        /**
         * Kept as given. This class never derives typeNoCn from the group's position in
         * topicTypes.
         */
        private String typeNoCn;
        private double typeScore;

        public List<PaperTopicsBean> getPaperTopics() {
            return paperTopics;
        }

        public int getTopicCount() {
            return topicCount;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypeNoCn() {
            return typeNoCn;
        }

        public double getTypeScore() {
            return typeScore;
        }

        public void setPaperTopics(List<PaperTopicsBean> paperTopics) {
            this.paperTopics = paperTopics;
        }

        public void setTopicCount(int topicCount) {
            this.topicCount = topicCount;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypeNoCn(String typeNoCn) {
            this.typeNoCn = typeNoCn;
        }

        public void setTypeScore(double typeScore) {
            this.typeScore = typeScore;
        }

        public static class PaperTopicsBean {

            /**
             * isAddTopic, isCollect and listType are plain ints with no range check, so any int
             * value is accepted and stored.
             */
            private int isAddTopic;
            private int isCollect;
            private int listType;
            private double score;
            /**
             * Declared with a wildcard element type, so through this reference callers can read
             * elements only as Object and can add nothing but null.
             */
            private List<?> slaves;
            private String title;
            private String topicId;
            private String topicNo;
            /**
             * Null until set. Both an empty list and a null list are possible, and neither is
             * normalised here.
             */
            private List<TopicOptionsBean> topicOptions;

            public int getIsAddTopic() {
                return isAddTopic;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public int getListType() {
                return listType;
            }

            public double getScore() {
                return score;
            }

            public List<?> getSlaves() {
                return slaves;
            }

            public String getTitle() {
                return title;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicNo() {
                return topicNo;
            }

            public List<TopicOptionsBean> getTopicOptions() {
                return topicOptions;
            }

            public void setIsAddTopic(int isAddTopic) {
                this.isAddTopic = isAddTopic;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            public void setListType(int listType) {
                this.listType = listType;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setSlaves(List<?> slaves) {
                this.slaves = slaves;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTopicNo(String topicNo) {
                this.topicNo = topicNo;
            }

            public void setTopicOptions(List<TopicOptionsBean> topicOptions) {
                this.topicOptions = topicOptions;
            }

            /**
             * One option within a topic. isTrue is an int, not a boolean, and is stored unchecked.
             * Nothing here limits how many options in a topic carry a given isTrue value.
             */
            public static class TopicOptionsBean {

                private String content;
                private int isTrue;
                private String optionNo;

                public String getContent() {
                    return content;
                }

                public int getIsTrue() {
                    return isTrue;
                }

                public String getOptionNo() {
                    return optionNo;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setIsTrue(int isTrue) {
                    this.isTrue = isTrue;
                }

                public void setOptionNo(String optionNo) {
                    this.optionNo = optionNo;
                }
            }
        }
    }
}
