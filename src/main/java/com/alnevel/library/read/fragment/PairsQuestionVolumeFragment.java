/*
 * Shows a paged, searchable list of answer sheets for one exam group and opens a scoring screen
 * for a chosen row. initCreate reads the arguments written by newInstance, then builds a
 * LoadMoreAdapter that uses this fragment to render rows and bind clicks. It then calls
 * onStatusRetry to ask the presenter for page 1. The presenter answers through showQuestionVolume,
 * showLoadState and the finish and notify callbacks. pageNum is shared with the presenter: fresh
 * loads reset it to 1 and nextPage advances it. Resuming, changing visibility, becoming the
 * visible page or returning from the scoring screen each reload from page 1.
 */
package com.alnevel.library.read.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.PairsQuestionVolumeEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.PairsQuestionVolumePresenterImpl;

import java.util.List;

import app.util.AppUtils;

import app.shared.AppPrefs;

import app.widget.LoadMoreAdapter;

import callback.ListPageCallback;
import contract.QuestionVolumeView;

import listener.ClickBindable;
import listener.ItemRenderer;

import holder.ViewHolder;

import com.alibaba.android.arouter.launcher.ARouter;

import framework.util.NavigationUtils;

/**
 * 配对阅卷、评分试卷
 */
public class PairsQuestionVolumeFragment extends BaseMvpFragment2<PairsQuestionVolumePresenterImpl, List<PairsQuestionVolumeEntity>> implements QuestionVolumeView<PairsQuestionVolumeEntity>, ListPageCallback, ClickBindable, TextView.OnEditorActionListener, ItemRenderer<PairsQuestionVolumeEntity> {
    @BindView(R.id.pairs_question_volume_student_search_edit)
    AppCompatEditText editText;
    @BindView(R.id.pairs_question_volume_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pairs_question_volume_net_status_iv)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.pairs_question_volume_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindArray(R.array.pairs_topic_review_mode_value)
    String[] topicReviewMode;
    @BindColor(R.color.colorGray)
    int colorGray;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_error)
    Drawable errorDrawable;
    @BindString(R.string.read_topic_index)
    String topicFormat;
    @BindString(R.string.read_question_volume_upload_score)
    String uploadBtn;
    @BindString(R.string.read_fixes)
    String fixesBtn;

    /**
     * Stays null until initCreate reads the arguments; setUserVisibleHint checks for null so it
     * skips reloading before that.
     */
    private String examGroupId;
    private int subjectId;
    /**
     * A value of 0 makes submitScore set the mixing flag and the matching score argument to true.
     */
    private int markType;

    /**
     * The page the next loadMore requests; refresh and onStatusRetry set it back to 1 inside their
     * call arguments.
     */
    private int pageNum = 1;

    private LoadMoreAdapter<PairsQuestionVolumeEntity> adapter;
    /**
     * Set only by the search action and sent to the presenter only from onStatusRetry.
     */
    private String keyword = "";

    /**
     * Also wired as the adapter's retry listener. The activity check skips the request once the
     * host is gone or finishing.
     */
    @Override
    public void loadMore() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mPresenter.loadQuestionVolume(pageNum, 2, examGroupId, "");
        }
    }

    @Override
    public void refresh() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // The assignment inside the argument list resets the page to 1 before the request is
            // sent.
            mPresenter.loadQuestionVolume(pageNum = 1, 1, examGroupId, "");
        }
    }

    /**
     * The bundle keys must match the ones initCreate reads back; a key that doesn't match reads as
     * null or 0.
     */
    public static PairsQuestionVolumeFragment newInstance(String examGroupId, int subjectId, int markType, boolean isCurrentItem) {
        PairsQuestionVolumeFragment fragment = new PairsQuestionVolumeFragment();
        Bundle args = new Bundle();
        args.putInt("subjectId", subjectId);
        args.putInt("markType", markType);
        args.putString("examGroupId", examGroupId);
        args.putBoolean("isCurrentItem", isCurrentItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showQuestionVolume(List<PairsQuestionVolumeEntity> list, int status) {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Existing rows are dropped only for status 1; any other status appends. For example,
            // page 2's rows are added after page 1's.
            if (status == 1)
                adapter.clearData();
            mRecyclerView.setVisibility(View.VISIBLE);
            ivNetStatus.setVisibility(View.GONE);
            adapter.addData(list);
            // The check runs after the add, so an empty result on an already-cleared list leads to
            // showLoadState(0). An empty page appended to existing rows still shows the list.
            if (adapter.getData() != null && adapter.getData().isEmpty()) {
                showLoadState(0);
            } else {
                onChangeRootUI("StatusLayout:Success");
            }
        }
    }

    @Override
    public void showLoadState(int error) {
        // The root layout is set to success so the status image inside the content area can be
        // seen. error 0 picks the empty drawable and any other value picks the error drawable, and
        // the list is hidden.
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(error == 0 ? emptyDrawable : errorDrawable);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void notifyItemChanged(int pos) {
        adapter.setLoadResult(pos);
    }

    @Override
    public void finishLoadMore() {
        if (mActivity != null && !mActivity.isFinishing()) {
            adapter.finishLoading();
        }
    }

    @Override
    public void finishRefresh() {
        adapter.finishRefresh();
    }

    @Override
    public void notifyItemInserted(int pos) {
        adapter.setRefreshResult(pos);
    }

    @Override
    public int getPageNum() {
        return pageNum;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_pairs_question_volume;
    }


    /**
     * Only moves the counter; the next loadMore fetches the new page. For example, after page 1
     * and one call here, loadMore asks for page 2.
     */
    @Override
    public void nextPage() {
        pageNum++;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the method returns before any view, listener or adapter setup.
        if (bundle == null)
            return;
        examGroupId = bundle.getString("examGroupId");
        subjectId = bundle.getInt("subjectId");
        markType = bundle.getInt("markType");
        ivNetStatus.setVisibility(View.GONE);
        editText.setOnEditorActionListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LoadMoreAdapter<>();
        // The adapter owns paging and retry: its retry action calls loadMore, and this fragment
        // supplies both the row rendering and the click binding.
        adapter.setRetryListener(this::loadMore)
                .attachRecyclerView(mRecyclerView)
                .setLoadMoreEnabled(true)
                .setLoadMore(true)
                .setItemRenderer(this)
                .setItemLayoutId(R.layout.read_item_pairs_question_volume)
                .setClickBindable(this);
        mRecyclerView.setAdapter(adapter);
        editText.setText("");
        // The refresh layout's own pull gestures are turned off; loading more pages goes through
        // the adapter instead.
        smartRefresh.setEnableRefresh(false)
                .setEnableLoadMore(false);
        onStatusRetry();
    }

    @Override
    protected PairsQuestionVolumePresenterImpl initPresenter() {
        return new PairsQuestionVolumePresenterImpl(this);
    }

    /**
     * Any result reloads page 1, whatever the request code or result code, including request 300
     * from submitScore.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        onStatusRetry();
    }

    /**
     * Tapping the status image runs loadAppProblems with the trimmed search text rather than
     * calling loadQuestionVolume again.
     */
    @OnClick(R.id.pairs_question_volume_net_status_iv)
    public void onClick(View v) {
        mPresenter.loadAppProblems(examGroupId, editText.getText().toString().trim());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Only the IME search action is handled, and returning true consumes it. The trimmed text is
     * stored in keyword so later onStatusRetry reloads keep that filter.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideSoftInput(editText);
            keyword = editText.getText().toString().trim();
            mPresenter.loadAppProblems(examGroupId, editText.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onStatusRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // Status 0 with the stored keyword; showQuestionVolume appends for this status, and the
        // list is not cleared here.
        mPresenter.loadQuestionVolume(pageNum = 1, 0, examGroupId, keyword);
    }

    /**
     * Clears the search box each time the page becomes visible, then reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && examGroupId != null) {
            editText.setText("");
            onStatusRetry();
        }
    }

    /**
     * problemStatus 0 labels the button with uploadBtn and any other value with fixesBtn. The
     * click listener is set again on every bind, so a recycled row submits its current entity.
     */
    @Override
    public void onBindItem(ViewHolder h, int pos, PairsQuestionVolumeEntity data) {
        h.setText(R.id.item_question_volume_class_tv, data.getClazzName());
        h.setText(R.id.item_question_volume_student_name_tv, data.getStudentName());
        h.setText(R.id.item_question_volume_topic_tv, String.format(topicFormat, data.getTopicNo()));
        h.setButtonText(R.id.item_question_volume_submit_btn, data.getProblemStatus() == 0 ? uploadBtn : fixesBtn);
        h.findView(R.id.item_question_volume_submit_btn).setOnClickListener(v -> submitScore(data, v));
    }

    /**
     * The score parameters go through AppPrefs, not the route. The result for request 300 comes
     * back to onActivityResult, which reloads the list.
     */
    private void submitScore(PairsQuestionVolumeEntity entity, View v) {
        AppPrefs.instance.setMixing(markType == 0);
        AppPrefs.instance.setScoreParameter(ScoreParameterEntity.newProblemInstanceV2(
                7, subjectId, entity.getExamGroupId(), entity.getTopicId(),
                entity.getStudentId(), markType == 0, 2, 0L));
        NavigationUtils.startForResult(this, 300, ARouter.getInstance().build("/grade/v2/score"));
    }
}
