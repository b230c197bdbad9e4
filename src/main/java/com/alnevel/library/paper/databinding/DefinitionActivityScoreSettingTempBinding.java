/*
 * Ties the definition_activity_score_setting_temp layout to a binding object with a RelativeLayout
 * root. Either inflate method creates the tree, and bind fills four public fields: a header
 * LinearLayout, a header tips text, a RecyclerView and a save text. bind finds them by id in a
 * fixed order and stops at the first one that is absent, so a binding exists only when every field
 * is non-null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityScoreSettingTempBinding implements ViewBinding {
    /**
     * Returned by getRoot as a RelativeLayout, which is the view a caller sets as its content.
     */
    private final RelativeLayout rootView;
    public final LinearLayout paperScoreSettingHeaderRootView;
    public final AppCompatTextView paperScoreSettingHeaderTips;
    public final RecyclerView paperScoreSettingRecyclerView;
    public final AppCompatTextView paperScoreSettingSave;

    private DefinitionActivityScoreSettingTempBinding(RelativeLayout rootView, LinearLayout paperScoreSettingHeaderRootView, AppCompatTextView paperScoreSettingHeaderTips, RecyclerView paperScoreSettingRecyclerView, AppCompatTextView paperScoreSettingSave) {
        this.rootView = rootView;
        this.paperScoreSettingHeaderRootView = paperScoreSettingHeaderRootView;
        this.paperScoreSettingHeaderTips = paperScoreSettingHeaderTips;
        this.paperScoreSettingRecyclerView = paperScoreSettingRecyclerView;
        this.paperScoreSettingSave = paperScoreSettingSave;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivityScoreSettingTempBinding inflate(LayoutInflater inflater) {
        // Shorthand for a binding whose root has no parent and is left detached.
        return inflate(inflater, null, false);
    }

    public static DefinitionActivityScoreSettingTempBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView by hand still applies the parent's layout
        // params to the root. attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.definition_activity_score_setting_temp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityScoreSettingTempBinding bind(View rootView) {
        // Lookups run header root, header tips, recycler, save, and each one is reached only if
        // the one before succeeded. The last id written is reported when one fails: with the
        // header and tips present but no recycler, the message names
        // paper_score_setting_recycler_view.
        int id = R.id.paper_score_setting_header_root_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.paper_score_setting_header_tips;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.paper_score_setting_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.paper_score_setting_save;
                    AppCompatTextView paperScoreSettingSave = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (paperScoreSettingSave != null) {
                        // Reached only when all four lookups returned views. The root must itself
                        // be a RelativeLayout or the cast throws.
                        return new DefinitionActivityScoreSettingTempBinding((RelativeLayout) rootView, linearLayout, appCompatTextView, recyclerView, paperScoreSettingSave);
                    }
                }
            }
        }
        // getResourceName turns the stored id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
