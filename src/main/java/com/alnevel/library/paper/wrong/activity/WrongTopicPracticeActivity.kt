/*
 * Lists exam practice records for a chosen semester, grade and class, with paged loading and a
 * popup filter under a three-tab row. initCreate builds the tab row and the recycler, then
 * onStatusRetry asks the presenter for semesters. The presenter returns the filter lists through
 * onMergeLoaded and the records through onViewSuccess, while the show callbacks drive progress and
 * the adapter's load states. Tapping a tab calls onResult to open that tab's popup, and choosing
 * an entry updates the tab label and ids, then reloads classes or records. Every reload reads the
 * shared ids, the checked flags in the three popup lists and page.
 */
package com.alnevel.library.paper.wrong.activity

import app.widget.LoadMoreAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import paper.scoreSetting.PopupItemBinder
import paper.scoreSetting.ResultListener
import listener.ClickBindable
import binder.ItemBinder
import listener.ItemRenderer
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.wrong.ExamPracticeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityTopicPracticeBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.definition.widget.DefinitionRecyclerTabLayout
import com.alnevel.library.paper.wrong.entity.WrongPracticeMergeEntity
import com.alnevel.library.paper.wrong.impl.WrongTopicPracticePresenterImpl
import contract.PagingListener
import decoration.SpaceItemDecoration
import app.paper.exam.ExamAnalysisHelper
import ext.ResourceUtils.getStringArray
import ui.ext.show
import paper.definition.helper.SelectTagBuilder
import paper.definition.popup.ScorePopupWindow
import holder.ViewHolder
import app.util.AppUtils
import app.util.NumberUtils

/**
 * @describe: 练习列表页面
 */
class WrongTopicPracticeActivity : KtMVPActivity<WrongTopicPracticePresenterImpl, List<ExamPracticeEntity>, WrongActivityTopicPracticeBinding>(), PagingListener, ItemRenderer<ExamPracticeEntity>, PopupItemBinder<PopupEntity>, ClickBindable, ResultListener, ItemBinder<ExamPracticeEntity> {
    private var tabLayout: DefinitionRecyclerTabLayout? = null
    private var adapter: LoadMoreAdapter<ExamPracticeEntity>? = null
    private var popupWindow: ScorePopupWindow<PopupEntity>? = null
    /**
     * Last filter data from the presenter; while it is null, onStatusRetry reloads semesters
     * instead of records.
     */
    private var mergeEntity: WrongPracticeMergeEntity? = null
    private var semesterList: List<PopupEntity>? = null
    private var gradeList: List<PopupEntity>? = null
    private var clazzList: List<PopupEntity>? = null
    /**
     * The two %s slots take the average score and the total score in onBindItem, and the font tags
     * are rendered through AppUtils.fromHtml.
     */
    private val statFormat = "<font>平均分:</font><font color='#EE6723'>%s</font>/%s<font></font>"
    private var semesterId: String = ""
    /**
     * Starts as "1" so that onMergeLoaded can filter classes by grade before any grade is picked.
     */
    private var gradeId: String = "1"
    private var clazzId: String = ""
    /**
     * Page requested by onRefresh and onLoadMore. onRefresh and a popup choice reset it to 1, and
     * only nextPage raises it.
     */
    private var page = 1
    override fun initCreate(bundle: Bundle?) {
        tabLayout = DefinitionRecyclerTabLayout(this)
                .setup(mBind.rvTab, SelectTagBuilder.tagsFromPairs(getStringArray(R.array.wrong_topic_practice_tab_id_array),
                        getStringArray(R.array.wrong_topic_practice_tab_value_array)),
                        this)
        initRecycler()
        onStatusRetry()
    }

    private fun initRecycler() {
        mBind.rvContent?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(AppUtils.getContext())
            addItemDecoration(SpaceItemDecoration(0, AppUtils.getDimension(R.dimen.dp_10).toInt()))
            // A retry on the adapter calls onLoadMore, which repeats the request for the current
            // page.
            val built = LoadMoreAdapter<ExamPracticeEntity>().setRetryListener { onLoadMore() }
                    .bindRecyclerView(this).setItemLayout(R.layout.wrong_item_topic_practice)
                    .setLoadMoreEnabled(true).setAutoLoadMore(true).setRenderer(this@WrongTopicPracticeActivity).setItemBinder(this@WrongTopicPracticeActivity).setClickBindable(this@WrongTopicPracticeActivity)
            this@WrongTopicPracticeActivity.adapter = built as LoadMoreAdapter<ExamPracticeEntity>
            setAdapter(this@WrongTopicPracticeActivity.adapter)
        }
    }

    override fun setClazzId(clazzId: String) {
        this.clazzId = clazzId
    }

    /**
     * Stays true until the first records arrive or a popup entry is chosen. While it is true,
     * retry reloads semesters, and onMergeLoaded passes it on when building the semester list.
     */
    private var firstLoad = true
    override fun onViewSuccess(list: List<ExamPracticeEntity>) {
        // Results that arrive after the activity has started finishing are dropped.
        if (isFinishing) return
        firstLoad = false
        mBind.rvContent?.show()
        adapter?.setData(list)
    }

    override fun onChangeRootUI(status: String) {
        if (isShowProgress()) hideProgress()
        super.onChangeRootUI(status)
    }

    override fun onDestroy() {
        onFinish()
        tabLayout?.release()
        super.onDestroy()
    }

    override fun onStatusRetry() {
        // Retry starts over from the filter data until records have loaded once and the merge data
        // is present. After that, it requests page 1 of the current class with the same third
        // argument as onRefresh.
        if (firstLoad || AppUtils.isNull(mergeEntity)) {
            mPresenter?.loadSemesters()
        } else {
            mPresenter?.loadExamPractice(clazzId, 1, 1, false)
        }
    }

    override fun hidePopup() {
        dismissPopup()
    }

    override fun onFinish() {
        dismissPopup()
    }

    private fun dismissPopup() {
        if (popupWindow == null || !popupWindow!!.isShowing) return
        popupWindow!!.dismiss()
    }

    /**
     * Choosing an entry that is already checked only closes the popup. Otherwise paging restarts
     * at 1 and the tab label and id are replaced. The tab position then picks which id to update:
     * a semester or grade choice reloads the class list, and a class choice reloads the records
     * with third argument 0.
     */
    private fun onPopupItemClick(entity: PopupEntity, mv: WrongTopicPracticeActivity, position: Int, view: View) {
        if (entity.isChecked.not()) {
            mv.firstLoad = false
            mv.page = 1
            mv.updateTabValue(entity.tabPosition, entity.content, entity.id)
            when (entity.tabPosition) {
                0 -> {//学期
                    semesterId = entity.id
                    // Marks only the entry at the clicked position as checked, which relies on the
                    // popup position matching the index in semesterList.
                    semesterList?.forEachIndexed { index, popupEntity -> popupEntity.isChecked = index == position }
                    mPresenter?.loadClazzList(semesterId, gradeId, false)
                }
                1 -> {//年级
                    gradeId = entity.id
                    gradeList?.forEachIndexed { index, popupEntity -> popupEntity.isChecked = index == position }
                    // With no semester id yet, takes the id of the checked semester; if several
                    // are checked, the last one wins.
                    if (TextUtils.isEmpty(semesterId)) {
                        semesterList?.forEach {
                            if (it.isChecked) {
                                semesterId = it.id
                            }
                        }
                    }
                    mPresenter?.loadClazzList(semesterId, gradeId, false)
                }
                2 -> {//班级
                    clazzId = entity.id
                    clazzList?.forEachIndexed { index, popupEntity -> popupEntity.isChecked = index == position }
                    mPresenter?.loadExamPractice(clazzId, 1, 0, false)
                }
            }
        }
        dismissPopup()
    }

    override fun onResult(travel: Boolean, title: String?, position: Int) {
        if (popupWindow == null) {
            // Created once, on the first tab tap, and reused for all three tabs.
            popupWindow = ScorePopupWindow(this, R.layout.wrong_item_popup_default, this)
        }
        if (popupWindow == null) return
        // Works as a toggle: a tap while the popup is open only closes it. Otherwise the list for
        // the tapped tab is shown, and a null or empty list shows nothing. The last argument is
        // always false here, because this branch runs only when the popup is not showing.
        if (popupWindow!!.isShowing) popupWindow!!.dismiss() else when (position) {
            0 -> if (!semesterList.isNullOrEmpty()) popupWindow!!.updateData(semesterList!!, mBind.reportUnifiedPopWindowTabView, popupWindow!!.isShowing)
            1 -> if (!gradeList.isNullOrEmpty()) popupWindow!!.updateData(gradeList!!, mBind.reportUnifiedPopWindowTabView, popupWindow!!.isShowing)
            2 -> if (!clazzList.isNullOrEmpty()) popupWindow!!.updateData(clazzList!!, mBind.reportUnifiedPopWindowTabView, popupWindow!!.isShowing)
        }
    }

    override fun updateTabValue(tabPosition: Int, tabValue: String, id: String) {
        if (isFinishing) return
        tabLayout?.replaceItem(tabValue, id, tabPosition)
    }

    override fun showSuccess(code: Int) {
        if (isShowProgress()) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        mBind.rvContent?.show()
    }

    override fun showLoadError(code: Int) {
        if (isShowProgress()) hideProgress()
        adapter?.setRefreshResult(code)
    }

    override fun showError(code: Int) {
        if (isShowProgress()) hideProgress()
        adapter?.setLoadResult(code)
    }

    override fun showLoading3() {
        adapter?.completeLoad()
    }

    override fun showNoMore() {
        adapter?.showNoMoreData()
    }

    override fun initToolBar() {
        toolbar.setCenterTvText(R.string.wrong_topic_practice_title)
    }

    override fun initPresenter(): WrongTopicPracticePresenterImpl {
        return WrongTopicPracticePresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.wrong_activity_topic_practice
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun onBindViewClick() {}

    override fun onMergeLoaded(entity: WrongPracticeMergeEntity?) {
        if (isFinishing || entity == null) return
        mergeEntity = entity
        // The semester list is built from the current semesterId and firstLoad, grades are used as
        // given, and classes are filtered by gradeId.
        semesterList = ExamAnalysisHelper.buildSemesterPopups(entity.semesterEntities, semesterId, firstLoad)
        gradeList = entity.gradeEntities
        clazzList = ExamAnalysisHelper.filterClazzPopups(entity.clazzEntities, gradeId)
        // Falls back to the first class only when no class is chosen yet; an existing clazzId is
        // kept.
        if (TextUtils.isEmpty(clazzId) && !AppUtils.isListEmpty(clazzList)) {
            clazzId = clazzList!![0].id
        }
    }

    override fun onItemClick(view: View, position: Int, info: ExamPracticeEntity) {
        // Opens the exam with the currently selected class id rather than one taken from the
        // record.
        WrongExamActivity.launch(info.examId, clazzId)
    }

    override fun bindPopupItem(holder: ViewHolder, position: Int, entity: PopupEntity) {
        holder.getView<View>(R.id.item_popup_view_default_iv_checkbox).visibility = View.GONE
        val label = holder.getTextView(R.id.item_popup_view_default_tv_content)
        label.isSelected = entity.isChecked
        label.text = entity.content
        // The listener captures this row's entity and position, which onPopupItemClick uses to set
        // the checked flags.
        holder.itemView.setOnClickListener { v: View -> onPopupItemClick(entity, this, position, v) }
    }

    override fun currentPage(): Int {
        return page
    }

    override fun nextPage() {
        ++page
    }

    override fun onBindItem(holder: ViewHolder, position: Int, entity: ExamPracticeEntity) {
        holder.setText(R.id.item_wrong_topic_practice_title, entity.examName)
        holder.setText(R.id.item_wrong_topic_practice_date, java.lang.String.format(AppUtils.getString(R.string.wrong_topic_practice_date), entity.examDate))
        holder.setText(R.id.item_wrong_topic_practice_average, AppUtils.fromHtml(java.lang.String.format(statFormat, NumberUtils.toDouble(entity.avgScore), NumberUtils.toDouble(entity.totalScore))))
        // Shows "0" for a null or empty class list, otherwise its size.
        val clazzSize: String = if (entity.clazzNameList.isNullOrEmpty()) "0" else entity.clazzNameList?.size.toString()
        holder.setText(R.id.item_wrong_topic_practice_clazz,
                java.lang.String.format(AppUtils.getString(R.string.wrong_topic_practice_clazz), clazzSize))
    }

    override fun onRefresh() {
        page = 1
        // Resets paging and asks again for page 1 of the current class.
        mPresenter?.loadExamPractice(clazzId, page, 1, false)
    }

    override fun onLoadMore() {
        // Unlike onRefresh, this requests page as it currently stands and passes third argument 2.
        mPresenter?.loadExamPractice(clazzId, page, 2, false)
    }
}
