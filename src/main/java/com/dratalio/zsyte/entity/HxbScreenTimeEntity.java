/*
 * Bundles four parts under one object: an HxbTopicDetailsEntity, a list of ItemRankBean ranks, a
 * list of HxbConditionEntity entries and a list of HxbTimeDistributionEntity entries. Each field
 * starts null and is filled only through its setter, so readers must expect null for any part not
 * yet set. Setters keep the caller's lists rather than copying them.
 */
package com.dratalio.zsyte.entity;

import java.util.List;

public class HxbScreenTimeEntity {

    private HxbTopicDetailsEntity detailsBean;
    private List<ItemRankBean> rankBeanList;
    private List<HxbConditionEntity> usedBeanList;
    private List<HxbTimeDistributionEntity> timeBeanList;

    public HxbTopicDetailsEntity getDetailsBean() {
        return detailsBean;
    }

    public List<ItemRankBean> getRankBeanList() {
        return rankBeanList;
    }

    public List<HxbConditionEntity> getUsedBeanList() {
        return usedBeanList;
    }

    public void setDetailsBean(HxbTopicDetailsEntity detailsBean) {
        this.detailsBean = detailsBean;
    }

    public void setRankBeanList(List<ItemRankBean> rankBeanList) {
        this.rankBeanList = rankBeanList;
    }

    public void setUsedBeanList(List<HxbConditionEntity> usedBeanList) {
        this.usedBeanList = usedBeanList;
    }

    public List<HxbTimeDistributionEntity> getTimeBeanList() {
        return timeBeanList;
    }

    public void setTimeBeanList(List<HxbTimeDistributionEntity> timeBeanList) {
        this.timeBeanList = timeBeanList;
    }

    /**
     * A class rank paired with a grade rank, both fixed in the constructor with no setters and
     * stored as given, with no range check.
     */
    public static class ItemRankBean {
        private int classRank;
        private int gradeRank;

        public ItemRankBean(int classRank, int gradeRank) {
            this.classRank = classRank;
            this.gradeRank = gradeRank;
        }

        public int getClassRank() {
            return classRank;
        }

        public int getGradeRank() {
            return gradeRank;
        }
    }
}
