/*
 * Holds a paper's score settings as plain data, one group per answer style: answer, choice,
 * certainty choice, completion and choose-to-do, plus a top-level newRule value. Each group is an
 * ObjectBean that bundles its topics, its default and initial scores, a setting type, and a list
 * of setting types with their own score ranges. Gson reads the topic list from either of two JSON
 * keys, so one class serves both payload shapes. No method derives or checks a value, and getters
 * return what the setters stored, including list references.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperScoreSettingEntity {

    /**
     * All five groups share the ObjectBean type, and any group that is never set stays null, so
     * callers check each one before use.
     */
    private ObjectBean answerScoreSetting;
    private ObjectBean choiceScoreSetting;
    private ObjectBean certaintyChoiceScoreSetting;
    private ObjectBean completionScoreSetting;
    private ObjectBean chooseToDoScoreSetting;
    /**
     * An int kept apart from each group's certaintyChoiceNewRule string; nothing here links the
     * two.
     */
    private int newRule;

    public ObjectBean getAnswerScoreSetting() {
        return answerScoreSetting;
    }

    public void setAnswerScoreSetting(ObjectBean answerScoreSetting) {
        this.answerScoreSetting = answerScoreSetting;
    }

    public ObjectBean getChoiceScoreSetting() {
        return choiceScoreSetting;
    }

    public void setChoiceScoreSetting(ObjectBean choiceScoreSetting) {
        this.choiceScoreSetting = choiceScoreSetting;
    }

    public ObjectBean getCertaintyChoiceScoreSetting() {
        return certaintyChoiceScoreSetting;
    }

    public void setCertaintyChoiceScoreSetting(ObjectBean certaintyChoiceScoreSetting) {
        this.certaintyChoiceScoreSetting = certaintyChoiceScoreSetting;
    }

    public ObjectBean getCompletionScoreSetting() {
        return completionScoreSetting;
    }

    public void setCompletionScoreSetting(ObjectBean completionScoreSetting) {
        this.completionScoreSetting = completionScoreSetting;
    }

    public ObjectBean getChooseToDoScoreSetting() {
        return chooseToDoScoreSetting;
    }

    public void setChooseToDoScoreSetting(ObjectBean chooseToDoScoreSetting) {
        this.chooseToDoScoreSetting = chooseToDoScoreSetting;
    }

    public int getNewRule() {
        return newRule;
    }

    public void setNewRule(int newRule) {
        this.newRule = newRule;
    }

    public static class ObjectBean {

        private String topicTypeName;
        /**
         * Gson fills this list from a key named either topics or topicResDTOList, and writes it
         * back under topics when it serializes.
         */
        @SerializedName(value = "topics", alternate = "topicResDTOList")
        private List<TopicsBean> topics;
        private String certaintyChoiceNewRule;
        /**
         * defaultScore and initScore are separate doubles, and nothing here sets one from the
         * other.
         */
        private double defaultScore;
        private int settingType;
        private double initScore;
        private List<SettingTypesBean> settingTypes;

        public String getTopicTypeName() {
            return topicTypeName;
        }

        public void setTopicTypeName(String topicTypeName) {
            this.topicTypeName = topicTypeName;
        }

        public List<TopicsBean> getTopics() {
            return topics;
        }

        public void setTopics(List<TopicsBean> topics) {
            this.topics = topics;
        }

        public String getCertaintyChoiceNewRule() {
            return certaintyChoiceNewRule;
        }

        public void setCertaintyChoiceNewRule(String certaintyChoiceNewRule) {
            this.certaintyChoiceNewRule = certaintyChoiceNewRule;
        }

        public double getDefaultScore() {
            return defaultScore;
        }

        public void setDefaultScore(double defaultScore) {
            this.defaultScore = defaultScore;
        }

        public int getSettingType() {
            return settingType;
        }

        public void setSettingType(int settingType) {
            this.settingType = settingType;
        }

        public double getInitScore() {
            return initScore;
        }

        public void setInitScore(double initScore) {
            this.initScore = initScore;
        }

        public List<SettingTypesBean> getSettingTypes() {
            return settingTypes;
        }

        public void setSettingTypes(List<SettingTypesBean> settingTypes) {
            this.settingTypes = settingTypes;
        }
    }

    /**
     * Ids and type codes are longs, so values wider than an int fit without truncation.
     */
    public static class TopicsBean {

        private String topicNo;
        /**
         * basicType and topicType are separate codes, and nothing here maps one to the other.
         */
        private long basicType;
        private long topicId;
        private long topicType;
        private double topicScore;

        public String getTopicNo() {
            return topicNo;
        }

        public void setTopicNo(String topicNo) {
            this.topicNo = topicNo;
        }

        public long getBasicType() {
            return basicType;
        }

        public void setBasicType(long basicType) {
            this.basicType = basicType;
        }

        public long getTopicId() {
            return topicId;
        }

        public void setTopicId(long topicId) {
            this.topicId = topicId;
        }

        public long getTopicType() {
            return topicType;
        }

        public void setTopicType(long topicType) {
            this.topicType = topicType;
        }

        public double getTopicScore() {
            return topicScore;
        }

        public void setTopicScore(double topicScore) {
            this.topicScore = topicScore;
        }
    }

    public static class SettingTypesBean {

        private String typeName;
        private int typeId;
        /**
         * The length and order of this list of boxed doubles are not checked. A caller that reads
         * fixed positions, such as index 0 and index 1, must check the size first, since an empty
         * or one-element list is stored as given.
         */
        private List<Double> scoreRange;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public List<Double> getScoreRange() {
            return scoreRange;
        }

        public void setScoreRange(List<Double> scoreRange) {
            this.scoreRange = scoreRange;
        }
    }
}
