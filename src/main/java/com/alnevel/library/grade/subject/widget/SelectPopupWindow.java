/*
 * Drop-down list of strings shown in a RecyclerView. Tapping a row hands its position and text to
 * an ItemSelector. Callers pass the strings to setItems, then call showAsDropDown, which reloads
 * the adapter and sizes the window on every show. The class acts as both renderer and binder for
 * its own adapter.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import grade.render.DrawableItemDecoration;

import java.util.List;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;
import qd.ItemSelector;

import holder.ViewHolder;
import binder.ItemBinder;
import listener.ItemRenderer;
/**
 * 评分记录
 */
public class SelectPopupWindow extends PopupWindow implements ItemRenderer<String>, ItemBinder<String> {

    private RecyclerAdapterBuilder<String> adapter;
    private ItemSelector<String> listener;
    private List<String> items;

    public SelectPopupWindow(Context context, ItemSelector<String> listener) {
        super(context);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent));
        setOutsideTouchable(true);
        setTouchable(true);
        this.listener = listener;
        // The listener is dereferenced here, so it must be non-null at construction even though
        // onItemClick checks for null later.
        this.listener.clearItems();
        setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.subject_popup_marking_record, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.popup_recyclerView);
        recyclerView.addItemDecoration(new DrawableItemDecoration(new ColorDrawable(AppUtils.getColor(R.color.colorGray))));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Passing this as renderer and binder routes row clicks to onItemClick and row binding to
        // onBindItem.
        recyclerView.setAdapter(adapter = (RecyclerAdapterBuilder<String>) new RecyclerAdapterBuilder<String>()
                .setRecyclerView(recyclerView)
                .setItemLayout(R.layout.subject_item_popup_marking_record)
                .setItemRenderer(this)
                .setItemBinder(this));
        return view;
    }

    /**
     * Only keeps the reference; the adapter sees the list at the next showAsDropDown.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position, String item) {
        if (listener != null) {
            listener.onItemSelected(position, item);
        }
    }

    @Override
    public void onBindItem(ViewHolder holder, int position, String item) {
        holder.setText(R.id.item_tv_content, item);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // An empty list throws here. A list never set is null, so isEmpty() also throws a
        // NullPointerException.
        if (adapter == null || items.isEmpty()) {
            throw new NullPointerException();
        }
        // Clearing before adding keeps repeated shows from appending the same rows again.
        adapter.clearData();
        adapter.addData(items);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Height becomes the screen space below the anchor's visible bottom. For example, a
            // 1920px screen with rect.bottom 400 gives 1520. Below M the WRAP_CONTENT height from
            // the constructor is kept.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        // Shifts the drop-down left by half the anchor's width.
        super.showAsDropDown(anchor, -anchor.getMeasuredWidth() / 2, 0);
    }
}
