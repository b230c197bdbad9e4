/*
 * Binds the subject_grade_item_score_auto_detail_header layout, a ConstraintLayout that holds one
 * title text view. Both inflate overloads lead into bind, which finds item_head_title by id and
 * throws with the resource name when it is absent. The private constructor then stores the root
 * and the title.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeItemScoreAutoDetailHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemHeadTitle;

    /**
     * Private, so the title reference has always passed the lookup in bind first.
     */
    private SubjectGradeItemScoreAutoDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView itemHeadTitle) {
        this.rootView = rootView;
        this.itemHeadTitle = itemHeadTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached view that takes no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view. It is attached below only when asked,
        // and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailHeaderBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // Only one child is required here, so the block has a single path to the error code
            // after it.
            id = R.id.item_head_title;
            AppCompatTextView itemHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemHeadTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new SubjectGradeItemScoreAutoDetailHeaderBinding((ConstraintLayout) rootView, itemHeadTitle);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
