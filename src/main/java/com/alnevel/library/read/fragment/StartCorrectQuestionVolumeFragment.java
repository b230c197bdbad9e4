/*
 * Shows a paged, searchable list of papers to mark for one exam group and sends each row to a
 * score-input screen. The presenter is created in initPresenter and reports back through
 * onViewSuccess, onProblemsEmpty, onProblemsError and the load-more callbacks, which switch
 * between the list and a status image and drive the LoadMoreAdapter footer. Paged loads always
 * send an empty search string together with pageIndex, while a search goes through loadProblems
 * with the trimmed edit text. Returning from the score screen with any result other than cancel,
 * or becoming visible to the user, clears the search and reloads from page one.
 */
package com.alnevel.library.read.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.net.entity.StartCorrectQuestionVolumeEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.StartCorrectQuestionVolumePresenterImpl;

import java.util.List;

import app.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.widget.LoadMoreAdapter;

import contract.QuestionVolumeView;

import listener.ClickBindable;
import listener.ItemRenderer;
import framework.util.NavigationUtils;

import holder.ViewHolder;

/**
 * @deprecated 开始改卷首页 （包括学生信息，试题信息） fragment 已过期
 */
@Deprecated
public class StartCorrectQuestionVolumeFragment extends
        BaseMvpFragment2<StartCorrectQuestionVolumePresenterImpl, List<StartCorrectQuestionVolumeEntity>>
        implements QuestionVolumeView<StartCorrectQuestionVolumeEntity>, ClickBindable, TextView.OnEditorActionListener, ItemRenderer<StartCorrectQuestionVolumeEntity> {

    @BindView(R.id.question_volume_edit_search)
    AppCompatEditText editText;
    @BindView(R.id.question_volume_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.question_volume_iv_net_status)
    AppCompatImageView ivNetStatus;

    /**
     * Built in initCreate; the view callbacks below use it, so they expect initCreate to have run
     * with arguments.
     */
    private LoadMoreAdapter<StartCorrectQuestionVolumeEntity> adapter;
    private String examGroupId;
    private int subjectId;

    /**
     * One-based page counter shared with the presenter through getPageIndex and nextPage;
     * onStatusRetry and refresh set it back to 1.
     */
    private int pageIndex = 1;

    @Override
    public int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public void nextPage() {
        // Only advances the counter; loadNextPage later requests whatever pageIndex holds, so two
        // calls before a load move two pages ahead.
        pageIndex = pageIndex + 1;
    }

    /**
     * Puts the arguments under the keys initCreate reads back, so examGroupId and subjectId must
     * keep the same keys on both sides.
     */
    public static StartCorrectQuestionVolumeFragment newInstance(int markType, String groupId, int subId) {
        StartCorrectQuestionVolumeFragment fragment = new StartCorrectQuestionVolumeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("markType", markType);
        bundle.putInt("subjectId", subId);
        bundle.putString("examGroupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_question_volume;
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        this.pageIndex = 1;
        // The second argument is 0 here, 1 in refresh and 2 in loadNextPage; it is the only
        // difference between these three paged calls.
        this.mPresenter.loadProblemsPage(this.pageIndex, 0, this.examGroupId, "");
    }

    @Override
    public void refresh() {
        // Skips the request once the host activity is gone or finishing.
        if (mActivity == null || mActivity.isFinishing()) return;
        this.pageIndex = 1;
        this.mPresenter.loadProblemsPage(this.pageIndex, 1, this.examGroupId, "");
    }

    @Override
    public void loadNextPage() {
        if (mActivity == null || mActivity.isFinishing()) return;
        this.mPresenter.loadProblemsPage(this.pageIndex, 2, this.examGroupId, "");
    }

    @Override
    protected void initCreate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments the method returns before any view or the adapter is set up.
        if (bundle == null) {
            return;
        }
        this.examGroupId = bundle.getString("examGroupId");
        this.subjectId = bundle.getInt("subjectId");
        // The status image stays hidden until onProblemsEmpty or onProblemsError shows it.
        ivNetStatus.setVisibility(View.GONE);

        editText.setOnEditorActionListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);

        (adapter = new LoadMoreAdapter<StartCorrectQuestionVolumeEntity>())
                .setRetryListener(this::loadNextPage)
                .bindRecyclerView(mRecyclerView)
                .setLoadMoreEnabled(true)
                .setLoadMore(true)
                .setClickBindable(this)
                .setItemLayout(R.layout.read_item_question_volume)
                .setRenderer(this);

        // The retry listener reruns loadNextPage with the current pageIndex, and each row is drawn
        // by onBindItem through setRenderer(this).
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected StartCorrectQuestionVolumePresenterImpl initPresenter() {
        return new StartCorrectQuestionVolumePresenterImpl(this);
    }

    @Override
    public void onViewSuccess(List<StartCorrectQuestionVolumeEntity> success) {
        if (mActivity.isFinishing()) return;
        mRecyclerView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        // Shows the list again in case an earlier empty or error result hid it.
        adapter.setData(success);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any non-cancelled result from a screen started by this
        // fragment clears the search and reloads page 1.
        if (resultCode == Activity.RESULT_CANCELED) return;
        editText.setText("");
        onStatusRetry();
    }


    @Override
    public void onProblemsEmpty() {
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_empty));
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onProblemsError() {
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
        mRecyclerView.setVisibility(View.GONE);
    }


    @Override
    public void onItemChangedAt(int position) {
        adapter.setLoadResult(position);
    }

    @Override
    public void onLoadMoreFinished() {
        if (mActivity == null || mActivity.isFinishing()) return;
        adapter.finishLoading();
    }

    @Override
    public void onLoadMoreCompleted() {
        adapter.setLoadCompleteState();
    }

    @Override
    public void onLoadMoreFailed(int position) {
        adapter.setRefreshResult(position);
    }

    @OnClick(R.id.question_volume_iv_net_status)
    public void onClick(View view) {
        // Tapping the status image retries through loadProblems with the current trimmed search
        // text, not through the paged reload.
        mPresenter.loadProblems(examGroupId, this.editText.getText().toString().trim());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false lets other actions keep
        // their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideSoftInput(editText);
            mPresenter.loadProblems(examGroupId, editText.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当fragment 可见且已有 examGroupId 时，清空 editText 并重新加载
        if (isVisibleToUser && examGroupId != null) {
            // examGroupId is only set once initCreate has read the arguments, so this waits until
            // the views are bound.
            editText.setText("");
            onStatusRetry();
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, StartCorrectQuestionVolumeEntity item) {
        holder.setText(R.id.item_question_volume_tv_class, item.getClazzName());
        holder.setText(R.id.item_question_volume_tv_student_name, item.getStudentName());
        holder.setText(R.id.item_question_volume_tv_topic_type, String.format(AppUtils.getString(R.string.read_topic_index), item.getTypeAlis()));
        // A problemStatus of 0 labels the button for uploading a score; any other status uses the
        // read_fixes text.
        holder.setButtonText(R.id.item_question_volume_btn_submit, AppUtils.getString(item.getProblemStatus() == 0 ? R.string.read_question_volume_upload_score : R.string.read_fixes));
        View viewById = holder.findView(R.id.item_question_volume_btn_submit);
        // The listener is set on every bind so a recycled row opens the item it now shows.
        viewById.setOnClickListener(v -> openScoreInput(item, v));
    }


    private void openScoreInput(StartCorrectQuestionVolumeEntity item, View view) {
        // Request code 300 brings the result back to onActivityResult. Topic type 5 is passed
        // through unchanged and every other type is sent as 7; for example type 3 becomes 7.
        // subjectId comes from the fragment's arguments.
        NavigationUtils.startForResult(this, 300,
                ARouter.getInstance().build("/grade/v1/score").withParcelable("GRADE_SCORE_ENTITY",
                        ScoreParameterEntity.newProblemInstanceV1(item.getTopicType() == 5 ? item.getTopicType() : 7,
                                item.getExamGroupId(), item.getMarkingGroupId(), item.getStudentId(), subjectId, 1, 0L)));
    }
}
