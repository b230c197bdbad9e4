/*
 * Holds the views of the definition_activity_score_setting layout in one object. The static
 * inflate methods build the view tree and pass it to bind. bind looks up four required children by
 * id and stores them in public final fields next to the NestedScrollView root. Callers use getRoot
 * as the content view and the fields for the list, the save text and the two summary texts, all of
 * which stay fixed once the binding exists.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityScoreSettingBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot, whose return type is narrowed from View to
     * NestedScrollView so callers need no cast.
     */
    private final NestedScrollView rootView;
    public final RecyclerView recyclerViewScoreSettingContent;
    public final AppCompatTextView tvScoreSettingSave;
    public final AppCompatTextView tvScoreSettingTopicDetails;
    public final AppCompatTextView tvScoreSettingTotalScore;

    private DefinitionActivityScoreSettingBinding(NestedScrollView rootView, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView tvScoreSettingTopicDetails, AppCompatTextView tvScoreSettingTotalScore) {
        this.rootView = rootView;
        this.recyclerViewScoreSettingContent = recyclerView;
        this.tvScoreSettingSave = appCompatTextView;
        this.tvScoreSettingTopicDetails = tvScoreSettingTopicDetails;
        this.tvScoreSettingTotalScore = tvScoreSettingTotalScore;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static DefinitionActivityScoreSettingBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is never
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static DefinitionActivityScoreSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from the parent without adding the view; addView below then attaches it only when asked.
        // A null parent with attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.definition_activity_score_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivityScoreSettingBinding bind(View rootView) {
        // id is reassigned before each lookup, so a failed lookup leaves it naming the first view
        // that is missing. For example, if the RecyclerView is found but the save text is not, id
        // still holds tv_score_setting_save when the throw below is reached.
        int id = R.id.recycler_view_score_setting_content;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.tv_score_setting_save;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.tv_score_setting_topic_details;
                AppCompatTextView tvScoreSettingTopicDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvScoreSettingTopicDetails != null) {
                    id = R.id.tv_score_setting_total_score;
                    AppCompatTextView tvScoreSettingTotalScore = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvScoreSettingTotalScore != null) {
                        // The cast throws ClassCastException if the view passed in is not a
                        // NestedScrollView, even when all four children were found.
                        return new DefinitionActivityScoreSettingBinding((NestedScrollView) rootView, recyclerView, appCompatTextView, tvScoreSettingTopicDetails, tvScoreSettingTotalScore);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
