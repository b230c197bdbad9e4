/*
 * Shows the detail of one micro topic and lets the user like it or download its file. initView
 * installs a tab listener and calls onStatusRetry, which asks the view model for the detail.
 * onRequestSuccess then observes three streams: the detail fills the header and the tab pager, the
 * thumbs reply adjusts the like count, and the download reply starts a FileDownloader task. Each
 * callback of that task is forwarded through listener back into this fragment, where it drives
 * HomeDownloadDialog: pending shows it, progress updates it, and warn, paused, error and completed
 * close it. The fields entity, downloadCount and thumbsCount hold the state that the header texts
 * are rebuilt from.
 */
package home.mathtrain

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeFragmentMicroDetailNewBinding
import com.alnevel.library.home.dialog.HomeDownloadDialog
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.home.HomeMathMicroDetailNewEntity
import ui.ext.setOnClickListeners
import app.shared.getSubjectId
import toast.ToastUtils
import app.util.AppUtils
import app.util.CacheDirUtils
import app.download.DismissListener
import app.download.DownloadListener
import home.microtopic.MathTrainDetailViewModel
import org.greenrobot.eventbus.EventBus
import testpaper.TabPagerAdapter
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import java.io.File

class MicroDetailFragment : BaseVbFragment<MathTrainDetailViewModel, HomeFragmentMicroDetailNewBinding>(),
    DismissListener, DownloadListener {

    /**
     * Latest detail received. It is null until the first load, and it is re-posted as sticky event
     * 26 whenever a tab is selected.
     */
    private var entity: HomeMathMicroDetailNewEntity? = null
    /**
     * Seeded from downloadNum and raised by one on each completed callback, so the header count
     * grows without reloading the detail.
     */
    private var downloadCount = 0
    /**
     * Seeded from thumbsNum and then moved up or down by each thumbs reply.
     */
    private var thumbsCount = 0
    private var downloadTask: BaseDownloadTask? = null
    private var downloadDialog: HomeDownloadDialog? = null
    /**
     * Set to this in initView. The task's sample listener calls through it with ?., so a null
     * listener would silently drop every download callback.
     */
    private var listener: DownloadListener? = null
    /**
     * Read from the argument key written by newInstance. It is an empty string when the arguments
     * or the key are absent.
     */
    private val topicsId by lazy { arguments?.getString("microTopicsId", "") ?: "" }
    private val fragments = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        // Must be assigned before any download task is created, because createDownloadTask
        // forwards to this field.
        listener = this
        mBind.tabLayoutMicroDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (AppUtils.isNotNull(entity)) {
                        // Re-posted as a sticky event so that a tab page registering with EventBus
                        // later still receives the current entity.
                        EventBus.getDefault().postSticky(EventBusEntity(26, entity))
                    }
                    // 第一个页签隐藏底部操作栏
                    mBind.homeItemMathMicroBottom.llMathMicroBottom
                        .visibility = if (it.position == 0) View.GONE else View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
        // The same call serves as the initial load and as the retry action.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // When the detail is null, the empty UI is shown instead of filling the header.
        mViewModel.mathDetail.observe(this) { b ->
            b?.let {
                entity = it
                downloadCount = it.downloadNum
                mBind.homeItemMathMicroTop.tvMicroDetailHeaderTitle.text = entity?.name
                mBind.homeItemMathMicroTop.tvMicroDetailHeaderInfo.text = "点赞:${entity?.thumbsNum}"
                thumbsCount = it.thumbsNum
                mBind.homeItemMathMicroTop.tvMicroDetailHeaderSchoolCount.text = "预览学校：${entity?.schoolNum}"
                mBind.homeItemMathMicroTop.tvMicroDetailHeaderPreCount.text = "预览次数：${entity?.teacherNum}"
                mBind.homeItemMathMicroTop.tvMicroDetailHeaderDownloadCount.text =
                    "下载次数：${entity?.downloadNum}"
                // A new adapter is built on every detail emission, with tab titles taken from the
                // string array.
                val adapter = TabPagerAdapter(
                    childFragmentManager,
                    resources.getStringArray(R.array.home_micro_topic_detail_tab_array)
                )
                // The like button's selected state mirrors entity.flag, and a null entity leaves
                // it unselected. The selected state is what the thumbs click sends to the view
                // model later.
                mBind.homeItemMathMicroBottom.tvTopicDetailThumbs.isSelected = entity?.flag ?: false
                mBind.viewPagerMicroDetail.adapter = adapter
                // A limit equal to the page count keeps every page alive, so switching tabs does
                // not recreate any page.
                mBind.viewPagerMicroDetail.offscreenPageLimit = adapter.count
                mBind.tabLayoutMicroDetail.setupWithViewPager(mBind.viewPagerMicroDetail)
                EventBus.getDefault().postSticky(EventBusEntity(26, entity))
                // Hidden at first because setupWithViewPager leaves the first tab selected, and
                // the tab listener hides the bar for position 0.
                mBind.homeItemMathMicroBottom.llMathMicroBottom.visibility = View.GONE
            } ?: kotlin.run {
                showEmptyUi()
            }
        }
        // The emitted string is used as the download URL. Its last path segment also names the
        // file under download_test_paper/<topicsId>/.
        mViewModel.download.observe(viewLifecycleOwner) { s ->

            val saveDirDir = buildSavePath(topicsId, s)
            CacheDirUtils.ensureDirectory(saveDirDir)
            startTask(saveDirDir, s, topicsId)
        }

        // True means the button was selected, so the like is taken back: for example 3 becomes 2,
        // and 0 stays 0. False adds one and selects the button.
        mViewModel.thumbs.observe(viewLifecycleOwner) {
            if (it) {
                if (thumbsCount != 0) {
                    thumbsCount -= 1
                }
            } else {
                thumbsCount += 1
            }

            mBind.homeItemMathMicroBottom.tvTopicDetailThumbs.isSelected = !it
            mBind.homeItemMathMicroTop.tvMicroDetailHeaderInfo.text = "点赞:${thumbsCount}"

        }
    }

    override fun onStatusRetry() {
        // The request is keyed by the shared subject id together with this topic's id.
        mViewModel.getDataDetail(getSubjectId().toString(), topicsId)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.homeItemMathMicroBottom.tvTopicDetailDownload, mBind.homeItemMathMicroBottom.tvTopicDetailThumbs) {
            when (it) {
                mBind.homeItemMathMicroBottom.tvTopicDetailDownload -> {
                    // Only the request starts here. The resulting URL arrives through the download
                    // observer, which starts the task.
                    mViewModel.download(entity?.mpId.toString())
                }
                mBind.homeItemMathMicroBottom.tvTopicDetailThumbs -> {
                    // Sends the current selected state so the view model knows whether to like or
                    // unlike. The thumbs observer then flips the button.
                    mViewModel.thumbs(mBind.homeItemMathMicroBottom.tvTopicDetailThumbs.isSelected,topicsId)
                }
            }
        }
    }


    /**
     * 开始下载任务
     *
     * @param name     文件保存路径
     * @param url      下载连接
     */
    private fun startTask(name: String, url: String, category: Any?) {
        // The dialog is created once and reused. Registering this fragment as its dismiss listener
        // routes closing the dialog to onDismiss.
        if (downloadDialog == null) {
            downloadDialog = HomeDownloadDialog()
            downloadDialog!!.setDismissListener(this)
        }
        // A new task is built for each request and replaces the previous reference.
        downloadTask = createDownloadTask(name, url, category);
        downloadTask!!.start();
    }


    /**
     * Closing the dialog pauses this task and also every other FileDownloader task.
     */
    override fun onDismiss() {
        if (downloadTask != null) {
            downloadTask!!.pause();
            // 停止所有
            FileDownloader.getImpl().pauseAll();
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    //下载文件的保存路径
    private fun buildSavePath(s: String, url: String?): String {
        var fullFileName = ""
        if (!TextUtils.isEmpty(url) && url!!.indexOf("/") != -1) {
            fullFileName = url.substring(url.lastIndexOf("/") + 1)
        }
        return CacheDirUtils.getDir(mActivity, "download_test_paper").toString() + File.separator + s + File.separator + fullFileName
    }

    /**
     * Called when the same task is already queued. A toast is shown and the visible dialog is
     * closed.
     */
    override fun warn(task: BaseDownloadTask) {
        ToastUtils.showToast(AppUtils.getString(R.string.already_in_download_queue));
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.getDialog() != null && downloadDialog!!.getDialog()?.isShowing() == true) {
            // After onSaveInstanceState a plain dismiss would throw, so the loss-allowing variant
            // is used then.
            if (downloadDialog!!.isStateSaved()) {
                downloadDialog!!.dismissAllowingStateLoss();
            } else {
                downloadDialog!!.dismiss();
            }
        }
    }

    /**
     * @param sofar        已经下载好了的
     * @param total        整个文件的大小
     *
     */
    override fun paused(task: BaseDownloadTask, sofar: Int, total: Int) {
        ToastUtils.showToast(AppUtils.getString(R.string.download_discontinuity));
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.getDialog() != null && downloadDialog!!.getDialog()?.isShowing() == true) {
            if (downloadDialog!!.isStateSaved()) {
                downloadDialog!!.dismissAllowingStateLoss();
            } else {
                downloadDialog!!.dismiss();
            }
        }
    }

    /**
     * Shows the dialog only if it is not already added. The task tag, which is topicsId, becomes
     * the fragment tag.
     */
    override fun pending(task: BaseDownloadTask, so_far: Int, total: Int) {
        if (downloadDialog != null && !downloadDialog!!.isAdded) {
            downloadDialog!!.show(getChildFragmentManager(), task.tag.toString() + "");
        }
    }

    override fun error(task: BaseDownloadTask, e: Throwable?) {
        // A full disk gets its own message, and every other cause gets the generic reload message.
        if (task.errorCause is FileDownloadOutOfSpaceException) {
            ToastUtils.showToast(AppUtils.getString(R.string.insufficient_memory_capacity));
        } else {
            ToastUtils.showToast(AppUtils.getString(R.string.download_error_please_reload));
        }
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.getDialog() != null && downloadDialog!!.getDialog()?.isShowing() == true) {
            if (downloadDialog!!.isStateSaved()) {
                downloadDialog!!.dismissAllowingStateLoss();
            } else {
                downloadDialog!!.dismiss();
            }
        }
    }

    override fun progress(task: BaseDownloadTask, sofar: Int, total: Int) {
        // Progress is drawn only while the dialog is showing. Progress callbacks come at most 300
        // times and no more often than every 400 ms.
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.getDialog() != null && downloadDialog!!.getDialog()?.isShowing() == true) {
            downloadDialog!!.updateProgress(sofar, total);
        }
    }

    override fun completed(task: BaseDownloadTask) {
        ToastUtils.showToast(AppUtils.getString(R.string.download_complete));
        // The count rises even when no dialog is showing.
        downloadCount += 1
        mBind.homeItemMathMicroTop.tvMicroDetailHeaderDownloadCount.text = "下载次数：${downloadCount}"
        if (downloadDialog != null && downloadDialog!!.isAdded && downloadDialog!!.getDialog() != null && downloadDialog!!.getDialog()?.isShowing() == true) {
            // If external storage is not mounted, the method returns early, leaving the dialog
            // open and the file unopened.
            if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                return;
            }
            if (downloadDialog!!.isStateSaved) {
                downloadDialog!!.dismissAllowingStateLoss();
            } else {
                downloadDialog!!.dismiss();
            }
            // The file is opened only on the branch where the dialog was showing.
            openDownloadedFile(task.getTargetFilePath())
        }
    }

    //打开下载的文件
    private fun openDownloadedFile(path: String) {
        var savePath = path
        val getTarget: File = File(savePath)
        if (!getTarget.exists()) {
            getTarget.mkdirs()
        }
        // The MIME type is derived from the path string itself.
        CacheDirUtils.openFile(mActivity, getTarget, CacheDirUtils.getMimeType(savePath), 1);
    }

    private fun createDownloadTask(name: String, url: String, category: Any?): BaseDownloadTask? {
        // The false flag marks name as a file path rather than a directory. Force re-download
        // fetches the file again even if it exists, and up to 5 automatic retries are made.
        return FileDownloader.getImpl().create(url).setPath(name, false).setForceReDownload(true).setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(category).setListener(object : FileDownloadSampleListener() {
            // Each override keeps the base behaviour, then forwards the event to the fragment
            // through listener.
            override fun completed(task: BaseDownloadTask) {
                super.completed(task)
                listener?.completed(task)
            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.pending(task, soFarBytes, totalBytes)
                listener?.pending(task, soFarBytes, totalBytes)
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                listener?.progress(task, soFarBytes, totalBytes)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                super.error(task, e)
                listener?.error(task, e)
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.paused(task, soFarBytes, totalBytes)
                listener?.paused(task, soFarBytes, totalBytes)
            }

            override fun warn(task: BaseDownloadTask) {
                super.warn(task)
                listener?.warn(task)
            }
        })
    }


    companion object {
        /**
         * 新实例
         *
         * @param mpId 微专题id
         */
        fun newInstance(mpId: String): MicroDetailFragment {
            // The id is stored under the key that topicsId reads lazily.
            val fragment = MicroDetailFragment()
            val bundle = Bundle()
            bundle.putString("microTopicsId", mpId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
