/*
 * Holds the detail of one test paper as plain mutable fields with getters and setters, nested
 * three levels deep: the paper, its topicInfo list of TopicInfoBean, each TopicInfoBean's
 * TopicV2Bean, and that bean's options list of OptionsBean. No method checks or transforms a
 * value. Every setter stores its argument and every getter returns the stored field, so a list
 * handed in is the same object handed back. Unset numbers read as 0, unset booleans as false, and
 * unset strings, lists and nested beans as null, so callers must null-check before walking
 * topicInfo, topicV2 or options.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * default and is filled one field at a time through the setters.
 */
public class HomeMathTestPaperDetailEntity {

    private int adaptNum;
    private int categoryId;
    private int downLoadNum;
    private int modifyCount;
    private String paperId;
    /**
     * paperIsCollect is an int, not a boolean; nothing here limits it to 0 or 1, so any value a
     * caller sets is kept.
     */
    private int paperIsCollect;
    private String paperName;
    private int paperView;
    private String parentName;
    private int peopleViewNum;
    /**
     * publishTime is a raw long with no conversion here, whereas HomeQualityPaperInfoEntity keeps
     * its publish time as a String and turns numeric seconds into a yyyy-MM-dd date in its getter.
     */
    private long publishTime;
    private int readNumber;
    private int schoolId;
    private int schoolUse;
    /**
     * score and scoreCount are doubles, so fractional values survive; an unset one reads as 0.0,
     * which cannot be told apart from a real zero.
     */
    private double score;
    private double scoreCount;
    private int sendPrintCount;
    private String sonName;
    private String source;
    private int subjectId;
    private int topicCount;
    private int useNum;
    /**
     * flag defaults to false; its accessors sit between the fields rather than with the others but
     * behave the same way.
     */
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * The wildcard element type means callers can read entries only as Object and cannot add
     * anything but null through this reference, so elements need an instanceof check before a
     * cast.
     */
    private List<?> paperVotedInfo;
    /**
     * Each entry describes one topic on the paper; the list is stored and returned by reference,
     * so changes made through the getter's result or through the list given to the setter show up
     * in this entity.
     */
    private List<TopicInfoBean> topicInfo;

    public int getAdaptNum() {
        return adaptNum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getDownLoadNum() {
        return downLoadNum;
    }

    public int getModifyCount() {
        return modifyCount;
    }

    public String getPaperId() {
        return paperId;
    }

    public int getPaperIsCollect() {
        return paperIsCollect;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPaperView() {
        return paperView;
    }

    public String getParentName() {
        return parentName;
    }

    public int getPeopleViewNum() {
        return peopleViewNum;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getSchoolUse() {
        return schoolUse;
    }

    public double getScore() {
        return score;
    }

    public double getScoreCount() {
        return scoreCount;
    }

    public int getSendPrintCount() {
        return sendPrintCount;
    }

    public String getSonName() {
        return sonName;
    }

    public String getSource() {
        return source;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTopicCount() {
        return topicCount;
    }

    public int getUseNum() {
        return useNum;
    }

    public List<?> getPaperVotedInfo() {
        return paperVotedInfo;
    }

    public List<TopicInfoBean> getTopicInfo() {
        return topicInfo;
    }

    public void setAdaptNum(int adaptNum) {
        this.adaptNum = adaptNum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    public void setModifyCount(int modifyCount) {
        this.modifyCount = modifyCount;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperIsCollect(int paperIsCollect) {
        this.paperIsCollect = paperIsCollect;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperView(int paperView) {
        this.paperView = paperView;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setPeopleViewNum(int peopleViewNum) {
        this.peopleViewNum = peopleViewNum;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolUse(int schoolUse) {
        this.schoolUse = schoolUse;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setScoreCount(double scoreCount) {
        this.scoreCount = scoreCount;
    }

    public void setSendPrintCount(int sendPrintCount) {
        this.sendPrintCount = sendPrintCount;
    }

    public void setSonName(String sonName) {
        this.sonName = sonName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicCount(int topicCount) {
        this.topicCount = topicCount;
    }

    public void setUseNum(int useNum) {
        this.useNum = useNum;
    }

    /**
     * Accepts a list of any element type and keeps that same list object.
     */
    public void setPaperVotedInfo(List<?> paperVotedInfo) {
        this.paperVotedInfo = paperVotedInfo;
    }

    public void setTopicInfo(List<TopicInfoBean> topicInfo) {
        this.topicInfo = topicInfo;
    }

    /**
     * One topic entry on the paper, combining status fields such as isAddTopic, isCollectTopic and
     * testBasketFlag with the topic body held in topicV2.
     */
    public static class TopicInfoBean {

        /**
         * Typed as Object, so whatever value the filler supplies is kept as is; it may be null,
         * and a caller must test its runtime type before casting.
         */
        private Object addEdTopicId;
        private Object collectIdPk;
        private String createName;
        private String creatorId;
        /**
         * isAddTopic, isCollectTopic and isOptional are ints rather than booleans; nothing here
         * constrains their values.
         */
        private int isAddTopic;
        private int isCollectTopic;
        private int isOptional;
        private double score;
        /**
         * testBasketFlag defaults to false until set.
         */
        private boolean testBasketFlag;
        /**
         * This topicId and topicV2.topicId are separate fields; setting one never updates the
         * other, so code that relies on them matching must set both.
         */
        private String topicId;
        private int topicType;
        /**
         * May be null, in which case this entry has no title, options or parse content to read.
         */
        private TopicV2Bean topicV2;
        /**
         * updateTime is kept as a String with no parsing or format check.
         */
        private String updateTime;

        public Object getAddEdTopicId() {
            return addEdTopicId;
        }

        public Object getCollectIdPk() {
            return collectIdPk;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public int getIsAddTopic() {
            return isAddTopic;
        }

        public int getIsCollectTopic() {
            return isCollectTopic;
        }

        public int getIsOptional() {
            return isOptional;
        }

        public double getScore() {
            return score;
        }

        public boolean isTestBasketFlag() {
            return testBasketFlag;
        }

        public String getTopicId() {
            return topicId;
        }

        public int getTopicType() {
            return topicType;
        }

        public TopicV2Bean getTopicV2() {
            return topicV2;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAddEdTopicId(Object addEdTopicId) {
            this.addEdTopicId = addEdTopicId;
        }

        public void setCollectIdPk(Object collectIdPk) {
            this.collectIdPk = collectIdPk;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setIsAddTopic(int isAddTopic) {
            this.isAddTopic = isAddTopic;
        }

        public void setIsCollectTopic(int isCollectTopic) {
            this.isCollectTopic = isCollectTopic;
        }

        public void setIsOptional(int isOptional) {
            this.isOptional = isOptional;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public void setTestBasketFlag(boolean testBasketFlag) {
            this.testBasketFlag = testBasketFlag;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTopicV2(TopicV2Bean topicV2) {
            this.topicV2 = topicV2;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Topic body: title, parse content, subject and type labels, and the answer options.
         * typeId and typeName, like subjectId and subjectName, are stored independently, so
         * nothing keeps a label in step with its id.
         */
        public static class TopicV2Bean {

            private int listType;
            private String parseContent;
            private String source;
            private int subjectId;
            private String subjectName;
            private String title;
            private String topicId;
            private int typeId;
            private String typeName;
            /**
             * Null until set; callers iterating it must guard against null as well as an empty
             * list.
             */
            private List<OptionsBean> options;

            public int getListType() {
                return listType;
            }

            public String getParseContent() {
                return parseContent;
            }

            public String getSource() {
                return source;
            }

            public int getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getTitle() {
                return title;
            }

            public String getTopicId() {
                return topicId;
            }

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setListType(int listType) {
                this.listType = listType;
            }

            public void setParseContent(String parseContent) {
                this.parseContent = parseContent;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setSubjectId(int subjectId) {
                this.subjectId = subjectId;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public void setTypeId(int typeId) {
                this.typeId = typeId;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            /**
             * One answer option: display content, an id, whether it is correct, and a score of
             * unspecified type.
             */
            public static class OptionsBean {

                private String content;
                /**
                 * correct defaults to false, so an option whose flag was never set counts as
                 * incorrect.
                 */
                private boolean correct;
                private String optionId;
                /**
                 * score is an Object, unlike the double scores elsewhere in this class, so reading
                 * it as a number needs a type check and a cast; it may also be null.
                 */
                private Object score;

                public String getContent() {
                    return content;
                }

                public boolean isCorrect() {
                    return correct;
                }

                public String getOptionId() {
                    return optionId;
                }

                public Object getScore() {
                    return score;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setCorrect(boolean correct) {
                    this.correct = correct;
                }

                public void setOptionId(String optionId) {
                    this.optionId = optionId;
                }

                public void setScore(Object score) {
                    this.score = score;
                }
            }
        }
    }
}
