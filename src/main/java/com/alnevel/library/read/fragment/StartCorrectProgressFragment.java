/*
 * Shows marking progress for one exam group in one of two list forms, picked by markType: 0 gives
 * per-topic group rows in blendAdapter, and any other value gives per-class rows in singleAdapter.
 * initCreate builds the matching adapter and calls onStatusRetry, which asks the presenter for the
 * first page. onRefreshStart clears the rows, onGroupsLoaded or onClazzesLoaded adds the ones
 * received, and onLoadMore asks for the next page. Row actions return a task, open scoring or
 * class selection for a result, or finish marking a class. Results, rejections and showing the
 * fragment again all lead back to onStatusRetry.
 */
package com.alnevel.library.read.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.BlendStartCorrectProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.SingleStartCorrectProgressEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.SelectReadActivity;
import com.alnevel.library.read.impl.StartCorrectProgressPresenterImpl;
import com.alnevel.library.read.utils.TaskDialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import holder.ViewHolder;
import contract.ProgressView;

import listener.ClickBindable;
import listener.ItemRenderer;
import adapter.RecyclerAdapterBuilder;
import framework.util.NavigationUtils;

import xk.ActionSheetDialog;

@Deprecated
public class StartCorrectProgressFragment extends BaseMvpFragment2<StartCorrectProgressPresenterImpl, Object>
        implements ProgressView, ItemRenderer<BlendStartCorrectProgressEntity>, ClickBindable {
    @BindView(R.id.fragment_recycler_view_base)
    RecyclerView mRecyclerView;

    /**
     * Only the adapter matching markType is created and the other stays null, so every use picks
     * between them by markType in the same way.
     */
    private RecyclerAdapterBuilder<BlendStartCorrectProgressEntity> blendAdapter;
    private RecyclerAdapterBuilder<SingleStartCorrectProgressEntity.ClazzesBean> singleAdapter;
    /**
     * subjectId is read from the arguments and forwarded to the scoring and class selection
     * screens.
     */
    private int markType, subjectId;
    private String examGroupId;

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
    protected StartCorrectProgressPresenterImpl initPresenter() {
        return new StartCorrectProgressPresenterImpl(this);
    }

    @Override
    public void setLoadMoreState(int code) {
        // Presenter callbacks can come after the activity starts finishing; the guard skips
        // adapter updates then.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (markType != 0) {
                singleAdapter.setLoadMoreState(code);
            } else {
                blendAdapter.setLoadMoreState(code);
            }
        }
    }

    @Override
    public void finishRefresh() {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (markType != 0) {
                singleAdapter.finishLoading();
            } else {
                blendAdapter.finishLoading();
            }
        }
    }

    @Override
    public void onRejectMarking(int code) {
        // After a task is returned, the list is reloaded from the first page.
        onStatusRetry();
    }

    /** A (re)load came back: the rows it brings replace those shown. */
    @Override
    public void onRefreshStart() {
        if (mActivity != null && !mActivity.isFinishing()) {
            if (markType != 0) {
                singleAdapter.removeAll();
            } else {
                blendAdapter.removeAll();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Requests with 1, where onStatusRetry uses 0, through the same presenter method for each
        // list form.
        if (mActivity != null && !mActivity.isFinishing()) {
            if (markType != 0) {
                mPresenter.loadExam(examGroupId, 1);
            } else {
                mPresenter.loadGroups(examGroupId, 1);
            }
        }
    }

    @Override
    public void onFinishMarking(int code) {
        // Runs as a view callback: it opens the main route and closes the host activity.
        ARouter.getInstance().build("/app/main").navigation();
        mActivity.finish();
    }

    @Override
    public void onGroupsLoaded(List<BlendStartCorrectProgressEntity> list) {
        blendAdapter.addAll(list);
    }

    @Override
    public void onClazzesLoaded(List<SingleStartCorrectProgressEntity.ClazzesBean> list) {
        singleAdapter.addAll(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_recycler_view_base;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments no adapter is created and nothing is loaded.
        if (bundle == null)
            return;
        examGroupId = bundle.getString("examGroupId");
        markType = bundle.getInt("markType");
        subjectId = bundle.getInt("subjectId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        if (markType == 0) {
            blendAdapter = createBlendAdapter(mRecyclerView);
            mRecyclerView.setAdapter(blendAdapter);
        } else {
            singleAdapter = createSingleAdapter(mRecyclerView);
            mRecyclerView.setAdapter(singleAdapter);
        }
        // The first load is triggered here, once the adapter exists to receive onRefreshStart and
        // the loaded rows.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        if (markType != 0) {
            mPresenter.loadExam(examGroupId, 0);
        } else {
            mPresenter.loadGroups(examGroupId, 0);
        }
    }

    protected void showLoading() {
        // Passes the loading status key to the base class's onChangeRootUI.
        onChangeRootUI("StatusLayout:Loading");
    }

    public RecyclerAdapterBuilder<BlendStartCorrectProgressEntity> createBlendAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<BlendStartCorrectProgressEntity>()
                .bindRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setClickBindable(this)
                .setItemLayout(R.layout.read_item_my_progress_blend)
                .setItemRenderer(this);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, BlendStartCorrectProgressEntity o) {
        // Labels come from format string resources filled with the index name and the count still
        // to mark.
        holder.setText(R.id.item_my_progress_blend_tv_topic_num, String.format(AppUtils.getString(R.string.read_topic_index), o.getTopicIndexName()));
        holder.setText(R.id.item_my_progress_blend_tv_progress_num, TextUtils.concat(o.getMarkedPercent(), AppUtils.getString(R.string.read_progress_percent)));
        holder.setText(R.id.item_my_progress_blend_tv_surplus, String.format(AppUtils.getString(R.string.read_still_have_share), o.getMarkingNum()));

        AppCompatTextView topicType = holder.getView(R.id.item_my_progress_blend_tv_topic_type);
        // Uses the first two characters of the type name; type 5 gets the orange badge and every
        // other type gets blue.
        topicType.setText(o.getTopicTypeName().substring(0, 2));
        if (o.getTopicType() != 5) {
            topicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
        } else {
            topicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
        }

        // markedPercent is a string compared with the full-progress resource text, so only an
        // exact textual match counts as finished. In that case the return-task icon is made
        // invisible but keeps its space; otherwise it opens the return dialog.
        boolean readFinished = TextUtils.equals(o.getMarkedPercent(), AppUtils.getString(R.string.read_progress_num_100));
        holder.getView(R.id.item_my_progress_blend_iv_return_task).setVisibility(readFinished ? View.INVISIBLE : View.VISIBLE);
        holder.getView(R.id.item_my_progress_blend_iv_return_task).setOnClickListener(v -> {
            showReturnTaskDialog(o, position, v);
        });

        // The row's total shares are those still being marked plus those already marked: 3 and 5
        // show 8.
        int sum = o.getMarkingNum() + o.getMarkedNum();
        holder.getButton(R.id.item_my_progress_blend_btn_read).setOnClickListener(v -> openScoreActivity(o, v));
        holder.setText(R.id.item_my_progress_blend_tv_total_num, String.format(AppUtils.getString(R.string.read_in_all_num_share), sum));

        ProgressBar progressBar = holder.getProgressBar(R.id.item_my_progress_blend_progress_bar);
        progressBar.setMax(100);
        // The percent string is parsed as an int for a bar of 0 to 100, so it must hold a whole
        // number.
        progressBar.setProgress(Integer.valueOf(o.getMarkedPercent()));
    }

    private void openSelectRead(String examGroupId, String clazzId) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("classId", clazzId);
        bundle.putInt("subjectId", subjectId);
        // Request code 101; onActivityResult reloads on any result other than canceled, whichever
        // request it answers.
        AppUtils.startActivityForResult(this, SelectReadActivity.class, 101, bundle);
    }

    private void openScoreActivity(BlendStartCorrectProgressEntity o, View v) {
        // Topic type 5 is passed as it is, and every other type is sent as 7.
        int score_topic_type = o.getTopicType() == 5 ? o.getTopicType() : 7;
        // Request code 300. The scoring screen gets the row's ids, the whole loaded list as JSON,
        // whether this is the group form, and the share count summed over all loaded rows.
        NavigationUtils.navigationForResult(this, 300, ARouter.getInstance().build("/grade/v1/score")
                .withParcelable("GRADE_SCORE_ENTITY", ScoreParameterEntity.newCorrectProgressV1(score_topic_type, o.getExamGroupId(), o.getMarkingGroupId()
                        , o.getClazzId(), JsonUtils.toJson(blendAdapter.getData()), subjectId, markType == 0, 1, o.getTopicId(), sumMarkingCount(blendAdapter.getData()))));
    }

    /**
     * Adds the marking and marked counts of every row into a long: rows (3, 2) and (1, 4) give 10.
     * A list that AppUtils.isListEmpty reports as empty gives 0.
     */
    private long sumMarkingCount(List<BlendStartCorrectProgressEntity> data) {
        if (AppUtils.isListEmpty(data))
            return 0;
        long sum = 0;
        for (BlendStartCorrectProgressEntity datum : data)
            sum += datum.getMarkingNum() + datum.getMarkedNum();
        return sum;
    }

    private void showReturnTaskDialog(BlendStartCorrectProgressEntity o, int position, View v) {
        // An action sheet with a single return-task item, dismissable by cancel or an outside
        // touch; picking the item asks for confirmation.
        new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(AppUtils.getString(R.string.read_my_progress_return_task), ActionSheetDialog.SheetItemColor.Black, which -> showTopicConfirm(o, position, which))
                .show();
    }

    private void showTopicConfirm(BlendStartCorrectProgressEntity o, int position, int which) {
        TaskDialogs.showReturnSurplusTaskDialog(mActivity, o.getTopicIndexName()
                , (dialog, action) -> submitReturnTask(o, position, dialog, action));
    }

    private void submitReturnTask(BlendStartCorrectProgressEntity o, int position, MaterialDialog dialog, DialogAction action) {
        // Only the positive action returns the task and closes the dialog; the list reloads
        // afterwards through onRejectMarking.
        if (action == DialogAction.POSITIVE) {
            mPresenter.rejectMarking(o.getExamGroupId(), o.getMarkingGroupId(), position);
            dialog.dismiss();
        }
    }


    public RecyclerAdapterBuilder<SingleStartCorrectProgressEntity.ClazzesBean> createSingleAdapter(RecyclerView recyclerView) {
        // Same load-more setup as the group list, but rows are rendered by bindSingleItem.
        return new RecyclerAdapterBuilder<SingleStartCorrectProgressEntity.ClazzesBean>()
                .bindRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setClickBindable(this)
                .setItemLayout(R.layout.read_item_my_progress_single)
                .setItemRenderer(this::bindSingleItem);
    }

    private void bindSingleItem(ViewHolder holder, int position, SingleStartCorrectProgressEntity.ClazzesBean o) {
        // Class rows hide the topic number and show the class name instead.
        holder.findView(R.id.item_my_progress_single_tv_topic_num).setVisibility(View.GONE);
        holder.setText(R.id.item_my_progress_single_tv_progress_num, TextUtils.concat(o.getMarkedPercent(), AppUtils.getString(R.string.read_progress_percent)));
        holder.setText(R.id.item_my_progress_single_tv_surplus, String.format(AppUtils.getString(R.string.read_still_have_share), o.getMarkingNum()));
        holder.setText(R.id.item_my_progress_single_tv_class, o.getClazzName());
        holder.setText(R.id.item_my_progress_single_tv_total_num, String.format(AppUtils.getString(R.string.read_in_all_num_share), o.getTotalNum()));

        ProgressBar progressBar = holder.getProgressBar(R.id.item_my_progress_single_progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(Integer.valueOf(o.getMarkedPercent()));

        // A finished class shows neither button. An unfinished one always offers class selection,
        // and its complete-read button ends up visible only when the percent text matches the
        // full-progress resource.
        if (o.isFinished()) {
            holder.getButton(R.id.item_my_progress_single_btn_select_read).setVisibility(View.GONE);
            holder.getButton(R.id.item_my_progress_single_btn_complete_read).setVisibility(View.GONE);
        } else {
            holder.getButton(R.id.item_my_progress_single_btn_complete_read).setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
            holder.getButton(R.id.item_my_progress_single_btn_complete_read).setVisibility(View.VISIBLE);
            holder.getButton(R.id.item_my_progress_single_btn_select_read).setVisibility(View.VISIBLE);
            holder.getButton(R.id.item_my_progress_single_btn_select_read).setOnClickListener(v -> onSingleSelectReadClick(o, v));
            boolean equals = o.getMarkedPercent().equals(AppUtils.getString(R.string.read_progress_num_100));
            holder.getButton(R.id.item_my_progress_single_btn_complete_read).setVisibility(equals ? View.VISIBLE : View.GONE);
            holder.getButton(R.id.item_my_progress_single_btn_complete_read).setOnClickListener(v -> onCompleteReadClick(o, position, v));
        }
    }

    private void onSingleSelectReadClick(SingleStartCorrectProgressEntity.ClazzesBean o, View v) {
        openSelectRead(this.examGroupId, o.getClazzId());
    }

    private void onCompleteReadClick(SingleStartCorrectProgressEntity.ClazzesBean o, int position, View v) {
        // Asks the presenter to finish marking this class, passing the row's position in the list.
        mPresenter.finishMarking(o.getClazzId(), examGroupId, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result leaves the list as it is; any other result reloads it.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        onStatusRetry();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the list reloads, and swapAdapter with true drops
        // and recycles the current row views.
        if (!hidden) {
            onStatusRetry();
            if (markType != 0) {
                this.mRecyclerView.swapAdapter(singleAdapter, true);
            } else {
                this.mRecyclerView.swapAdapter(blendAdapter, true);
            }
        }
    }


}
