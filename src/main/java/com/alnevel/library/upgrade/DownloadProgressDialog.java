/*
 * Shows a non-cancellable dialog while one file downloads to a given path, and tells the caller
 * when it is done. The caller chains create(activity), the setters and then start; start must come
 * last because it reads the URL, path, tag and callback as they are at that moment. start shows
 * the dialog, creates and starts a FileDownloader task, and the task's listener drives
 * updateProgress, dismisses the dialog on completion or error, and passes a completed task to the
 * SimpleCall. onCreateView builds the view from the title and wires the button that pauses the
 * task and closes the dialog.
 */
package com.alnevel.library.upgrade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alnevel.library.bridge.databinding.BaseDialogDownloadProgressBinding;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import toast.ToastUtils;

/**
 * Downloads one file to a given path while showing its progress; the button cancels the download.
 * The caller hears of the finished file through its {@link SimpleCall}.
 */
public class DownloadProgressDialog extends DialogFragment {

    /**
     * Set only through create and used only by start, to show the dialog and set up the
     * downloader.
     */
    private FragmentActivity activity;
    private BaseDialogDownloadProgressBinding binding;
    private String title = "";
    private String downloadUrl;
    private String downloadPath;
    /**
     * Attached to the task, so the caller can read it back from the task handed to
     * SimpleCall.completed.
     */
    private Object tag;
    private SimpleCall downloadCallBack;
    private BaseDownloadTask task;

    public static DownloadProgressDialog create(FragmentActivity activity) {
        DownloadProgressDialog dialog = new DownloadProgressDialog();
        dialog.activity = activity;
        return dialog;
    }

    public DownloadProgressDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public DownloadProgressDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public DownloadProgressDialog setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadProgressDialog setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DownloadProgressDialog setDownloadCallBack(SimpleCall downloadCallBack) {
        this.downloadCallBack = downloadCallBack;
        return this;
    }

    /**
     * Shows the dialog and starts the download (always fetched anew, as the file may have changed).
     */
    public void start() {
        // Back and outside taps can't close the dialog; only the button, completion or an error
        // do.
        setCancelable(false);
        show(activity.getSupportFragmentManager(), "DownloadProgressDialog");
        // FileDownloader has to be set up before getImpl is used.
        FileDownloader.setup(activity.getApplicationContext());
        // The false flag makes downloadPath the target file rather than a directory; forced
        // re-download ignores any file already at that path.
        task = FileDownloader.getImpl().create(downloadUrl).setPath(downloadPath, false)
                .setForceReDownload(true).setTag(tag).setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask t, int soFarBytes, int totalBytes) {
                        updateProgress(soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask t) {
                        // The listener may fire after the host has saved its state, and this form
                        // of dismiss doesn't throw then.
                        dismissAllowingStateLoss();
                        if (downloadCallBack != null) {
                            downloadCallBack.completed(t);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask t, Throwable e) {
                        dismissAllowingStateLoss();
                        // On error only a toast is shown; SimpleCall has no error event, so the
                        // caller hears nothing.
                        ToastUtils.show("下载失败，请重试");
                    }
                });
        task.start();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BaseDialogDownloadProgressBinding.inflate(inflater, container, false);
        binding.baseTvDownloadTitle.setText(title);
        // A placeholder scale until the first progress event replaces the maximum with the byte
        // total.
        binding.baseProgressBar.setMax(100);
        binding.baseProgressBar.setProgress(0);
        binding.baseBtnDownloadProgress.setText("取消下载");
        binding.baseBtnDownloadProgress.setOnClickListener(v -> {
            // The task exists only once start has created it.
            if (task != null) {
                task.pause();
            }
            dismissAllowingStateLoss();
        });
        return binding.getRoot();
    }

    private void updateProgress(int soFarBytes, int totalBytes) {
        // Progress can arrive before onCreateView has run, when there is no view to update yet.
        if (binding == null) {
            return;
        }
        // A total of -1 means the server gave no length.
        if (totalBytes == -1) {
            binding.baseProgressBar.setIndeterminate(true);
        } else {
            binding.baseProgressBar.setIndeterminate(false);
            // The bar counts bytes, not percent: for example 500,000 of 2,000,000 bytes fills a
            // quarter of it.
            binding.baseProgressBar.setMax(totalBytes);
            binding.baseProgressBar.setProgress(soFarBytes);
        }
    }

    /**
     * What the caller hears of the download; override the events wanted.
     */
    public static class SimpleCall {
        /**
         * Empty by default, so a caller overrides it only if it wants to know.
         */
        public void completed(BaseDownloadTask task) {
        }
    }
}
