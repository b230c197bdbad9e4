/*
 * Shows a list of strings in a drop-down RecyclerView and forwards a tapped row's position and
 * text to an ItemCallback. The popup itself is the binder and click handler for the adapter built
 * in createContentView. setItems only stores the list, and showAsDropDown loads it into the
 * adapter. It then stretches the popup over the screen height left below the anchor and shows it
 * shifted left by half the anchor's width.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.alnevel.library.grade.R;

import grade.read.callback.ItemCallback;

import grade.render.DrawableItemDecoration;

import java.util.List;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

import binder.ItemBinder;
import listener.ItemRenderer;

public class MarkingRecordPopup extends PopupWindow implements ItemRenderer<String>, ItemBinder<String> {
    private RecyclerAdapterBuilder<String> adapter;
    private ItemCallback<String> listener;
    private List<String> items;

    public MarkingRecordPopup(Context context, ItemCallback<String> listener) {
        super(context);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent));
        setOutsideTouchable(true);
        setTouchable(true);
        this.listener = listener;
        // The listener is used here without a null check, so it must be non-null; clearItems is
        // called on it each time a popup is built.
        listener.clearItems();
        setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_marking_record, null, false);
        RecyclerView recyclerView = root.findViewById(R.id.popup_recyclerView);
        recyclerView.addItemDecoration(new DrawableItemDecoration(new ColorDrawable(AppUtils.getColor(R.color.colorGray))));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The built adapter is kept in a field so showAsDropDown can clear and refill it.
        adapter = (RecyclerAdapterBuilder<String>) new RecyclerAdapterBuilder<String>()
                .attachTo(recyclerView)
                .withLayout(R.layout.item_popup_marking_record)
                .withBinder(this)
                .withRenderer(this);
        recyclerView.setAdapter(adapter);
        return root;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position, String item) {
        if (null != listener) {
            listener.onItemChanged(position, item);
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, String item) {
        holder.setText(R.id.item_tv_content, item);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // setItems must have been given a non-empty list first: a null list fails at isEmpty, and
        // an empty one reaches throw null, which raises a NullPointerException.
        if (null != adapter && !items.isEmpty()) {
            adapter.clear();
            adapter.setData(items);
        } else {
            throw null;
        }

        // fill the remaining screen height below the anchor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // This runs only on API 23 and above: a 1920-pixel display and an anchor whose visible
            // bottom is at 300 give a height of 1620, while older versions keep WRAP_CONTENT.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
        }

        // A 200-pixel-wide anchor puts the popup 100 pixels left of the anchor's left edge.
        super.showAsDropDown(anchor, -anchor.getMeasuredWidth() / 2, 0);
    }
}
