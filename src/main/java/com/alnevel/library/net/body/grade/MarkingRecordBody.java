/*
 * Mutable set of filter and paging values (exam group, exam, class, one topic or a topic list,
 * problem flag, scoring, special answer type, page index and size) that implements IBody, so Log
 * can pass the whole object to LogUtils. The two constructors fill different subsets: the first
 * takes a single topicId and leaves clazzId and topicIdList null, and the second takes a topic
 * list with a class id and leaves topicId null. Each field also has a plain getter and setter, so
 * callers can change values after construction, for example moving pageIndex on to fetch the next
 * page.
 */
package com.alnevel.library.net.body.grade;

import app.ext.LogUtils;

import com.alnevel.library.net.body.IBody;

import java.util.List;

public class MarkingRecordBody implements IBody {
    private String clazzId;
    private String examGroupId;
    private String examId;
    /**
     * isProblem and scoring are kept as Strings, not numbers or booleans; nothing here parses or
     * checks them.
     */
    private String isProblem;
    private int pageIndex;
    private int pageSize;
    private String scoring;
    private int specialAnswerType;
    private String topicId;
    /**
     * Holds the caller's list reference itself, so later changes to that list are seen through
     * getTopicIdList.
     */
    private List<String> topicIdList;

    public String getClazzId() {
        return clazzId;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getExamId() {
        return examId;
    }

    public String getIsProblem() {
        return isProblem;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getScoring() {
        return scoring;
    }

    public int getSpecialAnswerType() {
        return specialAnswerType;
    }

    public String getTopicId() {
        return topicId;
    }

    public List<String> getTopicIdList() {
        return topicIdList;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setIsProblem(String isProblem) {
        this.isProblem = isProblem;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public void setSpecialAnswerType(int specialAnswerType) {
        this.specialAnswerType = specialAnswerType;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setTopicIdList(List<String> topicIdList) {
        this.topicIdList = topicIdList;
    }

    /**
     * Single-topic form: clazzId and topicIdList keep their null defaults.
     */
    public MarkingRecordBody(String examGroupId, String isProblem, int pageIndex, int pageSize, String scoring, int specialAnswerType, String topicId, String examId) {
        this.examGroupId = examGroupId;
        this.isProblem = isProblem;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.scoring = scoring;
        this.specialAnswerType = specialAnswerType;
        this.topicId = topicId;
        this.examId = examId;
    }

    /**
     * Multi-topic form: topicId stays null, and this is the only constructor that sets clazzId.
     */
    public MarkingRecordBody(String examGroupId, String isProblem, int pageIndex, int pageSize, String scoring, int specialAnswerType, List<String> topicIdList, String examId, String clazzId) {
        this.examGroupId = examGroupId;
        this.isProblem = isProblem;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.scoring = scoring;
        this.specialAnswerType = specialAnswerType;
        this.topicIdList = topicIdList;
        this.examId = examId;
        this.clazzId = clazzId;
    }

    /**
     * Hands this object itself to LogUtils.log; what gets written depends on that method.
     */
    @Override
    public void Log() {
        LogUtils.log(this);
    }
}
