/*
 * Shows a paged list of completed items, each row with a date, name, subject and a marked/total
 * count, and opens a progress screen for an item when its button is tapped. The fragment creates
 * its presenter and builds a ListAdapter that calls back into the fragment for row binding and
 * refresh. It asks the presenter for data with a page number and a mode: 0 on first load or when
 * shown again, 1 on pull-to-refresh, 2 on load-more. The page field is exposed through getPage and
 * nextPage, and the adapter's finish and failed calls end each loading state.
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
import com.dratalio.zsyte.mvp.presenter.impl.AlreadyCompletePresenter;
import com.dratalio.zsyte.mvp.view.AlreadyCompleteView;
import com.dratalio.zsyte.entity.AlreadyCompleteEntity;
import com.dratalio.zsyte.ui.activity.SeeCommentProgressActivity;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.util.NavigationUtils;
import framework.util.StringUtils;
import framework.widget.adapter.ItemClickListener;
import framework.widget.adapter.ListAdapter;

import java.util.List;

public class AlreadyCompleteFragment extends BaseFragment implements RefreshCallback,ListCallback<AlreadyCompleteEntity>,AlreadyCompleteView {
    @BindView(R.id.recycler_base)
    RecyclerView mRecyclerView;

    /**
     * Created in initView, and every view callback below forwards to it, so none of them can run
     * before the view has been set up.
     */
    private ListAdapter<AlreadyCompleteEntity> adapter;
    /**
     * One-based page for the next request; reset to 1 on first load and on refresh, and advanced
     * only through nextPage.
     */
    private int page = 1;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static AlreadyCompleteFragment newInstance() {
        return new AlreadyCompleteFragment();
    }

    protected AlreadyCompletePresenter createPresenter() {
        return new AlreadyCompletePresenter(this);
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
    public void bindItem(ViewHolder holder, int position, AlreadyCompleteEntity entity) {
        holder.setText(R.id.wait_tv_date, (CharSequence) entity.getAssignTime());
        holder.setText(R.id.wait_tv_content, (CharSequence) StringUtils.emptyIfNull(entity.getExamName()));
        holder.setText(R.id.wait_tv_subject, (CharSequence) entity.getSubjectText());
        // The count is split across two views: with 5 of 30 marked, the progress view reads "5/"
        // and the total view reads "30".
        holder.setText(R.id.wait_tv_progressNum, TextUtils.concat(String.valueOf(entity.getMarkedPaper()), "/"));
        holder.setText(R.id.wait_tv_totalNum, (CharSequence) String.valueOf(entity.getTotalPaper()));
        holder.setText(R.id.wait_btn_startCorrect, NavigationUtils.getString(R.string.ey));
        holder.getTextView(R.id.wait_tv_hideTask).setVisibility(View.GONE);
        holder.getView(R.id.wait_btn_briraRex).setVisibility(View.GONE);

        holder.getView(R.id.wait_btn_startCorrect).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Mark type 3 maps to 0 and every other type maps to 1, so a row of type 3 passes 0
            // and a row of type 2 passes 1.
            bundle.putInt("markType", entity.getMarkType()==3?0:1);
            bundle.putString("examGroupId", entity.getExamGroupId());
            NavigationUtils.startActivity(SeeCommentProgressActivity.class, bundle);
        });
    }

    @Override
    protected void initData() {
        // Runs the base setup first, then resets page to 1 inside the call and requests mode 0, so
        // a first load always starts from page one.
        super.initData();
        ((AlreadyCompletePresenter) presenter).loadData(page = 1, 0);
    }

    @Override
    public void setEntities(List<AlreadyCompleteEntity> list) {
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
        // Advances the page used by the next load-more; onLoadMore only reads the field.
        page++;
    }

    @Override
    public int getPage() {
        return page;
    }

    /**
     * Pull-to-refresh resets page to 1 and requests mode 1.
     */
    @Override
    public void onRefresh() {
        ((AlreadyCompletePresenter) presenter).loadData(page = 1, 1);
    }

    /**
     * Load-more requests the current page with mode 2; the page changes only when nextPage is
     * called.
     */
    @Override
    public void onLoadMore() {
        ((AlreadyCompletePresenter) presenter).loadData(page, 2);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible it reloads from page 1 and attaches the adapter
        // to the list again.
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
