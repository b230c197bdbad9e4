/*
 * Lists one topic's marking records and hands the tapped record's identifiers back to the caller
 * as the activity result. The caller starts it through startMarkingRecord with a parcelled bundle
 * and an orientation flag. initCreate builds the request body once and asks the presenter for the
 * records. The presenter answers through the MarkingRecordView callbacks, which fill the list and
 * show or hide the empty view.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.read.newx.impl.MarkingRecordPresenterImpl;
import com.alnevel.library.net.body.grade.MarkingRecordBody;
import com.alnevel.library.net.entity.MarkingRecordEntity;
import com.alnevel.library.net.entity.NewListEntity;
import com.alnevel.library.net.entity.RecordBundleSubjectEntity;

import java.util.Collections;
import java.util.List;

import adapter.RecyclerAdapterBuilder;
import app.util.AppUtils;
import grade.contract.MarkingRecordView;

/**
 * 回评 of the subject score screen: the caller's scored tasks of one topic (qxk/marking/review/
 * task-page), 20 to a page; tapping one returns its exam group, topic and student to the score
 * screen (request code 224), which opens that task again.
 */
public class MarkingRecordActivity extends BaseMvpActivity<MarkingRecordPresenterImpl, List<MarkingRecordEntity>> implements MarkingRecordView {
    /**
     * Built in initCreate; the list callbacks use it, so they depend on initCreate having got past
     * the missing-bundle check.
     */
    private RecyclerAdapterBuilder<MarkingRecordEntity> recordAdapter;
    private View emptyView;
    private MarkingRecordBody body;
    /**
     * Starts at 1 and changes only through onPageLoaded.
     */
    private int pageIndex = 1;

    /**
     * The extras keys "recordBundle" and "isLand" must match the ones initCreate reads back.
     */
    public static void startMarkingRecord(Activity activity, RecordBundleSubjectEntity entity, boolean isLand) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("recordBundle", entity);
        bundle.putBoolean("isLand", isLand);
        AppUtils.startActivityForResult(activity, MarkingRecordActivity.class, 224, bundle);
    }

    @Override
    protected MarkingRecordPresenterImpl initPresenter() {
        return new MarkingRecordPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_marking_record;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        RecordBundleSubjectEntity entity = extras == null ? null : extras.getParcelable("recordBundle");
        // Without a bundle the screen shows its empty status and returns early, so the adapter,
        // empty view and body stay unset.
        if (entity == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        // isLand true locks the screen to landscape; false or absent locks it to portrait.
        setRequestedOrientation(extras.getBoolean("isLand", false)
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        emptyView = findViewById(R.id.ll_net_empty);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RecyclerAdapterBuilder<MarkingRecordEntity>().setLayoutId(R.layout.grade_item_marking_record);
        // The order number is the row position plus one, so the first row reads 1.
        recordAdapter.onBind((holder, position, item) -> {
            ((TextView) holder.findView(R.id.tv_item_marking_record_topic_number)).setText(item.getTopicAlias());
            ((TextView) holder.findView(R.id.tv_item_marking_record_date)).setText(item.getMarkingTime());
            ((TextView) holder.findView(R.id.tv_item_marking_record_order_number)).setText(String.valueOf(position + 1));
            ((TextView) holder.findView(R.id.tv_item_marking_record_score_mark)).setText(item.getSpecialAnswerTypeText());
            ((TextView) holder.findView(R.id.tv_item_marking_record_score_number)).setText(item.getScoring());
        });
        recordAdapter.onItemClick((view, position, item) -> returnRecord(item));
        recyclerView.setAdapter(recordAdapter);
        // The body names only the bundle's topic, as a one-element list, and asks for 20 rows of
        // page pageIndex, which is 1 at this point.
        body = new MarkingRecordBody(entity.getExamGroupId(), "", pageIndex, 20, "", 0,
                Collections.singletonList(entity.getTopicId()), entity.getExamId(), "");
        presenter.loadMarkingRecords(body, 0);
    }

    /** The tapped record goes back to the score screen, which opens that task. */
    private void returnRecord(MarkingRecordEntity item) {
        Intent data = new Intent();
        data.putExtra("examGroupId", item.getExamGroupId());
        data.putExtra("topicId", item.getTopicId());
        data.putExtra("studentId", item.getStudentId());
        data.putExtra("recordReturnId", item.getTopicAlias());
        // The caller receives RESULT_OK with these extras under request code 224; backing out
        // without a tap gives the default cancelled result.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onListLoaded(NewListEntity<MarkingRecordEntity> list) {
        recordAdapter.setItems(list == null ? null : list.getList());
        // The empty view follows what the adapter holds after the update, so a load with no rows,
        // or a null list, shows it.
        emptyView.setVisibility(recordAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageLoaded(int page) {
        // Keeps the page number the presenter reports as loaded.
        pageIndex = page;
    }

    @Override
    public void showEmptyState() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshed() {
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void onLoadFailed(int page) {
        // A failed load leaves any rows already shown, so the empty view appears only when nothing
        // has been loaded yet.
        emptyView.setVisibility(recordAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRecordTags(List<String> tags) {
    }
}
