/*
 * Lists, for the exam group passed in the intent, one row per progress entry with a colored
 * progress bar and label, a type badge and the names of the assigned teachers. initView sets up
 * the list and its adapter and then calls loadData, which asks the CommentProgressPresenter for
 * the first load; onLoadMore asks it again with 1 instead of 0. The presenter reports back through
 * showList, showNoMore and showPage, which all go to the shared adapter field, so the adapter must
 * exist before any load starts. The title bar's right icon opens ExamAndTopicDetailsActivity for
 * the same exam group.
 */
package com.dratalio.zsyte.ui.activity;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.adapter.builder.AdapterBuilder;
import holder.ViewHolder;
import com.adapter.listener.ListCallback;
import com.adapter.listener.RefreshCallback;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.CommentProgressPresenter;
import com.dratalio.zsyte.mvp.view.CommentProgressView;
import com.dratalio.zsyte.entity.SeeCommentProgressEntity.ProcessBean;

import framework.base.BaseActivity;
import framework.util.NavigationUtils;

import java.util.List;

/**
 * Class:  查看批卷进度
 */
public class SeeCommentProgressActivity extends BaseActivity implements RefreshCallback, ListCallback<ProcessBean>, CommentProgressView {

    /**
     * Filled in by the view binding before initView runs.
     */
    @BindView(R.id.recycler_base)
    RecyclerView recyclerView;
    private AdapterBuilder<ProcessBean> adapter;
    /**
     * Read once from the intent; 0 shows the type badge in each row, any other value hides it.
     */
    private int markType = 0;

    @Override
    protected CommentProgressPresenter createPresenter() {
        return new CommentProgressPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing "markType" extra falls back to 0.
        markType = getIntent().getIntExtra("markType",0);
        recyclerView.setLayoutManager(new LinearLayoutManager(NavigationUtils.getContext()));
        recyclerView.setHasFixedSize(true);
        // The adapter is assigned before loadData so the presenter's callbacks never find it null.
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void loadData() {
        // The presenter is created by createPresenter and held by the base class, hence the cast;
        // the exam group id comes from the intent each time it is read.
        super.loadData();
        ((CommentProgressPresenter) presenter).loadProgress(getIntent().getStringExtra("examGroupId"),0);
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setCenterTvText(R.string.bg);
        mTitleBar.getRightIv().setVisibility(View.VISIBLE);
        // The cast assumes the right icon sits in a RelativeLayout; width and height both take
        // R.dimen.gx, so the icon is square.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleBar.getRightIv().getLayoutParams();
        params.width = (int) NavigationUtils.getDimension(R.dimen.gx);
        params.height = (int) NavigationUtils.getDimension(R.dimen.gx);
        mTitleBar.getRightIv().setLayoutParams(params);
        mTitleBar.setRightIvIcon(R.drawable.es);
        // The details screen receives the same examGroupId this screen was started with.
        mTitleBar.getRightIv().setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("examGroupId",getIntent().getStringExtra("examGroupId"));
            NavigationUtils.startActivity(ExamAndTopicDetailsActivity.class,bundle);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dv;
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    /**
     * Load-more is turned on so the adapter calls onLoadMore, and this activity serves as both the
     * refresh and the row-binding callback.
     */
    private AdapterBuilder<ProcessBean> createAdapter(RecyclerView recyclerView) {
        return (AdapterBuilder<ProcessBean>) new AdapterBuilder<ProcessBean>()
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.bo)
                .setLoadMoreEnabled(true)
                .setRefreshCallback(this)
                .setListCallback(this);
    }

    @Override
    public void onBind(ViewHolder holder, int position, ProcessBean processBean) {
        ProgressBar progressBar = holder.getProgressBar(R.id.progress);
        // The max is total times 100 so that a percent times total gives the bar position; for
        // total 4 and a percent of "50", progress is 200 of 400, half full.
        progressBar.setMax(processBean.getTotal()*100);
        String markedPercent = processBean.getMarkedPercent();
        String assignedPercent = processBean.getAssignedPercent();
        String strStage = NavigationUtils.getString(R.string.dv);
        String strPreparing = NavigationUtils.getString(R.string.du);
        // && binds tighter than ||. Both equal to the dv text, or marked equal to assigned, shows
        // the assigned value. When both are the du text, this branch is skipped so the next one
        // handles it.
        if (TextUtils.equals(markedPercent,strStage) && TextUtils.equals(assignedPercent,strStage)
                || TextUtils.equals(markedPercent,assignedPercent) && !TextUtils.equals(markedPercent,strPreparing)) {
            // The label is the assigned percent plus the R.string.dp text, and the bar position
            // comes from the marked percent.
            holder.setText(R.id.tv_progressNum,TextUtils.concat(assignedPercent,NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.ak));
            progressBar.setProgress((int) ((Double.valueOf(processBean.getMarkedPercent())*processBean.getTotal())));
        } else if(TextUtils.equals(markedPercent,strPreparing) && TextUtils.equals(assignedPercent,strPreparing)) {
            holder.setText(R.id.tv_progressNum,TextUtils.concat(strPreparing,NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.bj));
            progressBar.setProgress(0);
        } else if (TextUtils.equals(markedPercent,strPreparing) && !TextUtils.equals(assignedPercent,strPreparing)){
            holder.setText(R.id.tv_progressNum,TextUtils.concat(markedPercent,NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.ah));
            progressBar.setProgress((int) ((Double.valueOf(processBean.getAssignedPercent())*processBean.getTotal())));
        } else {
            holder.setText(R.id.tv_progressNum,TextUtils.concat(markedPercent,NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.ag));
            progressBar.setProgress((int) ((Double.valueOf(processBean.getMarkedPercent())*processBean.getTotal())));
        }
        holder.setText(R.id.tv_topicNum,processBean.getAlis());
        AppCompatTextView tvType = (AppCompatTextView) holder.getView(R.id.tv_topicType);
        // topicType 5 and 7 each pick a badge background and text, and any other value falls to
        // the default; every branch keeps only the first two characters, so those strings need at
        // least two characters.
        if (markType == 0) {
            switch (processBean.getTopicType()) {
                case 5:
                    tvType.setBackground(NavigationUtils.getDrawable(R.drawable.bl));
                    tvType.setText(NavigationUtils.getString(R.string.ci).substring(0,2));
                    break;
                case 7:
                    tvType.setBackground(NavigationUtils.getDrawable(R.drawable.bi));
                    tvType.setText(NavigationUtils.getString(R.string.az).substring(0,2));
                    break;
                default:
                    tvType.setBackground(NavigationUtils.getDrawable(R.drawable.bi));
                    tvType.setText(NavigationUtils.getString(R.string.be).substring(0,2));
                    break;
            }
        }else{
            // Setting GONE is enough because markType does not change while the screen is open.
            tvType.setVisibility(View.GONE);
        }
        // Each bind gives the row's nested list a new layout manager and adapter over that entry's
        // teacher names, so a recycled row does not keep the names of an earlier entry.
        RecyclerView itemRecyclerView = (RecyclerView) holder.getView(R.id.item_recycler_view);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(NavigationUtils.getContext()));
        itemRecyclerView.setHasFixedSize(true);
        itemRecyclerView.setAdapter((AdapterBuilder<String>) new AdapterBuilder<String>()
                .setData(processBean.getTeacherNames())
                .setRecyclerView(itemRecyclerView)
                .setItemLayout(R.layout.ch)
                .setListCallback((ListCallback<String>) (itemHolder, itemPosition, name) -> {
                    itemHolder.setText(R.id.tv_userName,name);
                }));
    }

    @Override
    public void showList(List<ProcessBean> list) {
        // New entries are appended to the rows already shown, not put in their place.
        adapter.addData(list);
    }

    @Override
    public void showNoMore() {
        adapter.noMoreData();
    }

    @Override
    public void showPage(int currentPage) {
        adapter.updatePage(currentPage);
    }

    /**
     * Uses the same exam group id as the first load, but passes 1 where loadData passes 0.
     */
    @Override
    public void onLoadMore() {
        ((CommentProgressPresenter) presenter).loadProgress(getIntent().getStringExtra("examGroupId"),1);
    }

    @Override
    public void onRefresh() {

    }
}
