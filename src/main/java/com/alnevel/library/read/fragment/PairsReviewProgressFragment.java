/*
 * Shows the marking progress of one exam group and lets the teacher assign, grade, batch-assign
 * and complete the marking from that screen. The fragment works in one of two modes, chosen once
 * from markType. In topic mode it first loads the assign task list, keeps it in blendReadEntity,
 * and then loads per-topic batch progress. In the other mode it loads per-class progress into a
 * separate adapter. Most lifecycle and refresh paths end in onStatusRetry, and presenter callbacks
 * rebuild the list, the wait-time note, the auto-marking row and the submit area.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.alnevel.library.net.entity.PairsClassBlendReadEntity;
import com.alnevel.library.net.entity.PairsReviewProgressEntity;
import com.alnevel.library.net.entity.PairsSingleReviewProgressEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.activity.PairsBriraRexActivity;
import com.alnevel.library.read.activity.PairsReviewDetailActivity;
import com.alnevel.library.read.entity.DistributionEvent;
import com.alnevel.library.read.impl.PairsReviewProgressPresenterImpl;
import com.alnevel.library.read.utils.PairsReviewDialog;
import com.alnevel.library.read.utils.TaskDialogs;
import com.alnevel.library.read.utils.TopicTypeButtons;
import com.alnevel.library.read.widget.BatchPopupWidow;
import com.alnevel.library.read.widget.PairsPopupWindow;
import com.alnevel.library.read.widget.PopupCallback;

import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import app.zalmevo.ZalmeVoHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.screen.ScreenUtils;
import app.shared.DateUtils;

import user.UserManager;

import contract.ReviewProgressView;
import contract.PairsReviewProgressView;

import listener.ClickBindable;
import listener.ItemRenderer;
import popup.CommonPopup;

import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.SpUtils;

import com.afollestad.materialdialogs.DialogAction;

import com.lxj.xpopup.XPopup;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
/**
 * Acts as the presenter's view, renders the topic-mode rows itself, and is the load-more listener
 * for both adapters; the comment-mode rows are rendered by bindCommentProgressItem.
 */
public class PairsReviewProgressFragment extends BaseMvpFragment2<PairsReviewProgressPresenterImpl, PairsReviewProgressEntity> implements PairsReviewProgressView, ItemRenderer<PairsReviewProgressEntity.ProgressesBean>, ClickBindable {

    @BindColor(R.color.colorText)
    int colorText;
    @BindColor(R.color.colorRed_10)
    int colorRed;
    @BindColor(R.color.colorGreen)
    int colorGreen;
    @BindString(R.string.read_popup_auto_read_tips)
    String mAutoReadTips;
    @BindString(R.string.read_pairs_ordinary_review)
    String mOrdinaryMode;
    @BindString(R.string.read_pairs_marking_progress)
    String mPopupTitle;
    @BindString(R.string.read_pairs_arbitration_progress)
    String mPopupArbitrationTitle;
    @BindString(R.string.read_pairs_review_progress_complete_read_toast)
    String mCompleteReadToast;
    @BindString(R.string.read_pairs_review_progress_stop_read_toast)
    String mStopReadToast;
    @BindString(R.string.read_topic_index)
    String mTopicNum;
    /**
     * Indexed by getBatchNo of a batch, including the batch number 2 that onAllProgress appends
     * for arbitration, so the array needs at least three entries.
     */
    @BindArray(R.array.pairs_review_mode_value)
    String[] mReviewMode;
    /**
     * Indexed directly by a teacher's getStatus in bindPopupTeacherItem.
     */
    @BindArray(R.array.pairs_review_progress_status)
    String[] mReviewStatus;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable emptyDrawable;
    @BindDrawable(R.drawable.ic_net_empty)
    Drawable errorDrawable;
    @BindDrawable(R.drawable.read_ic_pairs_progress_see)
    Drawable seeDrawable;
    @BindDrawable(R.drawable.read_ic_pairs_progress_problem)
    Drawable problemDrawable;

    @BindView(R.id.pairs_review_progress_net_status_iv)
    AppCompatImageView ivNetStatus;
    @BindView(R.id.pairs_review_progress_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pairs_review_progress_smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.pairs_review_progress_flLayout)
    FrameLayout mFlLayout;
    @BindView(R.id.pairs_review_progress_submit_btn)
    AppCompatButton mSubmitBtn;
    @BindView(R.id.read_review_about_automatic_read_completion)
    TextView readReviewAboutAutomaticReadTv;
    @BindView(R.id.read_review_about_automatic_read_completion_tips)
    TextView readReviewAboutAutomaticReadCompletionTips;
    @BindView(R.id.read_review_about_automatic_read_completion_tips_1)
    TextView readReviewAboutAutomaticReadCompletionTips1;
    @BindView(R.id.read_review_about_time_tv)
    AppCompatTextView readReviewAboutTimeTv;
    @BindView(R.id.read_review_about_automatic_read_ll)
    LinearLayoutCompat readReviewAboutAutomaticReadLl;

    private int subjectId;
    private int markType;
    /**
     * HTML template with a single %s slot, which onAllProgress and onAllClazzProgress fill with
     * DateUtils.formatDuration of the wait time before passing it to AppUtils.fromHtml.
     */
    private String waitTimeFormat = "<font color='#FC8638'>系统排队，自动批阅大约需等待</font><font color='#62B75D'>%s</font><font color='#FC8638'>完成批改，教师也可手动批阅</font>";
    private String examGroupId;
    /**
     * Latest assign task list, set only in onAllProgress's predecessor onAssignTaskList;
     * topic-mode row binding, grading, allotting and submitting all index into its
     * getAssignTopics.
     */
    private PairsClassBlendReadEntity blendReadEntity;
    private RecyclerAdapterBuilder<PairsReviewProgressEntity.ProgressesBean> progressAdapter;
    /**
     * Re-read from SpUtils on every onStatusRetry; it gates the allot links, the teacher ratio in
     * the popup, the submit frame and the per-class complete buttons.
     */
    private boolean showReviewProgress;
    private PairsPopupWindow<PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean.TeachersBean> teacherPopup;


    private boolean briraRex;
    private boolean paperSets;
    private BatchPopupWidow batchPopup;
    /**
     * Filtered in onAllProgress and handed to batchPopup; a list with exactly one entry is emptied
     * when the other list has more than one.
     */
    private List<PairsReviewProgressEntity.ProgressesBean> autoMarkProgresses = new ArrayList<>();
    private List<PairsReviewProgressEntity.ProgressesBean> assignableProgresses = new ArrayList<>();
    //快速配置后，有无自动批阅的填空题
    private boolean quickConfigBtn = false;

    /**
     * Set from !isMarkingStop in onAllProgress; together with showReviewProgress it decides
     * whether each row's allot link is visible.
     */
    private boolean markingNotStopped;//开始手动批改
    private View headerView;
    private RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean> commentProgressAdapter;
    private CommonPopup autoReadPopup;

    /**
     * All six values travel as fragment arguments so they survive re-creation; initCreate reads
     * them back under the same keys.
     */
    public static PairsReviewProgressFragment newInstance(String examGroupId, int subjectId, int markType, boolean currentItem, boolean briraRex, boolean paperSets) {
        PairsReviewProgressFragment fragment = new PairsReviewProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putInt("markType", markType);
        bundle.putString("examGroupId", examGroupId);
        bundle.putBoolean("isCurrentItem", currentItem);
        bundle.putBoolean("isBriraRex", briraRex);
        bundle.putBoolean("paperSets", paperSets);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_pairs_review_progress_old;
    }

    @Override
    protected PairsReviewProgressPresenterImpl initPresenter() {
        return new PairsReviewProgressPresenterImpl(this);
    }

    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments the page shows the empty state and returns before EventBus
        // registration, adapter setup and the first load, so none of those exist afterwards.
        if (null == bundle) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // The isRegistered check keeps a repeated initCreate from registering twice, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        examGroupId = bundle.getString("examGroupId", "");
        markType = bundle.getInt("markType", 0);
        // subjectId falls back to 3 and markType to 0, so missing arguments put the page in topic
        // mode.
        subjectId = bundle.getInt("subjectId", 3);
        briraRex = bundle.getBoolean("isBriraRex", false);
        paperSets = bundle.getBoolean("paperSets", false);


        // Pull-to-refresh and the layout's own load-more are off; paging goes through the
        // adapters' load-more, which calls onLoadMoreRequested.
        mSmartRefresh.setEnableRefresh(false).setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        ivNetStatus.setVisibility(View.GONE);

        // markType 0 uses the topic progress adapter; any other value uses the per-class comment
        // adapter. Later methods branch on the same test to reach the matching adapter.
        if (markType == 0) {
            progressAdapter = createProgressAdapter(mRecyclerView);
            mRecyclerView.setAdapter(progressAdapter);
        } else {
            commentProgressAdapter = createCommentProgressAdapter(mRecyclerView);
            mRecyclerView.setAdapter(commentProgressAdapter);
        }


        // Starts the first load right away; onResume and setUserVisibleHint trigger it again
        // later.
        onStatusRetry();

        // The batch popup reports the rows the user ticked, and allotSelectedTopics turns them
        // into one batch assignment screen.
        batchPopup = new BatchPopupWidow(mActivity, false);
        readReviewAboutTimeTv.setVisibility(View.VISIBLE);

        batchPopup.setOnSelectAction(assignTopics -> allotSelectedTopics(assignTopics));

        //自动批阅
        readReviewAboutAutomaticReadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // quickConfigBtn comes from the last onAllProgress, so the click does nothing
                // until progress has loaded and the server allows quick configuration.
                if (quickConfigBtn) {

                    mPresenter.submitQuickConfig(examGroupId);
                }
            }
        });
    }

    /**
     * Collects the assign topics whose ids match the ticked rows and builds a short topic-number
     * label for them, then opens the batch assign screen. Nothing happens while blendReadEntity is
     * still null.
     */
    private Unit allotSelectedTopics(ArrayList<PairsReviewProgressEntity.ProgressesBean> assignTopics) {
        ArrayList<PairsClassBlendReadEntity.AssignTopicsBean> assignedTopics = new ArrayList<>();
        if (AppUtils.isNotNull(blendReadEntity)) {
            for (int i = 0; i < assignTopics.size(); i++) {
                Log.i("TAG", "initCreate: strings = " + blendReadEntity.getAssignTopics().size());
                // Outer loop follows the ticked rows' order, so assignedTopics lists topics in
                // that order and the first match becomes the primary topic passed below.
                for (int j = 0; j < blendReadEntity.getAssignTopics().size(); j++) {
                    if (blendReadEntity.getAssignTopics().get(j).getTopicId().equals(assignTopics.get(i).getTopicId()) && assignTopics.get(i).isChecked()) {
                        assignedTopics.add(blendReadEntity.getAssignTopics().get(j));
                    }
                }
            }
            List<PairsReviewProgressEntity.ProgressesBean> bean = new ArrayList<>();
            String topicNO = "";
            // Runs of consecutive ticked rows become "first-last" and single rows stay plain,
            // joined by commas. Example: numbers 1,2,3,4 with 1, 3 and 4 ticked give "1" at row 2,
            // then the last-row flush adds "3-4", so the label is "1,3-4".
            for (int i = 0; i < assignTopics.size(); i++) {
                if (assignTopics.get(i).isChecked()) {
                    bean.add(assignTopics.get(i));
                } else {
                    if (bean.size() > 0) {
                        topicNO = bean.size() > 1 ? (topicNO.isEmpty() ? bean.get(0).getTopicNo() + "-" + bean.get(bean.size() - 1).getTopicNo() : topicNO + "," + bean.get(0).getTopicNo() + "-" + bean.get(bean.size() - 1).getTopicNo()) : (topicNO.isEmpty() ? (bean.get(0).getTopicNo()) : topicNO + "," + bean.get(0).getTopicNo());
                        bean.clear();
                    }
                }

                // On the last row a still-open run is flushed; when the run's first and last
                // numbers match, it is written as a single number.
                if (i == assignTopics.size() - 1 && bean.size() > 0) {
                    topicNO = topicNO.isEmpty() ? (bean.size() == 1 ? bean.get(0).getTopicNo() : bean.get(0).getTopicNo() + "-" + bean.get(bean.size() - 1).getTopicNo()) : (bean.get(0).getTopicNo().equals(bean.get(bean.size() - 1).getTopicNo()) ? topicNO + "," + bean.get(0).getTopicNo() : topicNO + "," + bean.get(0).getTopicNo() + "-" + bean.get(bean.size() - 1).getTopicNo());
                }
            }
            Log.i("TAG", "initCreate: topicNo = " + topicNO);
            // Only the first assigned topic decides the read-only flag and the assigned-teachers
            // flag, and position 0 is passed with the whole list and the label.
            if (assignedTopics.size() > 0) {
                PairsBriraRexActivity.start(ZalmeVoHelper.buildPairsBriraRexWithList(assignedTopics.get(0), examGroupId, blendReadEntity.isAssigned() && !assignedTopics.get(0).isCanSetMode(), ZalmeVoHelper.hasAssignedTeachers(assignedTopics.get(0).getTaskBatches()), 0, assignedTopics, topicNO));
            }
        }
        // The callback is typed to return Kotlin Unit, so null is returned as its result.
        return null;
    }

    @Override
    public void onRefreshRequested() {
        // Presenter callbacks can arrive after the activity starts finishing, so they return early
        // in that case instead of touching views.
        if (null == mActivity || mActivity.isFinishing()) return;
        onStatusRetry();
    }

    @OnClick(R.id.pairs_review_progress_net_status_iv)
    public void onClick(View view) {
        onStatusRetry();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initCreate so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Popups are dismissed and dropped with the view so they do not keep the destroyed views
     * alive. batchPopup is set to null here, so a later progress callback checks it first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != teacherPopup) {
            teacherPopup.dismiss();
            teacherPopup.release();
            teacherPopup = null;
        }
        if (null != batchPopup) {
            batchPopup.dismiss();
            batchPopup.removeAllViews();
            batchPopup = null;
        }
        releaseAutoReadPopup();
    }

    @Override
    public void onResume() {
        super.onResume();
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();

        // Reading the preference here picks up a changed setting on every reload; in topic mode
        // the actual progress request waits for onAssignTaskList.
        showReviewProgress = SpUtils.getBoolean("isShowReviewProgress", false);

        // Topic mode first loads the assign task list. onBriraRexLoaded then requests the
        // progress, so blendReadEntity is set before the progress is bound.
        if (markType == 0) {
            mPresenter.loadAssignTaskList(examGroupId);
        }else {
            mPresenter.loadAllClazzProgress(examGroupId,0);
        }

    }

    @Override
    public void onRefreshStart() {
        if (null == mActivity || mActivity.isFinishing()) return;
        if (markType == 0) {
            // Clears only the adapter of the active mode, since the other adapter is never
            // created.
            progressAdapter.removeAll();
        } else {
            commentProgressAdapter.removeAll();
        }
    }

    @Override
    public void updateState(int status) {
        if (null == mActivity || mActivity.isFinishing()) return;
        onChangeRootUI("StatusLayout:Success");
        ivNetStatus.setVisibility(View.VISIBLE);
        // Keeps the root in the success state so this image can stand in for the hidden list;
        // status 0 picks emptyDrawable, anything else errorDrawable.
        ivNetStatus.setImageDrawable(status == 0 ? emptyDrawable : errorDrawable);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onStopOrCompleteSuccess(AppCompatTextView appCompatTextView) {
        if (null == mActivity || mActivity.isFinishing()) return;
        // Called after stopOrCompleteTask succeeds for the button that started it, turning it into
        // a gray, non-clickable "already complete" label.
        appCompatTextView.setText(AppUtils.getString(R.string.read_tab_already_complete));
        appCompatTextView.setSelected(false);
        appCompatTextView.setTextColor(AppUtils.getColor(R.color.colorGray));
        appCompatTextView.setOnClickListener(null);
    }


    @Override
    public void onAllClazzProgress(PairsSingleReviewProgressEntity progressEntity) {
        // Comment-mode result: hides the auto-marking row and the submit frame, then replaces all
        // class rows with the new list.
        if (!mActivity.isFinishing() && null != progressEntity) {
            readReviewAboutAutomaticReadLl.setVisibility(View.GONE);
            commentProgressAdapter.removeAll();
            commentProgressAdapter.addAll(progressEntity.getProgresses());
            mFlLayout.setVisibility(View.GONE);
            // The wait-time note shows only for a positive wait; zero or negative hides it.
            if(progressEntity.getWaitTime()>0){
                readReviewAboutTimeTv.setVisibility(View.VISIBLE);
                readReviewAboutTimeTv.setText(AppUtils.fromHtml(String.format(waitTimeFormat, DateUtils.formatDuration(progressEntity.getWaitTime()))));
            }else {
                readReviewAboutTimeTv.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onAssignTaskList(PairsClassBlendReadEntity bean) {
        if (null == mActivity || mActivity.isFinishing()) return;
        // Stored before progress is requested, so the topic rows bound from the next onAllProgress
        // can look up their assign topics.
        blendReadEntity = bean;
        // The latest assign data is also stored as JSON under "lastBriraRexBean" before page 0 of
        // progress is requested.
        SpUtils.putString("lastBriraRexBean", JsonUtils.toJson(bean));
        // Page argument 0 is used here and from onStatusRetry, and 1 from onLoadMoreRequested.
        mPresenter.loadAllProgress(examGroupId, 0);
    }

    /**
     * Adds the batch header to the topic adapter and keeps its inner view so onAllProgress can
     * hide it later; onAllProgress adds it only while the adapter has no header.
     */
    public void showHeaderView() {
        View contentView = View.inflate(mActivity, R.layout.read_fragment_pairs_review_progress_head, null);
        headerView = contentView.findViewById(R.id.view_header_progress_head);
        progressAdapter.addHeaderView(contentView);
        // Tapping anywhere on the header opens the batch popup.
        contentView.setOnClickListener(v -> dismissBatchPopup(v));
    }

    @Override
    public void setLoadMoreState(int count) {
        if (null == mActivity || mActivity.isFinishing()) return;
        if (markType == 0) {
            // Forwards the count to whichever adapter is active so it can update its load-more
            // footer.
            progressAdapter.setLoadStatus(count);
        } else {
            commentProgressAdapter.setLoadStatus(count);
        }
    }

    public void onWindowClick() {
        // Also reached through the teacher popup's callback, so touching outside closes the popup.
        if (null != teacherPopup)
            teacherPopup.dismiss();
    }

    @Override
    public void onLoadMoreRequested() {
        if (null == mActivity || mActivity.isFinishing()) return;

        // Page argument 1 asks for the next page in either mode.
        if (markType == 0) {
            mPresenter.loadAllProgress(examGroupId, 1);
        } else {
            mPresenter.loadAllClazzProgress(examGroupId,1);
        }
    }

    @Override
    public void onCompleteReadSuccess() {
        if (null == mActivity || mActivity.isFinishing()) return;
        // Completing the whole task closes the hosting screen.
        mActivity.finish();
    }

    @Override
    public void onSubmitAssignTaskSuccess() {
        if (null == mActivity || mActivity.isFinishing()) return;
        // Reloads after a successful assignment so the submit button changes to the complete
        // action.
        onStatusRetry();
    }

    /**
     * Any DistributionEvent on the default bus reloads the page, whatever it carries.
     */
    @Subscribe
    public void distributionEvent(DistributionEvent event) {
        onStatusRetry();
    }

    @NonNull
    public RecyclerAdapterBuilder<PairsReviewProgressEntity.ProgressesBean> createProgressAdapter(RecyclerView recyclerView) {
        // Rows are rendered by this fragment's onBindItem, and load-more requests come back to
        // onLoadMoreRequested.
        return new RecyclerAdapterBuilder<PairsReviewProgressEntity.ProgressesBean>()
                .setRecyclerView(recyclerView)
                .setLoadMore(true)
                .setListener(this)
                .setLayoutId(R.layout.read_item_pairs_review_progress_blend)
                .setItemRenderer(this);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, PairsReviewProgressEntity.ProgressesBean bean) {

        // Binds one topic row: number, type badge, auto-marking icon, allot and grading links, and
        // a nested list with one line per marking batch.
        holder.setText(R.id.item_review_progress_topic_num_tv, String.format(mTopicNum, bean.getTopicNo()));

        TopicTypeButtons.setTopicTypeButton((AppCompatTextView) holder.getView(R.id.item_review_progress_topic_type_tv), bean.getTopicType());
        // The assign topic is looked up by row position, not by topic id, so the two lists are
        // matched by their order; a position past the end hides the icon.
        if (null != blendReadEntity && null != blendReadEntity.getAssignTopics() && position < blendReadEntity.getAssignTopics().size()) {
            holder.getImageView(R.id.item_review_progress_auto_read_iv).setVisibility(blendReadEntity.getAssignTopics().get(position).getSetting().getAutoMarking() == 1 ? View.VISIBLE : View.GONE);
        } else {
            holder.getImageView(R.id.item_review_progress_auto_read_iv).setVisibility(View.GONE);
        }
        // The icon opens a short tip popup that closes by itself.
        holder.getImageView(R.id.item_review_progress_auto_read_iv).setOnClickListener(v -> showAutoReadPopup(v));

        // INVISIBLE instead of GONE keeps the link's space, so rows stay aligned whether or not
        // allotting is possible.
        holder.getTextView(R.id.item_review_progress_allot).setVisibility(showReviewProgress && markingNotStopped ? View.VISIBLE : View.INVISIBLE);
        holder.getTextView(R.id.item_review_progress_allot).setOnClickListener(v -> allotTopic(position, v));

        // The grading link shows only for topic types 7 and 17 when the user's posts value is 2, 3
        // or 5, or when paperSets is set.
        holder.getTextView(R.id.item_review_progress_grading).setVisibility((bean.getTopicType() == 7 || bean.getTopicType() == 17) && (UserManager.getUserInfo().getPosts() == 2 || UserManager.getUserInfo().getPosts() == 3 || UserManager.getUserInfo().getPosts() == 5 || paperSets) ? View.VISIBLE : View.INVISIBLE);
        holder.getTextView(R.id.item_review_progress_grading).setOnClickListener(v -> showGradingDialog(position, bean, v));
        //子类
        RecyclerView childRecyclerView = holder.getView(R.id.item_review_progress_recycler_view);
        // A fresh child adapter is built on every bind, so a recycled row always shows the batches
        // of its current topic.
        childRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        childRecyclerView.setHasFixedSize(true);
        RecyclerAdapterBuilder<PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean> reviewProgressAdapter = new RecyclerAdapterBuilder<PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean>()
                .setData(bean.getBatchProgresses())
                .setRecyclerView(childRecyclerView)
                .setLayoutId(R.layout.read_item_pairs_review_progress_blend_child)
                .setItemRenderer((vh, pos, batchBean) -> bindBatchProgressItem(bean, childRecyclerView, vh, pos, batchBean));
        childRecyclerView.setAdapter(reviewProgressAdapter);


    }

    /**
     * Shows one batch: a mode label, the marked percent, an icon chosen by the presenter, and a
     * bar with assigned as primary and marked as secondary progress.
     */
    private void bindBatchProgressItem(PairsReviewProgressEntity.ProgressesBean bean, RecyclerView recyclerView, ViewHolder vh, int pos, PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean batchProgressesBean) {

        //文案
        vh.setText(R.id.child_review_progress_mode_tv, mReviewMode[batchProgressesBean.getBatchNo()]);
        // The mode label is shown only when the topic has more than one batch, so a single batch
        // hides it.
        vh.getTextView(R.id.child_review_progress_mode_tv).setVisibility(bean.getBatchProgresses().size() > 1 ? View.VISIBLE : View.GONE);
        vh.setText(R.id.child_review_progress_num_tv, TextUtils.concat(String.valueOf(batchProgressesBean.getMarkedPercent()), "%"));
        // problemDrawable when the presenter finds an active teacher in the batch, seeDrawable
        // otherwise.
        vh.getImageView(R.id.child_review_progress_see_iv).setImageDrawable(mPresenter.hasActiveTeacher(batchProgressesBean) ? problemDrawable : seeDrawable);
        //进度
        ProgressBar progress = vh.getProgressBar(R.id.child_review_progress_bar);
        // Both percents are drawn on a 0 to 100 scale, so a value of 40 fills 40 percent of the
        // bar.
        progress.setMax(100);
        progress.setSecondaryProgress(batchProgressesBean.getMarkedPercent());
        progress.setProgress(batchProgressesBean.getAssignedPercent());
        //弹层
        vh.getView(R.id.child_review_progress_detail_ll_layout).setOnClickListener(v -> onBatchDetailClick(recyclerView, bean, batchProgressesBean, v));
    }

    private void onBatchDetailClick(RecyclerView recyclerView, PairsReviewProgressEntity.ProgressesBean bean, PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean progressesBean, View v) {
        showBatchTeachersPopup(recyclerView.getContext(), bean, progressesBean);
    }

    /**
     * The dialog starts from the judgement rule of the assign topic at the same position and gets
     * the user's posts; the chosen rule is submitted for this row's topic id.
     */
    private void showGradingDialog(int position, PairsReviewProgressEntity.ProgressesBean bean, View v) {

        new XPopup.Builder(mActivity)
                .asCustom(new PairsReviewDialog(mActivity, UserManager.getUserInfo().getPosts(),
                        blendReadEntity.getAssignTopics().get(position).getJudgementRule(),
                        r -> submitTopicRule(bean, r))).show();
    }

    private Unit submitTopicRule(PairsReviewProgressEntity.ProgressesBean bean, String r) {
        // Returns null as the Unit result the dialog callback is typed to give.
        mPresenter.submitJudgementRule(examGroupId, r, bean.getTopicId());
        return null;
    }


    /**
     * Opens the assignment screen for one topic, read-only when the task is already assigned and
     * the topic cannot change its mode.
     */
    private void allotTopic(int position, View view) {
        if (AppUtils.isNotNull(blendReadEntity)) {
            PairsClassBlendReadEntity.AssignTopicsBean topicsBean = blendReadEntity.getAssignTopics().get(position);
            // Unlike the batch path, the row position and that topic's own number are passed here.
            PairsBriraRexActivity.start(ZalmeVoHelper.buildPairsBriraRex(topicsBean, examGroupId, blendReadEntity.isAssigned() && !topicsBean.isCanSetMode(), ZalmeVoHelper.hasAssignedTeachers(topicsBean.getTaskBatches()), position, topicsBean.getTopicNo()));
        }
    }

    private void showBatchTeachersPopup(Context context, PairsReviewProgressEntity.ProgressesBean topic, PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean batchProgressesBean) {
        // Built once with the context of the first nested list it is opened from; later opens only
        // refresh its content.
        if (null == teacherPopup) {
            teacherPopup = new PairsPopupWindow<>(context, 2, new PopupCallback<PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean.TeachersBean>() {
                @Override
                public void onWindowClick() {
                    PairsReviewProgressFragment.this.onWindowClick();
                }

                @Override
                public void onBindItem(ViewHolder holder, int position, PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean.TeachersBean data) {
                    bindPopupTeacherItem(holder, position, data);
                }
            });
        }
        // The popup is anchored to the toolbar of the host activity, so the host must be a
        // PairsReviewDetailActivity. Batch 2 uses the arbitration title and other batches use the
        // marking title.
        teacherPopup.updateContent(((PairsReviewDetailActivity) mActivity).getToolBar(), batchProgressesBean.getTeachers(), new ArrayList<>(), new ArrayList<>(),
                false, batchProgressesBean.getBatchNo() == 2 ? mPopupArbitrationTitle : mPopupTitle, topic.getTopicNo(), topic.getTopicType(),"");
    }

    public void bindPopupTeacherItem(ViewHolder vh, int pos, PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean.TeachersBean bean) {
        vh.setText(R.id.item_popup_marking_progress_teacher_tv, bean.getTeacherName());
        // The marked/assigned ratio is written as colored HTML and shown only while
        // showReviewProgress is on.
        vh.getTextView(R.id.item_popup_marking_progress_ratio).setVisibility(showReviewProgress ? View.VISIBLE : View.GONE);
        vh.setText(R.id.item_popup_marking_progress_ratio,
                AppUtils.fromHtml(String.format("<font color='#62B75D'>%s</font>&#47;<font color='#FBB800'>%s</font>",
                        bean.getMarkedNum(), bean.getAssignedNum()
                )));
        //进度
        TextView status = vh.getTextView(R.id.item_popup_marking_progress_status);
        // Status 2 is drawn in green and every other status in red.
        status.setText(mReviewStatus[bean.getStatus()]);
        status.setTextColor(bean.getStatus() == 2 ? colorGreen : colorRed);

    }

    private void dismissBatchPopup(View v) {
        // Opens the batch popup with the lists last set by onAllProgress.
        batchPopup.showPopup();
    }

    private void onSubmitClick(View v) {
        // An assigned task asks for confirmation and then completes; an unassigned one submits the
        // assignment directly.
        if (blendReadEntity.isAssigned()) {
            TaskDialogs.showCompleteDialog(mActivity, (dialog, action) -> mPresenter.completeTask(examGroupId));
        } else {
            mPresenter.submitAssignTask(examGroupId);
        }
    }

    @Override
    public void refresh() {
        onStatusRetry();
    }

    @Override
    public void onAllProgress(PairsReviewProgressEntity model) {
        if (null == mActivity || mActivity.isFinishing()) return;
        // Topic-mode result: updates the auto-marking row from the quick-config flags, replaces
        // all topic rows, and rebuilds the submit area and the batch popup data.
        quickConfigBtn = model.isQuickConfigBtn();
        readReviewAboutAutomaticReadLl.setVisibility(model.isQuickConfigBtnShow() ? View.VISIBLE : View.GONE);

        readReviewAboutAutomaticReadTv.setSelected(model.isQuickConfigBtn());
        readReviewAboutAutomaticReadCompletionTips.setSelected(model.isQuickConfigBtn());

        // The tip text and the second tip line both follow isQuickConfigBtn, matching the selected
        // state set just above.
        readReviewAboutAutomaticReadCompletionTips.setText(model.isQuickConfigBtn() ? "有可自动批阅的填空题" : "暂无可自动批阅的填空题");
        readReviewAboutAutomaticReadCompletionTips1.setVisibility(model.isQuickConfigBtn() ? View.VISIBLE : View.GONE);
        progressAdapter.removeAll();
        if(model.getWaitTime()>0){
            readReviewAboutTimeTv.setVisibility(View.VISIBLE);
            readReviewAboutTimeTv.setText(AppUtils.fromHtml(String.format(waitTimeFormat, DateUtils.formatDuration(model.getWaitTime()))));
        }else {
            readReviewAboutTimeTv.setVisibility(View.GONE);
        }
        // A topic with arbitration teachers gets an extra batch numbered 2 built from its
        // arbitration percents and teachers, so it is shown like any other batch.
        if(!AppUtils.isEmpty(model.getProgresses())){

            for (int i = 0; i < model.getProgresses().size(); i++) {
                PairsReviewProgressEntity.ProgressesBean progressesBean = model.getProgresses().get(i);
                if(!AppUtils.isEmpty(progressesBean.getArbitrationTeachers())){
                    PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean batchProgressesBean = new PairsReviewProgressEntity.ProgressesBean.BatchProgressesBean();
                    batchProgressesBean.setBatchNo(2);
                    batchProgressesBean.setAssignedPercent(progressesBean.getArbAssignedPercent());
                    batchProgressesBean.setMarkedPercent(progressesBean.getArbMarkedPercent());
                    batchProgressesBean.setTeachers(progressesBean.getArbitrationTeachers());
                    // The extra batch is appended to the model's own list, so it is present before
                    // the rows are added below.
                    progressesBean.getBatchProgresses().add(batchProgressesBean);
                }
            }
        }

        // Also passed through when getProgresses is empty, so the adapter gets the same list the
        // loop just checked.
        progressAdapter.addAll(model.getProgresses());

        // The submit frame below appears only while showReviewProgress is on.
        markingNotStopped = !model.isMarkingStop();

        //提交信息
        mFlLayout.setVisibility(showReviewProgress ? View.VISIBLE : View.GONE);
        // With no assign list yet, the button falls back to a complete action that is enabled only
        // when the model is finished.
        if (AppUtils.isNotNull(blendReadEntity)) {
            mSubmitBtn.setText(AppUtils.getString(blendReadEntity.isAssigned() ? R.string.read_complete_read_btn : R.string.btn_submit));
            mSubmitBtn.setBackground(AppUtils.getDrawable(R.drawable.read_shape_pairs_green_btn));
            mSubmitBtn.setEnabled(true);
            mSubmitBtn.setOnClickListener(v -> onSubmitClick(v));

            // Auto-mark topics are type 7 whose matching assign topic has an auto type other than
            // 1; assignable topics are type 5 whose matching assign topic allows assigning.
            autoMarkProgresses = kotlin.collections.CollectionsKt.filter(model.getProgresses(), bean -> isAutoMarkTopic(bean));
            assignableProgresses = kotlin.collections.CollectionsKt.filter(model.getProgresses(), bean -> isAssignableTopic(bean));


            // Batch tools appear only when a group has two or more topics. Example: 3 auto-mark
            // and 1 assignable clears the assignable list, so the popup gets 3 and 0; with 1 and 1
            // nothing is set and no header is added.
            if (autoMarkProgresses.size() > 1 || assignableProgresses.size() > 1) {
                if (autoMarkProgresses.size() == 1) {
                    autoMarkProgresses.clear();
                }
                if (assignableProgresses.size() == 1) {
                    assignableProgresses.clear();
                }
                if (null != batchPopup) {
                    batchPopup.setProgressData(autoMarkProgresses, assignableProgresses);
                }

                // The header is added at most once and only before assignment; after assignment an
                // existing header is hidden rather than removed.
                if (progressAdapter.getHeaderCount() == 0 && !blendReadEntity.isAssigned()) {
                    showHeaderView();
                }
                if (blendReadEntity.isAssigned() && progressAdapter.getHeaderCount() > 0) {
                    headerView.setVisibility(View.GONE);
                }
            }


        } else {
            // No click listener is set on this path, so the button keeps whatever listener it had
            // before.
            mSubmitBtn.setText(AppUtils.getString(R.string.read_complete_read_btn));
            mSubmitBtn.setBackground(model.isFinished() ? AppUtils.getDrawable(R.drawable.read_shape_pairs_green_btn) : AppUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn));
            mSubmitBtn.setEnabled(model.isFinished());
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // examGroupId is null until initCreate has read the arguments, so an early visibility hint
        // does not load.
        if (isVisibleToUser && null != examGroupId)
            onStatusRetry();
    }


    private void showAutoReadPopup(View anchor) {
        // Built lazily once and reused; the view listener fills in the tip text.
        if (null == autoReadPopup) {
            autoReadPopup = new CommonPopup.Builder(mActivity)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setLayout(R.layout.read_popup_pairs_auto_read)
                    .setOutsideTouchable(true)
                    .setViewListener((popupView, layoutResId) -> {
                        bindAutoReadPopupContent(popupView, layoutResId);
                    })
                    .build();
        }
        if (!autoReadPopup.isShowing()) {
            // Shifted 24 dp to the left of the anchor icon.
            autoReadPopup.showAsDropDown(anchor, -ScreenUtils.dp2px(mActivity, 24.0F), 0);


            if (null == handler) {
                handler = new Handler();
            }

            dismissRunnable = () -> {
                dismissAutoReadPopup();
            };

            // Closes the tip after 2000 ms unless it has already been closed.
            handler.postDelayed(dismissRunnable, 2000);
            // Any dismissal, by timer or by touching outside, removes the pending close so it
            // cannot fire again later.
            autoReadPopup.setOnDismissListener(() -> cancelDismissCallback());

        }
    }

    private Runnable dismissRunnable;
    private Handler handler;

    private void cancelDismissCallback() {
        // Removing a callback that is not pending does nothing, so this also works after the timer
        // has already fired.
        handler.removeCallbacks(dismissRunnable);
    }


    private void bindAutoReadPopupContent(View view, int layoutResId) {
        AppCompatTextView autoContent = view.findViewById(R.id.popup_auto_read_content);
        autoContent.setText( mAutoReadTips);
    }


    private void dismissAutoReadPopup() {
        autoReadPopup.dismiss();
    }

    /**
     * Called from onDestroyView; the popup is dropped, so the next tap builds a new one.
     */
    public void releaseAutoReadPopup() {
        if (null != autoReadPopup) {
            if (autoReadPopup.isShowing()) {
                autoReadPopup.dismiss();
            }
        }
        autoReadPopup = null;
    }

    @Override
    public void onJudgementRuleSuccess() {

    }

    @NonNull
    public RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean> createCommentProgressAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean>()
                .setRecyclerView(recyclerView)
                .setLoadMore(true)
                .setListener(this)
                .setLayoutId(R.layout.read_item_pairs_comment_progress)
                .setItemRenderer((vh, pos, bean) -> bindCommentProgressItem(vh, pos, bean));
    }

    /**
     * One class row: alias, a complete button, a list of teacher names, and a progress bar whose
     * look depends on the marked and assigned percents.
     */
    private void bindCommentProgressItem(ViewHolder holder, int position, PairsSingleReviewProgressEntity.ProgressesBean bean) {
        holder.setText(R.id.item_comment_progress_tv_topic_num, bean.getAlis());

        RecyclerView childRecyclerView = holder.getView(R.id.item_comment_progress_recycler_view);
        // Completion means a marked percent of exactly 100.
        boolean completed = bean.getMarkedPercent() == 100;
        //完成
        AppCompatTextView appCompatTextView = (AppCompatTextView) holder.getTextView(R.id.item_comment_task_complete);
        appCompatTextView.setVisibility(showReviewProgress ? View.VISIBLE : View.GONE);
        appCompatTextView.setText(AppUtils.getString(bean.getHasReport() == 0 ? R.string.read_complete_read_btn : R.string.read_tab_already_complete));
        // The button is clickable only for a completed row with no report yet (getHasReport 0); in
        // every other case it is gray with no listener.
        if (completed && bean.getHasReport() == 0) {
            appCompatTextView.setSelected(true);
            appCompatTextView.setTextColor(AppUtils.getColor(R.color.colorGreen));
            appCompatTextView.setOnClickListener(v -> showSingleConfirmDialog(bean, appCompatTextView, v));
        } else {
            appCompatTextView.setSelected(false);
            appCompatTextView.setTextColor(AppUtils.getColor(R.color.colorGray));
            appCompatTextView.setOnClickListener(null);
        }

        childRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getContext()));
        childRecyclerView.setHasFixedSize(true);
        childRecyclerView.setAdapter(createTeacherAdapter(childRecyclerView, bean.getTeachers()));


        ProgressBar progress = holder.getProgressBar(R.id.item_comment_progress_progress_bar);
        int marked = bean.getMarkedPercent();
        int assigned = bean.getAssignedPercent();
        // The max and the progress are both scaled by getTotal, which keeps the ratio. Example:
        // total 3, marked 40 gives max 300 and progress 120, which is 40 percent.
        progress.setMax(bean.getTotal() * 100);
        holder.setText(R.id.item_comment_progress_tv_progress_num, TextUtils.concat(String.valueOf(marked), AppUtils.getString(R.string.read_progress_percent)));
        //进度
        if (marked >= assigned && marked != 0) {
            // Marked at least equal to assigned and not zero: the bar shows the marked value with
            // the marked style.
            progress.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_marked_progress));
            progress.setProgress(marked * bean.getTotal());
        } else if (marked == 0 && assigned == 0) {
            // Nothing assigned or marked: an empty gray bar.
            progress.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_shape_gray_progress));
            progress.setProgress(0);
        } else if (marked == 0 && assigned > marked) {
            // Assigned but nothing marked: the bar shows the assigned value.
            progress.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_assigned_progress));
            progress.setProgress(assigned * bean.getTotal());
        } else {
            // Remaining case, marked between zero and assigned (for example 30 of 60): the
            // combined style with the marked value.
            progress.setProgressDrawable(AppUtils.getDrawable(R.drawable.read_layer_all_progress));
            progress.setProgress(marked * bean.getTotal());
        }
    }

    private void showSingleConfirmDialog(PairsSingleReviewProgressEntity.ProgressesBean bean, AppCompatTextView view, View v) {
        // The dialog shows the row's total and join counts as text; confirming calls
        // stopOrCompleteTask for this row's exam.
        TaskDialogs.showCompleteWithUploadDialog(mActivity, String.valueOf(bean.getTotalNum()), String.valueOf(bean.getJoinNum()), (dialog, action) -> requestSingleExamAction(view, bean, dialog, action));
    }

    private void requestSingleExamAction(AppCompatTextView view, PairsSingleReviewProgressEntity.ProgressesBean bean, MaterialDialog dialog, DialogAction action) {
        // The button is passed along so onStopOrCompleteSuccess can update that same view.
        mPresenter.stopOrCompleteTask(view, examGroupId, bean.getExamId());
    }

    @NonNull
    public RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean> createTeacherAdapter(RecyclerView recyclerView, List<PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean> list) {
        // The given list is the data of the nested teacher list in a class row.
        return new RecyclerAdapterBuilder<PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean>()
                .setData(list)
                .setRecyclerView(recyclerView)
                .setLayoutId(R.layout.read_item_user_name)
                .setItemRenderer((vh, pos, bean) -> bindTeacherName(vh, pos, bean));
    }

    private static void bindTeacherName(ViewHolder vh, int pos, PairsSingleReviewProgressEntity.ProgressesBean.TeachersBean bean) {
        vh.setText(R.id.tv_userName, bean.getTeacherName());
    }

    private static Boolean matchesCanAssignTopic(PairsReviewProgressEntity.ProgressesBean it, PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean) {
        return it.getTopicId().equals(assignTopicsBean.getTopicId());
    }

    private Boolean isAssignableTopic(PairsReviewProgressEntity.ProgressesBean it) {
        // Kotlin's first throws when no assign topic has this id, so every type-5 row must have a
        // matching assign topic; the type check is done before the lookup.
        return it.getTopicType() == 5 && kotlin.collections.CollectionsKt.first(blendReadEntity.getAssignTopics(), assignTopicsBean -> matchesCanAssignTopic(it, assignTopicsBean)).isCanAssign();
    }

    private static Boolean matchesAssignTopic(PairsReviewProgressEntity.ProgressesBean it, PairsClassBlendReadEntity.AssignTopicsBean assignTopicsBean) {
        return it.getTopicId().equals(assignTopicsBean.getTopicId());
    }

    private Boolean isAutoMarkTopic(PairsReviewProgressEntity.ProgressesBean it) {
        // Same lookup rule as isAssignableTopic: a type-7 row with no matching assign topic makes
        // first throw.
        return it.getTopicType() == 7 && kotlin.collections.CollectionsKt.first(blendReadEntity.getAssignTopics(), assignTopicsBean -> matchesAssignTopic(it, assignTopicsBean)).getAutoType() != 1;
    }

}
