/*
 * Carries the filters for a paged, folder-based topic search: folder ids, topic type codes,
 * difficulty codes, a numeric subject id and paging values. It can be built fully in one call or
 * empty and then filled through setters. Every list is held by reference, and toString prints all
 * six fields for logging or inspection.
 */
package com.alnevel.library.net.body.definition;

import java.util.List;

/**
 * Description: 检索资源库--学校--按文件夹组卷入参
 *
 */

public class SchoolTopicFolderRecordBody {
    private List<String> folderIdList;//文件夹id
    private List<Integer> topicTypeList;//题型
    private List<Integer> topicDifficultyList;//难度
    private int subjectId;//学科id
    private int pageIndex;//分页页码，pageIndex不小于1
    private int pageSize;//分页每页显示数

    /**
     * The parameter order differs from the field order: subjectId comes second, between the folder
     * list and the type list, so positional calls must follow this signature and not the
     * declarations.
     */
    public SchoolTopicFolderRecordBody(List<String> folderIdList, int subjectId, List<Integer> topicTypeList, List<Integer> topicDifficultyList, int pageIndex, int pageSize) {
        this.folderIdList = folderIdList;
        this.topicTypeList = topicTypeList;
        this.topicDifficultyList = topicDifficultyList;
        this.subjectId = subjectId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * Leaves every list null and every int 0, including pageIndex, which is then below the
     * documented minimum of 1. Callers using this form must set paging through the setters.
     */
    public SchoolTopicFolderRecordBody() {
    }

    /**
     * Each list prints through its own toString, and a null list prints as null. For example,
     * folder ids [a] with subjectId 2, page 1 and size 10 give
     * SchoolTopicFolderRecordBody{folderIdList=[a], topicTypeList=..., subjectId=2, pageIndex=1,
     * pageSize=10}.
     */
    @Override
    public String toString() {
        return "SchoolTopicFolderRecordBody{" +
                "folderIdList=" + folderIdList +
                ", topicTypeList=" + topicTypeList +
                ", topicDifficultyList=" + topicDifficultyList +
                ", subjectId=" + subjectId +
                ", pageIndex=" + pageIndex +
                ", pageSize=" + pageSize +
                '}';
    }

    public List<String> getFolderIdList() {
        return folderIdList;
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
     * Stores the reference, not a copy, like the other list setters.
     */
    public void setFolderIdList(List<String> folderIdList) {
        this.folderIdList = folderIdList;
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
