/*
 * Connects an OldScoreToolbarLayout to its layout. The title view is assigned to the target field,
 * and the finish and more buttons each get a debouncing click listener that calls the target's
 * onClicked with the clicked view, which then tells them apart by id.
 */
package com.alnevel.library.grade.subject.widget;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OldScoreToolbarLayout_ViewBinding implements Unbinder {
    private OldScoreToolbarLayout target;

    /**
     * Kept so that unbind can remove the click listeners installed here.
     */
    private View finishView, moreView;

    public OldScoreToolbarLayout_ViewBinding(final OldScoreToolbarLayout target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.score_toolbar_title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.score_toolbar_finish, "method 'onClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.score_toolbar_more, "method 'onClicked'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        OldScoreToolbarLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind throw the already-cleared error.
        this.target = null;

        target.title = null;

        // Removing the listeners stops clicks from reaching the target after unbinding.
        finishView.setOnClickListener(null);
        finishView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
