/*
 * Lists one row per topic with marking progress for an exam group and class, taken from the launch
 * extras. onStatusRetry starts the load and records subjectId, and onViewSuccess fills the
 * adapter. Each row's button sends an ARouter request with request code 300 to the grading route,
 * passing that topic plus the whole list as JSON. Any result other than RESULT_CANCELED reloads
 * the list. Pressing the left toolbar button returns result 101 and closes the screen.
 */
package com.alnevel.library.read.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.PairsMyProgressEntity;
import com.alnevel.library.net.entity.ScoreParameterEntity;
import com.alnevel.library.read.R;
import com.alnevel.library.read.impl.SelectReadPresenterImpl;

import java.util.List;

import app.util.AppUtils;
import app.util.JsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;
import listener.ItemRenderer;
import contract.SelectReadView;

/**
 * 选题批阅
 */
@Deprecated
public class SelectReadActivity extends BaseMvpActivity<SelectReadPresenterImpl, List<PairsMyProgressEntity>> implements SelectReadView, ItemRenderer<PairsMyProgressEntity> {

    /**
     * Holds the loaded topics; openGrading reads its full data both for the JSON payload and for
     * the total count.
     */
    private RecyclerAdapterBuilder<PairsMyProgressEntity> adapter;
    /**
     * Set from extras on each load and read when grading is opened; it stays 0 until a load runs
     * with extras present.
     */
    private int subjectId;
    @BindView(R.id.fragment_recycler_view_base)
    RecyclerView recyclerView;

    @Override
    protected SelectReadPresenterImpl initPresenter() {
        return new SelectReadPresenterImpl(this);
    }

    /**
     * 待批阅与已批阅份数的总和
     */
    private long totalCount(List<PairsMyProgressEntity> data) {
        if (AppUtils.isListEmpty(data)) {
            return 0;
        }
        long count = 0;
        for (PairsMyProgressEntity datum : data) {
            count += datum.getMarkingNum() + datum.getMarkedNum();
        }
        return count;
    }

    private RecyclerAdapterBuilder<PairsMyProgressEntity> createAdapter(RecyclerView recyclerViewCard) {
        return new RecyclerAdapterBuilder<PairsMyProgressEntity>()
                .bindTo(recyclerViewCard)
                .layoutRes(R.layout.read_item_select_read)
                .renderer(this);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, PairsMyProgressEntity data) {
        holder.setText(R.id.item_select_read_tv_topic_num, String.format(AppUtils.getString(R.string.read_topic_index), data.getTopicIndexName()));
        holder.setText(R.id.item_select_read_tv_progress_num, TextUtils.concat(String.valueOf(data.getMarkedPercent()), AppUtils.getString(R.string.read_progress_percent)));
        holder.setText(R.id.item_select_read_tv_surplus, String.format(AppUtils.getString(R.string.read_still_have_share), data.getMarkingNum()));

        AppCompatTextView type = holder.getView(R.id.item_select_read_tv_topic_type);
        // Uses the first two characters of the type name, so that name needs at least two
        // characters.
        type.setText(data.getTopicTypeName().substring(0, 2));
        if (data.getTopicType() != 5) {
            type.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_blue));
        } else {
            type.setBackground(AppUtils.getDrawable(R.drawable.shape_btn_orange));
        }

        // Each row's bar has max = marking + marked and progress = marked, so 3 marking and 7
        // marked give 7 of 10; the total label shows the same count.
        int count = data.getMarkingNum() + data.getMarkedNum();
        holder.findView(R.id.item_select_read_btn_read).setBackground(AppUtils.getDrawable(R.drawable.shape_btn_green));
        holder.setButtonText(R.id.item_select_read_btn_read, AppUtils.getString(R.string.read_btn));
        // The listener is set again on every bind, so the button always opens grading for the
        // row's current item.
        holder.findView(R.id.item_select_read_btn_read).setOnClickListener(v -> openGrading(data, v));
        holder.setText(R.id.item_select_read_tv_total_num, String.format(AppUtils.getString(R.string.read_in_all_num_share), count));

        ProgressBar progressBar = holder.findProgressBar(R.id.item_select_read_progress);
        progressBar.setMax(count);
        progressBar.setProgress(data.getMarkedNum());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_fragment_recycler_view_base;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.setHasFixedSize(true);
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        onStatusRetry();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        toolbar.setCenterTvText(R.string.read_select_topic_read);
        toolbar.getRightIv().setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) toolbar.getRightIv().getLayoutParams();
        layoutParams.width = (int) AppUtils.getDimension(R.dimen.dp_23);
        layoutParams.height = (int) AppUtils.getDimension(R.dimen.dp_23);
        toolbar.getRightIv().setLayoutParams(layoutParams);
        toolbar.setRightIvIcon(R.drawable.read_ic_correct_paper_details);
        toolbar.getRightIv().setOnClickListener(v -> openExamDetails(v));
    }

    @Override
    protected void onStatusRetry() {
        super.onStatusRetry();
        // The extras come from the base activity; without them nothing loads and subjectId keeps
        // its last value.
        if (extras == null) {
            return;
        }
        presenter.loadGroupProgress(extras.getString("examGroupId"), extras.getString("classId"));
        // subjectId is stored after the request is sent and is read later, when a row's button
        // opens grading.
        subjectId = extras.getInt("subjectId");
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    public void onViewSuccess(List<PairsMyProgressEntity> data) {
        if (isFinishing()) {
            return;
        }
        // Ends the loading state before the rows are set; results that arrive once the activity is
        // finishing are ignored.
        adapter.finishLoading();
        adapter.setData(data);
    }

    private void openExamDetails(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("examGroupId", getIntent().getStringExtra("examGroupId"));
        AppUtils.startActivityWithExtras(ExamAndTopicDetailsActivity.class, bundle);
    }

    private void openGrading(PairsMyProgressEntity model, View view) {
        // Type 5 is passed unchanged and every other topic type is passed as 7; for example, type
        // 1 is sent as 7. Along with the item's ids, the request carries subjectId, the whole list
        // as JSON and totalCount of that list, and result code 300 routes the result back to
        // onActivityResult.
        ARouter.getInstance()
                .build("/grade/v1/score")
                .withParcelable("GRADE_SCORE_ENTITY",
                        ScoreParameterEntity.newSelectReadV1(model.getTopicType() == 5 ? model.getTopicType() : 7,
                                model.getExamGroupId(), model.getMarkingGroupId(), model.getClazzId(),
                                JsonUtils.toJson(adapter.getData()),
                                subjectId, 1, model.getTopicId(), totalCount(adapter.getData())))
                .navigation(this, 300);
    }

    @Override
    public void onLeftClick() {
        // Result code 101 together with an intent naming StartCorrectActivity is what the calling
        // screen receives.
        setResult(101, new Intent(this, StartCorrectActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, and RESULT_CANCELED skips the reload. The request
        // code is ignored, so results from any launched screen trigger a refresh.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                break;
            default:
                onStatusRetry();
                break;
        }
    }
}
