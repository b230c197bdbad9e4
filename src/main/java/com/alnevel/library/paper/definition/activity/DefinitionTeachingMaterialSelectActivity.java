/*
 * Shows the textbook module list passed in the "textbookModuleList" argument, with no presenter.
 * Tapping an unchecked row marks it as the only checked entry. It then returns that entity as
 * "textbookModuleEntity" with RESULT_OK and finishes.
 */
package com.alnevel.library.paper.definition.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.paper.R;

import java.util.ArrayList;

import app.util.AppUtils;

import mvp.BasePresenter;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

import listener.ItemRenderer;
/**
 * <p>
 * Description: 组卷-选择教材版本
 */
public class DefinitionTeachingMaterialSelectActivity extends BaseMvpActivity implements ItemRenderer<TextBookModuleEntity> {
    @BindView(R.id.recycler_view_teaching_material_select)
    RecyclerView mRecyclerView;
    private RecyclerAdapterBuilder<TextBookModuleEntity> adapter;

    /**
     * Called once from initCreate with the argument list; that list is also the adapter data.
     */
    private void setupRecycler(ArrayList<TextBookModuleEntity> entities) {
        mRecyclerView.setHasFixedSize(true);
        // The layout manager is built from the application context, while the divider uses this
        // activity.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new RecyclerAdapterBuilder<TextBookModuleEntity>().bindRecyclerView(mRecyclerView).setData(entities).setLayoutId(R.layout.definition_item_teaching_material_type).setItemRenderer(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.definition_activity_teaching_material_select;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // A missing bundle or missing list shows the empty state and no list is set up.
        if (arguments == null || arguments.getParcelableArrayList("textbookModuleList") == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        setupRecycler(arguments.getParcelableArrayList("textbookModuleList"));
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected void initToolBar() {
        toolbar.setCenterTvText(R.string.definition_teaching_material_select);
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, TextBookModuleEntity entity) {
        // Checked rows get their listener cleared so tapping the current choice does nothing. The
        // listener must be reset on every bind because row views are reused for other entries.
        TextView tv = holder.getView(R.id.item_tv_teaching_material_type);
        tv.setText(entity.getModuleName());
        tv.setSelected(entity.isChecked());
        if (!entity.isChecked()) {
            tv.setOnClickListener(v -> onItemClick(position, entity, v));
        } else {
            tv.setOnClickListener(null);
        }
    }

    private void onItemClick(int position, TextBookModuleEntity entity, View v) {
        // Marks only the tapped index as checked; for three items with position 1 the flags become
        // false, true, false. No refresh is needed because the activity finishes right after.
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setChecked(i == position);
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("textbookModuleEntity", entity);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
