/*
 * Connects FillPortKeyboardLayout to its inflated views. The constructor fills five fields by id
 * and fails if any view is missing. It also gives six views a debouncing click listener that
 * forwards to onViewClicked. unbind clears the fields and those listeners, and it may run only
 * once.
 */
package com.alnevel.library.grade.widget.fill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds FillPortKeyboardLayout's fields and its six click targets to onViewClicked, and clears them in
 * unbind.
 */
public class FillPortKeyboardLayout_ViewBinding implements Unbinder {
    private FillPortKeyboardLayout target;

    private View[] clickViews;

    public FillPortKeyboardLayout_ViewBinding(FillPortKeyboardLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted text names the field in that error.
        target.bottomRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_root_view, "field 'bottomRootView'", LinearLayout.class);
        target.fractionRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler_root_view, "field 'fractionRootView'", LinearLayout.class);
        target.fractionView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler, "field 'fractionView'", RecyclerView.class);
        // showHideImg and cancelView also appear in the ids below, so each gets a field and a
        // click listener.
        target.showHideImg = Utils.findRequiredViewAsType(source, R.id.fill_score_bottom_score, "field 'showHideImg' and method 'onViewClicked'", ImageView.class);
        target.cancelView = Utils.findRequiredView(source, R.id.fill_bottom_cancel, "field 'cancelView' and method 'onViewClicked'");

        int[] ids = {R.id.fill_bottom_cancel, R.id.fill_score_bottom_score, R.id.fill_score_bottom_all_true,
                R.id.fill_score_bottom_all_false, R.id.fill_score_bottom_right, R.id.fill_score_bottom_wrong};
        clickViews = new View[ids.length];
        // The listeners capture the constructor's target, not this.target, so removing them in
        // unbind is what stops calls into the layout.
        for (int i = 0; i < ids.length; i++) {
            View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // The debouncing listener filters out rapid repeated clicks before doClick runs.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        FillPortKeyboardLayout target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.bottomRootView = null;
        target.fractionRootView = null;
        target.fractionView = null;
        target.showHideImg = null;
        target.cancelView = null;

        // clickViews holds the same six views, in the ids order, that were given listeners.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
