/*
 * Lists candidate topics that can replace one question of an intelligent exam paper inside the
 * host IntellectReplaceActivity, and hands the chosen one back to that activity. The screen has
 * two modes. In the default mode the presenter's searchByDifficulty is called with method ids, and
 * results come back through onViewSuccess into the paper adapter. In custom-topic mode
 * searchSchoolTopicFolder is called with kp ids, and results come back through showFolderDetails
 * into the folder adapter. Both modes read the difficulty filter saved in SpUtils, share pageIndex
 * and the basket, and route every new query through onStatusRetry.
 */
package intellect.selecttopic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cache.BasketCache
import org.greenrobot.eventbus.EventBus
import holder.ViewHolder
import listener.ClickBindable
import app.support.TrackingUtils
import app.util.AppUtils
import app.util.JsonUtils
import app.util.SpUtils
import ui.ext.ViewUtils
import app.widget.LoadMoreAdapter

import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity
import com.alnevel.library.net.entity.definition.TextBookModuleTreeEntity.SectionsBean.KpsBean
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentSelectTopicBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.definition.widget.DefinitionRecyclerTabLayout
import com.alnevel.library.paper.intellect.activity.IntellectReplaceActivity
import com.alnevel.library.paper.intellect.activity.IntellectSQBTSelectTopicActivity
import com.alnevel.library.paper.intellect.entity.IntellectReplaceEntity
import com.alnevel.library.paper.intellect.impl.IntellectExamPaperSelectTopicPresenterImpl
import com.alnevel.library.widget.custom.CustomWebView

import paper.adapter.ListDividerDecoration
import paper.definition.helper.PopupDataFactory
import paper.definition.helper.SelectTagBuilder
import paper.definition.popup.DefinitionPopupView
import paper.filter.StringConstants
import topic.ui.TopicHtmlBuilder
import paper.scoreSetting.PopupListener
import paper.scoreSetting.ResultListener

import teaching.callback.TopicFolderDetailCallback

/**
 * 智能组卷-选题替换-选题
 */
class IntellectSelectTopicFragment : KtLazyFragment<IntellectExamPaperSelectTopicPresenterImpl, List<ExamRalroDexEntity>, IntellectFragmentSelectTopicBinding>(), TopicFolderDetailCallback<ExamRalroDexEntity>, ResultListener, PopupListener {
    /** Tab集合,Indexs */
    private val paperSelectTabIds: Array<String> by lazy { DifficultyTabsProvider() }
    /**
     * Paired position by position with paperSelectTabIds by SelectTagBuilder.tagsFromPairs to
     * build the filter tabs, so both arrays must keep the same length and order.
     */
    private val tabValues: Array<String> by lazy { SchoolTabsProvider() }

    /**
     * Casts lazily on first use, so the fragment must be attached to an IntellectReplaceActivity
     * or the first access throws ClassCastException.
     */
    private val replaceActivity: IntellectReplaceActivity by lazy { activity as IntellectReplaceActivity }
    private var tabLayout: DefinitionRecyclerTabLayout? = null//选题Tab
    private var basket: DbTopicBasketEntity? = null//购物车
    private var folderTopics: List<SchoolTopicFolderDetailEntity>? = null
    /**
     * The last page info stored through setPageInfo. Only the paper adapter's load-more reads its
     * isLastPage flag. It is cleared on refresh and on a default-mode retry, so a stale last page
     * does not block a new query.
     */
    private var topicListEntity: NewListEntity<ExamRalroDexEntity>? = null
    /**
     * The current filter rows. They are reloaded from SpUtils before most searches, and showTip
     * replaces them with the popup's edited rows.
     */
    private var popupEntities: List<PopupEntity> = emptyList()

    /**
     * Only one of the two adapters is attached to the RecyclerView at a time. Both may exist after
     * a mode switch, and the load-state callbacks below update whichever are non-null.
     */
    private var paperAdapter: LoadMoreAdapter<ExamRalroDexEntity>? = null
    private var folderAdapter: LoadMoreAdapter<SchoolTopicFolderDetailEntity>? = null
    /** 智组选题适配器初始化开关 */
    private var adapterNeedsInit = true

    /**
     * Chooses the data source. When true, kpIds and the folder search are used. When false,
     * methodIds and the difficulty search are used. onActivityResult changes it.
     */
    private var customTopic = false//自定义选题
    private var popupShowing = false
    private var popupView: DefinitionPopupView? = null//筛选弹窗
    /**
     * Chooses which saved filter key is read. onResult overwrites it with the tab's selectName.
     * requestTopics issues a request only while it equals "difficulty".
     */
    private var popupType = "difficulty"//筛选弹窗类型

    /** 父界面传递型 */
    private var kpsBeans: ArrayList<KpsBean> = ArrayList()

    /**
     * Reset to 1 by refresh, retry, filter confirmation and activity result. Within this class it
     * only moves forward through nextPage.
     */
    private var pageIndex = 1//页码
    private var textBookId: Int? = null
    private var subjectId = 0//科目ID
    private var examGroupId: String = ""//试题组ID

    /**
     * Rebuilt from kpsBeans by updateKpText. Only one of the two lists is filled, depending on
     * customTopic.
     */
    private var methodIds = ArrayList<Int>()
    private var kpIds = ArrayList<String>()
    /**
     * Loads the saved difficulty filter into popupEntities and runs the difficulty search. The
     * pageMode passed in is 0 from onStatusRetry, 1 from refresh and 2 from load-more. For any
     * popupType other than "difficulty" nothing is requested.
     */
    private fun requestTopics(popupType: String, pageIndex: Int, pageMode: Int) {
        if (popupType == "difficulty") {
            val json = SpUtils.getString(StringConstants.examPointSqbFilterKey + popupType)
            // When no filter has been saved yet, the default rows from PopupDataFactory are used.
            // Otherwise the JSON written by showTip is parsed back into a list.
            popupEntities = if (TextUtils.isEmpty(json)) PopupDataFactory.topicDifficultyPopups(0)
            else JsonUtils.fromJson(json, SqbDifficultyRequestTypeToken()) as List<PopupEntity>
            mPresenter?.searchByDifficulty(
                pageIndex, pageMode, popupEntities, methodIds, false, true, basket, 0, subjectId, replaceActivity.getTopicIds()
            )
        }
    }

    /**
     * Configures the list once with a divider and attaches the paper adapter as the initial
     * adapter. This must run after mBind is available, which is why initActivityCreated calls it.
     */
    private fun setupRecyclerView() {
        mBind.intellectSelectTopicRecyclerView.let {
            it.setHasFixedSize(true)
            it.setLayoutManager(LinearLayoutManager(AppUtils.getAppContext()))
            val itemDecoration = ListDividerDecoration(mActivity)
            itemDecoration.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider))
            it.addItemDecoration(itemDecoration)
            // Turning off change animations stops notifyItemChanged from cross-fading rows that
            // hold web views. The cast assumes the animator is a SimpleItemAnimator.
            if (AppUtils.isNotNull(it.getItemAnimator())) {
                val simpleItemAnimator = it.getItemAnimator()
                (simpleItemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
            }
            initPaperAdapter()
            it.setAdapter(paperAdapter)
        }
    }

    /**
     * The stored entity is what the paper adapter's onLoadMore checks for isLastPage before asking
     * for another page.
     */
    override fun setPageInfo(topicEntity: NewListEntity<ExamRalroDexEntity>?) {

        this.topicListEntity = topicEntity
    }


    /** 更新考点显示 */
    fun updateKpText() {
        // Both id lists are cleared first so they reflect only the current kpsBeans. An empty
        // kpsBeans gives empty lists and an empty label.
        methodIds.clear()
        kpIds.clear()
        val stringBuffer = StringBuffer()
        // Joins names with " | " but adds no separator after the last one. For names "Fractions"
        // and "Ratios" the label becomes "Fractions | Ratios".
        for ((index, kps) in this.kpsBeans.withIndex()) {
            if (index != this.kpsBeans.size - 1) {
                stringBuffer.append(kps.getKpName() + " | ")
            } else {
                stringBuffer.append(kps.getKpName())
            }
            // In custom mode the kp id string itself is kept. Otherwise every method id of each kp
            // is added, and a kp whose method list is null adds nothing.
            if (customTopic) {
                kpIds.add(kps.getKpIdString())
            } else {
                val methodsBeanList = kps.getMethods()
                if (methodsBeanList != null) {
                    for (methodsBean in methodsBeanList) {
                        methodIds.add(methodsBean.getMethodId())
                    }
                }
            }

        }
        mBind.intellectSelectTopicText.setText(stringBuffer)
    }

    /**
     * Sets the page total on both adapters when both exist, so the one currently attached always
     * gets it.
     */
    override fun onResultCount(totalPages: Int) {
        if (paperAdapter != null) paperAdapter!!.setTotalPages(totalPages)
        if (folderAdapter != null) folderAdapter!!.setTotalPages(totalPages)
    }

    /**
     * Returns the page counter shared by both search paths. nextPage is the only step in this
     * class that advances it.
     */
    override fun getPageIndex(): Int {
        return pageIndex
    }

    override fun nextPage() {
        pageIndex++
    }


    override fun onBindViewClick() {
        // Opens IntellectSQBTSelectTopicActivity with the current kps, mode and subject so the
        // user can pick other knowledge points. Nothing happens if the fragment has no bundle.
        ViewUtils.setOnClick(arrayOf<View>(mBind.intellectSelectTopicTextLinear)) { view ->
            if (view.id == mBind.intellectSelectTopicTextLinear.id) {
                val bundle: Bundle? = this@IntellectSelectTopicFragment.bundle
                if (bundle != null) {
                    TrackingUtils.onEventWithTopic(
                        AppUtils.getAppContext(),
                        TrackingUtils.AiPaperEvents.homePageAiPaper,
                        "首页/智能组卷/选题替换/校本题库选题/切换考点"
                    )
                    // The same list is written under two keys. onActivityResult reads back only
                    // "ARRAY_DATA_KPS" from the returned intent.
                    bundle.putParcelableArrayList("ARRAY_DATA", kpsBeans)
                    bundle.putParcelableArrayList("ARRAY_DATA_KPS", kpsBeans)
                    bundle.putBoolean("custom_topic", customTopic)
                    bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
                    // Request code 265 is the same value that onActivityResult checks.
                    AppUtils.startActivityForResult(
                        this@IntellectSelectTopicFragment,
                        IntellectSQBTSelectTopicActivity::class.java,
                        265,
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Tab callback that rebuilds the filter popup. Any open popup is dismissed and dropped first,
     * so at most one DefinitionPopupView exists at a time.
     */
    override fun onResult(showing: Boolean, selectName: String, position: Int) {
        popupShowing = showing
        popupType = selectName
        if (popupView != null && popupView!!.isShowing) popupView!!.dismiss()
        popupView = null
        // Only the "difficulty" tab gets a popup. For any other name popupView stays null, so
        // load-more calls the search directly and showTip returns early.
        if (selectName == "difficulty") {
            popupView = DefinitionPopupView(
                mActivity,
                "difficulty", position, R.layout.definition_item_popup_default, false,
                this@IntellectSelectTopicFragment
            )
            val json = SpUtils.getString(StringConstants.examPointSqbFilterKey + "difficulty")
            // The popup is filled from the saved filter, or from the defaults if none is saved,
            // and anchored to the tab line view.
            popupEntities = if (TextUtils.isEmpty(json)) PopupDataFactory.topicDifficultyPopups(0)
            else JsonUtils.fromJson(json, SqbDifficultyPopupOpenTypeToken()) as List<PopupEntity>
            if (popupView != null) popupView!!.updateDefaultData(
                popupEntities, mBind.intellectSelectTopicViewTabLine
            )
        }
        // When the tab reports it is closing, the newly built popup is dismissed if it is showing.
        if (!showing) {
            if (popupView != null && popupView!!.isShowing) {
                if (popupView != null) {
                    popupView!!.dismiss()
                }
            }
        }
    }

    override fun initCreate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?) {}

    /**
     * Reads the arguments written by newInstance. Without a bundle it shows the empty state and
     * loads nothing.
     */
    override fun initActivityCreated() {

        val bundle = this.bundle
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        textBookId = bundle.getInt("textBookId", 0)
        subjectId = bundle.getInt("SP_SUBJECT_ID_KEY", 0)
        examGroupId = bundle.getString("EXAM_GROUP_ID", "")
        // The KpsBean list was stored under "methodIds". A missing list becomes an empty one, so
        // updateKpText and the searches always get a non-null list.
        kpsBeans = bundle.getParcelableArrayList<KpsBean>("methodIds") ?: ArrayList()
        // The basket looked up for this exam group is passed into every search and into each row's
        // JavaScript bridge string.
        basket = BasketCache.queryBasket(examGroupId)
        mBind.intellectSelectTopicTab.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(
                mActivity,
                1
            )
        )
        tabLayout = DefinitionRecyclerTabLayout(AppUtils.getAppContext()).setup(
            mBind.intellectSelectTopicTab, SelectTagBuilder.tagsFromPairs(paperSelectTabIds, tabValues), this
        )
        // This order matters. updateKpText fills methodIds and kpIds before onStatusRetry sends
        // the first request that uses them, and the adapter must exist before results arrive.
        updateKpText()//更新知识点显示
        setupRecyclerView()
        onStatusRetry()
    }

    override fun initPresenter(): IntellectExamPaperSelectTopicPresenterImpl {
        return IntellectExamPaperSelectTopicPresenterImpl(this)
    }

    fun initPaperAdapter() {
        // Builds the adapter for difficulty-search results, with pull-to-refresh, load-more,
        // web-view rows and a replace button on each row.
        paperAdapter = LoadMoreAdapter<ExamRalroDexEntity>().bindRecyclerView(
            mBind.intellectSelectTopicRecyclerView
        ).setLoadMoreEnabled(true).setRefreshEnabled(true).setLoadListener(object : ClickBindable {
            override fun onRefresh() {
                // The page and the previous result are reset, so refresh always reloads from
                // page 1 instead of stopping at the old result's end-of-list state.
                pageIndex = 1
                topicListEntity = null
                requestTopics(popupType, pageIndex, 1)
            }

            override fun onLoadMore() {
                // Stops paging only when page info is known and marks the last page. With no page
                // info it still requests.
                if (AppUtils.isNotNull(topicListEntity)) {
                    if (topicListEntity!!.isLastPage) {
                        onNoMoreData()
                        return
                    }
                }
                // With no popup open, the current popupEntities are reused as they are. Otherwise
                // requestTopics reloads them from the saved filter first.
                if (popupView == null) {
                    mPresenter?.searchByDifficulty(
                        pageIndex,
                        2,
                        popupEntities,
                        methodIds,
                        false,
                        true,
                        basket,
                        0,
                        subjectId,
                        replaceActivity.getTopicIds()
                    )
                } else {
                    requestTopics(popupType, pageIndex, 2)
                }
            }
        }).setLayoutId(R.layout.intellect_item_exam_paper_select_topic).bindItem { viewHolder, position, topicEntity ->
            val webView = viewHolder.getView(R.id.item_web_view) as CustomWebView
            // Each row renders its topic as HTML in a CustomWebView.
            val htmlString = TopicHtmlBuilder.buildExamRalroDexHtml(topicEntity, false)
            webView.loadHtml(htmlString)
            // The bridge receives a comma-separated string of topicId, basket key, position,
            // collect and a constant 1. For topicId 42 at position 3 it reads
            // "42,<key>,3,<collect>,1".
            webView.addJavascriptInterface(
                PaperJsInterface(
                    topicEntity.topicId.toString() + "," + basket?.getKey() + "," + position + "," + topicEntity.collect + ",1",
                    mActivity
                ), "JsTopicListener"
            )
            val linearLayout = viewHolder.getView(R.id.intellectItemReplace) as LinearLayout
            // Clicks are ignored while the progress indicator is showing, so a replace already in
            // progress is not sent again. Otherwise it logs tracking and asks the presenter to
            // swap the host's current topic for this row's topic.
            linearLayout.setOnClickListener { v ->
                if (isShowProgress()) {
                    return@setOnClickListener

                }
                TrackingUtils.onEventWithTopic(
                    AppUtils.getAppContext(),
                    TrackingUtils.AiPaperEvents.homePageAiPaper,
                    "首页/智能组卷/选题替换/校本题库/替换"
                )
                mPresenter?.replaceTopic(
                    examGroupId,
                    replaceActivity.getPaperType(),
                    topicEntity.topicId,
                    replaceActivity.getTopicId(),
                    position
                )
            }
        } as LoadMoreAdapter<ExamRalroDexEntity>
    }

    fun initFolderAdapter() {
        // The same list setup as the paper adapter, but for folder topics in custom mode. Both
        // refresh and load-more reload the saved filter and search with kpIds.
        folderAdapter = LoadMoreAdapter<SchoolTopicFolderDetailEntity>().bindRecyclerView(
            mBind.intellectSelectTopicRecyclerView
        ).setLoadMoreEnabled(
            true
        ).setRefreshEnabled(
            true
        ).setLoadListener(object : ClickBindable {
            override fun onRefresh() {
                pageIndex = 1
                val json = SpUtils.getString(StringConstants.examPointSqbFilterKey + popupType)
                popupEntities = if (TextUtils.isEmpty(json)) PopupDataFactory.topicDifficultyPopups(0)
                else JsonUtils.fromJson(json, SqbDifficultyRefreshTypeToken()) as List<PopupEntity>
                mPresenter?.searchSchoolTopicFolder(
                    popupEntities, kpIds, basket, pageIndex, 1, subjectId, replaceActivity.getTopicIds()
                )
            }

            // Unlike the paper adapter, this load-more has no last-page check. It always requests
            // with mode 2 at the current pageIndex.
            override fun onLoadMore() {
                val json = SpUtils.getString(StringConstants.examPointSqbFilterKey + popupType)
                popupEntities = if (TextUtils.isEmpty(json)) PopupDataFactory.topicDifficultyPopups(0)
                else JsonUtils.fromJson(json, SqbDifficultyLoadMoreTypeToken()) as List<PopupEntity>
                mPresenter?.searchSchoolTopicFolder(
                    popupEntities, kpIds, basket, pageIndex, 2, subjectId, replaceActivity.getTopicIds()
                )
            }
        }).setLayoutId(R.layout.intellect_item_exam_paper_select_topic).bindItem { viewHolder, position, topicEntity ->
            val webView = viewHolder.getView(R.id.item_web_view) as CustomWebView
            // This variant sends no tracking event before replacing.
            val htmlString = TopicHtmlBuilder.buildSchoolFolderTopicHtml(topicEntity)
            webView.loadHtml(htmlString)
            webView.addJavascriptInterface(
                PaperJsInterface(
                    topicEntity.topicId.toString() + "," + basket?.getKey() + "," + position + "," + topicEntity.collect + ",1",
                    mActivity
                ), "JsTopicListener"
            )
            val intellectItemReplace = viewHolder.getView(R.id.intellectItemReplace) as LinearLayout
            intellectItemReplace.setOnClickListener { v ->
                if (isShowProgress()) {
                    return@setOnClickListener
                }
                mPresenter?.replaceTopic(
                    examGroupId,
                    replaceActivity.getPaperType(),
                    topicEntity.topicId,
                    replaceActivity.getTopicId(),
                    position
                )
            }
        } as LoadMoreAdapter<SchoolTopicFolderDetailEntity>
    }

    /**
     * Shows the status image in place of the list. showEmpty 0 selects the empty picture and any
     * other value selects the error picture. The root layout is set to success so that this
     * in-page image is what the user sees.
     */
    override fun showEmptyView(showEmpty: Int) {
        if (isShowProgress()) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        ViewUtils.visible(mBind.intellectSelectTopicNetStatus)
        ViewUtils.gone(mBind.intellectSelectTopicRecyclerView)
        mBind.intellectSelectTopicNetStatus.setImageDrawable(
            AppUtils.getDrawable(
                if (showEmpty == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error
            )
        )
        // Tapping the image restarts from page 1 through the normal retry path.
        mBind.intellectSelectTopicNetStatus.setOnClickListener { v ->
            pageIndex = 1
            onStatusRetry()
        }
    }

    /**
     * 点击重试时调用
     */
    override fun onStatusRetry() {
        // The single entry point for a fresh query. It is called on first load, empty-view tap,
        // filter confirmation and activity result, and it passes mode 0 to whichever search
        // matches customTopic.
        if (customTopic) {
            val json = SpUtils.getString(
                StringConstants.examPointSqbFilterKey + popupType
            )
            popupEntities = if (TextUtils.isEmpty(json)) PopupDataFactory.topicDifficultyPopups(0)
            else JsonUtils.fromJson(
                json,
                SqbDifficultyRetryTypeToken()) as List<PopupEntity>
            mPresenter?.searchSchoolTopicFolder(
                popupEntities,
                kpIds,
                basket,
                pageIndex,
                0,
                subjectId,
                replaceActivity.getTopicIds()
            )
        } else {
            // Clearing the old page info keeps a previous last-page flag from stopping load-more
            // on the new query.
            this@IntellectSelectTopicFragment.topicListEntity = null
            requestTopics(this@IntellectSelectTopicFragment.popupType, pageIndex, 0)
        }
    }

    /**
     * Passes the load result to both adapters if they exist. Only the attached one affects the
     * screen.
     */
    override fun finishLoad(result: Int) {
        if (paperAdapter != null) {
            paperAdapter!!.setLoadResult(result)
        }
        if (folderAdapter != null) {
            folderAdapter!!.setLoadResult(result)
        }
    }

    override fun onRefreshFinish() {
        if (paperAdapter != null) {
            paperAdapter!!.finishRefresh()
        }
        if (folderAdapter != null) {
            folderAdapter!!.finishRefresh()
        }
    }

    override fun onNoMoreData() {
        if (paperAdapter != null) paperAdapter!!.showNoMoreData()
        if (folderAdapter != null) folderAdapter!!.showNoMoreData()
    }

    /**
     * Skipped if the host is finishing. The first folder result after the paper adapter has been
     * in use swaps in a new folder adapter.
     */
    override fun showFolderDetails(list: List<SchoolTopicFolderDetailEntity>) {
        if (mActivity.isFinishing) return
        folderTopics = list
        // adapterNeedsInit works as a mode marker. True means the paper adapter is attached, and
        // false means the folder adapter is.
        if (adapterNeedsInit) {
            initFolderAdapter()
            mBind.intellectSelectTopicRecyclerView.setAdapter(folderAdapter)
            adapterNeedsInit = false
        }
        ViewUtils.gone(mBind.intellectSelectTopicNetStatus)
        ViewUtils.visible(mBind.intellectSelectTopicRecyclerView)
        folderAdapter?.setData(list)
    }

    /**
     * The reverse of showFolderDetails. If the folder adapter was attached, a fresh paper adapter
     * is created and attached before the data is set.
     */
    override fun onViewSuccess(testRalroDexEntities: List<ExamRalroDexEntity>) {
        if (mActivity.isFinishing) return
        ViewUtils.gone(mBind.intellectSelectTopicNetStatus)
        ViewUtils.visible(mBind.intellectSelectTopicRecyclerView)
        if (!adapterNeedsInit) {
            initPaperAdapter()
            mBind.intellectSelectTopicRecyclerView.setAdapter(paperAdapter)
            adapterNeedsInit = true
        }
        paperAdapter?.setData(testRalroDexEntities)
    }

    override fun getLayoutId(): Int {
        return R.layout.intellect_fragment_select_topic
    }

    /** 显示PopupView数据 */
    override fun showPopup(
        viewHolder: ViewHolder?,
        position: Int,
        entity: PopupEntity?,
        selectName: String?
    ) {
        // Binds one filter row. Null holders or entities are skipped.
        if (viewHolder == null) return
        if (entity == null) return
        val itemPopupViewDefaultTvContent =
            viewHolder.getTextView(R.id.item_popup_view_default_tv_content) as AppCompatTextView
        val itemPopupViewDefaultIvCheckbox =
            viewHolder.getImageView(R.id.item_popup_view_default_iv_checkbox) as AppCompatImageView
        itemPopupViewDefaultTvContent.setText(entity.content)
        itemPopupViewDefaultTvContent.setSelected(entity.isChecked)
        itemPopupViewDefaultIvCheckbox.setSelected(entity.isChecked)
        // A tap toggles the text and checkbox together and writes the new state into the popup
        // adapter's data. Nothing is saved until showTip runs.
        viewHolder.itemView.setOnClickListener { v: View? ->
            val selected = !itemPopupViewDefaultTvContent.isSelected()
            itemPopupViewDefaultTvContent.setSelected(selected)
            itemPopupViewDefaultIvCheckbox.setSelected(selected)
            // Uses the bound position to find the entity, so that position must still match the
            // popup adapter's data.
            if (popupView != null) popupView!!.defaultAdapter.data
                .get(position).setChecked(selected)
        }
    }

    /**
     * Updates the tab's checked state from the inverse of popupShowing, then closes the popup.
     */
    override fun onPopupSelected(pos: Int) {
        if (tabLayout != null) tabLayout!!.setItemChecked(!popupShowing, pos)
        if (popupView != null) popupView!!.dismiss()
    }

    /**
     * Confirms the filter. The edited rows are saved under the popupType key so later requests
     * read them. Then it restarts from page 1 and closes the popup.
     */
    override fun showTip(popupType: String, pos: Int) {
        if (popupView == null) return
        if (popupType == "difficulty") {
            popupEntities = popupView!!.defaultAdapter.data
            SpUtils.putString(
                StringConstants.examPointSqbFilterKey + popupType,
                JsonUtils.toJson(popupEntities)
            )
        }
        // The reset must come before onStatusRetry, which sends the current pageIndex.
        pageIndex = 1
        onStatusRetry()
        tabLayout!!.setItemChecked(!popupShowing, pos)
        popupView!!.dismiss()
    }

    /**
     * Handles the result from the knowledge-point picker. It adopts the returned kps and
     * custom-topic flag, rebuilds the id lists and the label, and reloads from page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        if (data.extras == null) return
        // This returns only when the request code is not 265 and the result is also not
        // RESULT_OK; either match lets the result through.
        if (!(requestCode == 265 || resultCode == Activity.RESULT_OK)) return
        val bundle = data.extras
        val kpsBeans =
            if (bundle != null) bundle.getParcelableArrayList<KpsBean>("ARRAY_DATA_KPS") else null
        // A missing "custom_topic" extra means the default mode.
        val customTopic = if (data.extras != null) data.extras!!.getBoolean("custom_topic", false) else false
        this.customTopic = customTopic
        this.kpsBeans = if (kpsBeans != null) kpsBeans else java.util.ArrayList<KpsBean>()
        updateKpText()
        pageIndex = 1
        onStatusRetry()
    }

    /**
     * Turns the tapped row into a MathReviewTopicResDTOX. It reads from the paper adapter in
     * default mode and from the folder adapter in custom mode. If the needed adapter is null, an
     * empty entity is still posted.
     */
    override fun onPositionSelected(position: Int) {
        if (mActivity.isFinishing) return
        val topicEntity = MathReviewTopicResDTOX()
        if (!customTopic) {
            if (paperAdapter != null) {
                val entity = paperAdapter!!.data[position]
                topicEntity.topicId = entity.topicId
                // The source prefers topicFrom and falls back to sourceTitle when topicFrom is
                // null.
                topicEntity.source = entity.topicFrom ?: entity.sourceTitle
                topicEntity.topicType = entity.topicType
                topicEntity.difficultyDegree = entity.topicDifficultyDegree
                topicEntity.difficultyDegreeText = entity.topicDifficultyDegreeName
                // A null or empty title falls back to topicTitle. For example, a title of "" with
                // topicTitle "Q1" gives "Q1".
                topicEntity.title =
                    if (!entity.title.isNullOrEmpty()) entity.title else entity.topicTitle
                topicEntity.createTime = entity.updateTime
                topicEntity.listType = entity.listType
                val schoolTopicSpecialResDTOList = entity.schoolTopicSpecialResDTOList
                for (bean in schoolTopicSpecialResDTOList) {
                    topicEntity.methods.add(
                        MethodEntity(
                            bean.methodId.toString(),
                            bean.methodName
                        )
                    )
                }
                val schoolTopicOptionResDTOList = entity.schoolTopicOptionResDTOList
                for (bean in schoolTopicOptionResDTOList) {
                    topicEntity.topicOptions.add(
                        TopicOptionEntity(
                            bean.optionContent,
                            bean.optionId.toString()
                        )
                    )
                }
            }
        } else {
            if (folderAdapter != null) {
                val entity = folderAdapter!!.data[position]
                topicEntity.topicId = entity.topicId
                // Folder topics always use sourceTitle and topicTitle, with no fallback.
                topicEntity.source = entity.sourceTitle
                topicEntity.topicType = entity.topicType
                topicEntity.difficultyDegree = entity.topicDifficultyDegree
                topicEntity.difficultyDegreeText = entity.topicDifficultyDegreeName
                topicEntity.title = entity.topicTitle
                topicEntity.createTime = entity.updateTime
                topicEntity.listType = entity.listType
                val schoolTopicSpecialResDTOList = entity.schoolTopicSpecialResDTOList
                for (bean in schoolTopicSpecialResDTOList) {
                    topicEntity.methods.add(
                        MethodEntity(
                            bean.methodId.toString(),
                            bean.methodName
                        )
                    )
                }
                val schoolTopicOptionResDTOList = entity.schoolTopicOptionResDTOList
                for (bean in schoolTopicOptionResDTOList) {
                    topicEntity.topicOptions.add(
                        TopicOptionEntity(
                            bean.optionContent,
                            bean.optionId.toString()
                        )
                    )
                }
            }
        }
        // Sends the built topic with the host's selected position and paper type on the default
        // EventBus under code 14, then closes the host activity.
        EventBus.getDefault().post(
            EventBusEntity(
                14,
                IntellectReplaceEntity(
                    topicEntity,
                    replaceActivity.getSelectPosition(),
                    replaceActivity.getPaperType()
                )
            )
        )
        replaceActivity.finish()
    }

    companion object Holder {
        /**
         * Builds the fragment with the argument keys that initActivityCreated reads back. param
         * becomes the exam group id, and the KpsBean list is stored under "methodIds".
         */
        fun newInstance(
            param: String,
            textBookId: Int,
            subjectId: Int,
            methodIds: ArrayList<KpsBean>
        ): IntellectSelectTopicFragment {
            val fragment: IntellectSelectTopicFragment = IntellectSelectTopicFragment()
            val bundle = Bundle()
            bundle.putString("EXAM_GROUP_ID", param)
            bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
            bundle.putInt("textBookId", textBookId)
            bundle.putParcelableArrayList("methodIds", methodIds)
            fragment.setArguments(bundle)
            return fragment
        }
    }


}
