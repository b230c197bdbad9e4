/*
 * Shows the detail page for one item passed in by `launch`, with a two-tab pager, a like toggle
 * and a list of downloadable attachments. `initView` reads the item, stores its `pcId` in the view
 * model and requests the detail data through `onStatusRetry`. `onRequestSuccess` registers
 * observers: detail data goes to `bindInfo` (attachments and tabs), message data to
 * `startDownload`, and the thumb result to `toggleThumbs`. All downloads share `downloadTask` and
 * `downloadPopWindow`. A finished download writes its file path back onto the matching
 * `Enclosure`, so a later tap opens that file instead of downloading it again.
 */
package com.alnevel.library.paper.fifty.activity

import app.support.TrackingUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.status.ProgressLayout
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftySubjectActivityInfoDetailBinding
import com.alnevel.library.paper.fifty.entity.Enclosure
import com.alnevel.library.paper.fifty.entity.FiftySubjectHomeItemEntity
import com.alnevel.library.paper.fifty.entity.FiftySubjectInfoRootEntity
import com.alnevel.library.paper.fifty.popup.FiftyDownloadListPopWindow
import com.alnevel.library.paper.fifty.popup.FiftyDownloadPoWindow
import ui.ext.ViewUtils
import com.lxj.xpopup.XPopup
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import app.ext.LoadingUtil
import app.ext.bindWithViewPager
import app.ext.createLoadBuilder
import app.fifty.FiftySubjectInfoFragment
import java.io.File
import app.loading.LoadingDialogEntity
import com.kingja.loadsir.core.LoadSir
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import toast.ToastUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.CacheDirUtils
import paper.fifty.viewmodel.FiftySubjectHomeViewModel

/**
 * 招式详解
 */
class FiftySubjectInfoActivity : BaseVbActivity<FiftySubjectHomeViewModel, FiftySubjectActivityInfoDetailBinding>() {

    companion object Launcher {
        /**
         * Puts the item under the key "product", which `initView` reads back with `!!`, so the
         * activity must be started with that extra.
         */
        fun launch(product: FiftySubjectHomeItemEntity) {
            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.finish, "访问招式详解")
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            AppUtils.startActivityWithExtras(FiftySubjectInfoActivity::class.java, bundle)
        }
    }

    /**
     * Holds only the most recently created task; starting another download replaces this
     * reference, so the popup's pause action reaches only the newest task.
     */
    internal var downloadTask: BaseDownloadTask? = null
    /**
     * Item id used as the view-model input, the request argument, the download subfolder name and
     * the task tag.
     */
    internal var pcId: Int = 0
    private lateinit var homeEntity: FiftySubjectHomeItemEntity
    /**
     * Its size is the adapter's page count and the offscreen limit, so it must match the two
     * fragments added in `setupTabs`.
     */
    internal val tabTitles = arrayListOf("招式", "训练题")
    internal val downloadPopWindow: FiftyDownloadPoWindow by lazy { FiftyDownloadPoWindow(this) }
    internal val fragments = ArrayList<FiftySubjectInfoFragment>()
    /**
     * Rebuilt on each `bindInfo`; indices are the positions the download list popup reports, and
     * `fileDownLoadPath` is filled in by the completed callback.
     */
    internal val enclosures = ArrayList<Enclosure>()


    /**
     * Joins the cache root with folder and file, e.g. root R, dirName "12" and fileName "a.pdf"
     * give R/12/a.pdf.
     */
    internal fun buildSavePath(dirName: String, fileName: String): String {
        val root = CacheDirUtils.getDiskCacheDir(this, "download_test_paper")
        return root.toString() + File.separator + dirName + File.separator + fileName
    }

    /**
     * The path is a file path, not a directory (`false`); an existing file is always downloaded
     * again; up to 5 automatic retries; at most 300 progress callbacks, each at least 400 ms
     * apart. `fileName` is used only to find the enclosure to update on completion.
     */
    internal fun newDownloadTask(path: String, url: String, tag: Any, fileName: String): BaseDownloadTask {
        return FileDownloader.getImpl().create(url).setPath(path, false).setForceReDownload(true).setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(tag)
                .setListener(object : FileDownloadSampleListener() {
                    override fun completed(task: BaseDownloadTask) {
                        super.completed(task)
                        downloadPopWindow.dismiss()
                        // The popup is dismissed first, so an unmounted external storage still
                        // closes it but skips recording the path and opening the file.
                        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
                        // Every enclosure whose name equals `fileName` gets the path, so duplicate
                        // names are all marked; an empty `fileName` matches only enclosures with
                        // an empty name.
                        for (enclosure in enclosures) {
                            if (enclosure.fileName == fileName) {
                                enclosure.fileDownLoadPath = task.targetFilePath
                            }
                        }
                        CacheDirUtils.openFile(this@FiftySubjectInfoActivity, task.targetFilePath)
                    }


                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        super.error(task, e)
                        // The task's `errorCause` decides between the out-of-space message and the
                        // generic reload message.
                        if (task.errorCause is FileDownloadOutOfSpaceException) {
                            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                        } else {
                            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                        }
                        downloadPopWindow.dismiss()
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.paused(task, soFarBytes, totalBytes)
                        downloadPopWindow.dismiss()
                    }

                    // Pending is where the progress popup appears; `progress` then feeds it byte
                    // counts and every terminal callback dismisses it.
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.pending(task, soFarBytes, totalBytes)
                        downloadPopWindow.showDialog()
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.progress(task, soFarBytes, totalBytes)
                        downloadPopWindow.updateProgress(soFarBytes, totalBytes)
                    }

                    // The toast reports the download as already queued, and the popup is closed.
                    override fun warn(task: BaseDownloadTask) {
                        super.warn(task)
                        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                        downloadPopWindow.dismiss()
                    }
                })
    }


    /**
     * `s` is both the download URL and the last component of the save path. The empty `fileName`
     * means completion records no enclosure path. The cancel action is set before the task starts
     * so the popup shown by `pending` already has it.
     */
    private fun startDownload(s: String) {
        // 弹窗提示
        downloadPopWindow.onCancelAction = PauseAction(this)
        val savePath = buildSavePath(pcId.toString(), s)
        CacheDirUtils.ensureDir(savePath)
        downloadTask = newDownloadTask(savePath, s, pcId, "")
        downloadTask?.start()
    }

    /**
     * The thumb result value is ignored; the toggle only happens while detail data is loaded.
     * Example: unselected with `thumbsNum` 7 becomes selected with 8, and a second result brings
     * it back to 7.
     */
    private fun toggleThumbs(o: Any?) {
        mViewModel.getInfoRoot().value?.also {
            mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected = !mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected
            if (mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected) {
                it.thumbsNum = it.thumbsNum + 1
            } else {
                it.thumbsNum = it.thumbsNum - 1
            }
            mBind.fiftyInfoInclude.fiftyInfoHeadName.text = "点赞：${it.thumbsNum}"
        }
    }

    /**
     * A null emission shows the empty UI and leaves the previous attachments and tabs in place.
     * Details with an empty `fileUrl` are skipped. An empty `fileName` falls back to the text
     * after the last "/", e.g. "x/y/a.pdf" gives "a.pdf". A URL with no "/" yields the whole
     * string because -1 + 1 = 0.
     */
    private fun bindInfo(it: FiftySubjectInfoRootEntity?) {
        if (it == null) {
            showEmptyUi()
            return
        }
        mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected = it.flag
        mBind.fiftyInfoInclude.fiftyInfoHeadName.text = "点赞：${it.thumbsNum}"
        // Each emission of the detail data replaces the enclosures, and setupTabs the fragments.
        enclosures.clear()
        for (details in it.details) {
            if (!TextUtils.isEmpty(details.fileUrl)) {
                var fileName: String = details.fileName
                if (fileName.isEmpty()) {
                    fileName = details.fileUrl.substring(details.fileUrl.lastIndexOf("/") + 1, details.fileUrl.length)
                }
                enclosures.add(Enclosure(fileName, details.fileUrl))
            }
        }
        setupTabs()
    }

    /**
     * `FileDownloader.setup` runs before any task can be created, and the product id is stored
     * before `onStatusRetry` issues the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("招式详解")
        homeEntity = intent.getParcelableExtra<FiftySubjectHomeItemEntity>("product")!!
        pcId = homeEntity.pcId
        mViewModel.productId().value = pcId
        mBind.fiftyInfoInclude.fiftyInfoHeadTitle.text = homeEntity.pcName
        FileDownloader.setup(this)
        onStatusRetry()
    }

    /**
     * Adds `ProgressLayout` as a page-status callback.
     */
    override fun loadSirCallBackInit(): LoadSir? {
        return createLoadBuilder().addCallback(ProgressLayout()).build()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewUtils.setOnClick(mBind.fiftyInfoInclude.fiftyInfoTopWen, mBind.fiftyInfoInclude.fiftyInfoHeadDownload, mBind.fiftyInfoFragmentSubmit, mBind.fiftyInfoInclude.llLayoutSelectionPaperBottom, mBind.fiftyInfoInclude.fiftyInfoHeadThumb) {
            when (it.id) {
                mBind.fiftyInfoInclude.fiftyInfoTopWen.id -> {
                    // 不处理
                }
                // Tapping an attachment that already has a saved path opens it. Otherwise a task
                // is created with the attachment's own name, so completion records its path for
                // later taps.
                mBind.fiftyInfoInclude.fiftyInfoHeadDownload.id -> {//下载列表
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_DOWNLOAD.eventId(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击下载")

                    XPopup.Builder(this)
                            .dismissOnTouchOutside(true)
                            .asCustom(FiftyDownloadListPopWindow(this, enclosures) { position ->
                                //选中下载点击事件
                                if (!TextUtils.isEmpty(enclosures[position].fileDownLoadPath)) {
                                    CacheDirUtils.openFile(this, enclosures[position].fileDownLoadPath)
                                } else {
                                    downloadPopWindow.onCancelAction = {
                                        downloadTask?.pause()
                                    }
                                    val saveFilePath = buildSavePath(pcId.toString(), enclosures[position].fileName)
                                    CacheDirUtils.ensureDir(saveFilePath)
                                    downloadTask = newDownloadTask(saveFilePath, enclosures[position].filePath, pcId, enclosures[position].fileName)
                                    downloadTask?.start()
                                }
                            }).show()
                }
                mBind.fiftyInfoFragmentSubmit.id -> {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_PUSH.eventId(), null)
                }
                mBind.fiftyInfoInclude.llLayoutSelectionPaperBottom.id -> {
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击立即发布")

                }
                // Sends the opposite of the current selection; the icon and count change only when
                // `getThumbResult` emits and `toggleThumbs` runs.
                mBind.fiftyInfoInclude.fiftyInfoHeadThumb.id -> {//点赞
                    mViewModel.thumb(pcId, !mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected)
                }
            }
        }
    }

    /**
     * Pauses the current task and then all downloader tasks before the base teardown, so no
     * callback targets the closing popup.
     */
    override fun onDestroy() {
        downloadTask?.pause()
        FileDownloader.getImpl().pauseAll()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed.
        mViewModel.getInfoRoot().observe(this) {
            bindInfo(it)
        }
        mViewModel.getMessageData().observe(this) {
            startDownload(it)
        }
        mViewModel.getThumbResult().observe(this) {
            toggleThumbs(it)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Requests detail data for the current `pcId`; this is also the first load, called from
        // `initView`.
        mViewModel.getInfoData(48, pcId)
    }

    override fun showCustomLoading(setting: LoadingDialogEntity) {
        // The loading dialog is shown only for this exact request code, compared literally
        // including its `%1$d` placeholder; every other code shows nothing here.
        if (setting.requestCode == "teacher/paper/snatch-point/download?productId=%1\$d") {
            LoadingUtil.show(this)
        }
    }

    /**
     * Each call builds two new fragments and a new adapter; the `newInstance` argument equals the
     * tab position, 0 for the first title and 1 for the second.
     */
    fun setupTabs() {
        fragments.clear()
        fragments.add(FiftySubjectInfoFragment.newInstance(0))
        fragments.add(FiftySubjectInfoFragment.newInstance(1))

        val adapter: FragmentStatePagerAdapter = object : FragmentStatePagerAdapter(
                supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // Position 0 is tracked here because `ViewPager` does not call `onPageSelected` for
            // the page shown initially.
            override fun getItem(position: Int): Fragment {
                if (position == 0) {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_TRICK.eventId(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击招式")
                }
                return fragments[position]
            }
        }

        // A limit equal to the page count (2) keeps both pages alive while switching.
        mBind.fiftyInfoTabViewpager.offscreenPageLimit = adapter.count
        mBind.fiftyInfoTabViewpager.adapter = adapter

        mBind.fiftyInfoMagic.bindWithViewPager(mBind.fiftyInfoTabViewpager, tabTitles)
        (mBind.fiftyInfoMagic.navigator as? CommonNavigator)?.also {
            it.isAdjustMode = true
        }
        mBind.fiftyInfoMagic.navigator.notifyDataSetChanged()

        mBind.fiftyInfoTabViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Position 0 records the trick-tab event; any other position records the training-tab
            // event.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_TRICK.eventId(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击招式")
                } else {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_TRAIN.eventId(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击训练题")
                }
            }
        })
    }
}
