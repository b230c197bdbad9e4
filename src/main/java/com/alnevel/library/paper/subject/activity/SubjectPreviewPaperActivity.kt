package com.alnevel.library.paper.subject.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivityPreviewPaperBinding
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO
import com.alnevel.library.paper.subject.viewmodel.SubjectPreviewPaperViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.ext.RecyclerViewUtils
import app.util.AppUtils
import app.util.NumberUtils
import toast.ToastUtils

/**
 * 试卷预览：按题型列出试卷的题目，显示满分与题量；记录里的试卷可一键复用。
 * isReuse 读已成卷的试卷（paperId），否则读该学科的试题篮（subjectId）。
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
    var subjectId = 0
        private set
    private var isQxkStudy = false
    private val topicTypes = ArrayList<TopicTypeReviewResDTO>()
    private lateinit var mAdapter: BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>

    /** 编辑已成卷的试卷（true）还是试题篮（false），题目增删移的接口随之不同 */
    val isEditing: Boolean get() = isReuse

    /** 题目增删移接口的参数：试卷 id 或学科 id */
    val paperKey: String get() = if (isReuse) paperId else subjectId.toString()

    /** 我的记录里的试卷只能查看、复用 */
    val canDelete: Boolean get() = !isMine
    val canMove: Boolean get() = !isMine

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        isReuse = intent.getBooleanExtra("isReuse", false)
        isMine = intent.getBooleanExtra("isMine", false)
        paperId = intent.getStringExtra("paperId") ?: ""
        subjectId = intent.getIntExtra("subjectId", 0)
        isQxkStudy = intent.getBooleanExtra("isQxkStudy", false)
        mBind.previewPaperCreateDetailToolBar.setCenterTvText("试卷预览")
        mBind.previewPaperCreateDetailToolBar.leftIv.setOnClickListener { finish() }
        mAdapter = TopicTypeAdapter(topicTypes)
        RecyclerViewUtils.bindAdapter(mBind.recyclerViewPreviewPaper, mAdapter)
        onStatusRetry()
    }

    override fun onBindViewClick() {
        mBind.btnSubjectExamPaperReturn.setOnClickListener { finish() }
        // 一键复用：按原卷生成一份新试卷
        mBind.btnSubjectExamMultiplex.setOnClickListener { mViewModel.getMultiplexingPaper(paperId) }
    }

    override fun onStatusRetry() {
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
            isReuse = true
            paperId = it.paperId
            onStatusRetry()
        }
    }

    private fun showPaper(entity: TopicBasketPreviewEntity) {
        if (entity.paperName.isNotEmpty()) {
            mBind.previewPaperCreateDetailToolBar.setCenterTvText(entity.paperName)
        }
        var topicCount = 0
        entity.topicTypeReviewResDTOList.forEach { topicCount += it.topicDetailResDTOList.size }
        mBind.tvPreviewPaperFullScoreInfo.text = "满分：${NumberUtils.formatScore(entity.totalScore)}分"
        mBind.tvPreviewRalroDexInfo.text = "共${topicCount}题"
        topicTypes.clear()
        topicTypes.addAll(entity.topicTypeReviewResDTOList)
        mAdapter.setList(topicTypes)
    }

    /** 题型：名称与分值，下面是该题型的题目 */
    class TopicTypeAdapter(data: ArrayList<TopicTypeReviewResDTO>) :
        BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>(R.layout.item_subject_preview_paper, data) {
        override fun convert(holder: BaseViewHolder, item: TopicTypeReviewResDTO) {
            holder.setText(
                R.id.itemSubjectPreviewPaperFormatTv,
                "${item.topicTypeName}（共${item.topicDetailResDTOList.size}题，${NumberUtils.formatScore(item.totalTopicScore)}分）"
            )
            val recyclerView = holder.getView<RecyclerView>(R.id.itemSubjectPreviewPaperRv)
            RecyclerViewUtils.bindAdapter(recyclerView, TopicAdapter(item.topicDetailResDTOList))
        }
    }

    /** 题目：题号与题干 */
    class TopicAdapter(data: ArrayList<TopicDetailResDTOL>) :
        BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>(R.layout.item_subject_preview_paper_item, data) {
        override fun convert(holder: BaseViewHolder, item: TopicDetailResDTOL) {
            holder.setText(R.id.itemSubjectPreviewTv, AppUtils.fromHtml("${item.topicNo}. ${item.title}"))
        }
    }
}
