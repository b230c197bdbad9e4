/*
 * Binds the subject_grade_item_fill_score_height_view layout, whose LinearLayout root holds one
 * required SubsamplingScaleImageView. inflate builds the layout and passes the root to bind. bind
 * finds that single child by id, or throws naming its id if it is absent.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemFillScoreHeightViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SubsamplingScaleImageView fillScoreIvHeight;

    /**
     * The constructor is private, so instances come only from bind once the image view has been
     * found.
     */
    private SubjectGradeItemFillScoreHeightViewBinding(@NonNull LinearLayout rootView,
            @NonNull SubsamplingScaleImageView fillScoreIvHeight) {
        this.rootView = rootView;
        this.fillScoreIvHeight = fillScoreIvHeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemFillScoreHeightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemFillScoreHeightViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new root, not the parent; parent is still used
        // to build layout params.
        View root = inflater.inflate(R.layout.subject_grade_item_fill_score_height_view, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemFillScoreHeightViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // With a single lookup, a failure here is the only way to reach the error code after
            // the block.
            id = R.id.fill_score_iv_height;
            SubsamplingScaleImageView fillScoreIvHeight =
                (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreIvHeight == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails at this cast with a
            // ClassCastException, after the child has already been found.
            return new SubjectGradeItemFillScoreHeightViewBinding((LinearLayout) rootView, fillScoreIvHeight);
        }
        // Converts the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
