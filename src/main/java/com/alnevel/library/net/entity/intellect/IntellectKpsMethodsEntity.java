/*
 * Holds one record of chapter, section, topic, kpId, method and special identifiers and names as a
 * plain mutable bean with a getter and setter for each field. It does not implement Parcelable,
 * unlike the paper entities, so it cannot go into a Bundle or Intent extra as it is. No setter
 * checks or copies its argument; each one just stores it.
 */
package com.alnevel.library.net.entity.intellect;

public class IntellectKpsMethodsEntity {

    /**
     * chapterId and methodId are primitive ints, so an instance that was never filled reports 0
     * for them, while every String and Object field reports null.
     */
    int chapterId;
    String chapterName;
    /**
     * grade and type are declared as Object, so getGrade and getType return whatever was last
     * stored, and a caller must check the runtime type before casting.
     */
    Object grade;
    String kpId;
    String kpName;
    int methodId;
    String methodName;
    String sectionId;
    String sectionName;
    String specialId;
    String specialName;
    String topicId;
    Object type;

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public Object getGrade() {
        return grade;
    }

    public String getKpId() {
        return kpId;
    }

    public String getKpName() {
        return kpName;
    }

    public int getMethodId() {
        return methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getSpecialName() {
        return specialName;
    }

    public String getTopicId() {
        return topicId;
    }

    public Object getType() {
        return type;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setGrade(Object grade) {
        this.grade = grade;
    }

    public void setKpId(String kpId) {
        this.kpId = kpId;
    }

    public void setKpName(String kpName) {
        this.kpName = kpName;
    }

    public void setMethodId(int methodId) {
        this.methodId = methodId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
