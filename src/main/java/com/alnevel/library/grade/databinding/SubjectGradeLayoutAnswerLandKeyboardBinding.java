/*
 * Binds subject_grade_layout_answer_land_keyboard, a LinearLayout root with a text view and a
 * RecyclerView. inflate builds the layout and hands it to bind, which resolves the text view
 * first, then the RecyclerView, and builds the binding only when both exist. The binding sets no
 * adapter or layout manager, so whoever uses landFractionView must configure it.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerLandKeyboardBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Text view under land_fraction_cancel. It is resolved first, so a layout missing both ids
     * reports this one.
     */
    public final AppCompatTextView landFractionCancel;
    /**
     * RecyclerView under land_fraction_view, exposed as found, with no adapter assigned here.
     */
    public final RecyclerView landFractionView;

    private SubjectGradeLayoutAnswerLandKeyboardBinding(LinearLayout rootView, AppCompatTextView landFractionCancel, RecyclerView landFractionView) {
        this.rootView = rootView;
        this.landFractionCancel = landFractionCancel;
        this.landFractionView = landFractionView;
    }

    /**
     * A missing child throws a NullPointerException built from the fixed prefix and its full
     * resource name. For example, if only land_fraction_view is absent, the first lookup passes
     * and the message names land_fraction_view. The casts throw a ClassCastException for wrongly
     * typed views or a root that is not a LinearLayout.
     */
    public static SubjectGradeLayoutAnswerLandKeyboardBinding bind(View rootView) {
        String missingId;
        int id = R.id.land_fraction_cancel;
        AppCompatTextView landFractionCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (landFractionCancel == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.land_fraction_view;
            RecyclerView landFractionView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (landFractionView == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                return new SubjectGradeLayoutAnswerLandKeyboardBinding((LinearLayout)rootView, landFractionCancel, landFractionView);
            }
        }
    }

    public static SubjectGradeLayoutAnswerLandKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent is passed for layout params with attachToRoot false. The view is attached
     * manually only when attachToParent is true, and a null parent then fails at addView.
     */
    public static SubjectGradeLayoutAnswerLandKeyboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_layout_answer_land_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
