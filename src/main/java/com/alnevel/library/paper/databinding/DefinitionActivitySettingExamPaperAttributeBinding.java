/*
 * Wraps the definition_activity_setting_exam_paper_attribute layout: a LinearLayout root with a
 * submit text and a ViewPager2. The inflate methods build the tree and call bind. bind looks up
 * both children by id, submit text first, and throws naming the first absent one, so any returned
 * binding has both fields set.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivitySettingExamPaperAttributeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppCompatTextView tvSubmitAttribute;
    public final ViewPager2 viewPagerAttribute2;

    private DefinitionActivitySettingExamPaperAttributeBinding(LinearLayout rootView, AppCompatTextView appCompatTextView, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.tvSubmitAttribute = appCompatTextView;
        this.viewPagerAttribute2 = viewPager2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivitySettingExamPaperAttributeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivitySettingExamPaperAttributeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params, and the view is attached by hand below.
        // Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.definition_activity_setting_exam_paper_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivitySettingExamPaperAttributeBinding bind(View rootView) {
        // When the submit text is missing, the exception reports tv_submit_attribute. When the
        // submit text exists but the pager does not, id has been moved to view_pager_attribute2
        // before the throw.
        int id = R.id.tv_submit_attribute;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (appCompatTextView != null) {
            id = R.id.view_pager_attribute2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 != null) {
                // The cast needs the root to be a LinearLayout.
                return new DefinitionActivitySettingExamPaperAttributeBinding((LinearLayout) rootView, appCompatTextView, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
