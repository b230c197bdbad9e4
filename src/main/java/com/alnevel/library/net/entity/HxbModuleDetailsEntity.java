/*
 * Bundles a student's per-module detail lists (videos, topic modules, previews) with six rank
 * ints: a class rank and a grade rank for each of use time, topic count and accuracy. The three
 * nested types are static, so they can be created without an outer instance, and none declares a
 * constructor, so each starts empty and is filled by setters. The lists are stored by reference
 * and returned as they are, and each stays null until it is set.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * A student's use of the study-companion modules, with the class and grade ranks.
 */
public class HxbModuleDetailsEntity {

    /**
     * Null, not empty, until setVideoDetailList is called, so a loop over the getter's result
     * needs a null check first.
     */
    private List<VideoDetailListBean> videoDetailList;
    private List<TopicDetailListBean> topicDetailList;
    private List<PreviewDetailListBean> previewDetailList;
    /**
     * Ranks come in pairs, class rank and then grade rank, for use time, topic number and
     * accuracy; an unset rank reads 0.
     */
    private int useTimeClazzRank;
    private int useTimeGradeRank;
    private int topicNumClazzRank;
    private int topicNumGradeRank;
    private int accuracyClazzRank;
    private int accuracyGradeRank;

    public List<VideoDetailListBean> getVideoDetailList() {
        return videoDetailList;
    }

    public void setVideoDetailList(List<VideoDetailListBean> videoDetailList) {
        this.videoDetailList = videoDetailList;
    }

    public List<TopicDetailListBean> getTopicDetailList() {
        return topicDetailList;
    }

    public void setTopicDetailList(List<TopicDetailListBean> topicDetailList) {
        this.topicDetailList = topicDetailList;
    }

    public List<PreviewDetailListBean> getPreviewDetailList() {
        return previewDetailList;
    }

    public void setPreviewDetailList(List<PreviewDetailListBean> previewDetailList) {
        this.previewDetailList = previewDetailList;
    }

    public int getUseTimeClazzRank() {
        return useTimeClazzRank;
    }

    public void setUseTimeClazzRank(int useTimeClazzRank) {
        this.useTimeClazzRank = useTimeClazzRank;
    }

    public int getUseTimeGradeRank() {
        return useTimeGradeRank;
    }

    public void setUseTimeGradeRank(int useTimeGradeRank) {
        this.useTimeGradeRank = useTimeGradeRank;
    }

    public int getTopicNumClazzRank() {
        return topicNumClazzRank;
    }

    public void setTopicNumClazzRank(int topicNumClazzRank) {
        this.topicNumClazzRank = topicNumClazzRank;
    }

    public int getTopicNumGradeRank() {
        return topicNumGradeRank;
    }

    public void setTopicNumGradeRank(int topicNumGradeRank) {
        this.topicNumGradeRank = topicNumGradeRank;
    }

    public int getAccuracyClazzRank() {
        return accuracyClazzRank;
    }

    public void setAccuracyClazzRank(int accuracyClazzRank) {
        this.accuracyClazzRank = accuracyClazzRank;
    }

    public int getAccuracyGradeRank() {
        return accuracyGradeRank;
    }

    public void setAccuracyGradeRank(int accuracyGradeRank) {
        this.accuracyGradeRank = accuracyGradeRank;
    }

    /**
     * A video watched.
     */
    public static class VideoDetailListBean {

        /**
         * Each entry stands alone, so two rows with the same videoName are kept as separate
         * entries and are not merged.
         */
        private String videoName;
        /**
         * A String, not a number, so times from several videos cannot be added without parsing
         * them first.
         */
        private String videoTime;

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(String videoTime) {
            this.videoTime = videoTime;
        }
    }

    /**
     * Topics done in one module.
     */
    public static class TopicDetailListBean {

        private String topicModuleSubTypeName;
        /**
         * Only topicNum and errorTopicNum are stored, so any rate must be computed by the caller.
         * In int arithmetic 3 / 10 gives 0, so the division needs a double, and a topicNum of 0
         * makes int division throw ArithmeticException.
         */
        private int topicNum;
        private int errorTopicNum;

        public String getTopicModuleSubTypeName() {
            return topicModuleSubTypeName;
        }

        public void setTopicModuleSubTypeName(String topicModuleSubTypeName) {
            this.topicModuleSubTypeName = topicModuleSubTypeName;
        }

        public int getTopicNum() {
            return topicNum;
        }

        public void setTopicNum(int topicNum) {
            this.topicNum = topicNum;
        }

        public int getErrorTopicNum() {
            return errorTopicNum;
        }

        public void setErrorTopicNum(int errorTopicNum) {
            this.errorTopicNum = errorTopicNum;
        }
    }

    /**
     * A preview read.
     */
    public static class PreviewDetailListBean {

        private String previewModuleSubTypeName;
        /**
         * Like videoTime, this is a String that has to be parsed before it can be summed.
         */
        private String previewTime;

        public String getPreviewModuleSubTypeName() {
            return previewModuleSubTypeName;
        }

        public void setPreviewModuleSubTypeName(String previewModuleSubTypeName) {
            this.previewModuleSubTypeName = previewModuleSubTypeName;
        }

        public String getPreviewTime() {
            return previewTime;
        }

        public void setPreviewTime(String previewTime) {
            this.previewTime = previewTime;
        }
    }
}
