/*
 * Describes a paper to download: who applied for it and who created it, paper id and names,
 * semester, exam time, total score, several int flags and type codes, and a nested list of
 * question types, each holding its topics. Setters on the outer class return this, so a chain such
 * as new DownloadBody().setPaperId(id).setPaperName(name).setTypes(list) fills it; the nested
 * classes use void setters and overloaded constructors instead. Topics reuse the option type from
 * HomeMathTestPaperDetailEntity, so their option lists have the same shape as that entity's.
 * DownloadBody declares no constructor, so only the default no-argument one exists, and wordType
 * starts at 1 while its other int fields start at 0.
 */
package com.alnevel.library.net.body.home;

import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;

import java.util.List;

public class DownloadBody {
    private String applyBy;
    private String createBy;
    /**
     * downloadType, hasBindLine, hasSealFlag and paperSheet are plain ints; no check here limits
     * them to particular values.
     */
    private int downloadType;
    private long examTime;
    private int hasBindLine;
    private int hasSealFlag;
    private String paperId;
    private String paperName;
    private int paperSheet;
    private String semesterId;
    private String subPaperName;
    /**
     * Set on its own: nothing here adds up the TopicBean scores into this total, so the caller
     * keeps the two consistent.
     */
    private double totalScore;
    private List<TypeBean> types;
    /**
     * Defaults to 1, unlike the other int fields, so a body built without setWordType still
     * carries 1.
     */
    private int wordType = 1;

    public String getApplyBy() {
        return applyBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public long getExamTime() {
        return examTime;
    }

    public int getHasBindLine() {
        return hasBindLine;
    }

    public int getHasSealFlag() {
        return hasSealFlag;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPaperSheet() {
        return paperSheet;
    }

    public String getSemesterId() {
        return semesterId;
    }

    public String getSubPaperName() {
        return subPaperName;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public List<TypeBean> getTypes() {
        return types;
    }

    /**
     * Returns 1 on a fresh instance because of the field initializer.
     */
    public int getWordType() {
        return wordType;
    }

    /**
     * Fluent setter: like every setter of the outer class it returns this, so calls can be chained
     * in any order.
     */
    public DownloadBody setApplyBy(String applyBy) {
        this.applyBy = applyBy;
        return this;
    }

    public DownloadBody setCreateBy(String createBy) {
        this.createBy = createBy;
        return this;
    }

    public DownloadBody setDownloadType(int downloadType) {
        this.downloadType = downloadType;
        return this;
    }

    public DownloadBody setExamTime(long examTime) {
        this.examTime = examTime;
        return this;
    }

    public DownloadBody setHasBindLine(int hasBindLine) {
        this.hasBindLine = hasBindLine;
        return this;
    }

    public DownloadBody setHasSealFlag(int hasSealFlag) {
        this.hasSealFlag = hasSealFlag;
        return this;
    }

    public DownloadBody setPaperId(String paperId) {
        this.paperId = paperId;
        return this;
    }

    public DownloadBody setPaperName(String paperName) {
        this.paperName = paperName;
        return this;
    }

    public DownloadBody setPaperSheet(int paperSheet) {
        this.paperSheet = paperSheet;
        return this;
    }

    public DownloadBody setSemesterId(String semesterId) {
        this.semesterId = semesterId;
        return this;
    }

    public DownloadBody setSubPaperName(String subPaperName) {
        this.subPaperName = subPaperName;
        return this;
    }

    public DownloadBody setTotalScore(double totalScore) {
        this.totalScore = totalScore;
        return this;
    }

    /**
     * Stores the list reference itself; later edits to the caller's list or its TypeBean items
     * show through getTypes.
     */
    public DownloadBody setTypes(List<TypeBean> types) {
        this.types = types;
        return this;
    }

    /**
     * Replaces the default of 1; setting 0 makes wordType look like the other unset int fields.
     */
    public DownloadBody setWordType(int wordType) {
        this.wordType = wordType;
        return this;
    }

    /**
     * One group of topics under a type name and description; topicType stays 0 unless the
     * four-argument constructor or setTopicType sets it.
     */
    public static class TypeBean {
        private String description;
        private String typeName;
        private List<TopicBean> topics;
        private int topicType;

        /**
         * Leaves every field null or 0; the setters then fill the values.
         */
        public TypeBean() {
        }

        public String getDescription() {
            return description;
        }

        public int getTopicType() {
            return topicType;
        }

        public List<TopicBean> getTopics() {
            return topics;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTopicType(int topicType) {
            this.topicType = topicType;
        }

        public void setTopics(List<TopicBean> topics) {
            this.topics = topics;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Leaves topicType at 0.
         */
        public TypeBean(String description, String typeName, List<TopicBean> topics) {
            this.description = description;
            this.typeName = typeName;
            this.topics = topics;
        }

        /**
         * topicType sits between typeName and topics in the argument list.
         */
        public TypeBean(String description, String typeName, int topicType, List<TopicBean> topics) {
            this.description = description;
            this.typeName = typeName;
            this.topics = topics;
            this.topicType = topicType;
        }

        /**
         * One question entry. Its five constructors fill growing subsets of the fields, each one
         * adding to the fields of the one before, and any field a chosen constructor skips keeps
         * its default (null, 0 or false) until a setter runs.
         */
        public static class TopicBean {
            private String topicId;
            private String topicNo;
            private double score;
            private int topicType;
            private String typeName;
            private String title;
            /**
             * Holds the caller's option list reference without copying it.
             */
            private List<HomeMathTestPaperDetailEntity.TopicInfoBean.TopicV2Bean.OptionsBean> options;
            private boolean testBasketFlag;
            /**
             * isAddTopic and isCollectTopic are ints, not booleans; no code here limits them to 0
             * and 1.
             */
            private int isAddTopic;
            private int isCollectTopic;

            /**
             * Minimal form: only id, number and score; typeName, title, options and topicType stay
             * unset.
             */
            public TopicBean(String topicId, String topicNo, double score) {
                this.topicId = topicId;
                this.topicNo = topicNo;
                this.score = score;
            }

            public int getIsAddTopic() {
                return isAddTopic;
            }

            public int getIsCollectTopic() {
                return isCollectTopic;
            }

            public List<HomeMathTestPaperDetailEntity.TopicInfoBean.TopicV2Bean.OptionsBean> getOptions() {
                return options;
            }

            public double getScore() {
                return score;
            }

            /**
             * Named with get rather than is, although the field is a boolean.
             */
            public boolean getTestBasketFlag() {
                return testBasketFlag;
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

            public int getTopicType() {
                return topicType;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setIsAddTopic(int isAddTopic) {
                this.isAddTopic = isAddTopic;
            }

            public void setIsCollectTopic(int isCollectTopic) {
                this.isCollectTopic = isCollectTopic;
            }

            public void setOptions(List<HomeMathTestPaperDetailEntity.TopicInfoBean.TopicV2Bean.OptionsBean> options) {
                this.options = options;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setTestBasketFlag(boolean testBasketFlag) {
                this.testBasketFlag = testBasketFlag;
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

            public void setTopicType(int topicType) {
                this.topicType = topicType;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Adds typeName, which comes before score in the argument list.
             */
            public TopicBean(String topicId, String topicNo, String typeName, double score) {
                this.typeName = typeName;
                this.score = score;
                this.topicId = topicId;
                this.topicNo = topicNo;
            }

            /**
             * Adds title and options; topicType still stays 0.
             */
            public TopicBean(String topicId, String topicNo, String typeName, String title, List<HomeMathTestPaperDetailEntity.TopicInfoBean.TopicV2Bean.OptionsBean> options, double score) {
                this.typeName = typeName;
                this.score = score;
                this.topicId = topicId;
                this.topicNo = topicNo;
                this.title = title;
                this.options = options;
            }

            /**
             * Same as the previous form with topicType inserted after topicNo; the flags stay
             * false or 0.
             */
            public TopicBean(String topicId, String topicNo, int topicType, String typeName, String title, List<HomeMathTestPaperDetailEntity.TopicInfoBean.TopicV2Bean.OptionsBean> options, double score) {
                this.topicType = topicType;
                this.typeName = typeName;
                this.score = score;
                this.topicId = topicId;
                this.topicNo = topicNo;
                this.title = title;
                this.options = options;
            }

            /**
             * Full form, the only constructor that sets testBasketFlag, isAddTopic and
             * isCollectTopic.
             */
            public TopicBean(String topicId, String topicNo, int topicType, String typeName, String title, List<HomeMathTestPaperDetailEntity.TopicInfoBean.TopicV2Bean.OptionsBean> options, double score, boolean testBasketFlag, int isAddTopic, int isCollectTopic) {
                this.topicType = topicType;
                this.typeName = typeName;
                this.score = score;
                this.topicId = topicId;
                this.topicNo = topicNo;
                this.title = title;
                this.options = options;
                this.testBasketFlag = testBasketFlag;
                this.isAddTopic = isAddTopic;
                this.isCollectTopic = isCollectTopic;
            }
        }
    }
}
