/*
 * Shows selected topics as a vertical list in which each row has a delete button behind a
 * confirmation dialog, and the toolbar's right action removes every row. initCreate builds the
 * list and the adapter; the activity renders each row itself. No presenter is used.
 */
package com.alnevel.library.paper.definition.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import topic.ui.TopicDialogs;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.paper.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import holder.ViewHolder;
import mvp.BasePresenter;
import adapter.RecyclerAdapterBuilder;
import listener.ItemRenderer;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 已选择的试题
 */
public class DefinitionSelectedTopicActivity extends BaseMvpActivity implements ItemRenderer<String> {
    @BindView(R.id.recycler_view_selected_topic)
    RecyclerView recyclerView;
    private RecyclerAdapterBuilder<String> topicAdapter;

    /**
     * Builds the rows "0" through "19", which are the adapter's only data.
     */
    private List<String> createTopicList(){
        List<String> list=new ArrayList<>();
        for (int i=0;i<20;i++){
            list.add(i+"");
        }

        return list;
    }

    private void setupRecyclerView(){
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // The builder gets this activity as item renderer, so each row is bound through
        // onBindItem.
        topicAdapter=new RecyclerAdapterBuilder<String>()
                .setData(createTopicList())
                .attachTo(recyclerView)
                .setLayoutId(R.layout.definition_item_selected_topic)
                .setItemRenderer(this);
        recyclerView.setAdapter(topicAdapter);
    }

    @Override
    public void onBindItem(final ViewHolder holder, final int position, String item) {
        holder.setText(R.id.item_web_view_selected_topic,item);
        holder.getView(R.id.item_iv_selected_topic_delete).setOnClickListener((v)->{
            showDeleteConfirm(position, v);
        });
    }

    private void showDeleteConfirm(final int position,final View v) {
        TopicDialogs.showDeleteTopicDialog(this, (dialog,action)->{
            removeItem(position,dialog,action);
        });
    }

    private void removeItem(int position, MaterialDialog dialog, DialogAction action) {
        // Removes by index, then redraws every row, so each delete listener is bound again with
        // its new position; for example, after row 2 is removed, the old row 3 is rebound as
        // position 2.
        topicAdapter.getData().remove(position);
        topicAdapter.notifyDataSetChanged();
    }


    @Override
    protected void initCreate(Bundle b) {
        setupRecyclerView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_selected_topic;
    }

    @Override
    protected void initToolBar() {
        toolbar.getRightTv().setVisibility(View.VISIBLE);
        toolbar.getRightTv().setTextSize(14);
        toolbar.setRightTvText(getString(R.string.definition_selected_topic_all_remove));
        toolbar.getCenterTv().setText(String.format("已选试题"));
    }

    /**
     * Guarded because the adapter exists only after initCreate; removeAll is left to the adapter
     * builder.
     */
    @Override
    public void onRightClick() {
        if (topicAdapter == null) {
            return;
        }
        topicAdapter.removeAll();
    }

    /**
     * No presenter for this screen, so null is returned.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
