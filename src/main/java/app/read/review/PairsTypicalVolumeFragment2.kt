/*
 * Shows a pull-to-refresh list of topics for one exam group and, from a row's button, a
 * full-screen popup that pages through that topic's typical answers. The topic list is requested
 * with mViewModel.loadTypicalVolume and arrives through volumeLiveData. Answers are requested with
 * seeTypicalAnswer and arrive through answerLiveData. A tag cancel goes out through
 * cancelTypicalAnswer and comes back through cancelLiveData, and onRequestSuccess wires all three.
 * markType (0 all marks, 1 my marks) goes with every list and answer request. Inside the popup,
 * currentType picks allList or myList, and currentEntity plus selectedIndex mark the answer a
 * cancel acts on. Both popups are built lazily, and closing them through this class nulls the
 * field, so the next open builds a new one.
 */
package app.read.review

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils
import app.screen.ScreenUtils
import app.util.ViewUtils2
import app.read.marking.PairsTypicalVolumeViewModel
import app.widget.setRefresh
import app.shared.EventTracker
import app.shared.TrackEvent
import toast.ToastUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import ui.ext.ViewUtils
import popup.CommonPopup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentPairsTypicalVolumeBinding
import com.alnevel.library.read.subject.entity.SeeTypicalAnswerEntity
import com.alnevel.library.read.subject.entity.SubjectTypicalVolumeEntity
import com.alnevel.library.read.utils.TaskDialogs
import com.alnevel.library.read.utils.TopicTypeButtons
import java.util.concurrent.atomic.AtomicReference
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import readmark.adapter.TypicalAnswerPagerAdapter

/**
 * 配对卷典型卷
 */
class PairsTypicalVolumeFragment2 : BaseVbFragment<PairsTypicalVolumeViewModel, ReadFragmentPairsTypicalVolumeBinding>(), CommonPopup.PopupListener {

    /**
     * Row adapter for the topic list; it is only assigned in initView after the arguments check,
     * so it stays uninitialized when arguments are missing.
     */
    private lateinit var mAdapter : BaseQuickAdapter<SubjectTypicalVolumeEntity, BaseViewHolder>

    //PopupWindow视图集合
    private var group: Group? = null
    /**
     * This field and the answer-popup view fields around it stay null until a popup is built.
     * onPopupViewCreated reassigns them each time, so they always point at the most recently built
     * popup.
     */
    internal var progressBar: MaterialProgressBar? = null
    internal var viewPager: ViewPager? = null
    /**
     * Created by the first showAnswers call that finds the pager without an adapter; later calls
     * reuse it through setData.
     */
    internal var pagerAdapter: TypicalAnswerPagerAdapter? = null
    private var topicTv: AppCompatTextView? = null
    private var teacherTv: AppCompatTextView? = null
    private var scoreTv: AppCompatTextView? = null
    private var progressTv: AppCompatTextView? = null
    private var netStatusTv: AppCompatTextView? = null

    //筛选
    internal var excellentExamTv: AppCompatTextView? = null
    /**
     * excellentExamTv and wrongTopicTv work as a two-way switch. Their isSelected flags show which
     * list the pager holds, and tapping the already-selected one returns at once.
     */
    internal var wrongTopicTv: AppCompatTextView? = null
    private var tagTv: AppCompatTextView? = null//打标签
    /**
     * Set by bindAnswerInfo to the answer last bound; onTagClick and the cancel dialog act on it.
     */
    private var currentEntity: SeeTypicalAnswerEntity? = null//当前展示的答案
    /**
     * Read from the "isComplete" argument; when true, onPopupViewCreated removes the tag button
     * from each new popup.
     */
    private var complete: Boolean = false//作业是否已结束

    //数据
    internal var markType = 0//0：全部灯标，1：我打的灯标
    /**
     * Both widths are computed once in initView.
     */
    internal var popupWidth = 0
    /**
     * Screen width minus 80dp, for example 1080px at density 3 gives 1080 - 240 = 840px; used as
     * the x offset of the mark-filter popup.
     */
    internal var popupMaxWidth = 0
    /**
     * onCancelTagSuccess removes the entry at this index from the current category, so it must be
     * a valid index into that list when the cancel result arrives.
     */
    internal var selectedIndex = 0//取消打标签后，需要重新定位选中的答案索引
    internal var topicPopup: CommonPopup? = null//答案
    internal var tagPopup: CommonPopup? = null//灯标筛选

    /**
     * getAnswersOfType maps allType to allList and every other type to myList; in this class
     * entries are only removed, in onCancelTagSuccess.
     */
    internal var allList = arrayListOf<SeeTypicalAnswerEntity>()//优秀试卷答案
    internal var myList = arrayListOf<SeeTypicalAnswerEntity>()//错题灯塔答案

    private var viewMode = 2
    internal var examGroupId = ""
    internal var topicAlias = ""
    internal var topicId = ""

    /**
     * Compared only against allType, so any value other than 2 selects myList.
     */
    internal var currentType = 2//当前筛选
    internal var allType = 2//优秀试卷
    internal var myType = 1//错题灯塔

    /**
     * Strings and colors are resolved once, when the fragment is constructed.
     */
    internal val topicIndexFormat = ResourceUtils.getString(R.string.read_topic_index)
    private val shareText = ResourceUtils.getString(R.string.read_share)
    private val alreadyCompleteText = ResourceUtils.getString(R.string.read_already_complete_see_btn)
    private val allTagText = ResourceUtils.getString(R.string.read_popup_typical_all_tag)
    private val myTagText = ResourceUtils.getString(R.string.read_popup_typical_my_tag)
    private val teacherTagFormat = ResourceUtils.getString(R.string.read_popup_typical_teacher_tag)
    private val scoreFormat = ResourceUtils.getString(R.string.read_popup_typical_score)
    private val progressFormat = ResourceUtils.getString(R.string.read_popup_typical_progress)
    internal val emptyToast = ResourceUtils.getString(R.string.read_popup_typical_empty_toast)
    private val errorToast = ResourceUtils.getString(R.string.read_popup_typical_error_toast)

    private val excellentEmptyToast = ResourceUtils.getString(R.string.read_popup_typical_excellent_exam_empty_toast)
    private val errorTopicEmptyToast = ResourceUtils.getString(R.string.read_popup_typical_error_topic_empty_toast)

    internal val greenColor = ResourceUtils.getColor(R.color.colorGreen)
    internal val textColor = ResourceUtils.getColor(R.color.colorText)

    ///////////////////////////////////////////////////////////////////////////
    // PopupListener
    ///////////////////////////////////////////////////////////////////////////
    override fun onPopupViewCreated(contentView: View, layoutResId: Int) {
        // Taps on the popup background close it; children with their own listeners handle their
        // taps themselves.
        contentView?.setOnClickListener(rootListener)
        group = contentView?.findViewById(R.id.read_popup_group)
        progressBar = contentView?.findViewById(R.id.read_popup_progress_bar)
        // Stays visible until onAnswerListChanged hides it or the answers load.
        progressBar?.visibility = View.VISIBLE
        viewPager = contentView?.findViewById(R.id.read_popup_view_pager)
        topicTv = contentView?.findViewById(R.id.read_popup_topic_tv)
        teacherTv = contentView?.findViewById(R.id.read_popup_teacher_tv)
        scoreTv = contentView?.findViewById(R.id.read_popup_score_tv)
        progressTv = contentView?.findViewById(R.id.read_popup_progress_tv)
        netStatusTv = contentView?.findViewById(R.id.read_popup_group_net_status_tv)
        excellentExamTv = contentView?.findViewById(R.id.read_popup_excellent_exam_tv)
        wrongTopicTv = contentView?.findViewById(R.id.read_popup_typical_wrong_topic_tv)
        tagTv = contentView?.findViewById(R.id.read_popup_tag_tv)
        // A finished assignment cannot be re-tagged, so the tag button and its divider are hidden
        // and wrongTopicTv takes a different background.
        if (complete) {//如果作业已结束
            tagTv?.visibility = View.GONE//隐藏打标签
            // The !! requires the popup layout to contain read_popup_tag_line whenever complete is
            // true.
            contentView?.findViewById<View>(R.id.read_popup_tag_line)!!.visibility = View.GONE
            wrongTopicTv?.background = AppUtils.getDrawable(R.drawable.read_selector_pairs_typical_volume_cancel_tag_tv)
        }
        excellentExamTv?.setOnClickListener(excellentExamListener)
        wrongTopicTv?.setOnClickListener(wrongTopicListener)
        tagTv?.setOnClickListener(tagListener)
        netStatusTv?.setOnClickListener(netStatusListener)
        viewPager?.setOnClickListener(viewPagerListener)

    }

    ///////////////////////////////////////////////////////////////////////////
    // INIT
    ///////////////////////////////////////////////////////////////////////////
    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments only the empty UI is shown. No adapter, refresh handler or load is set
        // up.
        if (arguments == null) {
            showEmptyUi()
            return
        }
        arguments?.let {
            // The keys must match those written by newInstance; missing keys fall back to an empty
            // id and false.
            examGroupId = it.getString("examGroupId", "")
            complete = it.getBoolean("isComplete", false)
        }

        popupWidth = ScreenUtils.dp2px(mActivity, 100f)
        popupMaxWidth = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dp2px(mActivity, 80f)

        // The retry icon starts hidden; onListLoaded shows it when a load returns nothing.
        ViewUtils.gone(mBind.pairsTypicalVolumeNetStatusIv)
        // The label starts on "all marks" to match the default markType of 0.
        mBind.pairsTypicalVolumeMarkTv.text = allTagText
        mAdapter = object : BaseQuickAdapter<SubjectTypicalVolumeEntity,  BaseViewHolder>(R.layout.read_item_pairs_typical_volume, arrayListOf()) {

            override fun convert(holder: BaseViewHolder, item: SubjectTypicalVolumeEntity) {
                // Each row shows its topic alias through the topic format, its type button and its
                // answer count followed by 份.
                val topic = String.format(topicIndexFormat, item.topicAlias)
                (holder.setText(R.id.item_typical_volume_topic_number_tv, topic)
                        .getView<TextView>(R.id.item_typical_volume_topic_type_tv))
                        .let {tv ->
                            TopicTypeButtons.setTopicTypeButtonText(tv, item.topicType, item.topicTypeName)
                        }
                holder.setText(R.id.item_typical_volume_number_tv, "${item.specialAnswerCount}份")
                holder.getView<AppCompatButton>(R.id.item_typical_volume_see_btn).let { btn ->
                    btn.setOnClickListener {
                        // The answer popup is built on first use and again after dismissTopicPopup
                        // has nulled it; this fragment is its view listener.
                        if (topicPopup == null) {
                            topicPopup = CommonPopup.Builder(mActivity)
                                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                                    .setLayout(R.layout.read_popup_pairs_see_typical_topic)
                                    .setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
                                    .setOutsideTouchable(true)
                                    .setViewListener(this@PairsTypicalVolumeFragment2)
                                    .setAnimationStyle(R.style.ToTopAnim).build()
                        }
                        topicPopup?.let { window ->
                            if (!window.isShowing) {
                                EventTracker.track(TrackEvent.READ_TYPICAL_VOLUME_SEE.eventId(), null)
                                // topicAlias and topicId record the row whose answers were
                                // requested.
                                topicAlias = item.topicAlias
                                topicId = item.topicId
                                // The request goes out before the popup shows. The answers arrive
                                // later through answerLiveData while the progress bar is visible.
                                mViewModel.seeTypicalAnswer(examGroupId, item.topicId, markType)
                                window.showAtLocation(btn, Gravity.NO_GRAVITY, 0, 0)
                            }
                        }
                    }
                }
            }
        }
        RecyclerViewUtils.bindAdapter(mBind.pairsTypicalVolumeRecyclerView, mAdapter)
        // Pull-to-refresh reloads with the current markType; load-more is switched off because the
        // whole list comes in one request.
        mBind.pairsTypicalVolumeSmartRefresh.setRefresh {
            mViewModel.loadTypicalVolume(examGroupId, markType, true, false)
        }.setEnableLoadMore(false)
        // Starts the first list load.
        onStatusRetry()
    }


    override fun onBindViewClick() {
        // One click handler for both views, dispatched by view id.
        val popupClick = {view: View ->
            when (view.id) {
                mBind.pairsTypicalVolumeMarkTv.id -> {//灯标筛选
                    // The mark-filter popup is built on open and set to null by changeMarkType.
                    // Each new build therefore colors the option matching the current markType
                    // green.
                    if (tagPopup == null) {
                        tagPopup = CommonPopup.Builder(mActivity)
                                .setSize(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setLayout(R.layout.read_popup_pairs_typical_type)
                                .setOutsideTouchable(true).setViewListener { popupView: View, _: Int ->
                                    val allTag = popupView.findViewById<AppCompatTextView>(R.id.read_popup_all_tag_tv)
                                    val myTag = popupView.findViewById<AppCompatTextView>(R.id.read_popup_my_tag_tv)
                                    allTag.setTextColor(if (markType == 0) greenColor else textColor)
                                    myTag.setTextColor(if (markType != 0) greenColor else textColor)
                                    allTag.setOnClickListener {
                                        changeMarkType(0)//全部灯标
                                    }
                                    myTag.setOnClickListener {
                                        changeMarkType(1)//我的灯标
                                    }
                                }.build()
                    }
                    tagPopup?.let { window ->
                        if (!window.isShowing) {
                            // Shown only when not already showing, offset horizontally by
                            // popupMaxWidth.
                            window.showAsDropDown(view, popupMaxWidth, 0)
                        }
                    }
                }
                // The retry icon re-runs the same list load as the first load.
                mBind.pairsTypicalVolumeNetStatusIv.id -> {//数据加载失败
                    onStatusRetry()
                }
            }
        }
        arrayOf<View>(mBind.pairsTypicalVolumeMarkTv, mBind.pairsTypicalVolumeNetStatusIv).let {
            ViewUtils.setOnClickListeners(it, popupClick)
        }
    }

    override fun onDestroy() {
        // Both popups are dismissed and released before the fragment is destroyed, so neither
        // stays attached to the activity window.
        dismissTopicPopup()
        if (AppUtils.isNotNull(tagPopup)) {
            tagPopup?.dismiss()
            tagPopup = null
        }
        super.onDestroy()
    }

    ///////////////////////////////////////////////////////////////////////////
    // 数据处理
    ///////////////////////////////////////////////////////////////////////////

    override fun onStatusRetry() {
        //请求列表
        mViewModel.loadTypicalVolume(examGroupId, markType)
    }


    /**
     * True only when both categories are empty; one non-empty list is enough to make it false.
     */
    private fun hasNoAnswers(): Boolean {
        return allList.isEmpty() && myList.isEmpty()
    }

    /**
     * 按典型答案类型过滤答案
     */
    internal fun filterByAnswerType(list: List<SeeTypicalAnswerEntity>, type: Int): ArrayList<SeeTypicalAnswerEntity> {
        // Returns a new list and leaves the input unchanged. For example, entries with types [2,
        // 1, 2] filtered by 2 give the two type-2 entries.
        val dst = arrayListOf<SeeTypicalAnswerEntity>()
        list.filterTo(dst) { it.specialAnswerType == type }
        return dst
    }

    /**
     * With no answers in either category, a tap on the status text closes the popup; otherwise it
     * shows the progress bar again.
     */
    private fun onNetStatusClick(view: View) {
        if (hasNoAnswers() && viewMode == 2) {
            dismissTopicPopup()
        } else {
            ViewUtils2.visible(progressBar)
        }
    }

    private fun onViewPagerClick(view: View) {
        dismissTopicPopup()
    }

    private fun onRootClick(view: View) {
        dismissTopicPopup()
    }

    /**
     * Listener objects are created once with the fragment and reused for every popup built later.
     */
    private val excellentExamListener = View.OnClickListener(::onExcellentExamClick)
    private val wrongTopicListener = View.OnClickListener(::onWrongTopicClick)
    private val tagListener = View.OnClickListener(::onTagClick)
    private val netStatusListener = View.OnClickListener(::onNetStatusClick)
    private val viewPagerListener = View.OnClickListener(::onViewPagerClick)
    private val rootListener = View.OnClickListener(::onRootClick)

    /**
     * 优秀试卷
     */
    private fun onExcellentExamClick(view: View) {
        // A tap on the tab that is already selected does nothing.
        if (excellentExamTv!!.isSelected) {
            return
        }
        // An empty category only shows a toast, so the selection and the pager keep their current
        // state.
        if (AppUtils.isListEmpty(getAnswersOfType(allType))) {// 优秀卷为空
            ToastUtils.show(excellentEmptyToast)
            return
        }
        excellentExamTv!!.isSelected = true
        wrongTopicTv!!.isSelected = false
        currentType = allType
        // The cast holds because getAnswersOfType returns allList or myList, both ArrayLists.
        val list = getAnswersOfType(currentType) as ArrayList<SeeTypicalAnswerEntity>
        // Switching category always starts at the first answer and moves the pager there.
        showAnswers(list, 0, true)
    }

    /**
     * 我的错题灯塔
     */
    private fun onWrongTopicClick(view: View) {
        // Mirrors onExcellentExamClick for myList.
        if (wrongTopicTv!!.isSelected) {
            return
        }
        if (AppUtils.isListEmpty(getAnswersOfType(myType))) {// 错题灯塔为空
            ToastUtils.show(errorTopicEmptyToast)
            return
        }
        excellentExamTv?.isSelected = false
        wrongTopicTv!!.isSelected = true
        currentType = myType
        val list = getAnswersOfType(currentType) as ArrayList<SeeTypicalAnswerEntity>
        showAnswers(list, 0, true)
    }

    /**
     * 取消灯标
     */
    private fun onTagClick(view: View) {
        // Nothing happens when the shown category is empty or no answer has been bound yet.
        if (AppUtils.isListEmpty(getAnswersOfType(currentType)) || AppUtils.isNull(currentEntity)) {
            return
        }
        // Only answers with isMine equal to 1 can be untagged; others only get a toast.
        if (currentEntity?.isMine != 1) {
            ToastUtils.showRes(R.string.read_popup_typical_tag_belong_other_teacher)
            return
        }
        mActivity.runOnUiThread {
            showCancelTagDialog()
        }
    }

    /**
     * 是否取消打灯标
     */
    private fun showCancelTagDialog() {
        // The confirm callback reads currentEntity when the user confirms, so it cancels whichever
        // answer is bound at that moment.
        TaskDialogs.showCancelVolumeDialog(mActivity) { _, _ ->
            //请求取消打标签
            mViewModel.cancelTypicalAnswer(currentEntity!!.examGroupId, currentEntity!!.topicId, currentEntity!!.studentId)
        }
    }


    private fun onListLoaded(list: ArrayList<SubjectTypicalVolumeEntity>?) {
        // The refresh indicator is stopped for every result, empty or not.
        mBind.pairsTypicalVolumeSmartRefresh.finishRefresh()
        // A null or empty result hides the list and shows the retry icon; otherwise the adapter's
        // list is replaced.
        if (list.isNullOrEmpty()) {
            ViewUtils.gone(mBind.pairsTypicalVolumeRecyclerView)
            ViewVisibility.visible(mBind.pairsTypicalVolumeNetStatusIv)
        } else {
            ViewVisibility.visible(mBind.pairsTypicalVolumeRecyclerView)
            ViewUtils.gone(mBind.pairsTypicalVolumeNetStatusIv)
            mAdapter.setList(list)
        }
    }


    /**
     * 根据当前筛选取典型答案
     */
    internal fun getAnswersOfType(type: Int): List<SeeTypicalAnswerEntity> {
        return if (type == allType) allList else myList
    }

    /**
     * 加载典型答案图片
     */
    private fun onAnswerListChanged(list: ArrayList<SeeTypicalAnswerEntity>?) {
        // A null or empty result hides the progress bar and shows the empty message with the
        // status text enabled. A tap on it then reaches onNetStatusClick.
        if (AppUtils.isListEmpty(list)) {
            ViewUtils.gone(progressBar)
            updateNetStatus(false, emptyToast, true)
            return
        }

        // All image targets share this one AtomicReference, seeded with 0, together with the full
        // list and this fragment.
        val lastValue = AtomicReference<Int?>(0)
        // 预加载答案图片
        for (seeAnswerHomeworkEntity in list!!) {
            // One image load starts per answer, in list order.
            ImageLoader.loadImage(mActivity, seeAnswerHomeworkEntity.answerUrl,
                    TypicalAnswerImageTarget(seeAnswerHomeworkEntity, lastValue, list, this))
        }
    }

    /**
     * 更新状态提示
     */
    internal fun updateNetStatus(success: Boolean, status: String, isEnable: Boolean) {
        // group and netStatusTv are shown one at a time. Passing isEnable as false keeps taps on
        // the status text from reaching its click listener.
        ViewVisibility.showOrHide(group, success)
        ViewVisibility.showOrHide(netStatusTv, !success)
        netStatusTv!!.isEnabled = isEnable
        netStatusTv!!.text = status
    }

    /**
     * 取消打标签成功
     */
    private fun onCancelTagSuccess(o: Any?) {
        // Drops the cancelled answer locally, reloads the topic list so counts refresh, then
        // updates the popup for what is left.
        ToastUtils.showRes(R.string.read_popup_typical_tag_cancel_success)
        var list = arrayListOf<SeeTypicalAnswerEntity>()
        Log.i("TAG", "onRequestSuccess: index = $selectedIndex")
        if (currentType == allType) {//优秀试卷
            // removeAt throws if selectedIndex is outside the current category.
            allList.removeAt(selectedIndex)//移除当前答案
            list = allList
        } else {//我的错题
            myList.removeAt(selectedIndex)
            list = myList
        }
        onStatusRetry()
        when {
            // Both categories are empty: the status text is enabled, so a tap on it closes the
            // popup through onNetStatusClick.
            hasNoAnswers() -> {//没数据
                ViewUtils2.visible(netStatusTv)
                netStatusTv!!.isEnabled = true
                netStatusTv!!.text = emptyToast
                ViewUtils2.gone(group)
            }
            // Only this category is empty. The pager adapter is cleared, so the next showAnswers
            // builds a new one, and the status text is disabled.
            AppUtils.isListEmpty(list) -> {//当前分类中没数据
                viewPager!!.adapter = null
                ViewUtils2.gone(viewPager, topicTv, scoreTv, progressTv, teacherTv)
                ViewUtils2.visible(netStatusTv)
                netStatusTv!!.isEnabled = false
                netStatusTv!!.text = emptyToast
            }
            else -> {
                // The index is clamped after removal. For example, with three answers and the
                // third cancelled, two remain, selectedIndex goes from 2 to 1, and the last
                // remaining answer is shown.
                if (selectedIndex >= list.size) {
                    selectedIndex = list.size - 1
                }
                // resetPager is false here, so the pager's current item is not moved.
                showAnswers(list, selectedIndex, false)
            }
        }
    }


    /**
     * 显示卷子内容 及信息
     */
    private fun showAnswers(list: ArrayList<SeeTypicalAnswerEntity>, index: Int, resetPager: Boolean) {
        // The caller must pass a non-empty list and an index inside it; both callers check for
        // emptiness first.
        val entity = list[index]
        bindAnswerInfo(entity, list)
        if (viewPager?.adapter == null) {
            pagerAdapter = TypicalAnswerPagerAdapter(list)
            // The page limit equals the number of answers in the first list given, so every page
            // of that list stays loaded.
            viewPager!!.offscreenPageLimit = pagerAdapter!!.count
            viewPager?.adapter = pagerAdapter
        } else {
            pagerAdapter?.setData(list)
            pagerAdapter?.notifyDataSetChanged()
        }
        // Only category switches pass true and jump to index; after a cancel the ViewPager keeps
        // its own position.
        if (resetPager) {
            viewPager?.setCurrentItem(index, false)
        }
    }

    /**
     * 绑定信息
     */
    internal fun bindAnswerInfo(entity: SeeTypicalAnswerEntity, answerList: ArrayList<SeeTypicalAnswerEntity>) {
        // Binding an answer always hides the status text and shows the pager and its labels.
        ViewUtils2.visible(viewPager, topicTv, scoreTv, progressTv, teacherTv)
        ViewUtils2.gone(netStatusTv)
        currentEntity = entity
        val topic = String.format(topicIndexFormat, entity.topicAlias)
        // Topic text longer than four characters is cut to four plus "..."; for example, "ABCDEF"
        // becomes "ABCD...".
        topicTv?.text = if (topic.length > 4) topic.subSequence(0, 4).toString() + "..." else topic
        teacherTv?.text = String.format(teacherTagFormat, entity.teacherName)
        scoreTv?.text = String.format(scoreFormat, NumberUtils.formatNumber(entity.score))
        // The position is indexOf plus one, so the third of five answers shows 3 and 5; equal
        // entries report the first match.
        progressTv?.text = String.format(progressFormat, answerList.indexOf(entity) + 1, answerList.size)
    }


    /**
     * 关闭答案Popup
     */
    private fun dismissTopicPopup() {
        // The field is nulled even when the popup was not showing, so the next "see" tap builds a
        // new popup.
        if (topicPopup != null) {
            if (topicPopup!!.isShowing) {
                topicPopup!!.dismiss()
            }
        }
        topicPopup = null
    }

    /**
     * 灯标切换
     */
    internal fun changeMarkType(type: Int) {
        // The filter popup is closed and released for either choice.
        tagPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        tagPopup = null
        // Choosing the current type only closes the popup. A different type updates the label,
        // sets markType and reloads, for example going from 0 to 1 for "my marks".
        if (type != markType) {
            mBind.pairsTypicalVolumeMarkTv.text = if (type == 1) myTagText else allTagText
            markType = type
            onStatusRetry()
        }
    }

    override fun onResume() {
        super.onResume()
        // Whenever isLoad() returns true, the list is reloaded on every resume with the current
        // markType.
        if (isLoad()) {
            onStatusRetry()
        }
    }

    override fun onRequestSuccess() {
        // Observers are bound to viewLifecycleOwner, so results only reach the three handlers
        // while the view exists.
        mViewModel.volumeLiveData.observe(viewLifecycleOwner, Observer(::onListLoaded))
        mViewModel.answerLiveData.observe(viewLifecycleOwner, Observer(::onAnswerListChanged))
        mViewModel.cancelLiveData.observe(viewLifecycleOwner, Observer(::onCancelTagSuccess))
    }

    companion object {
        /**
         * Writes the arguments initView reads; isCurrentItem is stored alongside them.
         */
        fun newInstance(examGroupId: String, isCurrentItem: Boolean, isComplete: Boolean): PairsTypicalVolumeFragment2 {
            return PairsTypicalVolumeFragment2().apply {
                arguments = Bundle().apply {
                    putString("examGroupId", examGroupId)
                    putBoolean("isCurrentItem", isCurrentItem)
                    putBoolean("isComplete", isComplete)
                }
            }
        }
    }


}
