/*
 * Gson model for one live course chapter: its name, time, joined-student count as text, chapter
 * id, an int playback flag and a list of VideoListBean entries. Most fields bind from snake_case
 * JSON keys through @SerializedName. showOpenLiveBtn has no annotation, so Gson binds it only from
 * a key spelled exactly that way; otherwise it stays false until set.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveCourseDetailEntity {

    @SerializedName("course_chapter_name")
    private String courseChapterName;
    @SerializedName("chapter_time")
    private String chapterTime;
    /**
     * The Java field and its accessors are spelled joiStuNum while the JSON key is join_stu_num.
     * The annotation alone links them, so renaming the field keeps binding intact, but editing the
     * annotation value breaks it.
     */
    @SerializedName("join_stu_num")
    private String joiStuNum;
    @SerializedName("chapter_id")
    private String chapterId;
    /**
     * isPlayback is an int, so a JSON boolean at this key fails to parse.
     */
    @SerializedName("is_playback")
    private int isPlayback;
    /**
     * When video_list is absent, Gson leaves this null rather than creating an empty list, so
     * callers that iterate it need a null check.
     */
    @SerializedName("video_list")
    private List<VideoListBean> videoList;
    /**
     * Defaults to false. Because it is a boolean, Gson reads it only from a JSON true or false.
     */
    private boolean showOpenLiveBtn;

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterTime() {
        return chapterTime;
    }

    public String getCourseChapterName() {
        return courseChapterName;
    }

    public int getIsPlayback() {
        return isPlayback;
    }

    public String getJoiStuNum() {
        return joiStuNum;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public boolean isShowOpenLiveBtn() {
        return showOpenLiveBtn;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterTime(String chapterTime) {
        this.chapterTime = chapterTime;
    }

    public void setCourseChapterName(String courseChapterName) {
        this.courseChapterName = courseChapterName;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public void setJoiStuNum(String joiStuNum) {
        this.joiStuNum = joiStuNum;
    }

    public void setShowOpenLiveBtn(boolean showOpenLiveBtn) {
        this.showOpenLiveBtn = showOpenLiveBtn;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * One video of the chapter. name, status and length bind under their own names; the other
     * fields bind through snake_case keys.
     */
    public static class VideoListBean {

        private String name;
        @SerializedName("publish_status")
        private int publishStatus;
        @SerializedName("video_id")
        private String videoId;
        @SerializedName("start_class_time")
        private String startClassTime;
        @SerializedName("end_class_time")
        private String endClassTime;
        @SerializedName("create_time")
        private String createTime;
        /**
         * status and publishStatus are separate ints, and no relation between them is enforced
         * here.
         */
        private int status;
        /**
         * length is text; this class fixes no unit or format for it.
         */
        private String length;
        @SerializedName("preface_url")
        private String prefaceUrl;
        /**
         * playUrl and prefaceUrl are stored as plain strings, with no URL parsing or checking.
         */
        @SerializedName("play_url")
        private String playUrl;
        /**
         * The transcode size is also kept as text, so any arithmetic on it needs parsing first.
         */
        @SerializedName("total_transcode_size")
        private String totalTranscodeSize;
        @SerializedName("session_id")
        private String sessionId;

        public String getCreateTime() {
            return createTime;
        }

        public String getEndClassTime() {
            return endClassTime;
        }

        public String getLength() {
            return length;
        }

        public String getName() {
            return name;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getPrefaceUrl() {
            return prefaceUrl;
        }

        public int getPublishStatus() {
            return publishStatus;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getStartClassTime() {
            return startClassTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalTranscodeSize() {
            return totalTranscodeSize;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndClassTime(String endClassTime) {
            this.endClassTime = endClassTime;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public void setPrefaceUrl(String prefaceUrl) {
            this.prefaceUrl = prefaceUrl;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setStartClassTime(String startClassTime) {
            this.startClassTime = startClassTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalTranscodeSize(String totalTranscodeSize) {
            this.totalTranscodeSize = totalTranscodeSize;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
