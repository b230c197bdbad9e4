/*
 * Shows marking progress for each topic of an exam group, and sends the user from each row into
 * manual scoring, auto-read review or auto-marking. The presenter loads progress by group or by
 * class, depending on markType. onViewSuccess then refills the adapter, which draws each row
 * through this activity's onBindItem. The list is reloaded on create, on every resume and after
 * any result that is not cancelled, so it is fetched again after a scoring screen returns. Topics
 * that pass isAutoMarkable feed a batch popup, which is opened from a list header once more than
 * one such topic exists.
 */
package com.alnevel.library.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.SelectReadPresenterImpl;
import com.alnevel.library.read.utils.TopicTypeButtons;
import com.alnevel.library.read.widget.BatchPopupWidow;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;
import app.screen.ScreenUtils;

import kotlin.collections.CollectionsKt;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import contract.SelectReadView;

import listener.ItemRenderer;

import app.shared.AppPrefs;

import popup.CommonPopup;

public class PairsSelectReadActivity extends BaseMvpActivity<SelectReadPresenterImpl, List<PairsMyProgressEntity>> implements SelectReadView, ItemRenderer<PairsMyProgressEntity> {

    @BindView(R.id.read_recycler_view)
    RecyclerView mRecyclerView;

    private int subjectId;
    /**
     * A value of 0 loads group progress and any other value loads class progress. Only 1 sends
     * manual reads to the v2 score route.
     */
    private int markType;
    private String examGroupId;
    private String examId;

    private RecyclerAdapterBuilder<PairsMyProgressEntity> adapter;
    private BatchPopupWidow batchPopup;
    private List<String> selectedKeys = new ArrayList<>();

    private CommonPopup autoReadPopup;
    private Handler handler;
    /**
     * The pending auto-dismiss task. It is replaced on each show, so cancelDismissTimer removes
     * only the latest one.
     */
    private Runnable dismissRunnable;

    /**
     * Holds the rows from the last load that pass isAutoMarkable. It is cleared and refilled on
     * every onViewSuccess and handed to the batch popup.
     */
    private List<PairsMyProgressEntity> autoMarkableEntities = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.read_recycer_view;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(toolbar).statusBarColor(R.color.colorBackGround).init();
        // Keys that are missing fall back to 0 or an empty string. These keys match the ones
        // written by start.
        subjectId = extras.getInt("subjectId", 0);
        markType = extras.getInt("markType", 0);
        examGroupId = extras.getString("examGroupId", "");
        examId = extras.getString("examId", "");


        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = createAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        batchPopup = new BatchPopupWidow(this, true);
        // The popup's select action forwards its list to autoMarkSelected. The lambda returns null
        // to satisfy the Kotlin Unit-returning function type.
        batchPopup.setOnSelectReadAction((selectList) -> {
            autoMarkSelected(selectList);
            return null;
        });

        // First load. Its result arrives in onViewSuccess.
        onStatusRetry();
    }

    private RecyclerAdapterBuilder<PairsMyProgressEntity> createAdapter(RecyclerView recyclerView) {
        return new RecyclerAdapterBuilder<PairsMyProgressEntity>()
                .setRecyclerView(recyclerView)
                .setLayoutId(R.layout.read_item_pairs_select_read)
                .setRenderer(this);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbar.setCenterTvText(R.string.read_select_topic_read);

        toolbar.getRightIv().setVisibility(View.GONE);
        // The cast needs the right icon to sit inside a ConstraintLayout. Any other parent throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) toolbar.getRightIv().getLayoutParams();
        lp.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        lp.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        toolbar.getRightIv().setLayoutParams(lp);
        toolbar.setRightIvIcon(R.drawable.read_ic_pairs_detail);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorWhite));

        // With no extras the screen switches to its empty status, and the detail icon never gets a
        // click listener.
        if (extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        toolbar.getRightIv().setOnClickListener(v -> openTopicDetails(v));
    }


    @Override
    protected SelectReadPresenterImpl initPresenter() {
        return new SelectReadPresenterImpl(this);
    }

    @Override
    public void onViewSuccess(List<PairsMyProgressEntity> data) {
        // A response can arrive after finishing has begun. It is dropped so that views are not
        // touched.
        if (isFinishing()) {
            return;
        }
        adapter.clear();
        autoMarkableEntities.clear();
        // For example, topics of type 5 with status 1, type 5 with status 3, and type 7 with
        // status 1 leave only the first in this list.
        autoMarkableEntities.addAll(CollectionsKt.filter(data, PairsSelectReadActivity::isAutoMarkable));

        // The header and the popup data are set only when at least two topics qualify. With a
        // single one, neither is set.
        if(autoMarkableEntities.size() > 1){
            // the header is added only once
            if (adapter.getHeaderCount() == 0) {
                addReviewHeader();
            }

            batchPopup.setselectReadData(autoMarkableEntities);
        }
        adapter.setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result keeps the current list. Every other result code triggers a reload.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        onStatusRetry();

    }

    @Override
    public void onBackPressed() {
        // onLeftClick sets result 101 and finishes before the default back handling runs.
        onLeftClick();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissAutoReadPopup();
    }

    @Override
    public void onLeftClick() {
        // The caller receives result code 101. The intent names PairsReviewDetailActivity as its
        // component.
        setResult(101, new Intent(this, PairsReviewDetailActivity.class));
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first one right after
        // initCreate has already loaded.
        onStatusRetry();
    }

    @Override
    protected void onStatusRetry() {
        if (markType == 0) {
            // classId is read straight from the extras and is used only for group-level loading.
            presenter.loadGroupProgress(examGroupId, extras.getString("classId", ""));
        } else {
            presenter.loadClazzProgress(examGroupId, examId);
        }

    }

    @Override
    public void onBindItem(ViewHolder holder, int position, PairsMyProgressEntity entity) {
        // Uses the topic index name, and falls back to the topic number text when the name is
        // empty.
        String topicNoText = TextUtils.isEmpty(entity.getTopicIndexName()) ? entity.getTopicNoText() : entity.getTopicIndexName();
        holder.setText(R.id.item_select_read_topic_num_tv, String.format(AppUtils.getString(R.string.read_topic_index), topicNoText));
        holder.setText(R.id.item_select_read_progress_num_tv, TextUtils.concat(String.valueOf(entity.getMarkedPercent()), AppUtils.getString(R.string.read_progress_percent)));
        holder.setText(R.id.item_select_read_surplus_tv, String.format(AppUtils.getString(R.string.read_still_have_share), entity.getMarkingNum()));
        TopicTypeButtons.setTopicTypeButton(holder.getTextView(R.id.item_select_read_topic_type_tv), entity.getTopicType());
        // An auto status of 1 marks a topic in review, so the button says review instead of read.
        if (entity.getAutoStatus() != 1) {
            holder.setButtonText(R.id.item_select_read_read_btn, AppUtils.getString(R.string.read_btn));
        } else {
            holder.setButtonText(R.id.item_select_read_read_btn, AppUtils.getString(R.string.read_pairs_review_btn));

        }
        // For example, 30 still marking and 70 marked give 100 in total, so the bar below shows 70
        // of 100.
        int totalNum = entity.getMarkingNum() + entity.getMarkedNum();
        holder.getView(R.id.item_select_read_read_btn).setOnClickListener(v -> onReadButtonClick(entity, v));
        // The auto-read tip icon appears only for auto status 1. Tapping it shows the
        // self-dismissing tip popup.
        holder.getChildView(R.id.item_select_read_auto_read).setVisibility(entity.getAutoStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.getChildView(R.id.item_select_read_auto_read).setOnClickListener(v -> showAutoReadPopup(v));

        View autoReadView = holder.getView(R.id.item_select_read_auto_read_btn);

        // The auto-mark button is shown and selected only for topic types 5 or 7 whose auto status
        // is neither 0 nor 3. For example, type 7 with status 1 shows it, while type 5 with status
        // 3 hides it.
        if (entity.getTopicType() == 7 || entity.getTopicType() == 5) {
            if (entity.getAutoStatus() == 3 || entity.getAutoStatus() == 0) {
                autoReadView.setSelected(false);
                autoReadView.setVisibility(View.GONE);
            } else {
                autoReadView.setSelected(true);
                autoReadView.setVisibility(View.VISIBLE);
            }
        } else {
            autoReadView.setSelected(false);
            autoReadView.setVisibility(View.GONE);
        }

        autoReadView.setOnClickListener(v -> onAutoMarkClick(entity, v));


        holder.setText(R.id.item_select_read_total_num_tv, String.format(AppUtils.getString(R.string.read_in_all_num_share), totalNum));
        ProgressBar progressBar = holder.getProgressBar(R.id.item_select_read_progress);
        progressBar.setMax(totalNum);
        progressBar.setProgress(entity.getMarkedNum());

    }

    /**
     * onViewSuccess checks the header count before calling this, so the header is added once per
     * adapter.
     */
    public void addReviewHeader() {
        View headerView = View.inflate(this, R.layout.read_pairs_select_review_read_head, null);
        adapter.addHeaderView(headerView);

        headerView.setOnClickListener(v -> onReviewHeaderClick(v));
    }

    private void onReviewHeaderClick(View v) {
        // Shows the auto-markable rows handed over by the most recent onViewSuccess that had at
        // least two of them.
        batchPopup.showPopup();
    }

    private void onAutoMarkClick(PairsMyProgressEntity entity, View v) {
        // Stamps the activity's examId onto the row itself, then launches auto-marking for this
        // single topic with an empty batch list.
        entity.setExamId(examId);
        PairsAutoMarkActivity.Launcher.start(entity, new ArrayList<>());
    }

    private void showAutoReadPopup(View v) {
        // Built lazily and reused. dismissAutoReadPopup nulls it, so it is rebuilt after that.
        if (autoReadPopup == null) {
            autoReadPopup = new CommonPopup.Builder(this)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setLayout(R.layout.read_popup_pairs_auto_read)
                    .setFocusable(true)
                    .setViewListener((contentView, layoutResId) -> PairsSelectReadActivity.fillAutoReadPopup(contentView, layoutResId))
                    .build();
        }
        if (!autoReadPopup.isShowing()) {
            // Opens below the anchor, shifted 26dp to the left, and closes itself after 2000 ms.
            autoReadPopup.showAsDropDown(v, -ScreenUtils.dp2px(this, 26.0F), 0);
            if (handler == null) {
                handler = new Handler();
            }
            dismissRunnable = () -> dismissAutoReadTip();
            handler.postDelayed(dismissRunnable, 2000);
            // Any dismissal, by the timer or by the user, removes the pending runnable so it does
            // not fire later.
            autoReadPopup.setOnDismissListener(() -> cancelDismissTimer());
        }
    }

    private void cancelDismissTimer() {
        // The handler is never null here, because it is created before this listener is attached.
        handler.removeCallbacks(dismissRunnable);
    }

    private static void fillAutoReadPopup(View contentView, int layoutResId) {
        AppCompatTextView contentTv = contentView.findViewById(R.id.popup_auto_read_content);
        contentTv.setText(AppUtils.getString(R.string.read_popup_auto_read_tips));

    }

    private void dismissAutoReadTip() {
        autoReadPopup.dismiss();
    }

    /**
     * Runs from onDestroy so that a popup still showing is closed along with the activity.
     */
    private void dismissAutoReadPopup() {
        if (autoReadPopup != null && autoReadPopup.isShowing()) {
            autoReadPopup.dismiss();
        }
        autoReadPopup = null;
    }

    private void onReadButtonClick(PairsMyProgressEntity entity, View v) {
        // For topics in review, opens the auto-read screen and posts sticky event 18 with v2 score
        // parameters. Because the event is sticky, a subscriber that registers later still
        // receives it.
        if (entity.getAutoStatus() == 1) {
            PairsAutoReadActivity.Companion.start(entity.getTopicNoText(), entity.getTopicId(), entity.getExamGroupId(), examId);
            // Topic type 5 is passed as 5, and every other type is sent as 7. The full row list is
            // serialized to JSON together with the total count of shares.
            EventBus.getDefault().postSticky(new EventBusEntity(18, ScoreParameterEntity.newTaskInstanceV2(entity.getTopicType() == 5 ? 5 : 7, subjectId, entity.getExamGroupId(), examId, entity.getTopicId(), JsonUtils.toJson(adapter.getData()), false, 2, sumMarkingCount(adapter.getData()), true)));
            return;
        }

        // For class marking, the parameters are stored in AppPrefs and the v2 score screen is
        // opened with request code 300. Its result comes back through onActivityResult.
        if (markType == 1) {
            AppPrefs.INSTANCE.setMixing(false);
            AppPrefs.INSTANCE.setScoreParameter(ScoreParameterEntity.newTaskInstanceV2(entity.getTopicType() == 5 ? 5 : 7, subjectId, entity.getExamGroupId(), examId, entity.getTopicId(), JsonUtils.toJson(adapter.getData()), false, 2, sumMarkingCount(adapter.getData()), false));
            ARouter.getInstance().build("/grade/v2/score").navigation(this, 300);
            return;
        }
        // In every other case, the v1 score route receives the parameters as a parcelable extra,
        // with the same type mapping and request code 300.
        ARouter.getInstance().build("/grade/v1/score").withParcelable("GRADE_SCORE_ENTITY", ScoreParameterEntity.newPairsSelectReadV1(entity.getTopicType() == 5 ? entity.getTopicType() : 7, entity.getExamGroupId(), examId, entity.getMarkingGroupId(), entity.getClazzId(), JsonUtils.toJson(adapter.getData()), subjectId, 1, entity.getTopicId(), sumMarkingCount(adapter.getData()))).navigation(this, 300);
    }

    private void openTopicDetails(View v) {
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, extras);
    }

    /**
     * Forwards only the checked rows, each stamped with examId, along with an empty placeholder
     * entity. It returns null to stand in for Unit.
     */
    private Unit autoMarkSelected(ArrayList<PairsMyProgressEntity> data) {
        ArrayList<PairsMyProgressEntity> arrayList = new ArrayList<>();
        for (PairsMyProgressEntity item : data) {
            if (item.isChecked()) {
                item.setExamId(examId);
                arrayList.add(item);
            }
        }
        PairsAutoMarkActivity.Launcher.start(new PairsMyProgressEntity(), arrayList);


        return null;
    }

    /**
     * True only for topic type 5 whose auto status is neither 3 nor 0. For example, type 5 with
     * status 1 gives true, and type 7 with status 1 gives false.
     */
    private static Boolean isAutoMarkable(PairsMyProgressEntity item) {
        boolean isBigQuestion = item.getTopicType() == 5;
        boolean autoStop = item.getAutoStatus() == 3;
        boolean autoReadable = item.getAutoStatus() == 0;
        return isBigQuestion && !autoStop && !autoReadable;
    }

    /**
     * Sums marking plus marked over every row, and returns 0 when AppUtils.isListEmpty reports the
     * list empty. For example, rows of 30+70 and 5+15 give 120.
     */
    private long sumMarkingCount(List<PairsMyProgressEntity> list) {
        if (AppUtils.isListEmpty(list)) {
            return 0;
        }
        long sum = 0;
        for (PairsMyProgressEntity entity : list) {
            sum += entity.getMarkingNum() + entity.getMarkedNum();
        }
        return sum;
    }

    /**
     * Puts extras under the keys read in initCreate and onStatusRetry, and starts the activity for
     * result with request code 101.
     */
    public static void start(Fragment fragment, String examGroupId, String examId, String classId, int subjectId, int markType) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", examGroupId);
        bundle.putString("classId", classId);
        bundle.putString("examId", examId);
        bundle.putInt("subjectId", subjectId);
        bundle.putInt("markType", markType);

        AppUtils.startActivityForResult(fragment, PairsSelectReadActivity.class, 101, bundle);
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }


}
