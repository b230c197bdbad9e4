/*
 * Shows one category's papers as a paged list with a filter header built from grades, textbooks
 * and the category's own tags. newInstance packs the inputs into arguments. initCreate turns them
 * into filter groups held by one shared filterAdapter, and initActivityCreated then wires the list
 * and makes the first request. The presenter reports back through onViewSuccess, showEmptyView and
 * the paging callbacks. queryBody is the single query state shared by the refresh, retry,
 * load-more and filter paths, and its pageIndex decides whether results replace or extend the
 * rows.
 */
package paper.selection.child

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnevel.library.bridge.core.kotlin.KtLazyFragment
import com.alnevel.library.net.body.selction.FindQualityHomeNewBody
import com.alnevel.library.net.body.selction.FindQualityTagBody
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.home.HomeQualitySubjectPaperInfoEntity
import com.alnevel.library.net.entity.paper.PaperGradeEntity
import com.alnevel.library.net.entity.paper.PaperNewCategoryEntity
import com.alnevel.library.net.entity.paper.PaperTagsEntity
import com.alnevel.library.net.entity.paper.PaperTextbookEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SelectionFragmentChildNewBinding
import com.alnevel.library.paper.selection.activity.SelectionNewPaperActivity
import com.alnevel.library.paper.selection.activity.SelectionSubjectTopicsDetailsActivity
import com.alnevel.library.paper.selection.entity.SelectionTopFilterEntity
import com.alnevel.library.paper.selection.impl.SelectionSubjectPaperPresenterImpl
import com.alnevel.library.paper.subject.entity.SubjectKeyValueEntity
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import org.greenrobot.eventbus.Subscribe
import app.shared.getSubjectId
import ui.ext.ViewUtils
import app.util.AppUtils
import app.util.JsonUtils
import app.util.NumberUtils
import app.screen.ScreenUtils
import app.widget.LoadMoreAdapter
import decoration.SpaceItemDecoration
import app.filter.SelectionTopFilterAdapter
import listener.ClickBindable
import com.xadapter.widget.XLoadMoreView
import paper.home.SelectionSubjectPaperView

/**
 * Serves as the SelectionSubjectPaperView that the presenter reports to; initPresenter builds the
 * presenter with this fragment as its view.
 */
class SelectionChildFragment2 : KtLazyFragment<
        SelectionSubjectPaperPresenterImpl,
        List<HomeQualitySubjectPaperInfoEntity>,
        SelectionFragmentChildNewBinding
        >(),
    SelectionSubjectPaperView {

    // Assigned only in setupRecycler, so the load callbacks below that touch it must not run
    // before initActivityCreated has called setupRecycler.
    lateinit var listAdapter: LoadMoreAdapter<HomeQualitySubjectPaperInfoEntity>

    // Passed unchanged to the detail screen together with the clicked row's position.
    private var childPosition = 0

    //选题年级
    private var gradeList: ArrayList<PaperGradeEntity> = ArrayList()

    //选题教材
    private var textbookList: ArrayList<PaperTextbookEntity> = ArrayList()

    //选题tab对应的类目
    private var childData: PaperNewCategoryEntity = PaperNewCategoryEntity()

    //试卷数据查询条件
    private var queryBody: FindQualityHomeNewBody = FindQualityHomeNewBody()

    //所有筛选条件集合(主要是加载对应的tab中的试卷标签数据，比如难度等等, UI实现逻辑就是先把每一个tab的对应的数据拼装好，在根据对应的集合加载到UI中)
    private var filterList: ArrayList<SelectionTopFilterEntity> = ArrayList()

    //所有筛选条件的Adapter，主要用户加载所有的筛选条件
    private val filterAdapter = SelectionTopFilterAdapter(ArrayList()) { tagType, item ->
        applyFilter(tagType, item)
    }

    // The argument keys written here must match the ones initCreate reads back, and the grade and
    // textbook keys also serve as filter group tag types.
    companion object {
        /**
         * instance the fragment
         */
        fun newInstance(
            grades: ArrayList<PaperGradeEntity>,
            textbooks: ArrayList<PaperTextbookEntity>,
            data: PaperNewCategoryEntity,
            position: Int
        ): SelectionChildFragment2 {
            val childFragment: SelectionChildFragment2 = SelectionChildFragment2()
            val arguments: Bundle = Bundle()
            // The same string is reused as the tagType of the grade filter group, which
            // applyFilter compares against.
            arguments.putParcelableArrayList("table_grades", grades)
            arguments.putParcelableArrayList("table_text_books", textbooks)
            arguments.putParcelable("table_child_data", data)
            arguments.putInt("table_child_position", position)
            childFragment.setArguments(arguments)
            return childFragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.selection_fragment_child_new
    }

    // Each filter group built here starts with a selected "全部" entry. For grades and textbooks its
    // key is empty; for tags its key is the field name. For example, two grades give a group of
    // three entries, with "全部" first.
    override fun initCreate(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val bundle: Bundle? = getArguments()
        if (bundle != null) {
            gradeList = bundle.getParcelableArrayList<PaperGradeEntity>("table_grades") ?: ArrayList()
            textbookList =
                bundle.getParcelableArrayList<PaperTextbookEntity>("table_text_books") ?: ArrayList()
            childData =
                bundle.getParcelable<PaperNewCategoryEntity>("table_child_data")
                    ?: PaperNewCategoryEntity()
            // Only the item and subject are fixed here; the grade, textbook, tag and page fields
            // are set later by applyFilter and the paging callbacks.
            queryBody.itemId = childData.itemId
            queryBody.subjectId = getSubjectId()
            childPosition = bundle.getInt("table_child_position")
        }
        if (gradeList.isNotEmpty()) {
            val list: java.util.ArrayList<SubjectKeyValueEntity> =
                java.util.ArrayList<SubjectKeyValueEntity>()
            list.add(
                SubjectKeyValueEntity(
                    "table_grades",
                    "",
                    "全部",
                    true
                )
            )
            for (gradeEntity: PaperGradeEntity in gradeList) {
                list.add(
                    SubjectKeyValueEntity(
                        "table_grades",
                        gradeEntity.gradeId.toString(),
                        gradeEntity.gradeName
                    )
                )
            }
            filterList.add(SelectionTopFilterEntity("table_grades", list))
        }
        if (textbookList.isNotEmpty()) {
            val list: java.util.ArrayList<SubjectKeyValueEntity> =
                java.util.ArrayList<SubjectKeyValueEntity>()
            list.add(
                SubjectKeyValueEntity(
                    "table_text_books",
                    "",
                    "全部",
                    true
                )
            )
            for (textbookEntity: PaperTextbookEntity in textbookList) {
                list.add(
                    SubjectKeyValueEntity(
                        "table_text_books",
                        textbookEntity.textbookId.toString(),
                        textbookEntity.textbookName
                    )
                )
            }
            filterList.add(SelectionTopFilterEntity("table_text_books", list))
        }
        if (!childData.tags.isNullOrEmpty()) {
            for (tagEntity: PaperTagsEntity in childData.tags) {
                val list: java.util.ArrayList<SubjectKeyValueEntity> =
                    java.util.ArrayList<SubjectKeyValueEntity>()
                list.add(
                    SubjectKeyValueEntity(
                        tagEntity.fieldName, tagEntity.fieldName,
                        "全部", true
                    )
                )
                // A tag with null or empty options gets no group at all, because the continue
                // skips the filterList.add below even though "全部" was already put in its local
                // list.
                if (tagEntity.options.isNullOrEmpty()) continue
                for (optionEntity: PaperTagsEntity.PaperOptionsEntity in tagEntity.options) {
                    list.add(
                        SubjectKeyValueEntity(
                            tagEntity.fieldName, optionEntity.id,
                            optionEntity.name
                        )
                    )
                }
                filterList.add(SelectionTopFilterEntity(tagEntity.fieldName, list))
            }
        }
        // applyFilter later iterates these same groups through filterAdapter.data to read their
        // selection state.
        filterAdapter.setList(filterList)
        // The full filter panel starts hidden; onBindViewClick shows it.
        ViewUtils.gone(mBind.selectionLayoutRootView)
    }

    /**
     * set up the recyclerview adapter and subView
     */
    fun setupRecycler() {
        // One filterAdapter instance backs three RecyclerViews: the two in the layout and the
        // header one inflated below. A single notifyDataSetChanged therefore redraws every copy of
        // the filters.
        RecyclerViewUtils.setupAdapter(mBind.selectionLayoutTopFilter1, filterAdapter)
        RecyclerViewUtils.setupAdapter(mBind.selectionLayoutTopFilter, filterAdapter)
        val configView: View =
            LayoutInflater.from(getContext()).inflate(R.layout.selection_layout_filter_new, null)
        val topFilter: RecyclerView = configView.findViewById<RecyclerView>(R.id.selectionLayoutFilterHead)
        RecyclerViewUtils.setupAdapter(topFilter, filterAdapter)
        // refresh the paper item data
        mBind.selectionChildSwipe.setOnRefreshListener {
            queryBody.pageIndex = 1
            mPresenter?.loadPaperList(queryBody, 1, childData.itemId)
        }

        listAdapter = LoadMoreAdapter<HomeQualitySubjectPaperInfoEntity>()
            // load more the paper item data
            .setRetryListener { mPresenter?.loadPaperList(queryBody, 2, childData.itemId) }
            .bindRecyclerView(mBind.selectionChildRecycler)
            .setPullRefreshEnabled(false)
            .setLoadMoreEnabled(true)
            .setClickBindable(object : ClickBindable {
                override fun onRetryClick() {
                    mPresenter?.loadPaperList(queryBody, 2, childData.itemId)
                }

                override fun onEndClick() {
                }
            })
            .setItemLayout((R.layout.selection_item_child))
            .setOnBind { holder, position, entity ->
                holder.setText(
                    R.id.selection_item_child_title,
                    entity.paperName
                )
                holder.setText(
                    R.id.selection_item_child_date,
                    entity.publishTime
                )
                holder.setText(
                    R.id.selection_item_child_topic_number,
                    "共" + entity.ralroDexCount + "题"
                )
                holder.setText(
                    R.id.selection_item_child_read_count,
                    "使用" + entity.useNum + "次"
                )
                holder.setText(
                    R.id.selection_item_child_download_count,
                    "下载" + entity.downLoadNum + "次"
                )
                // The click reads the row at the position captured when the row was bound. The
                // cast requires the host activity to be a SelectionNewPaperActivity, otherwise
                // Kotlin throws a ClassCastException.
                holder.getView<View>(R.id.selection_item_root).setOnClickListener {
                    SelectionSubjectTopicsDetailsActivity.launch(
                        listAdapter.data[position].paperLibId,
                        position,
                        childPosition,
                        (mActivity as SelectionNewPaperActivity).getChildOperation()
                    )
                }
            } as LoadMoreAdapter<HomeQualitySubjectPaperInfoEntity>

        mBind.selectionChildRecycler.setLayoutManager(LinearLayoutManager(mActivity))
        mBind.selectionChildRecycler.setHasFixedSize(true)
        // Added as a list header, so it scrolls away with the papers; the scroll listener measures
        // its height.
        mBind.selectionChildRecycler.addHeaderView(configView)
        mBind.selectionChildRecycler.setAdapter(listAdapter)
        mBind.selectionChildRecycler.addItemDecoration(
            SpaceItemDecoration(
                0,
                ScreenUtils.dp2px(mActivity, 8.0f), false
            )
        )
        // The compact filter bar fades in as the header scrolls off. distanceY estimates the
        // scrolled distance as the first visible item's height times its index minus its top; at
        // index 0 that is simply how far the header has moved up.
        mBind.selectionChildRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any scroll closes the full filter panel opened from the compact bar.
                ViewUtils.gone(mBind.selectionLayoutRootView)
                val layoutManager: RecyclerView.LayoutManager? =
                    mBind.selectionChildRecycler.getLayoutManager()
                val firstVisibleItemPosition: Int =
                    (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val findViewByPosition: android.view.View? =
                    layoutManager.findViewByPosition(firstVisibleItemPosition)
                // The !! throws if the layout manager cannot find a view for the first visible
                // position.
                val distanceY: Int = findViewByPosition!!.height * firstVisibleItemPosition - findViewByPosition.top
                val headTitleHeight: Int = configView.height
                val topHeight: Int = mBind.selectionChildFilterTextLinear.height
                // Worked example with a 300px header and a 60px bar: a distance of 270 lies in
                // 240..300, giving alpha (270-240)/60 = 0.5. A distance of 100 is below 240, so
                // the bar is hidden. Past the header, or at any later index, the bar is fully
                // shown.
                if (distanceY >= headTitleHeight - topHeight && distanceY <= headTitleHeight && firstVisibleItemPosition == 0) {
                    val alpha: Float = (distanceY - (headTitleHeight - topHeight)).toFloat() / topHeight
                    mBind.selectionChildFilterTextLinear.setAlpha(alpha)
                    ViewUtils.visible(mBind.selectionChildFilterTextLinear)
                } else if (distanceY < headTitleHeight - topHeight && firstVisibleItemPosition == 0) {
                    mBind.selectionChildFilterTextLinear.setAlpha(0f)
                    ViewUtils.gone(mBind.selectionChildFilterTextLinear)
                } else {
                    mBind.selectionChildFilterTextLinear.setAlpha(1f)
                    ViewUtils.visible(mBind.selectionChildFilterTextLinear)
                }
            }
        })
    }

    // Tapping the compact bar swaps it for the full panel; the next scroll hides the panel again.
    override fun onBindViewClick() {
        ViewUtils.setOnClick(mBind.selectionChildFilterTextLinear) {
            ViewUtils.visible(mBind.selectionLayoutRootView)
            mBind.selectionChildFilterTextLinear.setAlpha(0f)
            ViewUtils.gone(mBind.selectionChildFilterTextLinear)
        }
    }

    protected override fun initPresenter(): SelectionSubjectPaperPresenterImpl {
        return SelectionSubjectPaperPresenterImpl(this)
    }

    // setupRecycler must run first because the load triggered by onStatusRetry reports back
    // through listAdapter.
    protected override fun initActivityCreated() {
        setupRecycler()
        onStatusRetry()
    }

    // Sends the current queryBody unchanged with code 0 and does not reset pageIndex itself.
    // applyFilter resets the page before calling this, but the empty-view click does not.
    protected override fun onStatusRetry() {
        mPresenter?.loadPaperList(queryBody, 0, childData.itemId)
    }

    // A type of 0 shows the empty image and any other type shows the error image. The list and
    // full panel are hidden and the separate root container is shown, which onViewSuccess
    // reverses.
    override fun showEmptyView(type: Int) {
        if (isShowProgress()) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        ViewUtils.visible(mBind.selectionChildEmptyView)
        mBind.selectionChildEmptyView.setImageDrawable(
            AppUtils.getDrawable(
                if (type == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error
            )
        )
        // click to reload the list
        mBind.selectionChildEmptyView.setOnClickListener {
            onStatusRetry()
        }
        ViewUtils.gone(mBind.selectionChildSwipe)
        ViewUtils.visible(mBind.selectionLayoutRootView1)
        ViewUtils.gone(mBind.selectionLayoutRootView)
        mBind.selectionChildSwipe.setRefreshing(false)
    }

    // This callback and the three after it pass the presenter's result to listAdapter. All of them
    // except onLoading also stop the pull spinner.
    override fun onLoadResult(method: Int) {
        listAdapter.setLoadResult(method)
        mBind.selectionChildSwipe.setRefreshing(false)
    }

    override fun onLoading() {
        listAdapter.setLoadMoreState(XLoadMoreView.LOAD)
    }

    override fun onLoadComplete() {
        listAdapter.setLoadCompleteState()
        mBind.selectionChildSwipe.setRefreshing(false)
    }

    override fun onRefreshResult(method: Int) {
        listAdapter.setRefreshResult(method)
        mBind.selectionChildSwipe.setRefreshing(false)
    }

    // The presenter reads and advances the page through this getter and nextPage; onViewSuccess
    // compares pageIndex to 1 to choose between replacing and appending.
    override fun getPageIndex(): Int {
        return queryBody.pageIndex
    }

    // Only increments; each return to page 1 comes from the refresh listener or applyFilter.
    override fun nextPage() {
        queryBody.pageIndex++
    }

    /**
     * handle the filter value
     */
    private fun applyFilter(filterKey: String, subjectKeyValueEntity: SubjectKeyValueEntity) {
        val textBuilder: java.lang.StringBuffer = java.lang.StringBuffer()
        if ("table_grades" == filterKey) {
            val gradeValues: java.util.ArrayList<kotlin.Int> = java.util.ArrayList<kotlin.Int>()
            // NumberUtils.parseInt turns the entry key into the id sent in the query.
            if (!TextUtils.isEmpty(subjectKeyValueEntity.key)) gradeValues.add(
                NumberUtils.parseInt(subjectKeyValueEntity.key)
            )
            textBuilder.append(subjectKeyValueEntity.value + " · ")
            //update the query parameter
            queryBody.grade = gradeValues
        } else if ("table_text_books" == filterKey) {
            val textbookValues: java.util.ArrayList<kotlin.Int> = java.util.ArrayList<kotlin.Int>()
            if (!TextUtils.isEmpty(subjectKeyValueEntity.key)) textbookValues.add(
                NumberUtils.parseInt(subjectKeyValueEntity.key)
            )
            textBuilder.append(subjectKeyValueEntity.value + " · ")
            queryBody.textbookId = textbookValues
        } else {
            val tagQueryList: java.util.ArrayList<FindQualityTagBody> =
                java.util.ArrayList<FindQualityTagBody>()
            // The grade and textbook groups are skipped because their values live in their own
            // queryBody fields, not in tags.
            for (tagEntity: SelectionTopFilterEntity in filterAdapter.data) {
                if (ResourceUtils.isEqual(
                        tagEntity.tagType,
                        "table_grades"
                    ) || ResourceUtils.isEqual(
                        tagEntity.tagType,
                        "table_text_books"
                    )
                ) continue
                val list: java.util.ArrayList<kotlin.Int> = java.util.ArrayList<kotlin.Int>()
                for (item: SubjectKeyValueEntity in tagEntity.tagFilterList) {
                    // Selected "全部" entries are ignored, so a group whose only selection is "全部"
                    // adds nothing.
                    if (item.isSelect && !ResourceUtils.isEqual(
                            item.value,
                            "全部"
                        )
                    ) {
                        list.add(NumberUtils.parseInt(item.key))
                        textBuilder.append(item.value + " · ")
                    }
                }
                // Groups with no selected options are left out, so an empty tags list means no tag
                // constraints.
                if (list.isNotEmpty()) tagQueryList.add(
                    FindQualityTagBody(
                        tagEntity.tagType,
                        list
                    )
                )
            }
            //update the query data
            queryBody.tags = tagQueryList
        }
        //set filter default value
        if (textBuilder.length == 0) {
            textBuilder.append("全部")
        } else {
            // Only the last "·" is removed, so its surrounding spaces stay: "A · " becomes "A  ".
            textBuilder.deleteCharAt(textBuilder.lastIndexOf("·"))
        }
        mBind.selectionChildFilterText.setText(textBuilder.toString())

        //refresh the paper list data
        queryBody.pageIndex = 1
        onStatusRetry()
    }

    // Results are ignored once the activity is finishing or the swipe view is gone.
    override fun onViewSuccess(paperList: List<HomeQualitySubjectPaperInfoEntity>?) {
        if (mActivity.isFinishing) {
            return
        }
        if (null == mBind.selectionChildSwipe) {
            return
        }
        mBind.selectionChildSwipe.setRefreshing(false)
        ViewUtils.visible(mBind.selectionChildSwipe)
        ViewUtils.gone(mBind.selectionLayoutRootView1)
        ViewUtils.gone(mBind.selectionChildEmptyView)
        if (null != paperList) {
            // Round-trips the list through JSON with Gson, producing new entity objects of the
            // same type for the adapter.
            val paperInfoList: List<HomeQualitySubjectPaperInfoEntity> =
                Gson().fromJson(
                    JsonUtils.toJson(paperList),
                    object : TypeToken<List<HomeQualitySubjectPaperInfoEntity>>() {}.type
                )
            // A first page (a filter, a pull or the first load; pageIndex not yet moved on) replaces
            // the rows; a further page is appended.
            if (queryBody.pageIndex == 1) listAdapter.setData(paperInfoList) else listAdapter.addData(paperInfoList)
            // With at most 10 rows, which is typically the first page of a new query, the list
            // jumps back to the top.
            if (listAdapter.data.size <= 10) {
                mBind.selectionChildRecycler.scrollToPosition(0)
            }
            // A page shorter than 10 rows, for example 7, marks the end so load-more stops asking.
            if (paperInfoList.size < 10) {
                listAdapter.setLoadCompleteState()
            }
        }
        // Redraws the filter lists in all three RecyclerViews so they show the current selection
        // state.
        filterAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun infoChange(bus: EventBusEntity) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
