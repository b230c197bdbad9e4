/*
 * Shows a teacher's marking progress for one exam group as a refreshable list, with one row per
 * class in class-alone marking and one row per topic in every other marking type. The create
 * factory stores the arguments, initView reads them, builds both adapters, binds only the one that
 * matches markType and wires pull-to-refresh. onStatusRetry asks the view model for data, and the
 * observers registered in onRequestSuccess fill the list, the top tip, the batch-review bar and
 * the blank-topic switch header. Row taps start the completion, return-task, auto-read or scoring
 * flows. examGroupId, selectedClazzId, pendingBlank and pendingCheckList carry state between these
 * steps.
 */
package app.read.review

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLImageView
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.activity.PairsBlankTopicActivity
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.subject.activity.SubjectAutoReadActivity
import com.alnevel.library.read.subject.activity.SubjectSelectReadActivity
import com.alnevel.library.read.subject.entity.SubjectMarkingTypeEnum
import com.alnevel.library.read.utils.BlankTopicDialog
import com.alnevel.library.read.utils.TaskDialogs
import com.alnevel.library.read.widget.SubjectCheckPopupWidow
import app.read.marking.MyProgressViewModel
import app.shared.AppPrefs
import app.util.AppUtils
import app.shared.DateUtils
import app.util.JsonUtils
import app.util.NumberUtils
import app.ext.setVisibleIf
import ui.ext.toJson
import app.widget.setRefresh
import com.afollestad.materialdialogs.DialogAction
import ext.ResourceUtils
import app.ext.setGone
import app.ext.linear
import app.ext.setVisible
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils
import xk.ActionSheetDialog
import popup.CommonPopup

/**
 * Combines both progress modes in one fragment; markType decides which adapter and which loader
 * are active.
 */
class SubjectMyProgressFragment : BaseVbFragment<MyProgressViewModel, ReadRecycerNewViewBinding>() {


    /**
     * Built lazily on the first tap of an auto-read icon and reused for every later tap.
     */
    private var popup: CommonPopup? = null

    companion object Factory {
        /**
         * Only examGroupId, subjectId and markType are written to the bundle, so those three
         * values are what initView restores.
         */
        fun create(
            examGroupId: String,
            subjectId: Int,
            markType: Int,
            isBlend: Boolean
        ): SubjectMyProgressFragment {
            return SubjectMyProgressFragment().apply {
                arguments = Bundle().apply {
                    putString("examGroupId", examGroupId)
                    putInt("subjectId", subjectId)
                    putInt("markType", markType)
                }
            }
        }
    }

    /**
     * Both fields default to 0 and keep that value when the bundle lacks the key.
     */
    internal var subjectId = 0
    internal var markType = 0
    /**
     * Per-class adapter, bound to the list only when markType is CLAZZ_ALONE_MARKING.
     */
    private lateinit var mSingleAdapter: BaseQuickAdapter<ProgressEntity, BaseViewHolder>
    /**
     * Per-topic adapter, bound for every other markType; both adapters are still built either way.
     */
    private lateinit var mBlendAdapter: BaseQuickAdapter<ProgressEntity, BaseViewHolder>
    /**
     * Read by the blankImage observer, which uses the non-null assertion, so initBlankTopicSwitch
     * must run before any blankImage value arrives.
     */
    var blankSwitchIv: BLImageView? = null
        private set
    var blankSeeLayout: LinearLayoutCompat? = null
        private set
    private var blankSwitchView: View? = null
    /**
     * Set when the user taps the blank-topic view entry, and cleared by the blankImage observer
     * after it acts on the next result.
     */
    internal var pendingBlank: Boolean = false
    /**
     * Receives pendingCheckList from the blend observer, and its selection callback starts the
     * batch audit.
     */
    lateinit var popupWidow: SubjectCheckPopupWidow

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传入的参数
        arguments?.let { args ->
            examGroupId = args.getString("examGroupId", "")
            subjectId = args.getInt("subjectId", 0)
            markType = args.getInt("markType", 0)

        } ?: run {

            // Without arguments the empty state is shown and initView returns before any adapter,
            // popup or refresh handler is set up.
            showEmptyUi()
            return
        }
        // 初始化单班级进度适配器
        mSingleAdapter = object : BaseQuickAdapter<ProgressEntity, BaseViewHolder>(
            R.layout.read_item_my_progress_single,
            ArrayList<ProgressEntity>()

        ) {
            // Registering the id makes BaseQuickAdapter send taps on the complete button to
            // setOnItemChildClickListener; the select button uses its own click listener instead.
            init {

                // 为"完成阅卷"按钮设置点击监听器

                addChildClickViewIds(R.id.item_my_progress_single_btn_complete_read)
            }

            // Total is notMarkNum + markNum, so 12 remaining and 8 marked gives 20. The percentage
            // divides markNum by assignNum, so 8 of 10 assigned gives 80.0 before
            // NumberUtils.formatDecimal formats it.
            override fun convert(holder: BaseViewHolder, item: ProgressEntity) {
                // 设置班级名称
                holder.setText(R.id.item_my_progress_single_tv_class, item.clazzName)

                // 隐藏题目数量
                holder.getView<View>(R.id.item_my_progress_single_tv_topic_num).setGone()

                // 总份数
                holder.setText(
                    R.id.item_my_progress_single_tv_total_num,
                    java.lang.String.format(
                        ResourceUtils.getString(R.string.read_in_all_num_share),
                        (item.notMarkNum + item.markNum).toString()
                    )
                )

                // 剩余份数
                holder.setText(
                    R.id.item_my_progress_single_tv_surplus,
                    java.lang.String.format(
                        ResourceUtils.getString(R.string.read_still_have_share),
                        item.notMarkNum
                    )
                )

                // 进度条设置
                val progressBar =
                    holder.getView<ProgressBar>(R.id.item_my_progress_single_progress_bar)
                // The bar measures marked copies against the assigned count, not against the total
                // shown in the text above.
                progressBar.max = item.assignNum
                progressBar.progress = item.markNum

                // 进度百分比文本
                holder.setText(
                    R.id.item_my_progress_single_tv_progress_num,
                    NumberUtils.formatDecimal((item.markNum.toDouble() / item.assignNum.toDouble() * 100))
                            + "%"
                )


                // 为选择按钮设置点击监听
                holder.getView<AppCompatButton>(R.id.item_my_progress_single_btn_select_read)
                    .setOnClickListener { view ->
                        SubjectSelectReadActivity.launch(
                            this@SubjectMyProgressFragment,
                            examGroupId,
                            item.clazzId,
                            item.clazzId, subjectId, markType
                        )
                    }

                // 根据任务完成状态和进度显示不同的按钮
                if (item.finished) {
                    // 任务已完成
                    holder.getView<View>(R.id.item_my_progress_single_btn_complete_read)
                        .setVisibleIf(
                            item.finished
                        )
                    // The select button is shown only when markingStatus is 3, and the unfinished
                    // branch below applies the same rule.
                    holder.getView<View>(R.id.item_my_progress_single_btn_select_read)
                        .setVisibleIf(

                            item.markingStatus == 3
                        )
                    // Finished items return here, so they skip the orange background and the
                    // complete-button rule below.
                    return
                }
                // 任务未完成
                holder.getView<View>(R.id.item_my_progress_single_btn_complete_read)
                    .setVisibleIf(
                        item.finished
                    )
                holder.getView<View>(R.id.item_my_progress_single_btn_select_read)
                    .setVisibleIf(
                        item.markingStatus == 3
                    )

                // 设置完成按钮背景
                val completeBtn =
                    holder.getView<AppCompatButton>(R.id.item_my_progress_single_btn_complete_read)
                // For unfinished rows the complete button gets the orange background. It is then
                // shown only when every assigned copy is marked and markingStatus is not 3. For
                // example, 10 of 10 with status 1 shows it, and 9 of 10 hides it.
                completeBtn.background = ResourceUtils.getDrawable(R.drawable.shape_btn_orange)

                // 根据分配数量和已阅数量决定是否显示完成按钮
                holder.getView<View>(R.id.item_my_progress_single_btn_complete_read).setVisibleIf(
                    item.assignNum == item.markNum && item.markingStatus != 3
                )
            }



            }

        // 设置单科列表项点击监听
        mSingleAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*,*>, view: View, position: Int ->
            onSingleChildClick(
                adapter,
                view,
                position
            )
        }
        // The popup passes its selection to batchAudit together with selectedClazzId, the value
        // last set by onSingleChildClick. If batchAudit returns null, the safe call skips
        // observing. Otherwise the first result shows a toast, closes the popup and reloads the
        // page.
        popupWidow = SubjectCheckPopupWidow(mActivity) {
            mViewModel.batchAudit(
                examGroupId,
                selectedClazzId,
                it
            )?.observe(this) {
                ToastUtils.show("审核完成，答卷成绩已上传")
                popupWidow.dismiss()
                onStatusRetry()//审核完成刷新
            }
        }

        // Child taps from the blend rows go to onBlendChildClick, which handles the auto-read
        // icon, the return-task icon and the read button.
        mBlendAdapter = BlendProgressAdapter(
            R.layout.read_item_subject_my_progress_blend,
            ArrayList<ProgressEntity>()
        )
        mBlendAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*,*>, view: View, position: Int ->
            onBlendChildClick(
                adapter,
                view,
                position
            )
        }
        // Any markType other than CLAZZ_ALONE_MARKING falls into the blend branch, which matches
        // the branching in onStatusRetry.
        when (markType) {
            SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type -> {

                // Pull-to-refresh uses the same loader as onStatusRetry, but passes false as the
                // last flag where onStatusRetry passes true. Load-more is turned off because each
                // response replaces the whole list.
                mBind.readRecyclerView.linear(mSingleAdapter)
                mBind.readSmartRefresh
                    .setRefresh { mViewModel.getSingleProgressData(examGroupId, true,false) }
                    .setEnableLoadMore(false)
            }

            else -> {

                mBind.readRecyclerView.linear(mBlendAdapter)
                mBind.readSmartRefresh
                    .setRefresh { mViewModel.getBlendProgressData(examGroupId, true,false) }
                    .setEnableLoadMore(false)
            }
        }


        // This call needs markType and both adapters to be ready, because it attaches the header
        // to the adapter that matches markType. The first data load follows right after it.
        initBlankTopicSwitch()
        onStatusRetry()
        // The blend observer shows this bar only when at least one topic still has copies to
        // check.
        mBind.readBottomBatchReview.setOnClickListener {
            popupWidow.showWhenNotEmpty()
        }



    }


    /**
     * Every observer is tied to viewLifecycleOwner, so the results stop updating the views once
     * the fragment's view is destroyed.
     */
    override fun onRequestSuccess() {
        mViewModel.myProgress.observe(viewLifecycleOwner) {
            mBind.readSmartRefresh.finishRefresh()
            // A null response or one with no classes stops the refresh spinner and shows the empty
            // state 100 ms later, posted through the refresh layout.
            if (it == null || it.clazzes.isNullOrEmpty()) {
                mBind.readSmartRefresh.postDelayed({ showEmptyUi() }, 100)
                return@observe
            }
            mSingleAdapter.setList(it.clazzes)
        }
        mViewModel.getBlendProgress().observe(viewLifecycleOwner) {
            val waitTime = it.waitTime
            // The fixed tip is shown for dynamic assignment with no wait time. Any non-zero
            // waitTime replaces it with the queue message; for example, 90 is passed to
            // DateUtils.formatDuration as 90L, and the result fills the %s slot of waitTimeFormat.
            if (waitTime == 0 && it.isDynamicAssign == 1) {
                mBind.readTopTipsTv.setVisible()
                mBind.readTopTipsTv.text = "自主任务为所有老师协力完成的批阅任务"
            }
            if (it.waitTime != 0) {
                mBind.readTopTipsTv.setVisible()
                mBind.readTopTipsTv.text =
                    AppUtils.fromHtml(
                        java.lang.String.format(
                            waitTimeFormat,
                            DateUtils.formatDuration(it.waitTime.toLong())
                        )
                    )
            }
            mBind.readSmartRefresh.finishRefresh()

            // When the response has no topics, the adapter, pendingCheckList and the bottom bar
            // are left as they were, and only the empty state is scheduled.
            val topicsList = ArrayList<ProgressEntity>()
            if (it.topics.isNullOrEmpty()) {
                mBind.readSmartRefresh.postDelayed({ showEmptyUi() }, 100)
            } else {
                it.topics.forEach {

                    // A topic with markingForm 0 that has slave topics is replaced by those
                    // slaves. So a topic with two slaves becomes two rows, while every other topic
                    // stays one row.
                    if (it.markingForm == 0 && it.slaveTopics.isNotEmpty()) topicsList.addAll(
                        it.slaveTopics
                    )
                    else topicsList.add(it)
                }
                mBlendAdapter.setList(topicsList)
                // The list is cleared before it is refilled, so rows from an earlier response do
                // not pile up. The same rows then feed both the bottom-bar visibility and the
                // popup.
                pendingCheckList.clear()
                pendingCheckList.addAll(
                    topicsList.filter {
                        it.notCheckNum > 0
                    }
                )
                mBind.readBottomBatchReview.setVisibleIf(pendingCheckList.size > 0)
                popupWidow.setData(pendingCheckList)
            }
        }
        // A finished batch audit or blend completion reloads the progress list and the blank-image
        // state.
        mViewModel.batchAudit.observe(viewLifecycleOwner) {
            onStatusRetry()
        }
        mViewModel.getBlendComplete().observe(viewLifecycleOwner) {
            onStatusRetry()
        }
        // Reached after the complete button is tapped in class-alone mode. The dialog shows the
        // student and upload counts, and its callback completes reading for selectedClazzId, which
        // was stored just before the counts were requested.
        mViewModel.getExamStudentNum().observe(viewLifecycleOwner) {
            TaskDialogs.showCompleteWithUploadDialog(
                mActivity,
                it.studentNum.toString(),
                it.uploadNum.toString()
            ) { dialog, action ->
                mViewModel.singleCompleteRead(examGroupId, selectedClazzId)
            }
        }
        // Only non-null results with isShow equal to 1 are acted on. A pending view request opens
        // either the dialog or the pairing screen; otherwise the switch and the view entry are
        // synced with enable.
        mViewModel.blankImage.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.isShow == 1) {

                    if (pendingBlank) {
                        // When no blank images exist, the dialog is shown instead of the pairing
                        // screen; any other count opens the pairing screen with that count.
                        if (it.blankImageNum == 0) {
                            XPopup.Builder(mActivity).asCustom(
                                BlankTopicDialog(mActivity, true, {})
                            ).show()
                        } else {
                            PairsBlankTopicActivity.start(
                                it.blankImageNum,
                                this.examGroupId,
                                subjectId,
                                markType,
                                markType == 3,
                                true
                            )

                        }
                        // The flag is cleared after one use, so the blank-image request sent by
                        // each onStatusRetry only syncs the switch afterwards.
                        this.pendingBlank = false
                    } else {
                        // The view entry is visible only while the switch is selected, and the
                        // switch is selected only when enable is 1.
                        blankSwitchIv!!.isSelected = it.enable == 1
                        blankSeeLayout!!.visibility =
                            if (blankSwitchIv!!.isSelected) View.VISIBLE else View.GONE
                    }
                }
            }
        }

    }

    /**
     * 当Fragment恢复时调用
     * 已加载过时刷新数据
     */
    override fun onResume() {
        super.onResume()
        // isLoad() comes from the base class. When it is true, coming back from a launched screen,
        // such as the scoring screen, reloads the current progress.
        if (isLoad()) {
            onStatusRetry()
        }
    }

    /**
     * 刷新数据
     * 根据不同的阅卷类型加载相应的数据
     */
    override fun onStatusRetry() {
        // The last flag is true here, while the pull-to-refresh handlers pass false.
        when (markType) {
            SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type -> {
                mViewModel.getSingleProgressData(examGroupId, true,true)
            }

            else -> {
                // 其他阅卷类型
                mViewModel.getBlendProgressData(examGroupId, true,true)
            }
        }
        // Every refresh also asks for the blank-image state, which updates the header switch
        // unless a view request is pending.
        mViewModel.onBlankImageAutoMarking(false, examGroupId)
    }

    /**
     * Assigned in initView and passed to every view model request and every launched screen.
     */
    internal var examGroupId = ""


    /**
     * 处理单科列表项中按钮的点击事件
     *
     * @param adapter
     * @param view 被点击的视图
     * @param position 被点击项的位置
     */
    private fun onSingleChildClick(
        adapter: BaseQuickAdapter<*,*>,
        view: View,
        position: Int
    ) {
        // The row is looked up in the single adapter's own data using the position the adapter
        // reports.
        val entity = mSingleAdapter.data[position]
        when (view.id) {
            R.id.item_my_progress_single_btn_complete_read -> {
                // 处理"完成阅卷"按钮点击事件
                if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
                    // 班级单独阅卷
                    this.selectedClazzId = (entity.clazzId)
                    // Completion in class-alone mode takes two steps. First the class is stored
                    // and the student counts are requested; the examStudentNum observer then shows
                    // the confirm dialog.
                    mViewModel.loadExamStudentNum(
                        examGroupId,
                        entity.clazzId
                    )
                    // Class-alone completion stops here; only other marking types reach
                    // blendCompleteRead.
                    return
                }
                // 其他阅卷类型直接完成
                mViewModel.blendCompleteRead(examGroupId, position)
            }
        }
    }

    /**
     * Readable from outside but written only by onSingleChildClick. Both the batch audit and the
     * completion dialog use it.
     */
    var selectedClazzId: String = ""
        private set

    /**
     * 处理混合阅卷列表项中按钮的点击事件
     *
     * @param adapter
     * @param view 被点击的视图
     * @param position 被点击项的位置
     */
    private fun onBlendChildClick(
        adapter: BaseQuickAdapter<*,*>,
        view: View,
        position: Int
    ) {
        when (view.getId()) {
            R.id.item_my_progress_blend_auto_read -> {
                // The popup shows a fixed tip string and is anchored below the tapped icon.
                if (popup == null) {
                    popup = CommonPopup.Builder(mActivity)
                        .setSize(
                            -2,
                            -2
                        )
                        .setLayout(R.layout.read_popup_pairs_auto_read)
                        .setOutsideTouchable(true)
                        .setViewListener { popupView: View?, layoutResId: Int ->
                            val textView = popupView!!.findViewById<AppCompatTextView>(
                                R.id.popup_auto_read_content
                            )
                            textView.setText(AppUtils.getString(R.string.read_popup_auto_read_tips))
                        }.build()
                }
                popup?.showAsDropDown(view)

            }

            R.id.item_my_progress_blend_return_task_iv -> {
                // The row is captured when the icon is tapped, so the confirm dialog uses that
                // row's alias, remaining count and topic id.
                val entity = mBlendAdapter.data[position]
                ActionSheetDialog(mActivity)
                    .builder().setCancelable(true).setCanceledOnTouchOutside(true)
                    .addSheetItem(
                        AppUtils.getString(R.string.read_my_progress_return_task),
                        ActionSheetDialog.SheetItemColor.Black
                    ) {

                        TaskDialogs.showReturnSurplusTaskDialog(
                            mActivity,
                            entity.topicAlias
                        ) { dialog, action ->

                            if (action === DialogAction.POSITIVE) {
                                // The whole remaining count, notMarkNum, is returned for this
                                // topic, and the dialog closes only on the positive action.
                                mViewModel.rejectTask(
                                    examGroupId,
                                    entity.notMarkNum,
                                    entity.topicId
                                )
                                dialog.dismiss()
                            }
                        }
                    }.show()
            }

            R.id.item_my_progress_blend_read_btn -> {
                // 处理混合阅卷"批阅"按钮点击事件
                val list = mBlendAdapter.data
                // The original aliases are saved before they are rewritten, so they can be put
                // back by index after the payload is built.
                val aliases = list.map { it.topicAlias }

                // 处理特殊题目类型的显示名称
                list.forEach {

                    // Independent large topics take their display name from their slave topics.
                    // For example, with type name "解答题" and slaves "17" and "19", the result is
                    // "解答题17~19". A single slave gives "解答题17", and with no slaves the alias stays
                    // as it is. Every other topic is wrapped in the read_topic_index format. The
                    // aliases are written onto the adapter's own items, endList is built from those
                    // same items, and the original aliases are put back once the payload is built.
                    if (it.isIndependent == 1 && it.isLarge == 1) {
                        val topicTypeName = it.topicTypeName
                        it.topicAlias = if (it.slaveTopics.size > 1) {
                            topicTypeName + it.slaveTopics[0].topicAlias + "~" + it.slaveTopics[it.slaveTopics.size - 1].topicAlias

                        } else if (it.slaveTopics.size == 1) {
                            topicTypeName + it.slaveTopics[0].topicAlias

                        } else {
                            it.topicAlias
                        }
                    } else {
                        // Topics that are not independent large topics get their alias wrapped in
                        // the read_topic_index string format.
                        it.topicAlias = (String.format(
                            ResourceUtils.getString(R.string.read_topic_index),
                            it.topicAlias
                        ))
                    }
                }

                // 过滤出有分配任务的题目
                val endList = ArrayList<ProgressEntity>()

                // A row goes into endList when assignNum is above 0. With assignNum 0, it also
                // goes in when it is a dynamic assignment with a non-zero task total, unless its
                // unassigned and assigned dynamic counts are both 0. For example, a total of 30
                // with 5 assigned is included, but a total of 30 with both counts 0 is not.
                mBlendAdapter.data.filter {
                    when {
                        it.assignNum > 0 -> {
                            endList.add(it)
                        }
                        (it.isDynamicAssign == 1 && it.dynamicTaskTotal != 0 && !(it.dynamicNotAssignTotal == 0 && it.dynamicAssignNum == 0)) -> endList.add(

                            it
                        )

                    }
                    false
                }

                // 获取当前点击项
                val entity = mBlendAdapter.data[position]
                // The tapped row is read after the rewrite, so topicAlias here is the display
                // alias, for example "解答题17~19".
                if (entity.autoStatus == 1) {


                    // The auto-read screen gets the endList rows as JSON through AppPrefs, and
                    // that JSON still holds the rewritten aliases.
                    AppPrefs.instance.setProgressJson(endList.toJson())
                    SubjectAutoReadActivity.start(
                        entity.topicAlias,
                        entity.topicId,
                        examGroupId,
                        selectedClazzId,
                        entity.topicType,
                        subjectId.toString(),
                        entity.markNum.toLong(),
                        true
                    )

                    // The aliases are restored after the launch and before returning, so the list
                    // keeps its original labels.
                    list.forEachIndexed { i, bean -> bean.topicAlias = aliases[i] }
                    return
                } else {
                    // 设置混合批阅参数并跳转到评分界面
                    AppPrefs.instance.setMixing(true)
                    // Manual scoring sets the mixing flag, then serialises endList into the score
                    // parameters while the display aliases are still in place.
                    val scoreParameterEntity =
                        ScoreParameterEntity.newTaskInstanceV2(
                            entity.topicType,
                            subjectId,
                            examGroupId,
                            "",
                            entity.topicId,
                            JsonUtils.toJsonString(endList),
                            true,
                            2,
                            entity.markNum.toLong(),
                            false

                        )

                    // The parameters are stored before the aliases are restored and before
                    // navigation. The score route opens with request code 300.
                    AppPrefs.instance.setScoreParameter(scoreParameterEntity)
                    list.forEachIndexed { i, bean -> bean.topicAlias = aliases[i] }
                    // 跳转到评分界面
                    ARouter.getInstance().build("/grade/subject/score")
                        .navigation(mActivity, 300)



                }


            }
        }
    }

    /**
     * An HTML template with one %s slot for the formatted wait time; it is rendered through
     * AppUtils.fromHtml.
     */
    private val waitTimeFormat =
        "<font color='#FC8638'>系统排队，自动批阅大约需等待</font><font color='#62B75D'>%s</font><font color='#FC8638'>完成批改，教师也可手动批阅</font>"
    /**
     * Shared by the blend observer, which rebuilds it, and by popupWidow, which receives it
     * through setData.
     */
    private val pendingCheckList = arrayListOf<ProgressEntity>()

    /**
     * 初始化空白题切换功能
     * 包括空白题开关和查看题目功能
     */
    private fun initBlankTopicSwitch() {
        // 获取空白题切换相关视图
        this.blankSwitchView = layoutInflater.inflate(R.layout.read_blank_topic_switch_top, null)
        // Kept in fields so the blankImage observer can update the switch and the view entry
        // later.
        this.blankSwitchIv = blankSwitchView?.findViewById(R.id.read_blank_topic_switch_iv)
        this.blankSeeLayout = blankSwitchView?.findViewById(R.id.read_blank_topic_see_ll)

        // 设置开关点击事件
        blankSwitchIv?.setOnClickListener { view ->
            if (blankSwitchIv?.isSelected == true) {
                // A selected switch cannot be turned off; a tap only shows a toast. Only an
                // unselected switch opens the enabling dialog.
                ToastUtils.showToast("在本场考试内不可重新关闭")
                return@setOnClickListener
            }
            // 显示空白题对话框
            XPopup.Builder(mActivity)
                .asCustom(BlankTopicDialog(mActivity, false, RefreshAction(this)))
                .show()
        }

        // 设置查看按钮点击事件
        blankSeeLayout?.setOnClickListener { view ->

            if (blankSwitchIv?.isSelected == true) {
                // Viewing is deferred: the flag is set and the blank-image state is fetched again,
                // and the observer then opens the dialog or the pairing screen.
                pendingBlank = true
                mViewModel.onBlankImageAutoMarking(false, examGroupId)
            } else {
                AppUtils.showMessage("请先开启空白解答题自动判分")
            }

        }

        // 将空白题切换视图添加到适配器顶部
        if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {

            // The header goes onto the same adapter that initView bound for this markType.
            mSingleAdapter.addHeaderView(blankSwitchView!!)
        } else {
            mBlendAdapter.addHeaderView(blankSwitchView!!)
        }

    }

}
