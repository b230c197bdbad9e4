/*
 * Lists the topics of one exam subject with their marking progress and sends each row to manual
 * marking, auto-marking review or batch auto-marking. initView reads the launch arguments, builds
 * both popups and the adapter, then calls onStatusRetry. onStatusRetry uses markType to choose the
 * single-class or the blended progress request. onRequestSuccess observes the matching LiveData
 * and fills the adapter. The single-class path also rebuilds selectReadData and pendingReviewList,
 * which feed the batch-marking and batch-review popups, and onResume repeats the request whenever
 * isLoad() returns true.
 */
package com.alnevel.library.read.subject.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.net.entity.ScoreParameterEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.subject.entity.SubjectMarkingTypeEnum
import com.alnevel.library.read.utils.TopicTypeButtons
import com.alnevel.library.read.widget.SubjectBatchPopupWidow
import com.alnevel.library.read.widget.SubjectCheckPopupWidow
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import app.widget.setRefresh
import app.shared.AppPrefs
import toast.ToastUtils
import app.util.AppUtils
import app.util.JsonUtils
import app.util.NumberUtils
import app.util.SpUtils
import app.read.marking.MyProgressViewModel

class SubjectSelectReadActivity : BaseVbActivity<MyProgressViewModel, ReadRecycerNewViewBinding>() {

    /**
     * Filled from the launch bundle in initView; getString falls back to an empty string when a
     * key is absent.
     */
    private var examId: String = ""
    /**
     * Assigned in initView before the first request, and the observers in onRequestSuccess replace
     * its list.
     */
    private lateinit var mAdapter: BaseQuickAdapter<ProgressEntity, BaseViewHolder>

    /**
     * Compared with CLAZZ_ALONE_MARKING.type in onStatusRetry to choose which request runs;
     * defaults to 0.
     */
    private var markType: Int = 0

    private var subjectId: Int = 0

    private var examGroupId: String = ""

    private var classId: String = ""

    /**
     * Rows that can be batch-marked: topicType 5 or 7, autoStatus 2 and questionCount 0. Rebuilt
     * on each single-class load.
     */
    private val selectReadData = arrayListOf<ProgressEntity>()
    /**
     * Rows with notCheckNum above zero; a non-empty list makes the batch-review bar visible.
     */
    private var pendingReviewList = arrayListOf<ProgressEntity>()

    /**
     * Both popups are created in initView and used by the header click and the bottom button.
     */
    lateinit var batchPopupWidow: SubjectBatchPopupWidow
    lateinit var popupWidow: SubjectCheckPopupWidow

    companion object {
        /**
         * Packs the arguments under the keys initView reads back; note that clazzId is stored
         * under "classId". Starts for a result with request code 101 from the fragment.
         */
        fun launch(
            fragment: Fragment,
            examGroupId: String,
            examId: String,
            clazzId: String,
            subjectId: Int,
            markType: Int
        ) {
            val bundle = Bundle().apply {
                putString("examGroupId", examGroupId)
                putString("classId", clazzId)
                putString("examId", examId)
                putInt("subjectId", subjectId)
                putInt("markType", markType)
            }
            AppUtils.startActivityForResult(fragment, SubjectSelectReadActivity::class.java, 101, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(R.string.read_select_topic_read)
        // Without a bundle the screen shows the empty UI and returns before the popups, adapter
        // and first request are set up.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        bundle?.apply {
            examGroupId = getString("examGroupId", "")
            classId = getString("classId", "")
            examId = getString("examId", "")
            subjectId = getInt("subjectId", 0)
            markType = getInt("markType", 0)
        }
        // 批量阅卷
        batchPopupWidow = SubjectBatchPopupWidow(this, true, {}) {
            // The first element always supplies the parameters for SubjectAutoMarkActivity, even
            // if it is unchecked; only entries with isChecked set go into the selected-topic list.
            val scoreParameter = it[0]

            val selectTopicList = ArrayList<ProgressEntity>()
            for (item in it) {
                if (item.isChecked) {
                    selectTopicList.add(item)
                }
            }
            SubjectAutoMarkActivity.launch(scoreParameter, selectTopicList, examGroupId, classId)


        }

        // Starts empty; onRequestSuccess fills it.
        mAdapter = ProgressAdapter(R.layout.read_item_pairs_select_read, arrayListOf())

        // 批量审核
        popupWidow = SubjectCheckPopupWidow(this) {
            // batchAudit may return null, in which case nothing is observed. Otherwise, each
            // emission shows a toast, closes the popup and reloads the list.
            mViewModel.batchAudit(examGroupId, classId, it)
                ?.observe(this@SubjectSelectReadActivity) { _ ->
                    ToastUtils.show("审核完成，答卷成绩已上传")
                    popupWidow.dismiss()
                    onStatusRetry()

                }
        }


        mAdapter.setOnItemChildClickListener { _, view, position ->
            val scoreParameter: ProgressEntity = mAdapter.data[position]

            when (view.id) {
                R.id.item_select_read_read_btn -> {
                    // Stored under the key "clazzId", which differs from the bundle key "classId".
                    SpUtils.putString("clazzId", classId)
                    // Raw aliases are copied first so they can be put back after navigation.
                    val aliases = mAdapter.data.map { it.topicAlias }
                    // Every row's alias is rewritten into its display label before the data is
                    // handed on, so the next screen gets labels rather than raw aliases. For
                    // example, a large independent topic named N with sub-topic aliases 1, 2, 3
                    // becomes "N1~3". The raw aliases are put back once the data is handed on.
                    for (item in mAdapter.data) {
                        if (item.isIndependent == 1 && item.isLarge == 1) {
                            var name = item.topicTypeName
                            if (item.slaveTopics.size > 1) {
                                item.topicAlias =
                                    name + item.slaveTopics[0].topicAlias + "~" + item.slaveTopics[item.slaveTopics.size - 1].topicAlias
                            } else if (item.slaveTopics.size == 1) {
                                item.topicAlias =
                                    name + item.slaveTopics[0].topicAlias
                            }


                        } else {
                            // This is the same pattern convert uses when displaying non-large
                            // rows.
                            item.topicAlias =
                                String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias)
                        }
                    }

                    // Rows with autoStatus 1 open the auto-read review screen with the whole list
                    // as JSON in AppPrefs. The alias passed is the rewritten label, not the raw
                    // alias.
                    if (scoreParameter.autoStatus == 1) {
                        AppPrefs.setProgressJson(JsonUtils.writeValue(mAdapter.data))
                        SubjectAutoReadActivity.start(
                            scoreParameter.topicAlias, scoreParameter.topicId, examGroupId, examId, scoreParameter.topicType,
                            subjectId.toString(), scoreParameter.markNum.toLong(), false)
                    } else {
                        // Any other row turns mixing off and stores a ScoreParameterEntity holding
                        // the whole list as JSON. It then routes to the score screen with request
                        // code 300.
                        AppPrefs.setMixing(false)


                            val entity: ScoreParameterEntity =
                                ScoreParameterEntity.newTaskInstanceV2(
                                    scoreParameter.topicType, subjectId, examGroupId, examId, scoreParameter.topicId, JsonUtils.writeValue(
                                        mAdapter.data
                                    ), false, 2, scoreParameter.markNum.toLong(), false
                                )
                            AppPrefs.setScoreParameter(entity)
                            ARouter.getInstance().build("/grade/subject/score").navigation(this@SubjectSelectReadActivity, 300)

                    }
                    // Restoring by index works because the rewrite loop only changes aliases in
                    // place and never reorders mAdapter.data.
                    mAdapter.data.forEachIndexed { i, item -> item.topicAlias = aliases[i] }
                }
                R.id.item_select_read_auto_read -> {

                }
                R.id.item_select_read_auto_read_btn ->{
                    // Writes examId onto the row entity itself, then launches batch auto-marking
                    // with an empty selection list.
                    scoreParameter.examId = examId

                    SubjectAutoMarkActivity.launch(scoreParameter, arrayListOf(), examGroupId, classId)
                }
            }

        }

        // The request is sent before the RecyclerView is attached, and its results arrive through
        // the observers registered in onRequestSuccess.
        onStatusRetry()
        RecyclerViewUtils.setup(mBind.readRecyclerView, mAdapter)

        // Pull-to-refresh repeats the same request, and load-more is switched off. Each observer
        // stops the refresh animation.
        mBind.readSmartRefresh.setRefresh {
            onStatusRetry()
        }.setEnableLoadMore(false)
        mBind.readBottomBatchReview.setOnClickListener {
            // The bar is only visible when pendingReviewList is non-empty.
            popupWidow.showWhenNotEmpty()
        }
    }


    override fun onRequestSuccess() {
        // Handles results from the single-class request path.
        mViewModel.mergeProgress.observe(this@SubjectSelectReadActivity) {
            mBind.readSmartRefresh.finishRefresh()
            // With no topics, the current list is left as it is and the empty UI is posted 100 ms
            // later.
            if (it.topics.isNullOrEmpty()) {
                mBind.readSmartRefresh.postDelayed({ showEmptyUi() }, 100)
                return@observe
            }

            val be = ArrayList<ProgressEntity>()
            // If the flag is set, every top-level topic is marked markingForm 1 and listed as is.
            // Otherwise every topic and sub-topic gets markingForm 0, and a topic with sub-topics
            // is replaced by them. For example, A(A1, A2) and B become rows A1, A2, B.
            if (SpUtils.getBoolean("review_the_whole_question", false)) {
                for (item in it.topics) {
                    item.markingForm = 1
                }
                be.addAll(it.topics)
            } else {
                for (item in it.topics) {
                    item.markingForm = 0
                    for (slaveTopic in item.slaveTopics){
                        slaveTopic.markingForm = 0
                    }
                    if (item.slaveTopics.isNullOrEmpty()) {
                        be.add(item)
                    } else {
                        be.addAll(item.slaveTopics)
                    }
                }
            }

            mAdapter.setList(be)

            //可批量阅卷的题目
            selectReadData.clear()
            selectReadData.addAll(be.filter {
                (it.topicType == 5 || it.topicType == 7) &&
                        it.autoStatus == 2 && it.questionCount == 0
            })

            // The header is only added when more than one row qualifies. The headerLayoutCount
            // check prevents a second header on reload.
            if (selectReadData.size > 1) {
                if (mAdapter.headerLayoutCount == 0) {
                    addReviewHead()
                }
                batchPopupWidow.setselectReadData(selectReadData)
            }

            //待审核的题目
            pendingReviewList.clear()
            pendingReviewList.addAll(be.filter {
                it.notCheckNum > 0
            })
            // The pending list is handed to the review popup even when it is empty.
            ViewVisibility.showIf(mBind.readBottomBatchReview, pendingReviewList.size > 0)
            popupWidow.setData(pendingReviewList)
        }


        // The blended path leaves selectReadData, pendingReviewList and the header untouched.
        mViewModel.getBlendProgressTopic().observe(this@SubjectSelectReadActivity) {
            mBind.readSmartRefresh.finishRefresh()
            val be = ArrayList<ProgressEntity>()
            if (it.topics.isNullOrEmpty()) {
                mBind.readSmartRefresh.postDelayed({ showEmptyUi() }, 100)
                return@observe
            }

            for (item in it.topics) {
                // A topic is expanded into its sub-topics only when the server already sent
                // markingForm 0. Here the form is never reset.
                if (item.markingForm == 0 && !item.slaveTopics.isNullOrEmpty()) {
                    be.addAll(item.slaveTopics)
                } else {
                    be.add(item)
                }
            }
            mAdapter.setList(be)
        }
    }

    override fun onResume() {
        super.onResume()
        // isLoad() decides whether coming back to the foreground reloads the list.
        if (isLoad()) {
            onStatusRetry()
        }
    }

    override fun onStatusRetry() {
        // CLAZZ_ALONE_MARKING loads by group and class, and any other markType loads the blended
        // data by group only.
        if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
            mViewModel.getSingleProgressTopicData(examGroupId , classId)
        } else {
            mViewModel.getBlendProgressTopicData(examGroupId)
        }
    }

    private class ProgressAdapter constructor(resId: Int, list: ArrayList<ProgressEntity>) :
        BaseQuickAdapter<ProgressEntity, BaseViewHolder>(resId, list) {
        init {
            // Registers the three views whose clicks reach the activity's child click listener.
            addChildClickViewIds(R.id.item_select_read_read_btn, R.id.item_select_read_auto_read ,R.id.item_select_read_auto_read_btn)
        }

        override fun convert(holder: BaseViewHolder, item: ProgressEntity) {
            // Large independent rows show their alias as is. Every other row is wrapped in the
            // read_topic_index pattern.
            if (item.isIndependent == 1 && item.isLarge == 1) {
                holder.setText(
                    R.id.item_select_read_topic_num_tv,
                    item.topicAlias
                )
            } else {
                holder.setText(
                    R.id.item_select_read_topic_num_tv,
                    String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias)
                )
            }

            // The total is notMarkNum plus markNum; for example, 3 unmarked plus 7 marked shows
            // "10".
            holder.setText(
                R.id.item_select_read_total_num_tv,
                String.format(
                    ResourceUtils.getString(R.string.read_in_all_num_share),
                    (item.notMarkNum + item.markNum).toString()
                )
            )
            holder.setText(
                R.id.item_select_read_surplus_tv,
                String.format(
                    ResourceUtils.getString(R.string.read_still_have_share),
                    item.notMarkNum.toString()
                )
            )
            // For example, 7 marked of 20 assigned gives 35.0 before NumberUtils.format. If
            // assignNum is 0, the double division gives NaN or Infinity instead of throwing.
            holder.setText(
                R.id.item_select_read_progress_num_tv,
                NumberUtils.format((item.markNum.toDouble() / item.assignNum.toDouble()) * 100) + "%"
            )
            TopicTypeButtons.setTopicTypeButtonText(holder.getView(R.id.item_select_read_topic_type_tv), item.topicType, item.topicTypeName)
            val numberProgressBar = holder.getView<ProgressBar>(R.id.item_select_read_progress)
            // The bar max is the assigned count and its progress is the marked count, so it
            // matches the percentage text.
            numberProgressBar.max = item.assignNum
            numberProgressBar.progress = item.markNum

            var statusLab = false
            // Only autoStatus 1 switches the main button to the review label and shows the
            // auto-read icon.
            if (item.autoStatus == 1) {
                statusLab = true
            }
            if (statusLab) {
                holder.getView<AppCompatButton>(R.id.item_select_read_read_btn).text = ResourceUtils.getString(R.string.read_pairs_review_btn)
            } else {
                holder.getView<AppCompatButton>(R.id.item_select_read_read_btn).text = ResourceUtils.getString(R.string.read_btn)
            }
            holder.getView<AppCompatImageView>(R.id.item_select_read_auto_read).visibility = if (statusLab) View.VISIBLE else View.GONE

            val findViewById: Button = holder.getView(R.id.item_select_read_auto_read_btn)
            // The auto-mark button is hidden and unselected for autoStatus 0 or 3, and shown and
            // selected for every other value.
            if(item.autoStatus == 3 || item.autoStatus == 0){
                findViewById.isSelected = false
                ViewVisibility.hide(findViewById)
            }else{
                findViewById.isSelected = true
                ViewVisibility.show(findViewById)
            }
        }
    }

    /**
     * Tapping the header opens the batch popup; it has no answer-list adapter here, so it always shows.
     */
    fun addReviewHead() {
        // The header is inflated without a parent and added once. Its click is passed to the batch
        // popup.
        val view = View.inflate(this, R.layout.read_pairs_select_review_read_head, null)
        mAdapter.addHeaderView(view)
        view.setOnClickListener {
            batchPopupWidow.dismissOrNotifyEmpty()
        }
    }
}
