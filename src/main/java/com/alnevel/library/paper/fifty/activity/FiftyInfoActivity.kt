/*
 * Shows the detail page for one item passed in at launch: a header with submission counts, a class
 * picker in the toolbar's right text, a like toggle, a two-tab pager and a list of attachments to
 * download. launch packs the item, the class list and the selected index into a Bundle, and the
 * delegated properties read them back. initView copies the product id and the selected class into
 * fields, fills the header and calls onStatusRetry to request the info. Observers set up in
 * onRequestSuccess refill enclosures, rebuild the tabs, update the counts, start file downloads
 * and flip the like state. createDownloadTask links FileDownloader callbacks to the lazily created
 * progress popup, and onDestroy pauses downloads before the base teardown.
 */
package com.alnevel.library.paper.fifty.activity

import app.support.TrackingUtils
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FiftyActivityInfoDetailBinding
import com.alnevel.library.paper.fifty.entity.Enclosure
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import com.alnevel.library.paper.fifty.entity.FiftyHomeItemEntity
import com.alnevel.library.paper.fifty.popup.FiftyDownloadListPopWindow
import com.alnevel.library.paper.fifty.popup.FiftyDownloadPoWindow
import com.alnevel.library.paper.fifty.popup.FiftySelectClazzPopWindow
import com.afollestad.materialdialogs.MaterialDialog
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import ext.ActivityExtraDelegates
import app.ext.LoadingUtil
import app.ext.bindWithViewPager2
import app.ext.createLoadBuilder
import app.fifty.FiftyInfoFragment
import java.io.File
import app.loading.LoadingDialogEntity
import com.kingja.loadsir.core.LoadSir
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.lxj.xpopup.XPopup
import app.status.ProgressLayout
import toast.ToastUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import ui.ext.setOnClickListeners
import ui.ext.show
import app.util.AppUtils
import app.util.CacheDirUtils
import app.util.NumberUtils
import paper.fifty.viewmodel.FiftyHomeViewModel

class FiftyInfoActivity : BaseVbActivity<FiftyHomeViewModel, FiftyActivityInfoDetailBinding>() {

    companion object {
        /**
         * Records a tracking event, then stores the arguments under the keys the delegated
         * properties below read. A null class list is stored as an empty list, so the reader
         * always finds one. clazzIndex is stored as given and is not checked against the list size
         * here.
         */
        fun launch(product: FiftyHomeItemEntity, clazzList: ArrayList<FiftyClazzEntity>?, clazzIndex: Int) {
            TrackingUtils.onEvent(TrackingUtils.FiftyEvents.finish, "访问招式详解")
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            bundle.putInt("clazzIndex", clazzIndex)
            bundle.putParcelableArrayList("productId", clazzList ?: ArrayList())
            AppUtils.startActivityWithExtras(FiftyInfoActivity::class.java, bundle)
        }
    }

    /**
     * Read from the "clazzIndex" extra with 0 as default. It is a var so that onRightClick can
     * move the selection, and each place here that indexes clazzList with it first checks that it
     * is below clazzList.size.
     */
    internal var clazzIndex: Int by ActivityExtraDelegates.extraDelegate(this, FiftyInfoIntegerExtraReader("clazzIndex", 0))
    /**
     * Read from the "product" extra; launch always puts one there.
     */
    internal val product: FiftyHomeItemEntity by ActivityExtraDelegates.extraDelegate(this, FiftyInfoHomeItemExtraReader("product", null))
    /**
     * The class list is stored under the "productId" key. If the reader falls back to the empty
     * list, initView sets both the toolbar class name and clazzId to empty strings.
     */
    internal val clazzList: ArrayList<FiftyClazzEntity> by ActivityExtraDelegates.extraDelegate(this, FiftyInfoArrayListExtraReader("productId", ArrayList<FiftyClazzEntity>()))

    /** 试卷id */
    internal var productId = 0

    /** 班级id */
    internal var clazzId = ""

    /** 下载对话框 */
    internal val downloadPopWindowLazy by lazy { FiftyDownloadPoWindow(this) }

    /** 下载任务 */
    internal var downloadTask: BaseDownloadTask? = null

    /**
     * setupTabs rebuilds fragments and the pager adapter indexes it. enclosures holds the
     * attachments the download popup lists. tabTitles fixes the tab count at two.
     */
    internal val fragments = ArrayList<FiftyInfoFragment>()
    internal val enclosures = ArrayList<Enclosure>()
    internal val tabTitles = arrayListOf("招式", "训练题")

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("招式详解")
        // productId is copied from the product once. Every later request, the upload and finish
        // screens and the download directory all use this copy.
        productId = product.productId
        // Example: with two classes and clazzIndex 1, the second class's name and id are used.
        // With clazzIndex 2 or an empty list, both values become empty strings.
        mToolbar.rightTv.text = if (clazzIndex < clazzList.size) clazzList[clazzIndex].clazzName else ""
        clazzId = if (clazzIndex < clazzList.size) clazzList[clazzIndex].clazzId else ""
        mViewModel.count.value = productId
        mBind.fiftyInfoInclude.fiftyInfoHeadTitle.text = product.name
        mBind.fiftyInfoInclude.fiftyInfoHeadCommit.text = "已提交:${product.submitCount}"
        mBind.fiftyInfoInclude.fiftyInfoHeadFinish.text = "未提交:${product.notSubmitCount}"
        // These header figures come from the launch product until a clazzInfo emission replaces
        // them.
        mBind.fiftyInfoInclude.fiftyInfoHeadFinishRato.text = "提交率:" + NumberUtils.formatNumber(product.submitRatio.toString()) + "%"
        // FileDownloader is set up here, before the text observer can create any download task.
        FileDownloader.setup(this)
        // 加载状态
        onStatusRetry()
    }

    override fun loadSirCallBackInit(): LoadSir {
        return createLoadBuilder().addCallback(ProgressLayout()).build()
    }

    override fun onBindViewClick() {
        // One listener serves all five views and picks its branch by view id.
        setOnClickListeners(
            mBind.fiftyInfoInclude.fiftyInfoTopWen,
            mBind.fiftyInfoInclude.fiftyInfoHeadDownload,
            mBind.fiftyInfoFragmentSubmit,
            mBind.fiftyInfoInclude.llLayoutSelectionPaperBottom,
            mBind.fiftyInfoInclude.fiftyInfoHeadThumb
        ) {
            when (it.id) {
                mBind.fiftyInfoInclude.fiftyInfoTopWen.id -> {
                    MaterialDialog.Builder(this).title("提示")
                        .content("1、已提交：提交该作业的人数\n2、未提交：未提交该作业的人数\n3、提交率：该招式提交人数占班级总人数的百分比。")
                        .positiveText("知道了")
                        .show()
                }

                // The popup lists the current enclosures, which stay empty until the first info
                // emission fills them. FiftyInfoEnclosureClickListener, built with this activity,
                // handles the clicks.
                mBind.fiftyInfoInclude.fiftyInfoHeadDownload.id -> {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_DOWNLOAD.eventId(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击下载")
                    XPopup.Builder(this).dismissOnTouchOutside(true)
                        .asCustom(FiftyDownloadListPopWindow(this, enclosures, FiftyInfoEnclosureClickListener(this))).show()
                }

                mBind.fiftyInfoFragmentSubmit.id -> {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_PUSH.eventId(), null)
                    // The selected class is passed only when clazzIndex points inside the list;
                    // otherwise null is passed.
                    FiftyUploadActivity.start(productId, product.name, if (clazzIndex < clazzList.size) clazzList[clazzIndex] else null)
                }

                mBind.fiftyInfoInclude.llLayoutSelectionPaperBottom.id -> {
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击立即发布")
                    // When isSend is 0, a toast blocks the finish screen. Any other value opens it
                    // with the current clazzId.
                    if (product.isSend == 0) {
                        ToastUtils.show("请先发布该招式")
                    } else {
                        FiftyFinishActivity.start(productId, clazzId)
                    }
                }

                mBind.fiftyInfoInclude.fiftyInfoHeadThumb.id -> {
                    // Requests the opposite of the button's current selected state. The button
                    // itself flips only when thumbResult emits.
                    mViewModel.thumb(productId, !mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected)
                }
            }
        }
    }

    override fun onDestroy() {
        // Pauses the tracked task and then every FileDownloader task before the base teardown
        // runs.
        downloadTask?.pause()
        FileDownloader.getImpl().pauseAll()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each info emission sets the like state and the like count from the returned data,
        // collects the attachments and rebuilds the tabs. Only snatchPointTypeList entries with
        // type 4 become attachments.
        mViewModel.info.observe(this) { data ->
            // 点赞状态
            mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected = data.isThumbsUp == 1

            mToolbar.rightTv.show()
            mBind.fiftyInfoInclude.fiftyInfoHeadName.text = "点赞：${data.thumbsNum}"

            // 获取招式详解附件列表
            val voucherList = data.snatchPointTypeList.filter { it.type == 4 }.map { it.enclosure }
            // Enclosures are replaced on every infoData emission, so a repeated emission (for
            // example after a retry) lists each attachment once in the download popup.
            enclosures.clear()
            enclosures.addAll(voucherList)

            // setupTabs replaces the two fragments each time it runs, and the adapter returns
            // positions 0 and 1 from the fresh list.
            setupTabs()

        }

        // Each clazzInfo emission overwrites the three header figures that initView filled from
        // product, using the same text formats.
        mViewModel.clazzInfo.observe(this) {
            mBind.fiftyInfoInclude.fiftyInfoHeadCommit.text = "已提交:${it.submitCount}"
            mBind.fiftyInfoInclude.fiftyInfoHeadFinish.text = "未提交:${it.notSubmitCount}"
            mBind.fiftyInfoInclude.fiftyInfoHeadFinishRato.text = "提交率:" + NumberUtils.formatNumber(it.submitRatio.toString()) + "%"
        }

        // Each text value is used as the download URL and also as the file name. Example: with
        // productId 12, the file goes to download_test_paper/12/<value> under the cache dir. The
        // popup's cancel action is set, the file is prepared, and the new task replaces
        // downloadTask.
        mViewModel.text.observe(this) {
            downloadPopWindowLazy.onCancelAction = FiftyInfoPauseDownloadListener(this)
            val path = buildDownloadPath("$productId", it)
            CacheDirUtils.prepareFile(path)
            downloadTask = createDownloadTask(path, it, productId, "")
            downloadTask?.start()
        }

        // Flips the like button and changes the cached thumbsNum by one, without a new request.
        // Nothing happens while info has no value. Example: 5 likes with the button unselected
        // becomes selected with 6.
        mViewModel.thumbResult.observe(this) {
            mViewModel.info.value?.let { data ->
                mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected = !mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected
                if (mBind.fiftyInfoInclude.fiftyInfoHeadThumb.isSelected) {
                    data.thumbsNum++
                } else {
                    data.thumbsNum--
                }
                mBind.fiftyInfoInclude.fiftyInfoHeadName.text = "点赞：${data.thumbsNum}"
            }
        }
    }

    /**
     * 创建下载任务
     */
    internal fun createDownloadTask(filePath: String, url: String, tag: Any, fileName: String): BaseDownloadTask {
        // Builds a task that writes to filePath as a file, not a directory (second setPath
        // argument false). It always downloads again, retries up to five times, and reports
        // progress at most 300 times and no more often than every 400 ms. The task is returned
        // unstarted; the caller starts it.
        return FileDownloader.getImpl().create(url).setPath(filePath, false).setForceReDownload(true).setAutoRetryTimes(5)
            .setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(tag)
            .setListener(object : FileDownloadSampleListener() {
                // pending opens the popup and progress updates it. paused, completed, warn and
                // error each close it.
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.pending(task, soFarBytes, totalBytes)
                    downloadPopWindowLazy.showDialog()
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)
                    downloadPopWindowLazy.updateProgress(soFarBytes, totalBytes)
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.paused(task, soFarBytes, totalBytes)
                    downloadPopWindowLazy.dismiss()
                }

                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    downloadPopWindowLazy.dismiss()
                    // The path is recorded and the file opened only when external storage is
                    // mounted. Otherwise the popup just closes.
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                        // Stores the downloaded file's local path on each enclosure whose fileName
                        // equals the fileName argument.
                        for (item in enclosures.filter { it.fileName == fileName }) {
                            item.fileDownLoadPath = task.targetFilePath
                        }
                        CacheDirUtils.openFile(this@FiftyInfoActivity, task.targetFilePath)
                    }
                }

                // FileDownloader calls warn when the same task is already running or queued. The
                // user gets a toast and the popup closes.
                override fun warn(task: BaseDownloadTask) {
                    super.warn(task)
                    ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                    downloadPopWindowLazy.dismiss()
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    super.error(task, e)
                    // An out-of-space cause gets its own message. Every other cause gets the
                    // generic reload message.
                    when (task.errorCause) {
                        is FileDownloadOutOfSpaceException -> ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                        else -> ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                    }
                    downloadPopWindowLazy.dismiss()
                }
            })
    }

    /** 构建下载路径 */
    internal fun buildDownloadPath(dir: String, fileName: String) =
        CacheDirUtils.getCacheDir(this, "download_test_paper").toString() + File.separator + dir + File.separator + fileName

    override fun onRightClick() {
        // Opens the class picker anchored to the toolbar with clazzIndex preselected. On confirm,
        // the toolbar text, clazzIndex and clazzId follow the chosen class, and class-specific
        // info is requested for the same productId.
        val float = XPopup.Builder(this).atView(mToolbar)
        FiftySelectClazzPopWindow(this).apply {
            sectionPosition = clazzIndex
            mData = clazzList
            onConfirmAction = { clazz ->
                mToolbar.rightTv.text = clazz.clazzName
                clazzIndex = clazzList.indexOf(clazz)
                clazzId = clazz.clazzId
                mViewModel.loadInfoByClazz(productId, clazzId)
            }
        }.run {
            float.asCustom(this)
        }.show()
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // The first load from initView and every retry request info by productId alone; the class
        // selection is not sent.
        mViewModel.loadInfoData(productId)
    }

    override fun showCustomLoading(loadingDialogEntity: LoadingDialogEntity) {
        // The custom loading dialog appears only for the download request code. Any other request
        // code shows nothing here.
        when (loadingDialogEntity.requestCode) {
            "teacher/paper/snatch-point/download?productId=%1\$d" -> LoadingUtil.showLoading(this)
        }
    }

    fun setupTabs() {
        fragments.clear()
        fragments.add(FiftyInfoFragment.newInstance(0))
        fragments.add(FiftyInfoFragment.newInstance(1))

        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size

            // The tracking events fire only when the page at position 0 is created, not on every
            // visit to it.
            override fun createFragment(position: Int): Fragment {
                if (position == 0) {
                    EventTracker.track(TrackEvent.FIFTY_PAGE_INFO_TRICK.eventId(), null)
                    TrackingUtils.onEvent(TrackingUtils.FiftyEvents.info, "点击招式")
                }
                return fragments[position]
            }
        }
        // offscreenPageLimit equals the tab count, 2, so both pages are kept created next to the
        // visible one.
        mBind.fiftyInfoTabViewpager2.offscreenPageLimit = adapter.itemCount
        mBind.fiftyInfoTabViewpager2.adapter = adapter

        // Binds the indicator's titles to the pager with an empty callback for tab selection.
        mBind.fiftyInfoMagic.bindWithViewPager2(mBind.fiftyInfoTabViewpager2, tabTitles) {
        }

        (mBind.fiftyInfoMagic.navigator as? CommonNavigator)?.setAdjustMode(true)
        // Adjust mode is set only when the navigator is a CommonNavigator. notifyDataSetChanged
        // then redraws the titles after the binding.
        mBind.fiftyInfoMagic.navigator.notifyDataSetChanged()
    }
}
