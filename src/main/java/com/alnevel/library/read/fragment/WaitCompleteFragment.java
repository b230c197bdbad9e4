/*
 * Shows the user's pending marking tasks in a paged RecyclerView through a LoadMoreAdapter and
 * sends every load to PairsWaitCompletePresenterImpl. The presenter reports back through the view
 * callbacks (onViewSuccess, the onLoad* methods and onItemDeleted). The fragment keeps the page
 * number, which is exposed through getPageIndex and advanced through nextPage. Loads pass a type:
 * 0 for the first load or a retry, 1 for pull-to-refresh and 2 for load more. Each row's buttons
 * open a marking or review screen, and any activity result reloads the list from page 1.
 */
package com.alnevel.library.read.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.WaitCompleteEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.ClassBlendReadActivity;
import com.alnevel.library.read.activity.PairsReviewDetailActivity;
import com.alnevel.library.read.activity.StartCorrectActivity;
import com.alnevel.library.read.dialog.PairsNotificationDialog;
import com.alnevel.library.read.impl.PairsWaitCompletePresenterImpl;

import java.util.List;

import app.util.AppUtils;
import app.util.SpUtils;

import user.UserManager;

import app.widget.LoadMoreAdapter;

import holder.ViewHolder;
import app.contract.WaitCompleteView;

import listener.ClickBindable;
import listener.ItemRenderer;
public class WaitCompleteFragment extends BaseMvpFragment2<PairsWaitCompletePresenterImpl, List<WaitCompleteEntity>> implements WaitCompleteView, ClickBindable, ItemRenderer<WaitCompleteEntity>, PairsNotificationDialog.ContentClickListener {

    @BindView(R.id.read_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * One-based page number: reset to 1 by onRefresh and onStatusRetry, read through getPageIndex
     * and incremented only by nextPage.
     */
    private int pageIndex = 1;
    /**
     * Created in initCreate. The load and delete callbacks dereference it, so they must not run
     * before the view is created.
     */
    private LoadMoreAdapter<WaitCompleteEntity> adapter;

    public static WaitCompleteFragment newInstance() {
        return new WaitCompleteFragment();
    }

    /**
     * Handles the allot button. For subject 8 the task must be third, or the method shows a toast
     * and opens nothing. Otherwise it opens the review or blend-read screen with isReview fixed at
     * 1. A markType of 4 becomes 1 and any other markType becomes 0, so markType 3 is sent as 0.
     */
    private void onBriraRexClick(WaitCompleteEntity entity, View view) {
        if (entity.getSubject() == 8) {
            if (!entity.isThird()) {
                AppUtils.showMessage(AppUtils.getString(R.string.read_wc_toast_third));
                return;
            }
        }

        // The flag is true for paper-set tasks or for users whose posts is 2, 3 or 5. For example,
        // posts 4 on a task that is not a paper set stores false. It is written before the next
        // screen starts.
        SpUtils.put("isShowReviewProgress", entity.isPaperSets() || UserManager.getUser().getPosts() == 3 || UserManager.getUser().getPosts() == 2 || UserManager.getUser().getPosts() == 5);
        openReviewOrBlendRead(entity.isArbReader(), entity.getMarkType() == 4 ? 1 : 0, entity.getExamGroupId(), entity.getSubject(), entity.isNewMarking(), entity.isProblem());
    }

    /**
     * Applies the same subject-8 guard and flag as the allot button. isReview is 0 when the user
     * is the paper reader and 1 otherwise, so the same button either starts marking or shows
     * review progress.
     */
    private void onStartCorrectClick(WaitCompleteEntity entity, View view) {
        if (entity.getSubject() == 8) {
            if (!entity.isThird()) {
                AppUtils.showMessage(AppUtils.getString(R.string.read_wc_toast_third));
                return;
            }
        }
        SpUtils.put("isShowReviewProgress", entity.isPaperSets() || UserManager.getUser().getPosts() == 3 || UserManager.getUser().getPosts() == 2 || UserManager.getUser().getPosts() == 5);
        openCorrectOrReview(entity.isArbReader(), entity.getMarkType() == 4 ? 1 : 0, entity.getExamGroupId(), entity.isPaperReader() ? 0 : 1, entity.getSubject(), entity.isNewMarking(), entity.isProblem());
    }

    /**
     * For new-marking tasks it starts PairsReviewDetailActivity for a result with isReview 1 and
     * the trailing flag set to true. Otherwise it uses the plain ClassBlendReadActivity start.
     */
    private void openReviewOrBlendRead(boolean isArb, int markType, String examId, int subject, boolean newMarking, boolean isProblem) {
        if (newMarking) {
            PairsReviewDetailActivity.startForResult(this, isArb, markType, examId, 1, subject, isProblem, true);
        } else {
            ClassBlendReadActivity.start(this, examId, subject);
        }
    }

    /**
     * Like openReviewOrBlendRead, but it passes the caller's isReview and a trailing false. Tasks
     * that are not new-marking go to StartCorrectActivity.
     */
    private void openCorrectOrReview(boolean isArb, int markType, String examId, int isReview, int subject, boolean newMarking, boolean isProblem) {
        if (newMarking) {
            PairsReviewDetailActivity.startForResult(this, isArb, markType, examId, isReview, subject, isProblem, false);
        } else {
            StartCorrectActivity.start(this, markType, examId, isReview, subject);
        }
    }

    private void onHideTaskClick(WaitCompleteEntity entity, int index, View view) {
        // Passes the position captured when the row was bound, together with the new-marking flag,
        // so the presenter can choose the request.
        mPresenter.hideTask(entity.getExamGroupId(), index, entity.isNewMarking());
    }

    @Override
    public void onContentClick() {

    }

    @Override
    public void onLoadMore() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Uses type 2 for load more. pageIndex is not changed here, so the request is for
            // whatever page nextPage last moved to.
            mPresenter.loadTasks(pageIndex, 2);
        }
    }

    @Override
    public void onRefresh() {
        if (mActivity != null && !mActivity.isFinishing()) {
            // Refresh starts again at page 1 with type 1.
            pageIndex = 1;
            mPresenter.loadTasks(pageIndex, 1);
        }
    }

    /**
     * Binds one task row. The hide controls appear only when isHide is true. Because rows are
     * recycled, every visibility is set in both branches. A button set to GONE takes no clicks,
     * even if it still holds an earlier listener.
     */
    @Override
    public void onBindItem(ViewHolder holder, int i, WaitCompleteEntity item) {
        TextView deleteTv = holder.getTextView(R.id.item_wait_hide_task_tv);
        ImageView deleteIv = holder.getImageView(R.id.item_wait_hide_task_iv);
        View briraRexBtn = holder.findView(R.id.item_wait_allot_task_btn);
        Button mStartCorrectBtn = holder.findView(R.id.item_wait_start_correct_btn);
        holder.setText(R.id.item_wait_date_tv, item.getAssignTime());
        holder.setText(R.id.item_wait_content_tv, AppUtils.fromHtml(item.getExamName()));
        holder.setText(R.id.item_wait_subject_tv, item.getSubjectText());
        // The progress template receives marked papers first and then total papers.
        holder.setText(R.id.item_wait_progress_num_tv, String.format(AppUtils.getString(R.string.read_current_progress), item.getMarkedPaper(), item.getTotalPaper()));
        deleteTv.setVisibility(item.isHide() ? View.VISIBLE : View.GONE);
        deleteIv.setVisibility(item.isHide() ? View.VISIBLE : View.GONE);
        deleteTv.setOnClickListener(v -> onHideTaskClick(item, i, v));

        // The allot button needs all three conditions: markType 3, a paper set, and either status
        // 0 or reassignment. For example, markType 3 with status 2 that is not reassigned hides
        // it.
        if (item.getMarkType() == 3 && item.isPaperSets() && (item.getStatus() == 0 || item.isReAssign())) {
            briraRexBtn.setVisibility(View.VISIBLE);
            briraRexBtn.setOnClickListener(v -> onBriraRexClick(item, v));
        } else {
            briraRexBtn.setVisibility(View.GONE);
        }

        // Status 0 hides the start button. Any other status shows it as a green start button for
        // paper readers and a blue review-progress button for everyone else.
        if (item.getStatus() == 0) {
            mStartCorrectBtn.setVisibility(View.GONE);
        } else {
            mStartCorrectBtn.setVisibility(View.VISIBLE);
            // 是否为阅卷老师
            if (item.isPaperReader()) {
                mStartCorrectBtn.setText(AppUtils.getString(R.string.read_wc_start_correct_btn));
                mStartCorrectBtn.setBackground(AppUtils.getDrawable(R.drawable.read_shape_pairs_green_btn));
            } else {
                mStartCorrectBtn.setText(AppUtils.getString(R.string.read_pairs_review_progress));
                mStartCorrectBtn.setBackground(AppUtils.getDrawable(R.drawable.read_shape_pairs_blue_btn));
            }
            mStartCorrectBtn.setOnClickListener(v -> onStartCorrectClick(item, v));
        }
    }

    @Override
    public void onLoadStatusChanged(int newState) {
        adapter.setLoadResult(newState);
    }

    @Override
    public void onLoadComplete() {
        if (mActivity != null && !mActivity.isFinishing()) {
            adapter.setLoadSuccessState();
        }
    }

    @Override
    public void onLoadEnd() {
        adapter.setLoadCompleteState();
    }

    @Override
    public void onLoadError(int errorCode) {
        adapter.setRefreshResult(errorCode);
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void nextPage() {
        ++pageIndex;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_recycer_view;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = new LoadMoreAdapter<>();
        // The retry listener reuses onLoadMore, so a failed page is requested again with type 2
        // and the same pageIndex.
        adapter.setRetryListener(this::onLoadMore)
                .attachRecyclerView(mRecyclerView)
                .setItemLayoutRes(R.layout.read_item_pairs_wait_complete)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(true)
                .setClickBindable(this)
                .setItemRenderer(this);
        mRecyclerView.setAdapter(adapter);
        // The first load runs only after the adapter is attached, because the presenter's
        // callbacks write into it.
        onStatusRetry();
    }

    @Override
    public void onViewSuccess(List<WaitCompleteEntity> tasks) {
        // Results that arrive while the activity is finishing are dropped.
        if (mActivity.isFinishing()) return;
        adapter.setItems(tasks);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reloads from page 1, whatever the request and result codes are, so the list
        // reflects work done on the screen that just closed.
        onStatusRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        pageIndex = 1;
        // Type 0 marks an initial load or a retry, as opposed to refresh (1) or load more (2).
        mPresenter.loadTasks(pageIndex, 0);
    }

    @Override
    protected PairsWaitCompletePresenterImpl initPresenter() {
        return new PairsWaitCompletePresenterImpl(this);
    }

    @Override
    public void onItemDeleted(int position) {
        adapter.removeItem(position);
        // Once the last row is removed, the root layout switches to the empty state.
        if (adapter.getItems().isEmpty()) {
            onChangeRootUI("StatusLayout:Empty");
        }
    }
}
