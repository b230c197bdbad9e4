/*
 * Binds the user_item_live_clazz_analysis layout, with a LinearLayout root, to four
 * AppCompatTextView children. Callers get an instance from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing root. bind looks up the four IDs in a fixed order
 * and builds the binding only when all are present; the first miss ends the search and is named in
 * the exception. Each call returns a new binding with no shared state.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserItemLiveClazzAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the four text views is only stored here; this class never sets their text.
     */
    @NonNull
    public final AppCompatTextView itemAnalysisAbsentCount;

    @NonNull
    public final AppCompatTextView itemAnalysisAllCount;

    @NonNull
    public final AppCompatTextView itemAnalysisClazzName;

    @NonNull
    public final AppCompatTextView itemAnalysisJoinCount;

    /**
     * Private, so every instance comes from bind after all four null checks; arguments are stored
     * as given.
     */
    private UserItemLiveClazzAnalysisBinding(@NonNull LinearLayout rootView,
                                             @NonNull AppCompatTextView itemAnalysisAbsentCount,
                                             @NonNull AppCompatTextView itemAnalysisAllCount,
                                             @NonNull AppCompatTextView itemAnalysisClazzName,
                                             @NonNull AppCompatTextView itemAnalysisJoinCount) {
        this.rootView = rootView;
        this.itemAnalysisAbsentCount = itemAnalysisAbsentCount;
        this.itemAnalysisAllCount = itemAnalysisAllCount;
        this.itemAnalysisClazzName = itemAnalysisClazzName;
        this.itemAnalysisJoinCount = itemAnalysisJoinCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemLiveClazzAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemLiveClazzAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs; addView
        // runs only when attachToParent is true and then throws NullPointerException on a null
        // parent.
        View root = inflater.inflate(R.layout.user_item_live_clazz_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemLiveClazzAnalysisBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup; after a break it identifies the missing view.
        int id;
        missingId:
        {
            // The lookups run absent, all, clazz name, join; if item_analysis_all_count is
            // missing, the last two are never searched and the message names
            // item_analysis_all_count.
            id = R.id.item_analysis_absent_count;
            AppCompatTextView itemAnalysisAbsentCount = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisAbsentCount == null) {
                break missingId;
            }

            id = R.id.item_analysis_all_count;
            AppCompatTextView itemAnalysisAllCount = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisAllCount == null) {
                break missingId;
            }

            id = R.id.item_analysis_clazz_name;
            AppCompatTextView itemAnalysisClazzName = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisClazzName == null) {
                break missingId;
            }

            id = R.id.item_analysis_join_count;
            AppCompatTextView itemAnalysisJoinCount = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisJoinCount == null) {
                break missingId;
            }

            // Runs only when all four lookups returned views; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new UserItemLiveClazzAnalysisBinding((LinearLayout) rootView, itemAnalysisAbsentCount,
                    itemAnalysisAllCount, itemAnalysisClazzName, itemAnalysisJoinCount);
        }
        // Converts the remaining id to its resource name for an unchecked exception, so callers
        // see which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
