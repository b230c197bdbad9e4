/*
 * Shows a paged, filterable list of math exam papers backed by MathExamTopicViewModel. One
 * FineQualityTopicBody holds the filter fields and page number. The four filter popups write into
 * it, reset paging and request again, while pull-to-refresh and load-more reuse it with pageIndex.
 * Results arrive through the view model's paperSearchResult observer in onSearchResult, which
 * replaces or appends rows, updates the refresh footer and advances pageIndex. Counts changed on
 * the detail screen come back through onActivityResult into the matching row.
 */
package com.alnevel.library.home.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.HomeActivityExamTopicNewBinding
import com.alnevel.library.home.entity.HomePopupEntity
import com.alnevel.library.home.widget.HomePopupWindow
import com.alnevel.library.home.widget.HomeRecyclerTabLayout
import com.alnevel.library.home.widget.MathExamPopWindow
import com.alnevel.library.net.body.home.FineQualityTopicBody
import com.alnevel.library.net.entity.home.HomeMathPaperSearchEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity

import app.ext.RecyclerViewUtils
import app.ext.ViewVisibility

import com.chad.library.adapter.base.BaseQuickAdapter
import holder.factory.HomeDataMapper
import app.widget.setLoadMore
import app.widget.setRefresh
import app.shared.EventTracker
import app.shared.TrackEvent
import app.shared.DateUtils
import app.util.JsonUtils
import app.util.AppUtils
import app.util.SpUtils
import viewmodel.MathExamTopicViewModel

class HomeMathExamTopicNewActivity :
    BaseVbActivity<MathExamTopicViewModel, HomeActivityExamTopicNewBinding>() {
    private var yearOptions: List<HomePopupEntity> = ArrayList()
    private var provinceOptions: List<HomePopupEntity> = ArrayList()
    private var paperVersionOptions: List<HomePopupEntity> = ArrayList()
    private var difficultyOptions: List<HomePopupEntity> = ArrayList()
    private lateinit var mFilterListAdapter: BaseQuickAdapter<HomeQualityPaperInfoEntity, BaseViewHolder>

    private var subjectId = 0

    private var topicBody: FineQualityTopicBody? = null
    private var recyclerTabLayout: HomeRecyclerTabLayout? = null
    private var popupWindow: HomePopupWindow? = null

    lateinit var yearPopWindow: MathExamPopWindow
    lateinit var provincePopWindow: MathExamPopWindow
    lateinit var paperVersionPopWindow: MathExamPopWindow
    lateinit var difficultyPopWindow: MathExamPopWindow

    /**
     * Hands the refresh layout to the base activity as the view it uses for loading states.
     */
    override fun getLoadingView(): View {
        return mBind.srlExamTopic
    }

    override fun initView(bundle: Bundle?) {
        // The title resource is a format string filled with the current year.
        val title = getString(R.string.home_math_exam_topic_title)
            .format(DateUtils.getCurrentYear())
        mToolbar.setCenterTvText(title)
        // Without an extras bundle the method stops here, so the filters, the list and the first
        // request are never set up.
        if (null == this.bundle) return
        subjectId = this.bundle!!.getInt("subjectId", 8)
        //传递参数对象
        topicBody = FineQualityTopicBody(-1, 366, 1, 2, 0)
        // Order matters: the popups and the lateinit adapter must exist before onStatusRetry
        // issues the first request, because onSearchResult writes its rows into the adapter.
        initPopWindows()
        initFilterList()
        onStatusRetry()
        // Refresh restarts at page 1 and passes true. Load-more sends whatever pageIndex
        // onSearchResult last advanced to and passes false. For example, after page 1 returns rows
        // pageIndex is 2, so the next load-more asks for page 2.
        mBind.srlExamTopic.setRefresh {
            pageIndex = 1
            topicBody!!.pageIndex = pageIndex
            mViewModel.requestPaperList(topicBody!!, true)
        }.setLoadMore { topicBody!!.pageIndex = pageIndex;mViewModel.requestPaperList(topicBody!!, false) }
    }

    /**
     * Next page to request. Refresh and filter changes reset it to 1. onSearchResult increments it
     * only when a page returned rows, so an empty page is requested again on the next load-more.
     */
    private var pageIndex = 1

    private fun initFilterList() {
        // Removes the four stored filter values each time the list is set up, so those keys are
        // absent when the screen starts.
        SpUtils.remove("sp_exam_math_filter_keyyear")
        SpUtils.remove("sp_exam_math_filter_keyprovince")
        SpUtils.remove("sp_exam_math_filter_keypaperVersion")
        SpUtils.remove("sp_exam_math_filter_keydifficulty")
        mBind.rvExamTopicFilterList.setHasFixedSize(true)
        mBind.rvExamTopicFilterList.layoutManager = LinearLayoutManager(this)
        // Each row shows the paper name and publish time, plus three counts that are each
        // converted to a string and inserted into their format resource.
        mFilterListAdapter =
            object : BaseQuickAdapter<HomeQualityPaperInfoEntity, BaseViewHolder>(
                R.layout.home_item_exam_topic,
                ArrayList()
            ) {
                override fun convert(
                    holder: BaseViewHolder,
                    entity: HomeQualityPaperInfoEntity
                ) {
                    holder.setText(
                        R.id.tv_item_home_exam_title, entity.paperName)
                    holder.setText(
                        R.id.tv_item_home_exam_date,
                        entity.publishTime
                    )
                    holder.setText(
                        R.id.tv_item_home_topic_count,
                        getString(R.string.home_test_paper_topic_count_format)
                            .format(entity.totalTopicCount.toString())
                    )

                    holder.setText(
                        R.id.tv_item_home_read_num,
                        getString(R.string.home_test_paper_read_count_format)
                            .format(entity.viewNumber.toString())
                    )
                    holder.setText(
                        R.id.tv_item_home_download_num,
                        getString(R.string.home_test_paper_download_people_count_format)
                            .format(entity.downLoadNum.toString())
                    )
                }
            }
        RecyclerViewUtils.initAdapter(
            mBind.rvExamTopicFilterList,
            mFilterListAdapter
        )
        // Opens the paper detail screen for a result, passing the paper id, its current view count
        // and the row position.
        mFilterListAdapter.setOnItemClickListener { adapter, view, position ->
            HomeMathTestPaperDetailActivity.startForResult(
                this@HomeMathExamTopicNewActivity,
                mFilterListAdapter.data[position].paperId,
                mFilterListAdapter.data[position].viewNumber, position
            )
        }
    }


    private fun initPopWindows() {
        // All four popups follow one pattern, with tab index 0 to 3 matching the addTab order
        // below. Choosing the 不限 option restores the title the tab was added with; any other
        // choice shows the chosen text. The option id goes into the matching topicBody field,
        // paging restarts at 1, an analytics event is sent and the list is requested again.
        yearPopWindow = MathExamPopWindow(this).apply {
            onSelectAction = {
                if (it.content == "不限") {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(0, "年份")
                } else {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(0, it.content)
                }
                topicBody?.examYear = it.id
                pageIndex = 1
                topicBody?.pageIndex=pageIndex
                EventTracker.onEvent(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_YEAR.eventName(), null)
                onStatusRetry()
            }
        }
        provincePopWindow = MathExamPopWindow(this).apply {
            onSelectAction = {
                if (it.content == "不限") {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(1, "省份")
                } else {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(1, it.content)
                }
                topicBody?.area = it.id
                pageIndex = 1
                topicBody?.pageIndex=pageIndex
                EventTracker.onEvent(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_PROVINCE.eventName(), null)
                onStatusRetry()
            }
        }
        paperVersionPopWindow = MathExamPopWindow(this).apply {
            onSelectAction = {
                if (it.content == "不限") {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(2, "试卷版本")
                } else {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(2, it.content)
                }
                topicBody?.textbookId = it.id
                pageIndex = 1
                topicBody?.pageIndex=pageIndex
                EventTracker.onEvent(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_VERSION.eventName(), null)
                onStatusRetry()
            }
        }
        difficultyPopWindow = MathExamPopWindow(this).apply {
            onSelectAction = {
                if (it.content == "不限") {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(3, "试卷难度")
                } else {
                    mBind.reportUnifiedPopWindowTabView.setTabTitle(3, it.content)
                }
                topicBody?.difficulty = it.id
                pageIndex = 1
                topicBody?.pageIndex=pageIndex
                EventTracker.onEvent(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_DIFFICULT.eventName(), null)
                onStatusRetry()
            }
        }
        mBind.reportUnifiedPopWindowTabView.apply {
            addTab("年份", yearPopWindow)
            addTab("省份", provincePopWindow)
            addTab("试卷版本", paperVersionPopWindow)
            addTab("试卷难度", difficultyPopWindow)
        }
        // Each popup's options come from HomeDataMapper with argument 0 and are copied into an
        // ArrayList for setData.
        yearPopWindow.setData(HomeDataMapper.buildYearPopups(0).toCollection(ArrayList()))
        provincePopWindow.setData(HomeDataMapper.buildProvincePopups(0).toCollection(ArrayList()))
        paperVersionPopWindow.setData(HomeDataMapper.buildPaperVersionPopups(0).toCollection(ArrayList()))
        difficultyPopWindow.setData(HomeDataMapper.buildDifficultyPopups(0).toCollection(ArrayList()))
    }

    /**
     * Makes the status image visible and lets a tap on it rerun the request. onSearchResult calls
     * this only when the list ends up empty.
     */
    private fun bindNetStatusRetry() {
        ViewVisibility.visible(mBind.ivExamTopicNetStatus)
        mBind.ivExamTopicNetStatus.setOnClickListener(this::onNetStatusClick)
    }

    private fun onNetStatusClick(v: View) {
        onStatusRetry()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1 that carry extras are applied, and nothing is written
        // while the list is empty. Missing extras keys default to 0, so a result without
        // selectPosition updates the first row.
        if (requestCode == 1) {
            if (data != null && data.extras != null) {
                if (!AppUtils.isListEmpty(mFilterListAdapter.data)) {
                    val readNum = data.extras!!.getInt("readNum", 0)
                    val downloadNum = data.extras!!.getInt("downloadNum", 0)
                    val selectPosition = data.extras!!.getInt("selectPosition", 0)
                    // Writes the returned counts into the row's entity in place, then notifies the
                    // adapter so the row can redraw.
                    mFilterListAdapter.data[selectPosition].viewNumber = readNum
                    mFilterListAdapter.data[selectPosition].downLoadNum = downloadNum
                    mFilterListAdapter.notifyItemChanged(selectPosition + 1)
                }
            }
        }
    }

    override fun onDestroy() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
            popupWindow = null
        }
        if (null != recyclerTabLayout) {
            recyclerTabLayout!!.clearViews()
        }
        super.onDestroy()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Subscribes onSearchResult to the view model's search results, with this activity as the
        // lifecycle owner.
        mViewModel.paperSearchResult().observe(this, this::onSearchResult)
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Reruns the list request with the current topicBody and true, the same flag refresh uses.
        // Filter changes rely on this call after resetting pageIndex.
        mViewModel.requestPaperList(topicBody!!, true)
    }

    private fun onSearchResult(entity: HomeMathPaperSearchEntity<HomeQualityPaperInfoEntity>) {
        // Results that arrive after the activity has started finishing are dropped.
        if (isFinishing) return
        // The page list is serialized to JSON and parsed back with QualityPaperInfoListToken,
        // which yields an ArrayList of HomeQualityPaperInfoEntity.
        val list = JsonUtils.fromJson(
            JsonUtils.toJson(entity.pageInfo.list),
            QualityPaperInfoListToken()
        ) as ArrayList<HomeQualityPaperInfoEntity>
        // The first page replaces every row and ends the refresh animation; later pages are
        // appended.
        if (entity.pageInfo.isFirstPage) {
            mBind.srlExamTopic.finishRefresh()
            mFilterListAdapter.setList(list)
        } else {
            mFilterListAdapter.addData(list)
        }
        // When more pages exist, the footer finishes and load-more is re-enabled; otherwise the
        // footer is marked as having no more data.
        if (entity.pageInfo.isHasNextPage) {
            mBind.srlExamTopic.finishLoadMore()
            mBind.srlExamTopic.setNoMoreData(false)
        } else {
            mBind.srlExamTopic.finishLoadMoreWithNoMoreData()
        }
        if (!AppUtils.isListEmpty(list)) {
            pageIndex += 1
        }
        // The status image is hidden whenever rows exist. When the whole list is empty, it is
        // shown with a retry tap.
        if (mFilterListAdapter.data.size > 0) {
            ViewVisibility.gone(mBind.ivExamTopicNetStatus)
        } else {
            bindNetStatusRetry()
        }
    }
}
