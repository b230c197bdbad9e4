/*
 * Binds HomeFragment's swipe layout and list from the inflated view and reads its two format
 * strings from resources; unbind clears the view fields and may run only once.
 */
package com.alnevel.library.home.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alnevel.library.home.R;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type, naming
        // the field in its message.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_home, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rvHome'", RecyclerView.class);
        Context context = source.getContext();
        target.headerTitleFormat = context.getResources().getString(R.string.home_header_title);
        target.homeExamContentFormat = context.getResources().getString(R.string.home_exam_content);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the field before clearing the views makes any second unbind throw.
        this.target = null;

        // The string fields stay set; only the view references are dropped.
        target.swipeRefreshLayout = null;
        target.rvHome = null;
    }
}
