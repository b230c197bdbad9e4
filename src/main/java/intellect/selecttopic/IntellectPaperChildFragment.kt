/*
 * Shows one variant of a generated exam paper as a list of topic rows and lets the user change it
 * one topic at a time. The presenter loads the paper through reviewPaper, and onViewSuccess turns
 * the result into adapter rows with IntellectDataBuilder. Tapping a topic's options stores its row
 * in currentPosition and opens a bottom dialog, and onItemSelected then sends the chosen action to
 * the presenter or to IntellectReplaceActivity. Presenter callbacks and an EventBus replacement
 * event then patch the adapter in place rather than reloading. The adapter is created in
 * initCreate, so that must run before onViewCreated attaches it to the RecyclerView.
 */
package intellect.selecttopic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.intellect2.IntellectDataBuilder
import app.intellect2.TopicOptionProvider
import app.support.Logger
import app.support.TrackingUtils
import app.util.AppUtils
import app.widget.ItemClickAdapter
import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.bridge.dialog.CollectFolderPopup
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.intellect.TopicOrderBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MathReviewTopicTypeResDTO
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentIntellectPaperChildBinding
import com.alnevel.library.paper.intellect.activity.IntellectPaperActivity
import com.alnevel.library.paper.intellect.activity.IntellectReplaceActivity
import com.alnevel.library.paper.intellect.entity.IntellectReplaceEntity
import com.alnevel.library.paper.intellect.impl.IntellectPaperChildPresenterImpl
import intellect.home.ui.PaperItemListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import paper.dialog.IntellectBottomDialog
import paper.dialog.IntellectBottomDialogEntity
import teaching.callback.ReviewTopicCallback
import java.util.Collections

class IntellectPaperChildFragment : KtLazyFragment<IntellectPaperChildPresenterImpl, ReviewTopicEntity, IntellectFragmentIntellectPaperChildBinding>(), ReviewTopicCallback,
    IntellectBottomDialog.Listener, PaperItemListener.Listener {
    private lateinit var adapter: ItemClickAdapter<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    private lateinit var paperType: String
    private lateinit var examGroupId: String
    /**
     * Used as a fallback when a topic has no subjectId of its own, and sent as a string with
     * collect requests.
     */
    private var subjectId = 3
    private var textbookModuleId = 0
    private var reviewPaperRecord = false
    /**
     * Holds the rows built on the last successful or empty load; the adapter keeps its own list
     * after setData.
     */
    private lateinit var data: List<PaperMultiItemEntity<MathReviewTopicResDTOX>>
    /**
     * Assigned only when a load returns rows, so topicTypes and onShare need at least one
     * successful load first.
     */
    private lateinit var entity: ReviewTopicEntity
    private var configDialog: IntellectBottomDialog? = null
    /**
     * Row index of the topic whose options dialog was opened last; onItemSelected and the folder
     * popup callbacks act on this row.
     */
    private var currentPosition = 0
    private lateinit var activity: IntellectPaperActivity
    private lateinit var collectFolderPopup: CollectFolderPopup
    /**
     * Set when the collect option is chosen so that later folder callbacks know which topic to
     * collect.
     */
    private var collectTopicId = ""

    companion object {
        /**
         * The bundle keys written here must match the ones initCreate reads back.
         */
        fun newInstance(paperType: Int, examGroupId: String, subId: Int, textbookModuleId: Int, revPapRd: Boolean): IntellectPaperChildFragment {
            val fragment = IntellectPaperChildFragment()
            val bundle = Bundle()
            bundle.putInt("PAPER_TYPE", paperType)
            bundle.putInt("subjectId", subId)
            bundle.putInt("textbookModuleId", textbookModuleId)
            bundle.putString("EXAM_GROUP_ID", examGroupId)
            bundle.putBoolean("isReviewPaperRecord", revPapRd)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initPresenter(): IntellectPaperChildPresenterImpl {
        return IntellectPaperChildPresenterImpl(this)
    }

    override fun getLayoutId(): Int = R.layout.intellect_fragment_intellect_paper_child

    override val topicTypes: List<MathReviewTopicTypeResDTO> get() = entity.mathReviewTopicTypeResDTOList

    /**
     * The first load uses the same request as a retry from the status layout.
     */
    override fun initActivityCreated() {
        onStatusRetry()
    }

    override fun initCreate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The cast fails if the fragment is hosted by any other activity.
        activity = mActivity as IntellectPaperActivity
        val arguments = bundle
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        val paperType = arguments.getInt("PAPER_TYPE", 0)
        // Maps the integer paper type to the letter sent to the presenter, for example 0 gives
        // "B", 1 gives "A", and 2 or any other value gives "C".
        this.paperType = when (paperType) {
            0 -> {
                "B"
            }
            1 -> {
                "A"
            }
            else -> {
                "C"
            }
        }
        examGroupId = arguments.getString("EXAM_GROUP_ID", "")
        subjectId = arguments.getInt("subjectId", 3)
        // A missing key yields -1 here, not the field's initial 0.
        textbookModuleId = arguments.getInt("textbookModuleId", -1)
        reviewPaperRecord = arguments.getBoolean("isReviewPaperRecord", false)
        val adapterData = ArrayList<PaperMultiItemEntity<MathReviewTopicResDTOX>>()
        adapter = ItemClickAdapter(adapterData)
        val multiAdapterListener = PaperItemListener(this)
        adapter.setXMultiAdapterListener(multiAdapterListener)
        collectFolderPopup = CollectFolderPopup(mActivity)
        // When the popup has no folders, it asks the presenter for the folder list; the answer
        // arrives in showCollectFolders.
        collectFolderPopup.onEmptyAction = {
            mPresenter.loadCollectFolders(0)
        }
        collectFolderPopup.onSelectAction = { folderId ->
            mPresenter.updateCollect(true, collectTopicId, currentPosition, subjectId.toString(), this.paperType, folderId)
        }
        // Registration allows replaceTopic to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun onTopicConfigClick(position: Int, type: Int) {
        // The dialog is created once and reused for every row.
        if (configDialog == null) {
            configDialog = IntellectBottomDialog(this)
        }
        currentPosition = position
        val topicEntity = adapter.getData()[position].objectBean as MathReviewTopicResDTOX
        // The dialog items depend on whether the topic is already collected and on the type passed
        // by the row listener.
        configDialog?.showDialog(childFragmentManager, R.layout.intellect_dialog_item_topic_config, TopicOptionProvider.createDialogTopicItems(topicEntity.collect, type))
    }

    override fun showCollectFolders(list: ArrayList<CollectFolderEntity>?) {
        if (list != null) {
            // With at most one folder the topic is collected directly, otherwise the user picks a folder
            if (list.size <= 1) {
                mPresenter.updateCollect(true, collectTopicId, currentPosition, subjectId.toString(), paperType, 0)
            } else {
                // The first entry is dropped before the remaining folders are offered in the
                // popup.
                list.removeAt(0)
                collectFolderPopup.setData(list)
            }
        }
    }

    fun onTopicSelected(position: Int) {}
    override fun onItemSelected(item: IntellectBottomDialogEntity, position: Int) {
        // Acts on the row saved by onTopicConfigClick, not on the row the dialog reports; position
        // is the index of the chosen dialog item.
        val adapterItemEntity = adapter.getData()[currentPosition]
        val questionEntity = adapterItemEntity.objectBean as MathReviewTopicResDTOX
        when (position) {
            0 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,"首页/智能组卷/选题替换")
                // Collects the topic ids of every row and skips rows whose topicId is empty; the
                // list goes to the replace screen.
                val topicIds = adapter.getData().mapNotNullTo(ArrayList<String>()) { e ->
                    val item = e.objectBean as MathReviewTopicResDTOX
                    if(item.topicId.isNotEmpty()) item.topicId else null
                }
                // The local value shadows the field and prefers the topic's own subject. For
                // example, 0 on the topic falls back to the fragment's subjectId.
                val subjectId = if (questionEntity.subjectId != 0) questionEntity.subjectId else subjectId
                val methods = questionEntity.methods
                IntellectReplaceActivity.start(textbookModuleId, subjectId, examGroupId, methods, topicIds, paperType, questionEntity.topicId, questionEntity.topicType, currentPosition)
            }

            1 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,"首页/智能组卷/加入试题篮")
                // The first field of the body is left empty.
                val addTopicBody = AddTopicBody("", questionEntity.topicId, questionEntity.topicType)
                mPresenter.addToBasket(addTopicBody, paperType, textbookModuleId, subjectId, currentPosition)
            }

            2 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,"首页/智能组卷/收藏")
                collectTopicId = questionEntity.topicId
                // The actual collect request is sent later, from the popup's select action or from
                // showCollectFolders.
                collectFolderPopup.showIfNotEmpty()
            }

            3 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,"首页/智能组卷/上移")
                // Moving up pairs this topic with the row directly above it; the request carries
                // both topic ids.
                val adjacentItem = adapter.getData()[currentPosition - 1]
                val adjacentQuestion = adjacentItem.objectBean as MathReviewTopicResDTOX
                val topicOrderBody = TopicOrderBody(adjacentQuestion.topicId, examGroupId, paperType, questionEntity.topicId)
                mPresenter.changeTopicOrderView(topicOrderBody, currentPosition, paperType)
            }

            4 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,"首页/智能组卷/下移")
                // Moving down pairs this topic with the row directly below it.
                val adjacentItem = adapter.getData()[currentPosition + 1]
                val adjacentQuestion = adjacentItem.objectBean as MathReviewTopicResDTOX
                val topicOrderBody = TopicOrderBody(adjacentQuestion.topicId, examGroupId, paperType, questionEntity.topicId)
                mPresenter.changeTopicOrder(topicOrderBody, currentPosition, paperType)
            }

            5 -> {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,"首页/智能组卷/移出试卷")
                mPresenter.removeTopic(examGroupId, paperType, questionEntity.topicId, currentPosition)
            }
        }
    }

    override fun onDismissed() {}
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStatusRetry() {
        // Flag 0 is the normal load; pull-to-refresh sends 1 instead.
        mPresenter.reviewPaper(examGroupId, paperType, 0)
    }

    fun retry() {
        onStatusRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBind.rvIntellectPaper.setHasFixedSize(true)
        mBind.rvIntellectPaper.adapter = adapter
        mBind.refreshIntellectPaper.setOnRefreshListener {
            // Ignores the pull while a progress indicator is already showing, so two loads don't
            // overlap.
            if (!isShowProgress()) {
                mPresenter.reviewPaper(examGroupId, paperType, 1)
            }
        }
        // Sets the pull distance needed to trigger a refresh.
        val distanceToTriggerSync = 400
        mBind.refreshIntellectPaper.setDistanceToTriggerSync(distanceToTriggerSync)
    }

    override fun onViewSuccess(entity: ReviewTopicEntity?) {
        // Drops late results that arrive after the activity has started finishing.
        if (mActivity.isFinishing) return
        if (mBind.refreshIntellectPaper.isRefreshing) {
            mBind.refreshIntellectPaper.isRefreshing = false
        }
        data = IntellectDataBuilder.buildReviewTopicItems(entity, subjectId, textbookModuleId, examGroupId, reviewPaperRecord)
        // An empty build result or a null entity shows the empty layout and leaves the previous
        // entity in place.
        if (data.isNotEmpty() && entity != null) {
            this.entity = entity
            adapter.clearData()
            adapter.setData(data)
            onChangeRootUI("StatusLayout:Success")
            return
        }
        onChangeRootUI("StatusLayout:Empty")
    }

    override fun clearData() {
        adapter.clearData()
    }

    override fun getData(): List<PaperMultiItemEntity<MathReviewTopicResDTOX>> {
        return adapter.getData()
    }

    override fun getFragment(): IntellectPaperChildFragment {
        return this
    }

    @Subscribe
    @SuppressLint("WrongConstant")
    fun replaceTopic(entity: EventBusEntity) {
        // Only events with tag 14 carry an IntellectReplaceEntity.
        if (entity.getTag() == 14) {
            val item = entity.getEntity() as IntellectReplaceEntity
            val paper = item.paper
            // A replacement meant for a different paper type is ignored.
            if (paper == paperType) {
                // Swaps the row's payload in place and redraws only that row.
                adapter.getData()[item.position].objectBean = item.data
                adapter.notifyItemChanged(item.position)
                mBind.rvIntellectPaper.scrollToPosition(item.position)
            }
        }
    }

    /**
     * Swaps a row with its neighbour; isTop moves it up. For example, position 3 with isTop true
     * targets 2, animates the move 3 to 2, redraws rows 2 and 3, then swaps them in the backing
     * list.
     */
    private fun moveItem(position: Int, isTop: Boolean) {
        Logger.debugWithTag("position", position)
        val targetPosition = if (isTop) position - 1 else position + 1
        adapter.notifyItemMoved(position, targetPosition)
        adapter.notifyItemRangeChanged(if (isTop) targetPosition else position, 2)
        Collections.swap(adapter.getData(), position, targetPosition)
        mBind.rvIntellectPaper.scrollToPosition(targetPosition)
    }

    /**
     * Despite the name, this callback moves the row at position down by one.
     */
    override fun onCreateFolder(position: Int, paperType: String) {
        if(mActivity.isFinishing) return
        moveItem(position, false)
    }

    /**
     * Updates the row's collect flag locally, so the options dialog reflects it next time without
     * a reload.
     */
    override fun onMoveTopic(position: Int, paperType: String, wasSelected: Boolean) {
        if(mActivity.isFinishing) return
        val multiItemEntity = adapter.getData()[position]
        val topicEntity = multiItemEntity.objectBean as MathReviewTopicResDTOX
        topicEntity.collect = wasSelected
        AppUtils.showMessageRes(R.string.intellect_paper_topic_collect_success_toast)
    }

    override fun onRename(position: Int, paperType: String) {
        AppUtils.showMessageRes(R.string.intellect_paper_add_topic_basket_success_toast)
    }

    /**
     * Despite the name, this callback moves the row at position up by one.
     */
    override fun onDelete(position: Int, paperType: String) {
        if(mActivity.isFinishing) return
        moveItem(position, true)
    }

    /**
     * Removes the topic at position from the list and keeps the type data in step.
     */
    override fun onShare(position: Int, paperType: String) {
        if(mActivity.isFinishing) return

        val adapterItemEntity = adapter.getData()[position]
        val targetQuestionEntity = adapterItemEntity.objectBean as MathReviewTopicResDTOX?
        if (targetQuestionEntity == null) return
        // Last topic of its type: the type header goes together with it
        if (IntellectDataBuilder.isSingleSameTopic(targetQuestionEntity, adapter.getData())) {
            IntellectDataBuilder.removeSameTopicType(targetQuestionEntity, adapter.getData())
            val adapterItemEntities = adapter.getData()
            // If removing the type leaves no rows, the whole list switches to the empty state.
            if (adapterItemEntities.isEmpty()) {
                adapter.clearData()
                onChangeRootUI("StatusLayout:Empty")
                return
            }
            // Drops the removed type from the entity so that topicTypes no longer reports it.
            val mathReviewTopicTypeResDTOS: MutableList<MathReviewTopicTypeResDTO> = ArrayList<MathReviewTopicTypeResDTO>()
            for (dto in entity.mathReviewTopicTypeResDTOList) {
                if (targetQuestionEntity.topicType != dto.type) {
                    mathReviewTopicTypeResDTOS.add(dto)
                }
            }
            entity.mathReviewTopicTypeResDTOList = mathReviewTopicTypeResDTOS
            // Signals removal of two rows: position - 1 and position itself. For example, a topic
            // at 5 removes rows 4 and 5.
            adapter.notifyItemRangeRemoved(position - 1, 2)
            adapter.notifyItemRangeChanged(position - 1, adapter.itemCount)
            return
        }
        if (adapter.getData().isEmpty()) return
        // Finds the row for this topic's type so that its totals can be reduced.
        val sameTopicTypePosition = IntellectDataBuilder.indexOfTopic(targetQuestionEntity, adapter.getData())
        val itemEntity = adapter.getData()[sameTopicTypePosition]
        val sameQuestionEntity = itemEntity.objectBean as MathReviewTopicResDTOX?
        if (sameQuestionEntity != null) {
            // Each removed topic takes 5 points and one topic off the type total. For example, a
            // total of 30 over 6 topics becomes 25 over 5.
            sameQuestionEntity.totalScore = sameQuestionEntity.totalScore - 5
            sameQuestionEntity.topicSize = sameQuestionEntity.topicSize - 1
        }
        adapter.getData().removeAt(position)
        adapter.notifyItemRemoved(position)
        // Redraws from the type row to the end so that the changed totals and shifted rows are
        // rebound.
        adapter.notifyItemRangeChanged(sameTopicTypePosition, adapter.itemCount)
        mBind.rvIntellectPaper.scrollToPosition(position - 1)
    }
}
