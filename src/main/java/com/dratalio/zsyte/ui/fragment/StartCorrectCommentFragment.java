/*
 * Lists marking progress for each question of an exam group, with one row per question showing its
 * assigned teachers and a progress bar, plus a commit button to finish marking. initView reads the
 * arguments from newInstance and sets up the list adapter. loadData and onRefresh ask
 * CorrectCommentPresenter for progress, and the presenter answers through onProgressLoaded, which
 * replaces the rows and sets up the commit button. Confirming the commit dialog calls
 * completeMarking, and onMarkingCompleted then reloads, opens MainActivity and finishes the host
 * activity. markType decides whether type badges and the commit area are shown.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import com.recycler.listener.ListCallback;
import com.recycler.listener.RefreshCallback;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.CorrectCommentPresenter;
import com.dratalio.zsyte.mvp.view.StartCorrectCommentView;
import com.dratalio.zsyte.entity.StartCorrectCommentEntity;
import com.dratalio.zsyte.ui.activity.MainActivity;

import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.utils.DialogUtils;
import framework.util.NavigationUtils;

public class StartCorrectCommentFragment extends BaseFragment implements RefreshCallback, ListCallback<StartCorrectCommentEntity.ProcessBean>, StartCorrectCommentView {

    @BindView(R.id.recycler_base)
    RecyclerView mRecyclerView;
    @BindView(R.id.btn_commit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.flLayout)
    FrameLayout flLayout;
    private RecyclerAdapterBuilder<StartCorrectCommentEntity.ProcessBean> adapter;
    /**
     * Read from the arguments; 0 shows a topic type badge on each row and any other value hides
     * it, while 1 also hides the commit area in onProgressLoaded.
     */
    private int markType = 0;
    private String examGroupId;
    private int subjectId;


    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    public static StartCorrectCommentFragment newInstance(int markType, String examGroupId, int subjectId) {
        StartCorrectCommentFragment fragment = new StartCorrectCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("markType", markType);
        bundle.putInt("subjectId", subjectId);
        bundle.putString("examGroupId", examGroupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b6;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (arguments == null) return;
        markType = arguments.getInt("markType");
        examGroupId = arguments.getString("examGroupId");
        subjectId = arguments.getInt("subjectId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = createAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    protected CorrectCommentPresenter createPresenter() {
        return new CorrectCommentPresenter(this);
    }

    @Override
    protected void loadData() {
        // Passes 0 as the second argument, where onRefresh passes 1 for the same exam group.
        super.loadData();
        ((CorrectCommentPresenter) presenter).loadProgress(examGroupId, 0);
    }

    @Override
    public void onLoadMore() {

    }


    /**
     * Pull-to-refresh is routed to onRefresh, and each row is bound through this fragment's
     * bindItem as the ListCallback.
     */
    public RecyclerAdapterBuilder<StartCorrectCommentEntity.ProcessBean> createAdapter(RecyclerView view) {
        return new RecyclerAdapterBuilder<StartCorrectCommentEntity.ProcessBean>()
                .setRecyclerView(view)
                .setRefreshEnabled(true)
                .setRefreshListener(this)
                .setItemLayoutId(R.layout.bo)
                .setOnBindListener(this);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, int index, StartCorrectCommentEntity.ProcessBean status) {
        viewHolder.setText(R.id.tv_topicNum, status.getAlis());
        AppCompatTextView topicTypeView = (AppCompatTextView) viewHolder.getView(R.id.tv_topicType);
        // Topic types 5 and 7 get their own badge drawable and label, and any other type gets the
        // default label. Each label is the first two characters of a string resource, so a
        // resource shorter than two characters would make substring throw.
        if (markType == 0) {
            switch (status.getTopicType()) {
                case 5:
                    topicTypeView.setBackground(NavigationUtils.getDrawable(R.drawable.bl));
                    topicTypeView.setText(NavigationUtils.getString(R.string.ci).substring(0, 2));
                    break;
                case 7:
                    topicTypeView.setBackground(NavigationUtils.getDrawable(R.drawable.bi));
                    topicTypeView.setText(NavigationUtils.getString(R.string.az).substring(0, 2));
                    break;
                default:
                    topicTypeView.setBackground(NavigationUtils.getDrawable(R.drawable.bi));
                    topicTypeView.setText(NavigationUtils.getString(R.string.be).substring(0, 2));
                    break;
            }
        } else {
            topicTypeView.setVisibility(View.GONE);
        }
        // Every bind builds a fresh adapter for the row's nested list of teacher names.
        RecyclerView teacherRecycler = (RecyclerView) viewHolder.getView(R.id.item_recycler_view);
        teacherRecycler.setLayoutManager(new LinearLayoutManager(NavigationUtils.getContext()));
        teacherRecycler.setHasFixedSize(true);
        teacherRecycler.setAdapter(new RecyclerAdapterBuilder<String>()
                .setItems(status.getTeacherNames())
                .setRecyclerView(teacherRecycler)
                .setItemLayoutId(R.layout.ch)
                .setOnBindListener((holder, i, bean) -> holder.setText(R.id.tv_userName, bean)));
        ProgressBar progressBar = viewHolder.getProgressBar(R.id.progress);
        String percentMark = status.getMarkedPercent();
        String percentAssiged = status.getAssignedPercent();
        // The maximum is total times 100, so a progress of percentage times total fills the bar in
        // proportion; e.g. total 40 and marked "50" gives 50 × 40 = 2000 of 4000, half the bar.
        // The percentage strings must parse as doubles.
        progressBar.setMax(status.getTotal() * 100);
        String finishedPercent = NavigationUtils.getString(R.string.dv);
        String emptyPercent = NavigationUtils.getString(R.string.du);
        // && binds tighter than ||. So this branch runs when both values equal the finished
        // string, or whenever the marked and assigned percentages are equal and not the empty value.
        if ((TextUtils.equals(percentMark, finishedPercent)) && (TextUtils.equals(percentAssiged, finishedPercent)) || (TextUtils.equals(percentMark, percentAssiged) && !TextUtils.equals(percentMark, emptyPercent))) {
            // Shows the assigned percentage as text and fills the bar by the marked percentage.
            viewHolder.setText(R.id.tv_progressNum, TextUtils.concat(percentAssiged, NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.ak));
            progressBar.setProgress((int) (Double.valueOf(status.getMarkedPercent()) * status.getTotal()));
        } else if ((TextUtils.equals(percentMark, emptyPercent)) && (TextUtils.equals(percentAssiged, emptyPercent))) {
            viewHolder.setText(R.id.tv_progressNum, TextUtils.concat(emptyPercent, NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.bj));
            progressBar.setProgress(0);
        } else if ((TextUtils.equals(percentMark, emptyPercent)) && (!TextUtils.equals(percentAssiged, emptyPercent))) {
            viewHolder.setText(R.id.tv_progressNum, TextUtils.concat(percentMark, NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.ah));
            progressBar.setProgress((int) (Double.valueOf(status.getAssignedPercent()) * status.getTotal()));
        } else {
            viewHolder.setText(R.id.tv_progressNum, TextUtils.concat(percentMark, NavigationUtils.getString(R.string.dp)));
            progressBar.setProgressDrawable(NavigationUtils.getDrawable(R.drawable.ag));
            progressBar.setProgress((int) (Double.valueOf(status.getMarkedPercent()) * status.getTotal()));
        }
    }


    @Override
    public void onProgressLoaded(StartCorrectCommentEntity response) {
        // Clearing first makes a reload or refresh replace the rows instead of appending to them.
        adapter.removeAll();
        adapter.addAll(response.getProcess());
        // The button is enabled only when the response reports marking finished; otherwise it
        // stays visible but disabled with another background. With markType 1, or when the
        // response does not ask for the button, the whole frame holding it is hidden.
        if (markType != 1 && response.isFinishedBtnShow()) {
            mBtnCommit.setBackground(response.isIsFinished() ? NavigationUtils.getDrawable(R.drawable.bk) : NavigationUtils.getDrawable(R.drawable.bj));
            mBtnCommit.setEnabled(response.isIsFinished());
            mBtnCommit.setOnClickListener(view -> {
                // The dialog gets the total and joined counts as strings; its callback asks the
                // presenter to complete marking for this exam group, and the result arrives in
                // onMarkingCompleted.
                DialogUtils.showCommitDialog(activity, String.valueOf(response.getTotalNum()), String.valueOf(response.getJoinNum()), (dialog, which) -> {
                    ((CorrectCommentPresenter) presenter).completeMarking(examGroupId);
                });
            });
        } else
            flLayout.setVisibility(View.GONE);

    }

    @Override
    public void onMarkingCompleted() {
        loadData();//完成 刷新页面
        NavigationUtils.startActivity(MainActivity.class);//跳主页
        activity.finish();
    }

    @Override
    public void clearList() {
        adapter.removeAll();
    }

    @Override
    public void removeItem(int index) {
        adapter.removeItem(index);
    }

    @Override
    public void onRefresh() {
        ((CorrectCommentPresenter) presenter).loadProgress(examGroupId, 1);
    }

    /**
     * Each time the fragment becomes visible again it reloads and reattaches the same adapter to
     * the RecyclerView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
            mRecyclerView.setAdapter(adapter);
        }
    }
}
