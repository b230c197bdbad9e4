package app.tracking;

import mvp.BasePresenter;

/**
 * 视频数据埋点上报
 */
@Deprecated
public interface EventTracker extends BasePresenter {
    /**
     * 开始播放
     */
    void trackPlayStart(String mediaId, String sourceUrl, String sourceName, int position, int duration, int quality);

    /**
     * 暂停播放
     */
    void trackPlayPause(String mediaId, String sourceUrl, String sourceName, int position, int duration);

    /**
     * 停止播放
     */
    void trackPlayEnd(String mediaId, String sourceUrl, String sourceName, int position, int duration, int quality);

    /**
     * 分享预埋参数
     */
    void trackShare(String mediaId, String channel, String sourceUrl, String sourceName, int position, int duration, int quality);

    /**
     * 播放发生异常
     */
    void trackPlayError(String mediaId, String sourceUrl, String sourceName, int errorCode, int errorType);

    /**
     * 播放进度上报
     */
    void trackPlayProgress(String mediaId, String sourceUrl, String sourceName, int completePercent, boolean completeTime, int playTime);

    /**
     * 播放完成上报
     */
    void trackPlayComplete(String mediaId, String sourceUrl, String sourceName, int position, boolean completeTime, int duration, int quality);

    /**
     * 分享结果上报
     */
    void trackShareResult(String mediaId, String channel, String sourceUrl, String sourceName, int result, int errorCode, int errorType);
}
