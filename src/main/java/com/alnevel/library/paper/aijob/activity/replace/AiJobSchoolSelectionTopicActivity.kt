/*
 * Shows a paged list of school bank topics, filtered by knowledge-point ids or folder ids, so the
 * user can pick one to replace a topic elsewhere. initView fills one shared searchBody, which
 * refresh, load-more, retry and both filter popups all reuse. Picking a topic checks it against
 * the cached replace context, posts it on AiJobEventBus.replaceChannel, opens
 * AiJobTopicReplacementActivity and closes this screen. The results come back through the LiveData
 * observers registered in onRequestSuccess.
 */
package com.alnevel.library.paper.aijob.activity.replace

import app.util.JsonUtils

import app.aijob.ReplaceTopicAdapter
import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.AiJobReplaceEventEntity
import com.alnevel.library.paper.databinding.AiJobActivitySchoolSelectTopicBinding
import com.alnevel.library.paper.school.entity.SchoolSearchTopicBody
import com.alnevel.library.paper.subject.popup.SubjectSelectTopicDiffPopup
import com.alnevel.library.paper.subject.popup.SubjectSelectTopicQuestionTypePopup
import ext.ActivityExtraDelegates
import app.ext.bindAdapter
import app.loading.LoadStatusEntity
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import app.widget.handleLoadStatus
import app.shared.getSubjectId
import toast.ToastUtils
import ui.ext.setItemChildClickListener
import user.UserManager
import app.util.ActivityNavigator
import app.util.AppUtils.startActivityWithExtras
import app.school.home.KnowPointListViewModel

class AiJobSchoolSelectionTopicActivity : BaseVbActivity<KnowPointListViewModel, AiJobActivitySchoolSelectTopicBinding>() {

    private val questionTypePopup: SubjectSelectTopicQuestionTypePopup by lazy { SubjectSelectTopicQuestionTypePopup(this) }
    private val diffPopup: SubjectSelectTopicDiffPopup by lazy { SubjectSelectTopicDiffPopup(this) }

    /**
     * Only one of the two starters writes each key, so when opened by startWithFolderIds this
     * falls back to an empty list, and folderIdList does the same in the opposite case.
     */
    private val kpIdList: ArrayList<Int> by ActivityExtraDelegates("SUBJECT_KNOW_ID", arrayListOf())
    private val folderIdList: ArrayList<String> by ActivityExtraDelegates("subjectFolderId", arrayListOf())
    private val subjectId: Int by lazy { getSubjectId() }


    //    搜索体
    private var searchBody: SchoolSearchTopicBody = SchoolSearchTopicBody()

    private val adapter: ReplaceTopicAdapter by lazy {
        ReplaceTopicAdapter()
    }

    override fun getLoadingView(): View = mBind.subjectSelectTopicRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("选择试题")
        // Both id lists go into the search body, and one of them is empty depending on the entry
        // point; the extras are read here on first access.
        searchBody.also {
            it.kpIdList = kpIdList
            it.subjectId = subjectId
            it.folderIdList = folderIdList
            it.order = 5
            it.schoolId = UserManager.getTeacherSchoolId()
        }
        initPopups()

        // The first flag is true for refresh and false for load-more; the second is false on both,
        // while onStatusRetry passes true.
        mBind.subjectSelectTopicRefreshLayout.setRefresh {
            mViewModel.searchTopics(true, false, searchBody)
        }.setLoadMore {
            mViewModel.searchTopics(false, false, searchBody)
        }

        // Hands the chosen topic back as the replacement, unless it is already in the list
        adapter.setItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ai_job_item_replace_layout -> {
                    // Matching is by topicId against the cached topicList, so a topic already in
                    // the job is rejected with a toast and nothing is posted.
                    if (AiJobReplaceHelpCache.loadReplaceHelp().topicList.contains(adapter.data[position].topicId)) {
                        ToastUtils.showToast("该题目已存在，换个题目吧")
                        return@setItemChildClickListener
                    }

                    // The chosen item travels as JSON along with the source and the
                    // parentPosition/position pair taken from the cached replace context, so the
                    // receiver can put it in the right slot.
                    AiJobEventBus.replaceChannel.value = AiJobReplaceEventEntity(
                        AiJobReplaceHelpCache.loadReplaceHelp().source,
                        JsonUtils.toJson(adapter.data[position]),
                        AiJobReplaceHelpCache.loadReplaceHelp().parentPosition,
                        AiJobReplaceHelpCache.loadReplaceHelp().position
                    )
                    // The picker calls finish right after navigating, so it does not stay on the
                    // back stack behind the replacement screen.
                    ActivityNavigator.navigateTo(AiJobTopicReplacementActivity::class.java)
                    finish()
                }
            }
        }

        mBind.subjectSelectTopicRecycler.bindAdapter(adapter)

        // The first load goes through the same path as a retry.
        onStatusRetry()
    }

    private fun initPopups() {
        // The type filter holds one choice at index 0: the first pick adds it and later picks
        // overwrite it, e.g. [] then 3 gives [3], then 7 gives [7]. Every change reloads from the
        // start.
        questionTypePopup.also { popup ->
            popup.onSelectAction = {
                if (searchBody.topicTypeList.isEmpty())
                    searchBody.topicTypeList.add(it.topicTypeId)
                else
                    searchBody.topicTypeList[0] = it.topicTypeId
                onStatusRetry()
            }
            // The types arrive later through the topicTypes observer, which fills this popup and
            // opens it.
            popup.onEmptyAction = {
                mViewModel.loadTopicTypes(subjectId)
            }
        }

        // A difficulty pick replaces the whole list rather than merging into it.
        diffPopup.also { popup ->
            popup.onSelectAction = {
                searchBody.difficultyList = it
                onStatusRetry()
            }
        }

        mBind.subjectSelectTopicPopWindowTabView.also {
            it.addTab("题型", questionTypePopup)
            it.addTab("难度", diffPopup)
        }
    }

    override fun onLeftClick() {
        // Back first closes any open filter popup and only leaves the screen when none is showing.
        if (mBind.subjectSelectTopicPopWindowTabView.isAnyPopupShowing()) {
            mBind.subjectSelectTopicPopWindowTabView.dismissAllTabs()
            return
        }
        super.onLeftClick()
    }

    /**
     * Errors are routed by request path: topic list failures go to the adapter's load-status
     * handling with the refresh layout, type list failures only toast, and everything else goes to
     * the base class.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "qxk/topic/school-list-for-page" -> adapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.subjectSelectTopicRefreshLayout)
            "qxk/topic/topic-type/list" -> ToastUtils.showToast(loadStatus.errorMessage)
            else -> super.onRequestError(loadStatus)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestSuccess() {
        // Observers are registered once here; each later emission replaces or appends list data
        // through finishLoad.
        mViewModel.selectTopics.observe(this) {
            adapter.finishLoad(it, mBind.subjectSelectTopicRefreshLayout)
        }

        mViewModel.topicTypes.observe(this) { list ->
            if (list.isEmpty()) {
                ToastUtils.showToast("暂无题型数据")
                return@observe
            }
            questionTypePopup.setData(list)
            mBind.subjectSelectTopicPopWindowTabView.showPopup(questionTypePopup)
        }
    }

    override fun onStatusRetry() {
        // Each retry or filter change searches again with the current searchBody, so the popup
        // choices stay in effect.
        mViewModel.searchTopics(true, true, searchBody)
    }

    companion object {
        /**
         * 通过知识点id选择试题
         */
        fun startWithKnowIds(knowIds: ArrayList<Int>) {
            val bundle = Bundle()
            bundle.putIntegerArrayList("SUBJECT_KNOW_ID", knowIds)
            startActivityWithExtras(AiJobSchoolSelectionTopicActivity::class.java, bundle)
        }

        /**
         * 通过目录选择试题
         */
        fun startWithFolderIds(folderIds: ArrayList<String>) {
            val bundle = Bundle()
            bundle.putStringArrayList("subjectFolderId", folderIds)
            startActivityWithExtras(AiJobSchoolSelectionTopicActivity::class.java, bundle)
        }
    }
}
