/*
 * Binds the views of the read_item_pairs_popup_marking_progress layout to typed fields: a
 * ConstraintLayout root, one plain View and three AppCompatTextView children. Both inflate
 * overloads end in bind. bind looks up every child before the private constructor runs, so a
 * returned binding never carries a null field, and one missing child fails the whole call.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsPopupMarkingProgressBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
     * other type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind accepts a view of any class under this id.
     */
    @NonNull
    public final View itemPopupMarkingProgressBottomLine;

    @NonNull
    public final AppCompatTextView itemPopupMarkingProgressRatio;

    @NonNull
    public final AppCompatTextView itemPopupMarkingProgressStatus;

    @NonNull
    public final AppCompatTextView itemPopupMarkingProgressTeacherTv;

    private ReadItemPairsPopupMarkingProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull View itemPopupMarkingProgressBottomLine,
            @NonNull AppCompatTextView itemPopupMarkingProgressRatio,
            @NonNull AppCompatTextView itemPopupMarkingProgressStatus,
            @NonNull AppCompatTextView itemPopupMarkingProgressTeacherTv) {
        this.rootView = rootView;
        this.itemPopupMarkingProgressBottomLine = itemPopupMarkingProgressBottomLine;
        this.itemPopupMarkingProgressRatio = itemPopupMarkingProgressRatio;
        this.itemPopupMarkingProgressStatus = itemPopupMarkingProgressStatus;
        this.itemPopupMarkingProgressTeacherTv = itemPopupMarkingProgressTeacherTv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsPopupMarkingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemPairsPopupMarkingProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is fixed to false here. A given parent only supplies layout params,
        // and the attach happens below through addView.
        View root = inflater.inflate(R.layout.read_item_pairs_popup_marking_progress, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsPopupMarkingProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view it was
        // seeking. Only when all four views are found does the return below run. For example, if
        // the ratio view exists but the status view does not, the block exits at the third check.
        missingId:
        {
            id = R.id.item_popup_marking_progress_bottom_line;
            View itemPopupMarkingProgressBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupMarkingProgressBottomLine == null) {
                break missingId;
            }

            id = R.id.item_popup_marking_progress_ratio;
            AppCompatTextView itemPopupMarkingProgressRatio = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupMarkingProgressRatio == null) {
                break missingId;
            }

            id = R.id.item_popup_marking_progress_status;
            AppCompatTextView itemPopupMarkingProgressStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupMarkingProgressStatus == null) {
                break missingId;
            }

            id = R.id.item_popup_marking_progress_teacher_tv;
            AppCompatTextView itemPopupMarkingProgressTeacherTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupMarkingProgressTeacherTv == null) {
                break missingId;
            }

            return new ReadItemPairsPopupMarkingProgressBinding((ConstraintLayout) rootView,
                    itemPopupMarkingProgressBottomLine, itemPopupMarkingProgressRatio,
                    itemPopupMarkingProgressStatus, itemPopupMarkingProgressTeacherTv);
        }
        // getResourceName turns the int id into a package:id/entry string, so the message names
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
