/*
 * A page hosted by IntellectReplaceActivity that lists candidate topics to replace one topic of an
 * exam paper, filtered by the chosen methods plus a difficulty, province or "more" filter.
 * initActivityCreated reads the arguments, sets the shared search state, builds the tab bar and
 * the LoadMoreAdapter, then onStatusRetry runs the first search through loadPopupData and the
 * presenter. Filter choices are saved in SpUtils under examPointFilterKey plus the filter name,
 * and every load reads them back from there. The presenter is built with this fragment as its
 * callback, which receives rows, paging info and list states. pageNo, selectName, popupView and
 * methodIds are shared by the search paths. Picking a row posts it on EventBus with code 14 and
 * closes the host activity.
 */
package intellect.selecttopic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.support.TrackingUtils
import app.util.AppUtils
import app.util.JsonUtils
import app.util.SpUtils
import app.paper.topic2.LegacyTopicSearchState
import app.widget.LoadMoreAdapter
import cache.BasketCache
import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.net.entity.intellect.TopicOptionEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectFragmentSelectTopicBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity
import com.alnevel.library.paper.definition.entity.popup.PopupFilterMoreEntity
import com.alnevel.library.net.entity.definition.SchoolTopicFolderDetailEntity
import paper.definition.helper.PopupDataFactory
import paper.definition.helper.SelectTagBuilder
import paper.definition.popup.DefinitionPopupView
import com.alnevel.library.paper.definition.widget.DefinitionRecyclerTabLayout
import paper.filter.StringConstants
import com.alnevel.library.paper.intellect.activity.IntellectExamRangeActivity
import com.alnevel.library.paper.intellect.activity.IntellectReplaceActivity
import com.alnevel.library.paper.intellect.entity.IntellectReplaceEntity
import com.alnevel.library.paper.intellect.impl.IntellectExamPaperSelectTopicPresenterImpl
import com.alnevel.library.widget.custom.CustomWebView
import holder.ViewHolder
import topic.ui.TopicHtmlBuilder
import org.greenrobot.eventbus.EventBus
import listener.ClickBindable
import listener.ItemRenderer
import paper.adapter.ListDividerDecoration
import paper.scoreSetting.PopupListener
import paper.scoreSetting.ResultListener
import teaching.callback.TopicFolderDetailCallback
import ui.ext.ViewUtils

/**
 * 智能选题页(新)
 */
class IntellectSelectTopicFragment2 : KtLazyFragment<IntellectExamPaperSelectTopicPresenterImpl,List<ExamRalroDexEntity>,IntellectFragmentSelectTopicBinding>()
,
   TopicFolderDetailCallback<ExamRalroDexEntity>, ResultListener,PopupListener, ItemRenderer<ExamRalroDexEntity> {
    /**
     * Tab labels, paired with the ids below by SelectTagBuilder.tagsFromPairs to build the tab bar
     * in initActivityCreated.
     */
    private val tabValues by lazy { TopicTabsProvider() }
    private val paperSelectTabIds by lazy { TopicTabIdsProvider()}

    /**
     * The fragment must be hosted by IntellectReplaceActivity: the cast runs on first use, and any
     * other host throws ClassCastException there.
     */
    private val replaceActivity by lazy { activity as IntellectReplaceActivity }

    /**
     * Last loaded filter lists. Each search overwrites them from SpUtils, or from the
     * PopupDataFactory defaults when nothing is saved.
     */
    private var difficultyList = emptyList<PopupEntity>()
    private var provinceList = emptyList<PopupProvinceEntity>()
    private var moreList = PopupDataFactory.filterMoreOptions()

    /**
     * Rebuilt from methodEntities by updateMethodText and passed to every search, so
     * updateMethodText must run before a search after methodEntities changes.
     */
    private val methodIds = arrayListOf<Int>()
    private var methodEntities = arrayListOf<MethodEntity>()
    //判断是否保持筛选框打开状态
    private var keepPopupOpen = false

    private var tabLayout: DefinitionRecyclerTabLayout? = null
    private var basketEntity: DbTopicBasketEntity? = null
    /**
     * Page to request. nextPage moves it on. A filter confirm, refresh, method change or a retry
     * from the status image resets it to 1.
     */
    private var pageNo = 1
    /**
     * Chooses the search branch in loadPopupData. It starts at "difficulty", so the first load is
     * a difficulty search.
     */
    private var selectName = "difficulty"
    /**
     * Stays null until a tab is chosen. While it is null, refresh and load-more call
     * searchByDifficulty directly instead of going through loadPopupData.
     */
    private var popupView: DefinitionPopupView? = null
    private var textBookId: Int? = null
    private var subjectId = 0
    private var examGroupId: String? = null
    private var adapter: LoadMoreAdapter<ExamRalroDexEntity>? = null
    /**
     * Paging info of the last response. Null means unknown, so load-more does not stop early.
     */
    private var listData: NewListEntity<ExamRalroDexEntity>? = null


    override fun setPageInfo(data: NewListEntity<ExamRalroDexEntity>?) {
        if(mActivity.isFinishing) return
        listData = data
    }

    /**
     * Renders each row as HTML in a web view and attaches a JS bridge. The bridge gets one
     * comma-joined string: topic id, basket key, row position, collect flag and a trailing 1.
     */
    override fun onBindItem(holder: ViewHolder?, position: Int, item: ExamRalroDexEntity?) {
        if (holder == null) return
        if (item == null) return
        val view = holder.getView(R.id.item_web_view) as CustomWebView
        view.loadHtml(TopicHtmlBuilder.buildExamRalroDexHtml(item, true))
        val js = PaperJsInterface(
            "${item.topicId},${basketEntity?.key},${position},${item.collect},1", mActivity
        )
        view.addJavascriptInterface(js, "JsTopicListener")
        val intellect = holder.getView(R.id.intellectItemReplace) as LinearLayout
        intellect.setOnClickListener { v: View? ->
            if (isShowProgress()) return@setOnClickListener
            TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper, "首页/智能组卷/选题替换/考点选题/替换")
            // Sends the exam group, paper type, candidate topic id, the id of the topic being
            // replaced, and the row position.
            mPresenter?.replaceTopic(
                examGroupId, replaceActivity.paperType, item.topicId,
                replaceActivity.topicId, position
            )
        }
    }

    companion object {
        /**
         * The bundle keys written here must match those read back in initActivityCreated.
         */
        fun newInstance(
            param: String, textBookId: Int, subjectId: Int, methodIds: ArrayList<MethodEntity>
        ): IntellectSelectTopicFragment2 {
            val f = IntellectSelectTopicFragment2()
            val bundle = Bundle()
            bundle.putString("EXAM_GROUP_ID", param)
            bundle.putInt("textBookId", textBookId)
            bundle.putInt("SP_SUBJECT_ID_KEY", subjectId)
            bundle.putParcelableArrayList("methodIds", methodIds)
            f.arguments = bundle
            return f
        }
    }

    override fun onResult(keepPopupOpen: Boolean, selectName: String, position: Int) {
        this.keepPopupOpen = keepPopupOpen
        this.selectName = selectName
        // popupView is rebuilt on every tab click, so showTip and showPopup always act on the
        // popup for the tab just chosen, and selectName decides which filter later refreshes use.
        // The popup already open is closed first, as its reference is dropped here.
        popupView?.dismiss()
        popupView = null
        when (selectName) {
            "difficulty" -> {
                // The difficulty popup uses the default item layout, whose rows are drawn by
                // showPopup below. The other two popups pass -1 instead.
                popupView = DefinitionPopupView(mActivity, "difficulty", position, R.layout.definition_item_popup_default, false, this)
                // The saved selection is JSON. An empty string means nothing is saved yet, so the
                // factory defaults built with 0 are shown.
                val result = SpUtils.getString(StringConstants.examPointFilterKey + "difficulty")
                difficultyList = if (TextUtils.isEmpty(result)) PopupDataFactory.topicDifficultyPopups(0)
                else JsonUtils.parseList(result, DifficultyPopupOpenTypeToken())
                popupView?.updateDefaultData(difficultyList, mBind.intellectSelectTopicViewTabLine)
            }
            "province" -> {
                popupView = DefinitionPopupView(mActivity, "province", position, -1, true, this)
                val result = SpUtils.getString(StringConstants.examPointFilterKey + "province")
                provinceList = if (TextUtils.isEmpty(result)) PopupDataFactory.provincePopups(0)
                else JsonUtils.parseList(result, ProvincePopupOpenTypeToken())
                popupView?.updateProvinceData(provinceList, mBind.intellectSelectTopicViewTabLine)
            }
            "more" -> {
                popupView = DefinitionPopupView(mActivity, "more", position, -1, true, this)
                // The "more" filter is saved as a map keyed by Int rather than a list. It stays
                // null when nothing is saved.
                val map: ArrayMap<Int, PopupFilterMoreEntity>? = SpUtils.getString(StringConstants.examPointFilterKey + "more").let {
                    if (TextUtils.isEmpty(it)) null else JsonUtils.parseMap(it, MoreFilterPopupOpenTypeToken())
                }
                popupView?.updateMoreData(moreList, mBind.intellectSelectTopicViewTabLine, map)
            }
        }
        // When the tab click does not ask to keep the popup open, a freshly built popup that is
        // showing is closed at once.
        if(!keepPopupOpen && popupView?.isShowing == true)popupView?.dismiss()
    }

    /**
     * Rebuilds methodIds and the label from methodEntities. Example: names A, B, C become "A | B |
     * C", with " | " omitted after the last. Each methodId must parse as an Int, or toInt throws.
     */
    fun updateMethodText() {
        var sb = StringBuffer()
        methodIds.clear()
        methodEntities.forEachIndexed { index, methodEntity -> run {
            methodIds.add(methodEntity.methodId.toInt())
            sb = if(index != methodEntities.size - 1) sb.append(methodEntity.methodName + " | ") else sb.append(methodEntity.methodName)
        } }
        mBind.intellectSelectTopicText.text = sb
    }
    override fun finishLoad(position: Int) {
        adapter?.setLoadResult(position)
    }

    override fun onLoadComplete() {
        adapter?.finishLoading()
    }

    /**
     * Runs when a popup selection is confirmed. It stores the adapter's current choices, restarts
     * at page 1 and reloads with loadType 0. tabLayout must already be set by initActivityCreated.
     */
    override fun showTip(popupType: String, position: Int) {
        if (popupView == null) return
        when(popupType) {
            "difficulty" -> {
                difficultyList = popupView!!.defaultAdapter.data
                SpUtils.putString(StringConstants.examPointFilterKey + popupType, JsonUtils.toJson(difficultyList))
            }
            "province" -> {
                provinceList = popupView!!.leftRegionAdapter.data
                SpUtils.putString(StringConstants.examPointFilterKey + popupType, JsonUtils.toJson(provinceList))
            }
            "more" -> {
                // The in-memory moreList keeps the entities, while only selectedMap is saved,
                // which is the map form loadPopupData parses back.
                moreList = popupView!!.moreAdapter.entities
                SpUtils.putString(StringConstants.examPointFilterKey + popupType, JsonUtils.toJson(popupView!!.moreAdapter.selectedMap))
            }
        }
        pageNo = 1
        // The loadType values used here are 0 for first or retry loads, 1 for refresh and 2 for
        // load-more.
        loadPopupData(popupType, pageNo, 0)
        tabLayout!!.setItemChecked(!keepPopupOpen, position)
        popupView!!.dismiss()
    }

    override fun onNoMoreData() {
        adapter?.showNoMoreData()
    }

    /**
     * Draws one default popup row. A tap flips the text and checkbox selection and writes the new
     * state into popupView.defaultAdapter's data, which showTip saves only when the popup is
     * confirmed.
     */
    override fun showPopup(
        holder: ViewHolder?, position: Int, data: PopupEntity?, filterKey: String?
    ) {
        if (holder == null) return
        if (data == null) return
        val itemTvContent = holder.getTextView(R.id.item_popup_view_default_tv_content) as AppCompatTextView
        val itemCheckboxIv = holder.getImageView(R.id.item_popup_view_default_iv_checkbox) as AppCompatImageView
        itemTvContent.text = data.content
        itemTvContent.isSelected = data.isChecked
        itemCheckboxIv.isSelected = data.isChecked
        holder.itemView.setOnClickListener { _: View? ->
            val result = !itemTvContent.isSelected
            itemTvContent.isSelected = result
            itemCheckboxIv.isSelected = result
            popupView?.let { it.defaultAdapter.data[position].isChecked = result }
        }
    }

    override fun onPageError(position: Int) {
        adapter?.setRefreshResult(position)
    }

    override fun onPopupSelected(position: Int) {
        // The tab's checked state follows keepPopupOpen in the same way as in showTip.
        tabLayout?.setItemChecked(!keepPopupOpen, position)
        popupView?.dismiss()
    }

    override fun getCurrentPage(): Int {
        return pageNo
    }

    override fun getLayoutId(): Int {
        return R.layout.intellect_fragment_select_topic
    }

    override fun nextPage() {
        pageNo++
    }

    /**
     * Without arguments the page shows its empty state and stops. The order matters: the basket is
     * fetched before rows bind, so the JS string carries its key. folderIds is set before the
     * first search, and updateMethodText fills methodIds before onStatusRetry searches.
     */
    override fun initActivityCreated() {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        textBookId = bundle!!.getInt("textBookId", 0)
        subjectId = bundle!!.getInt("SP_SUBJECT_ID_KEY", 0)
        examGroupId = bundle!!.getString("EXAM_GROUP_ID", "")
        methodEntities = bundle!!.getParcelableArrayList("methodIds") ?: arrayListOf()
        basketEntity = BasketCache.getBasket(examGroupId)
        // every search of the page asks for topics of the replaced topic's type (the bodies' topicTypeList)
        LegacyTopicSearchState.folderIds.clear()
        LegacyTopicSearchState.folderIds.add(replaceActivity.topicType)
        mBind.intellectSelectTopicTab.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(mActivity, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL)
        )
        tabLayout = DefinitionRecyclerTabLayout(AppUtils.getAppContext()).setup(
            mBind.intellectSelectTopicTab, SelectTagBuilder.tagsFromPairs(paperSelectTabIds, tabValues), this
        )
        updateMethodText()
        initRecyclerView()
        onStatusRetry()
    }

    override fun initPresenter(): IntellectExamPaperSelectTopicPresenterImpl {
        return IntellectExamPaperSelectTopicPresenterImpl(this)
    }

    /**
     * Copies the chosen row into a MathReviewTopicResDTOX. Title falls back to topicTitle when
     * title is null or empty, createTime takes updateTime, and method ids become strings. The
     * result is sent with the host's selectPosition and paperType, and the host is then finished.
     * position must index into adapter.data.
     */
    override fun onPositionSelected(position: Int) {
        if(mActivity.isFinishing) return
        if(adapter != null) {
            val topicEntity = adapter!!.data[position]
            val entity = MathReviewTopicResDTOX()
            entity.topicId = topicEntity.topicId
            entity.source = topicEntity.topicFrom ?: ""
            entity.topicType = topicEntity.topicType
            entity.difficultyDegree = topicEntity.difficultyDegree
            entity.difficultyDegreeText = topicEntity.difficultyDegreeText
            entity.title = if(topicEntity.title != null && topicEntity.title.isNotEmpty()) topicEntity.title else topicEntity.topicTitle
            entity.createTime = topicEntity.updateTime
            entity.listType = topicEntity.listType
            topicEntity.methods.forEach {method ->
                val methods = entity.methods
                methods.add(MethodEntity(method.methodId.toString(), method.methodName))
            }
            topicEntity.options.forEach {option ->
                val topicOptions = entity.topicOptions
                topicOptions.add(TopicOptionEntity(option.content, option.optionNo))
            }
            val topic = IntellectReplaceEntity(entity, replaceActivity.selectPosition, replaceActivity.paperType)
            // 14 is the EventBus code under which the chosen replacement is posted.
            EventBus.getDefault().post(EventBusEntity(14, topic))
            replaceActivity.finish()
        }
    }

    /**
     * The new method list comes back under "ARRAY_DATA". If it is absent, nothing changes.
     * Otherwise the label and ids are rebuilt and the search restarts at page 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 259 || resultCode == Activity.RESULT_OK) {
            val list = data?.extras?.getParcelableArrayList<MethodEntity>("ARRAY_DATA") ?: return
            methodEntities = list
            updateMethodText()
            pageNo = 1
            onStatusRetry()
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(mBind.intellectSelectTopicTextLinear) { view ->
            when(view.id) {
                mBind.intellectSelectTopicTextLinear.id -> {
                    // This is the fragment's own arguments bundle, so the keys below are written
                    // into it and stay there for later launches.
                    val bundle = bundle
                    if (bundle != null) {
                        TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), TrackingUtils.AiPaperEvents.homePageAiPaper, "首页/智能组卷/选题替换/考点选题/切换考点")
                        bundle.putParcelableArrayList("ARRAY_DATA", methodEntities)
                        bundle.putParcelableArrayList("ARRAY_DATA_KPS", arrayListOf())
                        bundle.putBoolean("RANGE_CREATE", true)
                        bundle.putBoolean("RANGE_REPLACE", true)
                        // Opens the range screen with request code 259, the code onActivityResult
                        // checks. It passes the current methods, an empty KPS list and two flags.
                        AppUtils.startActivityForResult(this, IntellectExamRangeActivity::class.java, 259, bundle)
                    }
                }
            }
        }
    }

    /**
     * Clears the paging info and searches with the current filter. pageNo is used as is, so
     * callers that want a fresh list set it to 1 first.
     */
    override fun onStatusRetry() {
        listData = null
        loadPopupData(selectName, pageNo, 0)
    }

    override fun initCreate(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?) {
    }

    override fun showFolderDetails(list: List<SchoolTopicFolderDetailEntity>) {
    }

    override fun onDestroyView() {
        // the type is this page's filter: the other page on the same state asks for every type
        LegacyTopicSearchState.folderIds.clear()
        super.onDestroyView()
    }

    /** onViewSuccess appends, so a first page clears the rows of the search before. */
    override fun clearData() {
        adapter?.clear()
    }

    /**
     * Hides the status image, shows the list and appends the rows. A first page relies on
     * clearData to remove the previous results.
     */
    override fun onViewSuccess(testRalroDexEntities: List<ExamRalroDexEntity>) {
        if(mActivity.isFinishing) return
        ViewUtils.gone(mBind.intellectSelectTopicNetStatus)
        ViewUtils.visible(mBind.intellectSelectTopicRecyclerView)
        adapter?.addData(testRalroDexEntities)
    }

    /**
     * Status code 0 shows the empty image, and any other code shows the error image. A tap on the
     * image reloads from page 1.
     */
    override fun showEmptyView(statusCode: Int) {
        if(isShowProgress()) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        ViewUtils.visible(mBind.intellectSelectTopicNetStatus)
        mBind.intellectSelectTopicNetStatus.setImageDrawable(
            AppUtils.getDrawable(
                if(statusCode == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error
            )
        )
        mBind.intellectSelectTopicNetStatus.setOnClickListener { _: View? ->
            pageNo = 1
            onStatusRetry()
        }
        ViewUtils.gone(mBind.intellectSelectTopicRecyclerView)
    }

    private fun initRecyclerView() {
        mBind.intellectSelectTopicRecyclerView.setHasFixedSize(true)
        mBind.intellectSelectTopicRecyclerView.setLayoutManager(LinearLayoutManager(AppUtils.getAppContext()))
        val dividerItemDecoration = ListDividerDecoration(mActivity)
        dividerItemDecoration.setDrawable(AppUtils.getDrawable(R.drawable.definition_shape_item_divider))
        mBind.intellectSelectTopicRecyclerView.addItemDecoration(dividerItemDecoration)
        // Change animations are turned off, so items updated in place are not cross-faded.
        if(AppUtils.isNotNull(mBind.intellectSelectTopicRecyclerView.itemAnimator)) {
            (mBind.intellectSelectTopicRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        }
        adapter = LoadMoreAdapter<ExamRalroDexEntity>()
            .bindRecyclerView(mBind.intellectSelectTopicRecyclerView)
            .setLoadMoreEnabled(true).setRefreshEnabled(true).setListener(
                object : ClickBindable {
                    override fun onLoadMoreRequested() {
                        // When the last response said it was the last page, only the no-more-data
                        // footer is shown. pageNo is passed unchanged here and advances only
                        // through nextPage.
                        if(AppUtils.isNotNull(listData) && listData!!.isLastPage) {
                            onNoMoreData()
                            return
                        }
                        // Before any tab is chosen, the in-memory difficultyList is used instead
                        // of re-reading SpUtils.
                        if (popupView == null) {
                            mPresenter?.searchByDifficulty(
                                pageNo,
                                2,
                                difficultyList,
                                methodIds,
                                true,
                                true,
                                basketEntity,
                                0,
                                subjectId,
                                replaceActivity.topicIds
                            )
                            return
                        }
                        loadPopupData(selectName, pageNo, 2)
                    }

                    override fun onRefreshRequested() {
                        // A refresh resets the page and the paging info, then searches with
                        // loadType 1.
                        pageNo = 1
                        listData = null
                        if (popupView == null) {
                            mPresenter?.searchByDifficulty(
                                pageNo,
                                1,
                                difficultyList,
                                methodIds,
                                true,
                                true,
                                basketEntity,
                                0,
                                subjectId,
                                replaceActivity.topicIds
                            )
                            return
                        }
                        loadPopupData(selectName, pageNo, 1)
                    }
                }
            ).setLayoutId(
                R.layout.intellect_item_exam_paper_select_topic
            ).setItemRenderer(this) as LoadMoreAdapter<ExamRalroDexEntity>
        mBind.intellectSelectTopicRecyclerView.setAdapter(adapter)
    }

    /**
     * Each branch reads the saved choice for its filter, falls back to the defaults, or to a null
     * map for "more", and calls the matching presenter search. An unknown type does nothing.
     * Example: "province" with nothing saved sends provincePopups(0). Only the difficulty search
     * takes the second true flag.
     */
    private fun loadPopupData(type: String, pageNo: Int, loadType: Int) {
        when (type) {
            "difficulty" -> {
                val result = SpUtils.getString(StringConstants.examPointFilterKey + type)
                difficultyList = if (TextUtils.isEmpty(result)) PopupDataFactory.topicDifficultyPopups(0)
                else JsonUtils.parseList(result, DifficultyPageLoadTypeToken())
                mPresenter?.let {
                    it.searchByDifficulty(
                        pageNo,
                        loadType,
                        difficultyList,
                        methodIds,
                        true,
                        true,
                        basketEntity,
                        0,
                        subjectId,
                        replaceActivity.topicIds
                    )
                }
            }
            "province" -> {
                val result = SpUtils.getString(StringConstants.examPointFilterKey + "province")
                provinceList = if (TextUtils.isEmpty(result)) PopupDataFactory.provincePopups(0)
                else JsonUtils.parseList(result, ProvincePageLoadTypeToken())
                mPresenter?.let {
                    it.searchByProvince(
                        pageNo,
                        loadType,
                        provinceList,
                        methodIds,
                        true,
                        basketEntity,
                        0,
                        subjectId,
                        replaceActivity.topicIds
                    )
                }
            }
            "more" -> {
                val result = SpUtils.getString(StringConstants.examPointFilterKey + "more")
                // An empty saved string gives a null map, so the search runs with no "more"
                // filter.
                val map: ArrayMap<Int, PopupFilterMoreEntity>? = if (TextUtils.isEmpty(result)) null
                else JsonUtils.parseMap(result, MoreFilterPageLoadTypeToken())
                mPresenter?.let {
                    it.searchByMoreFilters(
                        pageNo,
                        loadType,
                        map,
                        methodIds,
                        true,
                        basketEntity,
                        0,
                        subjectId,
                        replaceActivity.topicIds
                    )
                }
            }
        }
    }
}
