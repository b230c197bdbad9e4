/*
 * Renders a single row of selectable tabs into a caller-supplied RecyclerView and reports taps to
 * a ResultListener. setup must run first, since every other method reads the adapter it creates,
 * and release drops those references. A tap checks only the tapped tab, or clears every tab when
 * the tapped one was already selected.
 */
package com.alnevel.library.paper.definition.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.dialog.SelectTagDialogEntity;

import java.util.List;

import paper.scoreSetting.ResultListener;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import listener.ItemRenderer;
public class DefinitionRecyclerTabLayout extends FrameLayout implements ItemRenderer<SelectTagDialogEntity> {

    private ResultListener listener;
    private RecyclerAdapterBuilder<SelectTagDialogEntity> adapter;
    private RecyclerView recyclerView;

    public DefinitionRecyclerTabLayout(@NonNull Context context) {
        super(context);
    }

    public DefinitionRecyclerTabLayout setup(RecyclerView recyclerView, List<SelectTagDialogEntity> array, ResultListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.recyclerView.setHasFixedSize(true);
        // The span count equals the number of tabs, so each tab gets one column of a single row;
        // for example, three entities give three equal columns.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), array.size()));
        this.adapter = new RecyclerAdapterBuilder<SelectTagDialogEntity>()
                .setData(array)
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.definition_item_recycler_tab)
                .setItemRenderer(this);
        this.recyclerView.setAdapter(adapter);
        return this;
    }

    public void release() {
        this.recyclerView = null;
        this.listener = null;
        adapter.release();
        adapter = null;
        removeAllViews();
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, SelectTagDialogEntity item) {
        final AppCompatTextView tvValue = holder.findView(R.id.tv_recycler_tab_value);
        tvValue.setText(item.getSelectName());
        tvValue.setSelected(item.isChecked());
        // The divider line is hidden only on the last tab, so the row has no trailing separator.
        holder.getView(R.id.view_recycler_tab_line).setVisibility(position == adapter.getData().size() - 1 ? GONE : VISIBLE);
        holder.itemView.setOnClickListener(v -> onTabClick(tvValue, item, position, v));
    }

    private void onTabClick(AppCompatTextView tvValue, SelectTagDialogEntity item, int position, View v) {
        // The listener runs before the data changes and gets the inverse of the tab's current
        // selection: tapping an unselected tab at position 2 reports true, its id and 2.
        listener.onResult(!tvValue.isSelected(), item.getSelectId(), position);
        for (int i = 0; i < adapter.getData().size(); i++) {
            // The text view still shows the old state here, so only the tapped index can end up
            // checked, and only if it was unselected; tapping the selected tab leaves all items
            // unchecked.
            adapter.getData().get(i).setChecked(i == position && !tvValue.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    public void setItemChecked(boolean checked, int index) {
        adapter.getData().get(index).setChecked(checked);
        adapter.notifyDataSetChanged();
    }

    public void replaceItem(String selectId, String selectName, int index) {
        // The replacement always starts unchecked, whatever state the old item had.
        adapter.getData().set(index, new SelectTagDialogEntity(selectId, selectName, false));
        adapter.notifyDataSetChanged();
    }
}
