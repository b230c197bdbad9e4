/*
 * Shows a numbered, divider-separated list of strings passed in by the static starter under the
 * key methodNames, with a toolbar title and no presenter. The starter packs the list into a bundle
 * and launches the activity. initCreate reads the list back from the extras and shows the empty
 * status layout instead of the list when the extras are missing or the list is empty.
 */
package com.alnevel.library.paper.definition.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.paper.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import mvp.BasePresenter;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;
public class DefinitionExamPointActivity extends BaseMvpActivity {
    @BindView(R.id.recycler_view_exam_point)
    RecyclerView recyclerView;

    public static void startExamPointActivity(List<String> methodNames) {
        Bundle bundle = new Bundle();

        // The parameter is cast to ArrayList because the bundle call accepts only that type, so
        // passing any other List implementation throws ClassCastException here.
        bundle.putStringArrayList("methodNames", (ArrayList<String>) methodNames);
        AppUtils.startActivityWithExtras(DefinitionExamPointActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_exam_point;
    }

    @Override
    protected void initCreate(Bundle bundle) {
        if (this.extras == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        ArrayList<String> methodNames = this.extras.getStringArrayList("methodNames");
        if (AppUtils.isListEmpty(methodNames)) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }

        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), RecyclerView.VERTICAL));

        RecyclerAdapterBuilder<String> adapter = new RecyclerAdapterBuilder<String>()
                .setData(methodNames)
                .bindRecyclerView(recyclerView)
                .setItemLayout(R.layout.definition_item_exam_point)
                .setItemRenderer((holder, position, content) ->
                        bindItem(holder, position, content)
                );
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initToolBar() {
        toolBar.setCenterTvText(R.string.definition_exam_point);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    private static void bindItem(ViewHolder holder, int position, String methodName) {
        // Positions are zero-based, so the first row shows "1、", the second "2、" and so on.
        holder.setText(R.id.item_tv_exam_point_num, (position + 1) + "、");
        holder.setText(R.id.item_tv_exam_point_content, methodName);
    }
}
