/*
 * Binds the user_fragment_live_detail_analysis layout, with a LinearLayout root, to a text view, a
 * RecyclerView and an image view. Callers get an instance from inflate, which inflates the layout
 * and delegates to bind, or from bind on an existing root. bind looks up the three children in a
 * fixed order and constructs the object only if all three exist; otherwise it throws naming the
 * first missing ID.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserFragmentLiveDetailAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView itemAnalysisSelectTime;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatImageView userAnalysisNetStatusIv;

    /**
     * Private so that only bind, after its null checks, can build an instance.
     */
    private UserFragmentLiveDetailAnalysisBinding(@NonNull LinearLayout rootView,
                                                  @NonNull AppCompatTextView itemAnalysisSelectTime,
                                                  @NonNull RecyclerView recyclerView,
                                                  @NonNull AppCompatImageView userAnalysisNetStatusIv) {
        this.rootView = rootView;
        this.itemAnalysisSelectTime = itemAnalysisSelectTime;
        this.recyclerView = recyclerView;
        this.userAnalysisNetStatusIv = userAnalysisNetStatusIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentLiveDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentLiveDetailAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this returns the layout root, not parent; when attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.user_fragment_live_detail_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentLiveDetailAnalysisBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; each break leaves it pointing at the view that
        // was missing.
        int id;
        missingId:
        {
            // Checks run in order and each break skips the rest: if item_analysis_select_time
            // exists but recyclerView does not, user_analysis_net_status_iv is never searched and
            // the message names recyclerView.
            id = R.id.item_analysis_select_time;
            AppCompatTextView itemAnalysisSelectTime = ViewBindings.findChildViewById(rootView, id);
            if (itemAnalysisSelectTime == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.user_analysis_net_status_iv;
            AppCompatImageView userAnalysisNetStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (userAnalysisNetStatusIv == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new UserFragmentLiveDetailAnalysisBinding((LinearLayout) rootView, itemAnalysisSelectTime,
                    recyclerView, userAnalysisNetStatusIv);
        }
        // Unchecked exception whose message carries the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
