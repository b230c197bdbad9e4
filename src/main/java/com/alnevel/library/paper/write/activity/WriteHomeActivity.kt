/*
 * Shows a refreshable, paged list of writing groups with a date-range filter and entry points for
 * creating or searching groups. Each load goes through the view model's fetchWriteGroupList with
 * the startTime and endTime fields. Those fields are set by a date-picker popup, its preset
 * buttons and its helper click classes, and onStatusRetry reloads the list. Results and delete
 * outcomes come back through LiveData observed in onRequestSuccess. The adapter and refresh layout
 * are updated from there, and a delete of the last row triggers a full reload.
 */
package com.alnevel.library.paper.write.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import write.empty.CustomEmptyLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.kingja.loadsir.core.LoadSir
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WriteActivityHomeBinding
import app.shared.DateUtils
import app.layout.DividerBuilder
import ui.ext.ViewUtils
import app.ext.CacheManager
import ext.ResourceUtils
import ext.click
import app.ext.divider
import app.ext.setGone
import ext.init
import app.ext.createLoadBuilder
import app.loading.LoadStatusEntity
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import ui.WriteGroupAdapter
import ui.ext.setOnClickListeners
import ui.ext.show
import app.writegroup.WriteGroupViewModel
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

class WriteHomeActivity : BaseVbActivity<WriteGroupViewModel, WriteActivityHomeBinding>() {
    /**
     * Created on first access, which is in initView when the RecyclerView is bound, so every later
     * observer works on this same instance.
     */
    private val adapter by lazy { WriteGroupAdapter() }
    /**
     * Filter bounds as "yyyy-MM-dd" strings; they stay empty until the filter sets them and are
     * passed as-is to every fetch. Internal visibility lets other classes in the module read and
     * write them.
     */
    internal var startTime = ""
    internal var endTime = ""
    /**
     * Assigned only when the time filter is clicked, so code that dismisses it runs from inside
     * that popup after it is built.
     */
    internal lateinit var pvTime: TimePickerView
    /**
     * Hands the refresh layout to the base class as the view used for loading and status display.
     */
    override fun getLoadingView(): View? {
        return mBind.writeHomeSmartRefreshLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()

        // Both gestures reuse the current filter dates and never ask for the loading view.
        // Pull-to-refresh passes isRefresh true and load-more passes false.
        mBind.writeHomeSmartRefreshLayout.setRefresh {
            mViewModel.fetchWriteGroupList(startTime, endTime, isRefresh = true, showLoading = false)
        }.setLoadMore {
            mViewModel.fetchWriteGroupList(startTime, endTime, isRefresh = false, showLoading = false)
        }
        mBind.writeHomeRv.init(adapter)
            .divider(DividerConfigurator::configureDivider)
        // Sends the group id and the row position; the position comes back through deleteResult
        // and is used to remove that row.
        adapter.onDelete = { entity, position ->
            mViewModel.deleteWriteGroup(entity.ewgId, position)
        }
        // Starts the first load with the loading view shown.
        onStatusRetry()
    }

    override fun loadSirCallBackInit(): LoadSir {
        // Registers CustomEmptyLayout so onRequestEmpty can show it.
        return createLoadBuilder().addCallback(CustomEmptyLayout()).build()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.writeFilterSelectTime,
            mBind.writeHomeBottomCreateThirdWrite,
            mBind.writeHomeBottomCreateWrite
        ) {
            when {
                // 选择筛选时间范围
                it.id == mBind.writeFilterSelectTime.id -> {
                    // Flips the arrow up while the popup is open; the dismiss listener flips it
                    // back.
                    ViewUtils.setArrowDrawable(mBind.writeFilterSelectTime, R.drawable.word_ic_up_arrow)
                    val calendar = Calendar.getInstance()
                    // The wheel opens on today when no start is chosen, otherwise on the chosen
                    // start date.
                    if (startTime.isEmpty()) {
                        calendar.time = DateUtils.todayFormatted("yyyy-MM-dd")
                    } else {
                        // 根据开始时间初始化选择时间
                        calendar.time = DateUtils.parseDate(startTime, "yyyy-MM-dd")
                    }
                    val minCalendar = Calendar.getInstance()
                    minCalendar.set(1970, 1, 1)
                    // Shared with the filter click handlers, which may replace the end date
                    val endDate = AtomicReference<Calendar?>(Calendar.getInstance().apply {
                        time = DateUtils.todayFormatted("yyyy-MM-dd")
                    })
                    // These placeholder views are swapped for the popup's real views once its
                    // layout is inflated, so handlers must read them through get() at click time.
                    val filterStartTime = AtomicReference<AppCompatTextView?>(AppCompatTextView(this))
                    val filterEndTime = AtomicReference<AppCompatTextView?>(AppCompatTextView(this))
                    // Shows year, month and day wheels only, ranging from minCalendar to today, as
                    // a dialog that an outside tap does not close.
                    pvTime = TimePickerBuilder(this, null)
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setContentTextSize(18)
                        .isDialog(true)
                        .isCyclic(false)
                        .setRangDate(minCalendar, endDate.get())
                        .setDate(calendar)
                        .setLayoutRes(R.layout.word_layout_popup_filter_time) { view ->
                            // 时间选项的点击事件
                            val timeRecentOneWeek =
                                view.findViewById<AppCompatTextView>(R.id.wordFilterTimeRecentOneWeek)
                            val timeRecentOneMonth =
                                view.findViewById<AppCompatTextView>(R.id.wordFilterTimeRecentOneMonth)
                            val timeRecentThreeMonth =
                                view.findViewById<AppCompatTextView>(R.id.wordFilterTimeRecentThreeMonth)
                            filterStartTime.set(view.findViewById<AppCompatTextView>(R.id.wordFilterTimeStartTime))
                            filterEndTime.set(view.findViewById<AppCompatTextView>(R.id.wordFilterTimeEndTime))
                            val reset = view.findViewById<AppCompatTextView>(R.id.wordFilterTimeReset)
                            val confirm = view.findViewById<AppCompatTextView>(R.id.wordFilterTimeConfirm)

                            // 显示初始值
                            filterStartTime.get()?.text = startTime
                            // The start field begins selected, so wheel changes first go into the
                            // start date.
                            filterStartTime.get()?.isSelected = true
                            // With no end chosen, the end defaults to today. endTime is written at
                            // once, so it holds a value from the moment the popup is laid out,
                            // before any confirm.
                            val formatEndDate = if (endTime.isEmpty()) {
                                DateUtils.formatDate(endDate.get()?.time, "yyyy-MM-dd")
                            } else {
                                endTime
                            }
                            filterEndTime.get()?.text = formatEndDate
                            endTime = formatEndDate

                            // 最近一周
                            click(timeRecentOneWeek) {
                                endDate.set(Calendar.getInstance().apply {
                                    time = DateUtils.todayFormatted("yyyy-MM-dd")
                                })
                                val formatOneWeekEndDate =
                                    DateUtils.formatDate(endDate.get()?.time, "yyyy-MM-dd")
                                filterEndTime.get()?.text = formatOneWeekEndDate
                                endTime = formatOneWeekEndDate

                                // This shifts the shared endDate in place, so afterwards it holds
                                // the start of the range. For example, if today is the 20th, the
                                // end shows the 20th and the start becomes the 13th.
                                endDate.get()?.add(Calendar.DATE, -7)
                                val formatStartDate =
                                    DateUtils.formatDate(endDate.get()?.time, "yyyy-MM-dd")
                                filterStartTime.get()?.text = formatStartDate
                                startTime = formatStartDate
                                // The filter button's label switches to the preset's name at a
                                // smaller size.
                                mBind.writeFilterSelectTime.textSize = 14f
                                mBind.writeFilterSelectTime.text =
                                    ResourceUtils.getString(R.string.word_filter_time_recent_one_week)
                                pvTime.dismiss()

                                // Reloads the list with the new range and shows the loading view.
                                onStatusRetry()
                            }

                            // 最近一个月
                            click(
                                timeRecentOneMonth,
                                onClick = OneMonthFilterClick(endDate, filterEndTime, this@WriteHomeActivity, filterStartTime)
                            )

                            // 最近三个月
                            click(
                                timeRecentThreeMonth,
                                onClick = ThreeMonthFilterClick(endDate, filterEndTime, this@WriteHomeActivity, filterStartTime)
                            )

                            //点击开始时间
                            click(filterStartTime.get(), onClick = ToggleSelectedClick(filterEndTime))
                            //点击结束时间
                            click(filterEndTime.get(), onClick = SelectExclusiveClick(filterStartTime))

                            //重置时间筛选
                            click(
                                reset,
                                onClick = ResetTimeFilterClick(filterStartTime, this@WriteHomeActivity, filterEndTime)
                            )

                            // 自定义范围
                            click(
                                confirm,
                                onClick = CustomRangeConfirmClick(filterStartTime, filterEndTime, this@WriteHomeActivity)
                            )
                        }
                        .setTimeSelectChangeListener { date ->
                            val selDate = DateUtils.formatDate(date, "yyyy-MM-dd")
                            // Each wheel change is copied into whichever field is currently
                            // selected. If both are selected, both get the date.
                            if (filterStartTime.get()?.isSelected == true) {
                                filterStartTime.get()?.text = selDate
                            }
                            if (filterEndTime.get()?.isSelected == true) {
                                filterEndTime.get()?.text = selDate
                            }
                        }
                        .setOutSideCancelable(false)
                        .build()
                    // Restores the down arrow however the popup closes.
                    pvTime.setOnDismissListener {
                        ViewUtils.setArrowDrawable(mBind.writeFilterSelectTime, R.drawable.word_ic_down_arrow)
                    }
                    pvTime.show()
                }

                // 底部创建第三方作业入口
                it.id == mBind.writeHomeBottomCreateThirdWrite.id -> {
                    WriteThirdWriteGroupActivity.start()
                }

                // 底部创建作文作业入口
                it.id == mBind.writeHomeBottomCreateWrite.id -> {
                    WriteSelectSiteActivity.start()
                }
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // Shows the empty layout registered in loadSirCallBackInit.
        uiStatusManger.showCallback(CustomEmptyLayout::class.java)
    }

    override fun onRequestSuccess() {

        // Skips updates once the activity is finishing, so the adapter and refresh layout are not
        // touched while it is being torn down.
        mViewModel.writeGroupList.observe(this) {
            if (isFinishing) return@observe
            // Passes each loaded list to the adapter together with the refresh layout.
            adapter.finishLoad(it, mBind.writeHomeSmartRefreshLayout)
        }

        mViewModel.deleteResult.observe(this) {
            // Removing the only remaining item would leave the list empty, so the whole list is
            // reloaded to reach the empty state; otherwise only the row at the returned position
            // is removed.
            if (adapter.data.size == 1) {
                onStatusRetry()
            } else {
                adapter.removeAt(it)
            }
        }

        // Any app-wide refresh event reloads the list with the current filter.
        eventViewModel.refreshLiveData.observe(this) {
            onStatusRetry()
        }
    }

    /**
     * Always reloads from the first page with the loading view. Filter changes, retries and
     * refresh events all share this single entry point.
     */
    override fun onStatusRetry() {
        mViewModel.fetchWriteGroupList(startTime, endTime, isRefresh = true, showLoading = true)
    }

    private fun initToolBar() {
        //写作列表
        if (CacheManager.getInstance().getBoolean("WRITE_TYPE")) {
            mToolbar.setCenterTvText(ResourceUtils.getString(R.string.write_home_paper_title))
            mBind.writeHomeBottomCreateWrite.show()
        } else {
            //ai批阅
            mToolbar.setCenterTvText("作文AI批阅")
            mBind.writeHomeBottomCreateWrite.setGone()
        }
        mToolbar.rightIv.show()
        mToolbar.rightIv.setImageResource(R.drawable.write_ic_search)
        mToolbar.rightIv.setOnClickListener {
            WriteSearchWriteGroupActivity.start()
        }
        // Resizes the search icon to 20dp square; assigning layoutParams back makes the view apply
        // the new size.
        val rightIvParentParams = mToolbar.rightIv.layoutParams as ViewGroup.LayoutParams
        rightIvParentParams.width = ResourceUtils.getDimension(R.dimen.dp_20).toInt()
        rightIvParentParams.height = ResourceUtils.getDimension(R.dimen.dp_20).toInt()
        mToolbar.rightIv.layoutParams = rightIvParentParams
    }

    /**
     * Used as a function reference when the list divider is set up in initView.
     */
    private object DividerConfigurator {
        fun configureDivider(builder: DividerBuilder) {
            builder.color(ResourceUtils.getColor(R.color.colorGray_F7))
            builder.setDivider(10, true)
        }
    }

    companion object
}
