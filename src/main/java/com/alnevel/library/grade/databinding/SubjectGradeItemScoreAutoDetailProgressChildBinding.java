/*
 * Binds the subject_grade_item_score_auto_detail_progress_child layout, a LinearLayout root that
 * holds a key text view, a ProgressBar and a second text view. Inflation runs through the inflate
 * overloads into bind, which resolves the three children in a fixed order and stops at the first
 * one not found. It then throws with that view's resource name. A binding is built only when all
 * three children were found, because the constructor is private and called only from bind.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeItemScoreAutoDetailProgressChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemAutoReadKey;

    /**
     * The one non-text child; it sits between the two text views in the lookup order.
     */
    @NonNull
    public final ProgressBar itemAutoReadProgress;

    @NonNull
    public final AppCompatTextView itemAutoReadProgressTv;

    private SubjectGradeItemScoreAutoDetailProgressChildBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemAutoReadKey, @NonNull ProgressBar itemAutoReadProgress, @NonNull AppCompatTextView itemAutoReadProgressTv) {
        this.rootView = rootView;
        this.itemAutoReadKey = itemAutoReadKey;
        this.itemAutoReadProgress = itemAutoReadProgress;
        this.itemAutoReadProgressTv = itemAutoReadProgressTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailProgressChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailProgressChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false leaves attaching to the addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.subject_grade_item_score_auto_detail_progress_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAutoDetailProgressChildBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // Lookups run key, then progress bar, then progress text. If two are missing, only the
            // first in this order is reported.
            id = R.id.item_auto_read_key;
            AppCompatTextView itemAutoReadKey = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadKey == null) {
                break missingId;
            }

            id = R.id.item_auto_read_progress;
            // findChildViewById is generic, so the result is cast to ProgressBar on assignment. A
            // view with this id of another type fails here with ClassCastException instead of
            // coming back as null.
            ProgressBar itemAutoReadProgress = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadProgress == null) {
                break missingId;
            }

            id = R.id.item_auto_read_progress_tv;
            AppCompatTextView itemAutoReadProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadProgressTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new SubjectGradeItemScoreAutoDetailProgressChildBinding((LinearLayout) rootView, itemAutoReadKey,
                    itemAutoReadProgress, itemAutoReadProgressTv);
        }
        // Example: with the key and progress bar present but item_auto_read_progress_tv absent, id
        // holds that last id when the break jumps here, and the message ends with its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
