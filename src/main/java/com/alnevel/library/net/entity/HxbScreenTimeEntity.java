/*
 * Groups four parts of one screen: a HxbTopicDetailsEntity, rank rows, time-distribution entries
 * and HxbConditionEntity entries. All four start as null and are set independently through
 * setters. Nothing here checks that they are filled together.
 */
package com.alnevel.library.net.entity;

import java.util.List;

public class HxbScreenTimeEntity {

    private HxbTopicDetailsEntity detailsBean;
    private List<ItemRankBean> rankBeanList;
    private List<HxbTimeDistributionEntity> timeBeanList;
    /**
     * The entries are Parcelable, so single items can be handed to other components, while this
     * container itself is not Parcelable.
     */
    private List<HxbConditionEntity> usedBeanList;

    public HxbTopicDetailsEntity getDetailsBean() {
        return detailsBean;
    }

    public List<ItemRankBean> getRankBeanList() {
        return rankBeanList;
    }

    public List<HxbTimeDistributionEntity> getTimeBeanList() {
        return timeBeanList;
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

    public void setTimeBeanList(List<HxbTimeDistributionEntity> timeBeanList) {
        this.timeBeanList = timeBeanList;
    }

    public void setUsedBeanList(List<HxbConditionEntity> usedBeanList) {
        this.usedBeanList = usedBeanList;
    }

    /**
     * Holds one class rank and one grade rank, fixed at construction with no setters.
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
