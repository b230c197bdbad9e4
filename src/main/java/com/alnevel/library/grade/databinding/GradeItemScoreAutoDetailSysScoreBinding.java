/*
 * Gives typed access to a score row whose LinearLayout root holds two text views, one for the
 * score value and one for its key label. inflate builds the tree and forwards the root to bind.
 * bind resolves item_system_score and then item_system_score_key. If either is absent, it throws
 * NullPointerException naming the first one missing, so a returned binding always has both fields
 * set.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailSysScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemSystemScore;

    @NonNull
    public final AppCompatTextView itemSystemScoreKey;

    private GradeItemScoreAutoDetailSysScoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemSystemScore, @NonNull AppCompatTextView itemSystemScoreKey) {
        this.rootView = rootView;
        this.itemSystemScore = itemSystemScore;
        this.itemSystemScoreKey = itemSystemScoreKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeItemScoreAutoDetailSysScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root keeps only the layout params its layout
        // declares without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreAutoDetailSysScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, and the optional parent
        // supplies layout params only. This lets bind see the right view in both cases.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_sys_score, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreAutoDetailSysScoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            id = R.id.item_system_score;
            AppCompatTextView itemSystemScore = ViewBindings.findChildViewById(rootView, id);
            if (itemSystemScore == null) {
                break missingId;
            }

            // If the score view was missing, the block was already left with id holding
            // item_system_score, so this key lookup never runs.
            id = R.id.item_system_score_key;
            AppCompatTextView itemSystemScoreKey = ViewBindings.findChildViewById(rootView, id);
            if (itemSystemScoreKey == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new GradeItemScoreAutoDetailSysScoreBinding((LinearLayout) rootView, itemSystemScore,
                    itemSystemScoreKey);
        }
        // id is the first id not found, turned into a resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
