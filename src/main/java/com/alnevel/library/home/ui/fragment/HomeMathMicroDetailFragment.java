/*
 * Shows the detail screen for one micro-topic, whose id comes from the fragment arguments. It asks
 * the presenter to load the detail, then fills the header counters and builds a tab pager. Thumbs
 * clicks and export clicks also go through the presenter. Its answers come back through
 * onViewSuccess (the entity), showLoading (the new thumbs state) and showMessage (treated as a
 * download URL). A FileDownloader task forwards every state change to this fragment through
 * downloadListener, and those callbacks drive a HomeDownloadDialog. Dismissing that dialog pauses
 * the task. Selecting a tab posts the loaded detail as a sticky EventBus event with tag 8, which
 * the child pages subscribe to.
 */
package com.alnevel.library.home.ui.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.home.R;
import com.alnevel.library.home.dialog.HomeDownloadDialog;
import com.alnevel.library.home.impl.HomeMathMicroTrainDetailPresenterImpl;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.home.HomeMathMicroDetailEntity;
import com.alnevel.library.widget.custom.CustomViewPager;

import home.callback.MathMicroDetailListener;

import toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.util.AppUtils;
import app.util.CacheDirUtils;

import app.download.DismissListener;
import app.download.DownloadListener;

import testpaper.HomeMathTrainPagerAdapter;

import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException;

/** 微专题详情 */
public class HomeMathMicroDetailFragment extends BaseMvpFragment2<HomeMathMicroTrainDetailPresenterImpl, HomeMathMicroDetailEntity> implements MathMicroDetailListener, DownloadListener, DismissListener, TabLayout.OnTabSelectedListener {
    /**
     * Read from the arguments in initCreate, then sent with every presenter call, used as the
     * download task tag and used as the folder name under the download cache directory.
     */
    private String microTopicsId;
    /**
     * Local copies of the server counts, so thumbs and downloads can update the header text
     * without reloading the detail.
     */
    private int downloadNum;
    private int thumbsNum;
    /**
     * Current thumbs state; it starts as the negation of data.isFlag(), is sent unchanged to
     * toggleThumbs, and is then replaced by the flag showLoading receives.
     */
    private boolean thumbsSelected;

    @BindView(R.id.tv_micro_detail_header_title)
    AppCompatTextView tvHeaderTitle;
    @BindView(R.id.tv_micro_detail_header_info)
    AppCompatTextView tvHeaderInfo;
    @BindView(R.id.tv_micro_detail_header_school_count)
    AppCompatTextView tvSchoolCount;
    @BindView(R.id.tv_micro_detail_header_pre_count)
    AppCompatTextView tvPreCount;
    @BindView(R.id.tv_micro_detail_header_download_count)
    AppCompatTextView tvDownloadCount;
    @BindView(R.id.tab_layout_micro_detail)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_micro_detail)
    CustomViewPager viewPaper;
    @BindView(R.id.ll_math_micro_bottom)
    LinearLayout llMicroBottom;
    @BindView(R.id.tv_topic_detail_thumbs)
    AppCompatTextView tvDetailThumbs;

    /**
     * Stays null until the first onViewSuccess; showLoading and onTabSelected do nothing with it
     * while it is null.
     */
    private HomeMathMicroDetailEntity microDetail;
    @BindArray(R.array.home_micro_topic_detail_tab_array)
    String[] tabValues;
    @BindString(R.string.home_micro_topic_detail_info_format)
    String infoFormat;
    @BindString(R.string.home_micro_topic_detail_school_count)
    String schoolCountFormat;
    @BindString(R.string.home_micro_topic_detail_pre_count)
    String preCountFormat;
    @BindString(R.string.home_micro_topic_detail_download_count)
    String downloadCountFormat;
    /**
     * Set to this in initCreate; the anonymous FileDownloader listener forwards callbacks only
     * while this is non-null.
     */
    private DownloadListener downloadListener;
    /**
     * Created lazily on the first download and then reused for later downloads, so its dismiss
     * listener is registered only once.
     */
    private HomeDownloadDialog downloadDialog;
    /**
     * Holds the most recent task only; each startDownload replaces it, and onDismiss and
     * onDestroyView pause whatever it holds.
     */
    private BaseDownloadTask downloadTask;

    /**
     * The id is stored under "microTopicsId", the same key initCreate reads back, with "" as its
     * default.
     */
    public static HomeMathMicroDetailFragment newInstance(String microTopicsId) {
        HomeMathMicroDetailFragment fragment = new HomeMathMicroDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("microTopicsId", microTopicsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_micro_detail;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no argument bundle there is no id to load, so the empty status layout is shown and
        // neither the listener nor the first request is set up.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
        } else {
            microTopicsId = bundle.getString("microTopicsId", "");
            downloadListener = this;
            tabLayout.addOnTabSelectedListener(this);
            // The first load reuses the retry hook, so the initial load and a retry send the same
            // request.
            onStatusRetry();
        }
    }

    /**
     * Thumbs sends the current state so the presenter can flip it; download only requests an
     * export, and the file transfer itself starts in showMessage.
     */
    @OnClick({R.id.tv_topic_detail_thumbs, R.id.tv_topic_detail_download})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id==R.id.tv_topic_detail_thumbs) {
            mPresenter.toggleThumbs(thumbsSelected, microTopicsId);
        } else if (id==R.id.tv_topic_detail_download) {
            mPresenter.exportMicroTopic(microTopicsId);
        }
    }

    @Override
    public void onViewSuccess(HomeMathMicroDetailEntity data) {
        // Skips all view updates once the host activity is finishing, because the response can
        // arrive after the screen is closing.
        if (mActivity.isFinishing()) return;
        this.microDetail = data;
        this.thumbsSelected = !data.isFlag();
        this.downloadNum = data.getDownloadNum();
        this.thumbsNum = data.getThumbsNum();
        tvHeaderTitle.setText(data.getName());
        // Header info is the creator plus the thumbs count; showLoading re-renders this same
        // format from the local thumbsNum.
        tvHeaderInfo.setText(String.format(infoFormat, data.getCreator(), String.valueOf(data.getThumbsNum())));
        tvDetailThumbs.setSelected(thumbsSelected);
        tvSchoolCount.setText(String.format(schoolCountFormat, String.valueOf(data.getSchoolNum())));
        tvPreCount.setText(String.format(preCountFormat, String.valueOf(data.getTeacherNum())));
        tvDownloadCount.setText(String.format(downloadCountFormat, String.valueOf(data.getDownloadNum())));

        // A new adapter is built on each success, and the offscreen limit is set to its page count
        // so every tab page stays alive instead of being recreated on swipe.
        HomeMathTrainPagerAdapter adapter = new HomeMathTrainPagerAdapter(getChildFragmentManager(), tabValues);
        viewPaper.setOffscreenPageLimit(adapter.getCount());
        viewPaper.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPaper);
    }

    @Override
    public void showMessage(String downloadUrl) {
        if (mActivity.isFinishing()) return;
        // The string received here is used as the download URL; the target file is prepared before
        // the task starts writing to it.
        String path = buildSavePath(microTopicsId, downloadUrl);
        CacheDirUtils.prepareFile(path);
        startDownload(path, downloadUrl, microTopicsId);
    }

    @Override
    public void showLoading(boolean flag) {
        if (mActivity.isFinishing()) return;
        // The flag is the new thumbs state, so the count moves by one in that direction. For
        // example, a count of 0 with flag false becomes -1 and is clamped back to 0.
        if (AppUtils.isNotNull(microDetail)) {
            this.thumbsSelected = flag;
            tvDetailThumbs.setSelected(flag);
            if (thumbsSelected) {
                thumbsNum++;
            } else {
                thumbsNum--;
                if (thumbsNum<=0) {
                    thumbsNum = 0;
                }
            }
            tvHeaderInfo.setText(String.format(infoFormat, microDetail.getCreator(), String.valueOf(thumbsNum)));
        }
    }

    /**
     * Opens the finished download through CacheDirUtils, using a file type worked out from the
     * path.
     */
    private void openDownloadedFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        CacheDirUtils.openFile(mActivity, file, CacheDirUtils.getFileType(path), 1);
    }

    /**
     * Creates the dialog only once with this as its dismiss listener, then builds and starts a
     * fresh task for every request.
     */
    private void startDownload(String destPath, String downloadUrl, Object tag) {
        if (downloadDialog==null) {
            downloadDialog = new HomeDownloadDialog();
            downloadDialog.setDismissListener(this);
        }
        downloadTask = buildDownloadTask(destPath, downloadUrl, tag);
        downloadTask.start();
    }

    /**
     * setPath(destPath, false) treats destPath as the file itself; force re-download ignores an
     * existing file, failures retry up to 5 times, and progress fires at most 300 times at least
     * 400 ms apart.
     */
    private BaseDownloadTask buildDownloadTask(String destPath, String downloadUrl, Object tag) {
        return FileDownloader.getImpl().create(downloadUrl)
                .setPath(destPath, false)
                .setForceReDownload(true)
                .setAutoRetryTimes(5)
                .setCallbackProgressTimes(300)
                .setCallbackProgressMinInterval(400)
                .setTag(tag)
                .setListener(new FileDownloadSampleListener() {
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

    /**
     * Progress is drawn only while the dialog is attached and visibly showing, so updates that
     * arrive before pending or after dismissal are dropped.
     */
    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (downloadDialog!=null && downloadDialog.isAdded() && downloadDialog.getDialog()!=null && downloadDialog.getDialog().isShowing()) {
            downloadDialog.updateProgress(soFarBytes, totalBytes);
        }
    }

    /**
     * The dialog is shown when the task becomes pending, using the task tag (the micro-topic id)
     * as the fragment tag; the isAdded check stops a second show.
     */
    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        if (downloadDialog!=null && !downloadDialog.isAdded()) {
            downloadDialog.show(getChildFragmentManager(), task.getTag().toString());
        }
    }

    /**
     * Reached both for external pauses and for the pause triggered by dismissing the dialog; in
     * the second case the dialog is no longer showing, so only the toast appears.
     */
    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        ToastUtils.show(AppUtils.getString(R.string.download_discontinuity));
        if (downloadDialog!=null && downloadDialog.isAdded() && downloadDialog.getDialog()!=null && downloadDialog.getDialog().isShowing()) {
            // After the host has saved state, a plain dismiss would throw, so the state-loss
            // variant is used; the same choice is repeated in error, completed and warn.
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        // The error type is read from task.getErrorCause() rather than the callback argument e; only
        // FileDownloadOutOfSpaceException gets the storage message.
        if (task.getErrorCause() instanceof FileDownloadOutOfSpaceException) {
            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity));
        } else {
            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload));
        }
        // Closes the dialog the same way paused does, after the error toast.
        if (downloadDialog!=null && downloadDialog.isAdded() && downloadDialog.getDialog()!=null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    @Override
    public void completed(BaseDownloadTask task) {
        ToastUtils.show(AppUtils.getString(R.string.download_complete));
        // The download counter is increased locally and shown at once, without reloading the
        // detail.
        downloadNum++;
        tvDownloadCount.setText(String.format(downloadCountFormat, String.valueOf(downloadNum)));
        if (downloadDialog!=null && downloadDialog.isAdded() && downloadDialog.getDialog()!=null && downloadDialog.getDialog().isShowing()) {
            // If external storage is not mounted, the method returns here, leaving the dialog open
            // and the file unopened.
            if (!Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) return;
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
            openDownloadedFile(task.getTargetFilePath());
        }
    }

    /**
     * Warn is raised when the same task is already queued; the user is told and the dialog is
     * closed.
     */
    @Override
    public void warn(BaseDownloadTask task) {
        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue));
        if (downloadDialog!=null && downloadDialog.isAdded() && downloadDialog.getDialog()!=null && downloadDialog.getDialog().isShowing()) {
            if (downloadDialog.isStateSaved()) {
                downloadDialog.dismissAllowingStateLoss();
            } else {
                downloadDialog.dismiss();
            }
        }
    }

    /**
     * The file name is the text after the last '/' of the URL. For example, id "42" and
     * "a/b/c.pdf" give cacheDir/42/c.pdf; an empty URL or one without '/' leaves the name empty,
     * so the path ends with a separator.
     */
    private String buildSavePath(String micrId, String downloadUrl) {
        String fileName = "";
        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.lastIndexOf("/")!=-1) {
            fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(CacheDirUtils.getCacheDir(mActivity, "download_test_paper")).append(File.separator);
        sb.append(micrId).append(File.separator);
        sb.append(fileName);
        return sb.toString();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The event is sticky, so child pages that register after it was posted still receive the
        // detail.
        if (tab!=null) {
            if (AppUtils.isNotNull(microDetail)) {
                EventBus.getDefault().postSticky(new EventBusEntity(8, microDetail));
            }
            // The bottom bar with thumbs and download is hidden only on the first tab.
            llMicroBottom.setVisibility(tab.getPosition()!=0?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Closing the download dialog pauses the current task rather than cancelling it.
     */
    @Override
    public void onDismiss() {
        if (downloadTask!=null) {
            downloadTask.pause();
        }
    }

    /**
     * Also called by the child page when the user taps its retry image.
     */
    @Override
    protected void onStatusRetry() {
        mPresenter.loadMicroTopicDetail(microTopicsId);
    }

    @Override
    protected HomeMathMicroTrainDetailPresenterImpl initPresenter() {
        return new HomeMathMicroTrainDetailPresenterImpl(this);
    }

    @Override
    public void onDestroyView() {
        // The task is paused, then FileDownloader.getImpl().pauseAll() is called, before the view goes away so
        // callbacks stop touching unbound views.
        if (downloadTask!=null) {
            downloadTask.pause();
            FileDownloader.getImpl().pauseAll();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
