/*
 * Shows a paged, pull-to-refresh list of word groups, with a date-range filter, a name search
 * entry and a create button, and lets each row download its teacher PDF or open, edit or delete
 * the group. initView wires the refresh and load-more callbacks and the row adapter, then
 * onStatusRetry starts the first load and canUseNew is queried. onRequestSuccess observes the view
 * model's LiveData: pages go into the adapter, canCreate picks a create screen or a popup,
 * deletedIndex removes a row, and canUse sets subjectMode. startTime and endTime are the filter
 * state sent with every loadWordGroups call, and the activity is handed to the filter click
 * handlers.
 */
package com.alnevel.library.paper.word.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivityHomeBinding
import com.alnevel.library.paper.word.entity.WordGroupEntity
import com.alnevel.library.paper.word.popup.WordGroupDeletePopup
import com.alnevel.library.paper.word.widget.WordCreateWordGroupPopup
import com.alnevel.library.upgrade.DownloadProgressDialog
import app.ext.CacheManager
import ext.ResourceUtils
import app.ext.bindAdapter
import app.ext.divider
import ext.onNoRepeatClick
import com.bigkoo.pickerview.view.TimePickerView
import app.shared.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import toast.ToastUtils
import ext.clickNoRepeat
import app.util.CacheDirUtils
import ui.ext.ViewUtils
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

@SuppressLint("SetTextI18n")
class WordHomeActivity : BaseVbActivity<WordWordGroupViewModel, WordActivityHomeBinding>() {
    /**
     * Assigned only in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseQuickAdapter<WordGroupEntity, BaseViewHolder>
    /**
     * Filter bounds as "yyyy-MM-dd" strings, passed unchanged to every load; empty startTime makes
     * the picker open on today.
     */
    internal var startTime = ""
    internal var endTime = ""
    /**
     * Rebuilt from scratch on every click of the time filter, so earlier picker instances are not
     * reused.
     */
    internal lateinit var pvTime: TimePickerView

    /**
     * 是否为学科组卷
     */
    private var subjectMode = false

    /**
     * The refresh layout doubles as the view that shows the loading state.
     */
    override fun getLoadingView(): View {
        return mBind.wordHomeSmartRefreshLayout
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Clears the shared word selection to an empty JSON array and empty text, so a new session
        // starts with nothing selected.
        eventViewModel.selectedWordsEvent().value = "[]"
        eventViewModel.selectedWordsTextEvent().value = ""
        // The cached "VOCABULARY_TYPE" flag picks between the string resource title and a fixed
        // title.
        if (CacheManager.get().isTrue("VOCABULARY_TYPE")) {
            mToolbar.setCenterTvText(ResourceUtils.getString(R.string.word_home_paper_title))
        } else {
            mToolbar.setCenterTvText("词汇智能检测")
        }
        // Pull-to-refresh reloads the first page and load-more asks for the next one, both with
        // the current filter and without the loading view.
        mBind.wordHomeSmartRefreshLayout.setRefresh {
            mViewModel.loadWordGroups(startTime, endTime, isRefresh = true, showLoading = false)
        }.setLoadMore {
            mViewModel.loadWordGroups(startTime, endTime, isRefresh = false, showLoading = false)
        }
        // Starts with an empty mutable list; rows arrive only through finishLoad in the
        // wordGroupPage observer.
        mAdapter = object : BaseQuickAdapter<WordGroupEntity, BaseViewHolder>(R.layout.word_item_home_pager, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, item: WordGroupEntity) {
                holder.getView<AppCompatTextView>(R.id.word_item_word_group_title).text = item.name
                holder.getView<AppCompatTextView>(R.id.word_item_word_group_update_time).text = "最后编辑：" + item.updateTime
                holder.getView<AppCompatTextView>(R.id.word_item_word_group_check_num).text = "已用于检测卡：" + item.checkCardNum + "次"
                holder.getView<AppCompatTextView>(R.id.word_item_word_group_num).text = "${item.wordNum}"
                val teacherPdfPath = holder.getView<AppCompatTextView>(R.id.item_word_teacher_pdf_path_tv)
                // A row with no teacher PDF path gets the unselected icon, and tapping it only
                // shows a toast.
                if (TextUtils.isEmpty(item.teacherGeneralPdfPath)) {
                    teacherPdfPath.isSelected = false
                    ViewUtils.setIconDrawable(teacherPdfPath, R.drawable.word_ic_teacher_pdf_false)
                    teacherPdfPath.setOnClickListener {
                        ToastUtils.showToast("教师PDF链接地址不存在")
                    }
                } else {
                    teacherPdfPath.isSelected = true
                    ViewUtils.setIconDrawable(teacherPdfPath, R.drawable.word_ic_teacher_pdf_true)
                    teacherPdfPath.setOnClickListener {
                        val startPdfPath = item.teacherGeneralPdfPath
                        var pdfPath = ""
                        var pdfName = ""
                        var startPointIndex = -1
                        // Reverse scans find the last "." and the last "/" in the URL, the same
                        // result as lastIndexOf for each character.
                        for (index in startPdfPath.indices.reversed()) {
                            if (startPdfPath[index].toString() == ".") {
                                startPointIndex = index
                                break
                            }
                        }
                        var lastSlashIndex = -1
                        for (index in startPdfPath.indices.reversed()) {
                            if (startPdfPath[index].toString() == "/") {
                                lastSlashIndex = index
                                break
                            }
                        }
                        if (lastSlashIndex != -1 && startPointIndex > lastSlashIndex) {
                            // The name runs from after the last "/" up to the last "."; pdfPath
                            // keeps the extension with its dot, so "a/b/c.pdf" gives name "c" and
                            // suffix ".pdf". Both parts stay empty when either mark is missing
                            // or the last dot comes before the last slash.
                            pdfName = startPdfPath.substring(lastSlashIndex + 1, startPointIndex)
                            pdfPath = startPdfPath.substring(startPointIndex, startPdfPath.length)
                        }
                        // The file is saved in the cache dir under name plus extension, for
                        // example "c" + ".pdf" gives "c.pdf"; the group id is the tag, and
                        // DownloadCompleteCallback receives the activity for completion handling.
                        DownloadProgressDialog.create(this@WordHomeActivity)
                            .setTitle("试题下载")
                            .setDownloadUrl(startPdfPath)
                            .setDownloadPath(CacheDirUtils.getCacheFile(this@WordHomeActivity, pdfName + pdfPath).absolutePath)
                            .setTag(item.wordGroupId)
                            .setDownloadCallBack(DownloadCompleteCallback(this@WordHomeActivity))
                            .start()
                    }
                }
                // Both edit events are cleared before either editor opens; only groups with isNew
                // == 1 also reset the word selection and go to the Qxk editor.
                holder.getView<AppCompatTextView>(R.id.item_word_edit_word_group_tv).setOnClickListener {
                    eventViewModel.editWordGroupTextEvent().value = ""
                    eventViewModel.editWordGroupExtraEvent().value = ""
                    if (item.isNew == 1) {
                        eventViewModel.selectedWordsEvent().value = "[]"
                        eventViewModel.selectedWordsTextEvent().value = ""
                        QxkWordEditWordGroupActivity.start(item.wordGroupId)
                    } else {
                        WordEditWordGroupActivity.start(item.wordGroupId)
                    }
                }
                holder.getView<AppCompatTextView>(R.id.item_word_see_word_group_tv).setOnClickListener {
                    WordSeeWordGroupActivity.launch(item.wordGroupId)
                }

                holder.getView<AppCompatTextView>(R.id.item_word_delete_word_group_tv).setOnClickListener {
                    // The delete action gets the item and holder; the row itself is removed later,
                    // when deletedIndex emits.
                    XPopup.Builder(context).asCustom(WordGroupDeletePopup(context, WordGroupDeleteAction(this@WordHomeActivity, item, holder))).show()
                }
            }
        }
        mBind.wordHomeRv.bindAdapter(mAdapter).divider { }

        // First load shows the loading view, and canUseNew will later feed canUse, which sets
        // subjectMode.
        onStatusRetry()
        mViewModel.canUseNew()
    }

    override fun onBindViewClick() {
        mBind.run {
            // One click listener with repeat-click protection serves all three views and
            // dispatches on the view id.
            arrayOf(wordFilterSelectTime, wordFilterSearchByName, wordHomeBottomCreateWordGroup).clickNoRepeat {
                when (it.id) {
                    wordFilterSelectTime.id -> {
                        ViewUtils.setArrowDrawable(wordFilterSelectTime, R.drawable.word_ic_up_arrow)
                        // The picker opens on the chosen start date, or on today when no start
                        // date is set yet.
                        val startTimeCalendar = Calendar.getInstance()
                        if (startTime.isEmpty()) {
                            startTimeCalendar.time = DateUtils.todayFormatted("yyyy-MM-dd")
                        } else {
                            startTimeCalendar.time = DateUtils.parseDate(startTime, "yyyy-MM-dd")
                        }
                        val startDate = Calendar.getInstance()
                        // The operator form calls Calendar.set(1970, 1, 1); months count from
                        // zero, so the lower bound is 1 February 1970, with the current time of
                        // day kept.
                        startDate[1970, 1] = 1
                        // Today is the upper bound; the AtomicReference lets the quick-range
                        // handlers share and read this calendar.
                        val endDate = AtomicReference<Calendar?>(Calendar.getInstance().apply {
                            time = DateUtils.todayFormatted("yyyy-MM-dd")
                        })
                        // Placeholder views hold the slots until the layout callback replaces them
                        // with the real start and end fields from the popup layout.
                        val filterStartTime = AtomicReference<AppCompatTextView?>(AppCompatTextView(this@WordHomeActivity))
                        val filterEndTime = AtomicReference<AppCompatTextView?>(AppCompatTextView(this@WordHomeActivity))

                        // The type array turns on only year, month and day wheels.
                        pvTime = TimePickerBuilder(this@WordHomeActivity, null)
                            .setType(booleanArrayOf(true, true, true, false, false, false))
                            .setContentTextSize(18)
                            .setOutSideCancelable(true)
                            .isCyclic(false)
                            .setRangDate(startDate, endDate.get())
                            .setDate(startTimeCalendar)
                            .setLayoutRes(R.layout.word_layout_popup_filter_time) { v: View ->
                                val timeRecentOneWeekTv = v.findViewById<AppCompatTextView>(R.id.wordFilterTimeRecentOneWeek)
                                val timeRecentOneMonthTv = v.findViewById<AppCompatTextView>(R.id.wordFilterTimeRecentOneMonth)
                                val timeRecentThreeMonthTv = v.findViewById<AppCompatTextView>(R.id.wordFilterTimeRecentThreeMonth)

                                filterStartTime.set(v.findViewById<AppCompatTextView>(R.id.wordFilterTimeStartTime))
                                filterEndTime.set(v.findViewById<AppCompatTextView>(R.id.wordFilterTimeEndTime))

                                val timeResetTv = v.findViewById<AppCompatTextView>(R.id.wordFilterTimeReset)
                                val timeConfirmTv = v.findViewById<AppCompatTextView>(R.id.wordFilterTimeConfirm)

                                // The start field begins selected, so wheel changes go into it
                                // until a field handler changes the selection.
                                filterStartTime.get()!!.text = startTime
                                filterStartTime.get()!!.isSelected = true
                                // With no end date set, the field shows today and endTime is set
                                // to today as soon as the picker opens, even if it is then
                                // dismissed.
                                var timeOptionEndTime = endTime
                                if (timeOptionEndTime.isEmpty()) {
                                    timeOptionEndTime = DateUtils.formatDate(endDate.get()!!.time, "yyyy-MM-dd")
                                }
                                filterEndTime.get()!!.text = timeOptionEndTime
                                endTime = timeOptionEndTime

                                // Each quick-range handler gets the end calendar, both fields and
                                // the activity, so it can fill the fields and reach the activity's
                                // filter state.
                                onNoRepeatClick(timeRecentOneWeekTv, listener = RecentOneWeekFilterClick(endDate, filterEndTime, this@WordHomeActivity, filterStartTime))

                                onNoRepeatClick(timeRecentOneMonthTv, listener = RecentOneMonthFilterClick(endDate, filterEndTime, this@WordHomeActivity, filterStartTime))

                                onNoRepeatClick(timeRecentThreeMonthTv, listener = RecentThreeMonthFilterClick(endDate, filterEndTime, this@WordHomeActivity, filterStartTime))

                                //筛选起始时间
                                onNoRepeatClick(filterStartTime.get()!!, listener = TimeOptionSelectClick(filterEndTime))
                                //筛选结束时间
                                onNoRepeatClick(filterEndTime.get()!!, listener = TimeOptionToggleClick(filterStartTime))
                                //重置时间筛选
                                onNoRepeatClick(timeResetTv, listener = ClearTimeFilterClick(filterStartTime, this@WordHomeActivity, filterEndTime))
                                //确定时间筛选
                                onNoRepeatClick(timeConfirmTv, listener = ConfirmTimeFilterClick(filterStartTime, filterEndTime, this@WordHomeActivity))
                            }.setTimeSelectChangeListener { date: Date ->
                                val selectTime = DateUtils.formatDate(date, "yyyy-MM-dd")
                                // Each wheel change is written, formatted as "yyyy-MM-dd", into
                                // every field that is currently selected.
                                if (filterStartTime.get()!!.isSelected) {
                                    filterStartTime.get()!!.text = selectTime
                                }
                                if (filterEndTime.get()!!.isSelected) {
                                    filterEndTime.get()!!.text = selectTime
                                }
                            }.isCenterLabel(false).build()
                        // Dismissing the picker, by confirm or by an outside tap, turns the arrow
                        // back down.
                        pvTime.setOnDismissListener {
                            ViewUtils.setArrowDrawable(wordFilterSelectTime, R.drawable.word_ic_down_arrow)
                        }
                        pvTime.show()
                    }

                    wordFilterSearchByName.id -> WordSearchWordGroupActivity.launch()
                    //底部创建
                    wordHomeBottomCreateWordGroup.id -> {
                        // Only asks the view model; the result comes back through the canCreate
                        // observer.
                        mViewModel.getCanCreateFlag()
                    }
                }
            }
        }
    }

    /**
     * All view model and event observers are registered here, tied to this activity's lifecycle.
     */
    override fun onRequestSuccess() {
        mViewModel.wordGroupPage.observe(this@WordHomeActivity) {
            // Pages that arrive while the activity is finishing are dropped.
            if (isFinishing) {
                return@observe
            }
            // The page and the refresh layout both go to finishLoad, which fills the adapter from
            // the page.
            mAdapter.finishLoad(it, mBind.wordHomeSmartRefreshLayout)
        }
        mViewModel.canCreate.observe(this) {
            // Only a value whose text equals "true" opens a create screen, after the edit and
            // create text events are cleared; null or any other value shows the create popup
            // instead.
            if (it != null && ResourceUtils.equalsText(it.toString(), "true")) {
                eventViewModel.editWordGroupTextEvent().value = ""
                eventViewModel.editWordGroupExtraEvent().value = ""
                eventViewModel.createWordGroupTextEvent().value = ""

                // The subject-based create screen opens only after canUse has reported true.
                if (subjectMode) {
                    //学科组卷
                    WordCreateWordGroupSubjectActivity.launch()
                } else {
                    WordCreateWordGroupActivity.start()
                }
            } else {
                XPopup.Builder(this).asCustom(WordCreateWordGroupPopup(this)).show()
            }
        }
        // The emitted value is an adapter position; when the last row is removed, the list is
        // reloaded with the loading view.
        mViewModel.deletedIndex.observe(this) {
            mAdapter.removeAt(it)
            if (mAdapter.data.size == 0) {
                onStatusRetry()
            }
        }
        // The latest canUse value decides which create screen the next create opens.
        mViewModel.canUse.observe(this){
            subjectMode = it
        }
        // A refresh event from elsewhere reloads the list from its first page.
        eventViewModel.refreshWordGroupEvent().observeEvent(this) {
            onStatusRetry()
        }

    }

    /**
     * Reloads the first page with the current filter and shows the loading view; used for the
     * first load, retries, reloads after the last delete, and refresh events.
     */
    override fun onStatusRetry() {
        mViewModel.loadWordGroups(startTime, endTime, isRefresh = true, showLoading = true)
    }

    companion object

}
