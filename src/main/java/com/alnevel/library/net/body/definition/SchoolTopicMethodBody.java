/*
 * Carries the filters for a paged, method-based topic search: method codes, a subject id, topic
 * type and difficulty codes, and paging values. It also has an optional list of topic ids to
 * exclude. The constructor sets everything except the exclusion list, which only its setter fills.
 * All lists are kept by reference.
 */
package com.alnevel.library.net.body.definition;

import java.util.List;

/**
 * Description: 检索资源库-学校-按方式组卷入参
 *
 */

public class SchoolTopicMethodBody {
    /**
     * Not set by the constructor, so it stays null until setExcludeTopicIdList is called.
     */
    private List<String> excludeTopicIdList;
    private List<Integer> methodList;
    private int pageIndex;
    private int pageSize;
    private int subjectId;
    private List<Integer> topicTypeList;
    private List<Integer> topicDifficultyList;

    /**
     * subjectId sits between the method list and the type list in the parameters, unlike the field
     * order, so positional calls must follow this signature.
     */
    public SchoolTopicMethodBody(List<Integer> methodList, int subjectId, List<Integer> topicTypeList, List<Integer> topicDifficultyList, int pageIndex, int pageSize) {
        this.methodList = methodList;
        this.subjectId = subjectId;
        this.topicTypeList = topicTypeList;
        this.topicDifficultyList = topicDifficultyList;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * excludeTopicIdList is left out of this string, so two objects that differ only in exclusions
     * print the same.
     */
    @Override
    public String toString() {
        return "SchoolTopicMethodBody{" +
                "methodList=" + methodList +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                ", subjectId=" + subjectId +
                ", topicTypeList=" + topicTypeList +
                ", topicDifficultyList=" + topicDifficultyList +
                '}';
    }

    public List<String> getExcludeTopicIdList() {
        return excludeTopicIdList;
    }

    public List<Integer> getMethodList() {
        return methodList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public List<Integer> getTopicDifficultyList() {
        return topicDifficultyList;
    }

    public List<Integer> getTopicTypeList() {
        return topicTypeList;
    }

    /**
     * This is the only path that fills the exclusion list, and it keeps the caller's list
     * reference.
     */
    public void setExcludeTopicIdList(List<String> excludeTopicIdList) {
        this.excludeTopicIdList = excludeTopicIdList;
    }

    public void setMethodList(List<Integer> methodList) {
        this.methodList = methodList;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTopicDifficultyList(List<Integer> topicDifficultyList) {
        this.topicDifficultyList = topicDifficultyList;
    }

    public void setTopicTypeList(List<Integer> topicTypeList) {
        this.topicTypeList = topicTypeList;
    }
}
