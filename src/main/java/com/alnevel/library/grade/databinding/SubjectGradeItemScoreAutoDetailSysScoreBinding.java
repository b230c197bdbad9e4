/*
 * Binds the subject_grade_item_score_auto_detail_sys_score layout, a LinearLayout holding two text
 * views: a score value and its key. Both inflate overloads pass the inflated view to bind, which
 * checks the value view and then the key view. bind returns a binding only when both exist, and
 * otherwise throws with the first missing one's resource name.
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

public final class SubjectGradeItemScoreAutoDetailSysScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemSystemScore;

    /**
     * Resolved after itemSystemScore, so a missing key view is reported only when the score view
     * was found.
     */
    @NonNull
    public final AppCompatTextView itemSystemScoreKey;

    private SubjectGradeItemScoreAutoDetailSysScoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemSystemScore, @NonNull AppCompatTextView itemSystemScoreKey) {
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
    public static SubjectGradeItemScoreAutoDetailSysScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailSysScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The explicit addView attaches the view only when asked, and requires a non-null parent
        // in that case.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_sys_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailSysScoreBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // The score value is checked before its key; if both are missing, item_system_score is
            // reported.
            id = R.id.item_system_score;
            AppCompatTextView itemSystemScore = ViewBindings.findChildViewById(rootView, id);
            if (itemSystemScore == null) {
                break missingId;
            }

            id = R.id.item_system_score_key;
            // Overwriting id here is what lets the error path name the key view if this lookup
            // fails.
            AppCompatTextView itemSystemScoreKey = ViewBindings.findChildViewById(rootView, id);
            if (itemSystemScoreKey == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SubjectGradeItemScoreAutoDetailSysScoreBinding((LinearLayout) rootView,
                    itemSystemScore, itemSystemScoreKey);
        }
        // Only the first missing child is named, because the break leaves the block immediately.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
