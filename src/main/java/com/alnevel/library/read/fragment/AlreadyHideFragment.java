/*
 * Shows a paged list of hidden marking tasks and lets the user make a task visible again. The
 * presenter's loadTasksByStatus is called with a page and a mode: 0 on first load or retry, 1 on
 * refresh and 2 on load more. Its callbacks feed the LoadMoreAdapter. Tapping a row's show button
 * asks the presenter to show that task. On success the row is removed, and once none remain, the
 * empty status layout replaces the list.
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
import com.alnevel.library.net.entity.AlreadyHideEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.PairsAlreadyHidePresenterImpl;

import java.util.List;

import app.util.AppUtils;

import app.widget.LoadMoreAdapter;

import holder.ViewHolder;

import contract.SubjectApi;

import listener.ClickBindable;
import listener.ItemRenderer;

public class AlreadyHideFragment extends BaseMvpFragment2<PairsAlreadyHidePresenterImpl, List<AlreadyHideEntity>> implements SubjectApi,
        ClickBindable, ItemRenderer<AlreadyHideEntity> {

    @BindView(R.id.read_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Page to request on the next load; set back to 1 on retry and refresh, and advanced only by
     * incrementPage.
     */
    private int pageIndex = 1;
    private LoadMoreAdapter<AlreadyHideEntity> adapter;

    public static AlreadyHideFragment newInstance() {
        return new AlreadyHideFragment();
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
        // A retry from the adapter goes through onLoadMore and so requests the current pageIndex
        // again.
        adapter.setRetryListener(this::onLoadMore)
                .setRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.read_item_pairs_already_hide)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setClickBindable(this)
                .setItemRenderer(this);

        mRecyclerView.setAdapter(adapter);
        // Starts the first load right after the list is set up.
        onStatusRetry();
    }

    @Override
    protected PairsAlreadyHidePresenterImpl initPresenter() {
        return new PairsAlreadyHidePresenterImpl(this);
    }

    @Override
    public void onViewSuccess(List<AlreadyHideEntity> entity) {
        // Drops results that arrive after the host activity is gone or finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        adapter.setItems(entity);
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        pageIndex = 1;
        mPresenter.loadTasksByStatus(pageIndex, 0);
    }

    @Override
    public void onLoadMore() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Requests the page currently held in pageIndex without advancing it.
        mPresenter.loadTasksByStatus(pageIndex, 2);

    }

    @Override
    public void onRefresh() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Refresh restarts paging from page 1.
        pageIndex = 1;
        mPresenter.loadTasksByStatus(pageIndex, 1);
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

    private void onShowClick(AlreadyHideEntity item, int position, View view) {
        // The row position is passed along so that onShowTaskSuccess can drop that exact row once the
        // task is shown again.
        mPresenter.showTask(item.getExamGroupId(),position,item.isNewMarking());
    }

    @Override
    public void onShowTaskSuccess(int position) {
        if (mActivity.isFinishing()) return;
        // Removes the row at the position that was captured when the row was bound.
        adapter.removeItem(position);
        // When the last row has been removed, the root switches to the empty status instead of
        // leaving a blank list.
        if (adapter.getItems().isEmpty()) {
            onChangeRootUI("StatusLayout:Empty");
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, AlreadyHideEntity item) {
        holder.setText(R.id.item_already_hide_date_tv, item.getAssignTime());
        holder.setText(R.id.item_already_hide_content_tv, AppUtils.fromHtml(item.getExamName()));
        holder.setText(R.id.item_already_hide_subject_tv, item.getSubjectText());
        holder.setText(R.id.item_already_hide_progress_tv,
                String.format(AppUtils.getString(R.string.read_current_progress), item.getMarkedPaper(), item.getTotalPaper()));
        // The show button appears only for items whose isShow flag is set, but the listener is
        // attached in either case.
        holder.findView(R.id.item_already_hide_show_btn).setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
        // The click hands this row's item and its bind-time position on to onShowClick.
        holder.findView(R.id.item_already_hide_show_btn).setOnClickListener(view -> onShowClick(item, position, view));
    }
}
