/*
 * A row of filter tabs drawn into a RecyclerView supplied by the caller, with this view acting as
 * the item renderer. setup must run before any binding or click, because it stores the callback
 * and creates the adapter that onBindItem and onTabClick read. At most one tab is checked at a
 * time. A click tells the callback whether a popup should open and then rewrites every item's
 * checked flag.
 */
package com.alnevel.library.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.SelectCallback;
import app.util.AppUtils;

import com.alnevel.library.home.R;
import com.alnevel.library.net.entity.SelectTagDialogEntity;

import java.util.List;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import listener.ItemRenderer;
public class HomeRecyclerTabLayout extends FrameLayout implements ItemRenderer<SelectTagDialogEntity> {

    private RecyclerAdapterBuilder<SelectTagDialogEntity> adapter;
    private RecyclerView recyclerView;
    private SelectCallback callback;

    public HomeRecyclerTabLayout(@NonNull Context context) {
        super(context);
    }

    public HomeRecyclerTabLayout setup(RecyclerView view, List<SelectTagDialogEntity> items, SelectCallback callback) {
        this.recyclerView = view;
        this.callback = callback;
        this.recyclerView.setHasFixedSize(true);
        // The span count equals the item count so all tabs fit in one row; for example, 3 items
        // give 3 columns. An empty or null list falls back to 4.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.recyclerView.getContext(), AppUtils.isListEmpty(items) ? 4 : items.size()));
        adapter = new RecyclerAdapterBuilder<SelectTagDialogEntity>().setItems(items).bindRecyclerView(view).setItemLayout(R.layout.home_item_filter_tab).setRenderer(this);
        recyclerView.setAdapter(adapter);
        return this;
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, SelectTagDialogEntity t) {
        AppCompatTextView textView = (AppCompatTextView) holder.findView(R.id.tv_rv_filter_tab_value);
        textView.setText(t.getSelectName());
        textView.setSelected(t.isChecked());
        // The separator line is hidden only on the last tab.
        holder.getView(R.id.view_rv_filter_tab_line).setVisibility(position == adapter.getItems().size() - 1 ? GONE : VISIBLE);
        holder.itemView.setOnClickListener(view -> onTabClick(textView, t, position, view));
    }

    private void onTabClick(AppCompatTextView textView, SelectTagDialogEntity t, int position, View v) {
        // Here and in the loop below, textView.isSelected still holds the state before the click,
        // because the loop changes only the data. For example, clicking unselected tab 1 of 3
        // reports true and leaves the flags false, true, false. Clicking it again reports false
        // and clears them all.
        callback.showFilterPopup(!textView.isSelected(), t.getSelectId(), position);

        for (int i = 0; i < adapter.getItems().size(); i++) {
            adapter.getItems().get(i).setChecked(i == position && !textView.isSelected());
        }
        adapter.notifyDataSetChanged();
    }

    public void clearSelection() {
        // Unchecks every tab, and does nothing before setup or when there are no items.
        if (null != adapter && !AppUtils.isListEmpty(adapter.getItems())) {
            for (int i = 0; i < adapter.getItems().size(); i++) {
                adapter.getItems().get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public void clearViews() {
        removeAllViews();
    }
}
