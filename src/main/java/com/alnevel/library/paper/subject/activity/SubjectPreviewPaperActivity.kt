/*
 * Previews a paper grouped by topic type, with its full score and topic count. isReuse reads a
 * finished paper by paperId; otherwise the subject's topic basket is read by subjectId. Edit mode
 * enables delete and move, and the per-type score drawer loads a ScoreSetting, lets it be adjusted
 * locally and saves it. Every change the view model reports (delete, move, add, reuse, save, score
 * save) ends in onStatusRetry, which reloads the preview. Reuse and saving the basket switch the
 * screen to paper mode in place by setting isReuse and paperId.
 */
package com.alnevel.library.paper.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityPreviewPaperBinding
import com.alnevel.library.paper.subject.entity.ScoreSetting
import com.alnevel.library.paper.subject.entity.ScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import com.alnevel.library.paper.subject.entity.TopicResDTO
import com.alnevel.library.paper.subject.entity.TopicResDTOBody
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO
import com.alnevel.library.paper.subject.viewmodel.SubjectPreviewPaperViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ext.RecyclerViewUtils
import app.util.NumberUtils
import toast.ToastUtils

/**
 * 试卷预览：按题型列出试卷的题目，显示满分与题量；已成卷的试卷可一键复用。
 * isReuse 读已成卷的试卷（paperId），否则读该学科的试题篮（subjectId）：试题篮可编辑题目、按题型设置分数，
 * 送印先把试题篮组成试卷，再设置试卷属性送印；试卷分析看题型、难度与知识点。
 */
class SubjectPreviewPaperActivity : BaseVbActivity<SubjectPreviewPaperViewModel, SubjectActivityPreviewPaperBinding>() {

    companion object {
        /**
         * @param isReuse   true 预览已成卷的试卷，false 预览试题篮
         * @param isMine    true 为我的记录里的试卷
         * @param isQxkStudy 作业（或学习）试卷
         */
        fun start(
            context: Context,
            isReuse: Boolean,
            isMine: Boolean = false,
            paperId: String = "",
            subjectId: Int = 0,
            isQxkStudy: Boolean = false
        ) {
            val intent = Intent(context, SubjectPreviewPaperActivity::class.java)
            intent.putExtra("isReuse", isReuse)
            intent.putExtra("isMine", isMine)
            intent.putExtra("paperId", paperId)
            intent.putExtra("subjectId", subjectId)
            intent.putExtra("isQxkStudy", isQxkStudy)
            context.startActivity(intent)
        }
    }

    private var isReuse = false
    private var isMine = false
    private var paperId = ""
    /**
     * Readable from outside, settable only from initView.
     */
    var subjectId = 0
        private set
    private var isQxkStudy = false
    private val topicTypes = ArrayList<TopicTypeReviewResDTO>()
    private lateinit var mAdapter: BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>

    /** 编辑已成卷的试卷（true）还是试题篮（false），题目增删移的接口随之不同 */
    val isEditing: Boolean get() = isReuse

    /** 题目增删移接口的参数：试卷 id 或学科 id */
    val paperKey: String get() = if (isReuse) paperId else subjectId.toString()

    /** 编辑中（编辑 与 完成 之间）的题目可删除、移动；我的记录里的试卷只能查看、复用 */
    private var editing = false
    /**
     * Delete and move share the same rule: not from my records, and between Edit and Done.
     */
    val canDelete: Boolean get() = !isMine && editing
    val canMove: Boolean get() = !isMine && editing

    /** 分数只按题型设在试题篮上 */
    val canScore: Boolean get() = !isMine

    /** 分数抽屉里正在设置的题型，及其各题分值 */
    private var scoreSetting: ScoreSetting? = null
    private lateinit var scoreAdapter: BaseQuickAdapter<TopicResDTO, BaseViewHolder>

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        isReuse = intent.getBooleanExtra("isReuse", false)
        isMine = intent.getBooleanExtra("isMine", false)
        paperId = intent.getStringExtra("paperId") ?: ""
        subjectId = intent.getIntExtra("subjectId", 0)
        isQxkStudy = intent.getBooleanExtra("isQxkStudy", false)
        mBind.previewPaperCreateDetailToolBar.setCenterTvText("试卷预览")
        mBind.previewPaperCreateDetailToolBar.leftIv.setOnClickListener { finish() }
        // The adapter works on the same topicTypes list that showPaper refills.
        mAdapter = TopicTypeAdapter(this, topicTypes)
        RecyclerViewUtils.bindAdapter(mBind.recyclerViewPreviewPaper, mAdapter)
        scoreAdapter = ScoreAdapter(this)
        RecyclerViewUtils.bindAdapter(mBind.subjectPreviewScoreSettingDrawer.subjectScoreSettingDrawerRecyclerView, scoreAdapter)
        // Button visibility is set before the first load, and again on every reload.
        showModes()
        onStatusRetry()
    }

    override fun onBindViewClick() {
        mBind.btnSubjectExamPaperReturn.setOnClickListener { finish() }
        // 一键复用：按原卷生成一份新试卷
        mBind.btnSubjectExamMultiplex.setOnClickListener { mViewModel.getMultiplexingPaper(paperId) }
        mBind.tvSubjectPreviewEdit.setOnClickListener { setEditing(true) }
        mBind.tvSubjectPreviewEditComplete.setOnClickListener { setEditing(false) }
        mBind.tvSubjectExamPaperAnalyze.setOnClickListener {
            SubjectExamPaperAnalysisActivity.launch(isReuse, false, paperKey)
        }
        // 送印：试题篮先组成试卷，已成卷的试卷直接设置属性
        mBind.btnSubjectExamPaperSentPrint.setOnClickListener {
            if (isReuse) SubjectSettingExamPaperAttributeActivity.start(paperId)
            else mViewModel.savePreviewPaper(subjectId.toString())
        }
        val drawer = mBind.subjectPreviewScoreSettingDrawer
        drawer.subjectScoreSettingDrawerAdd.setOnClickListener { changeAllScores(1.0) }
        drawer.subjectScoreSettingDrawerMin.setOnClickListener { changeAllScores(-1.0) }
        drawer.subjectScoreSettingDrawerConfirm.setOnClickListener {
            // Does nothing until a score setting has been loaded into the drawer.
            val setting = scoreSetting ?: return@setOnClickListener
            mViewModel.saveTopicScoreSetting(
                isEditing, paperKey, SubjectScoreSettingBody(
                    arrayListOf(ScoreSettingBody(setting.settingType, setting.topicType)),
                    ArrayList(setting.topicResDTOList.map { TopicResDTOBody(it.topicId, it.topicScore) })
                )
            )
        }
    }

    /** 编辑、完成、复用与按题型设置分数只在各自的模式里显示 */
    private fun showModes() {
        // Edit shows only for a basket that is not mine and not already being edited. Done shows
        // only while editing a basket. Reuse shows only for a paper. After a basket save, isReuse
        // becomes true, which hides both Edit and Done.
        mBind.tvSubjectPreviewEdit.visibility = if (!isReuse && !isMine && !editing) View.VISIBLE else View.GONE
        mBind.tvSubjectPreviewEditComplete.visibility = if (!isReuse && editing) View.VISIBLE else View.GONE
        mBind.btnSubjectExamMultiplex.visibility = if (isReuse) View.VISIBLE else View.GONE
    }

    private fun setEditing(on: Boolean) {
        editing = on
        showModes()
        // Every type row is rebound, so its nested topic list re-reads canDelete and canMove.
        mAdapter.notifyDataSetChanged()
    }

    /** 打开该题型的分数抽屉 */
    fun openScoreSetting(topicType: Int) {
        mViewModel.getTopicScoreSetting(isEditing, paperKey, topicType)
    }

    /** 抽屉的 加/减：该题型每题分值同加减 1 分（不少于 1 分） */
    private fun changeAllScores(step: Double) {
        val setting = scoreSetting ?: return
        // Scores never drop below 1. Example: [2, 1] with -1 gives [1, 1]; with +1 it gives [3,
        // 2]. Nothing is saved until Confirm.
        setting.topicResDTOList.forEach { it.topicScore = maxOf(1.0, it.topicScore + step) }
        showScores()
    }

    /** 抽屉里一题的 加/减 */
    fun changeScore(topic: TopicResDTO, step: Double) {
        // The same floor of 1 applies to one topic. The whole drawer is redrawn so its total
        // follows.
        topic.topicScore = maxOf(1.0, topic.topicScore + step)
        showScores()
    }

    private fun showScores() {
        val setting = scoreSetting ?: return
        val drawer = mBind.subjectPreviewScoreSettingDrawer
        drawer.subjectScoreSettingDrawerToolBar.setCenterTvText("${setting.topicTypeName}分值设置")
        drawer.subjectScoreSettingDrawerCount.text = "共${setting.topicResDTOList.size}题"
        drawer.subjectScoreSettingDrawerScore.text =
            NumberUtils.formatScore(setting.topicResDTOList.firstOrNull()?.topicScore ?: setting.defaultScore)
        drawer.subjectScoreSettingDrawerTotalScore.text =
            "总分：${NumberUtils.formatScore(setting.topicResDTOList.sumOf { it.topicScore })}分"
        scoreAdapter.setList(setting.topicResDTOList)
    }

    override fun onStatusRetry() {
        showModes()
        // The same key rule as paperKey, applied to the current mode.
        mViewModel.getPreviewPaper(isReuse, if (isReuse) paperId else subjectId.toString())
    }

    override fun initObserver() {
        mViewModel.reviewPaperValue.observe(this) { showPaper(it) }
        // 题目删除、移动、添加后重新读取试卷
        mViewModel.topicDelete.observe(this) { onStatusRetry() }
        mViewModel.moveTopicValue.observe(this) { onStatusRetry() }
        mViewModel.addTopicPosition.observe(this) { onStatusRetry() }
        // 复用成功后预览新卷
        mViewModel.paperIdEntity.observe(this) {
            ToastUtils.show("复用成功")
            // From now on the screen previews the new paper. onStatusRetry hides the edit buttons
            // and shows Reuse.
            isReuse = true
            paperId = it.paperId
            onStatusRetry()
        }
        // 试题篮组成试卷后，预览即是这份试卷，接着设置试卷属性送印
        mViewModel.savePreviewPaperValue.observe(this) {
            isReuse = true
            // Editing ends, so delete and move controls disappear along with the basket mode.
            editing = false
            paperId = it
            onStatusRetry()
            SubjectSettingExamPaperAttributeActivity.start(it)
        }
        mViewModel.topicScoreSettingValue.observe(this) { entity ->
            scoreSetting = entity.scoreSettingList.firstOrNull() ?: return@observe
            showScores()
            mBind.subjectScoreSettingDrawer.openDrawer(GravityCompat.END)
        }
        mViewModel.saveScoreSettingValue.observe(this) {
            mBind.subjectScoreSettingDrawer.closeDrawer(GravityCompat.END)
            onStatusRetry()
        }
    }

    private fun showPaper(entity: TopicBasketPreviewEntity) {
        if (entity.paperName.isNotEmpty()) {
            mBind.previewPaperCreateDetailToolBar.setCenterTvText(entity.paperName)
        }
        var topicCount = 0
        // The topic count is summed over all types, and the full score comes from the server's
        // totalScore.
        entity.topicTypeReviewResDTOList.forEach { topicCount += it.topicDetailResDTOList.size }
        mBind.tvPreviewPaperFullScoreInfo.text = "满分：${NumberUtils.formatScore(entity.totalScore)}分"
        mBind.tvPreviewRalroDexInfo.text = "共${topicCount}题"
        topicTypes.clear()
        topicTypes.addAll(entity.topicTypeReviewResDTOList)
        mAdapter.setList(topicTypes)
    }

    /** 题型：名称与分值、设置分数（试题篮），下面是该题型的题目（TopicAdapter：题目、难度，编辑中可删除、移动） */
    class TopicTypeAdapter(private val activity: SubjectPreviewPaperActivity, data: ArrayList<TopicTypeReviewResDTO>) :
        BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>(R.layout.item_subject_preview_paper, data) {
        override fun convert(holder: BaseViewHolder, item: TopicTypeReviewResDTO) {
            holder.setText(
                R.id.itemSubjectPreviewPaperFormatTv,
                "${item.topicTypeName}（共${item.topicDetailResDTOList.size}题，${NumberUtils.formatScore(item.totalTopicScore)}分）"
            )
            for (id in intArrayOf(R.id.itemSubjectPreviewModifyScoreIv, R.id.itemSubjectPreviewModifyScoreTv)) {
                // The score buttons are hidden for a finished paper (isEditing) and for papers
                // from my records. Only a basket that is not mine shows them.
                holder.setGone(id, activity.isEditing || !activity.canScore)
                holder.getView<View>(id).setOnClickListener { activity.openScoreSetting(item.topicType) }
            }
            val recyclerView = holder.getView<RecyclerView>(R.id.itemSubjectPreviewPaperRv)
            // A new nested adapter is built on each bind, holding this type's topics.
            RecyclerViewUtils.bindAdapter(
                recyclerView,
                TopicAdapter(activity, item, R.layout.item_subject_preview_paper_item, item.topicDetailResDTOList)
            )
        }
    }

    /** 分数抽屉的一行：题号、分值与加减 */
    class ScoreAdapter(private val activity: SubjectPreviewPaperActivity) :
        BaseQuickAdapter<TopicResDTO, BaseViewHolder>(R.layout.subject_item_score_setting_question_child_drawer) {
        override fun convert(holder: BaseViewHolder, item: TopicResDTO) {
            holder.setText(R.id.subject_score_setting_drawer_item_title, "第${item.topicNo}题")
            holder.setText(R.id.subject_score_setting_drawer_item_number, "${NumberUtils.formatScore(item.topicScore)}分")
            // Both buttons call changeScore with a step of 1, and it applies the floor of 1.
            holder.getView<View>(R.id.subject_score_setting__drawer_item_add).setOnClickListener { activity.changeScore(item, 1.0) }
            holder.getView<View>(R.id.subject_score_setting_drawer_item_min).setOnClickListener { activity.changeScore(item, -1.0) }
        }
    }
}
