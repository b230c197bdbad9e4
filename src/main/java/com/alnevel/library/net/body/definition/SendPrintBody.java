/*
 * Describes a paper submission for an exam or homework: target classes, paper identity and name,
 * exam metadata and answer-sheet layout flags. With no explicit constructor, every reference field
 * starts null and is filled one by one through setters. The int layout flags start at preset
 * defaults, so callers only set the ones they need to change. Nothing here checks that fields
 * agree with each other, such as which class list is filled or whether the marking codes match.
 */
package com.alnevel.library.net.body.definition;

import java.util.List;

/**
 * Description: 创建作业或考试时的提交试卷入参
 *
 */

public class SendPrintBody {
    private List<String> clazzIdList;//(班级id列表)
    private String paperId;//(试卷id)
    private String paperType;//(试卷类型)
    private String paperName;//(试卷名称)
    private String examDate;//(考试时间)
    private String examName;//(考试名称)
    private String examGroupId;//(合卷id)
    private String markType;//(是否封面阅卷，wjyj：网教云阅卷,jxfl:教学分析)
    /**
     * Boxed Integer, so it can be null, unlike the int flags below. Unboxing a null value into an
     * int throws a NullPointerException.
     */
    private Integer sealingMark;//(0：普通阅卷，1：封面阅卷)
    private String answerType;//(作答方式：HM:手写,XT:线上作答)
    private String examType;//(考试类型：1.普通考试2.联考3.对标考试)
    private String type;//(0:普通试卷，1:公式试卷)
    private String author;//(作者)
    private String secret;//(密级)
    /**
     * examDuration and examTime are boxed Long, so they stay null when never set.
     */
    private Long examDuration;//(考试时长)
    private Long examTime;//(跳转到答题卡的倒计时)
    /**
     * Stored apart from clazzIdList. Both can be set at once, and nothing in this class picks
     * between them.
     */
    private List<String> clazzIds;//创建考试时班级id列表,和{clazzIdList}二选一(App指定时作用)
    /**
     * These int flags default to 0, except hasPaperName, which starts at 1. A fresh object
     * therefore has only the paper name switched on among the layout flags.
     */
    private int hasAttentionInfo = 0;//注意事项
    private int hasBindLine = 0;//是否有装订线(0:没有)
    private int hasPaperInfo = 0;//是否有试卷基本信息(0:没有)
    private int hasPaperName = 1;//答题卡显示试卷名称
    private int hasSealFlag = 0;//是否有密封线(0:没有)
    private int hasSubPaperName = 0;//是否有小题试卷名称(0:名称在大题处)
    /**
     * Defaults to 0, the exam case, so homework submissions must call setHomework(1).
     */
    private int homework = 0;//0：考试试卷直接提交，1：作业试卷直接提交

    public String getAnswerType() {
        return answerType;
    }

    public String getAuthor() {
        return author;
    }

    public List<String> getClazzIdList() {
        return clazzIdList;
    }

    public List<String> getClazzIds() {
        return clazzIds;
    }

    public String getExamDate() {
        return examDate;
    }

    public Long getExamDuration() {
        return examDuration;
    }

    public String getExamGroupId() {
        return examGroupId;
    }

    public String getExamName() {
        return examName;
    }

    public Long getExamTime() {
        return examTime;
    }

    public String getExamType() {
        return examType;
    }

    public int getHasAttentionInfo() {
        return hasAttentionInfo;
    }

    public int getHasBindLine() {
        return hasBindLine;
    }

    public int getHasPaperInfo() {
        return hasPaperInfo;
    }

    public int getHasPaperName() {
        return hasPaperName;
    }

    public int getHasSealFlag() {
        return hasSealFlag;
    }

    public int getHasSubPaperName() {
        return hasSubPaperName;
    }

    public int getHomework() {
        return homework;
    }

    public String getMarkType() {
        return markType;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getPaperType() {
        return paperType;
    }

    /**
     * Returns null when setSealingMark was never called, so callers unboxing to int must check
     * first.
     */
    public Integer getSealingMark() {
        return sealingMark;
    }

    public String getSecret() {
        return secret;
    }

    public String getType() {
        return type;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClazzIdList(List<String> clazzIdList) {
        this.clazzIdList = clazzIdList;
    }

    /**
     * Replaces the reference only and leaves clazzIdList untouched.
     */
    public void setClazzIds(List<String> clazzIds) {
        this.clazzIds = clazzIds;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public void setExamDuration(Long examDuration) {
        this.examDuration = examDuration;
    }

    public void setExamGroupId(String examGroupId) {
        this.examGroupId = examGroupId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamTime(Long examTime) {
        this.examTime = examTime;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setHasAttentionInfo(int hasAttentionInfo) {
        this.hasAttentionInfo = hasAttentionInfo;
    }

    public void setHasBindLine(int hasBindLine) {
        this.hasBindLine = hasBindLine;
    }

    public void setHasPaperInfo(int hasPaperInfo) {
        this.hasPaperInfo = hasPaperInfo;
    }

    public void setHasPaperName(int hasPaperName) {
        this.hasPaperName = hasPaperName;
    }

    public void setHasSealFlag(int hasSealFlag) {
        this.hasSealFlag = hasSealFlag;
    }

    public void setHasSubPaperName(int hasSubPaperName) {
        this.hasSubPaperName = hasSubPaperName;
    }

    /**
     * Takes any int. Only 0 and 1 carry meaning per the field comment, and no check rejects other
     * values.
     */
    public void setHomework(int homework) {
        this.homework = homework;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public void setSealingMark(Integer sealingMark) {
        this.sealingMark = sealingMark;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setType(String type) {
        this.type = type;
    }
}
