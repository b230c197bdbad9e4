/*
 * Gives typed access to three required children of the stage_layout_analyze_setting layout: two
 * AppCompatTextViews and an AppCompatImageView. Both inflate overloads end in bind, which looks
 * each one up by id below the root, in order. It stops at the first one that is absent and throws
 * with its resource name. Only when all three are found does it call the private constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StageLayoutAnalyzeSettingBinding implements ViewBinding {
    /**
     * Private root, returned only through getRoot; the three child fields are public and final.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView stageSelectScoreRatioText;

    @NonNull
    public final AppCompatImageView stageSelectSetting;

    @NonNull
    public final AppCompatTextView stageSelectTimeText;

    /**
     * Private, so every instance comes from bind with all three children already found.
     */
    private StageLayoutAnalyzeSettingBinding(@NonNull LinearLayoutCompat rootView,
                                             @NonNull AppCompatTextView stageSelectScoreRatioText,
                                             @NonNull AppCompatImageView stageSelectSetting,
                                             @NonNull AppCompatTextView stageSelectTimeText) {
        this.rootView = rootView;
        this.stageSelectScoreRatioText = stageSelectScoreRatioText;
        this.stageSelectSetting = stageSelectSetting;
        this.stageSelectTimeText = stageSelectTimeText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static StageLayoutAnalyzeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StageLayoutAnalyzeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that parent only lends layout params. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.stage_layout_analyze_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StageLayoutAnalyzeSettingBinding bind(@NonNull View rootView) {
        // A missing required view leaves the block with its id still in "id".
        int id;
        // If stage_select_setting cannot be found, id still holds that value when the break runs.
        // stage_select_time_text is then never searched, and the thrown message names
        // stage_select_setting.
        missingId:
        {
            id = R.id.stage_select_score_ratio_text;
            // The search covers views below rootView only. A view of another type under this id
            // makes the cast throw ClassCastException.
            AppCompatTextView stageSelectScoreRatioText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stageSelectScoreRatioText == null) {
                break missingId;
            }

            id = R.id.stage_select_setting;
            AppCompatImageView stageSelectSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (stageSelectSetting == null) {
                break missingId;
            }

            id = R.id.stage_select_time_text;
            AppCompatTextView stageSelectTimeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (stageSelectTimeText == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The top view must be a
            // LinearLayoutCompat, or this cast throws.
            return new StageLayoutAnalyzeSettingBinding((LinearLayoutCompat) rootView,
                    stageSelectScoreRatioText, stageSelectSetting, stageSelectTimeText);
        }
        // Converts the id left by the break into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
