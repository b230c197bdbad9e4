/*
 * Binds a layout with no named children, keeping only its root view, a plain View of unspecified
 * subclass. inflate creates it and bind only checks it for null, so any root type is accepted.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailLineBinding implements ViewBinding {

    private final View rootView;

    private GradeItemScoreAutoDetailLineBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * No cast and no lookup, so the only way this fails is a null root.
     */
    public static GradeItemScoreAutoDetailLineBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GradeItemScoreAutoDetailLineBinding(rootView);
    }

    public static GradeItemScoreAutoDetailLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradeItemScoreAutoDetailLineBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind wraps the layout's own root; when attachToParent is true it is
        // added afterwards, and parent must not be null.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
