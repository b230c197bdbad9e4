/*
 * Shows a paged list of completed marking tasks and lets the user open a task's marking progress
 * screen. The presenter's loadTasks is called with a page number and a mode: 0 on first load or
 * retry, 1 on pull-to-refresh and 2 on load more. The presenter answers through the view callbacks
 * (items, result counts, errors, completion), which are passed on to the LoadMoreAdapter. The page
 * counter is reset to 1 by retry and refresh, is read through getPageIndex and is advanced only
 * through incrementPage, so onLoadMore asks for whatever page that counter holds at the time.
 */
package com.alnevel.library.read.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.AlreadyCompleteEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsSeeReviewProgressActivity;
import com.alnevel.library.read.activity.SeeCommentProgressActivity;
import com.alnevel.library.read.impl.AlreadyCompletePresenterImpl;

import java.util.List;

import app.util.AppUtils;

import app.widget.LoadMoreAdapter;

import holder.ViewHolder;

import app.contract.AlreadyCompleteView;

import listener.ClickBindable;
import listener.ItemRenderer;

public class AlreadyCompleteFragment extends BaseMvpFragment2<AlreadyCompletePresenterImpl, List<AlreadyCompleteEntity>>
        implements AlreadyCompleteView, ClickBindable, ItemRenderer<AlreadyCompleteEntity> {

    @BindView(R.id.read_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Page to request on the next load; starts at 1 and is set back to 1 before each full reload.
     */
    private int pageIndex = 1;
    private LoadMoreAdapter<AlreadyCompleteEntity> adapter;

    public static AlreadyCompleteFragment newInstance() {
        return new AlreadyCompleteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_recycer_view;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        adapter = new LoadMoreAdapter<>();
        // The adapter's retry action reuses onLoadMore, so a failed page is requested again with
        // the same pageIndex; this fragment both renders each row and wires its clicks.
        adapter.setRetryListener(this::onLoadMore)
                .setRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.read_item_pairs_already_complete)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setClickBindable(this)
                .setItemRenderer(this);

        mRecyclerView.setAdapter(adapter);
        // Starts the first load as soon as the list and adapter are in place.
        onStatusRetry();
    }

    @Override
    protected AlreadyCompletePresenterImpl initPresenter() {
        return new AlreadyCompletePresenterImpl(this);
    }

    @Override
    public void onViewSuccess(List<AlreadyCompleteEntity> entity) {
        // Results that arrive after the host activity is gone or finishing are dropped, so the
        // adapter is not touched.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        adapter.setItems(entity);
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Setting the counter back to 1 makes retry restart the list from the beginning rather
        // than from the last page reached.
        pageIndex = 1;
        mPresenter.loadTasks(pageIndex, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible to the user, the list is fetched again from page 1.
        if (isVisibleToUser) {
            onStatusRetry();
        }
    }

    @Override
    public void onLoadMore() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // pageIndex is not advanced here; a new page is requested only after incrementPage has
        // moved the counter on.
        mPresenter.loadTasks(pageIndex, 2);

    }

    @Override
    public void onRefresh() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Refresh discards paging progress and asks for page 1 in refresh mode.
        pageIndex = 1;
        mPresenter.loadTasks(pageIndex, 1);
    }

    @Override
    public void onRefreshResult(int len) {
        adapter.setRefreshResult(len);
    }

    @Override
    public void onLoadResult(int len) {
        adapter.setLoadResult(len);
    }

    @Override
    public void onLoadError() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        adapter.showLoadError();
    }

    @Override
    public void onLoadComplete() {
        adapter.setLoadCompleteState();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void incrementPage() {
        pageIndex++;
    }

    // 跳转到批阅进度页面
    private void jumpToProgress(boolean isNewMarking, int markType, String examGroupId){
        // isNewMarking picks which progress screen opens; both screens receive the same mark type
        // and exam group id.
        if (isNewMarking) {
            PairsSeeReviewProgressActivity.start(markType, examGroupId);
        } else {
            SeeCommentProgressActivity.launch(markType, examGroupId);
        }
    }
    
    private void onSeeClick(AlreadyCompleteEntity item, View view) {
        jumpToProgress(item.isNewMarking(),item.getMarkType(),item.getExamGroupId());
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, AlreadyCompleteEntity item) {
        holder.setText(R.id.item_already_complete_date_tv, item.getAssignTime());
        // The exam name goes through fromHtml, so any HTML markup in it is rendered rather than
        // shown as text.
        holder.setText(R.id.item_already_complete_content_tv, AppUtils.fromHtml(item.getExamName()));
        holder.setText(R.id.item_already_complete_subject_tv, item.getSubjectText());
        // The template is filled with the marked count first, then the total. For example, 12
        // marked out of 40 fills it with 12 and then 40.
        holder.setText(R.id.item_already_complete_progress_tv,
                String.format(AppUtils.getString(R.string.read_current_progress), item.getMarkedPaper(), item.getTotalPaper()));
        // The listener captures this row's item, so tapping the button opens progress for that
        // exact task.
        holder.findView(R.id.item_already_complete_see_btn).setOnClickListener(view -> onSeeClick(item, view));
    }

}
