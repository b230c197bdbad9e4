/*
 * Models a search response for math papers that holds a paged list of E under pageInfo and one
 * paper's header fields: its composition text, name, publish time, topic count, view count and
 * download count. Because it extends BaseEntity with itself as the type argument, the same object
 * acts as both the response envelope and its payload. Fields are only stored and returned through
 * the getters and setters, with no checks.
 */
package com.alnevel.library.net.entity.home;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.NewListEntity;

/**
 * A page of math papers found; as a response it is also the envelope.
 */
public class HomeMathPaperSearchEntity<E> extends BaseEntity<HomeMathPaperSearchEntity<E>> {

    /**
     * Null until set, since nothing here creates a page.
     */
    private NewListEntity<E> pageInfo;
    private String compose;
    private String paperName;
    private String publishTime;
    /**
     * The three counts start at 0 and stay 0 unless set, so an int cannot tell a missing count
     * from a real zero.
     */
    private int totalTopicCount;
    private int viewNumber;
    private int downLoadNum;

    public NewListEntity<E> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(NewListEntity<E> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getCompose() {
        return compose;
    }

    public void setCompose(String compose) {
        this.compose = compose;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getTotalTopicCount() {
        return totalTopicCount;
    }

    public void setTotalTopicCount(int totalTopicCount) {
        this.totalTopicCount = totalTopicCount;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }

    public int getDownLoadNum() {
        return downLoadNum;
    }

    public void setDownLoadNum(int downLoadNum) {
        this.downLoadNum = downLoadNum;
    }
}
