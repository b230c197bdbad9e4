/*
 * Shows, for one exam group, a paged list of marking progress per topic, with a nested list of
 * teacher names and a progress bar per row, plus a button for finishing the correction. initCreate
 * reads the arguments, builds the adapter and calls onStatusRetry, which sets reloadFirstPage and
 * asks the presenter for the first page. The presenter answers through onCorrectProgressLoaded,
 * which replaces or appends rows and sets up the button, while onLoadMore asks for further pages.
 * The button opens a confirm dialog whose callback asks the presenter to finish correcting.
 */
package com.alnevel.library.read.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.StartCorrectCommentEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.StartCorrectCommentPresenterImpl;
import com.alnevel.library.read.utils.TaskDialogs;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util.AppUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import holder.ViewHolder;
import contract.StartCorrectCommentView;

import listener.ClickBindable;
import listener.ItemRenderer;
import adapter.RecyclerAdapterBuilder;
@Deprecated
public class StartCorrectCommentFragment extends BaseMvpFragment2<StartCorrectCommentPresenterImpl, Object>
        implements StartCorrectCommentView, ItemRenderer<StartCorrectCommentEntity.ProcessBean>, ClickBindable {

    @BindView(R.id.comment_progress_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.comment_progress_btn_submit)
    AppCompatButton mBtnCommit;
    @BindView(R.id.comment_progress_flLayout)
    FrameLayout flLayout;

    private RecyclerAdapterBuilder<StartCorrectCommentEntity.ProcessBean> adapter;
    /**
     * markType 0 adds a topic type badge to each row, and markType 1 always hides the finish
     * button area.
     */
    private int markType = 0;
    private String examGroupId;
    /**
     * Set by onStatusRetry and cleared by the next loaded page, so only that page clears the list
     * before its rows are added.
     */
    private boolean reloadFirstPage;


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
    protected StartCorrectCommentPresenterImpl initPresenter() {
        return new StartCorrectCommentPresenterImpl(this);
    }

    @Override
    public void setLoadMoreState(int code) {
        // Presenter callbacks can arrive after the activity starts finishing; the guard skips
        // adapter updates then.
        if (mActivity != null && !mActivity.isFinishing())
            adapter.setLoadMoreState(code);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Requests with 1 and leaves reloadFirstPage unchanged, so the returned rows are appended
        // to those already shown.
        if (mActivity != null && !mActivity.isFinishing())
            mPresenter.loadProgress(examGroupId, 1);
    }

    @Override
    public void finishRefresh() {
        if (mActivity != null && !mActivity.isFinishing())
            adapter.finishLoading();
    }

    @Override
    public void onCorrectProgressLoaded(StartCorrectCommentEntity entity) {
        adapter.finishLoading();
        // A reloaded first page replaces the list; later pages are appended to it.
        if (reloadFirstPage) {
            reloadFirstPage = false;
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addAll(entity.getProcess());
        // The button is set up only when markType isn't 1 and the entity asks for it. It is green
        // and enabled once the entity reports finished, and gray and disabled otherwise. In every
        // other case the whole frame holding it is hidden.
        if (markType != 1 && entity.isFinishedBtnShow()) {
            mBtnCommit.setBackground(entity.isIsFinished() ? AppUtils.getDrawable(R.drawable.shape_btn_green)
                    : AppUtils.getDrawable(R.drawable.shape_btn_gray));
            mBtnCommit.setEnabled(entity.isIsFinished());
            mBtnCommit.setOnClickListener(v -> showConfirmDialog(entity, v));
        } else {
            flLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_comment_progress;
    }


    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments no adapter is created and nothing is loaded.
        if (bundle == null)
            return;
        markType = bundle.getInt("markType");
        examGroupId = bundle.getString("examGroupId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = createAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // On first creation the list is empty, so the first page is requested right away.
        if (adapter.getData().isEmpty())
            onStatusRetry();
    }

    private void showConfirmDialog(StartCorrectCommentEntity entity, View v) {
        TaskDialogs.showUploadCompleteDialog(mActivity, String.valueOf(entity.getTotalNum())
                , String.valueOf(entity.getJoinNum()), this::submitComment);
    }

    private void submitComment(MaterialDialog dialog, DialogAction action) {
        // Asks the presenter to finish correcting the exam group read from the arguments.
        mPresenter.finishCorrect(examGroupId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // The flag must be set before the request, or the reply would be appended to the stale
        // rows instead of replacing them.
        reloadFirstPage = true;
        mPresenter.loadProgress(examGroupId, 0);
    }

    @Override
    public void onComplete() {
        onStatusRetry();
        ARouter.getInstance().build("/app/main").navigation();
        mActivity.finish();
    }

    public RecyclerAdapterBuilder<StartCorrectCommentEntity.ProcessBean> createAdapter(RecyclerView recyclerView) {
        // Load-more is enabled so reaching the list end triggers onLoadMore, and every row is
        // rendered by this fragment's onBindItem.
        return new RecyclerAdapterBuilder<StartCorrectCommentEntity.ProcessBean>()
                .bindRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setClickBindable(this)
                .setItemLayout(R.layout.read_item_comment_progress)
                .setItemRenderer(this);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // examGroupId is null until initCreate has read the arguments, so an early visibility call
        // loads nothing. When the fragment is shown, the list reloads, and swapAdapter with true
        // drops and recycles the existing row views.
        if (visible && examGroupId != null) {
            onStatusRetry();
            this.mRecyclerView.swapAdapter(adapter, true);
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, StartCorrectCommentEntity.ProcessBean o) {
        holder.setText(R.id.item_comment_progress_tv_topic_num, o.getAlis());

        AppCompatTextView topicType = holder.getView(R.id.item_comment_progress_tv_topic_type);
        // Only markType 0 shows the badge. Topic type 5 gets orange with the fill label, 7 gets
        // blue with the answer label, and any other type gets blue with the choose label. Each
        // label is the first two characters of its string resource.
        if (markType == 0) {
            switch (o.getTopicType()) {
                case 5:
                    topicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
                    topicType.setText(AppUtils.getString(R.string.read_fill_topic_num).substring(0, 2));
                    break;
                case 7:
                    topicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                    topicType.setText(AppUtils.getString(R.string.read_answer_topic_num).substring(0, 2));
                    break;
                default:
                    topicType.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
                    topicType.setText(AppUtils.getString(R.string.read_choose_topic_num).substring(0, 2));
            }
        } else {
            topicType.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = holder.getView(R.id.item_comment_progress_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        // Teacher names come as one string that is split on a comma, a full-width comma or an
        // enumeration comma; each part becomes one row of the nested list.
        recyclerView.setAdapter(new RecyclerAdapterBuilder<String>()
                .setData(java.util.Arrays.asList(o.getTeacherNames().split("[,，、]")))
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.read_item_user_name)
                .setItemRenderer(StartCorrectCommentFragment::bindUserName));


        ProgressBar progressBar = holder.getProgressBar(R.id.item_comment_progress_progress_bar);
        double markedPercent = Double.valueOf(o.getMarkedPercent());
        double assignedPercent = Double.valueOf(o.getAssignedPercent());
        // Max is 100 times the row's total, so a percent times the total fills the bar in
        // proportion: total 4 and 50 percent give 200 of 400. The cast applies to the percent
        // before the multiplication, so 37.5 with total 4 gives 37 × 4 = 148.
        progressBar.setMax(100 * o.getTotal());
        holder.setText(R.id.item_comment_progress_tv_progress_num, TextUtils.concat(String.valueOf(markedPercent), AppUtils.getString(R.string.read_progress_percent)));

        // Marked at or above assigned and nonzero shows the marked bar. Both zero shows an empty
        // gray bar, and marked zero with some assigned shows the assigned share. The remaining
        // case, such as marked 30 below assigned 60, uses the combined drawable filled to the
        // marked share.
        if (markedPercent >= assignedPercent && markedPercent != 0) {
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_marked_progress));
            progressBar.setProgress((int) markedPercent * o.getTotal());
        } else if (markedPercent == 0 && assignedPercent == 0) {
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.shape_btn_gray));
            progressBar.setProgress(0);
        } else if (markedPercent == 0 && assignedPercent > markedPercent) {
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_assigned_progress));
            progressBar.setProgress((int) assignedPercent * o.getTotal());
        } else {
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_all_progress));
            progressBar.setProgress((int) markedPercent * o.getTotal());
        }
    }

    private static void bindUserName(ViewHolder holder, int position, String s) {
        holder.setText(R.id.tv_userName, s);
    }
}
