/*
 * Shows one row per class from the grade list that LiveBridgeFragment caches, with the name,
 * total, joined and absent counts. initCreate sets up a load-more list and fills it straight from
 * the cache, with no request of its own. Refresh, retry and load-more ask the presenter with load
 * types 1, 0 and 2. The presenter returns rows through onViewSuccess and, through
 * onAnalysisLoaded, header counts that are forwarded to a parent LiveBridgeFragment.
 */
package com.alnevel.library.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.support.WeakCache;
import app.util.AppUtils;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.LiveClazzAnalysisEntity;
import com.alnevel.library.user.R;
import com.alnevel.library.user.impl.LiveClazzAnalysisPresenterImpl;

import contract.DataSource;

import java.util.List;

import app.widget.LoadMoreAdapter;

import holder.ViewHolder;

import listener.ClickBindable;
import listener.ItemRenderer;

/**
 * 直播课程 班级分析
 */
public class LiveClazzAnalysisFragment extends BaseMvpFragment2<LiveClazzAnalysisPresenterImpl, List<LiveClazzAnalysisEntity.GradeListBean>> implements DataSource, ClickBindable, ItemRenderer<LiveClazzAnalysisEntity.GradeListBean> {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LoadMoreAdapter<LiveClazzAnalysisEntity.GradeListBean> adapter;
    private String courseId, date;

    /**
     * isPaginate is stored under the key "isRefresh", which nothing in this class reads.
     */
    public static LiveClazzAnalysisFragment newInstance(String courseId, String date, boolean isPaginate) {

        LiveClazzAnalysisFragment fragment = new LiveClazzAnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("date", date);
        bundle.putBoolean("isRefresh", isPaginate);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {

        return R.layout.user_fragment_live_clazz_analysis;
    }

    @Override
    protected LiveClazzAnalysisPresenterImpl initPresenter() {

        return new LiveClazzAnalysisPresenterImpl(this);
    }

    @Override
    protected void initCreate(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {


        // Without arguments, the list and adapter are never set up.
        if (bundle == null) {

            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LoadMoreAdapter<>();
        // A failed load-more retries through onLoadMore; this fragment renders the rows itself via
        // onBindItem.
        adapter.setRetryListener(this::onLoadMore)
                .bindRecyclerView(mRecyclerView)
                .setItemLayout(R.layout.user_item_live_clazz_analysis)
                .setLoadMoreEnabled(true)
                .setEmptyViewEnabled(true)
                .setItemRenderer(this)
                .setClickBinder(this);
        mRecyclerView.setAdapter(adapter);

        courseId = bundle.getString("courseId", "0");
        date = bundle.getString("date", "");

        // An unchecked cast of whatever is stored under this class's simple name;
        // LiveBridgeFragment stores the grade list, or an empty list, there.
        List<LiveClazzAnalysisEntity.GradeListBean> mData = (List<LiveClazzAnalysisEntity.GradeListBean>) WeakCache.getInstance().get(LiveClazzAnalysisFragment.class.getSimpleName());

        // A missing or empty cache entry shows the empty state, and no presenter call is made to
        // fill it.
        if (AppUtils.isListEmpty(mData)) {

            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        adapter.setItems(mData);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, int i, LiveClazzAnalysisEntity.GradeListBean entity) {

        viewHolder.setText(R.id.item_analysis_clazz_name, entity.getClassName());
        viewHolder.setText(R.id.item_analysis_all_count, String.valueOf(entity.getAllCount()));
        viewHolder.setText(R.id.item_analysis_join_count, String.valueOf(entity.getJoinCount()));
        viewHolder.setText(R.id.item_analysis_absent_count, String.valueOf(entity.getAbsentCount()));
    }

    @Override
    public void onRefresh() {

        if (mActivity == null || mActivity.isFinishing())
            return;

        // Load type 1 is refresh; onStatusRetry uses 0 and onLoadMore uses 2.
        mPresenter.loadClassAnalysis(courseId, date, 1);
    }

    @Override
    public void finishLoadMore() {

        adapter.setLoadCompleteState();
    }

    @Override
    protected void onStatusRetry() {

        mPresenter.loadClassAnalysis(courseId, date, 0);
    }

    @Override
    public void onLoadMore() {

        if (mActivity == null || mActivity.isFinishing())
            return;

        mPresenter.loadClassAnalysis(courseId, date, 2);
    }

    @Override
    public void finishLoad(int loadType) {

        // The presenter's load type is handed straight to the adapter to set its footer state.
        adapter.setLoadResult(loadType);
    }

    @Override
    public void onAnalysisLoaded(LiveClazzAnalysisEntity data) {

        // Uses the parent fragment as the bridge; if the parent is not a bridge, the stats are
        // dropped.
        LiveBridgeFragment bridgeFragment = getParentFragment() instanceof LiveBridgeFragment ? (LiveBridgeFragment) getParentFragment() : null;
        if (bridgeFragment != null) {
            bridgeFragment.showStudentStats(data);
        }
    }

    @Override
    public void onViewSuccess(List<LiveClazzAnalysisEntity.GradeListBean> beans) {

        // Clears first, so each result replaces the list instead of appending to it.
        adapter.clearItems();
        adapter.addItems(beans);
    }
}
