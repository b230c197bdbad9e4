/*
 * Shows a paged list of hidden items with the same row layout and paging scheme as the completed
 * list, but each row's button asks the presenter to unhide that item. Data requests pass a page
 * and a mode: 0 on first load or when shown again, 1 on refresh, 2 on load-more. Results come back
 * through the view interface methods: setEntities, the finish and failed calls, nextPage and
 * removeItem, each forwarded to the ListAdapter. When the last row is removed, the empty status is
 * shown.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import holder.ViewHolder;
import com.recycler.callback.ListCallback;
import com.recycler.callback.RefreshCallback;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.AlreadyHidePresenter;
import com.dratalio.zsyte.mvp.view.AlreadyHideView;
import com.dratalio.zsyte.entity.AlreadyHideEntity;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.util.NavigationUtils;
import framework.util.StringUtils;
import framework.widget.adapter.ItemClickListener;
import framework.widget.adapter.ListAdapter;

import java.util.List;

public class AlreadyHideFragment extends BaseFragment implements RefreshCallback,ListCallback<AlreadyHideEntity>,AlreadyHideView {
    @BindView(R.id.recycler_base)
    RecyclerView mRecyclerView;

    private ListAdapter<AlreadyHideEntity> adapter;
    /**
     * One-based page; reset to 1 on first load and on refresh, and advanced only by nextPage.
     */
    private int page = 1;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static AlreadyHideFragment newInstance() {
        return new AlreadyHideFragment();
    }

    protected AlreadyHidePresenter createPresenter() {
        return new AlreadyHidePresenter(this);
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new ListAdapter<>();
        adapter.setItemClickListener((ItemClickListener) this::onLoadMore)
                .bindRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.ci)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setRefreshCallback(this)
                .setListCallback(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void bindItem(ViewHolder holder, int position, AlreadyHideEntity entity) {
        holder.setText(R.id.wait_tv_date, (CharSequence) entity.getAssignTime());
        holder.setText(R.id.wait_tv_content, (CharSequence) StringUtils.emptyIfNull(entity.getExamName()));
        holder.setText(R.id.wait_tv_subject, (CharSequence) entity.getSubjectText());
        // With 4 of 20 marked, the progress view shows "4/" and the total view shows "20".
        holder.setText(R.id.wait_tv_progressNum,TextUtils.concat(String.valueOf(entity.getMarkedPaper()), "/"));
        holder.setText(R.id.wait_tv_totalNum, (CharSequence) String.valueOf(entity.getTotalPaper()));
        holder.setText(R.id.wait_btn_startCorrect, NavigationUtils.getString(R.string.f4));
        holder.getTextView(R.id.wait_tv_hideTask).setVisibility(View.GONE);
        holder.getView(R.id.wait_btn_briraRex).setVisibility(View.GONE);

        // Sends the item's exam group id together with the position the row had when it was bound.
        holder.getView(R.id.wait_btn_startCorrect).setOnClickListener(v -> ((AlreadyHidePresenter) presenter).unhideTask(entity.getExamGroupId(), position));
    }

    @Override
    protected void initData() {
        // Resets page to 1 inside the call and requests mode 0.
        super.initData();
        ((AlreadyHidePresenter) presenter).loadData(page = 1, 0);
    }

    /**
     * Refresh restarts at page 1 with mode 1.
     */
    @Override
    public void onRefresh() {
        ((AlreadyHidePresenter) presenter).loadData(page = 1, 1);
    }

    /**
     * Load-more asks for the current page with mode 2; the page moves only through nextPage.
     */
    @Override
    public void onLoadMore() {
        ((AlreadyHidePresenter) presenter).loadData(page, 2);
    }

    @Override
    public void setEntities(List<AlreadyHideEntity> list) {
        adapter.updateData(list);
    }

    @Override
    public void finishRefresh() {
        adapter.finishRefresh();
    }

    @Override
    public void refreshFailed(int count) {
        adapter.refreshFailed(count);
    }

    @Override
    public void loadMoreFailed(int count) {
        adapter.loadMoreFailed(count);
    }

    @Override
    public void finishLoadMore() {
        adapter.finishLoadMore();
    }

    @Override
    public void nextPage() {
        page++;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Removes the row at the given adapter position; once no rows remain, the fragment shows its
     * empty status instead of a blank list.
     */
    @Override
    public void removeItem(int source) {
        adapter.removeItem(source);
        if (adapter.getData().isEmpty()) showStatus("StatusLayout:Empty");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the list reloads from page 1 and the adapter is
        // attached again.
        if (!hidden) {
            initData();
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dv;
    }
}
