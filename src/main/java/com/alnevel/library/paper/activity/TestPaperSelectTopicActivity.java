/*
 * Shows a paged list of exam topics with pull-to-refresh, so the user can add topics to a
 * test-paper basket. Four filter tabs open popups, and the choices in those popups decide which
 * presenter request runs. The basket arrives as a parcelable under "topicBasketEntity"; if it is
 * missing, the screen shows an empty status and builds nothing else. Saved filter choices live in
 * basePopupList, typePopupList and provincePopupList. Each popup edits a copy, and only confirm
 * writes the popup's data back. pageIndex is shared with the presenter through getPageIndex and
 * increasePageIndex, and results arrive through showData, which appends to the list.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXAdapterListener;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.base.adapter.BaseRecyclerAdapter;
import com.alnevel.library.net.entity.definition.ExamRalroDexEntity;
import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.anim.BasketAnimUtil;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.definition.entity.popup.PopupProvinceEntity;
import topic.ui.TopicHtmlBuilder;
import com.alnevel.library.paper.listener.OnPopupClickListener;
import com.alnevel.library.paper.listener.OnTabClickListener;
import com.alnevel.library.paper.presenter.TestPaperSelectTopicPresenter;
import com.alnevel.library.paper.util.PaperDataUtil;
import com.alnevel.library.paper.view.TestPaperSelectTopicView;
import com.alnevel.library.paper.widget.ScreenPopupWindow;
import com.alnevel.library.paper.widget.ScreenTabHelper;
import mvp.BasePresenter;
import app.util.ActivityNavigator;
import com.alnevel.library.util.ListUtil;
import com.alnevel.library.widget.custom.CustomWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个试卷选题控制类
 */
public class TestPaperSelectTopicActivity extends BaseActivity implements OnXAdapterListener,
        OnXBindListener,
        OnTabClickListener,
        OnPopupClickListener,
        TestPaperSelectTopicView {

    /**
     * These labels become the filter tabs through PaperDataUtil.getTabList in initCreate.
     */
    @BindArray(R.array.paper_test_paper_select_topic_tab_array)
    String[] screenTabValues;
    @BindArray(R.array.paper_topic_type_array)
    String[] topicTypeValues;

    @BindView(R.id.text_paper_select_topic_root_view)
    FrameLayout rootView;

    @BindView(R.id.recycler_view_select_topic_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.recycler_view_select_topic_content)
    RecyclerView recyclerViewContent;

    @BindView(R.id.view_select_topic_tab_line)
    View viewTabLine;

    @BindView(R.id.tv_select_topic_num)
    AppCompatTextView tvSelectTopicNum;
    @BindView(R.id.ll_layout_select_topic)
    LinearLayout llLayoutSelectTopic;
    @BindView(R.id.tv_fill_topic_num)
    AppCompatTextView tvFillTopicNum;
    @BindView(R.id.ll_layout_fill_topic)
    LinearLayout llLayoutFillTopic;
    @BindView(R.id.tv_answer_topic_num)
    AppCompatTextView tvAnswerTopicNum;
    @BindView(R.id.ll_layout_answer_topic)
    LinearLayout llLayoutAnswerTopic;
    @BindView(R.id.tv_additional_topic_num)
    AppCompatTextView tvAdditionalTopicNum;
    @BindView(R.id.ll_layout_additional_topic)
    LinearLayout llLayoutAdditionalTopic;
    @BindView(R.id.tv_select_exam_point_num)
    AppCompatTextView tvSelectExamPointNum;
    @BindView(R.id.tv_select_topic_organize_paper)
    AppCompatTextView tvSelectTopicOrganizePaper;

    private ScreenTabHelper tabPresenter;//筛选条件tab
    private BaseRecyclerAdapter<ExamRalroDexEntity> contentAdapter;//试卷题目内容
    private ScreenPopupWindow popupWindow;

    private List<PopupEntity> basePopupList;//基本筛选条件的数据源
    /**
     * Starts from PaperDataUtil's default selection and is replaced by the popup's data only when
     * tab 1 is confirmed.
     */
    private List<PopupEntity> typePopupList = PaperDataUtil.getTopicTypeList(0);//题型筛选条件的数据源
    /**
     * Replaced by the province popup's data only when tab 2 is confirmed.
     */
    private List<PopupProvinceEntity> provincePopupList = PaperDataUtil.getProvinceList(0);//省份筛选条件的数据源
    /**
     * Set from the visibility flag in onTabClick; reset and confirm pass its negation to the tab
     * helper.
     */
    private boolean isShowPopupWindow = false;//是否正在显示popupWindow
    /**
     * 0 is the base filter, 1 topic type, 2 province and 3 grade; this value picks the request
     * method in requestTopics and the list that confirm saves.
     */
    private int currentTabPosition = 0;//当前选中的tab

    /**
     * The increment happens only through increasePageIndex.
     */
    private int pageIndex = 1;//题目动态请求的页码，确定筛选或下拉刷新时重置为1

    /**
     * Supplies the counts in the bottom bar and decides, by topic id, whether each list item is
     * already in the basket.
     */
    private TopicBasketEntity topicBasket;//题目组卷篮

    /**
     * The presenter must pass a List of ExamRalroDexEntity, since the cast is unchecked; items are
     * appended, not replacing the current ones.
     */
    @Override
    public void showData(Object value) {
        showTopics((List<ExamRalroDexEntity>) value);
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void onXBind(XViewHolder holder, int position, Object o) {
        // The adapter hands each row's item as Object, so it is cast to the topic type here.
        bindTopicItem(holder, position, (ExamRalroDexEntity) o);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // bundle must carry the basket; otherwise the method returns before the tabs, the list
        // adapter or the first load are set up.
        if (bundle == null || bundle.getParcelable("topicBasketEntity") == null) {
            showStatusLayout("StatusLayout:Empty");
            return;
        }
        topicBasket = bundle.getParcelable("topicBasketEntity");
        if (topicBasket == null) {
            return;
        }
        //基本筛选条件的默认选中状态
        basePopupList = PaperDataUtil.getBaseList(topicBasket.getPaperType(), 0);
        //显示tab
        recyclerViewTab.addItemDecoration(new DividerItemDecoration(recyclerViewTab.getContext(), DividerItemDecoration.VERTICAL));
        // This activity is the tab click listener, so tab taps arrive in onTabClick.
        tabPresenter = new ScreenTabHelper(ActivityNavigator.getContext())
                .bind(recyclerViewTab, PaperDataUtil.getTabList(screenTabValues), this);
        //显示组卷篮内的题目数量
        showBasketCounts(topicBasket);
        //显示选题列表
        initContentList();
        //初始化加载数据
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_test_paper_select_topic;
    }

    @Override
    protected void initTitleBar() {
        titleBar.getRightIv().setVisibility(View.VISIBLE);
        titleBar.getRightIv().setImageDrawable(ActivityNavigator.getDrawable(R.drawable.paper_ic_search));
        titleBar.setCenterTvText(R.string.paper_test_paper_select_topic);
    }

    /**
     * 初始加载数据
     */
    @Override
    protected void loadData() {
        // No popup exists before the first tab tap, so the first load asks for base topics with an
        // empty filter list and loadType 0; after that, the current tab and its popup data decide
        // the request.
        if (popupWindow == null) {
            ((TestPaperSelectTopicPresenter) presenter).requestBaseTopics(pageIndex, 0, new ArrayList<PopupEntity>());
        } else {
            requestTopics(currentTabPosition, pageIndex, 0);
        }
    }

    /**
     * 展示题目列表
     */
    public void showTopics(List<ExamRalroDexEntity> entityList) {
        // Appending lets load-more pages add to the list; a refresh empties the list first in
        // hideRefresh.
        contentAdapter.addAll(entityList);
    }

    /**
     * 显示组卷篮内的题目数量
     */
    private void showBasketCounts(TopicBasketEntity basket) {
        // Each count is the size of one basket list; for example, a basket holding 3 choice topics
        // shows "3" in tvSelectTopicNum.
        tvFillTopicNum.setText(String.valueOf(basket.getCompletionTopics().size()));
        tvSelectTopicNum.setText(String.valueOf(basket.getChoiceTopics().size()));
        tvAnswerTopicNum.setText(String.valueOf(basket.getAnswerTopics().size()));
        tvAdditionalTopicNum.setText(String.valueOf(basket.getChooseToDoTopics().size()));
        tvSelectExamPointNum.setText(String.valueOf(basket.getMethods().size()));
        tvSelectTopicOrganizePaper.setText(ActivityNavigator.getString(R.string.paper_preview_test_paper));
    }

    /**
     * 初始化内容列表
     */
    private void initContentList() {
        // This must run before loadData, because showTopics and the refresh callbacks all use
        // contentAdapter.
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getContext()));
        recyclerViewContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 绑定适配器
        contentAdapter = (BaseRecyclerAdapter) new BaseRecyclerAdapter<ExamRalroDexEntity>()
                .addRecyclerView(recyclerViewContent)
                .setPullRefreshEnabled(true)
                .setLoadingMoreEnabled(true)
                .setXAdapterListener(this)
                .setLayoutId(R.layout.paper_item_test_paper_select_topic)
                .onXBind(this);
        // The adapter was built with pull refresh and load more turned on, so onXRefresh and
        // onXLoadMore are called on this activity.
        recyclerViewContent.setAdapter(contentAdapter);
    }

    /**
     * 设置选题列表的item数据
     */
    public void bindTopicItem(XViewHolder holder, int position, ExamRalroDexEntity entity) {
        //题目内容
        CustomWebView webView = holder.getView(R.id.item_web_view);
        // Rows are recycled, so the web view is cleared before the new topic's HTML loads;
        // otherwise the last topic could stay visible.
        webView.clear();
        webView.loadHtml(TopicHtmlBuilder.buildExamRalroDexHtml(entity, false));
        //下面的分析
        holder.setText(R.id.item_tv_select_topic_total_num, String.format(ActivityNavigator.getString(R.string.paper_test_paper_total_use_num), entity.getAnalysis().getTotalUseNum()));
        // Both use counts come from entity.getAnalysis() and are formatted into the string
        // resources.
        holder.setText(R.id.item_tv_select_topic_school_num, String.format(ActivityNavigator.getString(R.string.paper_test_paper_school_use_num), entity.getAnalysis().getSchoolUseNum()));
        //各种点击事件
        AppCompatTextView tvCollection = holder.getView(R.id.item_tv_select_topic_collection);
        AppCompatTextView tvOrganize = holder.getView(R.id.item_tv_select_topic_organize_paper);
        AppCompatImageView ivCollection = holder.getView(R.id.item_iv_select_topic_collection);
        // The row position is passed on so onCollectResult can update the same item when the
        // presenter answers.
        holder.getView(R.id.item_ll_layout_select_topic_collection).setOnClickListener(view -> toggleCollect(entity, ivCollection, position, view));
        // Read at bind time, so a row shows the basket state from its last bind.
        final boolean isOrganize = PaperDataUtil.isInBasket(topicBasket, entity.getTopicId());//是否已在组卷篮中
        tvOrganize.setOnClickListener(view -> markOrganizeSelected(isOrganize, tvOrganize, view));
        //Status
        ivCollection.setSelected(entity.getCollect() != 0);
        tvCollection.setText(getCollectLabel(entity.getCollect()));
        tvOrganize.setText(getOrganizeLabel(isOrganize));
    }

    /**
     * 数据收藏操作
     */
    private void toggleCollect(ExamRalroDexEntity entity, AppCompatImageView imageView, int position, View view) {
        // A collect value of 0 sends a collect request; any other value sends a cancel request,
        // both keyed by topic id and row position.
        if (entity.getCollect() == 0) {
            ((TestPaperSelectTopicPresenter) presenter).collectTopic(imageView, entity.getTopicId(), position);
        } else {
            ((TestPaperSelectTopicPresenter) presenter).cancelCollectTopic(imageView, entity.getTopicId(), position);
        }
    }

    /**
     * 标记组卷数据
     */
    private static void markOrganizeSelected(boolean isOrganize, AppCompatTextView textView, View view) {
        // Marks the button as selected and puts the add-paper drawable on its left side.
        textView.setSelected(true);
        textView.setCompoundDrawables(ActivityNavigator.getDrawable(R.drawable.paper_ic_add_paper), null, null, null);
    }

    // --------------popup window筛选条件点击事件代理 start --------------

    @Override
    public void onTabClick(boolean visibility, int tab) {
        // Any open popup is dismissed and dropped before the new one is built, so only one popup
        // exists at a time.
        isShowPopupWindow = visibility;
        currentTabPosition = tab;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        //筛选条件展示的view
        switch (tab) {
            case 0:
            case 1:
                // Tabs 0 and 1 share the default item layout. They get a copy of their saved list,
                // so unconfirmed edits leave basePopupList and typePopupList unchanged.
                final int position = tab == 0 ? 0 : 1;
                popupWindow = new ScreenPopupWindow(this, position, R.layout.paper_item_popup_default, false, this);
                popupWindow.show(ListUtil.copy(tab == 0 ? basePopupList : typePopupList), viewTabLine);
                break;
            case 2:
                // The province and grade popups pass layout 0 and true. The grade list comes fresh
                // from PaperDataUtil each time, because no grade selection is saved.
                popupWindow = new ScreenPopupWindow(this, 2, 0, true, this);
                popupWindow.show(ListUtil.copy(provincePopupList), viewTabLine);
                break;
            case 3:
                popupWindow = new ScreenPopupWindow(this, 3, 0, true, this);
                popupWindow.show(ListUtil.copy(PaperDataUtil.getGradeList()), viewTabLine);
                break;
        }
        //不显示时关闭popupWindow
        if (!visibility && popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onPopupItemBind(XViewHolder holder, int position, PopupEntity entity, int tabPosition) {
        // Each row copies its checked state onto both the text and the checkbox icon.
        AppCompatTextView textView = holder.getView(R.id.item_popup_view_default_tv_content);
        AppCompatImageView imageView = holder.getView(R.id.item_popup_view_default_iv_checkbox);
        textView.setText(entity.getContent());
        textView.setSelected(entity.isChecked());
        imageView.setSelected(entity.isChecked());
        holder.itemView.setOnClickListener(view -> onPopupItemChecked(position, textView, imageView, view));
    }

    private void onPopupItemChecked(int position, AppCompatTextView textView, AppCompatImageView imageView, View view) {
        // On tab 0 only one row may be checked; for example, tapping row 2 of 4 clears rows 0, 1
        // and 3, then the whole list re-binds.
        if (currentTabPosition == 0) {//基本条件，是单选按钮
            for (int i = 0; i < popupWindow.getDefaultAdapter().getData().size(); i++) {
                popupWindow.getDefaultAdapter().getData().get(i).setChecked(i == position);
            }
            popupWindow.getDefaultAdapter().notifyDataSetChanged();
        } else {
            // On the other tabs, a tap flips the row; the new state is the inverse of the text's
            // selected state and is written to both views and to the entity without a notify.
            final boolean isSelected = !textView.isSelected();
            textView.setSelected(isSelected);
            imageView.setSelected(isSelected);
            popupWindow.getDefaultAdapter().getData().get(position).setChecked(isSelected);
        }
    }

    /**
     * 重置
     */
    @Override
    public void onPopupReset(int tabPosition) {
        // Only the tab state changes and the popup closes; the saved filter lists are not touched.
        tabPresenter.updateTab(!isShowPopupWindow, currentTabPosition);
        popupWindow.dismiss();
    }

    /**
     * 确定
     */
    @Override
    public void onPopupConfirm(int tabPosition) {
        // Tab 3 has no saved list, so grade choices live only in the open popup.
        if (popupWindow == null) return;
        switch (currentTabPosition) {
            case 0:
                basePopupList = popupWindow.getDefaultAdapter().getData();
                break;
            case 1:
                typePopupList = popupWindow.getDefaultAdapter().getData();
                break;
            case 2:
                provincePopupList = popupWindow.getProvinceAdapter().getData();
                break;
        }
        final int position = currentTabPosition;
        // Confirming a filter always restarts at page 1 with loadType 0.
        pageIndex = 1;
        requestTopics(position, 1, 0);
        tabPresenter.updateTab(!isShowPopupWindow, position);
        popupWindow.dismiss();
    }

    // --------------popup window筛选条件点击事件代理 end --------------


    // --------------点击事件 start --------------

    @OnClick(R.id.tv_select_topic_organize_paper)
    public void onViewClick(View v) {
        // The organize-paper button is the only view bound to this handler, and it opens
        // CustomOrganizePaperActivity.
        if (v.getId() == R.id.tv_select_topic_organize_paper) {
            ActivityNavigator.startActivity(CustomOrganizePaperActivity.class);
        }
    }

    // --------------点击事件 end --------------


    // --------------自定义的一些回调方法 start --------------

    /**
     * 选题列表的数据收藏后的操作
     *
     * @param collect  收藏状态，1为已收藏
     * @param view     数据收藏的整个view
     * @param position item的下标
     */
    @Override
    public void onCollectResult(View view, int collect, int position) {
        // Only a new collect value of 1 plays the basket animation, starting from the tapped view
        // and flying to tvAdditionalTopicNum; the item's collect value is then saved and the whole
        // list re-binds.
        if (collect == 1) {
            BasketAnimUtil.startAnim(this, rootView, recyclerViewContent, view, tvAdditionalTopicNum, position);
        }
        contentAdapter.getData().get(position).setCollect(collect);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新请求数据
     */
    @Override
    public void onXRefresh() {
        // Pull refresh restarts at page 1 with loadType 1.
        pageIndex = 1;
        requestTopics(currentTabPosition, pageIndex, 1);
    }

    /**
     * 上拉加载更多请求数据
     */
    @Override
    public void onXLoadMore() {
        // Load more requests the current pageIndex with loadType 2; this method does not advance
        // the page.
        requestTopics(currentTabPosition, pageIndex, 2);
    }

    /**
     * 隐藏下拉刷新的控件
     */
    @Override
    public void hideRefresh() {
        // Emptying the adapter here means the refreshed first page, appended by showData, replaces
        // the old rows.
        contentAdapter.setRefreshState(com.xadapter.widget.XRefreshView.SUCCESS);
        contentAdapter.removeAll();
    }

    /**
     * 隐藏适配器上拉加载更多
     */
    @Override
    public void hideLoadMore(int loadMore) {
        // Same setter as showLoadMore; the state passed in decides what the footer shows.
        contentAdapter.setLoadMoreState(loadMore);
    }

    /**
     * 让适配器始终显示上拉加载更多
     */
    @Override
    public void showLoadMore(int loadMore) {
        contentAdapter.setLoadMoreState(loadMore);
    }

    /**
     * 适配器加载更多： 加载失败
     */
    @Override
    public void loadMoreError() {
        // Sets the load-more footer to its error state.
        contentAdapter.setLoadMoreState(com.xadapter.widget.XLoadMoreView.ERROR);
    }

    /**
     * 设置pageIndex
     */
    @Override
    public void increasePageIndex() {
        pageIndex++;
    }

    /**
     * 获取pageIndex
     */
    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 动态请求选题列表内容
     *
     * @param currentTabPosition 当前选中的tab
     * @param pageIndex          请求的页码
     * @param loadType           0：加载第一页，1：下拉刷新第一页，2：加载下一页
     */
    private void requestTopics(int currentTabPosition, int pageIndex, int loadType) {
        // 尚未打开过筛选条件时按默认条件请求
        if (popupWindow == null) {
            ((TestPaperSelectTopicPresenter) presenter).requestBaseTopics(pageIndex, loadType, new ArrayList<PopupEntity>());
            // Without a popup there are no filter choices, so every load type falls back to base
            // topics with an empty list.
            return;
        }
        // The request reads the live popup's adapter data, not the saved lists, so unconfirmed
        // choices in an open popup also apply.
        switch (currentTabPosition) {
            case 0:
                ((TestPaperSelectTopicPresenter) presenter).requestBaseTopics(pageIndex, loadType, popupWindow.getDefaultAdapter().getData());
                break;
            case 1:
                ((TestPaperSelectTopicPresenter) presenter).requestTypeTopics(pageIndex, loadType, popupWindow.getDefaultAdapter().getData());
                break;
            case 2:
                ((TestPaperSelectTopicPresenter) presenter).requestProvinceTopics(pageIndex, loadType, popupWindow.getProvinceAdapter().getData());
                break;
            // Tab 3, and any other value, requests grade topics.
            default:
                ((TestPaperSelectTopicPresenter) presenter).requestGradeTopics(pageIndex, loadType, popupWindow.getGradeAdapter().getData());
                break;
        }
    }

    /**
     * 获取收藏字段的显示字符串
     *
     * @param isCollection 是否已经被收藏过
     * @return 返回需要显示的字符串
     */
    private String getCollectLabel(int isCollection) {
        // Only a value of exactly 1 gets the collected label.
        return isCollection == 1 ? ActivityNavigator.getString(R.string.paper_test_paper_collection_true) : ActivityNavigator.getString(R.string.paper_test_paper_collection_false);
    }

    /**
     * 获取组卷字段显示的字符串
     *
     * @param isOrganize 是否已在组卷篮中
     * @return 返回需要显示的字符串
     */
    private String getOrganizeLabel(boolean isOrganize) {
        // Topics already in the basket get the paper_test_paper_add label; others get the organize
        // button label.
        return isOrganize ? ActivityNavigator.getString(R.string.paper_test_paper_add) : ActivityNavigator.getString(R.string.paper_organize_paper_btn);
    }

    // --------------自定义的一些回调方法 end --------------

    protected TestPaperSelectTopicPresenter createPresenter() {
        // The presenter receives this activity as its view; initPresenter returns it for
        // BaseActivity to hold.
        return new TestPaperSelectTopicPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // tabPresenter is null when initCreate returned early for a missing basket.
        if (tabPresenter != null) {
            tabPresenter.release();
        }
        super.onDestroy();
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }
}
