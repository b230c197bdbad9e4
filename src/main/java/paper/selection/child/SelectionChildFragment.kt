/*
 * Shows one category's paged list of papers with year, area, textbook and difficulty filters, and
 * keeps the request in a single FindQualityBody that every load reads. newInstance stores the
 * category and tab index in the arguments. initCreate reads them and registers with EventBus, then
 * initActivityCreated builds the filter views and list and makes the first load, so childData is
 * set before any request. Each filter change rewrites the body's filter fields, resets pageIndex
 * to 1 and reloads. Presenter callbacks drive the list, the refresh indicator and the empty view,
 * while EventBus tags 16 and 17 raise counters on single rows.
 */
package paper.selection.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.net.body.selction.FindQualityBody
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity
import com.alnevel.library.net.entity.paper.PaperCategoryChildEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SelectionFragmentChildBinding
import com.alnevel.library.paper.selection.activity.SelectionPaperActivity
import com.alnevel.library.paper.selection.activity.SelectionTopicsDetailsActivity
import com.alnevel.library.paper.selection.entity.PositionEntity
import com.alnevel.library.paper.selection.impl.SelectionPaperPresenterImpl
import app.util.AppUtils
import app.util.JsonUtils
import app.screen.ScreenUtils
import app.widget.LoadMoreAdapter
import app.ext.RecyclerViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.ext.ViewUtils
import decoration.SpaceItemDecoration
import paper.home.PaperListView
import app.filter.FilterState
import listener.ClickBindable
import exam.options.AreaFilterSource
import exam.options.DifficultyFilterSource
import exam.options.TextbookFilterSource
import exam.options.YearFilterSource

class SelectionChildFragment : KtLazyFragment<SelectionPaperPresenterImpl, List<HomeQualityPaperInfoEntity>, SelectionFragmentChildBinding>(), PaperListView {
    companion object {
        /**
         * The position argument becomes fragmentPosition, which item clicks pass to the details
         * screen and which infoChange matches against incoming events.
         */
        fun newInstance(data: PaperCategoryChildEntity, position: Int): SelectionChildFragment {
            val mFragment = SelectionChildFragment()
            val mBundle = Bundle()
            mBundle.putParcelable("table_child_data", data)
            mBundle.putInt("table_child_position", position)
            mFragment.arguments = mBundle
            return mFragment
        }
    }
    /**
     * Tab index from the arguments, 0 until initCreate reads them.
     */
    private var fragmentPosition: Int = 0
    lateinit var listAdapter: LoadMoreAdapter<HomeQualityPaperInfoEntity>
    lateinit var childData: PaperCategoryChildEntity
    /**
     * Request state shared by every load. examType comes from the category id and the filter
     * fields from updateFilterSummary. pageIndex is reset to 1 by refresh and filter changes and
     * raised by nextPage.
     */
    private var findQualityBody = FindQualityBody()

    override fun getPageIndex(): Int {
        return findQualityBody.pageIndex
    }

    override fun getLayoutId(): Int {
        return R.layout.selection_fragment_child
    }

    //是否加载异常
    override fun showStatus(status: Int) {
        // Status 0 shows the empty image and any other value shows the error image. Tapping the
        // image repeats the load through onStatusRetry. The list and refresh indicator are hidden
        // and the alternate root view is shown instead.
        if (isShowProgress) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        ViewUtils.show(mBind.selectionChildEmptyView)
        mBind.selectionChildEmptyView.setImageDrawable(AppUtils.getDrawable(if (status == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error))
        mBind.selectionChildEmptyView.setOnClickListener {
            onStatusRetry()
        }
        ViewUtils.hide(mBind.selectionChildSwipe)
        ViewUtils.show(mBind.selectionLayoutRootView1)
        ViewUtils.hide(mBind.selectionLayoutRootView)
        mBind.selectionChildSwipe.isRefreshing = false
    }

    //到底
    override fun onLoadMoreFinished(position: Int) {
        listAdapter.setLoadResult(position)
        mBind.selectionChildSwipe.isRefreshing = false
    }

    //没有更多
    override fun onNoMoreData() {
        listAdapter.showNoMoreData()
    }

    //已到最底部
    override fun onLoadAllFinished() {
        // Ends paging in the adapter and stops the refresh spinner in the same step.
        listAdapter.setLoadCompleteState()
        mBind.selectionChildSwipe.isRefreshing = false
    }

    //加载更多失败
    override fun onLoadMoreFailed(position: Int) {
        // After this, the adapter's retry listener set in initFilterViews calls loadPaperList
        // again with mode 2.
        listAdapter.setRefreshResult(position)
        mBind.selectionChildSwipe.isRefreshing = false
    }

    override fun nextPage() {
        // Only moves the page counter; the next loadPaperList call sends the new value.
        findQualityBody.pageIndex++
    }

    private fun initFilterViews() {
        // The adapter, the list and all filter bindings are set up only when the layout contains
        // selectionLayoutFilterYear.
        if (mBind.selectionLayoutFilterYear != null) {
            // Each FilterState is bound to three RecyclerViews: this set, the set suffixed 1
            // below, and the header inside the list. All three share one FilterState and its
            // updateFilterSummary callback.
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutFilterYear, yearFilter)
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutArea, areaFilter)
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutTextBook, textbookFilter)
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutDifficulty, difficultyFilter)

            RecyclerViewUtils.bindFilter(mBind.selectionLayoutFilterYear1, yearFilter)
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutArea1, areaFilter)
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutTextBook1, textbookFilter)
            RecyclerViewUtils.bindFilter(mBind.selectionLayoutDifficulty1, difficultyFilter)

            // Inflated without a parent so it can be added below as the list header; its height is
            // what the scroll listener measures.
            val view = LayoutInflater.from(context).inflate(R.layout.selection_layout_filter, null)
            val selectionChildFilterYearHead = view.findViewById(R.id.selectionLayoutFilterYearHead) as RecyclerView
            RecyclerViewUtils.bindFilter(selectionChildFilterYearHead, yearFilter)
            val selectionLayoutAreaHead = view.findViewById(R.id.selectionLayoutAreaHead) as RecyclerView
            RecyclerViewUtils.bindFilter(selectionLayoutAreaHead, areaFilter)
            val selectionChildTextHead = view.findViewById(R.id.selectionLayoutTextBookHead) as RecyclerView
            RecyclerViewUtils.bindFilter(selectionChildTextHead, textbookFilter)
            val selectionChildDifficultHead = view.findViewById(R.id.selectionLayoutDifficultyHead) as RecyclerView
            RecyclerViewUtils.bindFilter(selectionChildDifficultHead, difficultyFilter)
            // Swipe refresh restarts at page 1 and calls the presenter with mode 1. The first load
            // and status retry use 0, and paging and its retry use 2.
            mBind.selectionChildSwipe.setOnRefreshListener {
                findQualityBody.pageIndex = 1
                mPresenter?.loadPaperList(findQualityBody, 1, childData.cid.toString())
            }
            listAdapter = LoadMoreAdapter<HomeQualityPaperInfoEntity>()
                    .setRetryListener { mPresenter?.loadPaperList(findQualityBody, 2, childData.cid.toString()) }
                    .attachTo(mBind.selectionChildRecycler)
                    .setRefreshEnabled(false)
                    .setLoadMoreEnabled(true)
                    .setClickBindable(object : ClickBindable {
                        override fun onLoadMore() {
                            mPresenter?.loadPaperList(findQualityBody, 2, childData.cid.toString())
                        }

                        override fun onLoadMoreEnd() {
                        }
                    })
                    .setItemLayout(R.layout.selection_item_child)
                    .bind { holder, position, entity ->
                        holder.setText(R.id.selection_item_child_title, entity.paperName)
                        holder.setText(R.id.selection_item_child_date, entity.publishTime)
                        holder.setText(R.id.selection_item_child_topic_number, "共" + entity.totalTopicCount + "题")
                        holder.setText(R.id.selection_item_child_read_count, "使用" + entity.useNum + "次")
                        holder.setText(R.id.selection_item_child_download_count, "下载" + entity.downLoadNum + "次")
                        // Reads the row from listAdapter.data when clicked. Its position and
                        // fragmentPosition go to the details screen so that later tag 16 and 17
                        // events can find this row. The cast requires the host activity to be
                        // SelectionPaperActivity.
                        holder.getView<android.view.View>(R.id.selection_item_root).setOnClickListener {
                            val paperId = listAdapter.data[position].paperId;
                            val viewNumber = listAdapter.data[position].viewNumber;
                            val downLoadNum = listAdapter.data[position].downLoadNum;
                            SelectionTopicsDetailsActivity.launch(paperId,viewNumber, downLoadNum, position, fragmentPosition, (mActivity as SelectionPaperActivity).getChildOperation())
                        }
                    } as LoadMoreAdapter<HomeQualityPaperInfoEntity>
            mBind.selectionChildRecycler.let {
                it.layoutManager = LinearLayoutManager(mActivity)
                it.setHasFixedSize(true)
                it.addHeaderView(view)
                it.adapter = listAdapter
                it.addItemDecoration(SpaceItemDecoration(0, ScreenUtils.dp2px(mActivity, 8f), false))
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Any scroll closes the expanded filter panel.
                        ViewUtils.hide(mBind.selectionLayoutRootView)
                        val layoutManager = it.layoutManager as LinearLayoutManager
                        val position = layoutManager.findFirstVisibleItemPosition()
                        val firstVisibleItem = layoutManager.findViewByPosition(position)
                        // At position 0 this equals -top, the distance the header has scrolled off
                        // screen; at other positions the checks below fall through to the last
                        // branch.
                        val scrollY = firstVisibleItem!!.height * position - firstVisibleItem.top
                        val headHeight = view.height
                        val alphaViewHeight = mBind.selectionChildFilterTextLinear.height
                        // Scroll distance at which the summary bar starts to fade in, one bar
                        // height before the header is fully gone.
                        val showTopLayout = headHeight - alphaViewHeight
                        // Example: a 300 px header and a 60 px bar give a start of 240. Scrolling
                        // 270 px sets alpha to (270 - 240) / 60 = 0.5, and anything below 240
                        // hides the bar. Past the header, or with a list row first, the bar is
                        // fully shown.
                        if (scrollY in showTopLayout..headHeight && position == 0) {
                            mBind.selectionChildFilterTextLinear.alpha = (scrollY - showTopLayout).toFloat() / alphaViewHeight
                            ViewUtils.show(mBind.selectionChildFilterTextLinear)
                        } else if (scrollY < showTopLayout && position == 0) {
                            mBind.selectionChildFilterTextLinear.alpha = 0f
                            ViewUtils.hide(mBind.selectionChildFilterTextLinear)
                        } else {
                            mBind.selectionChildFilterTextLinear.alpha = 1f
                            ViewUtils.show(mBind.selectionChildFilterTextLinear)
                        }
                    }
                })
            }

        }
    }

    /**
     * Every live instance receives these events, so the fragmentPosition check limits the update
     * to the tab that opened the details screen. The position is a list index and must fall inside
     * listAdapter.data.
     */
    @Subscribe
    fun infoChange(eventBusEntity: EventBusEntity) {
        // Tag 16 raises viewNumber and tag 17 raises downLoadNum on one row, then redraws only
        // that row.
        if (eventBusEntity.tag == 16) {
            val positionEntity = eventBusEntity.entity as PositionEntity
            if (positionEntity.fragmentPosition == fragmentPosition) {
                (listAdapter.data[positionEntity.position]).viewNumber++
                listAdapter.notifyItemChanged(positionEntity.position)
            }
        } else if (eventBusEntity.tag == 17) {
            val positionEntity = eventBusEntity.entity as PositionEntity
            if (positionEntity.fragmentPosition == fragmentPosition) {
                (listAdapter.data[positionEntity.position]).downLoadNum++
                listAdapter.notifyItemChanged(positionEntity.position)
            }
        }
    }

    override fun initActivityCreated() {
        initFilterViews()
        onStatusRetry()
    }

    override fun initCreate(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        val bundle = arguments
        if (bundle != null) {
            // The non-null assertion throws if no category was stored, for example when
            // newInstance was not used.
            childData = bundle.getParcelable("table_child_data")!!
            // The category id is both the examType filter and the id argument of every
            // loadPaperList call.
            findQualityBody.examType = childData.cid.toString()//试卷类别
            fragmentPosition = bundle.getInt("table_child_position")
        }
        // The filter panel starts closed; onBindViewClick opens it.
        ViewUtils.hide(mBind.selectionLayoutRootView)
    }

    override fun onViewSuccess(result: List<HomeQualityPaperInfoEntity>?) {
        // Skips results that arrive after the activity starts finishing or when the binding has no
        // swipe layout.
        if (mActivity.isFinishing) return
        if (mBind.selectionChildSwipe == null) return
        mBind.selectionChildSwipe.isRefreshing = false
        ViewUtils.show(mBind.selectionChildSwipe)
        ViewUtils.hide(mBind.selectionLayoutRootView1)
        ViewUtils.hide(mBind.selectionChildEmptyView)
        // A null result still switches to the list view but leaves the adapter data unchanged.
        if (result == null) return
        val tokenEntity = JsonUtils.toJson(result)
        // Rebuilds the result as a MutableList of HomeQualityPaperInfoEntity by passing it through
        // JsonUtils and a Gson TypeToken before setData.
        val list: MutableList<HomeQualityPaperInfoEntity> = Gson().fromJson(tokenEntity, object : TypeToken<List<HomeQualityPaperInfoEntity>>() {}.type)
        listAdapter.setData(list)
        // Scrolls to the top whenever the adapter holds at most 10 rows, which covers a fresh
        // first page.
        if (listAdapter.data.size <= 10) mBind.selectionChildRecycler.scrollToPosition(0)
        // A page with fewer than 10 rows is treated as the last. For example, 7 rows set the
        // complete state, while 10 rows leave load more on.
        if (list.size < 10) listAdapter.setLoadCompleteState()

    }

    override fun onBindViewClick() {
        // Tapping the summary bar expands the filter panel and hides the bar until a scroll shows
        // it again.
        ViewUtils.setClickListeners(mBind.selectionChildFilterTextLinear) {
            ViewUtils.show(mBind.selectionLayoutRootView)
            mBind.selectionChildFilterTextLinear.alpha = 0f
            ViewUtils.hide(mBind.selectionChildFilterTextLinear)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Mode 0 load of whatever page findQualityBody holds. It is used for the first load, for empty
     * or error retry and for every filter change.
     */
    override fun onStatusRetry() {
        mPresenter?.loadPaperList(findQualityBody, 0, childData.cid.toString())
    }

    override fun initPresenter(): SelectionPaperPresenterImpl {
        return SelectionPaperPresenterImpl(this)
    }





    /**
     * Initialized at construction, before initFilterViews binds them. Each state calls
     * updateFilterSummary whenever its selection changes.
     */
    private val yearFilter = FilterState(YearFilterSource.source()) { updateFilterSummary() }
    private val areaFilter = FilterState(AreaFilterSource.source()) { updateFilterSummary() }
    private val textbookFilter = FilterState(TextbookFilterSource.source()) { updateFilterSummary() }
    private val difficultyFilter = FilterState(DifficultyFilterSource.source()) { updateFilterSummary() }

    /**
     * Turns the four selections into request fields and summary text. An empty label means no
     * selection and clears the field: examYear and area become empty, textbookId null and
     * difficulty 0. Textbook and difficulty keys go through toInt, which throws
     * NumberFormatException on non-numeric keys.
     */
    private fun updateFilterSummary() {
        val year = yearFilter.selectedLabel()
        val area = areaFilter.selectedLabel()
        val textbook = textbookFilter.selectedLabel()
        val difficulty = difficultyFilter.selectedLabel()

        val result = StringBuffer()
        if (year.isNotEmpty()) {
            result.append(year + " · ")
            // Sends the key of the selected item, not the label shown to the user.
            findQualityBody.examYear = yearFilter.items()[yearFilter.selectedPosition()].key
        } else {
            findQualityBody.examYear = ""
        }
        if (area.isNotEmpty()) {
            result.append(area + " · ")
            findQualityBody.area = areaFilter .items()[areaFilter .selectedPosition()].key
        } else {
            findQualityBody.area = ""
        }
        if (textbook.isNotEmpty()) {
            result.append(textbook + " · ")
            findQualityBody.textbookId = textbookFilter.items()[textbookFilter.selectedPosition()].key.toInt()

        } else {
            findQualityBody.textbookId = null
        }
        if (difficulty.isNotEmpty()) {
            result.append(difficulty + " · ")
            findQualityBody.difficulty =difficultyFilter.items()[difficultyFilter.selectedPosition()].key.toInt()

        } else {
            findQualityBody.difficulty = 0
        }
        // With labels A and B the buffer holds "A · B · ". Deleting the last dot leaves "A · B  "
        // with trailing spaces, and no selection at all shows 全部.
        if (result.isEmpty()) {
            result.append("全部")
        } else {
            result.deleteCharAt(result.lastIndexOf("·"))
        }
        mBind.selectionChildFilterText.text = result.toString()
        // A filter change always restarts at page 1 before reloading.
        findQualityBody.pageIndex = 1
        onStatusRetry()
    }
}
