/*
 * Wraps a full-screen PopupWindow around a single RecyclerView list whose rows are drawn entirely
 * by the PopupListener. Every callback carries the position given at construction, so one listener
 * can serve several popups and tell them apart. The rows are replaced on each show call, and
 * getAdapter gives the caller direct access to them.
 */
package com.alnevel.library.paper.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.definition.entity.popup.PopupEntity;
import com.alnevel.library.paper.listener.PopupListener;
import com.xadapter.adapter.XRecyclerViewAdapter;

import java.util.List;

/**
 * A list popup shown below a tab strip. Its rows use the given item layout and are bound by the
 * listener; the confirm bar shows unless hideBottom is true. A tap outside the list cancels,
 * confirm confirms; both report the popup's position.
 */
public class CommonPopupWindow extends PopupWindow {

    private final XRecyclerViewAdapter<PopupEntity> adapter;

    public CommonPopupWindow(Context context, int position, int itemLayoutId, boolean hideBottom, PopupListener listener) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Half-transparent black dims the screen behind the list. Setting a background drawable is
        // also what lets setOutsideTouchable dismiss the popup on an outside touch on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        View view = LayoutInflater.from(context).inflate(R.layout.definition_popup_default, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_popup_default);
        view.findViewById(R.id.fl_layout_popup_default).setOnClickListener(v -> listener.onPopupCancel(position));
        view.findViewById(R.id.ll_layout_bottom_default).setVisibility(hideBottom ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_default_confirm).setOnClickListener(v -> listener.onPopupConfirm(position));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row goes to convertItem with its index, its entity and this popup's position, so
        // the listener both draws the row and knows which popup it belongs to.
        adapter = new XRecyclerViewAdapter<PopupEntity>()
                .addRecyclerView(recyclerView)
                .setLayoutId(itemLayoutId)
                .onXBind((holder, index, entity) -> listener.convertItem(holder, index, entity, position));
        recyclerView.setAdapter(adapter);
        setContentView(view);
    }

    public void show(List<PopupEntity> data, View anchor) {
        // Old rows are removed before the new ones are added, so each show displays exactly data,
        // with nothing left from an earlier show.
        adapter.removeAll();
        adapter.addAll(data);
        showAsDropDown(anchor);
    }

    public XRecyclerViewAdapter<PopupEntity> getAdapter() {
        return adapter;
    }
}
