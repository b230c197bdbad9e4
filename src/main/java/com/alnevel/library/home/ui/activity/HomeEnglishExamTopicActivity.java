/*
 * Lists English exam papers for one subject, with year and province filters, paging, and read and
 * download counts that are updated when the detail screen returns. initCreate sets a title
 * containing the current year, builds the filter tab row, reads subjectId, creates the request
 * body and the load-more adapter, and starts a load in mode 0. Refresh loads in mode 1 from page
 * 1, and load-more loads in mode 2 with pageIndex. Each filter choice is saved as JSON in
 * preferences for its tab, written into the body, and followed by a reload from page 1. Results
 * are shown through onViewSuccess, or through setViewState for the empty or error image.
 */
package com.alnevel.library.home.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomePopupEntity;
import com.alnevel.library.home.impl.HomeEnglishTestPaperPresenterImpl;
import com.alnevel.library.home.widget.HomePopupWindow;
import com.alnevel.library.home.widget.HomeRecyclerTabLayout;
import com.alnevel.library.net.body.home.FineQualityTopicBody;
import com.alnevel.library.net.entity.home.HomeEnglishPaperSearchEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonUtils;
import app.util.SpUtils;
import app.shared.DateUtils;
import app.util.AppUtils;

import app.widget.LoadMoreAdapter;

import listener.ClickBindable;
import binder.ItemBinder;
import listener.ItemRenderer;
import holder.ViewHolder;

import callback.PopupCallback;
import callback.SelectCallback;

import app.shared.EventTracker;
import app.shared.TrackEvent;

import holder.factory.HomeDataMapper;

import home.callback.EnglishPaperSearchListener;

@Route(path = "/home/english/exam")
public class HomeEnglishExamTopicActivity extends BaseMvpActivity<HomeEnglishTestPaperPresenterImpl, List<HomeEnglishPaperSearchEntity>>
        implements EnglishPaperSearchListener, ItemRenderer<HomeEnglishPaperSearchEntity>, ItemBinder<HomeEnglishPaperSearchEntity>, ClickBindable, SelectCallback, PopupCallback {

    /**
     * Assigned by HomeEnglishExamTopicActivity_ViewBinding and set to null by its unbind.
     */
    @BindView(R.id.rv_exam_topic_filter_tab) RecyclerView rvFilterTab;
    @BindView(R.id.view_select_top_tab_line) View viewTabLine;
    @BindView(R.id.rv_exam_topic_filter_list) RecyclerView rvFilterList;
    @BindView(R.id.iv_exam_topic_net_status) AppCompatImageView ivNetStatus;

    @BindDrawable(R.drawable.ic_net_empty) Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error) Drawable errorDrawable;
    @BindString(R.string.home_english_exam_topic_title) String titleFormat;
    @BindString(R.string.home_test_paper_topic_count_format) String topicCountFormat;
    @BindString(R.string.home_test_paper_read_count_format) String readCountFormat;
    @BindString(R.string.home_test_paper_download_count_format) String downloadCountFormat;

    /**
     * Created in initFilterList; it stays null if initCreate returned early because there was no
     * bundle.
     */
    private LoadMoreAdapter<HomeEnglishPaperSearchEntity> adapter;
    /**
     * The popup currently in use. showFilterPopup replaces it on every call, and onDestroy
     * dismisses it if it is still showing.
     */
    private HomePopupWindow filterPopup;
    private HomeRecyclerTabLayout tabLayout;

    /**
     * The option lists last shown for each tab. They are reloaded from preferences when that popup
     * opens, and replaced by the popup's data when an option is picked.
     */
    private List<HomePopupEntity> yearFilters = new ArrayList<>();
    private List<HomePopupEntity> provinceFilters = new ArrayList<>();
    private FineQualityTopicBody topicBody;
    /**
     * pageIndex is the page that load-more requests. Refresh and a filter pick reset it to 1, and
     * only nextPage increases it.
     */
    private int subjectId, pageIndex = 1;

    //////////////////Override 系列///////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_exam_topic;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected HomeEnglishTestPaperPresenterImpl initPresenter() {
        return new HomeEnglishTestPaperPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstance) {
        toolbar.setCenterTvText(String.format(titleFormat, DateUtils.getCurrentYear()));
        // The tab row is built before the bundle check, so it exists even when the screen falls
        // back to the empty state.
        tabLayout = new HomeRecyclerTabLayout(AppUtils.getAppContext())
                .setup(rvFilterTab, HomeDataMapper.buildExamFilterTags(false), this);

        BaseBundle arguments = bundle;
        // Status 0 shows the empty image; any other value shows the error image.
        if (arguments == null) {
            setViewState(0);
            return;
        }

        // subjectId defaults to 8. The other constructor arguments are fixed, and page, year and
        // province are changed later through setters.
        subjectId = arguments.getInt("subjectId", 8);
        topicBody = new FineQualityTopicBody(
                136,
                -1,
                1,
                5,
                subjectId);
        // Must run before the first load, because onViewSuccess passes the results to the adapter.
        initFilterList();
        onStatusRetry();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with extras and a non-empty list is handled. The three extras
        // default to 0, so when they are missing, the item at index 0 gets zero counts.
        if (data != null && data.getExtras() != null && !AppUtils.isEmpty(adapter.getData()) && requestCode == 1) {
            int readNum = data.getExtras().getInt("readNum", 0);
            int downloadNum = data.getExtras().getInt("downloadNum", 0);
            int selectPosition = data.getExtras().getInt("selectPosition", 0);
            adapter.getData().get(selectPosition).setBrowseNum(readNum);
            adapter.getData().get(selectPosition).setDownLoadNum(downloadNum);
            // the list shows a header row before the items
            adapter.notifyItemChanged(selectPosition + 1);
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed and the tab views cleared before super.onDestroy, while the
        // activity is still valid.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
        }
        if (tabLayout != null) tabLayout.clearViews();
        super.onDestroy();
    }

    @Override
    protected void onStatusRetry() {
        // Used for the first load, the status-image retry and each filter pick; the body keeps
        // whatever page and filters were set last.
        presenter.loadTopicPage(topicBody, 0);
    }

    @Override
    public void setViewState(int status) {
        // Sets the root to success so that this activity's own image shows the empty or error
        // state; tapping the image retries the load.
        if (isShowProgress()) hideProgress();
        onChangeRootUI("StatusLayout:Success");

        //差错提示界面
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(status == 0 ? emptyDrawable : errorDrawable);
        ivNetStatus.setOnClickListener(this::onNetStatusClick);

        //试题列表
        rvFilterList.setVisibility(View.GONE);
    }

    @Override
    public void onViewSuccess(List<HomeEnglishPaperSearchEntity> entities) {
        if (isFinishing()) {
            return;
        }

        // The list becomes visible and the status image is hidden before the entities are handed
        // to the adapter.
        rvFilterList.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        adapter.setData(entities);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, HomeEnglishPaperSearchEntity entity) {
        holder.setText(R.id.tv_item_home_exam_title, entity.getPaperName());
        holder.setText(R.id.tv_item_home_exam_date, entity.getUpdateTime());
        // The count formats take string arguments, so each number goes through String.valueOf
        // first.
        holder.setText(R.id.tv_item_home_topic_count, String.format(topicCountFormat, String.valueOf(entity.getTotalTopicCount())));
        holder.setText(R.id.tv_item_home_read_num, String.format(readCountFormat, String.valueOf(entity.getBrowseNum())));
        holder.setText(R.id.tv_item_home_download_num, String.format(downloadCountFormat, String.valueOf(entity.getDownLoadNum())));
    }

    @Override
    public void onItemClick(View view, int position, HomeEnglishPaperSearchEntity item) {
        // The list position is passed along so onActivityResult can update that item's counts when
        // the detail screen returns.
        HomeEnglishTestPaperDetailActivity.startForResult(this,
                item.getPaperId(), item.getBrowseNum(), position, item.getUpdateTime());
    }

    private void initFilterList() {
        // Filter choices saved on earlier visits are removed here, so both popups start from the
        // default option lists.
        SpUtils.remove("SP_EXAM_ENGLISH_FILTER_KEYyear");
        SpUtils.remove("SP_EXAM_ENGLISH_FILTER_KEYprovince");

        rvFilterList.setHasFixedSize(true);
        rvFilterList.setLayoutManager(new LinearLayoutManager(rvFilterList.getContext()));
        // The activity is registered as item renderer, load listener and item binder for this
        // adapter, with home_item_exam_topic as the row layout.
        adapter = (LoadMoreAdapter<HomeEnglishPaperSearchEntity>) new LoadMoreAdapter<HomeEnglishPaperSearchEntity>()
                .bindRecyclerView(rvFilterList)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setItemRenderer(this)
                .setLoadListener(this)
                .setItemLayout(R.layout.home_item_exam_topic)
                .setItemBinder(this);
        rvFilterList.setAdapter(adapter);
    }

    @Override
    public void showFilterPopup(boolean isDismiss, String tab, int bindPosition) {
        // When isDismiss is false, a popup that is already showing is dismissed first; the old
        // reference is dropped either way.
        if (!isDismiss && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        filterPopup = null;
        switch (tab) {
            case "year":
                // Options are read from this tab's preference key, falling back to HomeDataMapper
                // defaults when the stored string is null or empty; a tracking event is sent
                // before the popup is shown under the tab line.
                filterPopup = new HomePopupWindow(this,
                        "year",
                        bindPosition,
                        R.layout.home_item_popup_default,
                        true,
                        this);

                //查询筛选本地数据
                String yearSp = SpUtils.getString("SP_EXAM_ENGLISH_FILTER_KEYyear");
                yearFilters = TextUtils.isEmpty(yearSp)
                        ? HomeDataMapper.buildYearPopups(0)
                        : JsonUtils.fromJson(yearSp, new TypeToken<List<HomePopupEntity>>() {
                });
                //跟踪事件
                EventTracker.track(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_YEAR.getValue(), null);
                filterPopup.show(yearFilters, viewTabLine);
                break;
            case "province":
                filterPopup = new HomePopupWindow(this,
                        "province",
                        bindPosition,
                        R.layout.home_item_popup_default,
                        true,
                        this);

                //查询筛选本地数据
                String provinceSp = SpUtils.getString("SP_EXAM_ENGLISH_FILTER_KEYprovince");
                provinceFilters = TextUtils.isEmpty(provinceSp)
                        ? HomeDataMapper.buildProvincePopups(0)
                        : JsonUtils.fromJson(provinceSp, new TypeToken<List<HomePopupEntity>>() {
                });
                //跟踪事件
                EventTracker.track(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_PROVINCE.getValue(), null);
                filterPopup.show(provinceFilters, viewTabLine);
                break;
            // For any other tab, filterPopup stays null and nothing is shown.
            default:
                break;
        }

        // With isDismiss false, the popup that was just shown is closed again at once, so only
        // isDismiss true leaves it open.
        if (!isDismiss && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void bindPopupItem(ViewHolder holder, int position, HomePopupEntity entity, String tab) {
        AppCompatTextView tvContent = (AppCompatTextView) holder.getView(R.id.item_popup_view_default_tv_content);
        tvContent.setText(entity.getContent());
        // The row's selected state follows the entity's checked flag, and the click handler
        // captures this row's view, entity and position.
        tvContent.setSelected(entity.isChecked());
        holder.itemView.setOnClickListener(view -> onFilterSelected(tvContent, entity, position, tab, view));
    }

    @Override
    public void onLoadMore() {
        if (isFinishing()) {
            return;
        }

        // Requests pageIndex in mode 2; without a call to nextPage in between, a second load-more
        // asks for the same page.
        topicBody.setPageIndex(pageIndex);
        presenter.loadTopicPage(topicBody, 2);
    }

    @Override
    public void onRefresh() {
        if (isFinishing()) {
            return;
        }

        // The counter and the body are both reset to page 1 before the mode 1 load.
        pageIndex = 1;
        topicBody.setPageIndex(1);
        presenter.loadTopicPage(topicBody, 1);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    public void nextPage() {
        pageIndex++;
    }

    public void onLoadMoreComplete() {
        if (isFinishing()) return;
        adapter.finishLoading();
    }

    public void onRefreshComplete() {
        adapter.finishRefresh();
    }

    public void onItemChanged(int position) {
        // Positions are passed straight to the adapter, unlike onActivityResult, which adds one
        // for the header row.
        adapter.notifyItemChanged(position);
    }

    public void onItemRemoved(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void dismissFilterPopup(int bindPosition) {
        tabLayout.clearSelection();
        // filterPopup must be non-null when this is called.
        filterPopup.dismiss();
    }

    private void onNetStatusClick(View view) {
        onStatusRetry();
    }

    private void onFilterSelected(AppCompatTextView tvContent, HomePopupEntity entity, int position, String tab, View view) {
        // Tapping the already-selected option of an open popup only closes it and leaves the
        // filter unchanged.
        if (tvContent.isSelected() && filterPopup.isShowing()) {
            dismissFilterPopup(entity.getTabPosition());
        } else {
            for (int i = 0, size = filterPopup.getAdapter().getData().size(); i < size; i++) {
                // Every option is unchecked and the tapped one is checked if it was not selected;
                // tapping index 2 of five rows leaves only index 2 checked.
                filterPopup.getAdapter().getData().get(i).setChecked(!tvContent.isSelected() && i == position);
            }

            filterPopup.getAdapter().notifyDataSetChanged();
            // The page goes back to 1 in both the field and the body before the reload.
            topicBody.setPageIndex(pageIndex = 1);

            switch (tab) {
                case "year":
                    // Saving the checked list under the year key makes the popup show this choice
                    // when it is reopened; the option id becomes the paper year before the reload
                    // and close.
                    SpUtils.put("SP_EXAM_ENGLISH_FILTER_KEYyear", JsonUtils.toJson(yearFilters = filterPopup.getAdapter().getData()));
                    topicBody.setPaperYear(entity.getId());
                    onStatusRetry();
                    dismissFilterPopup(entity.getTabPosition());
                    break;
                case "province":
                    // Works the same way as the year case, but with the province key and
                    // provinceId.
                    SpUtils.put("SP_EXAM_ENGLISH_FILTER_KEYprovince", JsonUtils.toJson(provinceFilters = filterPopup.getAdapter().getData()));
                    topicBody.setProvinceId(entity.getId());
                    onStatusRetry();
                    dismissFilterPopup(entity.getTabPosition());
                    break;
                default:
                    break;
            }
        }
    }

    public static void openExamTopic(int subjectId) {
        Bundle bundle = new Bundle();
        // Stores subjectId under the key that initCreate reads, which falls back to 8 when the key
        // is absent.
        bundle.putInt("subjectId", subjectId);
        AppUtils.startActivityWithExtras(HomeEnglishExamTopicActivity.class, bundle);
    }
}
