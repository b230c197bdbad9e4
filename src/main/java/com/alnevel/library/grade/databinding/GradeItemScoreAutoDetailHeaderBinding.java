/*
 * Binds the auto-detail header item, a ConstraintLayout holding one title text view. inflate
 * creates the tree and calls bind, which locates the title among the root's descendants and builds
 * the binding only if it exists.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailHeaderBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatTextView itemHeadTitle;

    private GradeItemScoreAutoDetailHeaderBinding(ConstraintLayout rootView,
            AppCompatTextView itemHeadTitle) {
        this.rootView = rootView;
        this.itemHeadTitle = itemHeadTitle;
    }

    /**
     * The root must be a ConstraintLayout, but that cast happens only after the title is found, so
     * a missing title is reported before a wrong root type would be.
     */
    public static GradeItemScoreAutoDetailHeaderBinding bind(View rootView) {
        // Looks up the required child; if it is missing, breaks out to report its id.
        int id;
        missingId: {
            id = R.id.item_head_title;
            AppCompatTextView itemHeadTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemHeadTitle == null) {
                break missingId;
            }

            return new GradeItemScoreAutoDetailHeaderBinding((ConstraintLayout) rootView, itemHeadTitle);
        }
        // Only one lookup exists, so id is always R.id.item_head_title here, turned into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root's layout attributes have no container to build params
     * from.
     */
    public static GradeItemScoreAutoDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached to keep the returned view as the ConstraintLayout root; the manual addView
     * needs a non-null parent when attachToParent is true.
     */
    public static GradeItemScoreAutoDetailHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
