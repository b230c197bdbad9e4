/*
 * Summarises a mutual-check page: the list of papers plus counts for checked, unchecked, unscored,
 * queued and total papers, and a wait time. Every accessor just reads or writes its field, so the
 * counts are not checked against each other or against the list.
 */
package com.alnevel.library.net.entity;

public class PairsAutoCheckPageEntity {
    /**
     * 互校卷列表，按照更新时间倒排
     */
    private NewListEntity checkList;
    /**
     * 互校完成卷数量
     */
    private int checkedNum;
    /**
     * 待互校卷数量
     */
    private int noCheckedNum;
    /**
     * 待打分卷数量
     */
    private int noScoreNum;
    /**
     * 互校排队卷数量
     */
    private int queuingNum;
    /**
     * 待批改卷数量
     */
    private int totalNum;
    /**
     * 等待时间，单位 s。>0 代表要等待
     */
    private int waitTime;

    /**
     * Null until set, for example when the source carried no list.
     */
    public NewListEntity getCheckList() {
        return checkList;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    public int getNoCheckedNum() {
        return noCheckedNum;
    }

    public int getNoScoreNum() {
        return noScoreNum;
    }

    public int getQueuingNum() {
        return queuingNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Callers decide whether to wait by testing for a value above 0; the int default of 0 means no
     * wait.
     */
    public int getWaitTime() {
        return waitTime;
    }

    public void setCheckList(NewListEntity checkList) {
        this.checkList = checkList;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public void setNoCheckedNum(int noCheckedNum) {
        this.noCheckedNum = noCheckedNum;
    }

    public void setNoScoreNum(int noScoreNum) {
        this.noScoreNum = noScoreNum;
    }

    public void setQueuingNum(int queuingNum) {
        this.queuingNum = queuingNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}
