/*
 * Shows a paged list of a user's collected topics inside IntellectReplaceActivity and lets the
 * user pick one to replace a topic in the paper being built. Setup reads the arguments, resolves
 * the topic basket from BasketCache, builds the list and triggers the first load. Loads go through
 * the presenter, which calls back into onViewSuccess, showFolders, showStatusView, nextPage and
 * onReplaced. pageNo, selectId and selectTags are shared between the retry, refresh, load-more and
 * folder-dialog paths. A successful replacement is posted on EventBus and the host activity is
 * closed.
 */
package intellect.selecttopic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.support.TrackingUtils
import app.util.AppUtils
import ui.ext.ViewUtils
import app.widget.LoadMoreAdapter
import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.CollectionSelectTopicEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.definition.FolderEntity
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentCollectionSelectTopicBinding
import com.alnevel.library.paper.definition.dialog.DefinitionSingleSelectDialog
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity
import com.alnevel.library.paper.intellect.activity.IntellectReplaceActivity
import com.alnevel.library.paper.intellect.entity.IntellectReplaceEntity
import com.alnevel.library.paper.intellect.impl.IntellectCollectionSelectTopicPresenterImpl
import com.alnevel.library.widget.custom.CustomWebView
import contract.IntellectCollectionSelectView
import paper.adapter.ListDividerDecoration
import paper.definition.helper.SelectTagBuilder
import listener.ItemRenderer
import listener.ClickBindable
import holder.ViewHolder
import cache.BasketCache
import topic.ui.TopicHtmlBuilder
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the list's item renderer and click binder, the presenter's view, and the folder dialog's
 * listener, so these callbacks all land here.
 */
class CollectionSelectTopicFragment :
    KtLazyFragment<IntellectCollectionSelectTopicPresenterImpl, List<CollectionSelectTopicEntity>, IntellectFragmentCollectionSelectTopicBinding>(),
    ItemRenderer<CollectionSelectTopicEntity>,
    IntellectCollectionSelectView,
    DefinitionSingleSelectDialog.OnItemSelectListener,
    ClickBindable {

    /**
     * One-based page requested next; retry, refresh and dialog dismissal reset it to 1, and it
     * only advances through nextPage.
     */
    private var pageNo = 1
    private lateinit var adapter: LoadMoreAdapter<CollectionSelectTopicEntity>
    /**
     * Folder choices built from the last showFolders call; while null or empty, the fragment still
     * has no folder to page through.
     */
    private var selectTags: ArrayList<SelectTagDialogEntity>? = null
    private var selectDialog: DefinitionSingleSelectDialog? = null
    /**
     * selectId of the chosen folder, sent with every loadCollectTopics call.
     */
    private var selectId: String? = null
    private var examGroupId: String = ""
    private var subjectId = 0
    /**
     * The cast runs on first access and throws ClassCastException if the host is any other
     * activity.
     */
    private val replaceActivity by lazy {
        activity as IntellectReplaceActivity
    }

    companion object {
        /**
         * The keys written here must match the ones read in initActivityCreated.
         */
        fun newInstance(
            examGroupId: String,
            textBookId: Int,
            subjectId: Int
        ): CollectionSelectTopicFragment {
            val fragment = CollectionSelectTopicFragment()
            val bundle = Bundle()
            bundle.putString("EXAM_GROUP_ID", examGroupId)
            bundle.putInt("textBookId", textBookId)
            bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initCreate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    /**
     * Without arguments the fragment stops at the empty status and never loads.
     */
    override fun initActivityCreated() {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        examGroupId = bundle!!.getString("EXAM_GROUP_ID", "")
        subjectId = bundle!!.getInt("SP_SUBJECT_ID_KEY", 0)
        // Needs examGroupId to be read first, because the basket is looked up by it.
        topicBasket = BasketCache.getTopicBasket(examGroupId)
        selectDialog = DefinitionSingleSelectDialog()
        selectDialog!!.setListener(this)
        // Must run before onStatusRetry, since adapter is lateinit and onViewSuccess would
        // otherwise throw UninitializedPropertyAccessException.
        initRecyclerView()
        onStatusRetry()
    }

    private var topicBasket: DbTopicBasketEntity? = null
    override fun onBindViewClick() {
        // The status icon retries the load; the folder label opens the picker, or asks for folders
        // when none have arrived yet.
        ViewUtils.setClickListeners(mBind.tvCollectionSelectTopicFiles, mBind.ivNetStatusCollectionSelectTopic) { v ->
            if (v.id == mBind.ivNetStatusCollectionSelectTopic.id) {
                this.onStatusRetry()
            } else if (v.id == mBind.tvCollectionSelectTopicFiles.id) {
                if (AppUtils.isListEmpty(this.selectTags)) {
                    if (mPresenter != null) {
                        mPresenter!!.loadFolders()
                    }
                } else {
                    if (selectDialog != null) {
                        selectDialog = null
                    }

                    // A fresh dialog is built on every tap and given the current selectTags, so
                    // any checked state set in onItemSelected carries over.
                    selectDialog = DefinitionSingleSelectDialog()
                    selectDialog!!.setListener(this)
                    selectDialog!!.setItems(this.selectTags)
                    selectDialog!!.show(childFragmentManager, DefinitionSingleSelectDialog::class.java.simpleName)
                }
            }
        }
    }

    /**
     * With no folders yet, it runs the folder-independent search using the basket key. Otherwise
     * it restarts page 1 of the selected folder, passing 0 as the fourth argument; refresh and
     * dismissal pass 1 and load-more passes 2.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()

        if (AppUtils.isListEmpty(this.selectTags)) {
            if (mPresenter != null) {
                mPresenter!!.searchCollectTopics(
                    topicBasket?.key, true,
                    subjectId,
                    replaceActivity.getTopicIds(),
                    replaceActivity.topicType
                )
            }
            return
        }

        if (mPresenter != null) {
            pageNo = 1
            mPresenter!!.loadCollectTopics(
                selectId,
                true,
                pageNo,
                0,
                subjectId,
                replaceActivity.getTopicIds(),
                replaceActivity.topicType
            )
        }
    }

    /**
     * Once isFirstLoad is set and a basket exists, showing the page again re-reads the basket by
     * its key and reloads, so the list reflects basket changes made elsewhere.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (isFirstLoad && AppUtils.isNotNull(topicBasket)) {
                topicBasket = BasketCache.getTopicBasket(topicBasket?.key)
                this.onStatusRetry()
            }
        }
    }

    private fun initRecyclerView() {
        mBind.recyclerViewCollectionSelectTopic.setHasFixedSize(true)
        mBind.recyclerViewCollectionSelectTopic.layoutManager = LinearLayoutManager(AppUtils.getAppContext())
        val divider = ListDividerDecoration(mActivity)
        divider.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider))
        mBind.recyclerViewCollectionSelectTopic.addItemDecoration(divider)
        // Turning off change animations makes notifyItemChanged redraw a row in place without the
        // cross-fade.
        if (AppUtils.isNotNull(mBind.recyclerViewCollectionSelectTopic.itemAnimator)) {
            (mBind.recyclerViewCollectionSelectTopic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        val loadMoreAdapter = LoadMoreAdapter<CollectionSelectTopicEntity>()
            .setRecyclerView(mBind.recyclerViewCollectionSelectTopic)
            .setLayoutId(R.layout.intellect_item_exam_paper_select_topic)
            .setRefreshEnabled(true)
            .setLoadMoreEnabled(true)
            .setItemRenderer(this)
            .setClickBindable(this)
        // The builder chain returns a differently typed value, so it is cast back before use.
        adapter = loadMoreAdapter as LoadMoreAdapter<CollectionSelectTopicEntity>
        mBind.recyclerViewCollectionSelectTopic.adapter = adapter
    }

    override fun initPresenter(): IntellectCollectionSelectTopicPresenterImpl {
        return IntellectCollectionSelectTopicPresenterImpl(this)
    }

    fun getPageNo(): Int {
        return pageNo
    }

    /**
     * Only this call moves paging forward. After a refresh pageNo is 1; one nextPage makes it 2,
     * and the next onLoadMore requests page 2.
     */
    override fun nextPage() {
        this.pageNo++
    }

    override fun onLoadMoreComplete() {
        adapter.finishLoading()
    }

    override fun onRefreshRequested() {
        if (mPresenter != null) {
            pageNo = 1
            mPresenter!!.loadCollectTopics(
                selectId, false, pageNo, 1,
                subjectId,
                replaceActivity.getTopicIds(),
                replaceActivity.topicType
            )
        }
    }

    /**
     * Sends the current pageNo unchanged; if nextPage is not called in between, the same page is
     * requested again.
     */
    override fun onLoadMore() {
        if (mPresenter != null) {
            mPresenter!!.loadCollectTopics(
                selectId,
                false,
                pageNo,
                2,
                subjectId,
                replaceActivity.getTopicIds(),
                replaceActivity.topicType
            )
        }
    }

    fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    /**
     * Skipped while the activity is finishing.
     */
    fun removeItem(position: Int) {
        if (mActivity.isFinishing) return
        adapter.removeAt(position)
    }

    override fun finishRefresh() {
        adapter.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.intellect_fragment_collection_select_topic
    }

    /**
     * Ignores empty lists. The update runs on the UI thread; with init set, the first folder
     * becomes the selection and its name is shown on the label.
     */
    override fun showFolders(folders: List<FolderEntity>, init: Boolean) {
        if (AppUtils.isListEmpty(folders)) return
        if (mActivity == null || mActivity.isFinishing) return
        mActivity.runOnUiThread(Runnable {
            selectTags = SelectTagBuilder.folderTags(folders) as ArrayList<SelectTagDialogEntity>?
            if (init) {
                selectId = selectTags?.get(0)?.selectId
                mBind.tvCollectionSelectTopicFiles.setText(folders[0].folderName)
            }
        })
    }

    /**
     * Reloads page 1 of whatever selectId holds now. Selection itself happens in onItemSelected,
     * which does no fetching.
     */
    override fun onDismissed() {
        if (mPresenter != null) {
            pageNo = 1
            mPresenter!!.loadCollectTopics(
                selectId, true, pageNo, 1,
                subjectId,
                replaceActivity.getTopicIds(),
                replaceActivity.topicType
            )
        }
    }

    /**
     * Switches the root to Success so the in-layout status icon can appear in place of the list.
     * Code 0 shows the empty drawable; any other code shows the error drawable.
     */
    override fun showStatusView(code: Int) {
        if (isShowProgress()) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        mBind.ivNetStatusCollectionSelectTopic.visibility = View.VISIBLE
        mBind.ivNetStatusCollectionSelectTopic.setImageDrawable(
            if (code == 0) AppUtils.getDrawable(R.drawable.ic_net_empty)
                    else AppUtils.getDrawable(R.drawable.ic_net_error)
        )
        mBind.recyclerViewCollectionSelectTopic.visibility = View.GONE
    }

    /**
     * Restores the list and hides the status icon. The whole entity list is handed to the adapter.
     */
    override fun onViewSuccess(entityList: List<CollectionSelectTopicEntity>) {
        if (mActivity.isFinishing) return
        mBind.recyclerViewCollectionSelectTopic.visibility = View.VISIBLE
        mBind.ivNetStatusCollectionSelectTopic.visibility = View.GONE

        adapter.setData(entityList)
    }

    override fun onBindItem(
        helper: ViewHolder,
        position: Int,
        item: CollectionSelectTopicEntity
    ) {
        // Each row renders its topic as HTML in a WebView.
        val webView = helper.getView<CustomWebView>(R.id.item_web_view)
        webView.loadHtml(TopicHtmlBuilder.buildCollectionSelectHtml(item))
        // The bridge gets one comma-joined string: topicId, topicType, basket key, position,
        // collect, then 1. For topic 42, type 3, key k, row 0 and collect true, that is
        // "42,3,k,0,true,1". A null basket puts the text null in the key slot.
        webView.addJavascriptInterface(
            PaperJsInterface(
                (item.topicId.toString() + ","
                        + item.topicType
                        + "," + topicBasket?.key
                        + "," + position
                        + "," + item.collect
                        + "," + 1), this
            ), "JsTopicListener"
        )

        helper.getView<View>(R.id.intellectItemReplace)
            .setOnClickListener { onReplaceClick(item, position, it) }
    }

    /**
     * Clicks are ignored while progress is shown. The row position travels to the presenter and
     * comes back in onReplaced.
     */
    private fun onReplaceClick(item: CollectionSelectTopicEntity, position: Int, it: View?) {
        if (isShowProgress()) return
        TrackingUtils.onEventWithTopic(
            AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper,
            "\u9996\u9875/\u667a\u80fd\u7ec4\u5377/\u9009\u9898\u66ff\u6362/\u6536\u85cf\u9009\u9898/\u66ff\u6362"
        )

        if (mPresenter != null) {
            mPresenter!!.replaceTopic(
                examGroupId, replaceActivity.paperType, item.topicId, replaceActivity.getTopicId(),
                position
            )
        }
    }

    /**
     * Copies the chosen row into the paper's topic type. source falls back to an empty string,
     * difficulty becomes a Double, updateTime fills createTime, and method ids become strings.
     */
    @SuppressLint("WrongConstant")
    override fun onReplaced(position: Int) {
        if (mActivity.isFinishing) return
        val item = adapter.data[position]
        val entity = MathReviewTopicResDTOX()
        entity.topicId = item.topicId
        entity.source = item.source ?: ""
        entity.topicType = item.topicType
        entity.difficultyDegree = item.difficultyDegree.toDouble()
        entity.difficultyDegreeText = item.difficultyDegreeText
        entity.title = item.title
        entity.createTime = item.updateTime
        entity.listType = item.listType
        for (m in item.methods) {
            entity.methods.add(MethodEntity(m.methodId.toString(), m.methodName))
        }

        for (o in item.options) {
            entity.topicOptions.add(TopicOptionEntity(o.content, o.optionNo))
        }

        // Pairs the topic with the activity's selectPosition and paperType so the receiver knows
        // which slot to replace.
        val replaceEntity = IntellectReplaceEntity(
            entity, replaceActivity.selectPosition,
            replaceActivity.paperType
        )
        // The event is posted before the host activity finishes.
        val eventBusEntity = EventBusEntity(14, replaceEntity)
        EventBus.getDefault().post(eventBusEntity)

        replaceActivity.finish()
    }

    /**
     * Updates the label and selectId and marks only the chosen index as checked. For example,
     * position 2 in four tags gives false, false, true, false. It then dismisses the dialog if it
     * is still attached.
     */
    override fun onItemSelected(item: SelectTagDialogEntity, position: Int, init: Boolean) {
        mBind.tvCollectionSelectTopicFiles.text = item.selectName
        selectId = item.selectId
        for (i in selectTags!!.indices) {
            selectTags!![i].isChecked = i == position
        }

        if (selectDialog != null && selectDialog!!.isAdded) {
            selectDialog!!.dismiss()
        }
    }

}
