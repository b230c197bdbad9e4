/*
 * Callback contract for the lifecycle of a FileDownloader BaseDownloadTask: pending, progress and
 * paused carry the bytes received so far and the total, while completed and warn carry only the
 * task and error adds the failure.
 */
package app.download;

public interface DownloadListener {
    void paused(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);

    void error(com.liulishuo.filedownloader.BaseDownloadTask task, Throwable e);

    void pending(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);

    void progress(com.liulishuo.filedownloader.BaseDownloadTask task, int soFarBytes, int totalBytes);

    void completed(com.liulishuo.filedownloader.BaseDownloadTask task);

    void warn(com.liulishuo.filedownloader.BaseDownloadTask task);
}
