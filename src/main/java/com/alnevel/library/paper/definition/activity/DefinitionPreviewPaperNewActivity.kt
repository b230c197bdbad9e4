/*
 * Previews a paper being assembled and lets the user edit it. The bundle picks a mode and a key:
 * examgroupId when editing a record, otherwise basketId. Every request, cache entry and JS bridge
 * uses that key. Each edit (delete, re-join, move) goes to the view model, and its LiveData result
 * either patches the lists in place or triggers a full reload through onStatusRetry. adapterMap
 * ties each kept topic type's row position to its child adapter so move results can be applied
 * locally. Downloads go from the popup, through the downloadWord result, into a FileDownloader
 * task whose callbacks drive one reused DownloadDialog; dismissing that dialog pauses the task.
 */
package com.alnevel.library.paper.definition.activity

import adapter.RecyclerAdapterBuilder
import app.support.TrackingUtils
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.BasketCache
import paper.collection.CollectionSelectTopicFragment
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import app.download.DismissListener
import com.alnevel.library.paper.journal.dialog.DownloadDialog
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean.MathReviewTopicResDTOListBean
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivityPreviewPaperBinding
import com.alnevel.library.paper.definition.entity.TopicNumEntity
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity
import com.alnevel.library.paper.operation.activity.OperationUploadActivity
import com.alnevel.library.paper.truetopic.activity.TrueTopicActivity
import com.alnevel.library.paper.truetopic.utlis.TrueTopicDownloadListPopWindow
import com.alnevel.library.widget.custom.CustomWebView
import ui.ext.setOnClickListeners
import org.greenrobot.eventbus.EventBus
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import paper.definition.helper.PaperDefinitionHelper
import paper.definition.helper.PopupDataFactory
import holder.ViewHolder
import listener.ItemRenderer
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import topic.ui.TopicDialogs
import topic.ui.TopicHtmlBuilder
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.CacheDirUtils
import app.util.NumberUtils
import app.util.SpUtils
import ui.ext.ViewUtils
import com.alnevel.library.paper.definition.viewmodel.DefinitionPreviewPaperNewViewModel
import java.util.Collections

/**
 * 创建试卷 --- 预览试卷
 */
class DefinitionPreviewPaperNewActivity : BaseVbActivity<DefinitionPreviewPaperNewViewModel, DefinitionActivityPreviewPaperBinding>(), ItemRenderer<MathReviewTopicTypeResDTOListBean>, DismissListener {
    companion object {
        /**
         * Opens this screen with the caller's bundle; initView reads basketId, examGroupId and the
         * mode flags from it, and onLeftClick reads "url".
         */
        fun start(bundle: Bundle) {
            AppUtils.startActivity(DefinitionPreviewPaperNewActivity::class.java, bundle)
        }
    }

    /**
     * 题型列表
     */
    private lateinit var topicTypeAdapter: RecyclerAdapterBuilder<MathReviewTopicTypeResDTOListBean>

    /**
     * 已删除题型列表
     */
    private lateinit var deleteTypeAdapter: RecyclerAdapterBuilder<MathReviewTopicTypeResDTOListBean>

    /**
     * 题目列表
     */
    private var topicChildAdapter: RecyclerAdapterBuilder<MathReviewTopicResDTOListBean>? = null

    /**
     * 已删除题目列表
     */
    private var deleteChildAdapter: RecyclerAdapterBuilder<MathReviewTopicResDTOListBean>? = null

    /**
     * 题目 适配器
     */
    private val adapterMap = SparseArray<RecyclerAdapterBuilder<MathReviewTopicResDTOListBean>>()

    /**
     * 删除题目 适配器
     */
    private val deleteAdapterMap = SparseArray<RecyclerAdapterBuilder<MathReviewTopicResDTOListBean>>()

    /**
     * 组卷缓存实体
     */
    private var basketEntity: DbTopicBasketEntity? = null

    /**
     * 最新的试卷信息
     */
    internal var paperReviewEntity: BasketPaperReviewEntity? = null

    /**
     * 是否是编辑
     */
    private var isReviewPaperRecord: Boolean = false

    /**
     * 决定清除哪一组筛选缓存
     */
    private var isPaperSelect: Boolean = false

    /**
     * 试题发生变化
     */
    private var isChanged: Boolean = false

    /**
     * 是否是错题本相关
     */
    private var isWrong: Boolean = false

    /**
     * 是否是智能组卷
     */
    private var isSelection: Boolean = false

    /**
     * 是否是作业布置
     */
    private var isOperation: Boolean = false

    /**
     * 是否是智能备考
     */
    private var isTrueTopic: Boolean = false

    /**
     * basketId
     */
    private var basketId = ""

    /**
     * examGroupId
     */
    private var examgroupId = ""

    /**
     * 当前试卷题型题量信息
     */
    private var topicNumEntity: TopicNumEntity? = null

    /**
     * 第一次提示
     */
    private var isFirstTip = true

    /**
     * 下载试卷PopWindow
     */
    private var downloadPopWindow: TrueTopicDownloadListPopWindow? = null

    /**
     * 下载试卷列表数据源
     */
    internal var downloadList = ArrayList<PaperDownloadEntity>()

    /**
     * 下载任务
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * 进度上报视图
     */
    private var progressDialog: DownloadDialog? = null


    override fun showToolBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        // All setup sits inside bundle?.let, so adapters, labels and the first request happen only
        // when the screen was started with a bundle.
        bundle?.let {
            basketId = it.getString("basketId", "")
            examgroupId = it.getString("examGroupId", "")
            isReviewPaperRecord = it.getBoolean("isReviewPaperRecord", false)
            isPaperSelect = it.getBoolean("isPaperSelect", false)
            isWrong = it.getBoolean("isWrong", false)
            isSelection = it.getBoolean("isSelection", false)
            isOperation = it.getBoolean("isOperation", false)
            isTrueTopic = it.getBoolean("isTrueTopic", false)
            // The homework flag alone chooses the title; every other mode shows the test-paper
            // title.
            if (isOperation) {
                mToolbar.setCenterTvText(R.string.definition_preview_home_work)
            } else {
                mToolbar.setCenterTvText(R.string.definition_preview_test_paper)
            }
            // Exactly one preview event is tracked, and the wrong-book flag wins over the
            // true-topic flag when both are set.
            if (isWrong) {
                EventTracker.track(TrackEvent.WRONG_PAPER_PRE_TOPIC.eventId(), null)
            } else if (isTrueTopic) {
                EventTracker.track(TrackEvent.TRUE_TOPIC_SEE_DETAIL_PRE.eventId(), null)
            } else {
                EventTracker.track(TrackEvent.EXAM_PAPER_PRE_TOPIC.eventId(), null)
            }
            // The popup and the downloadWord observer both index this list by position, so it must
            // be filled before either is used.
            downloadList = PopupDataFactory.paperDownloadOptions()
            // The homework label is checked first, so it wins even when isReviewPaperRecord is
            // also true.
            mBind.btnSaveEditPaperInfo.text = when {
                isOperation -> AppUtils.getString(R.string.operation_home_work_submit)
                !isReviewPaperRecord -> AppUtils.getString(R.string.definition_save_edit_paper_info_btn)
                else -> AppUtils.getString(R.string.definition_edit_paper_info_btn)
            }
            // In wrong-book mode the return button is hidden and the cache is never queried, so
            // basketEntity stays null and cache updates after delete or join are skipped.
            mBind.btnPreviewPaperReturnTopic.visibility = if (isWrong) View.GONE else View.VISIBLE
            if (!isWrong) {
                mBind.btnPreviewPaperReturnTopic.text = AppUtils.getString(when (isReviewPaperRecord) {
                    true -> R.string.definition_go_topic_btn
                    else -> R.string.definition_return_topic_btn
                })
                // Same key rule as every request below: examgroupId for a record edit, basketId
                // otherwise; a null result makes the first successful load seed the cache.
                basketEntity = BasketCache.query(if (isReviewPaperRecord) examgroupId else basketId)
            }
            // Both lists have nested scrolling turned off, so the outer scroll view does the
            // scrolling.
            mBind.recyclerViewPreviewPaper.setHasFixedSize(true)
            mBind.recyclerViewPreviewPaper.layoutManager = LinearLayoutManager(AppUtils.getContext())
            mBind.recyclerViewPreviewPaper.isNestedScrollingEnabled = false
            mBind.recyclerViewPreviewDelete.setHasFixedSize(true)
            mBind.recyclerViewPreviewDelete.layoutManager = LinearLayoutManager(AppUtils.getContext())
            mBind.recyclerViewPreviewDelete.isNestedScrollingEnabled = false
            // Kept topic types bind through this activity's onBindItem, which adds the delete and
            // move controls.
            topicTypeAdapter = RecyclerAdapterBuilder<MathReviewTopicTypeResDTOListBean>().bindRecyclerView(mBind.recyclerViewPreviewPaper).setLayoutId(R.layout.definition_item_exam_topic_order_adjust).setOnBindListener(this)
            // Removed topic types use the same row layout and header text, but their children use
            // the delete layout, which only offers re-joining.
            deleteTypeAdapter = RecyclerAdapterBuilder<MathReviewTopicTypeResDTOListBean>().bindRecyclerView(mBind.recyclerViewPreviewDelete).setLayoutId(R.layout.definition_item_exam_topic_order_adjust).setOnBindListener { helper, position, bean ->
                helper.setText(R.id.item_tv_order_adjust_topic_type, String.format(getString(R.string.definition_preview_paper_topic_type_format), AppUtils.getStringArray(R.array.definition_paper_topic_num)[position], bean.name, bean.mathReviewTopicResDTOList.size, NumberUtils.formatScore(bean.score.toDouble())))
                val recyclerView = helper.getView<RecyclerView>(R.id.item_recycler_view_order_adjust_topic)
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(AppUtils.getContext())
                // Rows are recycled, so the divider is added only when none exists; otherwise
                // every rebind would stack another one.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(DividerItemDecoration(helper.getContext(), DividerItemDecoration.VERTICAL))
                }
                // A fresh child adapter is built on every bind; the field ends up holding only the
                // most recently bound one.
                deleteChildAdapter = RecyclerAdapterBuilder<MathReviewTopicResDTOListBean>().initItems(bean.mathReviewTopicResDTOList).bindRecyclerView(recyclerView).setLayoutId(R.layout.definition_item_exam_topic_order_adjust_child_delete).setOnBindListener { childHelper, childPosition, childBean ->
                    if (deleteAdapterMap != null && deleteAdapterMap[position] != null) {
                        val customWebView = childHelper.getView<CustomWebView>(R.id.child_delete_web_view)
                        // The web view is cleared before loading because recycled rows would
                        // otherwise show the previous topic.
                        customWebView.clear()
                        customWebView.loadHtml(TopicHtmlBuilder.buildReviewTopicHtml(childBean))
                        // The bridge receives a comma-joined string: topicId, topicType, key, type
                        // position, then 0 and 1; for example "12,3,k1,0,0,1".
                        customWebView.addJavascriptInterface(PaperJsInterface("" + "${childBean.topicId},${childBean.topicType},${if (isReviewPaperRecord) examgroupId else basketId},$position,0,1", this), "JsTopicListener")
                        childHelper.setText(R.id.child_delete_tv_order_adjust_topic_difficulty, String.format(getString(R.string.definition_preview_paper_topic_difficulty_format), childBean.difficultyDegree, childBean.difficultyDegreeText))
                        childHelper.findView<View>(R.id.child_delete_iv_order_adjust_join).setOnClickListener {
                            // Re-joining is sent to the view model; its answer arrives in the
                            // joinNetRequest observer, which updates the cache and reloads.
                            mViewModel.onJoinNetRequest(if (isReviewPaperRecord) examgroupId else basketId, childBean.topicId, childBean.topicType, isReviewPaperRecord)
                        }
                    }
                }
                // The map is keyed by row position, so rebinding a row replaces its earlier
                // adapter.
                deleteAdapterMap.put(position, deleteChildAdapter)
                recyclerView.adapter = deleteChildAdapter
            }
            mBind.recyclerViewPreviewPaper.adapter = topicTypeAdapter
            mBind.recyclerViewPreviewDelete.adapter = deleteTypeAdapter
            // The first load happens only after both adapters are attached, because the result
            // observer clears and fills them.
            onStatusRetry()
        }
    }

    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Whenever either request code 3 or 7 comes back, the paper is reloaded whatever
        // resultCode says.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3 || requestCode == 7) {
            onStatusRetry()
        }
    }

    /**
     * One listener serves the five views and dispatches on view id.
     */
    override fun onBindViewClick() = setOnClickListeners(mBind.tvPreviewPaperSettingScore, mBind.tvPreviewPaperAnalyze, mBind.tvPreviewPaperDownload, mBind.btnSaveEditPaperInfo, mBind.btnPreviewPaperReturnTopic) {
        when (it.id) {
            mBind.tvPreviewPaperSettingScore.id -> {
                EventTracker.track(TrackEvent.PREVIEW_PAPER_SETTING_SCORE.eventId(), null)
                TrackingUtils.onEvent(applicationContext, TrackingUtils.MakePaperEvents.customSelect, "组卷/创建试卷/自定义组卷/考点选题/预览试卷/设置分数及打分方式")
                // Opened with this activity as caller, so its return can reach onActivityResult.
                DefinitionScoreSettingActivity.launch(this, isReviewPaperRecord, if (isReviewPaperRecord) examgroupId else basketId)
            }
            mBind.tvPreviewPaperAnalyze.id -> {
                EventTracker.track(TrackEvent.PREVIEW_PAPER_ANALYZE.eventId(), null)
                TrackingUtils.onEvent(applicationContext, TrackingUtils.MakePaperEvents.customSelect, "组卷/创建试卷/自定义组卷/考点选题/预览试卷/试卷分析")
                DefinitionExamPaperAnalysisActivity.startAnalysis(isReviewPaperRecord, if (isReviewPaperRecord) examgroupId else basketId)
            }
            mBind.btnSaveEditPaperInfo.id -> {
                // The count comes from the cached basket's chooseToDoTopics when that list is
                // non-empty; otherwise it is computed from the latest paperReviewEntity.
                val status = when {
                    AppUtils.isNull(basketEntity) -> PaperDefinitionHelper.countChooseToDoTopics(paperReviewEntity)
                    AppUtils.isEmpty(basketEntity!!.chooseToDoTopics).not() -> basketEntity!!.chooseToDoTopics.size
                    else -> PaperDefinitionHelper.countChooseToDoTopics(paperReviewEntity)
                }
                // Only counts of 0, 2 or 4 may continue. For example, a cached list of 3 entries
                // shows the choose-topic dialog, which just dismisses itself.
                if (status == 0 || status == 2 || status == 4) {
                    // Record edits and wrong-book papers skip savePaper and go on directly with
                    // examgroupId; a new basket is saved first, and the savePaperResult observer
                    // continues from there.
                    if (isReviewPaperRecord || isWrong) {
                        if (isOperation) {
                            EventTracker.track(TrackEvent.PREVIEW_PAPER_SAVE_EDIT_PAPER_INFO.eventId(), null)
                            OperationUploadActivity.start(examgroupId, "", "", 3, false)
                        } else {
                            DefinitionSettingExamPaperAttributeActivity.startWrongTopic(true, isWrong, examgroupId, topicNumEntity)
                        }
                    } else {
                        // The second argument is 1 for homework and 0 otherwise.
                        mViewModel.savePaper(basketId, if (isOperation) 1 else 0)
                    }
                } else {
                    TopicDialogs.showChooseTopicDialog(this) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
            mBind.btnPreviewPaperReturnTopic.id -> {
                EventTracker.track(TrackEvent.EXAM_PAPER_RESELECT_TOPIC.eventId(), null)
                // Branch order matters: the true-topic screen is relaunched with the stored
                // subject id only when it is not already in the stack, and then this screen
                // closes.
                when {
                    isTrueTopic && ActivityNavigator.isActivityExist(TrueTopicActivity::class.java).not() -> {
                        TrueTopicActivity.launch(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0))
                        finish()
                    }
                    isReviewPaperRecord -> {
                        // The basket cache is cleared before re-selecting topics for an existing
                        // record.
                        BasketCache.clear()
                        DefinitionSelectTestPaperNewActivity.start(this, true, examgroupId, isOperation, 0, 0)
                    }
                    isSelection -> {
                        DefinitionSelectTestPaperNewActivity.start(this, false, "", isOperation, SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0))
                    }
                    else -> onLeftClick()
                }
            }
            mBind.tvPreviewPaperDownload.id -> {
                if (isWrong) {
                    EventTracker.track(TrackEvent.WRONG_PAPER_DOWNLOAD.eventId(), null)
                } else {
                    EventTracker.track(TrackEvent.PREVIEW_PAPER_DOWNLOAD.eventId(), null)
                }
                // A new popup gets the download options and a handler bound to this activity; a
                // chosen option leads to the downloadWord observer.
                downloadPopWindow = TrueTopicDownloadListPopWindow(this, downloadList, DownloadHandler(this))
                // isDestroyOnDismiss means each tap builds a fresh popup rather than reusing the
                // old one.
                XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(downloadPopWindow).show()
            }
        }
    }

    override fun onDismiss() {
        // Called when the progress dialog is dismissed (registered in startDownload); pausing the
        // current task fires the paused callback below.
        downloadTask?.pause()
    }

    /**
     * 显示布局
     */
    fun showNetStatus(code: Int) {
        // code 0 shows the empty image and any other code shows the error image; tapping the image
        // retries. The lists, analysis and save button are hidden and a filler view takes their
        // space.
        mBind.llLayoutPreviewPaperBottom.visibility = View.VISIBLE
        mBind.netStatusIv.visibility = View.VISIBLE
        mBind.netStatusIv.setImageResource(if (code == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error)
        mBind.netStatusIv.setOnClickListener {
            onStatusRetry()
        }
        ViewUtils.gone(mBind.llLayoutPreviewPaperTop, mBind.recyclerViewPreviewPaper, mBind.recyclerViewPreviewDelete, mBind.alreadyRemoveViewPreviewPaper, mBind.tvPreviewPaperAnalyze, mBind.btnSaveEditPaperInfo)
        ViewUtils.visible(mBind.viewReplaceWeight)
    }

    /**
     * Binds a kept topic type; its children get delete, move-up and move-down controls, unlike the
     * removed list.
     */
    override fun onBindItem(helper: ViewHolder, position: Int, bean: MathReviewTopicTypeResDTOListBean) {
        helper.setText(R.id.item_tv_order_adjust_topic_type, String.format(getString(R.string.definition_preview_paper_topic_type_format), AppUtils.getStringArray(R.array.definition_paper_topic_num)[position], bean.name, bean.mathReviewTopicResDTOList.size, NumberUtils.formatScore(bean.score.toDouble())))
        val recyclerView = helper.getView<RecyclerView>(R.id.item_recycler_view_order_adjust_topic)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(AppUtils.getContext())
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(DividerItemDecoration(helper.getContext(), DividerItemDecoration.VERTICAL))
        }
        topicChildAdapter = RecyclerAdapterBuilder<MathReviewTopicResDTOListBean>().initItems(bean.mathReviewTopicResDTOList).bindRecyclerView(recyclerView).setLayoutId(R.layout.definition_item_exam_topic_order_adjust_child).setOnBindListener { childHelper, childPosition, childBean ->
            if (adapterMap != null && adapterMap[position] != null) {
                val customWebView = childHelper.getView<CustomWebView>(R.id.child_web_view)
                customWebView.clear()
                customWebView.loadHtml(TopicHtmlBuilder.buildReviewTopicHtml(childBean))
                customWebView.addJavascriptInterface(PaperJsInterface("" + "${childBean.topicId},${childBean.topicType},${if (isReviewPaperRecord) examgroupId else basketId},$position,0,1", this), "JsTopicListener")
                childHelper.setText(R.id.child_tv_order_adjust_topic_difficulty, String.format(getString(R.string.definition_preview_paper_topic_difficulty_format), childBean.difficultyDegree, childBean.difficultyDegreeText))
                // Both positions are sent so the topicRemoval observer can find the removed topic
                // in topicTypeAdapter before the reload replaces it.
                childHelper.findView<View>(R.id.child_iv_order_adjust_delete).setOnClickListener {
                    EventTracker.track(TrackEvent.EXAM_PAPER_EDIT_DEL.eventId(), null)
                    mViewModel.onDeleteNetRequest(position, childPosition, if (isReviewPaperRecord) examgroupId else basketId, childBean.topicId, isReviewPaperRecord)
                }
                val moveDown = childHelper.getChildView<View>(R.id.child_iv_order_adjust_down_move)
                moveDown.setOnClickListener {
                    EventTracker.track(TrackEvent.EXAM_PAPER_EDIT_MOVE.eventId(), null)
                    // The neighbour is read at childPosition + 1; the down arrow is hidden on the
                    // last child, so this index stays in range.
                    mViewModel.moveTopic(position, childPosition, if (isReviewPaperRecord) examgroupId else basketId, childBean.topicId, adapterMap[position].getData(childPosition + 1).topicId, false, isReviewPaperRecord)
                }
                val moveUp = childHelper.getChildView<View>(R.id.child_iv_order_adjust_up_move)
                moveUp.setOnClickListener {
                    EventTracker.track(TrackEvent.EXAM_PAPER_EDIT_MOVE.eventId(), null)
                    // The neighbour is read at childPosition - 1; the up arrow is hidden on the
                    // first child, so this index stays at 0 or more.
                    mViewModel.moveTopic(position, childPosition, if (isReviewPaperRecord) examgroupId else basketId, childBean.topicId, adapterMap[position].getData(childPosition - 1).topicId, true, isReviewPaperRecord)
                }
                // Visibility is set on every bind because recycled rows keep the state of the
                // previous child.
                moveUp.visibility = if (childPosition == 0) View.GONE else View.VISIBLE
                moveDown.visibility = if (childPosition == bean.mathReviewTopicResDTOList.size - 1) View.GONE else View.VISIBLE
            }
        }
        // The previewPaper observer finds this adapter by the type's row position to apply a move
        // without reloading.
        adapterMap.put(position, topicChildAdapter)
        recyclerView.adapter = topicChildAdapter
    }

    override fun onLeftClick() {
        // Posts an EventBus entity with code 2 on every exit, changed or not.
        super.onLeftClick()
        EventBus.getDefault().post(EventBusEntity(2, null))
        // A result is set only after a delete or join. It is 1 when the "url" extra equals
        // CollectionSelectTopicFragment's simple name, and 2 otherwise.
        if (isChanged) {
            if (TextUtils.equals(bundle!!.getString("url"), CollectionSelectTopicFragment::class.java.simpleName)) {
                setResult(1)
            } else {
                setResult(2)
            }
        }
        finish()
    }

    override fun onRequestSuccess() {
        // The paper is drawn only when the entity is non-null and at least one of the kept or
        // removed lists has data; any other case falls through to the empty status image.
        mViewModel.basketPaperReview.observe(this) {
            if (AppUtils.isNull(it).not()) {
                if (AppUtils.isEmpty(it!!.mathReviewTopicTypeResDTOList).not() || AppUtils.isEmpty(it.mathReviewTopicTypeOfRemoveResDTOList).not()) {
//                    is no data
                    if (AppUtils.isEmpty(it.mathReviewTopicTypeResDTOList)) {
                        // If only removed types remain, the kept area, analysis and save button
                        // are hidden while the removed section stays visible.
                        ViewUtils.gone(mBind.llLayoutPreviewPaperTop, mBind.recyclerViewPreviewPaper, mBind.tvPreviewPaperAnalyze, mBind.btnSaveEditPaperInfo)
                    } else {
                        ViewUtils.visible(mBind.llLayoutPreviewPaperTop, mBind.recyclerViewPreviewPaper, mBind.tvPreviewPaperAnalyze, mBind.btnSaveEditPaperInfo)
                    }
//                    is no data deleted
                    if (AppUtils.isEmpty(it.mathReviewTopicTypeOfRemoveResDTOList)) {
                        ViewUtils.gone(mBind.alreadyRemoveViewPreviewPaper)
                    } else {
                        ViewUtils.visible(mBind.alreadyRemoveViewPreviewPaper)
                    }
                    ViewUtils.gone(mBind.netStatusIv, mBind.viewReplaceWeight)
                    ViewUtils.visible(mBind.recyclerViewPreviewDelete)
                    // This is stored because the save-button count falls back to it when the cache
                    // has no chosen topics.
                    this@DefinitionPreviewPaperNewActivity.paperReviewEntity = it
                    mBind.llLayoutPreviewPaperBottom.visibility = View.VISIBLE
                    // topicNumEntity feeds the summary text here and is later passed to the paper
                    // attribute screen.
                    topicNumEntity = PaperDefinitionHelper.buildTopicNumEntity(it)
                    mBind.tvPreviewRalroDexInfo.text = topicNumEntity?.sp
                    mBind.tvPreviewPaperFullScoreInfo.text = String.format(getString(R.string.definition_paper_record_full_info_format), NumberUtils.formatScore(it.totalScore.toDouble()))
                    // Both lists are cleared before refilling, so a reload never appends to stale
                    // rows.
                    topicTypeAdapter.clearItems()
                    deleteTypeAdapter.clearItems()
                    if (AppUtils.isEmpty(it.mathReviewTopicTypeResDTOList).not()) {
                        topicTypeAdapter.addAll(PaperDefinitionHelper.assignTopicNumbers(it.mathReviewTopicTypeResDTOList))
                    }
                    if (AppUtils.isEmpty(it.mathReviewTopicTypeOfRemoveResDTOList).not()) {
                        deleteTypeAdapter.addAll(PaperDefinitionHelper.assignTopicNumbers(it.mathReviewTopicTypeOfRemoveResDTOList))
                    }
                    // The cache is seeded only if no entry existed at startup; basketEntity is not
                    // reassigned here, so later cache updates in this session are skipped.
                    if (AppUtils.isNull(basketEntity)) {
                        val bean = PaperDefinitionHelper.toBasketEntity(it.mathReviewTopicTypeResDTOList)
                        bean.setKey(if (isReviewPaperRecord) examgroupId else basketId)
                        BasketCache.insert(bean)
                    }
                    // The outer scroll is reset to the top 200 ms later, after the lists have been
                    // refilled; the view is checked again before scrolling.
                    mBind.alreadyRemoveViewScrollview.postDelayed({
                        if (AppUtils.isNotNull(mBind.alreadyRemoveViewScrollview)) {
                            mBind.alreadyRemoveViewScrollview.scrollTo(0, 0)
                        }
                    }, 200)
                    // Returning here skips the empty-status fallback below.
                    return@observe
                }
            }
            showNetStatus(0)
        }
        // Applies a confirmed move locally. The rows are swapped, then their topicNo values are
        // swapped back, so numbers stay with positions. Example: children numbered 1, 2, 3 and
        // child 2 moves up; after the swap the rows at indexes 1 and 2 are exchanged and still
        // read 2 and 3.
        mViewModel.previewPaper.observe(this) {
            topicChildAdapter = adapterMap[it.position]
            Collections.swap(topicChildAdapter?.items, it.childPosition, if (it.isMoveUp) it.childPosition - 1 else it.childPosition + 1)
            val topicNo: String? = topicChildAdapter?.items!![it.childPosition]?.topicNo
            if (it.isMoveUp) {
                topicChildAdapter?.items!![it.childPosition].topicNo = topicChildAdapter?.items!![if (it.childPosition == 0) 0 else it.childPosition - 1].topicNo
                topicChildAdapter?.items!![if (it.childPosition == 0) 0 else it.childPosition - 1].topicNo = topicNo
            } else {
                topicChildAdapter?.items!![it.childPosition].topicNo = topicChildAdapter?.items!![(if (topicChildAdapter != null && it.childPosition == topicChildAdapter!!.itemCount) topicChildAdapter?.itemCount else it.childPosition + 1)!!].topicNo
                topicChildAdapter?.items!![(if (topicChildAdapter != null && it.childPosition == topicChildAdapter!!.itemCount) topicChildAdapter?.itemCount else it.childPosition + 1)!!].topicNo = topicNo
            }
            // The move is animated, then the range from the upper of the two rows onward is
            // rebound so arrows and numbers refresh.
            topicChildAdapter?.notifyItemMoved(it.childPosition, if (it.isMoveUp) it.childPosition - 1 else it.childPosition + 1)
            topicChildAdapter?.notifyItemRangeChanged(if (it.childPosition == 0) 0 else it.childPosition - 1, topicChildAdapter?.itemCount!!)
        }
        mViewModel.topicRemoval.observe(this) {
            // The tip is shown only on the first removal while this activity lives.
            if (isFirstTip) {
                isFirstTip = false
                Toast.makeText(this, AppUtils.getString(R.string.definition_paper_preview_tips), Toast.LENGTH_LONG).show()
            }
            isChanged = true
            // The removed topic is read from the current list before onStatusRetry replaces it;
            // the cache update passes false for removal and -1.0 as the score.
            val topicBean = topicTypeAdapter.items[it.position].mathReviewTopicResDTOList[it.childPosition]
            basketEntity?.let { entity ->
                BasketCache.update(PaperDefinitionHelper.updateBasketTopic(entity, topicBean.topicId, -1.0, topicBean.topicType, false))
            }
            onStatusRetry()
        }
        mViewModel.joinNetRequest.observe(this) {
            // Re-join mirrors removal with true, then reloads so the topic moves back into the
            // kept list.
            isChanged = true
            basketEntity?.let { entity ->
                BasketCache.update(PaperDefinitionHelper.updateBasketTopic(entity, it.topicId, -1.0, it.topicType, true))
            }
            onStatusRetry()
        }
        mViewModel.savePaperResult.observe(this) { transformExamGroupId ->
            BasketCache.clear()
            SpUtils.remove(if (isPaperSelect) "SP_EXAM_POINT_FILTER_KEYtopic" else "SP_SCHOOL_POINT_FILTER_KEYtopic")
            SpUtils.remove(if (isPaperSelect) "SP_EXAM_POINT_FILTER_KEYdifficulty" else "SP_SCHOOL_POINT_FILTER_KEYdifficulty")
            SpUtils.remove(if (isPaperSelect) "SP_EXAM_POINT_FILTER_KEYprovince" else "SP_SCHOOL_POINT_FILTER_KEYprovince")
            SpUtils.remove(if (isPaperSelect) "SP_EXAM_POINT_FILTER_KEYmore" else "SP_SCHOOL_POINT_FILTER_KEYmore")
            SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYtopic")
            SpUtils.remove("SP_SCHOOL_FOLDER_FILTER_KEYdifficulty")
            // The id returned by the save, not the basket id, is passed to the homework upload or
            // the attribute screen.
            if (isOperation) {
                EventTracker.track(TrackEvent.PREVIEW_PAPER_SAVE_EDIT_PAPER_INFO.eventId(), null)
                OperationUploadActivity.start(transformExamGroupId, "", "", 3, true)
            } else {
                DefinitionSettingExamPaperAttributeActivity.startTrueTopic(false, transformExamGroupId, null, isTrueTopic)
            }
        }
        mViewModel.downloadWord.observe(this) {
            // The URL is stored on the chosen option, then a local path is built from the key and
            // URL and the file is created before the task starts.
            downloadList[it.position].filePath = it.url
            val wordPath = CacheDirUtils.getDownloadPath(this, if (isReviewPaperRecord) examgroupId else basketId, it.url)
            CacheDirUtils.createFile(wordPath)
            startDownload(wordPath, it.url, if (isReviewPaperRecord) examgroupId else basketId, it.position)
        }
    }

    override fun onStatusRetry() {
        if (isWrong) {
            // Wrong-book papers are always requested as records by examgroupId, whatever
            // isReviewPaperRecord says.
            mViewModel.onNetRequest(true, examgroupId)
        } else {
            mViewModel.onNetRequest(isReviewPaperRecord, if (isReviewPaperRecord) examgroupId else basketId)
        }
    }

    /**
     * 开始下载
     */
    private fun startDownload(path: String, url: String, tag: Any, position: Int) {
        // An empty URL only shows a toast; no task or dialog is created.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty))
            return
        }
        // One dialog is reused for all downloads and its dismiss listener is registered once.
        if (progressDialog == null) {
            progressDialog = DownloadDialog()
            progressDialog!!.setDismissListener(this)
        }
        // the downloader is handed the app context before its first task, as the Fifty screens do
        FileDownloader.setup(this)
        // Only the newest task is kept, so onDismiss pauses that one alone.
        downloadTask = createDownloadTask(path, url, tag, position)
        downloadTask!!.start()
    }

    /**
     * 创建下载任务
     */
    private fun createDownloadTask(path: String, url: String, tag: Any, position: Int): BaseDownloadTask {
        // setPath(path, false) treats path as a file, not a directory. The file is downloaded
        // again even if present, with up to 5 automatic retries. Progress callbacks come at most
        // 300 times and at least 400 ms apart, and the key is the tag.
        return FileDownloader.getImpl().create(url).setPath(path, false).setForceReDownload(true).setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(tag).setListener(
                object : FileDownloadSampleListener() {
                    // The dialog is shown once, using the tag text as its fragment tag; the
                    // isAdded check stops a second show when pending fires again.
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.pending(task, soFarBytes, totalBytes)
                        if (progressDialog == null) {
                            return
                        }
                        if (progressDialog!!.isAdded) {
                            return
                        }
                        progressDialog!!.show(supportFragmentManager, task.tag.toString())
                    }

                    // Progress is forwarded only while the dialog is added and actually showing.
                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.progress(task, soFarBytes, totalBytes)
                        if (progressDialog == null) {
                            return
                        }
                        if (progressDialog!!.isAdded) {
                            if (progressDialog!!.dialog == null || progressDialog!!.dialog?.isShowing?.not() ?: false) {
                                return
                            }
                            progressDialog!!.updateProgress(soFarBytes, totalBytes)
                        }
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        super.error(task, e)
                        // Running out of space gets its own message; every other failure shows the
                        // generic reload message.
                        if (task.errorCause is FileDownloadOutOfSpaceException) {
                            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                        } else {
                            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                        }
                        if (progressDialog == null) {
                            return
                        }
                        if (progressDialog!!.isAdded) {
                            if (progressDialog!!.dialog == null || progressDialog!!.dialog?.isShowing?.not() ?: false) {
                                return
                            }
                            // dismissAllowingStateLoss is used after the state is saved, because a
                            // plain dismiss is rejected by the fragment manager at that point.
                            if (progressDialog!!.isStateSaved) {
                                progressDialog!!.dismissAllowingStateLoss()
                            } else {
                                progressDialog!!.dismiss()
                            }
                        }
                    }

                    override fun warn(task: BaseDownloadTask) {
                        super.warn(task)
                        // Reports that the task is already queued, then closes the dialog if it is
                        // showing.
                        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                        if (progressDialog == null) {
                            return
                        }
                        if (progressDialog!!.isAdded) {
                            if (progressDialog!!.dialog == null || progressDialog!!.dialog?.isShowing?.not() ?: false) {
                                return
                            }
                            if (progressDialog!!.isStateSaved) {
                                progressDialog!!.dismissAllowingStateLoss()
                            } else {
                                progressDialog!!.dismiss()
                            }
                        }
                    }

                    override fun completed(task: BaseDownloadTask) {
                        super.completed(task)
                        // The completion toast is shown in every case, but the file is opened only
                        // when the dialog is showing and external storage is mounted.
                        ToastUtils.show(AppUtils.getString(R.string.download_complete))
                        if (progressDialog == null) {
                            return
                        }
                        if (progressDialog!!.isAdded) {
                            if (progressDialog!!.dialog == null || progressDialog!!.dialog?.isShowing?.not() ?: false) {
                                return
                            }
                            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                if (progressDialog!!.isStateSaved) {
                                    progressDialog!!.dismissAllowingStateLoss()
                                } else {
                                    progressDialog!!.dismiss()
                                }
                                val entity: PaperDownloadEntity = downloadList[position]
                                // The downloaded file's path is recorded on the option the user
                                // chose, found by the position captured when the task was created.
                                entity.fileDownLoadPath = task.targetFilePath
                                CacheDirUtils.openFile(this@DefinitionPreviewPaperNewActivity, task.targetFilePath)
                            }
                        }
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.paused(task, soFarBytes, totalBytes)
                        // Reached after onDismiss pauses the task; a toast tells the user and any
                        // dialog still showing is closed.
                        ToastUtils.show(AppUtils.getString(R.string.download_discontinuity))
                        if (progressDialog == null) {
                            return
                        }
                        if (progressDialog!!.isAdded) {
                            if (progressDialog!!.dialog == null || progressDialog!!.dialog?.isShowing?.not() ?: false) {
                                return
                            }
                            if (progressDialog!!.isStateSaved) {
                                progressDialog!!.dismissAllowingStateLoss()
                            } else {
                                progressDialog!!.dismiss()
                            }
                        }
                    }
                })
    }

}
