/*
 * Shows a paper preview as a pull-to-refresh list of topic types, each row holding a nested list
 * of its topics, and can flatten those topics into basket entries. A refresh or a status retry
 * asks the view model to review the paper for the current subject and this paper type. The
 * observed result then replaces topicTypeReviewList, which both the adapter and
 * buildBatchAddBasketList read.
 */
package intellect.selecttopic

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentIntellectPaperChildBinding
import com.alnevel.library.paper.intellect.entity.BatchAddBasketEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO
import app.ext.RecyclerViewUtils
import ext.fragmentLateInit
import com.chad.library.adapter.base.BaseQuickAdapter
import app.shared.getSubjectId
import app.util.AppUtils
import app.util.NumberUtils
import ui.ext.ViewUtils
import intellect.IntellectViewModel

/**
 * 智能选题 试卷子fragment
 */
class IntellectPaperChildFragment2 : BaseVbFragment<IntellectViewModel, IntellectFragmentIntellectPaperChildBinding>() {

    /**
     * Read from the arguments that newInstance stores under the same keys. When they are absent,
     * the paper type falls back to "B" and isReuse to false.
     */
    private val paperType: String by fragmentLateInit("PAPER_TYPE", "B")
    private val isReuse: Boolean by fragmentLateInit("isReuse", false)

    private lateinit var mAdapter: BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>
    /**
     * Read each time a row binds, so a change shows only after the rows are rebound. While it is
     * false, both modify-score views are gone.
     */
    private var scoreEditable = false
    /**
     * Holds the topic types last received and is empty until the first review result arrives.
     * Until then, buildBatchAddBasketList returns an empty list.
     */
    private var topicTypeReviewList = ArrayList<TopicTypeReviewResDTO>()


    companion object {
        fun newInstance(paperType: String, isReuse: Boolean): IntellectPaperChildFragment2 {
            val fragment = IntellectPaperChildFragment2()
            val arg = Bundle()
            arg.putString("PAPER_TYPE", paperType)
            arg.putBoolean("isReuse", isReuse)
            fragment.arguments = arg
            return fragment
        }
    }


    /**
     * Pull-to-refresh sends the same request as a status retry. The spinner stops only when the
     * result reaches updateTopicTypes.
     */
    private fun onRefresh() {
        onStatusRetry()
    }

    /**
     * 使用接口返回的数据刷新题型列表
     */
    private fun updateTopicTypes(entity: TopicBasketPreviewEntity) {
        //结束下拉刷新
        if (mBind.refreshIntellectPaper.isRefreshing) {
            mBind.refreshIntellectPaper.isRefreshing = false
        }
        topicTypeReviewList.clear()
        // The list is replaced by a copy of the entity's list, so the clear above empties only the old
        // list, which the adapter still holds until setList hands it the new one.
        topicTypeReviewList = ArrayList(entity.topicTypeReviewResDTOList)
        // setList switches the adapter to the new list, so the rows and buildBatchAddBasketList
        // read the same data.
        mAdapter.setList(topicTypeReviewList)
        mAdapter.notifyDataSetChanged()
    }

    override fun initView(arguments: Bundle?) {
        // The adapter starts on the still-empty shared list and is filled only by
        // updateTopicTypes.
        mAdapter = object : BaseQuickAdapter<TopicTypeReviewResDTO, BaseViewHolder>(R.layout.item_subject_preview_paper, topicTypeReviewList) {
            override fun convert(holder: BaseViewHolder, item: TopicTypeReviewResDTO) {
                // Row numbers are layoutPosition plus one, so the first row formats index 1. The
                // header also shows the type's topic count and its formatted total score.
                holder.setText(
                    R.id.itemSubjectPreviewPaperFormatTv,
                    "${NumberUtils.formatIndex(holder.layoutPosition + 1)}、${item.topicTypeName} （${item.topicDetailResDTOList.size}小题，${NumberUtils.formatScore(item.totalTopicScore)}分）"
                )
                ViewUtils.visibleOrGone(holder.getView<View>(R.id.itemSubjectPreviewModifyScoreTv), scoreEditable)
                ViewUtils.visibleOrGone(holder.getView<View>(R.id.itemSubjectPreviewModifyScoreIv), scoreEditable)
                // A fresh nested adapter is built on every bind, starting empty and then filled
                // with this type's topics, so a recycled row never keeps the previous type's
                // topics.
                val questionTypeAdapter =
                    TopicDetailAdapter(R.layout.intellect_item_intellect_paper_topic_info, ArrayList())
                questionTypeAdapter.addData(item.topicDetailResDTOList)
                RecyclerViewUtils.initNestedList(
                    holder.getView<RecyclerView>(R.id.itemSubjectPreviewPaperRv),
                    questionTypeAdapter
                )
            }
        }

        RecyclerViewUtils.initList(mBind.rvIntellectPaper, mAdapter)

        mBind.refreshIntellectPaper.setOnRefreshListener(this::onRefresh)
        // The pull must travel 400 pixels before a refresh fires.
        mBind.refreshIntellectPaper.setDistanceToTriggerSync(400)

    }

    override fun lazyLoadData() {
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // The observer is bound to the view lifecycle, so it stops delivering once the view is
        // destroyed. Each emitted result replaces the list through updateTopicTypes.
        mViewModel.reviewPaperResult.observe(viewLifecycleOwner) {
            updateTopicTypes(it)
        }
    }


    override fun onStatusRetry() {
        // The answer comes back through reviewPaperResult, not as a return value.
        mViewModel.reviewPaper(getSubjectId(), paperType)
    }


    /**
     * Builds one entry per topic of every type, in list order, and skips types whose detail list
     * is empty. For example, types with 3 topics and 0 topics give 3 entries.
     */
    fun buildBatchAddBasketList(): ArrayList<BatchAddBasketEntity> {
        val topicJson = arrayListOf<BatchAddBasketEntity>()
        topicTypeReviewList.forEach { topicTypeEntity ->
            if (!AppUtils.isListEmpty(topicTypeEntity.topicDetailResDTOList)) {
                topicTypeEntity.topicDetailResDTOList.forEach {
                    // The first argument is 1 only for topics whose type is 17 and 0 otherwise.
                    // The id, score and type are copied from the topic.
                    BatchAddBasketEntity(
                        if (it.topicType == 17) 1 else 0,
                        it.topicId,
                        it.topicScore,
                        it.topicType
                    ).run {
                        topicJson.add(this)
                    }
                }
            }

        }
        return topicJson
    }

}
