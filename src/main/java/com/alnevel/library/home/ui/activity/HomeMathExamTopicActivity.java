/*
 * Shows a paged, filterable list of exam papers, with a tab row that opens one popup each for
 * year, paper version, province and difficulty. Picking a popup item writes its id into the shared
 * request body, resets paging to page 1 and reloads through the presenter. It also saves that
 * popup's checked list as JSON in SpUtils, so reopening the popup shows the pick; initFilterList
 * clears those saved lists each time the screen is created. The presenter reports back through
 * onViewSuccess and the load-more callbacks. A tapped row opens a detail screen whose returned
 * counts are written back into that row.
 */
package com.alnevel.library.home.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.google.gson.reflect.TypeToken;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomePopupEntity;
import com.alnevel.library.home.impl.HomeTestPaperPresenterImpl;
import com.alnevel.library.home.widget.HomePopupWindow;
import com.alnevel.library.home.widget.HomeRecyclerTabLayout;
import com.alnevel.library.net.body.home.FineQualityTopicBody;
import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import java.util.ArrayList;
import java.util.List;

import app.widget.LoadMoreAdapter;
import listener.ClickBindable;
import binder.ItemBinder;
import listener.ItemRenderer;
import home.callback.QualityPaperInfoListener;
import holder.ViewHolder;
import callback.PopupCallback;
import callback.SelectCallback;
import holder.factory.HomeDataMapper;
import app.shared.EventTracker;
import app.shared.TrackEvent;
import app.util.AppUtils;
import app.shared.DateUtils;
import app.util.JsonUtils;
import app.util.SpUtils;

public class HomeMathExamTopicActivity extends BaseMvpActivity<HomeTestPaperPresenterImpl, List<HomeQualityPaperInfoEntity>> implements QualityPaperInfoListener, ItemRenderer<HomeQualityPaperInfoEntity>, ItemBinder<HomeQualityPaperInfoEntity>, ClickBindable, SelectCallback, PopupCallback {
    @BindView(R.id.rv_exam_topic_filter_tab)
    RecyclerView rvFilterTab;
    @BindView(R.id.view_select_top_tab_line)
    View viewTabLine;
    @BindView(R.id.rv_exam_topic_filter_list)
    RecyclerView rvFilterList;
    @BindView(R.id.iv_exam_topic_net_status)
    AppCompatImageView ivNetStatus;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;
    @BindString(R.string.home_math_exam_topic_title)
    String titleFormat;
    @BindString(R.string.home_test_paper_topic_count_format)
    String topicCountFormat;
    @BindString(R.string.home_test_paper_read_count_format)
    String readCountFormat;
    @BindString(R.string.home_test_paper_download_people_count_format)
    String downloadCountFormat;
    private LoadMoreAdapter<HomeQualityPaperInfoEntity> adapter;
    /**
     * Checked state for each filter popup; a list is reloaded from stored JSON or defaults
     * whenever its popup opens, and replaced by the popup adapter's items when an item is picked.
     */
    private List<HomePopupEntity> yearItems = new ArrayList<>();
    private List<HomePopupEntity> provinceItems = new ArrayList<>();
    private List<HomePopupEntity> paperVersionItems = new ArrayList<>();
    private List<HomePopupEntity> difficultyItems = new ArrayList<>();
    private HomePopupWindow filterPopup;
    private HomeRecyclerTabLayout tabLayout;
    /**
     * Page sent with the next request: set back to 1 by refresh and by any filter pick, advanced
     * only by nextPage, and sent as-is by onLoadMore.
     */
    private int pageIndex = 1;
    /**
     * The single request body used by every load; the filter setters and page changes modify this
     * instance in place before each reload.
     */
    private FineQualityTopicBody topicBody;
    private int subjectId;

    /**
     * Tapping the empty or error image repeats the first-page load with whatever filters are
     * currently set in topicBody.
     */
    private void onNetStatusClick(View view) {
        onStatusRetry();
    }

    /**
     * @param subjectId 学科id
     */
    public static void start(int subjectId) {
        // The extra key here must match the one initCreate reads back from arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        AppUtils.startActivityWithExtras(HomeMathExamTopicActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_exam_topic;
    }

    @Override
    protected HomeTestPaperPresenterImpl initPresenter() {
        return new HomeTestPaperPresenterImpl(this);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The title format receives the current year, so the heading follows the device date.
        toolbar.setCenterTvText(String.format(titleFormat, DateUtils.getCurrentYear()));

        // The tab row is built before the argument check, so tabs exist even when the screen falls
        // back to the empty status.
        tabLayout = new HomeRecyclerTabLayout(AppUtils.getAppContext()).setup(rvFilterTab, HomeDataMapper.buildExamFilterTags(true), this);
        // Without extras the screen shows status 0 (the empty image) and returns early, so neither
        // the adapter nor topicBody is created.
        if (arguments == null) {
            showStatus(0);
            return;
        }

        // Falls back to 8 when the extra is missing.
        subjectId = arguments.getInt("subjectId", 8);
        topicBody = new FineQualityTopicBody(-1, 366, 1, 2, 0);

        // The adapter must exist before the first load so that onViewSuccess has somewhere to put
        // results.
        initFilterList();
        onStatusRetry();
    }

    private void initFilterList() {
        // These are the same four keys that showFilterPopup reads and onFilterItemClick writes;
        // removing them makes every new screen start from the default popup lists.
        SpUtils.remove("sp_exam_math_filter_keyyear");
        SpUtils.remove("sp_exam_math_filter_keyprovince");
        SpUtils.remove("sp_exam_math_filter_keypaperVersion");
        SpUtils.remove("sp_exam_math_filter_keydifficulty");

        rvFilterList.setHasFixedSize(true);
        rvFilterList.setLayoutManager(new LinearLayoutManager(rvFilterList.getContext()));
        // Refresh and load-more are both on, and this activity is the load listener, the item
        // renderer and the item binder.
        adapter = (LoadMoreAdapter<HomeQualityPaperInfoEntity>) new LoadMoreAdapter<HomeQualityPaperInfoEntity>()
                .setRecyclerView(rvFilterList)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setLoadListener(this)
                .setLayoutRes(R.layout.home_item_exam_topic)
                .setItemRenderer(this)
                .setItemBinder(this);
        rvFilterList.setAdapter(adapter);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, HomeQualityPaperInfoEntity itemEntity) {
        holder.setText(R.id.tv_item_home_exam_title, itemEntity.getPaperName());
        holder.setText(R.id.tv_item_home_exam_date, itemEntity.getPublishTime());
        // The counts are turned into strings before they are passed to their format strings.
        holder.setText(R.id.tv_item_home_topic_count, String.format(topicCountFormat, String.valueOf(itemEntity.getTotalTopicCount())));
        holder.setText(R.id.tv_item_home_read_num, String.format(readCountFormat, String.valueOf(itemEntity.getViewNumber())));
        holder.setText(R.id.tv_item_home_download_num, String.format(downloadCountFormat, String.valueOf(itemEntity.getDownLoadNum())));
    }

    @Override
    public void onItemClick(View view, int position, HomeQualityPaperInfoEntity itemEntity) {
        // The row position travels to the detail screen so that onActivityResult can find the row
        // to update.
        HomeMathTestPaperDetailActivity.startForResult(this, itemEntity.getPaperId(), itemEntity.getViewNumber(), position);
    }

    @Override
    public void showFilterPopup(boolean isDown, String horizontalPopupType, int filterTabPosition) {
        // An already open popup is closed only when isDown is false; the field is then cleared, so
        // an unmatched type leaves filterPopup null.
        if (!isDown && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
        filterPopup = null;
        // Each case reads the saved JSON for its type; an empty value means nothing has been
        // picked since initFilterList ran, so default items built with 0 are shown.
        switch (horizontalPopupType) {
            case "year":
                filterPopup = new HomePopupWindow(this, "year", filterTabPosition, R.layout.home_item_popup_default, true, this);
                String filterYearItems = SpUtils.getString("sp_exam_math_filter_keyyear");
                yearItems = TextUtils.isEmpty(filterYearItems) ? HomeDataMapper.buildYearPopups(0) : JsonUtils.fromJson(filterYearItems, new TypeToken<List<HomePopupEntity>>() {
                });
                EventTracker.track(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_YEAR.eventName(), null);
                filterPopup.show(yearItems, viewTabLine);
                break;

            case "paperVersion":
                filterPopup = new HomePopupWindow(this, "paperVersion", filterTabPosition, R.layout.home_item_popup_default, true, this);
                String filterPaperVersionItems = SpUtils.getString("sp_exam_math_filter_keypaperVersion");
                paperVersionItems = TextUtils.isEmpty(filterPaperVersionItems) ? HomeDataMapper.buildPaperVersionPopups(0) : JsonUtils.fromJson(filterPaperVersionItems, new TypeToken<List<HomePopupEntity>>() {
                });
                EventTracker.track(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_VERSION.eventName(), null);
                filterPopup.show(paperVersionItems, viewTabLine);
                break;

            case "province":
                filterPopup = new HomePopupWindow(this, "province", filterTabPosition, R.layout.home_item_popup_default, true, this);
                String filterProvinceItems = SpUtils.getString("sp_exam_math_filter_keyprovince");
                provinceItems = TextUtils.isEmpty(filterProvinceItems) ? HomeDataMapper.buildProvincePopups(0) : JsonUtils.fromJson(filterProvinceItems, new TypeToken<List<HomePopupEntity>>() {
                });
                EventTracker.track(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_PROVINCE.eventName(), null);
                filterPopup.show(provinceItems, viewTabLine);
                break;

            case "difficulty":
                filterPopup = new HomePopupWindow(this, "difficulty", filterTabPosition, R.layout.home_item_popup_default, true, this);
                String filterDifficultyItems = SpUtils.getString("sp_exam_math_filter_keydifficulty");
                difficultyItems = TextUtils.isEmpty(filterDifficultyItems) ? HomeDataMapper.buildDifficultyPopups(0) : JsonUtils.fromJson(filterDifficultyItems, new TypeToken<List<HomePopupEntity>>() {
                });
                EventTracker.track(TrackEvent.TEACHER_PAPER_FILTER_TOPIC_DIFFICULT.eventName(), null);
                filterPopup.show(difficultyItems, viewTabLine);
                break;
        }

        // With isDown false, the popup just shown is closed again right away; only isDown true
        // leaves the new popup open.
        if (!isDown && filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void bindPopupItem(ViewHolder holder, int position, HomePopupEntity itemEntity, String horizontalPopupType) {
        // The selected look mirrors the entity's checked flag; onFilterItemClick reads it back to
        // decide whether the tap is a re-pick.
        AppCompatTextView tvContent = (AppCompatTextView) holder.getView(R.id.item_popup_view_default_tv_content);
        tvContent.setText(itemEntity.getContent());
        tvContent.setSelected(itemEntity.isChecked());
        holder.itemView.setOnClickListener(v -> onFilterItemClick(tvContent, itemEntity, position, horizontalPopupType, v));
    }

    @Override
    public void dismissFilterPopup(int filterTabPosition) {
        // Clears the tab highlight as well as closing the popup; filterPopup must be non-null
        // here.
        tabLayout.clearSelection();
        filterPopup.dismiss();
    }

    private void onFilterItemClick(AppCompatTextView tvContent, HomePopupEntity itemEntity, int adapterPosition, String horizontalPopupType, View view) {
        // Tapping the item that is already selected only closes the popup; the filter and the list
        // stay as they are.
        if (tvContent.isSelected() && filterPopup.isShowing()) {
            dismissFilterPopup(itemEntity.getTabPosition());
            return;
        }

        // Every item is unchecked except the tapped one; for example, tapping position 2 of 4
        // gives [false, false, true, false], because the selected case has already returned while
        // the popup is showing.
        for (int i = 0; i < filterPopup.getAdapter().getItems().size(); i++) {
            filterPopup.getAdapter().getItems().get(i).setChecked(!tvContent.isSelected() && i == adapterPosition);
        }
        // A new filter always restarts from page 1 before the reload below.
        topicBody.setPageIndex(pageIndex = 1);
        filterPopup.getAdapter().notifyDataSetChanged();

        switch (horizontalPopupType) {
            case "year":
                // The whole checked list is saved under the key showFilterPopup reads, and the
                // picked id goes into the body. The order matters: the reload then uses the new
                // filter before the popup closes.
                SpUtils.put("sp_exam_math_filter_keyyear", JsonUtils.toJson(yearItems = filterPopup.getAdapter().getItems()));
                topicBody.setExamYear(itemEntity.getId());
                onStatusRetry();
                dismissFilterPopup(itemEntity.getTabPosition());
                break;

            case "paperVersion":
                SpUtils.put("sp_exam_math_filter_keypaperVersion", JsonUtils.toJson(paperVersionItems = filterPopup.getAdapter().getItems()));
                topicBody.setTextbookId(itemEntity.getId());
                onStatusRetry();
                dismissFilterPopup(itemEntity.getTabPosition());
                break;

            case "province":
                SpUtils.put("sp_exam_math_filter_keyprovince", JsonUtils.toJson(provinceItems = filterPopup.getAdapter().getItems()));
                topicBody.setArea(itemEntity.getId());
                onStatusRetry();
                dismissFilterPopup(itemEntity.getTabPosition());
                break;

            case "difficulty":
                SpUtils.put("sp_exam_math_filter_keydifficulty", JsonUtils.toJson(difficultyItems = filterPopup.getAdapter().getItems()));
                topicBody.setDifficulty(itemEntity.getId());
                onStatusRetry();
                dismissFilterPopup(itemEntity.getTabPosition());
                break;
        }
    }

    @Override
    public void showStatus(int netStatus) {
        // The root is switched to its success state so that this screen's own status image can be
        // shown. Status 0 selects the empty drawable and any other value selects the error
        // drawable, while the list is hidden.
        if (isShowProgress()) {
            hideProgress();
        }
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(netStatus == 0 ? emptyDrawable : errorDrawable);
        ivNetStatus.setOnClickListener(v -> onNetStatusClick(v));
        rvFilterList.setVisibility(View.GONE);
    }

    @Override
    protected void onStatusRetry() {
        // Mode 0 is used for the first load and for retries; onRefresh passes 1 and onLoadMore
        // passes 2.
        presenter.loadTestPaper(topicBody, 0);
    }

    @Override
    public void onViewSuccess(List<HomeQualityPaperInfoEntity> data) {
        // Results that arrive after the activity starts finishing are dropped.
        if (isFinishing()) {
            return;
        }

        rvFilterList.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        // A JSON round trip builds a separate list of entities for the adapter; an empty result
        // leaves the adapter's current items in place.
        List<HomeQualityPaperInfoEntity> fineTestPapers = JsonUtils.fromJson(JsonUtils.toJson(data), new TypeToken<List<HomeQualityPaperInfoEntity>>() {
        });
        if (!AppUtils.isListEmpty(fineTestPapers)) {
            adapter.setItems(fineTestPapers);
        }
    }

    @Override
    public void onLoadMoreFinished(int result) {
        adapter.setLoadResult(result);
    }

    @Override
    public void onLoadAllFinished() {
        if (isFinishing()) {
            return;
        }
        adapter.setLoadCompleteState();
    }

    @Override
    public void onLoadMore() {
        if (isFinishing()) {
            return;
        }
        // Sends the page as last advanced by nextPage; the value is not incremented here.
        topicBody.setPageIndex(pageIndex);
        presenter.loadTestPaper(topicBody, 2);
    }

    @Override
    public void onNoMoreData() {
        adapter.setLoadCompleteState();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void nextPage() {
        // Only increments; the new value is sent on the next onLoadMore.
        pageIndex++;
    }

    @Override
    public void onLoadMoreFailed(int result) {
        adapter.setRefreshResult(result);
    }

    @Override
    public void onRefresh() {
        if (isFinishing()) {
            return;
        }
        // A refresh always resets to page 1 so that it reloads from the start.
        topicBody.setPageIndex(pageIndex = 1);
        presenter.loadTestPaper(topicBody, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only when it has extras and the list is not empty.
        // Missing extras default to 0, so a missing selectPosition updates the first item.
        if (requestCode == 1 && data != null && data.getExtras() != null && !AppUtils.isListEmpty(adapter.getItems())) {
            int readNum = data.getExtras().getInt("readNum", 0);
            int downloadNum = data.getExtras().getInt("downloadNum", 0);
            int selectPosition = data.getExtras().getInt("selectPosition", 0);
            adapter.getItems().get(selectPosition).setViewNumber(readNum);
            adapter.getItems().get(selectPosition).setDownLoadNum(downloadNum);
            // The change notice goes to the adapter row one past the list index that was updated.
            adapter.notifyItemChanged(selectPosition + 1);
        }
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Closes any popup that is still showing and clears the tab views before the base class
        // tears down.
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            filterPopup = null;
        }
        if (tabLayout != null) {
            tabLayout.clearViews();
        }
        super.onDestroy();
    }
}
