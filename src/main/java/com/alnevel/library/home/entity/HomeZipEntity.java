/*
 * Bundles the home screen's banner list, a count of unmarked items and a list of paper info into
 * one object, so the results of several requests can be handed over together.
 */
package com.alnevel.library.home.entity;

import com.alnevel.library.bridge.entity.BannerEntity;
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import java.util.List;

/**
 * className: HomeZipEntity
 * packname: com.alnevel.library.home.entity
 */
public class HomeZipEntity {
    /**
     * No constructor sets these, so both lists stay null and notMarkNum stays 0 until the setters
     * run; readers should expect null lists.
     */
    private List<BannerEntity> bannerList;
    private int notMarkNum;
    private List<HomeQualityPaperInfoEntity> paperInfoList;

    public List<BannerEntity> getBannerList() {
        return bannerList;
    }

    public int getNotMarkNum() {
        return notMarkNum;
    }

    public List<HomeQualityPaperInfoEntity> getPaperInfoList() {
        return paperInfoList;
    }

    public void setBannerList(List<BannerEntity> bannerList) {
        this.bannerList = bannerList;
    }

    public void setNotMarkNum(int notMarkNum) {
        this.notMarkNum = notMarkNum;
    }

    public void setPaperInfoList(List<HomeQualityPaperInfoEntity> paperInfoList) {
        this.paperInfoList = paperInfoList;
    }
}
