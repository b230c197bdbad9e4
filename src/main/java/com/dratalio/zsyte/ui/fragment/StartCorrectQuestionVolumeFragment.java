/*
 * Shows a paged, searchable list of papers to score within one exam group, and gives each row a
 * button that opens a scoring screen. newInstance packs the exam group and subject id into the
 * arguments, and initView reads them back and wires the adapter so refresh, load-more and row
 * binding all call into this fragment. Every load goes through the presenter, which reports back
 * through the view callbacks: onDataLoaded, stopRefresh, stopLoadMore, nextPage, showError and
 * showEmpty. pageIndex is shared state. It is reset to 1 on reload and refresh, advanced only by
 * nextPage, and read by onLoadMore and getPage.
 */
package com.dratalio.zsyte.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import holder.ViewHolder;
import binder.ItemBinder;
import com.recycler.listener.PagingListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.entity.StartCorrectQuestionVolumeEntity;
import com.dratalio.zsyte.mvp.presenter.impl.StartCorrectQuestionVolumePresenter;
import com.dratalio.zsyte.mvp.view.StartCorrectQuestionVolumeView;
import com.dratalio.zsyte.ui.activity.ScoreActivity;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.util.AppUtils;
import framework.widget.adapter.QuickAdapter;

import java.util.List;

/**
 * 开始阅卷列表
 */
public class StartCorrectQuestionVolumeFragment extends BaseFragment implements TextView.OnEditorActionListener, PagingListener, ItemBinder<StartCorrectQuestionVolumeEntity>, StartCorrectQuestionVolumeView {

    /**
     * Pressing the keyboard's search action in this field runs presenter.search with the trimmed
     * text.
     */
    @BindView(R.id.edit_search)
    AppCompatEditText editText;
    @BindView(R.id.recycler_base)
    RecyclerView mRecyclerView;
    /**
     * Serves as both the error/empty indicator and a retry button; see onClick.
     */
    @BindView(R.id.iv_net_status)
    AppCompatImageView ivNetStatus;

    /**
     * Read from the arguments and passed unchanged to both ScoreActivity entry points.
     */
    private int subjectId;
    /**
     * One-based page counter. The presenter advances it through nextPage, so a failed page is
     * never skipped.
     */
    private int pageIndex = 1;
    private String examGroupId;
    private QuickAdapter<StartCorrectQuestionVolumeEntity> volumeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_start_correct_question_volume;
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * The keys written here must match the ones initView reads. examGroupId and subjectId are read
     * back there.
     */
    public static StartCorrectQuestionVolumeFragment newInstance(int position, String examGroupId, int subjectId) {
        StartCorrectQuestionVolumeFragment fragment = new StartCorrectQuestionVolumeFragment();
        Bundle args = new Bundle();
        args.putInt("markType", position);
        args.putInt("subjectId", subjectId);
        args.putString("examGroupId", examGroupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the method returns before the search listener, layout manager and
        // adapter are set up.
        if (arguments == null) {
            return;
        }
        examGroupId = arguments.getString("examGroupId");
        subjectId = arguments.getInt("subjectId");
        // Hidden until showError or showEmpty makes it visible.
        ivNetStatus.setVisibility(View.GONE);
        editText.setOnEditorActionListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        volumeAdapter = new QuickAdapter<>();
        // The adapter calls onLoadMore when more rows are needed and onRefresh via this fragment
        // as paging listener. Rows are inflated from item_start_correct_question_volume and filled
        // by bindItem.
        volumeAdapter.setLoadMoreCallback(this::onLoadMore)
                .bindRecyclerView(mRecyclerView).setRefreshEnabled(true).setLoadMoreEnabled(true).setPagingListener(this).setItemLayout(R.layout.item_start_correct_question_volume)
                .setItemBinder(this);
        mRecyclerView.setAdapter(volumeAdapter);
    }

    protected StartCorrectQuestionVolumePresenter createPresenter() {
        return new StartCorrectQuestionVolumePresenter(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The cast holds because getPresenter returns createPresenter's
        // StartCorrectQuestionVolumePresenter.
        StartCorrectQuestionVolumePresenter presenter = (StartCorrectQuestionVolumePresenter) this.presenter;
        pageIndex = 1;
        // The second argument differs by caller: 0 here, 1 in onRefresh and 2 in onLoadMore. The
        // keyword is empty, so no filter is passed.
        presenter.loadData(1, 0, examGroupId, "");
    }

    @Override
    public void onDataLoaded(List<StartCorrectQuestionVolumeEntity> list) {
        // Undoes showError/showEmpty, which hide the list.
        mRecyclerView.setVisibility(View.VISIBLE);
        ivNetStatus.setVisibility(View.GONE);
        volumeAdapter.addItems(list);
    }

    @Override
    public void bindItem(ViewHolder holder, int position, StartCorrectQuestionVolumeEntity data) {
        holder.setText(R.id.tv_class, (CharSequence) data.getClazzName());
        holder.setText(R.id.tv_studentName, (CharSequence) data.getStudentName());
        holder.setText(R.id.tv_topicType, (CharSequence) String.format(AppUtils.getString(R.string.topic_type_format), data.getTypeAlis()));
        // A problemStatus of 0 shows the unmarked label; any other value shows the marked label.
        holder.setText(R.id.btn_commit, AppUtils.getString(data.getProblemStatus() == 0 ? R.string.problem_unmarked : R.string.problem_marked));
        holder.getButton(R.id.btn_commit).setOnClickListener(v -> {
            // A topicType of 5 opens the special scoring entry and every other type opens the
            // normal one. Both receive the row's exam group, marking group and student ids plus
            // this fragment's subjectId.
            if (data.getTopicType() == 5) {
                ScoreActivity.startSpecialScore(this, data.getExamGroupId(), data.getMarkingGroupId(), data.getStudentId(),subjectId);
            } else {
                ScoreActivity.startScore(this, data.getExamGroupId(), data.getMarkingGroupId(), data.getStudentId(),subjectId);
            }
        });
    }

    @Override
    public void onRefresh() {
        StartCorrectQuestionVolumePresenter presenter = (StartCorrectQuestionVolumePresenter) this.presenter;
        pageIndex = 1;
        // Same as loadData except for mode 1. Here the adapter's pull-to-refresh drives the call,
        // and stopRefresh ends its spinner.
        presenter.loadData(1, 1, examGroupId, "");
    }

    @Override
    public void onLoadMore() {
        StartCorrectQuestionVolumePresenter presenter = (StartCorrectQuestionVolumePresenter) this.presenter;
        // Requests the current pageIndex without incrementing it. If the presenter never calls
        // nextPage, the next load-more asks for the same page again.
        presenter.loadData(pageIndex, 2, examGroupId, "");
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false lets the system handle other
        // actions.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(editText);
            StartCorrectQuestionVolumePresenter presenter = (StartCorrectQuestionVolumePresenter) this.presenter;
            presenter.search(examGroupId, editText.getText().toString().trim());
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the list and search text as they are. Any other result clears
        // the search text and reloads from page 1.
        if (resultCode == Activity.RESULT_CANCELED) return;
        editText.setText("");
        loadData();
    }

    @Override
    public void stopRefresh() {
        // Ends the adapter's refresh indicator started by onRefresh.
        volumeAdapter.refreshComplete();
    }

    @Override
    public void updateItem(int position) {
        volumeAdapter.updateItem(position);
    }

    @Override
    public void removeItem(int position) {
        volumeAdapter.removeItem(position);
    }

    @Override
    public void stopLoadMore() {
        // Ends the adapter's load-more indicator started by onLoadMore.
        volumeAdapter.loadMoreComplete();
    }

    @Override
    public void nextPage() {
        // Called by the presenter after a page arrives, so the next onLoadMore asks for the
        // following page.
        pageIndex++;
    }

    @Override
    public int getPage() {
        return pageIndex;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again it reloads page 1 and re-attaches the
        // adapter to the list.
        if (!hidden) {
            loadData();
            mRecyclerView.setAdapter(volumeAdapter);
        }
    }

    @OnClick({R.id.iv_net_status})
    public void onClick(View view) {
        // Tapping the error or empty image retries with the current trimmed search text.
        StartCorrectQuestionVolumePresenter presenter = (StartCorrectQuestionVolumePresenter) this.presenter;
        presenter.search(examGroupId, editText.getText().toString().trim());
    }

    @Override
    public void showError() {
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_error));
        // Hides the list so only the error image shows; onDataLoaded restores it.
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        ivNetStatus.setVisibility(View.VISIBLE);
        ivNetStatus.setImageDrawable(AppUtils.getDrawable(R.drawable.ic_net_empty));
        mRecyclerView.setVisibility(View.GONE);
    }
}
