/*
 * Shows marking progress for one exam group as a list: per-topic rows when markType is 0,
 * per-class rows otherwise, with a header switch for automatic scoring of blank answers.
 * onStatusRetry asks the presenter for the blank-image state and the progress list, and the
 * presenter answers through showBlankImage, showProgressList, showEmpty and showError. Reloads
 * happen on resume, on becoming visible, on retry and after each task change the presenter
 * reports. Row buttons either call the presenter or open other screens with the row's ids. The
 * awaitingBlankCheck flag decides whether a blank-image answer refreshes the header switch or
 * opens the blank-topic screen.
 */
package com.alnevel.library.read.fragment;

import com.lxj.xpopup.XPopup;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.noober.background.view.BLImageView;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.BlankImageEntity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsAutoReadActivity;
import com.alnevel.library.read.activity.PairsBlankTopicActivity;
import com.alnevel.library.read.activity.PairsSelectReadActivity;
import com.alnevel.library.read.impl.PairsMyProgressPresenterImpl;
import com.alnevel.library.read.subject.activity.SubjectSubmitDetailActivity;
import com.alnevel.library.read.utils.BlankTopicDialog;
import com.alnevel.library.read.utils.TaskDialogs;

import kotlin.Unit;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util.AppUtils;
import app.shared.DateUtils;
import app.util.JsonUtils;
import app.screen.ScreenUtils;

import java.util.List;

import app.shared.AppPrefs;

import contract.ProgressView;

import listener.ClickBindable;
import listener.ItemRenderer;

import popup.CommonPopup;

import com.alnevel.library.read.utils.TopicTypeButtons;

import holder.ViewHolder;
import toast.ToastUtils;

import adapter.RecyclerAdapterBuilder;
import framework.util.NavigationUtils;

import xk.ActionSheetDialog;
import app.util.NumberUtils;
import contract.MyProgressView;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * Renders rows itself for the per-topic layout and is the click binder for both adapters, so one
 * instance owns the adapter, the popups and the presenter calls.
 */
public class PairsMytProgressFragment extends BaseMvpFragment2<PairsMyProgressPresenterImpl, List<PairsMyProgressEntity>> implements MyProgressView, ItemRenderer<PairsMyProgressEntity>, ClickBindable {
    /**
     * Stays null until initCreate reads it, and setUserVisibleHint relies on that to skip loading
     * before setup; QuickConfigClickListener also reads it through package access.
     */
    String examGroupId;
    @BindView(R.id.read_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.read_my_about_time_tv)
    AppCompatTextView readAboutTimeTv;

    /**
     * This view and seeLayout live in the list header built by initBlankTopicViews, not in the
     * bound layout.
     */
    BLImageView blankSwitchIv;
    LinearLayoutCompat seeLayout;
    private RecyclerAdapterBuilder<PairsMyProgressEntity> adapter;
    /**
     * Built on the first tip and reused after that; clearPopups sets it back to null, so it is
     * rebuilt when the view is recreated.
     */
    private CommonPopup autoReadPopup;
    private Handler handler;
    private Runnable hideRunnable;
    private CommonPopup pendingPopup;
    /**
     * Passed on unchanged to the score parameters and to the select-read and blank-topic screens.
     */
    private int subjectId;
    /**
     * 0 selects the per-topic adapter and loadMyProgress; any other value selects the per-class
     * adapter and loadMyClazzProgress.
     */
    private int markType;

    /**
     * The single %s is filled with DateUtils.formatDuration of the first row's wait time, and the
     * result is rendered as HTML in readAboutTimeTv.
     */
    private String waitTimeTemplate = "<font color='#FC8638'>系统排队，自动批阅大约需等待</font><font color='#62B75D'>%s</font><font color='#FC8638'>完成批改，教师也可手动批阅</font>";
    private int pendingCount = 0;
    /**
     * Set only by onSeeBlankClick and cleared by the next showBlankImage that handles it, so
     * exactly one answer is treated as a user request.
     */
    private boolean awaitingBlankCheck = false;

    /**
     * The argument keys must match those read in initCreate; a missing int key is read as 0, which
     * selects the per-topic layout.
     */
    public static PairsMytProgressFragment newInstance(String examGroupId, int subjectId, int markType, boolean isCurrentItem) {
        PairsMytProgressFragment f = new PairsMytProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putInt("markType", markType);
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isCurrentItem", isCurrentItem);
        f.setArguments(bundle);
        return f;
    }

    /**
     * No-op callback for the information dialog shown when there are no blank images.
     */
    private static Unit emptyDialog() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_recycer_view;
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the root switches to the empty state and nothing is loaded;
        // examGroupId stays null.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        examGroupId = bundle.getString("examGroupId", "");
        subjectId = bundle.getInt("subjectId", 0);
        markType = bundle.getInt("markType", 0);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        // The adapter has to exist before initBlankTopicViews adds the header and before
        // onStatusRetry, because the presenter callbacks write into it.
        adapter = markType == 0 ? createBlendAdapter(mRecyclerView) : createSingleAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        initBlankTopicViews();
        onStatusRetry();
        // Visible until the first list arrives; showProgressList hides it when the first row has
        // no wait time.
        readAboutTimeTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected PairsMyProgressPresenterImpl initPresenter() {
        return new PairsMyProgressPresenterImpl(this);
    }

    /** The presenter, for the row click handlers of this package. */
    PairsMyProgressPresenterImpl getPresenter() {
        return mPresenter;
    }

    @Override
    public void onClear() {

    }

    /**
     * Runs from the delayed hideRunnable; the dismiss listener removes that runnable, so
     * clearPopups dismisses the popup before it sets the field to null.
     */
    private void dismissAutoReadPopup() {
        autoReadPopup.dismiss();
    }

    /**
     * Both paths build the same score parameters: topic type 5 is passed as 5 and every other type
     * as 7, and they carry the whole list as JSON and the combined count of all rows. Auto-read
     * opens PairsAutoReadActivity and posts the parameters as sticky event 18 so the new screen
     * can pick them up after it starts. Manual marking stores them in AppPrefs with mixing on and
     * opens the score route with request code 300.
     */
    private void startReadTask(boolean isAutoRead, PairsMyProgressEntity d, View view) {
        if (isAutoRead) {
            PairsAutoReadActivity.Companion.start(d.getTopicNoText(),
                    d.getTopicId(), d.getExamGroupId(), d.getExamId());
            EventBus.getDefault().postSticky(new EventBusEntity(18,
                    ScoreParameterEntity.newTaskInstanceV2(d.getTopicType() == 5 ? 5 : 7,
                            subjectId, d.getExamGroupId(), d.getExamId(), d.getTopicId(), JsonUtils.toJson(adapter.getData()),
                            true, 2, sumTopicCount(adapter.getData()), true)));
        } else {
            AppPrefs  prefs = AppPrefs.instance;
            prefs.setMixing(true);
            prefs.setScoreParameter(ScoreParameterEntity.newTaskInstanceV2(d.getTopicType() == 5 ? 5 : 7,
                    subjectId, d.getExamGroupId(), d.getExamId(), d.getTopicId(), JsonUtils.toJson(adapter.getData()),
                    true, 2, sumTopicCount(adapter.getData()), false));
            NavigationUtils.navigate(this, 300,
                    ARouter.getInstance().build("/grade/v2/score"));
        }
    }

    /**
     * Sums marking plus marked over all rows; rows (3, 7) and (0, 5) give 15, and an empty list
     * gives 0.
     */
    private long sumTopicCount(List<PairsMyProgressEntity> progress) {
        return AppUtils.isListEmpty(progress) ? 0L : progress.stream().mapToLong(item -> item.getMarkingNum() + item.getMarkedNum()).sum();
    }

    private void cancelHideTask() {
        handler.removeCallbacks(hideRunnable);
    }

    private static void fillAutoReadTips(View view, int layoutId) {
        AppCompatTextView textView = view.findViewById(R.id.popup_auto_read_content);
        textView.setText(AppUtils.getString(R.string.read_popup_auto_read_tips));
    }

    /**
     * Shows the tip under the icon, shifted 26dp to the left, only if it is not already up, and
     * hides it after 2000 ms. Any dismissal cancels the pending hide, so the runnable never fires
     * against a popup that is already closed.
     */
    private void showAutoReadTips(View view) {
        if (autoReadPopup == null) {
            autoReadPopup = new CommonPopup.Builder(mActivity)
                    .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    .setLayout(R.layout.read_popup_pairs_auto_read)
                    .setFocusable(true)
                    .setViewListener((contentView, layoutResId) -> {
                        PairsMytProgressFragment.fillAutoReadTips(contentView, layoutResId);
                    }).build();
        }
        if (!autoReadPopup.isShowing()) {
            autoReadPopup.showAsDropDown(view, -ScreenUtils.dp2px(mActivity, 26.0F), 0);
            // One Handler is kept, so each new hide can be cancelled by removeCallbacks on the
            // same runnable.
            if (handler == null) {
                handler = new Handler();
            }
            hideRunnable = () -> {
                dismissAutoReadPopup();
            };
            handler.postDelayed(hideRunnable, 2000L);
            autoReadPopup.setOnDismissListener(() -> cancelHideTask());
        }
    }

    /**
     * Binds a per-topic row. The marked percent arrives as a value that is parsed for the bar and
     * for the 100 check, and the row total is marking plus marked, so 4 and 6 show 10. autoStatus
     * 1 gives the review label and the auto-read path; any other non-zero value still shows the
     * auto icon but leads to manual marking.
     */
    @Override
    public void onBindItem(ViewHolder holder, int index, PairsMyProgressEntity d) {
        holder.setText(R.id.item_my_progress_blend_topic_num_tv, String.format(AppUtils.getString(R.string.read_topic_index), d.getTopicNoText()));
        holder.setText(R.id.item_my_progress_blend_progress_num_tv, TextUtils.concat(String.valueOf(d.getMarkedPercent()), AppUtils.getString(R.string.read_progress_percent)));
        holder.setText(R.id.item_my_progress_blend_surplus_tv, String.format(AppUtils.getString(R.string.read_still_have_share), d.getMarkingNum()));
        TopicTypeButtons.setTopicTypeButton((AppCompatTextView) holder.getView(R.id.item_my_progress_blend_topic_type_tv), d.getTopicType());
        holder.getImageView(R.id.item_my_progress_blend_auto_read).setVisibility(d.getAutoStatus() != 0 ? View.VISIBLE : View.GONE);
        holder.getImageView(R.id.item_my_progress_blend_auto_read).setOnClickListener(v -> showAutoReadTips(v));
        boolean readFinished = NumberUtils.parseInt(d.getMarkedPercent()) == 100;
        // INVISIBLE keeps the icon's space, so finished rows stay aligned with unfinished ones.
        holder.getImageView(R.id.item_my_progress_blend_return_task_iv).setVisibility(readFinished ? View.INVISIBLE : View.VISIBLE);
        holder.getImageView(R.id.item_my_progress_blend_return_task_iv).setOnClickListener(v -> showReturnTaskOptions(d, index, v));
        int markingTotal = d.getMarkingNum() + d.getMarkedNum();
        boolean isReview = d.getAutoStatus() == 1;
        holder.getTextView(R.id.item_my_progress_blend_read_btn).setText(AppUtils.getString(isReview ? R.string.read_pairs_review_btn : R.string.read_btn));
        // TextUtils.isEmpty is also true for null, so later calls always get a non-null exam id.
        if (TextUtils.isEmpty(d.getExamId())) {
            d.setExamId("");
        }
        holder.getTextView(R.id.item_my_progress_blend_read_btn).setOnClickListener(v -> startReadTask(isReview, d, v));
        holder.setText(R.id.item_my_progress_blend_total_num_tv, String.format(AppUtils.getString(R.string.read_in_all_num_share), markingTotal));
        ProgressBar progressBar = holder.getProgressBar(R.id.item_my_progress_blend_progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(NumberUtils.parseInt(d.getMarkedPercent()));
    }

    /**
     * A single-item action sheet; choosing the item opens a confirmation dialog, and only the
     * positive button sends rejectPairsTask with the remaining count and the row index.
     */
    private void showReturnTaskOptions(PairsMyProgressEntity d, int index, View view) {
        new ActionSheetDialog(mActivity)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(AppUtils.getString(R.string.read_my_progress_return_task), ActionSheetDialog.SheetItemColor.Black, v -> {
                    confirmReturnTask(d, index, v);
                }).show();
    }

    private void confirmReturnTask(PairsMyProgressEntity d, int index, int v) {
        TaskDialogs.showReturnSurplusTaskDialog(mActivity, d.getTopicNoText(), (dialog, which) -> onReturnTaskConfirmed(d, index, dialog, which));
    }

    private void onReturnTaskConfirmed(PairsMyProgressEntity d, int index, MaterialDialog dialog, DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            mPresenter.rejectPairsTask(d.getExamGroupId(), d.getMarkingNum(), d.getTopicId(), index);
            dialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        onChangeRootUI("StatusLayout:Loading");
    }

    /**
     * Every reload also refreshes the blank-image state, so the header switch follows the server
     * after each change.
     */
    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        mPresenter.loadBlankImageAutoMarking(examGroupId);
        if (markType == 0) {
            mPresenter.loadMyProgress(examGroupId, 0);
        } else {
            mPresenter.loadMyClazzProgress(examGroupId, 0);
        }
    }

    public RecyclerAdapterBuilder<PairsMyProgressEntity> createBlendAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<PairsMyProgressEntity>()
                .setRecyclerView(recyclerView)
                .setDivider(true)
                .setClickBindable(this)
                .setLayoutRes(R.layout.read_item_pairs_my_progress_blend)
                .setItemRenderer(this);
    }

    /**
     * Binds a per-class row. Finished rows hide the complete, select and auto-read controls and
     * return before any listeners are set.
     */
    private void bindSingleItem(ViewHolder holder, int index, PairsMyProgressEntity d) {
        holder.findView(R.id.item_my_progress_single_tv_topic_num).setVisibility(View.GONE);
        holder.setText(R.id.item_my_progress_single_tv_progress_num, TextUtils.concat(String.valueOf(d.getMarkedPercent()), AppUtils.getString(R.string.read_progress_percent)));
        holder.setText(R.id.item_my_progress_single_tv_surplus, String.format(AppUtils.getString(R.string.read_still_have_share), d.getMarkingNum()));
        holder.setText(R.id.item_my_progress_single_tv_class, d.getClazzName());
        holder.setText(R.id.item_my_progress_single_tv_total_num, String.format(AppUtils.getString(R.string.read_in_all_num_share), d.getMarkingNum() + d.getMarkedNum()));

        ProgressBar progressBar = holder.getProgressBar(R.id.item_my_progress_single_progress_bar);
        progressBar.setMax(100);
        progressBar.setProgress(NumberUtils.parseInt(d.getMarkedPercent()));
        holder.findView(R.id.item_my_progress_single_btn_submit_read).setVisibility(d.isSubmitBtnShow() ? View.VISIBLE : View.GONE);
        holder.getImageView(R.id.item_my_progress_single_btn_submit_read_iv).setVisibility(d.isSubmitBtnShow() ? View.VISIBLE : View.GONE);
        holder.findView(R.id.item_my_progress_single_btn_submit_read).setOnClickListener(v -> openSubmitDetail(d, v));

        holder.getTextView(R.id.item_my_progress_single_btn_complete_read).setVisibility(d.isFinished() ? View.GONE : View.VISIBLE);
        holder.getTextView(R.id.item_my_progress_single_btn_select_read).setVisibility(d.isFinished() ? View.GONE : View.VISIBLE);
        if (d.isFinished()) {
            holder.findView(R.id.item_my_progress_single_tv_automatic_read).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.item_my_progress_single_tv_automatic_read).setVisibility(d.isQuickConfigBtnShow() ? View.VISIBLE : View.GONE);
            holder.findView(R.id.item_my_progress_single_tv_automatic_read).setSelected(d.isQuickConfigBtn());
        }

        if (d.isFinished()) {
            return;
        }
        holder.getTextView(R.id.item_my_progress_single_btn_complete_read)
                .setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
        holder.getTextView(R.id.item_my_progress_single_btn_select_read).setOnClickListener(v -> openSelectRead(d, v));
        // This overrides the VISIBLE set above for unfinished rows: "100" shows the complete
        // button and "99" hides it.
        int visibility = NumberUtils.parseInt(d.getMarkedPercent()) == 100 ? View.VISIBLE : View.GONE;
        holder.getTextView(R.id.item_my_progress_single_btn_complete_read).setVisibility(visibility);
        holder.getTextView(R.id.item_my_progress_single_btn_complete_read).setOnClickListener(v -> completeRead(d, index, v));
        holder.findView(R.id.item_my_progress_single_tv_automatic_read).setOnClickListener(new QuickConfigClickListener(this, d));
    }

    private static void openSubmitDetail(PairsMyProgressEntity d, View v) {
        SubjectSubmitDetailActivity.Companion.start(d.getExamId());
    }

    /**
     * markType 0 finishes the class directly; otherwise the user first confirms in a dialog that
     * shows the student and marking counts.
     */
    private void completeRead(PairsMyProgressEntity d, int index, View v) {
        if (markType == 0) {
            mPresenter.finishProgress(d.getClazzId(), examGroupId, index);
        } else {
            TaskDialogs.showUploadCompleteDialog(mActivity, String.valueOf(d.getStudentNum()), String.valueOf(d.getMarkingStudentNum()), (dialog, which) -> onSubmitConfirmed(d, index, dialog, which));
        }
    }

    private void onSubmitConfirmed(PairsMyProgressEntity d, int index, MaterialDialog dialog, DialogAction which) {
        mPresenter.stopOrCompleteTask(examGroupId, d.getExamId(), index);
    }

    /**
     * Starts from this fragment so the result comes back to it; onResume reloads afterwards
     * anyway.
     */
    private void openSelectRead(PairsMyProgressEntity d, View v) {
        PairsSelectReadActivity.start(this, examGroupId, d.getExamId(), d.getClazzId(), subjectId, markType);
    }

    public RecyclerAdapterBuilder<PairsMyProgressEntity> createSingleAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<PairsMyProgressEntity>()
                .setRecyclerView(recyclerView)
                .setDivider(true)
                .setClickBindable(this)
                .setLayoutRes(R.layout.read_item_my_progress_single_old)
                .setItemRenderer((holder, index, d) -> {
                    bindSingleItem(holder, index, d);
                });
    }

    @Override
    public void refresh() {
        onStatusRetry();
    }

    /**
     * Answers that arrive after the activity is gone, or that hold an empty list, are ignored, so
     * the old rows stay on screen. Only the first row's wait time decides the banner: above 0 it
     * is shown with the formatted duration, otherwise it is hidden.
     */
    @Override
    public void showProgressList(List<PairsMyProgressEntity> myProgressEntities) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (AppUtils.isListEmpty(myProgressEntities)) {
            return;
        }
        adapter.setData(myProgressEntities);
        if (adapter.getData().size() > 0) {
            if (adapter.getData().get(0).getWaitTime() > 0) {
                readAboutTimeTv.setVisibility(View.VISIBLE);
                readAboutTimeTv.setText(AppUtils.fromHtml(String.format(waitTimeTemplate, DateUtils.formatDuration(adapter.getData().get(0).getWaitTime()))));
            } else {
                readAboutTimeTv.setVisibility(View.GONE);
            }
        } else {
            readAboutTimeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Any reported change, including an error, reloads the whole screen.
     */
    @Override
    public void onTaskStateChanged(int errType) {
        if (mActivity == null || mActivity.isFinishing()) return;
        onStatusRetry();
    }

    @Override
    public void onRejectTaskSuccess() {
        if (mActivity != null && !mActivity.isFinishing()) onStatusRetry();
    }

    @Override
    public void showEmpty() {
        if (mActivity != null && !mActivity.isFinishing()) adapter.showEmpty();
    }

    @Override
    public void showError(int errType) {
        if (mActivity != null && !mActivity.isFinishing()) adapter.showError(errType);
    }

    @Override
    public void onRetry() {
        onStatusRetry();
    }

    /**
     * Reloads on every return, for example from the score or select screens, so the progress stays
     * current.
     */
    @Override
    public void onResume() {
        super.onResume();
        onStatusRetry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearPopups();
    }

    /**
     * Sets the fields to null so the next view gets fresh popups tied to the new window.
     */
    public void clearPopups() {
        if (autoReadPopup != null && autoReadPopup.isShowing()) autoReadPopup.dismiss();
        if (pendingPopup != null && pendingPopup.isShowing()) pendingPopup.dismiss();
        pendingPopup = null;
        autoReadPopup = null;
    }

    private void initBlankTopicViews() {
        // Inflated without a parent and added as an adapter header, so the switch scrolls with the
        // rows; its state is set later by showBlankImage.
        View topicSwitchView = getLayoutInflater().inflate(R.layout.read_blank_topic_switch_top, null);
        blankSwitchIv = topicSwitchView.findViewById(R.id.read_blank_topic_switch_iv);
        seeLayout = topicSwitchView.findViewById(R.id.read_blank_topic_see_ll);
        blankSwitchIv.setOnClickListener(v -> onSwitchBlankClick(v));
        seeLayout.setOnClickListener(v -> onSeeBlankClick(v));
        adapter.addHeaderView(topicSwitchView);
    }

    /**
     * With the switch on, this marks the next blank-image answer as a user request and fetches it;
     * otherwise it only shows a message.
     */
    private void onSeeBlankClick(View v) {
        if (blankSwitchIv.isSelected()) {
            awaitingBlankCheck = true;
            mPresenter.loadBlankImageAutoMarking(examGroupId);
        } else {
            AppUtils.showMessage("请先开启空白解答题自动判分");
        }
    }

    /**
     * Once the switch is on it cannot be turned off; while it is off, the dialog's confirm runs
     * resetBlankTopic.
     */
    private void onSwitchBlankClick(View view) {
        if (blankSwitchIv.isSelected()) {
            ToastUtils.show("在本场考试内不可重新关闭");
        } else {
            new XPopup.Builder(mActivity)
                    .asCustom(new BlankTopicDialog(mActivity, false, this::resetBlankTopic)).show();
        }
    }

    /**
     * Kotlin-style callback for BlankTopicDialog; it asks the presenter to reject the group's
     * tasks.
     */
    private Unit resetBlankTopic() {
        mPresenter.rejectTask(examGroupId);
        return null;
    }

    /**
     * With a pending request, a count of 0 shows the information dialog and any other count opens
     * the blank-topic screen with that count, then the flag is cleared. Without a request, enable
     * 1 turns the switch on and shows the see layout.
     */
    @Override
    public void showBlankImage(BlankImageEntity blankImageUrlEntity) {
        if (blankImageUrlEntity == null) return;

        if (awaitingBlankCheck) {
            if (blankImageUrlEntity.getBlankImageNum() == 0) {
                new XPopup.Builder(mActivity)
                        .asCustom(new BlankTopicDialog(mActivity, true, PairsMytProgressFragment::emptyDialog)).show();
            } else {
                PairsBlankTopicActivity.Companion.start(
                        blankImageUrlEntity.getBlankImageNum(),
                        examGroupId,
                        subjectId,
                        markType,
                        markType == 0,
                        false
                );
            }
            awaitingBlankCheck = false;
        } else {
            blankSwitchIv.setSelected(blankImageUrlEntity.getEnable() == 1);
            seeLayout.setVisibility(blankSwitchIv.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A null examGroupId means initCreate has not run, or ran without arguments, so there is
        // nothing to load yet.
        if (isVisibleToUser && examGroupId != null) {
            onStatusRetry();
        }
    }
}
