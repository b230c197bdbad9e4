/*
 * A full-screen drop-down list popup whose rows are drawn by a caller-supplied PopupCallback. The
 * constructor builds the content once. A tap on the outer frame asks the callback to dismiss for
 * the given tab position, and each row bind is forwarded to callback.bindPopupItem together with
 * classId. show replaces the adapter's items and then opens the popup below an anchor, sized to
 * reach the bottom of the display.
 */
package com.alnevel.library.home.widget;

import callback.PopupCallback;
import app.support.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.home.R;
import com.alnevel.library.home.entity.HomePopupEntity;

import java.util.List;

import app.util.AppUtils;

import adapter.RecyclerAdapterBuilder;

import holder.ViewHolder;

public class HomePopupWindow extends PopupWindow {
    private RecyclerAdapterBuilder<HomePopupEntity> adapter;
    private View contentView;

    public HomePopupWindow(@NonNull Context context, String classId, int tabPosition, int itemLayoutId, boolean hideBottom, PopupCallback callback) {
        super(context);

        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Because a background drawable is also set below, a touch outside the popup can dismiss
        // it.
        setOutsideTouchable(true);
        // With clipping turned off, the window is not forced to stay inside the screen bounds.
        setClippingEnabled(false);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent50_blank));
        contentView = createContentView(context, classId, tabPosition, itemLayoutId, hideBottom, callback);
        setContentView(contentView);
    }

    private void showDropDownFull(View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        // The height is the display height minus the anchor's visible bottom edge. For example, a
        // 1920 px display with the anchor bottom at 300 px gives 1620, which fills the space under
        // the anchor. This replaces the MATCH_PARENT height set in the constructor.
        setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);

        super.showAsDropDown(anchor);
    }

    @SuppressLint({"InflateParams", "WrongConstant"})
    private View createContentView(final Context context, String classId, int tabPosition, final int itemLayoutId, boolean hideBottom, final PopupCallback callback) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_popup_default, null, false);
        v.findViewById(R.id.fl_layout_popup_default).setOnClickListener(view -> onConfirmClick(callback, tabPosition, view));

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view_popup_default);
        AppCompatTextView tvConfirm = v.findViewById(R.id.tv_default_confirm);
        tvConfirm.setVisibility(View.GONE);
        LinearLayout layoutBottom = v.findViewById(R.id.ll_layout_bottom_default);
        // A tap on the bottom bar only logs, and when hideBottom is true the bar is gone
        // altogether.
        layoutBottom.setOnClickListener(HomePopupWindow::onBottomClick);
        layoutBottom.setVisibility(hideBottom ? View.GONE : View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(AppUtils.getAppContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter = new RecyclerAdapterBuilder<HomePopupEntity>().bindRecyclerView(recyclerView).setItemLayout(itemLayoutId)
                .setRenderer((holder, position, t) -> onItemClick(callback, classId, holder, position, t));
        recyclerView.setAdapter(adapter);
        return v;
    }

    private static void onConfirmClick(PopupCallback callback, int position, View v) {
        callback.dismissFilterPopup(position);
    }


    private static void onBottomClick(View v) {
        Logger.debugExecute();
    }

    private static void onItemClick(PopupCallback callback, String classId, ViewHolder holder, int position, HomePopupEntity t) {
        callback.bindPopupItem(holder, position, t, classId);
    }

    public RecyclerAdapterBuilder<HomePopupEntity> getAdapter() {
        // Fails with a NullPointerException that carries a message instead of returning null.
        if (null == adapter) {
            throw new NullPointerException("DefinitionPopupView DefaultAdapter is null");
        }
        return adapter;
    }

    public void show(List<HomePopupEntity> items, View anchor) {
        // An empty list returns early, so the popup is not shown and the adapter keeps its
        // previous items.
        if (AppUtils.isListEmpty(items)) {
            return;
        }
        if (null != adapter) {
            adapter.clearItems();
            adapter.addItems(items);
        }
        showDropDownFull(anchor);

    }
}
