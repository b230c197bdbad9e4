package app.download;

/**
 * Download lifecycle callbacks; byte counts are int, so sizes beyond Integer.MAX_VALUE cannot be
 * reported.
 */
public interface DownloadListener {
    void onPaused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onError(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e);

    void onPending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);

    void onProgress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);

    void completed(com.liulishuo.filedownloader.BaseDownloadTask task);

    void onStarted(com.liulishuo.filedownloader.BaseDownloadTask task);
}
