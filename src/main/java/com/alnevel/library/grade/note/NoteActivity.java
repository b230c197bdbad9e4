/*
 * Screen for managing the teacher's marking labels. The presenter loads the list into a
 * single-layout recycler adapter, the title bar's right button adds a label, and tapping a row
 * deletes it after a confirm dialog. After an add, the whole list is reloaded with loadLabels(1).
 * A delete is applied locally by removing the matching row. An empty list switches the root view
 * to the empty status.
 */
package com.alnevel.library.grade.note;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.grade.R;
import com.alnevel.library.net.entity.AnnotationEntity;

import java.util.List;

import adapter.RecyclerAdapterBuilder;
import app.grade.listener.AnnotationListener;
import app.util.AppUtils;
import grade.render.ScoreDialogs;
import holder.ViewHolder;

/**
 * 批注管理: the teacher's marking labels (批注) offered on the score screen. Lists them, adds one
 * from the title bar, and deletes one after a confirmation when its row is tapped.
 */
public class NoteActivity extends BaseMvpActivity<NotePresenterImpl, List<AnnotationEntity>> implements AnnotationListener {

    RecyclerView mRecyclerView;

    private RecyclerAdapterBuilder<AnnotationEntity> adapter;

    @Override
    protected NotePresenterImpl initPresenter() {
        return new NotePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_activity_annotation;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolBar.setCenterTvText(R.string.grade_annotation_dialog_title);
        toolBar.setRightTvText(getString(R.string.grade_note_add));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Only the confirm button of the delete dialog calls the presenter, passing the row's
        // label id parsed as an int; an id that isn't a whole number throws NumberFormatException.
        adapter = new RecyclerAdapterBuilder<AnnotationEntity>()
                .setRecyclerView(mRecyclerView)
                .setItemLayout(R.layout.grade_item_annotation)
                .setBinder(NoteActivity::bindLabel)
                .setOnItemClick((view, position, item) -> ScoreDialogs.showDeleteAnnotationDialog(this,
                        (dialog, which) -> mPresenter.loadLabel(Integer.parseInt(item.getLabelId()))));
        mRecyclerView.setAdapter(adapter);
        // The first load and onStatusRetry pass 0; reloads after a change pass 1.
        mPresenter.loadLabels(0);
    }

    private static void bindLabel(ViewHolder holder, int position, AnnotationEntity item) {
        holder.setText(R.id.tv_annotation, item.getMarkingLabel());
    }

    /** 添加批注 */
    @Override
    public void onRightClick() {
        ScoreDialogs.showAddAnnotationDialog(this, (dialog, input) -> mPresenter.addLabel(input.toString()));
    }

    @Override
    public void onViewSuccess(List<AnnotationEntity> labels) {
        // The data is submitted even when it is empty, and only then does the root view switch to
        // the empty status.
        adapter.submitData(labels);
        if (AppUtils.isListEmpty(labels)) {
            onChangeRootUI("StatusLayout:Empty");
        }
    }

    @Override
    public void onLabelSuccess(int labelId) {
        // The deleted label leaves the list at once; the server's list is not read again.
        List<AnnotationEntity> labels = adapter.getDataList();
        for (int i = 0; i < labels.size(); i++) {
            // Label ids are strings, so the int from the presenter is compared as its decimal
            // text, e.g. 42 matches "42"; only the first match is removed.
            if (TextUtils.equals(labels.get(i).getLabelId(), String.valueOf(labelId))) {
                adapter.removeItem(i);
                break;
            }
        }
        if (labels.isEmpty()) {
            onChangeRootUI("StatusLayout:Empty");
        }
    }

    @Override
    public void onLabelAdded() {
        // A new label has no row yet, so the list is reloaded from the presenter rather than
        // changed locally.
        onDataChanged();
    }

    @Override
    public void onDataChanged() {
        mPresenter.loadLabels(1);
    }

    @Override
    public void onPageSelected(int position) {
        // One list, no pages.
    }

    @Override
    protected void onStatusRetry() {
        mPresenter.loadLabels(0);
    }
}
