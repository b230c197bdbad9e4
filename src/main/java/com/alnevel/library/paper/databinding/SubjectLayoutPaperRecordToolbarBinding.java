/*
 * Binds a toolbar layout with a LinearLayout root that contains a ConstraintLayout, two centre
 * text views, a left and a right image, and a subject name text view. As in the other bindings,
 * the inflate overloads load the layout and end in bind. bind performs six id lookups in field
 * order and throws at the first that returns null. Fields are final and assigned once, so a
 * binding either holds all six views or is never created.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutPaperRecordToolbarBinding implements ViewBinding {
    /**
     * The outer root, returned by getRoot. It is distinct from recordToolbar, which is a
     * descendant found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView paperRecordToolbarCenterLeft;

    @NonNull
    public final AppCompatTextView paperRecordToolbarCenterRight;

    @NonNull
    public final AppCompatImageView paperRecordToolbarLeftIv;

    @NonNull
    public final AppCompatImageView paperRecordToolbarRightImg;

    @NonNull
    public final AppCompatTextView paperRecordToolbarRightSubjectName;

    @NonNull
    public final ConstraintLayout recordToolbar;

    /**
     * Private, so bind is the only way to build one. That guarantees all seven references are
     * non-null.
     */
    private SubjectLayoutPaperRecordToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView paperRecordToolbarCenterLeft,
            @NonNull AppCompatTextView paperRecordToolbarCenterRight,
            @NonNull AppCompatImageView paperRecordToolbarLeftIv,
            @NonNull AppCompatImageView paperRecordToolbarRightImg,
            @NonNull AppCompatTextView paperRecordToolbarRightSubjectName,
            @NonNull ConstraintLayout recordToolbar) {
        this.rootView = rootView;
        this.paperRecordToolbarCenterLeft = paperRecordToolbarCenterLeft;
        this.paperRecordToolbarCenterRight = paperRecordToolbarCenterRight;
        this.paperRecordToolbarLeftIv = paperRecordToolbarLeftIv;
        this.paperRecordToolbarRightImg = paperRecordToolbarRightImg;
        this.paperRecordToolbarRightSubjectName = paperRecordToolbarRightSubjectName;
        this.recordToolbar = recordToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectLayoutPaperRecordToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null. With true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static SubjectLayoutPaperRecordToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater uses parent only for layout params. The
        // optional addView below is the single point where the view is attached.
        View root = inflater.inflate(R.layout.subject_layout_paper_record_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectLayoutPaperRecordToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. If both paper_record_toolbar_left_iv and record_toolbar are
        // absent, the break fires at the left image, the third lookup, and only that id is
        // reported.
        missingId: {
            id = R.id.paper_record_toolbar_center_left;
            AppCompatTextView paperRecordToolbarCenterLeft = ViewBindings.findChildViewById(rootView, id);
            if (paperRecordToolbarCenterLeft == null) {
                break missingId;
            }

            id = R.id.paper_record_toolbar_center_right;
            AppCompatTextView paperRecordToolbarCenterRight = ViewBindings.findChildViewById(rootView, id);
            if (paperRecordToolbarCenterRight == null) {
                break missingId;
            }

            id = R.id.paper_record_toolbar_left_iv;
            AppCompatImageView paperRecordToolbarLeftIv = ViewBindings.findChildViewById(rootView, id);
            if (paperRecordToolbarLeftIv == null) {
                break missingId;
            }

            id = R.id.paper_record_toolbar_right_img;
            AppCompatImageView paperRecordToolbarRightImg = ViewBindings.findChildViewById(rootView, id);
            if (paperRecordToolbarRightImg == null) {
                break missingId;
            }

            id = R.id.paper_record_toolbar_right_subject_name;
            AppCompatTextView paperRecordToolbarRightSubjectName = ViewBindings.findChildViewById(rootView, id);
            if (paperRecordToolbarRightSubjectName == null) {
                break missingId;
            }

            id = R.id.record_toolbar;
            // findChildViewById searches the whole subtree under the root, so the five earlier
            // views are found whether or not they sit inside this ConstraintLayout.
            ConstraintLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
            if (recordToolbar == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The LinearLayout cast throws
            // ClassCastException if the root is of another class.
            return new SubjectLayoutPaperRecordToolbarBinding((LinearLayout) rootView,
                    paperRecordToolbarCenterLeft, paperRecordToolbarCenterRight, paperRecordToolbarLeftIv,
                    paperRecordToolbarRightImg, paperRecordToolbarRightSubjectName, recordToolbar);
        }
        // Uses the id left by the failed lookup and converts it to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
