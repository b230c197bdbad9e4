/*
 * Binds the FrameLayout root of grade_layout_score_port_keyboard to its two child layouts, an
 * AnswerPortKeyboardLayout and a FillPortKeyboardLayout. Both inflate overloads create the tree
 * and call bind. bind resolves answer_score_port_root_view, then fill_score_port_root_view, and
 * throws a NullPointerException naming the first one that is absent. Both children are required,
 * so the layout must contain both.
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
import com.alnevel.library.grade.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.widget.fill.FillPortKeyboardLayout;

public final class GradeLayoutScorePortKeyboardBinding implements ViewBinding {
    
    /**
     * Private root returned by getRoot; bind casts the inflated root to FrameLayout before storing
     * it here.
     */
    private final FrameLayout rootView;
    
    public final AnswerPortKeyboardLayout answerScorePortRootView;
    
    public final FillPortKeyboardLayout fillScorePortRootView;
    
    /**
     * Private, so bind is its only caller, and it passes only non-null children.
     */
    private GradeLayoutScorePortKeyboardBinding(FrameLayout rootView,
            AnswerPortKeyboardLayout answerScorePortRootView, FillPortKeyboardLayout fillScorePortRootView) {
        this.rootView = rootView;
        this.answerScorePortRootView = answerScorePortRootView;
        this.fillScorePortRootView = fillScorePortRootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static GradeLayoutScorePortKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    
    @NonNull
    public static GradeLayoutScorePortKeyboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for LayoutParams. Attachment happens through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.grade_layout_score_port_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    @NonNull
    public static GradeLayoutScorePortKeyboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If neither child exists, answer_score_port_root_view is reported, because it is looked
        // up first.
        missingId: {
            id = R.id.answer_score_port_root_view;
            AnswerPortKeyboardLayout answerScorePortRootView = ViewBindings.findChildViewById(rootView, id);
            if (answerScorePortRootView == null) {
                break missingId;
            }

            id = R.id.fill_score_port_root_view;
            FillPortKeyboardLayout fillScorePortRootView = ViewBindings.findChildViewById(rootView, id);
            if (fillScorePortRootView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException when the layout's root has another
            // type, even after both lookups succeeded.
            return new GradeLayoutScorePortKeyboardBinding((FrameLayout) rootView, answerScorePortRootView,
                    fillScorePortRootView);
        }
        // Expands the failing numeric id into its qualified resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
