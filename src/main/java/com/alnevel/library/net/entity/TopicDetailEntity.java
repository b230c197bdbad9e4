/*
 * Holds the full detail of one question: its ids, subject and type, title, answer, parse text,
 * difficulty values, tips, times, video fields, and lists of methods, options and specials. Every
 * member is a plain getter or setter over one field, with no checks or derived values. Some
 * accessor names differ from their fields: the parse-video-url pair reads and writes videoUrl, and
 * getTopicType and setTypeType read and write typeId.
 */
package com.alnevel.library.net.entity;

import com.alnevel.library.net.entity.intellect.MethodEntity;
import com.alnevel.library.net.entity.intellect.TopicOptionEntity;

import java.util.List;

/**
 * 题详情
 */
public class TopicDetailEntity {

    /**
     * Read through getTopicType and written through setTypeType, not through accessors named after
     * this field.
     */
    private int typeId;
    /**
     * isSchoolTopic and isStop are flags held as ints, so callers test them against numbers. Both
     * default to 0.
     */
    private int isSchoolTopic;
    private int isStop;
    private int listType;
    private int totalUseNum;
    /**
     * Both difficulty fields are boxed Doubles, so they can be null when not set. Assigning a null
     * value to a primitive double throws NullPointerException.
     */
    private Double difficulty;
    private Double difficultyDegree;
    private String topicId;
    private String schoolId;
    private String subjectId;
    private String subjectName;
    private String typeName;
    private String title;
    private String source;
    private String answer;
    private String difficultyName;
    private String parseContent;
    /**
     * teacherTip and teacherTips are two separate fields with their own accessors; setting one
     * does not change the other.
     */
    private String teacherTip;
    private String teacherTips;
    private String createTime;
    private String updateTime;

    /**
     * Exposed as getParseVideoUrl and setParseVideoUrl, while the QR code field below keeps
     * accessors matching its own name.
     */
    private String videoUrl;
    private String videoQrCode;

    /**
     * The methods and options lists are stored and returned by reference, so edits through a
     * getter change this object's lists. Each stays null until set.
     */
    private List<MethodEntity> methods;
    private List<TopicOptionEntity> options;
    /**
     * Elements are untyped Object, so callers must check or cast each one before use.
     */
    private List<Object> specials;

    public String getAnswer() {
        return answer;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * May return null; unbox only after a null check.
     */
    public Double getDifficulty() {
        return difficulty;
    }

    public Double getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public int getIsSchoolTopic() {
        return isSchoolTopic;
    }

    public int getIsStop() {
        return isStop;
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

    public String getParseContent() {
        return parseContent;
    }

    /**
     * Returns videoUrl; there is no getVideoUrl accessor.
     */
    public String getParseVideoUrl() {
        return videoUrl;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSource() {
        return source;
    }

    public List<Object> getSpecials() {
        return specials;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherTip() {
        return teacherTip;
    }

    public String getTeacherTips() {
        return teacherTips;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns typeId, the numeric counterpart of typeName.
     */
    public int getTopicType() {
        return typeId;
    }

    public int getTotalUseNum() {
        return totalUseNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVideoQrCode() {
        return videoQrCode;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDifficulty(Double difficulty) {
        this.difficulty = difficulty;
    }

    public void setDifficultyDegree(Double difficultyDegree) {
        this.difficultyDegree = difficultyDegree;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public void setIsSchoolTopic(int isSchoolTopic) {
        this.isSchoolTopic = isSchoolTopic;
    }

    public void setIsStop(int isStop) {
        this.isStop = isStop;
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

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setParseVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecials(List<Object> specials) {
        this.specials = specials;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherTip(String teacherTip) {
        this.teacherTip = teacherTip;
    }

    public void setTeacherTips(String teacherTips) {
        this.teacherTips = teacherTips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTotalUseNum(int totalUseNum) {
        this.totalUseNum = totalUseNum;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Writes typeId, the value getTopicType returns.
     */
    public void setTypeType(int typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoQrCode(String videoQrCode) {
        this.videoQrCode = videoQrCode;
    }
}
