/*
 * Shows review progress for one exam group, using one of two list modes picked by the markType
 * argument. Mode 0 lists topics, each with a nested list of marking batches, and a batch's detail
 * area opens a shared popup listing that batch's teachers. Any other mode lists items with a
 * teacher-name sublist and a single progress bar. The presenter loads data and calls back into
 * showAllProgress or showAllClazzProgress. Only the adapter for the active mode is created, and
 * every later call picks its adapter by checking markType again.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsReviewProgressEntity.ProgressesBean;
import com.alnevel.library.net.entity.PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean;
import com.alnevel.library.net.entity.PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean.TeachersBean;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsSeeReviewProgressActivity;
import com.alnevel.library.read.impl.PairsSeeReviewProgressPresenterImpl;
import com.alnevel.library.read.utils.TopicTypeButtons;
import com.alnevel.library.read.widget.PairsPopupWindow;
import com.alnevel.library.read.widget.PopupCallback;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.SpUtils;

import holder.ViewHolder;
import contract.PairsSeeReviewProgressView;

import adapter.RecyclerAdapterBuilder;

import listener.ClickBindable;
import listener.ItemRenderer;

public class PairsSeeReviewProgressFragment extends BaseMvpFragment2<PairsSeeReviewProgressPresenterImpl, PairsReviewProgressEntity> implements PairsSeeReviewProgressView, ItemRenderer<ProgressesBean>, ClickBindable {

    /**
     * Read from the arguments in initCreate: 0 selects the batch list and loadAllProgress, any
     * other value selects the single list and loadAllClazzProgress.
     */
    private int markType;
    private String examGroupId;
    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindColor(R.color.colorRed_10)
    int colorRed;
    /**
     * Indexed by a batch's batchNo; arbitration rows added in showAllProgress use index 2, so the
     * array needs at least three entries.
     */
    @BindArray(R.array.pairs_review_mode_value)
    String[] mReviewMode;
    /**
     * Indexed by a teacher's status value in bindTeacherPopupItem.
     */
    @BindArray(R.array.pairs_review_progress_status)
    String[] mReviewStatus;
    @BindDrawable(R.drawable.read_ic_pairs_progress_problem)
    Drawable problemDrawable;
    @BindDrawable(R.drawable.read_ic_pairs_progress_see)
    Drawable seeDrawable;
    @BindString(R.string.read_topic_index)
    String mTopicNum;
    @BindString(R.string.read_pairs_marking_progress)
    String mPopupTitle;
    @BindView(R.id.pairs_review_progress_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created on the first detail click, then reused with new content for later clicks; destroyed
     * and nulled in onDestroy.
     */
    private PairsPopupWindow<TeachersBean> popupWindow;
    /**
     * Only one of batchAdapter and singleAdapter is created, chosen by markType; the other stays
     * null.
     */
    private RecyclerAdapterBuilder<ProgressesBean> batchAdapter;
    private RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean> singleAdapter;

    /**
     * Binds one row of the single-mode list: its alias, a nested teacher-name list and a progress
     * bar.
     */
    private void bindSingleProgress(ViewHolder holder, int position, PairsSingleReviewProgressEntity.ProgressesBean bean) {
        holder.setText(R.id.item_comment_progress_tv_topic_num, bean.getAlis());
        holder.getView(R.id.item_comment_progress_tv_topic_type).setVisibility(View.GONE);

        // 批阅老师名单
        RecyclerView recyclerView = holder.getView(R.id.item_comment_progress_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(createTeacherAdapter(recyclerView, bean.getTeachers()));

        ProgressBar progressBar = holder.getProgressBar(R.id.item_comment_progress_progress_bar);
        int markPercent = bean.getMarkedPercent();
        int assignPercent = bean.getAssignedPercent();
        // The bar's maximum is total × 100 and its progress is percent × total, so the filled
        // share equals percent / 100. For example, total 40 and 25% marked gives 1000 / 4000.
        progressBar.setMax(bean.getTotal() * 100);
        holder.setText(R.id.item_comment_progress_tv_progress_num, TextUtils.concat(String.valueOf(markPercent), AppUtils.getString(R.string.read_progress_percent)));

        // Picks the bar style. Marked ≥ assigned and nonzero gives the marked layer. Both zero
        // gives an empty gray bar. Marked 0 with assigned above 0 shows the assigned share.
        // Anything else, e.g. marked 30 and assigned 60, gives the combined layer filled to the
        // marked share.
        if (markPercent >= assignPercent && markPercent != 0) {
            progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_marked_progress));
            progressBar.setProgress(markPercent * bean.getTotal());
        } else {
            if (markPercent == 0 && assignPercent == 0) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.shape_btn_gray));
                progressBar.setProgress(0);
            } else if (markPercent == 0 && assignPercent > markPercent) {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_assigned_progress));
                progressBar.setProgress(assignPercent * bean.getTotal());
            } else {
                progressBar.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_all_progress));
                progressBar.setProgress(markPercent * bean.getTotal());
            }
        }
    }

    private static void bindTeacherName(ViewHolder holder, int position, PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean bean) {
        holder.setText(R.id.tv_userName, bean.getTeacherName());
    }

    private void onDetailClick(RecyclerView recyclerView, ProgressesBean t, BatchProgressesBean b, View v) {
        Context context = recyclerView.getContext();
        showTeacherPopup(context, t, b);
    }

    /**
     * Binds one batch row inside a topic row. The label is hidden when the topic has only one
     * batch, and the bar shows the marked percent with the assigned percent as its secondary
     * progress. itemHolder is the outer topic row, reached here so its grading text can be hidden.
     */
    private void bindBatchItem(ProgressesBean t, RecyclerView recyclerView, ViewHolder itemHolder, ViewHolder holder, int position, BatchProgressesBean b) {
        holder.setText(R.id.child_review_progress_mode_tv, mReviewMode[b.getBatchNo()]);
        holder.getTextView(R.id.child_review_progress_mode_tv).setVisibility(t.getBatchProgresses().size() > 1 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.child_review_progress_num_tv, TextUtils.concat(String.valueOf(b.getMarkedPercent()), "%"));
        //由presenter判断该批次是否显示问题图标
        holder.getImageView(R.id.child_review_progress_see_iv).setImageDrawable(mPresenter.hasActiveTeacher(b) ? problemDrawable : seeDrawable);

        ProgressBar progressBar = holder.getProgressBar(R.id.child_review_progress_bar);
        progressBar.setMax(100);
        progressBar.setSecondaryProgress(b.getAssignedPercent());
        progressBar.setProgress(b.getMarkedPercent());

        holder.getView(R.id.child_review_progress_detail_ll_layout).setOnClickListener(v -> onDetailClick(recyclerView, t, b, v));
        // INVISIBLE rather than GONE, so the grading text still keeps its space in the row.
        itemHolder.getTextView(R.id.item_review_progress_grading).setVisibility(View.INVISIBLE);
    }

    /**
     * Lazily builds the popup once; its callbacks route back to onWindowClick and
     * bindTeacherPopupItem. Each call refills it with the clicked batch's teachers and the topic
     * number. Needs mActivity to be a PairsSeeReviewProgressActivity, whose toolbar anchors the
     * popup.
     */
    private void showTeacherPopup(Context context, ProgressesBean t, BatchProgressesBean b) {
        if (popupWindow == null) {
            popupWindow = new PairsPopupWindow<>(context, 2, new PopupCallback<TeachersBean>() {
                @Override
                public void onWindowClick() {
                    PairsSeeReviewProgressFragment.this.onWindowClick();
                }

                @Override
                public void onBindItem(ViewHolder holder, int position, TeachersBean data) {
                    bindTeacherPopupItem(holder, position, data);
                }
            });
        }
        popupWindow.updateContent(((PairsSeeReviewProgressActivity) mActivity).getToolBar(),
                b.getTeachers(),
                new ArrayList<>(),
                new ArrayList<>(),
                false,
                mPopupTitle,
                t.getTopicNo(),
                -1,
                "");
    }

    /**
     * Stores both values in the arguments bundle, which initCreate reads back under the same keys.
     */
    public static PairsSeeReviewProgressFragment newInstance(int markType, String examGroupId) {
        PairsSeeReviewProgressFragment fragment = new PairsSeeReviewProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("markType", markType);
        bundle.putString("examGroupId", examGroupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PairsSeeReviewProgressPresenterImpl initPresenter() {
        return new PairsSeeReviewProgressPresenterImpl(this);
    }

    public void onEmptyData() {
        // 不处理
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_pairs_see_review_progress;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, shows the empty status layout and returns before any adapter is set
        // up or the first load starts.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        examGroupId = bundle.getString("examGroupId");
        markType = bundle.getInt("markType", 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mRecyclerView.setHasFixedSize(true);
        if (markType == 0) {
            batchAdapter = createBatchAdapter(mRecyclerView);
            mRecyclerView.setAdapter(batchAdapter);
        } else {
            singleAdapter = createSingleAdapter(mRecyclerView);
            mRecyclerView.setAdapter(singleAdapter);
        }
        // Starts the first load through the same path a status retry uses.
        onStatusRetry();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses and releases the popup, then clears the reference so a later click builds a
        // fresh one.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow.release();
            popupWindow = null;
        }
    }


    // region========================= 首次加载 =====================

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        if (markType == 0) {
            // The second argument is 0 for the first load and 1 from onLoadMore.
            mPresenter.loadAllProgress(examGroupId, 0);
        } else {
            mPresenter.loadAllClazzProgress(examGroupId, 0);
        }
    }

    @Override
    public void showAllProgress(PairsReviewProgressEntity entity) {
        if (mActivity.isFinishing()) {
            return;
        }
        batchAdapter.clearItems();
        // 复判作为批次显示
        for (int i = 0; i < entity.getProgresses().size(); i++) {
            ProgressesBean progresses = entity.getProgresses().get(i);
            // A topic with arbitration teachers gets an extra batch with batchNo 2, built from its
            // arbitration percents and teachers. The batch is appended to the entity's own batch
            // list in place, so the arbitration round appears as one more batch row.
            if (!AppUtils.isListEmpty(progresses.getArbitrationTeachers())) {
                BatchProgressesBean bean = new BatchProgressesBean();
                bean.setBatchNo(2);
                bean.setAssignedPercent(progresses.getArbAssignedPercent());
                bean.setMarkedPercent(progresses.getArbMarkedPercent());
                bean.setTeachers(progresses.getArbitrationTeachers());
                progresses.getBatchProgresses().add(bean);
            }
        }
        batchAdapter.addItems(entity.getProgresses());
    }

    @Override
    public void showAllClazzProgress(PairsSingleReviewProgressEntity entity) {
        if (mActivity.isFinishing()) {
            return;
        }
        singleAdapter.clearItems();
        singleAdapter.addItems(entity.getProgresses());
    }

    // endregion

    // region========================= 批阅进度 =====================

    public void setMarkedCount(int count) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (markType == 0) {
            batchAdapter.setLoadMoreState(count);
        } else {
            singleAdapter.setLoadMoreState(count);
        }
    }

    /**
     * Empties whichever list is active, with the same activity guard.
     */
    public void hideProgressList() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (markType == 0) {
            batchAdapter.clearItems();
        } else {
            singleAdapter.clearItems();
        }
    }

    @Override
    public void onLoadMore() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (markType == 0) {
            mPresenter.loadAllProgress(examGroupId, 1);
        } else {
            mPresenter.loadAllClazzProgress(examGroupId, 1);
        }
    }


    // endregion

    // region========================= 适配器 =====================

    public RecyclerAdapterBuilder<ProgressesBean> createBatchAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<ProgressesBean>()
                .bindRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setLoadMoreListener(this)
                .setItemLayoutId(R.layout.read_item_pairs_review_progress_blend)
                .setOnItemBind(this);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, ProgressesBean t) {
        //题号
        holder.setText(R.id.item_review_progress_topic_num_tv, String.format(mTopicNum, t.getTopicNo()));
        //自动阅卷图标始终隐藏
        holder.getImageView(R.id.item_review_progress_auto_read_iv).setVisibility(View.GONE);
        TopicTypeButtons.setTopicTypeButton(holder.getView(R.id.item_review_progress_topic_type_tv), t.getTopicType());

        holder.getView(R.id.item_review_progress_allot).setVisibility(View.INVISIBLE);
        RecyclerView recyclerView = holder.getView(R.id.item_review_progress_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new RecyclerAdapterBuilder<BatchProgressesBean>().setItems(t.getBatchProgresses()).bindRecyclerView(recyclerView)
                .setItemLayoutId(R.layout.read_item_pairs_review_progress_blend_child)
                .setOnItemBind((childHolder, childPosition, b) -> bindBatchItem(t, recyclerView, holder, childHolder, childPosition, b)));

    }

    /**
     * Binds one teacher in the popup. The marked/assigned ratio is shown only when the stored
     * isShowReviewProgress flag is true (default false). Status 2 is drawn in green and every
     * other status in red.
     */
    public void bindTeacherPopupItem(ViewHolder holder, int position, TeachersBean teacherBean) {
        holder.setText(R.id.item_popup_marking_progress_teacher_tv, teacherBean.getTeacherName());
        boolean isShowReviewProgress = SpUtils.getBoolean("isShowReviewProgress", false);
        holder.getTextView(R.id.item_popup_marking_progress_ratio).setVisibility(isShowReviewProgress ? View.VISIBLE : View.GONE);

        holder.setText(R.id.item_popup_marking_progress_ratio, AppUtils.fromHtml(String.format("<font color='#62B75D'>%s</font>&#47;<font color='#FBB800'>%s</font>",
                String.valueOf(teacherBean.getMarkedNum()),
                String.valueOf(teacherBean.getAssignedNum()))));

        TextView tvStatus = holder.getTextView(R.id.item_popup_marking_progress_status);
        tvStatus.setText(mReviewStatus[teacherBean.getStatus()]);
        tvStatus.setTextColor(teacherBean.getStatus() == 2 ? colorGreen : colorRed);
    }

    /**
     * Only hides the popup, so it can be shown again with new content.
     */
    public void onWindowClick() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Single-mode list with load-more, whose rows are bound by bindSingleProgress.
     */
    public RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean> createSingleAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean>()
                .bindRecyclerView(recyclerView)
                .setLoadMoreEnabled(true)
                .setLoadMoreListener(this)
                .setItemLayoutId(R.layout.read_item_comment_progress)
                .setOnItemBind((holder, position, t) -> bindSingleProgress(holder, position, t));
    }

    /**
     * Plain name list for one single-mode row, with no load-more.
     */
    public RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean> createTeacherAdapter(RecyclerView recyclerView, List<PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean> list) {
        return new RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean>()
                .setItems(list)
                .bindRecyclerView(recyclerView)
                .setItemLayoutId(R.layout.read_item_user_name)
                .setOnItemBind((holder, position, t) -> bindTeacherName(holder, position, t));
    }
    // endregion
}
