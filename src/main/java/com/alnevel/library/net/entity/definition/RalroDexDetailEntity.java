/*
 * Holds the detail of one topic as plain fields: ids and type codes, title and content, answer and
 * parsing text, difficulty in three forms, update time in two forms, a school flag, options,
 * methods and source. It shares TopicOptionEntity and MethodEntity with ExamRalroDexEntity, so
 * those lists can pass between the two directly, but its String subjectId needs conversion to
 * match that class. Nothing here derives one field from another, and no accessor checks or copies
 * its value.
 */
package com.alnevel.library.net.entity.definition;

import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.List;

public class RalroDexDetailEntity {

    private String topicId;
    private int topicType;
    /**
     * Separate from topicType. No relation between the two codes is enforced.
     */
    private int typeId;
    private String title;
    /**
     * Separate from title. Either may be null when the other is set.
     */
    private String content;
    /**
     * A String, matching PagerTopicDetailEntity but not ExamRalroDexEntity, where it is an int.
     */
    private String subjectId;
    private int listType;
    /**
     * Separate from parseContent. Setting one does not fill the other.
     */
    private String parse;
    private String answer;
    private String parseContent;
    private String parseVideoUrl;
    private double difficultyDegree;
    private String difficultyDegreeText;
    /**
     * A third difficulty field beside difficultyDegree and difficultyDegreeText. None is computed
     * from another.
     */
    private String difficultyName;
    /**
     * The raw and formatted times are set independently. Changing updateTime does not refresh
     * updateTimeFormat.
     */
    private String updateTime;
    private String updateTimeFormat;
    /**
     * An int flag that reads 0 when never set.
     */
    private int isSchoolTopic;
    private List<TopicOptionEntity> options;
    private List<MethodEntity> methods;
    private String source;

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    public double getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getDifficultyDegreeText() {
        return difficultyDegreeText;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public int getIsSchoolTopic() {
        return isSchoolTopic;
    }

    public int getListType() {
        return listType;
    }

    public List<MethodEntity> getMethods() {
        return methods;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<TopicOptionEntity> getOptions() {
        return options;
    }

    public String getParse() {
        return parse;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getParseVideoUrl() {
        return parseVideoUrl;
    }

    public String getSource() {
        return source;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * Returns 0 when never set.
     */
    public int getTypeId() {
        return typeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeFormat() {
        return updateTimeFormat;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDifficultyDegree(double difficultyDegree) {
        this.difficultyDegree = difficultyDegree;
    }

    public void setDifficultyDegreeText(String difficultyDegreeText) {
        this.difficultyDegreeText = difficultyDegreeText;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public void setIsSchoolTopic(int isSchoolTopic) {
        this.isSchoolTopic = isSchoolTopic;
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

    public void setParse(String parse) {
        this.parse = parse;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setParseVideoUrl(String parseVideoUrl) {
        this.parseVideoUrl = parseVideoUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeFormat(String updateTimeFormat) {
        this.updateTimeFormat = updateTimeFormat;
    }

}
