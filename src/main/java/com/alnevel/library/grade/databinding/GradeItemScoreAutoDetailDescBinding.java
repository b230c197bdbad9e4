/*
 * Binds a layout whose root is itself a single text view for auto-detail descriptions. bind needs
 * no child lookup: the root is cast once and stored both as the root and as itemAutoDesc, so the
 * two fields refer to the same view.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailDescBinding implements ViewBinding {

    private final AppCompatTextView rootView;

    public final AppCompatTextView itemAutoDesc;

    private GradeItemScoreAutoDetailDescBinding(AppCompatTextView rootView,
            AppCompatTextView itemAutoDesc) {
        this.rootView = rootView;
        this.itemAutoDesc = itemAutoDesc;
    }

    /**
     * Unlike the lookup-based bindings, the only checks are the explicit null test and the cast; a
     * root that is not an AppCompatTextView throws ClassCastException.
     */
    public static GradeItemScoreAutoDetailDescBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the root itself, so changing itemAutoDesc also changes what getRoot returns.
        AppCompatTextView itemAutoDesc = (AppCompatTextView) rootView;

        return new GradeItemScoreAutoDetailDescBinding((AppCompatTextView) rootView, itemAutoDesc);
    }

    public static GradeItemScoreAutoDetailDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradeItemScoreAutoDetailDescBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the text view itself, which bind requires;
        // attaching to the parent would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
