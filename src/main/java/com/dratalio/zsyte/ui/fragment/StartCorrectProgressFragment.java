/*
 * Shows marking progress for an exam group in one of two modes chosen by markType. With 0 it shows
 * a blend list with one row per question; with any other value it shows a single list with one row
 * per class. initView builds only the adapter for the current mode, and loadData, onRefresh,
 * clearList, removeItem and onHiddenChanged all branch on markType the same way, so the other
 * adapter stays null. CorrectProgressPresenter delivers rows to onBlendProgressLoaded or
 * onSingleProgressLoaded. Row buttons open scoring or select-read screens, or ask the presenter to
 * return a task or finish a class, and the presenter's callbacks then reload the list or go to the
 * main screen.
 */
package com.dratalio.zsyte.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import com.recycler.listener.ListCallback;
import com.recycler.listener.RefreshCallback;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.CorrectProgressPresenter;
import com.dratalio.zsyte.mvp.view.StartCorrectProgressView;
import com.dratalio.zsyte.entity.BlendStartCorrectProgressEntity;
import com.dratalio.zsyte.entity.SingleStartCorrectProgressEntity;
import com.dratalio.zsyte.ui.activity.MainActivity;
import com.dratalio.zsyte.ui.activity.ScoreActivity;
import com.dratalio.zsyte.ui.activity.SelectReadActivity;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.utils.DialogUtils;
import framework.util.NavigationUtils;

import java.util.List;

public class StartCorrectProgressFragment extends BaseFragment implements RefreshCallback, ListCallback<BlendStartCorrectProgressEntity>, StartCorrectProgressView {
    @BindView(R.id.recycler_base)
    RecyclerView mRecyclerView;
    /**
     * Only one of the two adapters is created, the one matching markType.
     */
    private RecyclerAdapterBuilder<BlendStartCorrectProgressEntity> blendAdapter;
    private RecyclerAdapterBuilder<SingleStartCorrectProgressEntity.ClazzesBean> singleAdapter;
    private String examGroupId;
    private int markType;
    private int subjectId;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static StartCorrectProgressFragment newInstance(int markType, String examGroupId, int subjectId) {
        StartCorrectProgressFragment fragment = new StartCorrectProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("markType", markType);
        bundle.putInt("subjectId", subjectId);
        bundle.putString("examGroupId", examGroupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dv;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (arguments == null) return;
        examGroupId = arguments.getString("examGroupId");
        markType = arguments.getInt("markType");
        subjectId = arguments.getInt("subjectId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        if (markType == 0) {
            blendAdapter = createBlendAdapter(mRecyclerView);
            mRecyclerView.setAdapter(blendAdapter);
        } else {
            singleAdapter = createSingleAdapter(mRecyclerView);
            mRecyclerView.setAdapter(singleAdapter);

        }
    }

    protected CorrectProgressPresenter createPresenter() {
        return new CorrectProgressPresenter(this);
    }

    /**
     * Shows the status layout's loading state in place of the base class's loading indicator.
     */
    @Override
    protected void showLoading() {
        showStatus("StatusLayout:Loading");
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Passes 0 as the second argument, where onRefresh passes 1, and picks the request that
        // matches the mode.
        if (markType != 0) ((CorrectProgressPresenter) presenter).loadSingleProgress(examGroupId, 0);
        else ((CorrectProgressPresenter) presenter).loadBlendProgress(examGroupId, 0);

    }

    @Override
    public void onLoadMore() {

    }

    public RecyclerAdapterBuilder<BlendStartCorrectProgressEntity> createBlendAdapter(RecyclerView view) {
        return new RecyclerAdapterBuilder<BlendStartCorrectProgressEntity>()
                .setRecyclerView(view)
                .setRefreshEnabled(true)
                .setRefreshListener(this)
                .setItemLayoutId(R.layout.c0)
                .setOnBindListener(this);
    }

    /**
     * Binds one class per row: the topic number is hidden, and the marked percentage drives both
     * the text and the bar.
     */
    public RecyclerAdapterBuilder<SingleStartCorrectProgressEntity.ClazzesBean> createSingleAdapter(RecyclerView view) {
        return new RecyclerAdapterBuilder<SingleStartCorrectProgressEntity.ClazzesBean>()
                .setRecyclerView(view)
                .setRefreshEnabled(true)
                .setRefreshListener(this)
                .setItemLayoutId(R.layout.c1)
                .setOnBindListener((viewHolder, index, bean) -> {
                    viewHolder.getTextView(R.id.tv_topicNum).setVisibility(View.GONE);
                    viewHolder.setText(R.id.tv_progressNum, TextUtils.concat(bean.getMarkedPercent(), NavigationUtils.getString(R.string.dp)));
                    viewHolder.setText(R.id.tv_surplus, String.format(NavigationUtils.getString(R.string.f8), bean.getMarkingNum()));
                    viewHolder.setText(R.id.tv_class, bean.getClazzName());
                    viewHolder.setText(R.id.tv_totalNum, String.format(NavigationUtils.getString(R.string.ct), bean.getTotalNum()));
                    ProgressBar progressBar = viewHolder.getProgressBar(R.id.progress);
                    progressBar.setMax(100);
                    // The bar's maximum is 100 and the marked percentage is parsed with
                    // Integer.valueOf, so it must be a whole-number string; "50" gives a bar
                    // filled halfway.
                    progressBar.setProgress(Integer.valueOf(bean.getMarkedPercent()));
                    //批改完成消失所有按钮
                    if (bean.isFinished()) {
                        viewHolder.getButton(R.id.btn_select_read).setVisibility(View.GONE);
                        viewHolder.getButton(R.id.btn_complete_read).setVisibility(View.GONE);
                    } else {
                        viewHolder.getButton(R.id.btn_complete_read).setBackground(NavigationUtils.getDrawable(R.drawable.bl));
                        viewHolder.getButton(R.id.btn_complete_read).setVisibility(View.VISIBLE);
                        viewHolder.getButton(R.id.btn_select_read).setVisibility(View.VISIBLE);
                        viewHolder.getButton(R.id.btn_select_read).setOnClickListener(view1 -> openSelectRead(examGroupId, bean.getClazzId()));
                        //当此班级的进度完成时 完成批改按钮出现
                        boolean completeComment = bean.getMarkedPercent().equals(NavigationUtils.getString(R.string.dv));
                        viewHolder.getButton(R.id.btn_complete_read).setVisibility(completeComment ? View.VISIBLE : View.GONE);
                        // The row index goes to the presenter together with the class and exam
                        // ids; its callback onClassFinished then reloads the whole list.
                        viewHolder.getButton(R.id.btn_complete_read).setOnClickListener(view1 -> {
                            //此班级完成批改
                            ((CorrectProgressPresenter) presenter).completeClass(bean.getClazzId(), examGroupId, index);
                        });
                    }
                });
    }


    @Override
    public void bindItem(ViewHolder viewHolder, int index, BlendStartCorrectProgressEntity bean) {
        // Binds one question per row with its marked percentage, the count still to mark, a type
        // badge, a return-task link and a read button.
        viewHolder.setText(R.id.tv_topicNum, String.format(NavigationUtils.getString(R.string.fg), bean.getTopicIndexName()));
        viewHolder.setText(R.id.tv_progressNum, TextUtils.concat(bean.getMarkedPercent(), NavigationUtils.getString(R.string.dp)));
        viewHolder.setText(R.id.tv_surplus, String.format(NavigationUtils.getString(R.string.f8), bean.getMarkingNum()));
        AppCompatTextView topicTypeView = (AppCompatTextView) viewHolder.getView(R.id.tv_topicType);
        // The badge text is the first two characters of the type name, so a name shorter than two
        // characters would make substring throw.
        topicTypeView.setText(bean.getTopicTypeName().substring(0, 2));
        // Type 5 gets one badge drawable and every other type gets another; type 5 also sends the
        // read button to fill scoring instead of answer scoring.
        if (bean.getTopicType() != 5) {
            topicTypeView.setBackground(NavigationUtils.getDrawable(R.drawable.bi));
        } else {
            topicTypeView.setBackground(NavigationUtils.getDrawable(R.drawable.bl));
        }
        // The return-task link becomes INVISIBLE, keeping its space, once the marked percentage
        // equals the finished string.
        boolean returnTask = TextUtils.equals(bean.getMarkedPercent(), NavigationUtils.getString(R.string.dv));
        viewHolder.getTextView(R.id.tv_returnTask).setVisibility(returnTask ? View.INVISIBLE : View.VISIBLE);

        viewHolder.getTextView(R.id.tv_returnTask).setOnClickListener(v -> DialogUtils.showReturnDialog(activity, bean.getTopicIndexName(), (dialog, which) -> {
            // Only the positive action returns the task and dismisses the dialog; the row index
            // lets the presenter report which row changed.
            if (which == DialogAction.POSITIVE) {
                ((CorrectProgressPresenter) presenter).returnTask(bean.getExamGroupId(), bean.getMarkingGroupId(), index);
                dialog.dismiss();
            }
        }));
        // The total is worked out as still-to-mark plus marked; e.g. 12 left and 28 marked shows
        // 40.
        int total = bean.getMarkingNum() + bean.getMarkedNum();
        viewHolder.getButton(R.id.btn_read).setOnClickListener(view -> {
            // bindItem is set only on the blend adapter, which is built when markType is 0, so for
            // rows bound through it the flag passed to ScoreActivity is true.
            if (bean.getTopicType() == 5)
                ScoreActivity.startFillScoring(this, bean.getExamGroupId(), bean.getMarkingGroupId(), bean.getClazzId(), markType == 0,subjectId);
            else
                ScoreActivity.startAnswerScoring(this, bean.getExamGroupId(), bean.getMarkingGroupId(), bean.getClazzId(), markType == 0, subjectId);
        });
        viewHolder.setText(R.id.tv_totalNum, String.format(NavigationUtils.getString(R.string.ct), total));
        ProgressBar progressBar = viewHolder.getProgressBar(R.id.progress);
        progressBar.setMax(100);
        progressBar.setProgress(Integer.valueOf(bean.getMarkedPercent()));
    }

    @Override
    public void onBlendProgressLoaded(List<BlendStartCorrectProgressEntity> response) {
        // Adds to whatever rows already exist; emptying the list goes through clearList.
        blendAdapter.addAll(response);
    }

    @Override
    public void onSingleProgressLoaded(List<SingleStartCorrectProgressEntity.ClazzesBean> response) {
        singleAdapter.addAll(response);
    }

    /**
     * After a class is marked complete, the list is reloaded for the current mode.
     */
    @Override
    public void onClassFinished(int size) {
        loadData();
    }

    @Override
    public void onExamFinished(int size) {
        //跳转主页
        NavigationUtils.startActivity(MainActivity.class);
        activity.finish();
    }

    /**
     * Any result other than RESULT_CANCELED triggers a reload, so the list shows changes made in
     * the screen that was opened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) return;
        loadData();
    }

    /**
     * Starts SelectReadActivity with request code 101, passing the exam group, class and subject
     * ids; its result comes back through onActivityResult.
     */
    private void openSelectRead(String examGroupId, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("classId", classId);
        bundle.putInt("subjectId", subjectId);
        NavigationUtils.startActivityForResult(this, SelectReadActivity.class, 101, bundle);
    }

    @Override
    public void clearList() {
        if (markType != 0) singleAdapter.removeAll();
        else blendAdapter.removeAll();
    }

    @Override
    public void removeItem(int index) {
        if (markType != 0) singleAdapter.removeItem(index);
        else blendAdapter.removeItem(index);
    }

    @Override
    public void onRefresh() {
        if (markType != 0) ((CorrectProgressPresenter) presenter).loadSingleProgress(examGroupId, 1);
        else ((CorrectProgressPresenter) presenter).loadBlendProgress(examGroupId, 1);
    }

    /**
     * Each time the fragment becomes visible again it reloads and reattaches whichever adapter
     * belongs to the current mode.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
            if (markType != 0) mRecyclerView.setAdapter(singleAdapter);
            else mRecyclerView.setAdapter(blendAdapter);
        }
    }
}
