/*
 * Lets the user pick a replacement question from either a favorites folder (mode 1) or a set of
 * knowledge points (any other mode), shown as a paged pull-to-refresh list. The Navigator
 * companion writes the extras that the delegated properties read back. The first load runs through
 * onStatusRetry, and refresh and load-more both go through loadTopics. Results arrive through the
 * two view models' LiveData, which is observed in onRequestSuccess. Tapping an item checks the
 * shared replace cache for a duplicate, publishes a replace event, opens the replacement screen
 * and closes this one.
 */
package com.alnevel.library.paper.aijob.activity.replace

import app.util.JsonUtils

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.AiJobReplaceEventEntity
import com.alnevel.library.paper.collect.entity.CollectListEntity
import com.alnevel.library.paper.databinding.AiJobActivityCollectSelectTopicBinding
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import app.aijob.ReplaceTopicAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import app.loading.LoadStatusEntity
import app.settings.subjectId
import app.util.ActivityNavigator
import app.util.AppUtils
import app.widget.SmartRefreshHelper
import app.ext.RecyclerViewUtils
import ext.extra
import ui.ext.setOnClickListeners
import ui.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtils
import util.toJsonData
import collect.CollectViewModel2
import collect.FolderInfoViewModel
import com.gyf.immersionbar.ImmersionBar

class AiJobCollectSelectTopicActivity : BaseVbActivity<FolderInfoViewModel, AiJobActivityCollectSelectTopicBinding>() {
    private val topicViewModel: CollectViewModel2 by viewModels()

    private val folderId: Int by extra("folderId", 0)
    /**
     * Read from the "chapterId" key that openKnowledge fills with putIntegerArrayList; it is empty
     * when opened as a folder.
     */
    private val knowIds: ArrayList<Int> by extra("chapterId", ArrayList())
    private val topicCount: Int by extra("topicCount", 0)
    private val folderName: String by extra("folderName", "默认文件夹")
    private val knowName: String by extra("CHAPTER_NAME", "")

    /**
     * 1 means folder mode and is set by openFolder; openKnowledge sets 0, which is also the
     * default.
     */
    private val mode: Int by extra("mode", 0)


    private val topicAdapter: ReplaceTopicAdapter by lazy { ReplaceTopicAdapter() }
    override fun getLoadingView(): SmartRefreshLayout =
        mBind.aiJobCollectSelectTopicSmart
    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingUiChange(topicViewModel)
        ImmersionBar.with(this).apply {
            titleBar(mBind.aiJobCollectSelectTopicTop)
            statusBarDarkFont(true)
            init()
        }
        // Folder mode shows the folder name as the title; knowledge mode shows a fixed title and
        // the knowledge name below it.
        mBind.aiJobCollectSelectTopicTitle.text = if (mode == 1) folderName else "选择试题"

        mBind.aiJobCollectSelectTopicCount.setVisible(mode == 1)
        mBind.aiJobCollectSelectTopicKnow.text = knowName
        mBind.aiJobCollectSelectTopicKnow.setVisible(mode == 0)
        // Caps the displayed count: 1200 renders "(999+道题)" and 42 renders "(42道题)". The count is
        // only visible in folder mode.
        mBind.aiJobCollectSelectTopicCount.text = "(${if (topicCount > 999) "999+" else topicCount}道题)"

        // onRefresh returns the refresh layout, which onLoadMore then wraps. A pull-down reloads
        // from the first page (isRefresh true) and a pull-up appends (isRefresh false), and
        // neither shows the full loading view.
        SmartRefreshHelper.onLoadMore(SmartRefreshHelper.onRefresh(mBind.aiJobCollectSelectTopicSmart) {
            loadTopics(false, true)
        }) {
            loadTopics(false, false)
        }

        topicAdapter.setOnItemChildClickListener { adapter, view, position -> onReplaceItemClick(adapter, view, position) }

        RecyclerViewUtils.init(mBind.aiJobCollectSelectTopicRecycler).setAdapter(topicAdapter)

        onStatusRetry()
    }

    private fun onReplaceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ai_job_item_replace_layout -> {
                // A topic whose topicId is already in the cached topicList is rejected with a
                // toast, so the same question cannot be inserted twice.
                if (AiJobReplaceHelpCache.loadReplaceHelp().topicList.contains(topicAdapter.data[position].topicId)) {
                    ToastUtils.show("该题目已存在，换个题目吧")
                    return
                }
                // The event carries the cached source, parentPosition and position unchanged, plus
                // the tapped topic serialized to JSON, so the replacement screen knows which slot
                // to overwrite.
                AiJobEventBus.replaceChannel.value = AiJobReplaceEventEntity(
                    AiJobReplaceHelpCache.loadReplaceHelp().source,
                    JsonUtils.toJson(topicAdapter.data[position]),
                    AiJobReplaceHelpCache.loadReplaceHelp().parentPosition,
                    AiJobReplaceHelpCache.loadReplaceHelp().position,
                )
                ActivityNavigator.startActivity(AiJobTopicReplacementActivity::class.java)
                // Finishing here means that backing out of the replacement screen does not return
                // to this picker.
                finish()
            }
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.aiJobCollectSelectTopicBack) {
            when (it) {
                mBind.aiJobCollectSelectTopicBack -> finish()
            }
        }
    }

    /**
     * 展示收藏试题列表
     */
    private fun showCollectList(collectListEntity: CollectListEntity) {
        // A null topicList shows the empty state; otherwise the list helper handles paging and
        // empty pages. If parsing yields null, the block is skipped and the list is left as it
        // was.
        if (collectListEntity.topicList == null) {
            showEmptyUi()
            return
        }
        toJsonData<NewListEntity<SubjectSelectTopicEntity>>(collectListEntity.topicList)?.run {
            SmartRefreshHelper.loadListData(topicAdapter, this, mBind.aiJobCollectSelectTopicSmart, true, uiStatusManger)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the collect-list request update the list's error and refresh state;
        // other request errors are left to the base handling.
        if (loadStatus.requestCode == "qxk/topic/topic-collect/list")
            SmartRefreshHelper.loadListError(topicAdapter, loadStatus, uiStatusManger, mBind.aiJobCollectSelectTopicSmart)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Folder-mode results come from the activity's own view model and knowledge-mode results
        // from topicViewModel. Both feed the same adapter.
        mViewModel.collectList.observe(this) {
            showCollectList(it)
        }
        topicViewModel.collectData.observe(this) {
            // Only a null topic list counts as empty here; an empty page is passed on to the list
            // helper.
            if (it.topicList == null) {
                showEmptyUi()
                return@observe
            }
            toJsonData<NewListEntity<SubjectSelectTopicEntity>>(it.topicList)?.run {
                SmartRefreshHelper.loadListData(topicAdapter, this, mBind.aiJobCollectSelectTopicSmart, true, uiStatusManger)
            }
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Also serves as the initial load from initView, so the first request shows the loading
        // view and starts from page one.
        loadTopics(true, true)
    }

    /**
     * The two view-model calls take the flags in opposite order (showLoading, isRefresh versus
     * isRefresh, showLoading). Swapping them would show the loading view on every pull-to-refresh
     * instead.
     */
    private fun loadTopics(showLoading: Boolean, isRefresh: Boolean) {
        if (mode == 1) {
            mViewModel.getCollectFolderList(folderId, showLoading, isRefresh, 1)
        } else {
            // The first list argument is always empty here; topics are selected only by knowIds
            // and the current subjectId.
            topicViewModel.loadFolderTopics(arrayListOf(), knowIds, subjectId, isRefresh, showLoading)
        }
    }


    /**
     * 入口
     */
    companion object Navigator {
        /**
         * Opens the screen in folder mode. topicCount is used only for the header label, not for
         * paging.
         */
        fun openFolder(folderId: Int, folderName: String, topicCount: Int) {
            val bundle = Bundle()
            bundle.putInt("folderId", folderId)
            bundle.putInt("topicCount", topicCount)
            bundle.putString("folderName", folderName)
            bundle.putInt("mode", 1)
            AppUtils.startActivityWithExtras(AiJobCollectSelectTopicActivity::class.java, bundle)
        }

        /**
         * Opens the screen in knowledge mode. The name is written under "CHAPTER_NAME" and shown
         * beneath the fixed title.
         */
        fun openKnowledge(knowIds: ArrayList<Int>, knowName: String) {
            val bundle = Bundle()
            bundle.putIntegerArrayList("chapterId", knowIds)
            bundle.putString("CHAPTER_NAME", knowName)
            bundle.putInt("mode", 0)
            AppUtils.startActivityWithExtras(AiJobCollectSelectTopicActivity::class.java, bundle)
        }
    }
}
