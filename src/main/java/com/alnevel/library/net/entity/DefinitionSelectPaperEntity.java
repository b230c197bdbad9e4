/*
 * Stores a flat set of strings, ints, one double and two string lists, each reached through a
 * plain getter and setter with no checks, conversion or derived values. It does not implement
 * Parcelable, so unlike ClassBlendReadEntity or ExamDetailsEntity it cannot be written to a Parcel
 * directly.
 */
package com.alnevel.library.net.entity;

import java.util.ArrayList;

public class DefinitionSelectPaperEntity {

    /**
     * Every field starts at Java's default, null for the strings and lists, 0 for the ints and 0.0
     * for difficultyDegree, until a setter assigns it.
     */
    private String answer;
    private int answerType;
    private String audioName;
    private int basicType;
    private int collectNum;
    /**
     * createTime and updateTime are kept as strings; nothing here parses, formats or compares them
     * as dates.
     */
    private String createTime;
    /**
     * difficulty, difficultyDegree and difficultyName are three independent fields; no setter
     * updates one from another, so keeping them consistent is up to the caller.
     */
    private int difficulty;
    private double difficultyDegree;
    private String difficultyName;
    private int listType;
    private String parseContent;
    private String schoolId;
    private int schoolUseNum;
    private String source;
    private String sourceTitle;
    private int subjectId;
    private String subjectName;
    private String teacherTips;
    private int teacherUseNum;
    private String teachingQuality;
    private String teachingThought;
    private String title;
    private String topicId;
    private int typeId;
    private String typeName;
    private String updateTime;
    /**
     * Both lists are declared as ArrayList rather than List, so their setters accept only that
     * concrete type.
     */
    private ArrayList<String> answerDtl;
    private ArrayList<String> relationTopic;

    public String getAnswer() {
        return answer;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public ArrayList<String> getAnswerDtl() {
        return answerDtl;
    }

    public int getAnswerType() {
        return answerType;
    }

    public String getAudioName() {
        return audioName;
    }

    public int getBasicType() {
        return basicType;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public double getDifficultyDegree() {
        return difficultyDegree;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public int getListType() {
        return listType;
    }

    public String getParseContent() {
        return parseContent;
    }

    /**
     * Like getAnswerDtl, hands out the live list rather than a copy.
     */
    public ArrayList<String> getRelationTopic() {
        return relationTopic;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public int getSchoolUseNum() {
        return schoolUseNum;
    }

    public String getSource() {
        return source;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherTips() {
        return teacherTips;
    }

    public int getTeacherUseNum() {
        return teacherUseNum;
    }

    public String getTeachingQuality() {
        return teachingQuality;
    }

    public String getTeachingThought() {
        return teachingThought;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Stores the caller's list by reference; later edits the caller makes to that list change this
     * object's contents, and null is accepted.
     */
    public void setAnswerDtl(ArrayList<String> answerDtl) {
        this.answerDtl = answerDtl;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setBasicType(int basicType) {
        this.basicType = basicType;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    /**
     * Takes any double, including negative or NaN values; no range is enforced.
     */
    public void setDifficultyDegree(double difficultyDegree) {
        this.difficultyDegree = difficultyDegree;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    /**
     * Same reference semantics as setAnswerDtl: the passed list is kept as is, and null is
     * allowed.
     */
    public void setRelationTopic(ArrayList<String> relationTopic) {
        this.relationTopic = relationTopic;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolUseNum(int schoolUseNum) {
        this.schoolUseNum = schoolUseNum;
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

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherTips(String teacherTips) {
        this.teacherTips = teacherTips;
    }

    public void setTeacherUseNum(int teacherUseNum) {
        this.teacherUseNum = teacherUseNum;
    }

    public void setTeachingQuality(String teachingQuality) {
        this.teachingQuality = teachingQuality;
    }

    public void setTeachingThought(String teachingThought) {
        this.teachingThought = teachingThought;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
