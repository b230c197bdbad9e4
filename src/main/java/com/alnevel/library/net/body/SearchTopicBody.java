/*
 * Gathers the filters of a topic search: int switches, sort and paging values, and lists of
 * Integer codes for difficulty, year, province and other facets. It is either filled in one go by
 * the 18-argument constructor or built empty and set field by field. No method reads or checks the
 * values. excludeTopicIdList and isPart are not constructor parameters, so only their setters can
 * change them.
 */
package com.alnevel.library.net.body;

import java.util.List;

/**
 * desc: 搜索试题Body
 */
public class SearchTopicBody {

    /**
     * Parameters come in a different order from the assignments below and from the field list:
     * notLikeTopics follows pageSize here but is declared after subjectId. Most are adjacent ints,
     * so swapping two, such as pageIndex and pageSize, still compiles; check each position against
     * this signature when calling. Lists are kept by reference, not copied.
     */
    public SearchTopicBody(List<Integer> difficulties, List<Integer> examYears, int filter, int isOpen, List<Integer> methods, int noVideo, int notInTfbTopics, int order, int pageIndex, int pageSize, int notLikeTopics, List<Integer> provinces, int subjectId, List<Integer> teachingQualities, List<Integer> teachingThoughts, List<Integer> topicClassifies, List<Integer> topicSources, List<Integer> topicTypeList) {
        this.filter = filter;
        this.isOpen = isOpen;
        this.noVideo = noVideo;
        this.notInTfbTopics = notInTfbTopics;
        this.order = order;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.subjectId = subjectId;
        this.notLikeTopics = notLikeTopics;
        this.difficulties = difficulties;
        this.examYears = examYears;
        this.methods = methods;
        this.provinces = provinces;
        this.teachingQualities = teachingQualities;
        this.teachingThoughts = teachingThoughts;
        this.topicClassifies = topicClassifies;
        this.topicSources = topicSources;
        this.topicTypeList = topicTypeList;
    }

    /**
     * Integer flags and codes default to 0 when not given, for example after the no-arg
     * constructor.
     */
    private int filter;
    private int isOpen;
    private int noVideo;
    private int notInTfbTopics;
    private int order;
    /**
     * pageIndex and pageSize are stored as given; nothing here checks that they are positive.
     */
    private int pageIndex;
    private int pageSize;
    private int subjectId;
    private int notLikeTopics;
    /**
     * Each filter list may be null or empty; the body passes on whichever it is given without
     * telling them apart.
     */
    private List<Integer> difficulties;
    private List<Integer> examYears;
    /**
     * Unlike the other lists it holds String ids, and it stays null unless setExcludeTopicIdList
     * is called, since neither constructor sets it.
     */
    private List<String> excludeTopicIdList;
    private List<Integer> methods;
    private List<Integer> provinces;
    private List<Integer> teachingQualities;
    private List<Integer> teachingThoughts;
    private List<Integer> topicClassifies;
    private List<Integer> topicSources;
    private List<Integer> topicTypeList;
    /**
     * Left at 0 by both constructors; only setIsPart changes it.
     */
    private int isPart;

    /**
     * Yields a body with every int at 0 and every list null; callers then fill what they need
     * through the setters.
     */
    public SearchTopicBody() {
    }

    public List<Integer> getDifficulties() {
        return difficulties;
    }

    public List<Integer> getExamYears() {
        return examYears;
    }

    public List<String> getExcludeTopicIdList() {
        return excludeTopicIdList;
    }

    public int getFilter() {
        return filter;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIsPart() {
        return isPart;
    }

    public List<Integer> getMethods() {
        return methods;
    }

    public int getNoVideo() {
        return noVideo;
    }

    public int getNotInTfbTopics() {
        return notInTfbTopics;
    }

    public int getNotLikeTopics() {
        return notLikeTopics;
    }

    public int getOrder() {
        return order;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getProvinces() {
        return provinces;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public List<Integer> getTeachingQualities() {
        return teachingQualities;
    }

    public List<Integer> getTeachingThoughts() {
        return teachingThoughts;
    }

    public List<Integer> getTopicClassifies() {
        return topicClassifies;
    }

    public List<Integer> getTopicSources() {
        return topicSources;
    }

    public List<Integer> getTopicTypeList() {
        return topicTypeList;
    }

    public void setDifficulties(List<Integer> difficulties) {
        this.difficulties = difficulties;
    }

    public void setExamYears(List<Integer> examYears) {
        this.examYears = examYears;
    }

    /**
     * Stores the caller's list itself, so ids added to it afterwards become part of this body too.
     */
    public void setExcludeTopicIdList(List<String> excludeTopicIdList) {
        this.excludeTopicIdList = excludeTopicIdList;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIsPart(int isPart) {
        this.isPart = isPart;
    }

    public void setMethods(List<Integer> methods) {
        this.methods = methods;
    }

    public void setNoVideo(int noVideo) {
        this.noVideo = noVideo;
    }

    public void setNotInTfbTopics(int notInTfbTopics) {
        this.notInTfbTopics = notInTfbTopics;
    }

    public void setNotLikeTopics(int notLikeTopics) {
        this.notLikeTopics = notLikeTopics;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProvinces(List<Integer> provinces) {
        this.provinces = provinces;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTeachingQualities(List<Integer> teachingQualities) {
        this.teachingQualities = teachingQualities;
    }

    public void setTeachingThoughts(List<Integer> teachingThoughts) {
        this.teachingThoughts = teachingThoughts;
    }

    public void setTopicClassifies(List<Integer> topicClassifies) {
        this.topicClassifies = topicClassifies;
    }

    public void setTopicSources(List<Integer> topicSources) {
        this.topicSources = topicSources;
    }

    public void setTopicTypeList(List<Integer> topicTypeList) {
        this.topicTypeList = topicTypeList;
    }
}
