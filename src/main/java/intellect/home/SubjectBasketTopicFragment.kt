/*
 * Shows one group of topics from a paper basket, with each row rendered as HTML in a web view, and
 * offers audio playback, replacing a topic with a similar one, deleting it, and toggling it as an
 * optional ("选做") topic. Its settings come from the Bundle built by newInstance and are read in
 * initView. Row actions go to a SubjectBasketViewModel scoped to the activity, so every fragment
 * of this kind in that activity shares its state. Results come back through that view model's
 * LiveData, and the fragment drops the affected rows, then shows the empty UI once nothing is
 * left.
 */
package intellect.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import app.settings.TopicHtmlBuilder
import app.settings.subjectId
import app.util.AppUtils
import audio.AudioPlayer
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectFragmentBasketTopicBinding
import com.alnevel.library.paper.subject.activity.SubjectResemblanceTopicActivity
import com.alnevel.library.paper.subject.entity.DeleteTopic
import com.alnevel.library.paper.subject.entity.TopicDetailResDTOL
import com.alnevel.library.widget.custom.CustomWebView
import app.ext.bindAdapter
import ui.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtils
import ji.SubjectBasketViewModel

class SubjectBasketTopicFragment : BaseVbFragment<BaseViewModel, SubjectFragmentBasketTopicBinding>() {

    
    /**
     * Activity scope means the preview, delete results and type-removal results are the same
     * objects for every basket fragment in the activity.
     */
    val viewModel by activityViewModels<SubjectBasketViewModel>()
    lateinit var mAdapter: BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>
    
    private var topicList: MutableList<TopicDetailResDTOL> = ArrayList()
    /**
     * When isReuse is false, topicKey is parsed with toInt(), so it must then hold a decimal
     * integer, or the replace and choose actions throw NumberFormatException.
     */
    var topicKey: String = ""
        private set
    var isChooseType: Boolean = false
        private set
    var isReuse: Boolean = false
        private set
    var partType: Int = 0
        private set
    var fragmentPosition = 0
        private set

    companion object Factory {
        fun newInstance(
            fragmentPosition: Int,
            topicDetail: ArrayList<TopicDetailResDTOL>,
            param: String,
            isReuse: Boolean,
            isPartType: Int,
            isChooseType: Boolean
        ): SubjectBasketTopicFragment {
            return SubjectBasketTopicFragment().apply {
                val args = Bundle()
                // The keys used here must match those read in initView; the part type is stored
                // under "isPart".
                args.putParcelableArrayList(
                    "paramDate",
                    topicDetail
                )
                args.putString("paramKey", param)
                args.putBoolean("isReuse", isReuse)
                args.putInt("isPart", isPartType)
                args.putInt("fragmentPosition", fragmentPosition)
                args.putBoolean("choose_type", isChooseType)
                arguments = args
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With no arguments, every setting keeps its default, and the list is empty.
        arguments?.let {
            topicList =
                it.getParcelableArrayList("paramDate") ?: ArrayList()
            topicKey = it.getString("paramKey", "")
            isReuse = it.getBoolean("isReuse", false)
            isChooseType = it.getBoolean("choose_type", false)
            partType = it.getInt("isPart", 0)
            fragmentPosition = it.getInt("fragmentPosition", 0)
        }
        
        mAdapter =
            object : BaseQuickAdapter<TopicDetailResDTOL, BaseViewHolder>(
                R.layout.subject_item_basket_topic,
                topicList
            ) {
                override fun convert(
                    helper: BaseViewHolder,
                    item: TopicDetailResDTOL
                ) {
                    val mWebView: CustomWebView =
                        helper.getView(R.id.item_web_view_subject_basket)
                    val topicHtml: String = TopicHtmlBuilder.buildTopicDetailHtml(
                        item,
                        helper.absoluteAdapterPosition
                    )

                    mWebView.loadHtml(topicHtml)
                    // The bridge is added on every bind with a label of topicId, isReuse and
                    // whether isCollectTopic is 1, joined by commas, for example "42,false,true".
                    mWebView.addJavascriptInterface(
                        PaperJsInterface(
                            "${item.topicId},$isReuse,${item.isCollectTopic == 1}",
                            mActivity
                        ), "JsTopicListener"
                    )
                    
                    val audioIcon: AppCompatImageView =
                        helper.getView(R.id.item_tv_delete_subject_audio)
                    // The icon shows only when the subject passes isTypeEight and audioUrl is
                    // non-empty; the !! in the click handler relies on this guard.
                    audioIcon.setVisible(
                        AppUtils.isTypeEight(subjectId) && !TextUtils.isEmpty(item.audioUrl)
                    )
                    audioIcon.setOnClickListener {
                        AudioPlayer.play(item.audioUrl!!)
                    }
                    
                    helper.getView<View>(R.id.item_tv_replace_subject_basket)
                        .setOnClickListener {
                            val knowledgeIds =
                                item.knowledgeResDTOList.map { it.knowledgeId }
                            
                            // The category argument is 3 for reused papers, or otherwise the
                            // numeric topicKey. topicKey itself is passed only when reused, along
                            // with the ids of every topic currently in this group.
                            SubjectResemblanceTopicActivity.launch(
                                mActivity,
                                ArrayList(knowledgeIds),
                                if (isReuse) 3 else topicKey.toInt(),
                                partType,
                                isReuse,
                                if (isReuse) topicKey else "",
                                item.topicId,
                                true,
                                fragmentPosition, item.topicType,
                                ArrayList(mAdapter.data.map { it.topicId })
                            )
                        }
                    
                    helper.getView<View>(R.id.item_tv_delete_subject_basket)
                        .setOnClickListener {
                            // In choose mode, the removal is filed under topic type 17 instead of
                            // the item's own type, because chosen topics live in the type-17
                            // group.
                            viewModel.removeBasketByTopicId(
                                topicKey,
                                item.topicId,
                                if (isChooseType) {
                                    17
                                } else {
                                    item.topicType
                                },
                                isReuse,
                                helper.absoluteAdapterPosition
                            )
                        }
                    
                    // The label and icon flip between cancelling and setting, depending on whether
                    // this fragment shows the chosen group.
                    helper.setText(
                        R.id.item_choose_subject_basket_text,
                        if (isChooseType) "取消选做题" else "设为选做题"
                    )
                    helper.setImageResource(
                        R.id.item_choose_subject_basket_img,
                        if (isChooseType) R.drawable.ic_subject_basket_cancel else R.drawable.ic_subject_basket_edit
                    )
                    val mChooseCL: View =
                        helper.getView(R.id.item_choose_subject_basket)
                    // The toggle shows only for rows with basicType 8 whose subject passes
                    // isTypeThreeSixFiftyOne.
                    val isVisible = item.basicType == 8 &&
                            AppUtils.isTypeThreeSixFiftyOne(subjectId)
                    mChooseCL.setVisible(isVisible)
                    mChooseCL.setOnClickListener {
                        // 题型 17 为选做题，最多只能设置两道
                        val isInfinity =
                            viewModel.getPreview().value?.topicTypeReviewResDTOList?.find { it.topicType == 17 }?.topicDetailResDTOList?.size
                        // For example, with two chosen topics already present, setting a third
                        // shows the failure toast. Cancelling (isChooseType true) is never
                        // blocked, and the last argument sends 0 to cancel or 1 to set.
                        if (!isChooseType && isInfinity != null && isInfinity >= 2) {
                            ToastUtils.showToast("选做题超过两道题，设置失败")
                        } else {
                            viewModel.addChooseBasketTopic(
                                if (isReuse) 3 else topicKey.toInt(),
                                item.topicId,
                                item.topicType,
                                helper.absoluteAdapterPosition,
                                if (isChooseType) 0 else 1
                            )
                        }
                        
                    }
                    
                }
            }
        
        mBind.itemSubjectBasketRv.bindAdapter(mAdapter)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestSuccess() {
        // Every basket fragment observes the same delete result, so each one removes the topicId
        // from its own list if present.
        viewModel.getDeleteResult().observe(viewLifecycleOwner) {
            removeDeletedTopic(it)
        }
        viewModel.getTopicTypeCount().observe(viewLifecycleOwner) {
            removeTopicsOfType(it)
        }
    }

    private fun removeTopicsOfType(topicType: Int?) {
        if (mAdapter.data.isNotEmpty()) {
            // This drops every row whose topicType equals the given value, and then redraws the
            // whole list.
            mAdapter.data.removeAll {
                it.topicType == topicType
            }
            mAdapter.notifyDataSetChanged()
        }
        // The check runs even when the list was already empty, so the empty UI is shown again on
        // every emission.
        if (mAdapter.data.isEmpty()) {
            showEmptyUi()
        }
    }

    private fun removeDeletedTopic(topic: DeleteTopic) {
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.data.removeAll { it.topicId == topic.topicId }
            mAdapter.notifyDataSetChanged()
        }
        if (mAdapter.data.isEmpty()) {
            showEmptyUi()
        }
    }

}
