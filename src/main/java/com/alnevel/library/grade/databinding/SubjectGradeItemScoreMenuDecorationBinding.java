/*
 * Wraps the root view of the subject_grade_item_score_menu_decoration layout. The layout exposes
 * no child views, so binding only needs a non-null root. The inflate overloads build the layout
 * and pass it to bind, and getRoot returns the stored view.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;

public final class SubjectGradeItemScoreMenuDecorationBinding implements ViewBinding {
    private final View rootView;

    private SubjectGradeItemScoreMenuDecorationBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Rejects a null root with a NullPointerException whose message is the parameter name. Any
     * other view is accepted as it is, with no type check.
     */
    public static SubjectGradeItemScoreMenuDecorationBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new SubjectGradeItemScoreMenuDecorationBinding(rootView);
        }
    }

    /**
     * With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root, and
     * the view is left detached.
     */
    public static SubjectGradeItemScoreMenuDecorationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static SubjectGradeItemScoreMenuDecorationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_item_score_menu_decoration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
