/*
 * Binds subject_grade_item_score_menu_header, a FrameLayout root with an image view and a text
 * view. inflate produces the tree and delegates to bind, which resolves both children by id in
 * turn. The binding is built only when both are present, and the instance then just hands out the
 * root and the two public views.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemScoreMenuHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Holds the view found under score_menu_close. It is never null, because only bind calls the
     * private constructor, and it checks this value first.
     */
    public final AppCompatImageView scoreMenuClose;
    public final AppCompatTextView scoreMenuTitle;

    private SubjectGradeItemScoreMenuHeaderBinding(FrameLayout rootView, AppCompatImageView scoreMenuClose, AppCompatTextView scoreMenuTitle) {
        this.rootView = rootView;
        this.scoreMenuClose = scoreMenuClose;
        this.scoreMenuTitle = scoreMenuTitle;
    }

    /**
     * Checks score_menu_close before score_menu_title and stops at the first miss. If neither
     * exists, the exception names only score_menu_close: the fixed prefix followed by its full
     * resource name. The casts throw a ClassCastException when a found view or the root has
     * another type.
     */
    public static SubjectGradeItemScoreMenuHeaderBinding bind(View rootView) {
        String missingId;
        int id = R.id.score_menu_close;
        AppCompatImageView scoreMenuClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (scoreMenuClose == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.score_menu_title;
            AppCompatTextView scoreMenuTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (scoreMenuTitle == null) {
                missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                return new SubjectGradeItemScoreMenuHeaderBinding((FrameLayout)rootView, scoreMenuClose, scoreMenuTitle);
            }
        }
    }

    public static SubjectGradeItemScoreMenuHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Passing the parent lets LayoutInflater derive layout params while attachToRoot stays false.
     * Attaching happens afterwards only if attachToParent is true, and with a null parent that
     * step fails at addView.
     */
    public static SubjectGradeItemScoreMenuHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_item_score_menu_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
