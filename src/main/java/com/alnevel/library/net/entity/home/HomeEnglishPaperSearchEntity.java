/*
 * Flat record for one paper in a search result, holding counts, identifiers, names, a year, topic
 * and module lists and an update time. It only stores and returns values. No method here computes,
 * checks or converts anything, so any formatting of these fields happens in callers.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

public class HomeEnglishPaperSearchEntity {

    /**
     * The int counters and paperYear default to 0 when never set, so 0 cannot be told apart from
     * an absent value. The String and List fields default to null instead.
     */
    private int browseNum;
    private int downLoadNum;
    private List<String> modules;
    private String paperId;
    private String paperName;
    private List<String> paperTopics;
    private int paperYear;
    private String provinceName;
    /**
     * Kept as a String here, unlike the int sendPrintCount in HomeEnglishTestPaperDetailEntity, so
     * values moved between the two need conversion.
     */
    private String sendPrintCount;
    private String textbookName;
    private int topicCollect;
    private int totalTopicCount;
    /**
     * Stored as the raw string given. Nothing here parses or validates it as a time.
     */
    private String updateTime;

    
    public int getBrowseNum() {
        return browseNum;
    }

    
    public int getDownLoadNum() {
        return downLoadNum;
    }

    
    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * state.
     */
    public List<String> getModules() {
        return modules;
    }

    
    public String getPaperId() {
        return paperId;
    }

    
    public String getPaperName() {
        return paperName;
    }

    
    public List<String> getPaperTopics() {
        return paperTopics;
    }

    
    public int getPaperYear() {
        return paperYear;
    }

    
    public String getProvinceName() {
        return provinceName;
    }

    
    public String getSendPrintCount() {
        return sendPrintCount;
    }

    
    public String getTextbookName() {
        return textbookName;
    }

    
    public int getTopicCollect() {
        return topicCollect;
    }

    
    public int getTotalTopicCount() {
        return totalTopicCount;
    }

    
    public String getUpdateTime() {
        return updateTime;
    }

    
    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    
    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }

    
    public void setModules(List<String> modules) {
        this.modules = modules;
    }

    
    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    
    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    
    public void setPaperTopics(List<String> paperTopics) {
        this.paperTopics = paperTopics;
    }

    
    public void setPaperYear(int paperYear) {
        this.paperYear = paperYear;
    }

    
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    
    public void setSendPrintCount(String sendPrintCount) {
        this.sendPrintCount = sendPrintCount;
    }

    
    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    
    public void setTopicCollect(int topicCollect) {
        this.topicCollect = topicCollect;
    }

    
    public void setTotalTopicCount(int totalTopicCount) {
        this.totalTopicCount = totalTopicCount;
    }

    
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
