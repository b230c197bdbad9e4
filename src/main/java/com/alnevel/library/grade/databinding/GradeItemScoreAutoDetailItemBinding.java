/*
 * Binds a layout whose root is itself one text view for auto-detail highlight content. bind casts
 * the root once and stores it in both fields, so getRoot and itemAutoHighLightsContent return the
 * same view.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailItemBinding implements ViewBinding {

    private final AppCompatTextView rootView;

    public final AppCompatTextView itemAutoHighLightsContent;

    private GradeItemScoreAutoDetailItemBinding(AppCompatTextView rootView,
            AppCompatTextView itemAutoHighLightsContent) {
        this.rootView = rootView;
        this.itemAutoHighLightsContent = itemAutoHighLightsContent;
    }

    /**
     * Performs no id lookup; only a null root or a root that is not an AppCompatTextView fails,
     * the latter with ClassCastException.
     */
    public static GradeItemScoreAutoDetailItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView itemAutoHighLightsContent = (AppCompatTextView) rootView;

        return new GradeItemScoreAutoDetailItemBinding((AppCompatTextView) rootView, itemAutoHighLightsContent);
    }

    public static GradeItemScoreAutoDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradeItemScoreAutoDetailItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the text view itself rather than the parent,
        // which the cast in bind depends on.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_item, parent, false);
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
