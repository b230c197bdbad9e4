/*
 * Lets the user pick one textbook module from a list passed in, and returns the choice to the
 * caller. initCreate reads the "textBookModuleList" entry of the inherited bundle. When it is
 * present, it builds an XRecyclerViewAdapter over that list with this activity as bind listener;
 * otherwise it shows the empty status. Each row shows the module name, highlighted when checked.
 * Tapping an unchecked row marks only that module as checked, puts the chosen module and the
 * updated list into a RESULT_OK intent, and finishes.
 */
package com.alnevel.library.paper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;
import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.net.entity.definition.TextBookModuleEntity;
import com.alnevel.library.paper.R;
import mvp.BasePresenter;
import app.util.ActivityNavigator;

import java.util.ArrayList;

public class TeachingMaterialSelectActivity extends BaseActivity implements OnXBindListener {

    @BindView(R.id.recycler_view_teaching_material_select)
    RecyclerView mRecyclerView;
    private ArrayList<TextBookModuleEntity> textBookModules;
    private XRecyclerViewAdapter<TextBookModuleEntity> adapter;

    @Override
    protected
    void initCreate(Bundle savedInstanceState) {
        // Both the bundle and its list must be non-null to build the adapter; an empty but
        // non-null list still builds it, just with no rows.
        if (bundle != null && bundle.getParcelableArrayList("textBookModuleList") != null) {
            textBookModules = bundle.getParcelableArrayList("textBookModuleList");
            setupAdapter(textBookModules);
            return;
        }

        onStatusChange("StatusLayout:Empty");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_teaching_material_select;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setCenterTvText(R.string.paper_teaching_material_select);
    }

    @Override
    protected
    boolean showTitleBar() {
        return true;
    }

    @Override
    protected
    BasePresenter initPresenter() {
        return null;
    }

    private void setupAdapter(
            ArrayList<TextBookModuleEntity> textBookModules
    ) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(ActivityNavigator.getContext())
        );
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        );

        adapter = new XRecyclerViewAdapter<TextBookModuleEntity>()
                .addRecyclerView(mRecyclerView)
                .initXData(textBookModules)
                .setLayoutId(R.layout.paper_item_teaching_material_type)
                .onXBind(this);
        mRecyclerView.setAdapter(adapter);
    }

    public
    void convertItem(XViewHolder holder, final int position, final TextBookModuleEntity textBookModule) {
        final TextView view = holder.getTextView(R.id.item_tv_teaching_material_type);
        view.setText(textBookModule.getModuleName());
        // The selected state mirrors isChecked, so the checked module is drawn highlighted.
        view.setSelected(textBookModule.isChecked());
        // The checked row gets no click listener, so tapping the current choice does nothing.
        // Clearing it also drops any listener left on a recycled view from an earlier unchecked
        // item.
        if (!textBookModule.isChecked()) {
            view.setOnClickListener(
                    v -> onItemSelected(position, textBookModule, v)
            );
        } else {
            view.setOnClickListener(null);
        }
    }

    private
    void onItemSelected(int position, TextBookModuleEntity textBookModule, View v) {
        // Rewrites every entry so that exactly one module is checked; choosing index 2 of 4 leaves
        // false, false, true, false.
        for (int i = 0; i < adapter.getData().size(); i++) {
            TextBookModuleEntity entity = adapter.getData().get(i);
            entity.setChecked(i == position ? true : false);
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("textBookModule", textBookModule);
        // The cast needs getData to return an ArrayList. The list goes back with the updated
        // checked flags, under the same key that initCreate reads.
        bundle.putParcelableArrayList("textBookModuleList", (ArrayList<? extends Parcelable>) this.adapter.getData());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public
    void onXBind(XViewHolder holder, int position, Object o) {
        convertItem(holder, position, (TextBookModuleEntity) o);
    }
}
