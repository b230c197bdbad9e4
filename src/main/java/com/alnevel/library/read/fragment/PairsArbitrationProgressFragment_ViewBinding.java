/*
 * Connects the fragment's annotated fields to views and resources in the inflated layout, and
 * routes clicks on the submit button and the empty image to the fragment's onClick. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, then
 * reads the green colour and the topic number format. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind nulls the target and the view fields, so calling it a
 * second time throws.
 */
package com.alnevel.library.read.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PairsArbitrationProgressFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private PairsArbitrationProgressFragment target;

    /**
     * Kept only so unbind can remove the click listeners without looking the views up again.
     */
    private View submitBtnView;
    private View progressEmptyView;

    public PairsArbitrationProgressFragment_ViewBinding(final PairsArbitrationProgressFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pairs_arbitration_progress_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", FrameLayout.class);
        // findRequiredView throws if the id is missing from the layout, and the quoted text names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.pairs_arbitration_progress_submit_btn, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = Utils.castView(view, R.id.pairs_arbitration_progress_submit_btn, "field 'mSubmitBtn'", AppCompatButton.class);
        submitBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the pending one has
        // been handled, so a quick double tap calls onClick once. setArbitrationProgress later
        // replaces this listener on the submit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pairs_arbitration_progress_empty, "field 'pairsArbitrationProgressEmpty' and method 'onClick'");
        target.pairsArbitrationProgressEmpty = Utils.castView(view, R.id.pairs_arbitration_progress_empty, "field 'pairsArbitrationProgressEmpty'", AppCompatImageView.class);
        progressEmptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.pairs_arbitration_progress_smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // ContextCompat resolves the colour against the view's context, so themed colour resources
        // give the right value.
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.topicNumFormat = res.getString(R.string.read_topic_index);
    }

    @Override
    public void unbind() {
        PairsArbitrationProgressFragment target = this.target;
        // Takes the target into a local before clearing the field, so the fields below can still
        // be nulled after this binding is marked cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.emptyView = null;
        target.mSubmitBtn = null;
        target.pairsArbitrationProgressEmpty = null;
        target.smartRefresh = null;

        // Removing the listeners drops the listener objects that hold a reference to the fragment.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        progressEmptyView.setOnClickListener(null);
        progressEmptyView = null;
    }
}
