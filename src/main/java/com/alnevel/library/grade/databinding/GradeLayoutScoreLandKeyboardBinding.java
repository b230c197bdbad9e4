/*
 * Binds the FrameLayout root of grade_layout_score_land_keyboard to its two child layouts, an
 * AnswerLandKeyboardLayout and a FillLandKeyboardLayout. inflate builds the tree and bind resolves
 * both ids, answer_land_root_view first. If either child is absent, bind throws a
 * NullPointerException naming that id, so both must exist in the inflated tree together.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.widget.fill.FillLandKeyboardLayout;

public final class GradeLayoutScoreLandKeyboardBinding implements ViewBinding {
    
    /**
     * Root handed out through getRoot; bind casts the inflated root to FrameLayout before storing
     * it.
     */
    private final FrameLayout rootView;
    
    public final AnswerLandKeyboardLayout answerLandRootView;
    
    public final FillLandKeyboardLayout fillLandRootView;
    
    private GradeLayoutScoreLandKeyboardBinding(FrameLayout rootView,
            AnswerLandKeyboardLayout answerLandRootView, FillLandKeyboardLayout fillLandRootView) {
        this.rootView = rootView;
        this.answerLandRootView = answerLandRootView;
        this.fillLandRootView = fillLandRootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static GradeLayoutScoreLandKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static GradeLayoutScoreLandKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies LayoutParams here. Attaching is done by addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.grade_layout_score_land_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static GradeLayoutScoreLandKeyboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If both children are missing, answer_land_root_view is reported, because it is checked
        // first.
        missingId: {
            id = R.id.answer_land_root_view;
            AnswerLandKeyboardLayout answerLandRootView = ViewBindings.findChildViewById(rootView, id);
            if (answerLandRootView == null) {
                break missingId;
            }

            id = R.id.fill_land_root_view;
            FillLandKeyboardLayout fillLandRootView = ViewBindings.findChildViewById(rootView, id);
            if (fillLandRootView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the layout's root is another type,
            // even when both children resolved.
            return new GradeLayoutScoreLandKeyboardBinding((FrameLayout) rootView, answerLandRootView,
                    fillLandRootView);
        }
        // Turns the failing numeric id into its qualified resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
