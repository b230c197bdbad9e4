/*
 * Stores one exam topic record: its answer, parsing text and video link, difficulty as a number
 * and as text, options, method lists and usage counts. Each setter stores its argument as is and
 * each getter returns the field, with no checks between fields. Several fields come in pairs, such
 * as difficultyDegree with topicDifficultyDegree, title with topicTitle, and collect with
 * isCollectTopic. Nothing here keeps either member of a pair in step with the other. Unset fields
 * read as null, 0 or 0.0.
 */
package com.alnevel.library.net.entity.definition;

import com.alnevel.library.net.entity.intellect.IntellectKpsMethodsEntity;
import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.List;

public class ExamRalroDexEntity {

    /**
     * Null until set, so readers must check it before reading the usage counts.
     */
    private AnalysisBean analysis;
    private String answer;
    /**
     * Independent of isCollectTopic. Setting one leaves the other unchanged.
     */
    private int collect;
    /**
     * Independent of topicDifficultyDegree and difficultyDegreeText. Nothing here derives one from
     * another.
     */
    private double difficultyDegree;
    private String difficultyDegreeText;
    /**
     * Int flags rather than booleans. Each reads 0 when never set.
     */
    private int isAddTopic;
    private int isCollectTopic;
    private int listType;
    /**
     * Uses the same element type as RalroDexDetailEntity, so its lists can be handed across.
     * PagerTopicDetailEntity uses its own MethodsBean, so copying to or from it needs mapping item
     * by item.
     */
    private List<MethodEntity> methods;
    /**
     * Shares TopicOptionEntity with the basket entities and RalroDexDetailEntity.
     * PagerTopicDetailEntity uses OptionsBean instead.
     */
    private List<TopicOptionEntity> options;
    private int organize;
    private String parseContent;
    private String parseVideoUrl;
    /**
     * A separate list from options with its own element type, so the two are not interchangeable.
     */
    private List<SchoolTopicOptionResDTOListBean> schoolTopicOptionResDTOList;
    /**
     * Holds IntellectKpsMethodsEntity items, not MethodEntity as methods does.
     */
    private List<IntellectKpsMethodsEntity> schoolTopicSpecialResDTOList;
    private String source;
    private String sourceTitle;
    /**
     * An int here, but a String in PagerTopicDetailEntity and RalroDexDetailEntity. Copying
     * between them needs a conversion.
     */
    private int subjectId;
    private String title;
    private double topicDifficultyDegree;
    private String topicDifficultyDegreeName;
    private String topicFrom;
    private String topicId;
    private String topicTitle;
    private int topicType;
    /**
     * Kept as a String and never parsed here.
     */
    private String updateTime;

    public AnalysisBean getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public int getCollect() {
        return collect;
    }

    public double getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getDifficultyDegreeText() {
        return difficultyDegreeText;
    }

    public int getListType() {
        return listType;
    }

    public List<MethodEntity> getMethods() {
        return methods;
    }

    public List<TopicOptionEntity> getOptions() {
        return options;
    }

    public int getOrganize() {
        return organize;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getParseVideoUrl() {
        return parseVideoUrl;
    }

    public List<SchoolTopicOptionResDTOListBean> getSchoolTopicOptionResDTOList() {
        return schoolTopicOptionResDTOList;
    }

    public List<IntellectKpsMethodsEntity> getSchoolTopicSpecialResDTOList() {
        return schoolTopicSpecialResDTOList;
    }

    public String getSource() {
        return source;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    /**
     * Returns 0 when never set, so an unset value looks the same as a subject id of 0.
     */
    public int getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public double getTopicDifficultyDegree() {
        return topicDifficultyDegree;
    }

    public String getTopicDifficultyDegreeName() {
        return topicDifficultyDegreeName;
    }

    public String getTopicFrom() {
        return topicFrom;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAnalysis(AnalysisBean analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setDifficultyDegree(double difficultyDegree) {
        this.difficultyDegree = difficultyDegree;
    }

    public void setDifficultyDegreeText(String difficultyDegreeText) {
        this.difficultyDegreeText = difficultyDegreeText;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setMethods(List<MethodEntity> methods) {
        this.methods = methods;
    }

    public void setOptions(List<TopicOptionEntity> options) {
        this.options = options;
    }

    public void setOrganize(int organize) {
        this.organize = organize;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setParseVideoUrl(String parseVideoUrl) {
        this.parseVideoUrl = parseVideoUrl;
    }

    public void setSchoolTopicOptionResDTOList(List<SchoolTopicOptionResDTOListBean> schoolTopicOptionResDTOList) {
        this.schoolTopicOptionResDTOList = schoolTopicOptionResDTOList;
    }

    public void setSchoolTopicSpecialResDTOList(List<IntellectKpsMethodsEntity> schoolTopicSpecialResDTOList) {
        this.schoolTopicSpecialResDTOList = schoolTopicSpecialResDTOList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicDifficultyDegree(double topicDifficultyDegree) {
        this.topicDifficultyDegree = topicDifficultyDegree;
    }

    public void setTopicDifficultyDegreeName(String topicDifficultyDegreeName) {
        this.topicDifficultyDegreeName = topicDifficultyDegreeName;
    }

    public void setTopicFrom(String topicFrom) {
        this.topicFrom = topicFrom;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Three use counts. totalUseNum is stored, not computed, so it need not equal schoolUseNum
     * plus teacherUseNum.
     */
    public static class AnalysisBean {

        private int schoolUseNum;
        private int teacherUseNum;
        private int totalUseNum;

        public int getSchoolUseNum() {
            return schoolUseNum;
        }

        public int getTeacherUseNum() {
            return teacherUseNum;
        }

        public int getTotalUseNum() {
            return totalUseNum;
        }

        public void setSchoolUseNum(int schoolUseNum) {
            this.schoolUseNum = schoolUseNum;
        }

        public void setTeacherUseNum(int teacherUseNum) {
            this.teacherUseNum = teacherUseNum;
        }

        public void setTotalUseNum(int totalUseNum) {
            this.totalUseNum = totalUseNum;
        }
    }
}
