/*
 * Shows one marking-progress row per topic for an exam group and class, and opens the scoring
 * screen for a chosen topic. loadData passes the extras to SelectReadPresenter. The presenter
 * answers through showData, and refreshList replaces the adapter contents, so each reload shows a
 * fresh list. onXBind fills each row from its SelectReadEntity. When a row's button is pressed, it
 * passes the subjectId stored from the extras to ScoreActivity. Any result other than a cancel,
 * from a screen started for result, runs the same reload.
 */
package com.dratalio.zsyte.ui.activity;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.mvp.presenter.impl.SelectReadPresenter;
import com.dratalio.zsyte.mvp.view.SelectReadView;
import com.dratalio.zsyte.entity.SelectReadEntity;

import framework.base.BaseActivity;
import framework.util.UIUtils;

import java.util.List;

public class SelectReadActivity extends BaseActivity implements OnXBindListener<SelectReadEntity>, SelectReadView {

    @BindView(R.id.recycler_base)
    RecyclerView recyclerView;
    /**
     * Created once in initCreate and reused; refreshList empties and refills it on every load.
     */
    private XRecyclerViewAdapter<SelectReadEntity> adapter;
    /**
     * Set from the extras in loadData and read only when a row's button is clicked, so each click
     * uses the latest value.
     */
    private int subjectId;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(UIUtils.getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = createAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected SelectReadPresenter createPresenter() {
        return new SelectReadPresenter(this);
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        titleBar.setCenterTvText(R.string.ez);

        titleBar.getRightIv().setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getRightIv().getLayoutParams();
        layoutParams.width = (int) UIUtils.getDimension(R.dimen.gx);
        layoutParams.height = (int) UIUtils.getDimension(R.dimen.gx);
        titleBar.getRightIv().setLayoutParams(layoutParams);
        titleBar.setRightIvIcon(R.drawable.es);
        // Opens the exam and topic details screen for the examGroupId this activity was launched
        // with.
        titleBar.getRightIv().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("examGroupId",getIntent().getStringExtra("examGroupId"));
            UIUtils.startActivityWithBundle(ExamAndTopicDetailsActivity.class,bundle);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Without extras nothing is requested, and subjectId keeps its default of 0.
        if (extras == null)return;
        ((SelectReadPresenter) presenter).loadReadList(extras.getString("examGroupId"),extras.getString("classId"));
        subjectId = extras.getInt("subjectId");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result is ignored; every other result code reloads the list.
        if (resultCode == RESULT_CANCELED)
            return;

        loadData();

    }

    @Override
    public void showData(Object data) {
        // The presenter hands over an untyped object, which must be a List of SelectReadEntity for
        // the rows to bind.
        refreshList((List<SelectReadEntity>) data);
    }


    public void refreshList(List<SelectReadEntity> selectReads) {
        // Removing before adding keeps repeated loads from stacking duplicate rows.
        adapter.removeAll();
        adapter.addAll(selectReads);
    }

    private XRecyclerViewAdapter<SelectReadEntity> createAdapter(RecyclerView recyclerView) {

        return (XRecyclerViewAdapter<SelectReadEntity>) new XRecyclerViewAdapter<SelectReadEntity>()
                .addRecyclerView(recyclerView)
                .setLayoutId(R.layout.c0)
                .onXBind(this);
    }



    @Override
    public void onXBind(XViewHolder holder, final int position, final SelectReadEntity item) {

        holder.setText(R.id.tv_topicNum, String.format(UIUtils.getString(R.string.fg), item.getTopicIndexName()));//第题
        holder.setText(R.id.tv_progressNum, TextUtils.concat(item.getMarkedPercent(), UIUtils.getString(R.string.dp)));
        holder.setText(R.id.tv_surplus, String.format(UIUtils.getString(R.string.f8), item.getMarkingNum()));//剩余任务数

        AppCompatTextView tvTopic = (AppCompatTextView) holder.getView(R.id.tv_topicType);
        // Only the first two characters of the type name are shown, so a name shorter than two
        // characters throws StringIndexOutOfBoundsException.
        tvTopic.setText(item.getTopicTypeName().substring(0, 2));
        // Topic type 5 gets its own badge background and, in the click handler below, its own
        // ScoreActivity entry point; every other type shares the other path.
        if (item.getTopicType() != 5) {
            tvTopic.setBackground(UIUtils.getDrawable(R.drawable.bi));
        } else {
            tvTopic.setBackground(UIUtils.getDrawable(R.drawable.bl));
        }

        // The return-task label is hidden on every row of this list.
        holder.getView(R.id.tv_returnTask).setVisibility(View.GONE);
        // Total work for the topic: for example, 3 still to mark plus 7 marked gives 10, which
        // becomes the progress bar's max while 7 is its progress.
        final int totalTaskNum = item.getMarkingNum() + item.getMarkedNum();

        holder.getView(R.id.btn_read).setBackground(UIUtils.getDrawable(R.drawable.bk));
        holder.setText(R.id.btn_read, UIUtils.getString(R.string.b4));
        holder.getView(R.id.btn_read).setOnClickListener(v->{
            if(item.getTopicType() == 5){
                ScoreActivity.startForTopicType5(SelectReadActivity.this,item.getExamGroupId(), item.getMarkingGroupId(), item.getClazzId(), false, subjectId);
            } else {
                ScoreActivity.start(SelectReadActivity.this, item.getExamGroupId(), item.getMarkingGroupId(), item.getClazzId(), false,subjectId);
            }
        });

        holder.setText(R.id.tv_totalNum, String.format(UIUtils.getString(R.string.ct), totalTaskNum));//总任务数
        ProgressBar progressBar = holder.getView(R.id.progress);
        progressBar.setMax(totalTaskNum);
        progressBar.setProgress(item.getMarkedNum());

    }

    @Override
    public void onBackClick() {
        // Hands result code 101 back to the caller before closing; the intent carries no extras.
        setResult(101, new Intent(this,StartCorrectActivity.class));
        finish();
    }


    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dv;
    }
}
