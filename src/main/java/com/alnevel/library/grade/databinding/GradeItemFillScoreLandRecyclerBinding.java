/*
 * Wraps a landscape fill-score list item, a FrameLayout holding an image view and a text view, in
 * typed fields. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * both children by id, and no instance exists unless both were found. getRoot hands the root to
 * whoever attaches or displays it.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemFillScoreLandRecyclerBinding implements ViewBinding {

    public final AppCompatImageView fillScoreLandFractionIssues;

    public final AppCompatTextView fillScoreLandRecyclerText;

    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, after both children were found non-null.
     */
    private GradeItemFillScoreLandRecyclerBinding(FrameLayout rootView, AppCompatImageView fillScoreLandFractionIssues, AppCompatTextView fillScoreLandRecyclerText) {
        this.rootView = rootView;
        this.fillScoreLandFractionIssues = fillScoreLandFractionIssues;
        this.fillScoreLandRecyclerText = fillScoreLandRecyclerText;
    }

    /**
     * Accepts any existing tree; if the root is not a FrameLayout, the cast throws
     * ClassCastException, but only after both lookups succeed.
     */
    public static GradeItemFillScoreLandRecyclerBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.fill_score_land_fraction_issues;
            AppCompatImageView fillScoreLandFractionIssues = ViewBindings.findChildViewById(rootView, id);
            if (fillScoreLandFractionIssues == null) {
                break missingId;
            }

            id = R.id.fill_score_land_recycler_text;
            AppCompatTextView fillScoreLandRecyclerText = ViewBindings.findChildViewById(rootView, id);
            if (fillScoreLandRecyclerText == null) {
                break missingId;
            }

            return new GradeItemFillScoreLandRecyclerBinding((FrameLayout) rootView, fillScoreLandFractionIssues,
                    fillScoreLandRecyclerText);
        }
        // Reached only through break, so id holds the failed lookup; for example, if only the text
        // view is absent, id is R.id.fill_score_land_recycler_text and its full resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GradeItemFillScoreLandRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, then adds the root
     * by hand; attachToParent true with a null parent throws a NullPointerException at addView.
     */
    public static GradeItemFillScoreLandRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_fill_score_land_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
