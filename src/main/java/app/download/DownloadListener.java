package app.download;

/**
 * Download lifecycle callbacks; byte counts are int, so sizes beyond Integer.MAX_VALUE cannot be
 * reported.
 */
public interface DownloadListener {
    void onPaused(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes);

    void onError(com.liulishuo.filedownloader.a_2 task, Throwable e);

    void onPending(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes);

    void onProgress(com.liulishuo.filedownloader.a_2 task, int soFarBytes, int totalBytes);

    void completed(com.liulishuo.filedownloader.a_2 task);

    void onStarted(com.liulishuo.filedownloader.a_2 task);
}
