/*
 * Gives typed access to a row layout whose LinearLayout root holds two text views and a progress
 * bar. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order. If one is absent, it throws a NullPointerException naming
 * the first missing id. Otherwise it stores the root and the three children in final fields, which
 * are never reassigned.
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

public final class GradeItemScoreAutoDetailProgressChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemAutoReadKey;

    @NonNull
    public final ProgressBar itemAutoReadProgress;

    @NonNull
    public final AppCompatTextView itemAutoReadProgressTv;

    private GradeItemScoreAutoDetailProgressChildBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView itemAutoReadKey, @NonNull ProgressBar itemAutoReadProgress, @NonNull AppCompatTextView itemAutoReadProgressTv) {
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
    public static GradeItemScoreAutoDetailProgressChildBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no parent-derived layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeItemScoreAutoDetailProgressChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns this layout's own root rather
        // than the parent. A given parent still supplies layout params, and attaching happens by
        // hand below.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_progress_child, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeItemScoreAutoDetailProgressChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        missingId: {
            // The lookup order decides which id is reported. For example, if both the key text and
            // the progress bar are absent, id still holds item_auto_read_key when the block is
            // left.
            id = R.id.item_auto_read_key;
            AppCompatTextView itemAutoReadKey = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadKey == null) {
                break missingId;
            }

            id = R.id.item_auto_read_progress;
            ProgressBar itemAutoReadProgress = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadProgress == null) {
                break missingId;
            }

            id = R.id.item_auto_read_progress_tv;
            AppCompatTextView itemAutoReadProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (itemAutoReadProgressTv == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout, so bind expects this layout's root.
            return new GradeItemScoreAutoDetailProgressChildBinding((LinearLayout) rootView, itemAutoReadKey,
                    itemAutoReadProgress, itemAutoReadProgressTv);
        }
        // getResourceName turns the int id into a readable package:type/entry name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
