/*
 * Holds one question record from a folder of school questions: ids, timestamps and names kept as
 * strings, flags and codes as ints, a decimal difficulty degree, and three nested lists. The field
 * names match the keys in the sample block below, so a key-based mapper can fill the object field
 * by field. The object has no logic of its own: setters store the value given, and getters return
 * the stored field itself. Nothing here checks ranges or nulls, so any field the source leaves out
 * keeps the Java default: 0 for the ints and the double, null for the strings, lists and
 * topicFrom.
 */
package com.alnevel.library.net.entity.definition;

import com.alnevel.library.net.entity.intellect.IntellectKpsMethodsEntity;

import java.util.List;

public class SchoolTopicFolderDetailEntity {

    /*
        collect : 0
        createTime :
        creatorId :
        folderId :
        isUploadTopic : 0
        isWordTopic : 0
        listType : 0
        parseContent :
        parseVideo :
        relationTopic :
        schoolTopicKpResDTOList : []
        schoolTopicOptionResDTOList : []
        schoolTopicSpecialResDTOList : []
        sourceId : 0
        sourceTitle :
        subjectId : 0
        subjectName :
        teacherTips :
        teachingQuality :
        topicDifficulty : 0
        topicDifficultyDegree : 0
        topicDifficultyDegreeName :
        topicDifficultyName :
        topicFrom :
        topicId :
        topicTitle :
        topicType : 0
        topicTypeName :
        updateImgFlag : 0
        updateTime :
        updaterId :
     */


    private int collect;
    private String createTime;
    private String creatorId;
    private String folderId;
    private int isUploadTopic;
    private int isWordTopic;
    private int listType;
    private String parseContent;
    private String parseVideo;
    private String relationTopic;
    /**
     * Declared as a list of plain Object, so the element type is not fixed here; each element is
     * whatever the filling code puts in.
     */
    private List<Object> schoolTopicKpResDTOList;
    /**
     * Answer options for this question, each a SchoolTopicOptionResDTOListBean with its own
     * content, correctness and order fields.
     */
    private List<SchoolTopicOptionResDTOListBean> schoolTopicOptionResDTOList;
    /**
     * Reuses IntellectKpsMethodsEntity as the element type, so changes to that class change what
     * this list can hold.
     */
    private List<IntellectKpsMethodsEntity> schoolTopicSpecialResDTOList;
    private int sourceId;
    private String sourceTitle;
    private int subjectId;
    private String subjectName;
    private String teacherTips;
    private String teachingQuality;
    private int topicDifficulty;
    /**
     * Kept as a double while topicDifficulty is an int, so the degree can hold fractions that the
     * coarse level cannot.
     */
    private double topicDifficultyDegree;
    private String topicDifficultyDegreeName;
    private String topicDifficultyName;
    /**
     * Typed Object, so the stored value can be a string, a number or a nested structure; callers
     * must check the type before casting.
     */
    private Object topicFrom;
    private String topicId;
    private String topicTitle;
    private int topicType;
    private String topicTypeName;
    private int updateImgFlag;
    private String updateTime;
    private String updaterId;


    public int getCollect() {
        return collect;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getFolderId() {
        return folderId;
    }

    public int getIsUploadTopic() {
        return isUploadTopic;
    }

    public int getIsWordTopic() {
        return isWordTopic;
    }

    public int getListType() {
        return listType;
    }

    public String getParseContent() {
        return parseContent;
    }

    public String getParseVideo() {
        return parseVideo;
    }

    public String getRelationTopic() {
        return relationTopic;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity. The List<?> return type lets callers read elements as Object but not add to the list
     * without a cast.
     */
    public List<?> getSchoolTopicKpResDTOList() {
        return schoolTopicKpResDTOList;
    }

    /**
     * Returns the same list instance the entity holds, and null if none was set.
     */
    public List<SchoolTopicOptionResDTOListBean> getSchoolTopicOptionResDTOList() {
        return schoolTopicOptionResDTOList;
    }

    public List<IntellectKpsMethodsEntity> getSchoolTopicSpecialResDTOList() {
        return schoolTopicSpecialResDTOList;
    }

    public int getSourceId() {
        return sourceId;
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

    public String getTeachingQuality() {
        return teachingQuality;
    }

    public int getTopicDifficulty() {
        return topicDifficulty;
    }

    public double getTopicDifficultyDegree() {
        return topicDifficultyDegree;
    }

    public String getTopicDifficultyDegreeName() {
        return topicDifficultyDegreeName;
    }

    public String getTopicDifficultyName() {
        return topicDifficultyName;
    }

    public Object getTopicFrom() {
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

    public String getTopicTypeName() {
        return topicTypeName;
    }

    public int getUpdateImgFlag() {
        return updateImgFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setIsUploadTopic(int isUploadTopic) {
        this.isUploadTopic = isUploadTopic;
    }

    public void setIsWordTopic(int isWordTopic) {
        this.isWordTopic = isWordTopic;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setParseContent(String parseContent) {
        this.parseContent = parseContent;
    }

    public void setParseVideo(String parseVideo) {
        this.parseVideo = parseVideo;
    }

    public void setRelationTopic(String relationTopic) {
        this.relationTopic = relationTopic;
    }

    public void setSchoolTopicKpResDTOList(List<Object> schoolTopicKpResDTOList) {
        this.schoolTopicKpResDTOList = schoolTopicKpResDTOList;
    }

    public void setSchoolTopicOptionResDTOList(List<SchoolTopicOptionResDTOListBean> schoolTopicOptionResDTOList) {
        this.schoolTopicOptionResDTOList = schoolTopicOptionResDTOList;
    }

    public void setSchoolTopicSpecialResDTOList(List<IntellectKpsMethodsEntity> schoolTopicSpecialResDTOList) {
        this.schoolTopicSpecialResDTOList = schoolTopicSpecialResDTOList;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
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

    public void setTeachingQuality(String teachingQuality) {
        this.teachingQuality = teachingQuality;
    }

    public void setTopicDifficulty(int topicDifficulty) {
        this.topicDifficulty = topicDifficulty;
    }

    public void setTopicDifficultyDegree(double topicDifficultyDegree) {
        this.topicDifficultyDegree = topicDifficultyDegree;
    }

    public void setTopicDifficultyDegreeName(String topicDifficultyDegreeName) {
        this.topicDifficultyDegreeName = topicDifficultyDegreeName;
    }

    public void setTopicDifficultyName(String topicDifficultyName) {
        this.topicDifficultyName = topicDifficultyName;
    }

    public void setTopicFrom(Object topicFrom) {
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

    public void setTopicTypeName(String topicTypeName) {
        this.topicTypeName = topicTypeName;
    }

    public void setUpdateImgFlag(int updateImgFlag) {
        this.updateImgFlag = updateImgFlag;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }
}
