/*
 * Shows one selected exam paper: it loads the paper's summary and topic types through the view
 * model, lists each type with a nested list of its topics, and offers analysis, download, edit,
 * publish and question-basket actions. Control starts in initView, which reads the launch extras,
 * builds the outer adapter and calls onStatusRetry to request the paper detail and the basket. The
 * LiveData observers set up in onRequestSuccess then fill the header, the lists, the basket badge
 * and the shared topicTypeList and mBasketEntity. A download runs from the button, through
 * SubjectDownloadPopup, to the downloadResult URL and a FileDownloader task whose listener shows
 * and dismisses basketDialog.
 */
package com.alnevel.library.paper.selection.activity

import ui.ext.getPaperDownloadPath

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import app.download.DismissListener
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SelectionActivitySubjectTopicsDetailsBinding
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.activity.SubjectExamPaperAnalysisActivity
import com.alnevel.library.paper.subject.activity.SubjectPreviewPaperActivity
import com.alnevel.library.paper.subject.activity.SubjectSettingExamPaperAttributeActivity
import com.alnevel.library.paper.subject.entity.DownloadBody
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.entity.TopicBean
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO
import com.alnevel.library.paper.subject.entity.TypeBean
import com.alnevel.library.paper.subject.popup.SubjectDownloadPopup
import toast.ToastUtils
import ui.ext.ViewUtils
import ui.ext.setOnClickListeners
import ui.ext.setItemChildClickListener
import app.ext.textString
import ui.ext.show
import ui.ext.setVisible
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import ext.ResourceUtils
import ui.ext.hide
import app.ext.setLinearBaseAdapter
import app.ext.setVerticalAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alnevel.library.paper.journal.dialog.DownloadDialog
import app.shared.getSubjectId
import user.UserManager
import app.util.AppUtils
import app.util.CacheDirUtils
import app.util.NumberUtils
import app.paper.selection.SelectionPaperViewModel
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements DismissListener so that closing the download dialog can pause the running task
 * through onDismiss.
 */
class SelectionSubjectTopicsDetailsActivity :
    BaseVbActivity<SelectionPaperViewModel, SelectionActivitySubjectTopicsDetailsBinding>(),
    DismissListener {
    /**
     * Read from the "paperId" extra. While it is empty, onResume skips reloading and the
     * resourceUrl observer shows a toast instead of opening the attribute screen.
     */
    var paperId: String = ""

    // 阅读量
    private var readNum = 0

    // 下载次数
    private var downloadNum = 0

    /**
     * Both positions are copied from the launch extras of the same names.
     */
    private var position = 0
    private var fragmentPosition = 0

    /**
     * 是否是fragment传递过来的值过来的
     */
    private var fragmentOperation = false
    /**
     * Outer adapter with one row per topic type. It is created in initView, so it exists only when
     * the activity was started with extras.
     */
    private lateinit var mAdapter: BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>
    /**
     * Taken from the latest preview response and sent as DownloadBody.totalScore.
     */
    private var totalScore: Double = 0.0
    /**
     * Holds the most recently started download, so that onDismiss and onDestroy can pause it.
     */
    private var downloadTask: BaseDownloadTask? = null
    /**
     * Replaced by the response's list when that list is non-empty. It feeds the download body and
     * the compound-type check.
     */
    private var topicTypeList: ArrayList<TopicTypeReviewResDTO> = arrayListOf()

    /**
     * The latest basket from basketInfo, or an empty entity when the server returns null.
     * isTopicInBasket reads it.
     */
    private var mBasketEntity = SubjectTopicBasketEntity()
    /**
     * One instance is reused across clicks. Its fields are overwritten only when topicTypeList has
     * entries.
     */
    private var downloadBody = DownloadBody()
    /**
     * Progress dialog. The listener in createDownloadTask shows it on pending and dismisses it on
     * completion, pause, error or warning.
     */
    private var basketDialog = DownloadDialog()

    companion object {
        // The fragmentOperation flag is stored under the key "fragment_operation", and initView
        // reads it back with that same key.
        fun launch(paperId: String, position: Int, fragmentPosition: Int, fragmentOperation: Boolean) {
            val parameter = Bundle()
            parameter.putString("paperId", paperId)
            parameter.putInt("position", position)
            parameter.putInt("fragmentPosition", fragmentPosition)
            parameter.putBoolean("fragment_operation", fragmentOperation)
            AppUtils.startActivityWithExtras(SelectionSubjectTopicsDetailsActivity::class.java, parameter)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.selection_exam_detail_title)
        // Without extras the screen shows the empty state and returns early, so no adapter, scroll
        // listener or refresh handler is set up.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        bundle?.apply {
            paperId = getString("paperId", "")
            readNum = getInt("readNum")
            downloadNum = getInt("downLoadNum")
            this@SelectionSubjectTopicsDetailsActivity.position = getInt("position")
            fragmentPosition = getInt("fragmentPosition")
            fragmentOperation = getBoolean("fragment_operation")
        }
        mBind.apply {
            // Each outer row shows a header for its topic type and hosts its own RecyclerView of
            // that type's topics.
            mAdapter = object : BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>(
                R.layout.item_subject_preview_paper, topicTypeList
            ) {
                override fun convert(holder: BaseViewHolder, item: TopicTypeReviewResDTO) {
                    // The header uses a 1-based index from layoutPosition. For example, the first
                    // row with 5 topics and a total of 10 reads as NumberUtils.toChineseNumber(1),
                    // then "、", the type name and "（5小题，10分）" formatted by formatScore.
                    holder.apply {
                        //试卷阅读详情
                        setText(
                            R.id.itemSubjectPreviewPaperFormatTv,
                            "${NumberUtils.toChineseNumber(layoutPosition + 1)}、${item.topicTypeName} （${item.topicDetailResDTOList.size}小题，${NumberUtils.formatScore(item.totalTopicScore)}分）"
                        )

                        //预览试卷不能用 显示修改分数 及修改成绩图标
                        getView<View>(R.id.itemSubjectPreviewModifyScoreTv).hide()
                        getView<View>(R.id.itemSubjectPreviewModifyScoreIv).hide()

                        // shared with the click listener, which reads the child adapter later
                        val mChildAdapter =
                            AtomicReference<BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>?>()
                        // Every bind creates a fresh child adapter with an empty list. Its topics
                        // are filled in below with setList.
                        mChildAdapter.set(
                            TopicPreviewAdapter(
                                this@SelectionSubjectTopicsDetailsActivity,
                                R.layout.item_subject_preview_paper_item, arrayListOf()
                            )
                        )
                        // BaseQuickAdapter delivers child clicks only for view ids registered
                        // here, so the add-topic button needs this call before the listener can
                        // fire.
                        mChildAdapter.get()!!.addChildClickViewIds(R.id.itemSubjectPreviewAddTopic)
                        mChildAdapter.get()!!.setItemChildClickListener(
                            action = AddTopicClickListener(
                                this@SelectionSubjectTopicsDetailsActivity,
                                mChildAdapter
                            )
                        )
                        mChildAdapter.get()!!.setList(item.topicDetailResDTOList)
                        val recyclerView = holder.getView<RecyclerView>(R.id.itemSubjectPreviewPaperRv)
                        // On a recycled row, this call replaces whatever child adapter the nested
                        // list held before.
                        recyclerView.setVerticalAdapter(mChildAdapter.get()!!)
                    }
                }

            }
            // The footer is inflated against the RecyclerView without being attached, so it gets
            // that parent's layout params.
            mAdapter.setFooterView(
                LayoutInflater.from(this@SelectionSubjectTopicsDetailsActivity).inflate(
                    R.layout.stage_item_wrong_variant_footer_null, rvSelectionPaperDetail, false
                )
            )
            rvSelectionPaperDetail.setLinearBaseAdapter(mAdapter)
            rvSelectionPaperDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Swipe-to-refresh is enabled only while the first attached child's top is at
                    // or below 0. For example, a top of -40 after scrolling disables it. With no
                    // children the value is 0, so refresh stays enabled.
                    val topRowVerticalPosition = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0)
                        .top
                    refreshSelectionPaperDetail.isEnabled = topRowVerticalPosition >= 0
                }
            })
            refreshSelectionPaperDetail.apply {
                setOnRefreshListener { onStatusRetry() }
                // The pull distance needed to start a refresh is set to 400 pixels.
                setDistanceToTriggerSync(400)
            }
            // Initial load. Its results arrive through the observers registered in
            // onRequestSuccess.
            onStatusRetry()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 4 that ends in RESULT_OK reloads the paper and the basket.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            onStatusRetry()
        }
    }

    override fun onBindViewClick() {
        mBind.apply {
            setOnClickListeners(
                tvSelectionExamPaperAnalyze,
                tvSelectionExamPaperDownload,
                btnSelectionExamPaperEdit,
                btnSelectionExamPaperUse,
                flSelectBasketFrame
            ) {
                when (it.id) {
                    tvSelectionExamPaperAnalyze.id -> {
                        SubjectExamPaperAnalysisActivity.launch(false, true, paperId)
                    }
                    tvSelectionExamPaperDownload.id -> {
                        // The body is rebuilt only when topics are loaded. Otherwise the popup
                        // opens with whatever values downloadBody already held.
                        if (topicTypeList.isNotEmpty()) {
                            downloadBody.apply {
                                applyBy = UserManager.getUser().teacherName
                                createBy = "*"
                                downloadType = 0
                                examTime = 120
                                hasBindLine = 1
                                hasSealFlag = 1
                                paperSheet = 0
                                // The qualified reference uses the activity's totalScore instead
                                // of DownloadBody's own field of the same name.
                                totalScore = this@SelectionSubjectTopicsDetailsActivity.totalScore
                                wordType = 1
                                paperId = ""
                                types = buildTypeBeans(topicTypeList)
                                semesterId = System.currentTimeMillis().toString()
                            }
                        }
                        SubjectDownloadPopup(this@SelectionSubjectTopicsDetailsActivity, downloadBody).apply {
                            // DownloadBodyHandler, which is bound to this activity, receives the
                            // choice the user makes in the popup.
                            onSelectAction = DownloadBodyHandler(this@SelectionSubjectTopicsDetailsActivity)
                            showPopup()
                        }
                    }
                    //编辑试卷
                    btnSelectionExamPaperEdit.id -> {
                        mViewModel.getPaperLibAdapt(paperId)
                    }
                    //发布
                    btnSelectionExamPaperUse.id -> {
                        // Publishing is refused when any topic has basicType 13 and the user's
                        // section is not 3. Otherwise the attribute screen opens in its second
                        // mode (true).
                        if (containsCompoundType(topicTypeList) && UserManager.getUser().section != 3) {
                            ToastUtils.showToast("试卷中包含复合题型，暂不支持发布试卷，请下载试卷后，走第三方试卷流程")
                        } else {
                            SubjectSettingExamPaperAttributeActivity.start(paperId, true)
                        }
                    }
                    flSelectBasketFrame.id -> {
                        // The basket badge is visible only when basketInfo counted at least one
                        // topic. Otherwise a toast asks the user to add questions first.
                        if (ViewUtils.isVisible(tvSelectBasketText)) {
                            SubjectBasketActivity.launch(
                                this@SelectionSubjectTopicsDetailsActivity,
                                subjectId = getSubjectId()
                            )
                        } else {
                            ToastUtils.showToast("请先添加试题")
                        }
                    }

                    else -> {
                    }
                }
            }

        }
    }

    /**
     * A FileDownloader pause is issued only when a task was created. The cache directory
     * "paper_download_paper" is then deleted before the base class tears down.
     */
    override fun onDestroy() {
        downloadTask?.let {
            it.pause()
            FileDownloader.getImpl().pauseAll()
        }
        CacheDirUtils.delete(CacheDirUtils.getCacheDir(this, "paper_download_paper"))
        super.onDestroy()
    }

    /**
     * Pausing triggers the listener's paused callback, which shows the interruption toast.
     */
    override fun onDismiss() {
        downloadTask?.pause()
    }

    /**
     * Registers every LiveData observer of this screen. Each request made through mViewModel shows
     * its result only through these observers.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            getTopicBasketPreview().observe(this@SelectionSubjectTopicsDetailsActivity) {
                // Stops the swipe-refresh spinner only if a refresh was in progress.
                mBind.refreshSelectionPaperDetail.takeIf { it.isRefreshing }?.isRefreshing = false
                mBind.tvSelectionPaperHeaderReadCount.hide()
                mBind.viewSelectionPaperHeaderBottomLineFirst.hide()
                mBind.tvSelectionPaperHeaderEditCount.text = "改编${it.adaptNum}次"
                mBind.tvSelectionPaperHeaderApplyCount.text = "使用${it.useNum}次"
                mBind.tvSelectionPaperHeaderDownloadCount.text = "下载${it.downLoadNum}次"

                mBind.tvSelectionPaperHeaderTitle.text = it.paperName
                // The paper info line formats, in order, the paper id, the total score and
                // ralroDexCount into the string resource.
                mBind.tvSelectionPaperHeaderInfo.text = String.format(
                    ResourceUtils.getString(R.string.selection_subject_paper_info_format),
                    paperId, NumberUtils.format(it.totalScore), it.ralroDexCount.toString()
                )
                totalScore = it.totalScore
                // The old list is cleared first. If the response has no types, topicTypeList stays
                // as that now-empty list, which makes download skip rebuilding the body and makes
                // publishing pass the compound check.
                topicTypeList.clear()
                if (it.topicTypeReviewResDTOList.isNotEmpty()) {
                    topicTypeList = it.topicTypeReviewResDTOList
                }
                mAdapter.setList(it.topicTypeReviewResDTOList)
            }
            // Any emitted value opens the preview screen for this paper. The value itself is not
            // read.
            getPaperUrl().observe(this@SelectionSubjectTopicsDetailsActivity) {
                SubjectPreviewPaperActivity.start(
                    this@SelectionSubjectTopicsDetailsActivity, false,
                    paperId = paperId,
                    subjectId = getSubjectId()
                )
            }
            // Each emitted download URL goes straight into downloadPaper.
            downloadResult.observe(this@SelectionSubjectTopicsDetailsActivity) {
                downloadPaper(it)
            }
            resourceUrl.observe(this@SelectionSubjectTopicsDetailsActivity) {
                if (paperId.isNotEmpty()) {
                    SubjectSettingExamPaperAttributeActivity.start(paperId, true)
                } else {
                    ToastUtils.showToast("试卷Id不能为空")
                }
            }
            basketInfo.observe(this@SelectionSubjectTopicsDetailsActivity) {
                // The basket frame is shown on every basketInfo emission, even when the basket is
                // null.
                mBind.flSelectBasketFrame.show()
                if (it != null) {
                    mBasketEntity = it
                    // Counts topics across all basket types. For example, types holding 3 and 4
                    // topics show "7". A total of 0 hides the badge through the text check below.
                    var total = 0
                    for (item in it.basketTopicTypeList) {
                        total += item.basketTopicList.size
                    }
                    mBind.tvSelectBasketText.text = total.toString()
                    mBind.tvSelectBasketText.setVisible(mBind.tvSelectBasketText.textString() != "0")
                } else {
                    mBasketEntity = SubjectTopicBasketEntity()
                    mBind.tvSelectBasketText.hide()
                }

            }
            // 用于刷新篮子
            topicCount.observe(this@SelectionSubjectTopicsDetailsActivity) {
                // Each change of topicCount refetches the basket, which refreshes the badge and
                // mBasketEntity.
                getBasketInfo(getSubjectId())
            }
        }
    }

    /**
     * This also runs right after initView on first start, so the detail and the basket are
     * requested a second time then. Coming back from another screen reloads both.
     */
    override fun onResume() {
        super.onResume()
        if (paperId.isNotEmpty()) {
            onStatusRetry()
        }
    }

    /**
     * Both requests run together. Their results come back separately through the preview and
     * basketInfo observers.
     */
    override fun onStatusRetry() {
        mViewModel.getSelectRalroDexDetail(paperId)
        // 获取篮子数量
        mViewModel.getBasketInfo(getSubjectId())
    }

    /**
     * Builds one TypeBean for each topic type that has at least one topic, and skips empty types.
     * Each topic becomes a TopicBean with fixed defaults such as a 0.0 score. For example, 3
     * topics totalling 15 give the label "3小题，共" + NumberUtils.format(15) + "分".
     */
    private fun buildTypeBeans(data: ArrayList<TopicTypeReviewResDTO>): ArrayList<TypeBean> {
        val topicTypeBeans = arrayListOf<TypeBean>()
        if (data.isNotEmpty()) {
            for (item in data) {
                val topicBeans = arrayListOf<TopicBean>()
                if (item.topicDetailResDTOList.isNotEmpty()) {
                    for (topic in item.topicDetailResDTOList) {
                        topicBeans.add(
                            TopicBean(
                                topic.topicType, item.topicTypeName, 0.0, topic.topicId, topic.topicNo,
                                "", false, 0, 0, arrayListOf(), topic.basicType
                            )
                        )
                    }
                    topicTypeBeans.add(
                        TypeBean(
                            "${item.topicDetailResDTOList.size}小题，共${NumberUtils.format(item.totalTopicScore)}分",
                            item.topicTypeName,
                            item.topicType,
                            topicBeans
                        )
                    )
                }

            }
        }
        return topicTypeBeans
    }

    /**
     * 是否包含复合题型
     */
    private fun containsCompoundType(topicTypeList: ArrayList<TopicTypeReviewResDTO>): Boolean {
        // Returns at the first topic whose basicType is 13. An empty list, or types with no
        // topics, gives false.
        if (topicTypeList.isNotEmpty()) {
            for (item in topicTypeList) {
                for (topic in item.topicDetailResDTOList) {
                    if (topic.basicType == 13) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * 试题下载
     *
     * @param url
     */
    private fun downloadPaper(url: String) {
        // The target path comes from getPaperDownloadPath with "1" and the URL. The file is
        // prepared before the URL is checked, so an empty URL still prepares the path before the
        // toast.
        val path: String = getPaperDownloadPath("1", url)
        val service: String = "1"
        CacheDirUtils.prepareFile(path)
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty))
            return
        }
        if (basketDialog == null) {
            basketDialog = DownloadDialog()
            basketDialog.setDismissListener(this)
        }
        // Each call replaces downloadTask with a new task, so onDismiss and onDestroy act only on
        // the latest download.
        downloadTask = createDownloadTask(path, url, service)
        downloadTask?.start()
    }

    /**
     * 构造downloadTask
     *
     * @return downloadTask
     */
    private fun createDownloadTask(path: String, url: String, service: Any): BaseDownloadTask? {
        // With pathAsDirectory set to false, the path is the target file. The task always
        // downloads again instead of reusing an existing file, retries up to 5 times, reports
        // progress at most 300 times and no more than once every 400 ms. The tag "1" becomes the
        // dialog's fragment tag in pending.
        val task = FileDownloader.getImpl().create(url).setPath(path, false).setForceReDownload(true).setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(service)
            .setListener(object : FileDownloadSampleListener() {
            // Completion always shows a toast. The file is opened only if the dialog is still
            // showing. If external storage is not mounted, the method returns and leaves the
            // dialog open.
            override fun completed(task: BaseDownloadTask) {
                super.completed(task)
                ToastUtils.show(AppUtils.getString(R.string.download_complete))
                //下载窗口显示中取消
                if (basketDialog.isAdded && basketDialog.dialog != null && basketDialog.dialog!!.isShowing) {
                    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                        return
                    }
                    // After the host has saved its state, a plain dismiss throws
                    // IllegalStateException, so the state-loss variant is used.
                    if (basketDialog.isStateSaved) {
                        basketDialog.dismissAllowingStateLoss()
                    } else {
                        basketDialog.dismiss()
                    }
                    CacheDirUtils.openFile(this@SelectionSubjectTopicsDetailsActivity, task.targetFilePath)
                }
            }

            // This fires for user pauses as well, including the ones issued from onDismiss and
            // onDestroy, and it closes the dialog if it is still open.
            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.paused(task, soFarBytes, totalBytes)
                ToastUtils.show(AppUtils.getString(R.string.download_discontinuity))
                //下载窗口显示中取消
                if (basketDialog.isAdded && basketDialog.dialog != null && basketDialog.dialog!!.isShowing) {
                    if (basketDialog.isStateSaved) {
                        basketDialog.dismissAllowingStateLoss()
                    } else {
                        basketDialog.dismiss()
                    }
                }
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                super.error(task, e)
                // The cause is read from the task rather than the callback parameter; only an
                // FileDownloadOutOfSpaceException gets the storage message, every other failure gets the
                // generic reload message.
                if (task.errorCause is FileDownloadOutOfSpaceException) {
                    ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                } else {
                    ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                }
                //下载窗口显示中取消
                if (basketDialog.isAdded && basketDialog.dialog != null && basketDialog.dialog!!.isShowing) {
                    if (basketDialog.isStateSaved) {
                        basketDialog.dismissAllowingStateLoss()
                    } else {
                        basketDialog.dismiss()
                    }
                }
            }

            // FileDownloader calls warn when an identical task is already running or queued. The
            // dialog is closed because this new task will not report progress.
            override fun warn(task: BaseDownloadTask) {
                super.warn(task)
                ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                //下载窗口显示中取消
                if (basketDialog.isAdded && basketDialog.dialog != null && basketDialog.dialog!!.isShowing) {
                    if (basketDialog.isStateSaved) {
                        basketDialog.dismissAllowingStateLoss()
                    } else {
                        basketDialog.dismiss()
                    }
                }
            }

            // Progress is shown only while the dialog is attached and visible. Updates that arrive
            // before pending has shown it are dropped.
            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                if (basketDialog.isAdded && basketDialog.dialog != null && basketDialog.dialog!!.isShowing) {
                    basketDialog.updateProgress(soFarBytes, totalBytes)
                }
            }

            // The dialog is shown when the task enters the queue, unless it is already added to
            // the fragment manager.
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.pending(task, soFarBytes, totalBytes)
                if (!basketDialog.isAdded) {
                    basketDialog.show(supportFragmentManager, task.tag.toString())
                }
            }
        })
        return task
    }

    /**
     * Public so that code holding this activity can mark topics already in the basket. A topic
     * matches when its topicType equals the basket type and its topicId matches via
     * TextUtils.equals, which treats two nulls as equal. The scan does not stop early but gives
     * the same result.
     */
    fun isTopicInBasket(entity: TopicDetailResDTOL): Boolean {
        var isExists = false
        if (mBasketEntity.basketTopicTypeList.isNotEmpty()) {
            for (item in mBasketEntity.basketTopicTypeList) {
                if (entity.topicType == item.topicType) {
                    if (item.basketTopicList.isNotEmpty()) {
                        for (topicItem in item.basketTopicList) {
                            if (TextUtils.equals(entity.topicId, topicItem.topicId)) {
                                isExists = true
                            }
                        }
                    }
                }
            }
        }
        return isExists
    }
}
