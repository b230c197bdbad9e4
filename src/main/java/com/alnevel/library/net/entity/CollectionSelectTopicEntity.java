/*
 * Represents a topic with its text, options, answer, methods, explanation, difficulty, source and
 * collect state, and also serves as a row in a plain pick list. The pick-list form uses only
 * selectName and checked: the two-argument constructor fills them, getContent reads selectName
 * back, and every topic field stays null or 0. checked has a getter but no setter, so it keeps
 * whatever the constructor gave it, which is false for the no-arg form.
 */
package com.alnevel.library.net.entity;

import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.List;

/**
 * A topic in the teacher's collection or search results.
 */
public class CollectionSelectTopicEntity {

    private String topicId;
    private int topicType;
    private String topicNo;
    /**
     * title and topicTitle are separate fields with separate accessors, so setting one leaves the
     * other null.
     */
    private String title;
    private String topicTitle;
    private List<TopicOptionEntity> options;
    /**
     * Typed as a list of Object, so its elements come back without a specific type and need a cast
     * or a type check before use.
     */
    private List<Object> schoolTopicOptionResDTOList;
    private String answer;
    private List<MethodEntity> methods;
    private int listType;
    private String parseContent;
    private String parseVideoUrl;
    /**
     * difficultyDegree and topicDifficultyDegree are separate ints, each with its own text fields;
     * nothing here keeps a number and its text in step.
     */
    private int difficultyDegree;
    private String difficultyDegreeText;
    private String difficultyName;
    private int topicDifficultyDegree;
    private String topicDifficultyDegreeName;
    private String source;
    /**
     * A String, so it is kept exactly as received and is not parsed or compared as a time here.
     */
    private String updateTime;
    /**
     * An int rather than a boolean; it reads 0 after the no-arg constructor.
     */
    private int collect;
    private String selectId;
    private String selectName;
    /**
     * Read by isChecked and set only by the two-argument constructor; no method here changes it
     * afterwards.
     */
    private boolean checked;

    public CollectionSelectTopicEntity() {
    }

    /** A row of a plain pick list: its text is the select name. */
    public CollectionSelectTopicEntity(String content, boolean checked) {
        // Example: new CollectionSelectTopicEntity("Algebra", true) gives "Algebra" from both
        // getContent() and getSelectName(), true from isChecked(), a null topicId and a topicType
        // of 0.
        this.selectName = content;
        this.checked = checked;
    }

    /**
     * Returns the same field as getSelectName, so a later setSelectName changes what getContent
     * returns too.
     */
    public String getContent() {
        return selectName;
    }

    public boolean isChecked() {
        return checked;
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

    public String getTopicNo() {
        return topicNo;
    }

    public void setTopicNo(String topicNo) {
        this.topicNo = topicNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopicTitle() {
        return topicTitle;
    }

    public void setTopicTitle(String topicTitle) {
        this.topicTitle = topicTitle;
    }

    public List<TopicOptionEntity> getOptions() {
        return options;
    }

    public void setOptions(List<TopicOptionEntity> options) {
        this.options = options;
    }

    public List<Object> getSchoolTopicOptionResDTOList() {
        return schoolTopicOptionResDTOList;
    }

    public void setSchoolTopicOptionResDTOList(List<Object> schoolTopicOptionResDTOList) {
        this.schoolTopicOptionResDTOList = schoolTopicOptionResDTOList;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<MethodEntity> getMethods() {
        return methods;
    }

    public void setMethods(List<MethodEntity> methods) {
        this.methods = methods;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public String getParseContent() {
        return parseContent;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public String getParseVideoUrl() {
        return parseVideoUrl;
    }

    public void setParseVideoUrl(String parseVideoUrl) {
        this.parseVideoUrl = parseVideoUrl;
    }

    public int getDifficultyDegree() {
        return difficultyDegree;
    }

    public void setDifficultyDegree(int difficultyDegree) {
        this.difficultyDegree = difficultyDegree;
    }

    public String getDifficultyDegreeText() {
        return difficultyDegreeText;
    }

    public void setDifficultyDegreeText(String difficultyDegreeText) {
        this.difficultyDegreeText = difficultyDegreeText;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public int getTopicDifficultyDegree() {
        return topicDifficultyDegree;
    }

    public void setTopicDifficultyDegree(int topicDifficultyDegree) {
        this.topicDifficultyDegree = topicDifficultyDegree;
    }

    public String getTopicDifficultyDegreeName() {
        return topicDifficultyDegreeName;
    }

    public void setTopicDifficultyDegreeName(String topicDifficultyDegreeName) {
        this.topicDifficultyDegreeName = topicDifficultyDegreeName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getSelectName() {
        return selectName;
    }

    /**
     * This also changes the value getContent returns, since both read selectName.
     */
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }
}
