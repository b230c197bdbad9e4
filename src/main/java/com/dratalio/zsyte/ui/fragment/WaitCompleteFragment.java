/*
 * Shows a paged list of pending marking tasks: the presenter loads pages and calls back into this
 * fragment, which feeds the results to a ListAdapter with pull-to-refresh and load-more. The
 * fragment owns the page counter; reload and refreshData reset it to 1, while loadMore sends the
 * current value and nextPage advances it. Each row can hide its task through the presenter, or
 * open the assign or marking screen for a result. Any returning result, and becoming visible
 * again, triggers a full reload from page 1.
 */
package com.dratalio.zsyte.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import holder.ViewHolder;
import com.adapter.listener.ListCallback;
import com.adapter.listener.RefreshCallback;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.WaitCompletePresenter;
import com.dratalio.zsyte.mvp.view.WaitCompleteView;
import com.dratalio.zsyte.entity.WaitCompleteEntity;
import com.dratalio.zsyte.ui.activity.ClassBlendReadActivity;
import com.dratalio.zsyte.ui.activity.StartCorrectActivity;

import framework.base.BaseFragment;
import toast.ToastUtils;
import framework.util.NavigationUtils;
import framework.util.StringUtils;
import framework.widget.adapter.ListAdapter;
import framework.widget.adapter.OnLoadMoreFailedListener;

import java.util.List;

/**
 * Acts as the presenter's view, as the adapter's refresh listener and as its row binder, so all
 * three talk to the same instance and the same pageIndex.
 */
public class WaitCompleteFragment extends BaseFragment
        implements RefreshCallback, ListCallback<WaitCompleteEntity>, WaitCompleteView {

    @BindView(R.id.recycler_base)
    RecyclerView mRecyclerView;

    private ListAdapter<WaitCompleteEntity> adapter;
    /**
     * Page sent with the next request; it starts at 1 and is advanced only by nextPage.
     */
    private int pageIndex = 1;

    public static WaitCompleteFragment newInstance() {
        return new WaitCompleteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dv;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new ListAdapter<>();
        // The casts pick the listener interfaces the builder expects; the chain sets the row
        // layout, turns on refresh and load-more, and registers this fragment for binding and
        // refresh events.
        adapter.setOnLoadMoreFailedListener((OnLoadMoreFailedListener) this::onLoadMoreFailed)
                .setRecyclerView(mRecyclerView)
                .setLayoutId(R.layout.ci)
                .setPullRefreshEnabled(true)
                .setLoadMoreEnabled(true)
                .setOnBindListener((ListCallback) this)
                .setRefreshListener((RefreshCallback) this);

        // The adapter is attached only after it is fully configured, so its first layout already
        // uses the row layout and listeners.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected WaitCompletePresenter newPresenter() {
        return new WaitCompletePresenter(this);
    }

    @Override
    protected void reload() {
        super.reload();
        // Resetting to page 1 before loading makes the list start again from the first page; the
        // trailing 0 sets this call apart from refresh (1) and load-more (2).
        pageIndex = 1;
        ((WaitCompletePresenter) p).loadList(pageIndex, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code was, so coming back from either activity
        // opened with code 101 refreshes the list.
        reload();
    }

    @Override
    public void refreshData() {
        // A pull-to-refresh also starts again from page 1.
        pageIndex = 1;
        ((WaitCompletePresenter) p).loadList(pageIndex, 1);
    }

    @Override
    public void loadMore() {
        ((WaitCompletePresenter) p).loadList(pageIndex, 2);
    }

    @Override
    public void finishRefresh() {
        adapter.refreshComplete();
    }

    @Override
    public void onLoadFailed(int type) {
        adapter.setRefreshState(type);
    }

    @Override
    public void onLoadMoreFailed(int type) {
        adapter.setLoadMoreState(type);
    }

    @Override
    public void finishLoadMore() {
        adapter.loadMoreComplete();
    }

    @Override
    public void nextPage() {
        pageIndex += 1;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void showList(List<WaitCompleteEntity> data) {
        // Appends to whatever is already shown, so earlier pages stay above the new rows.
        adapter.addAll(data);
    }

    @Override
    public void removeItem(int position) {
        adapter.remove(position);
        // Once the last row is removed, the empty status is shown instead of a blank list.
        if (adapter.getData().isEmpty()) {
            showStatus("StatusLayout:Empty");
        }
    }

    @Override
    public void bindItem(ViewHolder holder, int position, WaitCompleteEntity item) {
        holder.setText(R.id.wait_tv_date, item.getAssignTime());//发布时间
        holder.setText(R.id.wait_tv_content, StringUtils.formatText(item.getExamName()));//考试名称
        holder.setText(R.id.wait_tv_subject, item.getSubjectText());//科目
        // Progress is split over two views, for example 3 marked of 10 gives "3/" and "10".
        holder.setText(R.id.wait_tv_progressNum, TextUtils.concat(String.valueOf(item.getMarkedPaper()), "/"));//已改
        holder.setText(R.id.wait_tv_totalNum, String.valueOf(item.getTotalPaper()));//总共

        //隐藏任务
        if (!item.isHide()) {
            // The hide link appears only for tasks not yet hidden; the click handler uses the
            // position captured at bind time to remove the row.
            holder.getTextView(R.id.wait_tv_hideTask).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.wait_tv_hideTask).setOnClickListener(v -> {
                ((WaitCompletePresenter) p).hideTask(item.getExamGroupId(), position);
            });
        } else {
            holder.getTextView(R.id.wait_tv_hideTask).setVisibility(View.GONE);
        }

        //分配按钮
        if (item.getMarkType() == 3 && item.isPaperSets() &&
                (item.getStatus() == 0 || item.isReAssign())) {
            // The assign button needs markType 3 and paper sets, plus status 0 or re-assignment;
            // subject 8 may only go on when isThird is true, otherwise a toast is shown.
            holder.getButton(R.id.wait_btn_briraRex).setVisibility(View.VISIBLE);
            holder.getButton(R.id.wait_btn_briraRex).setOnClickListener(v -> {
                if (item.getSubject() != 8) {
                    Bundle bundle = new Bundle();
                    bundle.putString("examGroupId", item.getExamGroupId());
                    bundle.putInt("subjectId", item.getSubject());
                    NavigationUtils.startActivityForResult(this, ClassBlendReadActivity.class, 101, bundle);
                } else {
                    if (item.isThird()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("examGroupId", item.getExamGroupId());
                        bundle.putInt("subjectId", item.getSubject());
                        NavigationUtils.startActivityForResult(this, ClassBlendReadActivity.class, 101, bundle);
                    } else {
                        ToastUtils.show(NavigationUtils.getString(R.string.ff));
                    }
                }
            });
        } else {
            holder.getButton(R.id.wait_btn_briraRex).setVisibility(View.GONE);
        }

        //分配状态控制批阅按钮
        if (item.getStatus() == 0) {//不显示 批阅和查阅 按钮
            // Status 0 hides the marking button entirely, so unassigned tasks can only be
            // assigned.
            holder.getButton(R.id.wait_btn_startCorrect).setVisibility(View.GONE);
        } else {
            holder.getButton(R.id.wait_btn_startCorrect).setVisibility(View.VISIBLE);
            // The label depends on isPaperReader.
            holder.setText(R.id.wait_btn_startCorrect, item.isPaperReader() ? NavigationUtils.getString(R.string.f6) : NavigationUtils.getString(R.string.bg));
            holder.getButton(R.id.wait_btn_startCorrect).setOnClickListener(v -> {
                if (item.getSubject() != 8) {
                    // markType 4 maps to 1 and any other value to 0, and a paper reader gets
                    // defaultPosition 0, anyone else 1; for example markType 4 with a reader gives
                    // startCorrect(1, id, 0, subject).
                    startCorrect(item.getMarkType() == 4 ? 1 : 0, item.getExamGroupId(), item.isPaperReader() ? 0 : 1, item.getSubject());
                } else {
                    if (item.isThird()) {
                        startCorrect(item.getMarkType() == 4 ? 1 : 0, item.getExamGroupId(), item.isPaperReader() ? 0 : 1, item.getSubject());
                    } else {
                        ToastUtils.show(NavigationUtils.getString(R.string.ff));
                    }
                }
            });
        }
    }

    /**
     * Uses request code 101 like the assign path, so onActivityResult reloads after either one.
     */
    private void startCorrect(int markType, String examGroupId, int defaultPosition, int subjectId) {
        Bundle bundle = new Bundle();
        bundle.putInt("markType", markType);
        bundle.putString("examGroupId", examGroupId);
        bundle.putInt("defaultPosition", defaultPosition);
        bundle.putInt("subjectId", subjectId);
        NavigationUtils.startActivityForResult(this, StartCorrectActivity.class, 101, bundle);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The list is reloaded each time the fragment is shown again, and the adapter is
            // attached again afterwards.
            reload();
            mRecyclerView.setAdapter(adapter);
        }
    }
}
