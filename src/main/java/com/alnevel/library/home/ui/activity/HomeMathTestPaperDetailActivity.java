/*
 * Loads a maths paper by id through the presenter and shows it as a two-item list: the header
 * entity, then the topics as JSON. When the presenter returns the paper file's address, the
 * activity downloads it with FileDownloader. The activity is the presenter's view and also the
 * download listener. An anonymous FileDownloadSampleListener forwards each event to the
 * DownloadListener methods here, which drive a HomeDownloadDialog and toasts. readNum and
 * downloadNum are counted locally and handed back through setResult when the user leaves by the
 * toolbar or back. Closing the dialog or destroying the activity pauses the running task.
 */
package com.alnevel.library.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.dialog.HomeDownloadDialog;
import com.alnevel.library.home.entity.HomeJsBundleEntity;
import com.alnevel.library.home.entity.HomeMultiItemEntity;
import com.alnevel.library.home.impl.HomeMathTestPaperDetailPresenterImpl;
import com.alnevel.library.net.body.home.DownloadBody;
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.MultiItemAdapter;
import app.download.DismissListener;
import app.download.DownloadListener;
import app.util.AppUtils;
import app.util.CacheDirUtils;
import app.util.JsonUtils;
import holder.factory.HomeDataMapper;
import home.callback.MathTestPaperDetailListener;
import testpaper.TestPaperAdapter;
import toast.ToastUtils;

/**
 * 数学精品试卷详情: the paper's header (counts) over its topics, the analysis, and the download of the
 * paper as PDF. Opened for result (request code 1): the caller gets back the read and download counts
 * and the row it came from ("readNum", "downloadNum", "selectPosition").
 */
public class HomeMathTestPaperDetailActivity extends BaseMvpActivity<HomeMathTestPaperDetailPresenterImpl, HomeMathTestPaperDetailEntity>
        implements MathTestPaperDetailListener, DownloadListener, DismissListener {

    private RecyclerView recyclerView;
    private String paperId;
    private List<HomeMultiItemEntity> items;
    private MultiItemAdapter<HomeMultiItemEntity> adapter;
    /**
     * Built in onViewSuccess. It stays null until then, which onViewClick uses as its "not loaded
     * yet" check.
     */
    private DownloadBody downloadBody;
    /**
     * The latest task; each new download replaces it, and pause and the running check act on it.
     */
    private BaseDownloadTask downloadTask;
    /**
     * Created on the first download and reused after that, keeping the dismiss listener that
     * pauses the task.
     */
    private HomeDownloadDialog downloadDialog;
    /**
     * readNum starts from the caller's value and rises by one per successful load. downloadNum
     * starts from the server's count and rises by one per completed download.
     */
    private int downloadNum, readNum, selectPosition;

    /**
     * Both launchers use this, so the same three keys reach initCreate whether the caller is an
     * activity or a fragment.
     */
    private static Bundle extras(String paperId, int readNum, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        bundle.putInt("readNum", readNum);
        bundle.putInt("selectPosition", position);
        return bundle;
    }

    public static void startForResult(Activity activity, String paperId, int readNum, int position) {
        AppUtils.startActivityForResult(activity, HomeMathTestPaperDetailActivity.class, 1, extras(paperId, readNum, position));
    }

    public static void startFromFragment(Fragment fragment, String paperId, int readNum, int position) {
        AppUtils.startForResultFromFragment(fragment, HomeMathTestPaperDetailActivity.class, 1, extras(paperId, readNum, position));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_test_paper_detail;
    }

    @Override
    protected HomeMathTestPaperDetailPresenterImpl initPresenter() {
        return new HomeMathTestPaperDetailPresenterImpl(this);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.home_test_paper_detail_title);
        // Without extras there is no paper id to load, so the page shows empty and the list is
        // never set up.
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // If a key is absent, the defaults let the load go ahead with an empty id or zero counts.
        paperId = arguments.getString("paperId", "");
        readNum = arguments.getInt("readNum", 0);
        selectPosition = arguments.getInt("selectPosition", 0);
        items = new ArrayList<>();
        recyclerView = findViewById(R.id.rv_test_paper_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // All three buttons share onViewClick, which switches on the view id.
        findViewById(R.id.btn_test_paper_download).setOnClickListener(this::onViewClick);
        findViewById(R.id.tv_test_paper_detail_analyze).setOnClickListener(this::onViewClick);
        findViewById(R.id.btn_test_paper_immediacy).setOnClickListener(this::onViewClick);
        // The first load goes through onStatusRetry, so a retry repeats it exactly.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        presenter.loadTestPaperTopics(paperId, 0);
    }

    @Override
    public void onViewSuccess(HomeMathTestPaperDetailEntity data) {
        // A response that arrives after the activity has started finishing is dropped.
        if (isFinishing()) {
            return;
        }
        if (data == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // This opening counts as one more read, passed back to the caller.
        data.setReadNumber(++readNum);
        downloadNum = data.getDownLoadNum();
        items.clear();
        // Item 0 is the header (completed() updates it); item 1 the topics for the page script.
        items.add(new HomeMultiItemEntity(data, 0, 0, data.getSubjectId()));
        items.add(new HomeMultiItemEntity(JsonUtils.toJson(new HomeJsBundleEntity<>(1, paperId, data.getTopicInfo())), 1, 1, data.getSubjectId()));
        // Kept for the download button, which sends it to the presenter. It carries the paper
        // name, id, the types from HomeDataMapper and word type 0.
        downloadBody = new DownloadBody().setPaperName(data.getPaperName()).setPaperId(paperId).setTypes(HomeDataMapper.buildPaperTypes(data)).setWordType(0);
        // Each load creates a new adapter over the same items list, which was just cleared and
        // refilled.
        adapter = new MultiItemAdapter<>(items);
        adapter.setXMultiAdapterListener(new TestPaperAdapter(this, items));
        recyclerView.setAdapter(adapter);
        onChangeRootUI("StatusLayout:Success");
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_test_paper_download) {
            // Nothing to download before the paper loaded, and one download at a time.
            if (downloadBody == null || (downloadTask != null && downloadTask.isRunning())) {
                return;
            }
            // The presenter call leads to the actual download through showFailure.
            presenter.loadCurrentSemester(downloadBody);
        } else if (id == R.id.tv_test_paper_detail_analyze) {
            HomeMathAnalysisActivity.start(paperId);
        } else if (id == R.id.btn_test_paper_immediacy) {
            // This writes into the launch extras, so the flag travels to the route together with
            // paperId and the counts.
            arguments.putBoolean("isHomeJump", true);
            ARouter.getInstance().build("/paper/examPaperAttribute").with(arguments).navigation();
        }
    }

    /**
     * The presenter hands over the paper file's address here: it is downloaded into the paper's
     * folder and opened when done.
     */
    @Override
    public void showFailure(String downloadUrl) {
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty));
            return;
        }
        // The file name is whatever follows the last slash: ".../a/paper.pdf" gives "paper.pdf". A
        // URL without a slash gives "", so the path ends at the paper's folder.
        String fileName = downloadUrl.lastIndexOf("/") == -1 ? "" : downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        // Files are saved in a per-paper folder under the download_test_paper cache directory.
        String savePath = CacheDirUtils.getCacheDir(this, "download_test_paper") + File.separator + paperId + File.separator + fileName;
        CacheDirUtils.prepareFile(savePath);
        if (downloadDialog == null) {
            downloadDialog = new HomeDownloadDialog();
            downloadDialog.setDismissListener(this);
        }
        // Captured so the anonymous listener calls this activity's DownloadListener methods rather
        // than its own methods of the same names.
        DownloadListener listener = this;
        // setPath(..., false) treats the path as a file. The task always downloads again even if
        // the file exists, retries up to 5 times, and reports progress at most 300 times, at least
        // 400 ms apart. The tag paperId becomes the dialog's fragment tag in pending.
        downloadTask = FileDownloader.getImpl().create(downloadUrl).setPath(savePath, false).setForceReDownload(true)
                .setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(paperId)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        listener.completed(task);
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        listener.pending(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        listener.progress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        listener.error(task, e);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        listener.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        listener.warn(task);
                    }
                });
        // downloadTask is assigned before it starts, so the download button's isRunning check sees
        // this task.
        downloadTask.start();
    }

    /**
     * True only while the dialog fragment is attached and its Dialog is on screen. progress and
     * completed use it to skip a dialog that is closed.
     */
    private boolean dialogShowing() {
        return downloadDialog != null && downloadDialog.isAdded() && downloadDialog.getDialog() != null && downloadDialog.getDialog().isShowing();
    }

    private void dismissDialog() {
        if (dialogShowing()) {
            // After the state is saved, a plain dismiss would throw, so dismissAllowingStateLoss
            // is used instead.
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        // Shows the dialog only if it is not already added; later pending calls while it is added
        // do nothing.
        if (downloadDialog != null && !downloadDialog.isAdded()) {
            downloadDialog.show(getSupportFragmentManager(), String.valueOf(task.getTag()));
        }
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (dialogShowing()) {
            downloadDialog.updateProgress(soFarBytes, totalBytes);
        }
    }

    @Override
    public void completed(BaseDownloadTask task) {
        ToastUtils.show(AppUtils.getString(R.string.download_complete));
        if (adapter != null) {
            // Item 0's content is the header entity from onViewSuccess. Raising its download count
            // and notifying position 0 redraws only the header.
            HomeMathTestPaperDetailEntity entity = (HomeMathTestPaperDetailEntity) adapter.getData().get(0).getContent();
            entity.setDownLoadNum(++downloadNum);
            adapter.notifyItemChanged(0);
        }
        if (dialogShowing()) {
            // If external storage is not mounted, the dialog stays open and the file is not
            // opened.
            if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                return;
            }
            dismissDialog();
            // The file is opened only while the dialog is showing. Otherwise the download ends
            // with just the toast and the count.
            CacheDirUtils.openFile(this, new File(task.getTargetFilePath()), CacheDirUtils.getFileName(task.getTargetFilePath()), 1);
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // Running out of space gets its own message; every other error asks the user to reload.
        ToastUtils.show(AppUtils.getString(task.getErrorCause() instanceof FileDownloadOutOfSpaceException ? R.string.insufficient_memory_capacity : R.string.download_error_please_reload));
        dismissDialog();
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        ToastUtils.show(AppUtils.getString(R.string.download_discontinuity));
        dismissDialog();
    }

    @Override
    public void warn(BaseDownloadTask task) {
        // FileDownloader calls warn when an identical task is already in progress, so this one
        // will not report progress and the dialog is closed.
        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue));
        dismissDialog();
    }

    /** Closing the dialog pauses the download. */
    @Override
    public void onDismiss() {
        if (downloadTask != null) {
            // Pausing stops the transfer. Because re-download is forced, the next attempt fetches
            // the file from the start.
            downloadTask.pause();
        }
    }

    @Override
    public void onLeftClick() {
        // The result code is 1, the same number as the request code, and the extras use the keys
        // the caller reads.
        Intent intent = new Intent();
        intent.putExtra("readNum", readNum);
        intent.putExtra("downloadNum", downloadNum);
        intent.putExtra("selectPosition", selectPosition);
        setResult(1, intent);
        super.onLeftClick();
    }

    @Override
    public void onBackPressed() {
        // The result is set before the back handling finishes the screen, so the caller gets the
        // counts on either way out.
        onLeftClick();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pausing stops a running transfer so it does not keep going after the screen is gone.
        if (downloadTask != null) {
            downloadTask.pause();
        }
        super.onDestroy();
    }
}
