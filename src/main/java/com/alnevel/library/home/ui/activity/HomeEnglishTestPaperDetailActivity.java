/*
 * Shows one English test paper as a list and downloads the paper file with FileDownloader.
 * initCreate reads paperId, updateTime, readNum and selectPosition from arguments and calls
 * onStatusRetry to load. onViewSuccess then puts the paper header at row 0, adds a second row
 * built from the writing topics, and creates downloadBody, which the download button needs.
 * showFailure receives a download url, builds a save path and starts a task whose callbacks the
 * anonymous listener forwards through downloadListener back to this class: pending shows the
 * HomeDownloadDialog, progress updates it, and completed, error, paused and warn close it. The
 * read and download counts go back to the caller as the result when the user leaves.
 */
package com.alnevel.library.home.ui.activity;

import app.support.Logger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.dialog.HomeDownloadDialog;
import com.alnevel.library.home.entity.HomeJsBundleEntity;
import com.alnevel.library.home.entity.HomeMultiItemEntity;
import com.alnevel.library.home.impl.HomeEnglishTestPaperDetailPresenterImpl;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.home.HomeEnglishTestPaperDetailEntity;

import toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.CacheDirUtils;
import app.util.JsonUtils;
import app.util.ViewUtils2;

import holder.factory.HomeDataMapper;

import home.callback.EnglishTestPaperDetailListener;

import com.alibaba.android.arouter.launcher.ARouter;

import app.download.DismissListener;
import app.download.DownloadListener;

import adapter.MultiItemAdapter;

import testpaper.TestPaperAdapter;

/**
 * Implements DownloadListener and DismissListener itself, so the task callbacks and the dialog
 * close both come back to this activity.
 */
@Route(path = "/home/english/paper")
public class HomeEnglishTestPaperDetailActivity extends BaseMvpActivity<HomeEnglishTestPaperDetailPresenterImpl, HomeEnglishTestPaperDetailEntity> implements EnglishTestPaperDetailListener, DownloadListener, DismissListener {

    @BindView(R.id.rv_test_paper_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_layout_test_paper_bottom)
    LinearLayout llLayoutBottom;

    /**
     * Both come from arguments and default to an empty string; paperId names the save folder and
     * is the download tag and the detail request key.
     */
    private String paperId, updateTime;
    /**
     * Rows for the adapter; row 0 is always the header holding the
     * HomeEnglishTestPaperDetailEntity, which completed reads back. Stays null when arguments are
     * missing.
     */
    private List<HomeMultiItemEntity> items;
    private MultiItemAdapter<HomeMultiItemEntity> adapter;
    /**
     * Null until onViewSuccess runs, and the download button does nothing while it is null.
     */
    private DownloadBody downloadBody;
    /**
     * The latest task from startDownload; onViewClick checks isRunning on it, and onDismiss and
     * onDestroy pause it.
     */
    private BaseDownloadTask downloadTask;
    /**
     * Made on the first startDownload and reused for later downloads.
     */
    private HomeDownloadDialog downloadDialog;
    /**
     * Set to this in initCreate; the FileDownloader listener forwards events only when it is not
     * null, so they are dropped if initCreate returned early.
     */
    private DownloadListener downloadListener;
    /**
     * downloadNum starts from the loaded entity and grows by one per completed download; readNum
     * grows by one per successful load; selectPosition is only passed back. All three go into the
     * result in onLeftClick.
     */
    private int downloadNum, readNum, selectPosition;

    /**
     * Puts the four values under the keys initCreate reads, with request code 1; onLeftClick
     * answers with result code 1.
     */
    public static void startForResult(Activity activity, String paperId, int readNum, int position, String updateTime) {
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        bundle.putInt("readNum", readNum);
        bundle.putInt("selectPosition", position);
        bundle.putString("updateTime", updateTime);
        AppUtils.startActivityForResult(activity, HomeEnglishTestPaperDetailActivity.class, 1, bundle);
    }

    /**
     * Same bundle as startForResult, but the result is delivered to the fragment.
     */
    public static void startFromFragment(Fragment fragment, String paperId, int readNum, int position, String updateTime) {
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        bundle.putInt("readNum", readNum);
        bundle.putInt("selectPosition", position);
        bundle.putString("updateTime", updateTime);
        AppUtils.startForResultFromFragment(fragment, HomeEnglishTestPaperDetailActivity.class, 1, bundle);
    }

    /**
     * The file name is the text after the url's last slash, e.g. a url ending in /files/p.pdf with
     * paperId 42 gives <cache>/download_test_paper/42/p.pdf. A url with no slash gives an empty
     * file name, so the path ends in a separator.
     */
    private String buildSavePath(String paperId, String url) {
        String fileName = "";
        if (!TextUtils.isEmpty(url) && url.lastIndexOf("/") != -1) {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        }
        return CacheDirUtils.getCacheDir(this, "download_test_paper") + File.separator + paperId + File.separator + fileName;
    }

    /**
     * An empty url only shows a toast. The dialog is created once and reused, and it is shown
     * later by pending, not here.
     */
    private void startDownload(String savePath, String downloadUrl, Object tag) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
            return;
        }
        if (downloadDialog == null) {
            downloadDialog = new HomeDownloadDialog();
            downloadDialog.setDismissListener(this);
        }
        // onViewClick does not start a new download while this task isRunning, so this usually
        // replaces a finished or paused task.
        downloadTask = createDownloadTask(savePath, downloadUrl, tag);
        downloadTask.start();
    }

    private BaseDownloadTask createDownloadTask(String savePath, String downloadUrl, Object tag) {
        // setPath with false treats savePath as a file path, not a folder;
        // setForceReDownload(true) fetches again even if the file exists; up to 5 auto retries; at
        // most 300 progress callbacks, at least 400 ms apart. The tag is the paperId from
        // showFailure, which pending uses as the dialog's tag. Each callback calls super and then
        // forwards to downloadListener.
        return FileDownloader.getImpl().create(downloadUrl).setPath(savePath, false).setForceReDownload(true).setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(tag).setListener(new FileDownloadSampleListener() {
            @Override
            protected void completed(BaseDownloadTask task) {
                super.completed(task);
                if (downloadListener != null) {
                    downloadListener.completed(task);
                }
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                super.error(task, e);
                if (downloadListener != null) {
                    downloadListener.error(task, e);
                }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.paused(task, soFarBytes, totalBytes);
                if (downloadListener != null) {
                    downloadListener.paused(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                if (downloadListener != null) {
                    downloadListener.pending(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);
                if (downloadListener != null) {
                    downloadListener.progress(task, soFarBytes, totalBytes);
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                super.warn(task);
                if (downloadListener != null) {
                    downloadListener.warn(task);
                }
            }
        });
    }

    private void setupRecyclerView(List<HomeMultiItemEntity> items) {
        mRecyclerView.setHasFixedSize(true);
        // With change animations off, notifyItemChanged(0) in completed rebinds the header with no
        // fade.
        disableItemAnimations(mRecyclerView);
        // A new adapter is made on each call, and TestPaperAdapter is given the same items list.
        adapter = new MultiItemAdapter<>(items);
        adapter.setXMultiAdapterListener(new TestPaperAdapter(this, items));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Called from completed with the downloaded file's path; that File and its name are passed to
     * CacheDirUtils.openFile.
     */
    private void prepareDownloadDir(String destFileDir) {
        File destFile = new File(destFileDir);
        if (!destFile.exists()) {
            destFile.mkdirs();
        }
        CacheDirUtils.openFile(this, destFile, CacheDirUtils.getFileName(destFileDir), 1);

    }

    /**
     * 异常提示，  FileDownloadOutOfSpaceException，磁盘空间不足
     *
     * @param task 下载任务
     * @param e    异常
     */
    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Only FileDownloadOutOfSpaceException gets a specific message. Any other error shows the
        // generic reload message.
        if (task.getErrorCause() instanceof com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException) {
            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity));
        } else {
            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload));
        }
        // The dialog is dismissed only when it is attached and showing. After the activity has
        // saved its state, dismiss would throw IllegalStateException, so dismissAllowingStateLoss
        // is used instead; paused, completed and warn use the same check.
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    /**
     * @描述 任务取消 Task cancelled, lead to this callback method
     */
    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // A pause from onDestroy comes through here too.
        ToastUtils.show(AppUtils.getString(R.string.download_discontinuity));
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    /**
     * 等待下载
     */
    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Shows the dialog only when it is not yet added, so repeated pending calls do not add it
        // twice; the fragment tag is the task tag, the paperId.
        if (downloadDialog != null && !downloadDialog.isAdded()) {
            downloadDialog.show(getSupportFragmentManager(), task.getTag().toString());
            Logger.debugWithTag("tag", "pending");
        }
    }

    /**
     * 正在下载
     */
    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Progress is drawn only while the dialog is showing; earlier updates are dropped.
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            downloadDialog.updateProgress(soFarBytes, totalBytes);
            Logger.debugWithTag("tag", "progress");
        }
    }

    /**
     * 下载完成
     *
     * @param task 下载任务
     */
    @Override
    public void completed(BaseDownloadTask task) {
        ToastUtils.show(AppUtils.getString(R.string.download_complete));
        // Example: the paper loaded with getDownLoadNum 3; the first completed download makes
        // downloadNum 4, writes it into the row 0 entity and redraws that row.
        if (AppUtils.isNotNull(adapter)) {
            downloadNum++;
            // Assumes row 0 holds the header entity that onViewSuccess adds first.
            HomeEnglishTestPaperDetailEntity entity = (HomeEnglishTestPaperDetailEntity) adapter.getData().get(0).getContent();
            if (AppUtils.isNotNull(entity)) {
                entity.setDownLoadNum(downloadNum);
                adapter.getData().get(0).setContent(entity);
                adapter.notifyItemChanged(0);
            }
        }
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            // If external storage is not mounted the method returns here, leaving the dialog open
            // and the file unopened.
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                return;
            }
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
            // The file is opened only after the dialog is closed, and only when it was showing.
            prepareDownloadDir(task.getTargetFilePath());
        }
    }

    /**
     * 任务加入队列等待运行
     *
     * @param task 下载任务
     */
    @Override
    public void warn(BaseDownloadTask task) {
        // FileDownloader calls warn when the same task is already started; the toast says so and
        // the dialog is closed.
        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue));
        if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }


    @Override
    public void showFailure(String downloadUrl) {
        // A late call after the activity is finishing starts nothing.
        if (isFinishing()) {
            return;
        }
        String savePath = buildSavePath(paperId, downloadUrl);
        CacheDirUtils.prepareFile(savePath);
        // paperId becomes the task tag, later used by pending.
        startDownload(savePath, downloadUrl, paperId);
    }

    /**
     * Closing the dialog pauses the download. That pause then arrives at paused, which shows the
     * interrupted message.
     */
    @Override
    public void onDismiss() {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }

    @Override
    protected HomeEnglishTestPaperDetailPresenterImpl initPresenter() {
        return new HomeEnglishTestPaperDetailPresenterImpl(this);
    }

    @Override
    public void onViewSuccess(HomeEnglishTestPaperDetailEntity data) {
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // Pre-increment: opened with readNum 5, the header shows 6 and 6 is returned in
        // onLeftClick.
        data.setReadNumber(++readNum);
        data.setUpdateTime(updateTime);
        // Seeded from the loaded value so completed counts up from it.
        downloadNum = data.getDownLoadNum();
        items.add(new HomeMultiItemEntity(data, 0, 0, 8));
        // With no writing topics the bottom bar is hidden and the second row has null content;
        // otherwise their titles are reformatted in place and the row holds them as JSON together
        // with paperId.
        List<HomeEnglishTestPaperDetailEntity.TopicTypesBean.PaperTopicsBean> writingTopics = HomeDataMapper.findWritingTopics(data.getTopicTypes());
        if (AppUtils.isEmpty(writingTopics)) {
            ViewUtils2.setGone(llLayoutBottom);
            items.add(new HomeMultiItemEntity(null, 1, 1, 8));
        } else {
            for (HomeEnglishTestPaperDetailEntity.TopicTypesBean.PaperTopicsBean paperTopicsBean : writingTopics) {
                paperTopicsBean.setTitle(HomeDataMapper.formatTitle(paperTopicsBean.getTitle()));
            }
            ViewUtils2.setVisible(llLayoutBottom);
            items.add(new HomeMultiItemEntity(JsonUtils.toJson(new HomeJsBundleEntity<>(1, paperId, writingTopics)), 1, 1, 8));
        }
        (downloadBody = new DownloadBody()).setPaperName(data.getPaperName()).setPaperId(paperId);
        setupRecyclerView(items);
        onChangeRootUI("StatusLayout:Success");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_test_paper_detail;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.home_test_paper_detail_title);
        // Without arguments the empty state shows and items, downloadListener and the load are all
        // skipped.
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        paperId = arguments.getString("paperId", "");
        updateTime = arguments.getString("updateTime", "");
        readNum = arguments.getInt("readNum", 0);
        selectPosition = arguments.getInt("selectPosition", 0);
        items = new ArrayList<>();
        downloadListener = this;
        mRecyclerView.setHasFixedSize(true);
        // onStatusRetry also does the first load.
        onStatusRetry();
    }

    /**
     * Sets every animation duration to 0 and turns off change animations; the cast needs the
     * animator to be a SimpleItemAnimator, as the default one is. A null view or animator does
     * nothing.
     */
    public void disableItemAnimations(RecyclerView recyclerView) {
        if (AppUtils.isNull(recyclerView) || AppUtils.isNull(recyclerView.getItemAnimator())) {
            return;
        }
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onBackPressed() {
        // onLeftClick sets the result before the back press is handled.
        onLeftClick();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pauses this task and every FileDownloader task, only if a download was ever started.
        if (downloadTask != null) {
            downloadTask.pause();
            FileDownloader.getImpl().pauseAll();
        }
        // The download cache folder is cleared on each destroy, so downloaded files do not outlive
        // this screen.
        CacheDirUtils.clearDir(CacheDirUtils.getCacheDir(this, "download_test_paper"));
        super.onDestroy();
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onStatusRetry() {
        // The same request serves the first load and each retry.
        presenter.loadPaperDetail(paperId, 0);
    }

    public void onPositionSelected(int position) {
        Logger.debugExecute();
    }

    public void onCallback() {
        Logger.debugExecute();
    }

    @Override
    public void onLeftClick() {
        Intent intent = new Intent();
        intent.putExtra("readNum", readNum);
        intent.putExtra("downloadNum", downloadNum);
        intent.putExtra("selectPosition", selectPosition);
        // Matches the code 1 used when the screen was started.
        setResult(1, intent);
        super.onLeftClick();
    }

    @OnClick({R.id.btn_test_paper_download, R.id.tv_test_paper_detail_analyze, R.id.btn_test_paper_edit, R.id.btn_test_paper_immediacy})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_test_paper_download) {
            // Ignored until details have loaded and while a download is running.
            if (downloadBody == null) {
                return;
            }
            if (downloadTask != null && downloadTask.isRunning()) {
                return;
            }
            presenter.loadSemesterThenDownload(downloadBody);
        } else if (id == R.id.tv_test_paper_detail_analyze) {
            HomeEnglishAnalysisActivity.openAnalysis(paperId);
        } else if (id == R.id.btn_test_paper_edit) {
            Logger.debugExecute();
        } else if (id == R.id.btn_test_paper_immediacy) {
            // Marks the shared arguments bundle and forwards all of it, including paperId, to the
            // exam attribute route.
            arguments.putBoolean("isHomeJump", true);
            ARouter.getInstance().build("/paper/examPaperAttribute").with(arguments).navigation();
        }
    }
}
