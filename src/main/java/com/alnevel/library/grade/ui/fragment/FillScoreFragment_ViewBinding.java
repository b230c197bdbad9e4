/*
 * Connects FillScoreFragment to its inflated layout: it fills five of the fragment's view fields
 * and sends taps on five views to the fragment's onViewClicked, then undoes both in unbind. The
 * constructor looks up every view by id in the source view. It keeps each clickable view in a
 * private field so that unbind can remove the listener it set. unbind works once per binding;
 * after that the fragment reference is null and a second call throws.
 */
package com.alnevel.library.grade.ui.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomViewPager;

public class FillScoreFragment_ViewBinding implements Unbinder {
    private FillScoreFragment fragment;
    /**
     * These references exist only so unbind can remove each click listener. Of the five clickable
     * views, only the unknown view is also a field on the fragment.
     */
    private View viewUnknown;
    private View viewRight;
    private View viewWrong;
    private View viewScore;
    private View viewCancel;

    /**
     * Every lookup is a required one, so a layout without any of these ids fails here, during
     * binding, and not later on first use. The quoted description strings only label that failure.
     */
    public FillScoreFragment_ViewBinding(final FillScoreFragment fragment, View source) {
        this.fragment = fragment;
        fragment.bottomRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_root_view, "field 'bottomRootView'", LinearLayout.class);
        fragment.fractionView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler, "field 'fractionView'", RecyclerView.class);
        fragment.fractionRootView = Utils.findRequiredViewAsType(source, R.id.fill_bottom_recycler_root_view, "field 'fractionRootView'", LinearLayout.class);
        fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.fill_score_viewpager, "field 'viewPager'", CustomViewPager.class);
        // The unknown view is both a fragment field and a click target. It is found once as a
        // plain View, then cast to AppCompatTextView for the field, and the same instance gets the
        // listener.
        View view = Utils.findRequiredView(source, R.id.fill_score_bottom_unknown, "field 'unknown' and method 'onViewClicked'");
        fragment.unknown = Utils.castView(view, R.id.fill_score_bottom_unknown, "field 'unknown'", AppCompatTextView.class);
        viewUnknown = view;
        // Butterknife's debouncing listener ignores further clicks until the current click has
        // been handled. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The right, wrong, score and cancel views have no fragment field. All five share the one
        // onViewClicked handler, which has to tell them apart by the id of the View it is passed.
        view = Utils.findRequiredView(source, R.id.fill_score_bottom_right, "method 'onViewClicked'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fill_score_bottom_wrong, "method 'onViewClicked'");
        viewWrong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fill_score_bottom_score, "method 'onViewClicked'");
        viewScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // This id has the fill_bottom prefix, not fill_score_bottom, unlike the other four click
        // targets.
        view = Utils.findRequiredView(source, R.id.fill_bottom_cancel, "method 'onViewClicked'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local first. The field can then be nulled, marking the
        // binding as cleared, while the fragment's own view fields are still reset through the
        // copy.
        FillScoreFragment fraeMent = fragment;
        // A null fragment means unbind already ran, so a second call fails instead of silently
        // doing nothing.
        if (fraeMent == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            fragment = null;
            fraeMent.bottomRootView = null;
            fraeMent.fractionView = null;
            fraeMent.fractionRootView = null;
            fraeMent.viewPager = null;
            fraeMent.unknown = null;
            // Removing each listener drops the anonymous listener, which holds the fragment, from
            // a view that may outlive it. Each reference is then nulled so the binding holds no
            // views.
            viewUnknown.setOnClickListener(null);
            viewUnknown = null;
            viewRight.setOnClickListener(null);
            viewRight = null;
            viewWrong.setOnClickListener(null);
            viewWrong = null;
            viewScore.setOnClickListener(null);
            viewScore = null;
            viewCancel.setOnClickListener(null);
            viewCancel = null;
        }
    }
}
