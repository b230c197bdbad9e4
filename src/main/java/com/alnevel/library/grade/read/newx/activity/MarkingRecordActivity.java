/*
 * Shows the marking records of one student or a whole group in a paged list. The user can filter
 * them by score, topic or special mark through three drop-down popups. Tapping a row returns that
 * record to the caller. Launch parameters go into one MarkingRecordBody that page requests reuse,
 * and filter picks edit that body. Dismissing a popup reloads the first page with the edited body.
 * The presenter answers through the view callbacks, which drive the adapter's load states, the
 * empty view and the page seek bar. Paging can come from load more, the previous/next buttons or a
 * seek bar drag, and each of these ends in a page request built from the same body.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.read.newx.impl.MarkingRecordPresenterImpl;
import com.alnevel.library.grade.widget.MarkingRecordPopup;
import com.alnevel.library.net.body.grade.MarkingRecordBody;
import com.alnevel.library.net.entity.MarkingRecordEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;

import app.util.AppUtils;
import app.util.NumberUtils;
import app.widget.LoadMoreAdapter;
import grade.marking.view.MarkingRecordView;
import grade.read.callback.ItemCallback;
import holder.ViewHolder;
import listener.ClickBindable;
import app.model.MarkingRecordParams;

import java.util.ArrayList;
import java.util.List;

public class MarkingRecordActivity extends BaseMvpActivity<MarkingRecordPresenterImpl, List<MarkingRecordEntity>> implements
    MarkingRecordView, ItemCallback<String>, PopupWindow.OnDismissListener, SeekBar.OnSeekBarChangeListener, ClickBindable
{
    @BindView(R.id.recyclerView)           RecyclerView mRecyclerView;
    @BindView(R.id.tv_marking_record_topic_number)         AppCompatTextView tvTopicNumber;
    @BindView(R.id.tv_marking_record_score_number)         AppCompatTextView tvScoreNumber;
    @BindView(R.id.tv_marking_record_mark)                 AppCompatTextView tvRecordMarkNumber;
    @BindView(R.id.ll_layout_record_bottom)                LinearLayout recordBottom;
    @BindView(R.id.marking_record_seek_bar)                AppCompatSeekBar seekBar;
    @BindView(R.id.ll_net_empty)                           LinearLayout emptyData;

    @BindColor(R.color.colorWhite)    int colorWhite;
    @BindColor(R.color.colorGray_10)  int colorGray;

    @BindString(R.string.grade_answer_score_issue)        String problemStr;
    @BindString(R.string.grade_score_marking_record_score_all)         String allStr;
    @BindString(R.string.grade_score_marking_record_score_excellent)    String excellentStr;
    @BindString(R.string.grade_score_marking_record_score_error)        String errorStr;
    @BindString(R.string.empty)         String emptyStr;

    /**
     * Adapter with pull-to-refresh and load-more enabled; rows are filled by bindRecordItem and
     * its retry action calls onLoadMore.
     */
    private LoadMoreAdapter<MarkingRecordEntity> recordAdapter;
    /**
     * Topics handed over at launch; buildTopicOptions turns them into popup labels, and
     * onItemChanged maps a picked row back to an entry here, offset by one for the leading "all"
     * row.
     */
    private List<PairsMyProgressEntity> topicList;

    private String examId;
    private String examGroupId;
    private String studentId;

    private boolean isGroupMode;
    /**
     * Request body shared by page loads; filter picks write into it and stay in effect for later
     * pages until changed again.
     */
    private MarkingRecordBody markingBody;

    /**
     * Paging info of the last loaded page; it stays null until the first response arrives, which
     * is why the previous/next buttons check it.
     */
    private NewListEntity<MarkingRecordEntity> pageData;
    /**
     * The three popups are created lazily on the first click of their header, each with this
     * activity as item callback and dismiss listener.
     */
    private MarkingRecordPopup scorePopup;
    private MarkingRecordPopup topicPopup;
    private MarkingRecordPopup markPopup;

    // 0: score filter, 1: topic filter, 2: mark filter
    private int filterType = 0;
    /**
     * Whether the bottom paging bar is visible; toggled by the title bar's right icon.
     */
    private boolean recordBottomShown = false;
    /**
     * Page number of the current or next request, starting at 1; onPageLoaded overwrites it with
     * the page number the loaded data reports.
     */
    private int pageIndex = 1;

    /**
     * Opens the screen for a result; the bundle keys must match those read in initCreate, and the
     * chosen record comes back through the intent built in returnSelectedRecord.
     */
    public static void start(Activity activity, MarkingRecordParams markingRecordEntity,
                             boolean isLand) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("markingRecordEntity", markingRecordEntity);
        bundle.putBoolean("isLand", isLand);
        AppUtils.startActivityForResult(activity, MarkingRecordActivity.class, 224, bundle);
    }

    @Override
    protected MarkingRecordPresenterImpl initPresenter() {
        return new MarkingRecordPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_marking_record;
    }

    /**
     * Reads launch extras, fixes the orientation, builds the shared request body and starts the
     * first load. Missing extras or missing parameters switch the root layout to its empty state
     * and skip the rest, so the list, adapter and seek bar listener are not set up in that case.
     */
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        MarkingRecordParams markingRecordEntity = extras.getParcelable("markingRecordEntity");
        boolean isLand = extras.getBoolean("isLand", false);
        // Orientation is applied before the parameter check, so it holds even when the empty state
        // is shown.
        if (isLand) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        }
        if (markingRecordEntity == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        this.examGroupId = markingRecordEntity.getExamGroupId();
        this.studentId = markingRecordEntity.getStudentId();
        this.isGroupMode = markingRecordEntity.isGroupMode();
        this.examId=markingRecordEntity.getExamId();
        this.topicList=markingRecordEntity.getTopicList();

        // Initial body with the exam group, the current page and the exam id; in group mode the
        // student field carries "0" instead of the given id.
        this.markingBody = new MarkingRecordBody(this.examGroupId, this.emptyStr, this.pageIndex, 20,
                this.emptyStr, 0, isGroupMode ? "0" : this.studentId, this.examId);

        initRecyclerView();
        seekBar.setOnSeekBarChangeListener(this);
        // The first load goes through the same retry path the status layout uses.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        this.pageIndex = 1;
        loadPage(this.pageIndex, 0);
    }

    @Override
    protected void initToolBar() {
        titleBar.setCenterTvText(R.string.grade_score_marking_record_title);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        recordAdapter = new LoadMoreAdapter<>();
        recordAdapter
                .setRetryListener(this::onLoadMore)
                .attachRecyclerView(mRecyclerView)
                .setItemLayout(R.layout.grade_item_marking_record)
                .setRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setClickBindable(this)
                .setBinder(this::bindRecordItem);
        mRecyclerView.setAdapter(recordAdapter);
    }

    /**
     * Rows alternate colors by position: even positions (0, 2, …) get the gray and odd ones the
     * white. The order column shows position + 1, so the first row reads 1. Tapping a row closes
     * the screen with that record as the result.
     */
    private void bindRecordItem(ViewHolder holder, final int position, final MarkingRecordEntity scoringDetail) {
        holder.itemView.setBackgroundColor(position % 2 != 0 ? colorWhite : colorGray);
        holder.setText(R.id.tv_item_marking_record_order_number, String.valueOf(position + 1));
        holder.setText(R.id.tv_item_marking_record_topic_number, scoringDetail.getTopicNo());
        holder.setText(R.id.tv_item_marking_record_score_number, String.valueOf(scoringDetail.getScoring()));
        holder.setText(R.id.tv_item_marking_record_score_mark, scoringDetail.getSpecialAnswerTypeText());
        holder.setText(R.id.tv_item_marking_record_date, scoringDetail.getMarkingTime());
        holder.itemView.setOnClickListener(view -> returnSelectedRecord(scoringDetail, view));
    }

    /**
     * Asks for all score values under the current topic filter; the answer arrives in showTags,
     * which opens the score popup.
     */
    private void loadScoreList() {
        presenter.loadAllMarkingScores(examGroupId, isGroupMode ? "0" : studentId, markingBody.getTopicId());
    }

    /**
     * Returns the tapped record's exam group, topic and student ids to the caller with RESULT_OK,
     * then closes.
     */
    private void returnSelectedRecord(MarkingRecordEntity scoringDetail, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", scoringDetail.getExamGroupId());
        bundle.putString("topicId", scoringDetail.getTopicId());
        bundle.putString("studentId",scoringDetail.getStudentId());
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    /**
     * Entry point for page requests: writes the exam group and page number into the shared body
     * and hands it to the presenter with a type flag. Callers here pass 0 for the first load or
     * retry, 1 for refresh, the page buttons and the seek bar, and 2 for load more.
     */
    private void loadPage(int currentPageIndex, int type) {
        markingBody.setExamGroupId(examGroupId);
        markingBody.setPageIndex(currentPageIndex);
        presenter.loadTaskPage(this.markingBody,type);
    }


    /**
     * The empty view and the list are always set to opposite visibility.
     */
    private void showEmptyState(boolean empty) {
        emptyData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onLoadMore() {
        if (isFinishing()) {
            return;
        }
        // Pre-increment, so the request asks for the page after the current one; skipped while the
        // activity is finishing.
        loadPage(++pageIndex, 2);
    }

    @Override
    public void onRefresh() {
        if (isFinishing()) {
            return;
        }
        pageIndex = 1;
        loadPage(pageIndex, 1);
    }

    @Override
    public void onPageLoaded(NewListEntity<MarkingRecordEntity> pageInfo) {
        pageData = pageInfo;
        pageIndex = pageInfo.getPageNum();
        if (seekBar != null) {
            seekBar.setProgress(pageIndex);
            seekBar.setMax(pageInfo.getPages());
        }
    }

    @Override
    public void showTags(List<String> scores) {
        if (isFinishing()) {
            return;
        }
        showPopup(scorePopup, tvScoreNumber, buildScoreOptions(scores));
    }

    @Override
    public void onRefreshComplete() {
        showEmptyState(true);
    }


    @Override
    public void onPageSelected(int finishState) {
        recordAdapter.setLoadResult(finishState);
    }

    @Override
    public void onLoadMoreEnd() {
        if (isFinishing()) {
            return;
        }
        recordAdapter.removeAll();
    }

    @Override
    public void onLoadFinish() {
        recordAdapter.setLoadCompleteState();
    }

    @Override
    public void onPageChanged(int finishState) {
        recordAdapter.setRefreshResult(finishState);
    }

    @Override
    public void onViewSuccess(List<MarkingRecordEntity> records) {
        if (isFinishing()) {
            return;
        }
        showEmptyState(false);
        recordAdapter.addItems(records);
    }

    @OnClick(value = {R.id.tv_marking_record_topic_number, R.id.tv_marking_record_score_number, R.id.tv_marking_record_mark,
            R.id.marking_record_prev_page, R.id.marking_record_next_page, R.id.right_iv})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_marking_record_topic_number) {
            if (topicPopup == null) {
                topicPopup = new MarkingRecordPopup(this, this);
                topicPopup.setOnDismissListener(this);
            }
            if (scorePopup != null && scorePopup.isShowing()) {
                scorePopup.dismiss();
            }
            if (markPopup != null && markPopup.isShowing()) {
                markPopup.dismiss();
            }
            this.filterType = 1;
            showPopup(topicPopup, tvTopicNumber, buildTopicOptions(topicList));
        } else if (id == R.id.tv_marking_record_score_number) {
            if (scorePopup == null) {
                scorePopup = new MarkingRecordPopup(this, this);
                scorePopup.setOnDismissListener(this);
            }
            if (topicPopup != null && topicPopup.isShowing()) {
                topicPopup.dismiss();
            }
            if (markPopup != null && markPopup.isShowing()) {
                markPopup.dismiss();
            }
            // The score popup is not shown here; it opens only once the presenter delivers the
            // scores to showTags.
            this.filterType = 0;
            loadScoreList();
        } else if (id == R.id.tv_marking_record_mark) {
            if (markPopup == null) {
                markPopup = new MarkingRecordPopup(this, this);
                markPopup.setOnDismissListener(this);
            }
            if (scorePopup != null && scorePopup.isShowing()) {
                scorePopup.dismiss();
            }
            if (topicPopup != null && topicPopup.isShowing()) {
                topicPopup.dismiss();
            }
            this.filterType = 2;
            showPopup(markPopup, tvRecordMarkNumber, buildMarkOptions());
        } else if (id == R.id.marking_record_prev_page) {
            // With no page loaded yet, or on the first page, only a message is shown. Otherwise
            // the rows are cleared and the previous page is requested.
            if (pageData == null || pageData.isFirstPage()) {
                AppUtils.showMessage(AppUtils.getString(R.string.grade_first_no_score_page));
                return;
            }
            recordAdapter.removeAll();
            loadPage(--pageIndex, 1);
        } else if (id == R.id.marking_record_next_page) {
            // Mirrors the previous-page branch, using the last-page check and a pre-incremented
            // page number.
            if (pageData == null || pageData.isLastPage()) {
                AppUtils.showMessage(AppUtils.getString(R.string.grade_last_no_score_page));
                return;
            }
            recordAdapter.removeAll();
            loadPage(++pageIndex, 1);
        } else if (id == R.id.right_iv) {
            // Each tap flips the bar's visibility and swaps the icon between the green and gray
            // variants.
            if (recordBottomShown == false) {
                titleBar.setRightIvIcon(R.drawable.grade_ic_record_turn_page_green);
                recordBottom.setVisibility(View.VISIBLE);
                recordBottomShown = true;
            } else {
                titleBar.setRightIvIcon(R.drawable.grade_ic_record_turn_page_gray);
                recordBottom.setVisibility(View.GONE);
                recordBottomShown = false;
            }
        }
    }

    /**
     * Inserts "all" at index 0 and the problem option at index 1 into the given list itself and
     * returns it, so a list of scores "5" and "10" becomes all, problem, 5, 10.
     */
    private List<String> buildScoreOptions(List<String> scores) {
        scores.add(0, allStr);
        scores.add(1, problemStr);
        return scores;
    }

    /**
     * Fixed order: all, excellent, error; onItemChanged maps a pick back by its text.
     */
    private List<String> buildMarkOptions() {
        List<String> tags = new ArrayList<>();
        tags.add(0, allStr);
        tags.add(1, excellentStr);
        tags.add(2, errorStr);
        return tags;
    }

    /**
     * With no topics the result stays empty, without even the "all" row. Otherwise "all" comes
     * first and each topic follows in order, so popup row n (n ≥ 1) matches topicList index n − 1.
     */
    private List<String> buildTopicOptions(List<PairsMyProgressEntity> topicList){
        List<String> tags = new ArrayList<>();
        if(topicList.isEmpty()){
            return tags;
        }
        tags.add(allStr);
        for(PairsMyProgressEntity progress:topicList){
            tags.add(String.format(AppUtils.getString(R.string.grade_score_title),progress.getTopicNoText()));
        }
        return tags;
    }

    /**
     * Toggles: a selected header with its popup open is closed and deselected; otherwise the
     * header is marked selected, the items are replaced and the popup drops down under it.
     */
    private void showPopup(MarkingRecordPopup popup, AppCompatTextView view, List<String> tags) {
        if (view.isSelected() && popup.isShowing()) {
            popup.dismiss();
            view.setSelected(false);
        } else {
            view.setSelected(true);
            popup.setItems(tags);
            popup.showAsDropDown(view);
        }
    }

    @Override
    public void onDismiss() {
        markingBody.setPageIndex(1);
        presenter.loadTaskPage(markingBody, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (topicPopup != null && topicPopup.isShowing()) {
            topicPopup.dismiss();
            topicPopup = null;
        }
        if (scorePopup != null && scorePopup.isShowing()) {
            scorePopup.dismiss();
            scorePopup = null;
        }
        if (markPopup != null && markPopup.isShowing()) {
            markPopup.dismiss();
            markPopup = null;
        }
    }

    @Override
    public void clearItems() {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() == 0) {
            // The total is parsed from a string with Integer.valueOf, so a non-numeric total
            // throws NumberFormatException here.
            if (pageData != null && Integer.valueOf(pageData.getTotal()) <= pageData.getPageSize()) {
                seekBar.setProgress(seekBar.getMax());
            } else {
                seekBar.setProgress(1);
            }
        }
        recordAdapter.removeAll();
        AppUtils.showMessage(String.format(AppUtils.getString(R.string.grade_score_marking_record_page), String.valueOf(seekBar.getProgress())));
        loadPage(seekBar.getProgress(), 1);
    }

    @Override
    public void onItemChanged(int pos, String value) {
        if (filterType == 0) {
            // "All" and the problem option both clear the score, and any other value goes through
            // NumberUtils.format; isProblem is "1" only for the problem option.
            markingBody.setScoring(value.equals(allStr) || problemStr.equals(value) ? emptyStr : NumberUtils.format(value));
            markingBody.setIsProblem(problemStr.equals(value) ? "1" : emptyStr);
            scorePopup.dismiss();
        } else if (filterType == 1) {
            // pos - 1 skips the leading "all" row; picking "all" sends topic "0".
            markingBody.setTopicId(value.equals(allStr) ? "0" : topicList.get(pos-1).getTopicId());
            topicPopup.dismiss();
        } else {
            // All maps to 0, error to 1, and anything else (the excellent row) to 2.
            markingBody.setSpecialAnswerType(value.equals(allStr) ? 0 : value.equals(errorStr) ? 1 : 2);
            markPopup.dismiss();
        }
    }
}
