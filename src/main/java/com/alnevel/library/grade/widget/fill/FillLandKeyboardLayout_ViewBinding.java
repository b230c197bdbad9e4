/*
 * Binds the landscape fill keyboard's views, click handlers and one dimension into a
 * FillLandKeyboardLayout. The constructor fills four view fields, attaches debouncing listeners to
 * six views that all call onViewClicked, and sets dimenDp60 from resources. unbind clears the view
 * fields and detaches the listeners. Each binding is single-use, so a second unbind throws.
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

public class FillLandKeyboardLayout_ViewBinding implements Unbinder {
    private FillLandKeyboardLayout target;

    /**
     * References to the six click sources, kept only so unbind can detach their listeners. Five of
     * these views have no field on the target.
     */
    private View showHideView;
    private View allTrueView;
    private View allFalseView;
    private View rightView;
    private View wrongView;
    private View cancelView;

    public FillLandKeyboardLayout_ViewBinding(FillLandKeyboardLayout target, View source) {
        this.target = target;

        target.landRootView = Utils.findRequiredViewAsType(source, R.id.fill_score_land_root_view, "field 'landRootView'", LinearLayout.class);
        target.fractionRootView = Utils.findRequiredViewAsType(source, R.id.land_keyboard_root_view, "field 'fractionRootView'", LinearLayout.class);
        target.fractionView = Utils.findRequiredViewAsType(source, R.id.fill_land_recycler_view, "field 'fractionView'", RecyclerView.class);

        View view;
        // The toggle image is fetched once as a View, cast to ImageView for showHideImg, and
        // reused as a click source, so one lookup serves both roles.
        view = Utils.findRequiredView(source, R.id.fill_score_land_score, "field 'showHideImg' and method 'onViewClicked'");
        target.showHideImg = Utils.castView(view, R.id.fill_score_land_score, "field 'showHideImg'", ImageView.class);
        showHideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The remaining five buttons share onViewClicked, which tells them apart by view ID.
        view = Utils.findRequiredView(source, R.id.fill_score_land_all_true, "method 'onViewClicked'");
        allTrueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fill_score_land_all_false, "method 'onViewClicked'");
        allFalseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fill_score_land_right, "method 'onViewClicked'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fill_score_land_wrong, "method 'onViewClicked'");
        wrongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.fill_land_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // getDimensionPixelSize converts the dimension to whole pixels for the current screen
        // density. For example, a 30dp dimension at density 2.0 gives 60 pixels.
        target.dimenDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        FillLandKeyboardLayout target = this.target;
        // Nulling target before clearing fields makes any repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // dimenDp60 is a primitive and is left as it is; only view references are dropped.
        target.landRootView = null;
        target.fractionRootView = null;
        target.fractionView = null;
        target.showHideImg = null;

        // Detaching the listeners stops each view from calling onViewClicked on the captured
        // target after unbinding.
        showHideView.setOnClickListener(null);
        showHideView = null;
        allTrueView.setOnClickListener(null);
        allTrueView = null;
        allFalseView.setOnClickListener(null);
        allFalseView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        wrongView.setOnClickListener(null);
        wrongView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
