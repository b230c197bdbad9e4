/*
 * Shows how far arbitration of each topic in an exam group has got, lets the user open score entry
 * for a topic, and lets them submit the group as complete. initCreate reads the group and subject
 * from the arguments, builds the list adapter and calls onStatusRetry, which asks the presenter
 * for the progress with argument 0; onResume and becoming visible ask again. Results arrive
 * through setArbitrationProgress, which fills the adapter, sets the submit button from the
 * finished flag and switches between the list and the empty image. The submit button at first
 * calls completeTask directly, but after the first result it opens a confirmation dialog, and
 * onComplete greys it out.
 */
package com.alnevel.library.read.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.core.BaseMvpFragment2;
import com.alnevel.library.net.entity.PairsArbitrationProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.PairsArbitrationTaskPresenterImpl;
import com.alnevel.library.read.utils.SpanTextUtils;
import com.alnevel.library.read.utils.TaskDialogs;
import com.alnevel.library.read.utils.TopicTypeButtons;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;
import app.util.ViewUtils2;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import contract.ArbitrationView;

import listener.ClickBindable;
import listener.ItemRenderer;

import app.shared.AppPrefs;

import framework.util.NavigationUtils;

/**
 * The fragment is its own adapter listener and item renderer, so the adapter calls back into
 * onBindItem for each row and into setPageState, onLoadMore and onRefreshStart.
 */
public class PairsArbitrationProgressFragment extends BaseMvpFragment2<PairsArbitrationTaskPresenterImpl, PairsArbitrationProgressEntity> implements
        ArbitrationView, ClickBindable, ItemRenderer<PairsArbitrationProgressEntity.ProgressesBean> {
    @BindView(R.id.pairs_arbitration_progress_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    FrameLayout emptyView;
    @BindView(R.id.pairs_arbitration_progress_submit_btn)
    AppCompatButton mSubmitBtn;
    @BindView(R.id.pairs_arbitration_progress_empty)
    AppCompatImageView pairsArbitrationProgressEmpty;
    @BindView(R.id.pairs_arbitration_progress_smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindString(R.string.read_topic_index)
    String topicNumFormat;
    @BindColor(R.color.colorGreen)
    int colorGreen;


    /**
     * Set from the arguments in initCreate; examGroupId stays null until then, which
     * setUserVisibleHint relies on.
     */
    private int subjectId;
    private RecyclerAdapterBuilder<PairsArbitrationProgressEntity.ProgressesBean> adapter;
    private String examGroupId;

    /**
     * The score screen gets its input through AppPrefs, not route extras, so the prefs are written
     * before the route starts. Topic type 5 is passed as 5 and every other type as 7. The whole
     * current list goes in as JSON, along with the sum of its total counts.
     */
    private void openScoreEntry(PairsArbitrationProgressEntity.ProgressesBean progressesBean, View v) {
        AppPrefs.INSTANCE.setMixing(true);
        AppPrefs.INSTANCE.setScoreParameter(ScoreParameterEntity.newArbitrationInstanceV2(
                progressesBean.getTopicType() == 5 ? 5 : 7,
                subjectId,
                progressesBean.getExamGroupId(),
                progressesBean.getTopicId(),
                JsonUtils.toJson(adapter.getData()),
                true,
                2,
                sumTotalNum(adapter.getData())));
        // Launches the score screen for a result with request code 300; onResume reloads the
        // progress when the user comes back.
        NavigationUtils.startForResult(this,
                300,
                ARouter.getInstance().build("/grade/v2/score"));
    }

    /**
     * Positive callback of the confirmation dialog; the dialog and the action are not looked at.
     */
    private void submitArbitration(MaterialDialog dialog, DialogAction which) {
        mPresenter.completeTask(examGroupId);
    }

    private void showSubmitConfirm(View v) {
        TaskDialogs.showCompleteDialog(mActivity, (dialog, which) -> submitArbitration(dialog, which));
    }

    /**
     * The keys here must match the ones initCreate reads; markType and isCurrentItem are stored
     * but not read in this class.
     */
    public static PairsArbitrationProgressFragment newInstance(String groupId, int subjectId, int markType, boolean isCurrentItem) {
        PairsArbitrationProgressFragment fragment = new PairsArbitrationProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subjectId", subjectId);
        bundle.putInt("markType", markType);
        bundle.putString("examGroupId", groupId);
        bundle.putBoolean("isCurrentItem", isCurrentItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sums with a long so that many large per-topic totals cannot overflow an int; for example,
     * totals 10 and 15 give 25, and a list that AppUtils.isEmpty reports as empty gives 0.
     */
    private long sumTotalNum(List<PairsArbitrationProgressEntity.ProgressesBean> datas) {
        if (AppUtils.isEmpty(datas)) return 0;

        long sum = 0;
        for (PairsArbitrationProgressEntity.ProgressesBean item : datas) {
            sum += item.getTotalNum();
        }

        return sum;
    }


    /**
     * Each adapter callback returns early once the activity is gone or finishing, so no late
     * presenter or adapter event touches a dead screen.
     */
    @Override
    public void setPageState(int count) {
        if (mActivity == null || mActivity.isFinishing()) return;
        adapter.setLoadState(count);
    }

    @Override
    public void onLoadMore() {
        if (mActivity == null || mActivity.isFinishing()) return;
        // Load-more passes 1 where the first load and retries pass 0.
        mPresenter.loadArbitrationProgress(examGroupId, 1);
    }

    @Override
    protected PairsArbitrationTaskPresenterImpl initPresenter() {
        return new PairsArbitrationTaskPresenterImpl(this);
    }

    @Override
    public void onRefreshStart() {
        if (mActivity == null || mActivity.isFinishing()) return;
        adapter.completeLoading();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_pairs_arbitration_progress;
    }

    /**
     * The fraction text shows handled over total, and the bar uses its secondary progress for the
     * handled count; for example, 3 handled of 12 fills a quarter of the bar. The button starts
     * score entry for this row's topic.
     */
    @Override
    public void onBindItem(ViewHolder holder, int position, PairsArbitrationProgressEntity.ProgressesBean item) {
        TopicTypeButtons.setTopicTypeButton(holder.getTextView(R.id.item_arbitration_topic_type_tv), item.getTopicType());
        holder.setText(R.id.item_arbitration_progress_num_tv, SpanTextUtils.formatFractionSpan(item.getHandleNum(), item.getTotalNum(), colorGreen));
        holder.setText(R.id.item_arbitration_topic_num_tv, String.format(topicNumFormat, item.getTopicNoText()));
        ProgressBar progressBar = holder.getView(R.id.item_arbitration_progress_bar);
        progressBar.setMax(item.getTotalNum());
        progressBar.setSecondaryProgress(item.getHandleNum());
        holder.findView(R.id.item_arbitration_handle_btn).setOnClickListener(v -> openScoreEntry(item, v));
    }

    /**
     * bundle comes from the base class; without it the fragment shows the empty status layout and
     * returns, leaving the ids unset and the adapter unbuilt.
     */
    @Override
    protected void initCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        examGroupId = bundle.getString("examGroupId", "");
        subjectId = bundle.getInt("subjectId", 0);
        // This frame stays hidden; an empty result shows pairsArbitrationProgressEmpty instead.
        ViewUtils2.gone(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        adapter = createAdapter(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh and the layout's own load-more are both turned off; paging is left to
        // the adapter, which createAdapter sets up with load-more on.
        smartRefresh.setEnableRefresh(false).setEnableLoadMore(false);
        onStatusRetry();
    }

    @OnClick({R.id.pairs_arbitration_progress_submit_btn, R.id.pairs_arbitration_progress_empty})
    public void onClick(View v) {
        if (v.getId() == R.id.pairs_arbitration_progress_submit_btn) {
            // Submitting from here skips the confirmation dialog until setArbitrationProgress replaces
            // this listener.
            mPresenter.completeTask(examGroupId);
        } else if (v.getId() == R.id.pairs_arbitration_progress_empty) {
            // The empty image doubles as a retry button.
            onStatusRetry();
        }
    }

    @Override
    public void onComplete() {
        // Greys out and disables the button once the presenter reports completion, so the group
        // cannot be submitted again from this screen.
        mSubmitBtn.setBackground(AppUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn));
        mSubmitBtn.setEnabled(false);
    }

    public void onEmptyCallback() {

    }

    @Override
    public void onResume() {
        super.onResume();
        onStatusRetry();

    }

    /**
     * Calls the base retry first, then asks for the progress again with argument 0.
     */
    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        mPresenter.loadArbitrationProgress(examGroupId, 0);
    }

    @Override
    public void setArbitrationProgress(PairsArbitrationProgressEntity data) {
        adapter.completeLoading();
        adapter.updateData(data.getProgresses());
        mSubmitBtn.setBackground(data.isFinished() ?
                AppUtils.getDrawable(R.drawable.read_shape_pairs_green_btn) :
                AppUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn));
        mSubmitBtn.setEnabled(data.isFinished());
        // Replaces the bound click handler so submitting asks for confirmation first
        mSubmitBtn.setOnClickListener(this::showSubmitConfirm);

        if (data.getProgresses().isEmpty()) {
            ViewUtils2.visible(pairsArbitrationProgressEmpty);
            ViewUtils2.gone(mRecyclerView);
        } else {
            ViewUtils2.gone(pairsArbitrationProgressEmpty);
            ViewUtils2.visible(mRecyclerView);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initCreate has read the arguments; the null check skips
        // loading until examGroupId is set.
        if (isVisibleToUser && examGroupId != null) onStatusRetry();
    }

    /**
     * Builds an adapter on the given list with load-more on and the item layout for one topic row,
     * with this fragment as both listener and renderer.
     */
    public RecyclerAdapterBuilder<PairsArbitrationProgressEntity.ProgressesBean> createAdapter(RecyclerView v) {
        return new RecyclerAdapterBuilder<PairsArbitrationProgressEntity.ProgressesBean>()
                .setRecyclerView(v)
                .enableLoadMore(true)
                .setListener(this)
                .setItemLayout(R.layout.read_item_pairs_arbitration_progress)
                .setRenderer(this);
    }
}
