/*
 * Binds the ai_job_fragment_topic_group_mode layout: a LinearLayoutCompat root with a
 * RecyclerView, a BLTextView and an empty-state LinearLayoutCompat, all three required. Either
 * inflate overload inflates the tree and ends in bind, which resolves the three children by id in
 * order, casts them and passes them to the private constructor. If any child is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiJobFragmentTopicGroupModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Both this list and emptyLayout are always present in a built binding, so callers can toggle
     * between them without null checks.
     */
    @NonNull
    public final RecyclerView aiJobTopicGroupRv;

    @NonNull
    public final BLTextView aiJobTopicGroupSubmit;

    @NonNull
    public final LinearLayoutCompat emptyLayout;

    private AiJobFragmentTopicGroupModeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView aiJobTopicGroupRv, @NonNull BLTextView aiJobTopicGroupSubmit,
            @NonNull LinearLayoutCompat emptyLayout) {
        this.rootView = rootView;
        this.aiJobTopicGroupRv = aiJobTopicGroupRv;
        this.aiJobTopicGroupSubmit = aiJobTopicGroupSubmit;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobFragmentTopicGroupModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root's layout_ attributes have no
        // container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobFragmentTopicGroupModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's root and not parent;
        // attaching, when asked for, happens just below.
        View root = inflater.inflate(R.layout.ai_job_fragment_topic_group_mode, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobFragmentTopicGroupModeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The order of the checks (list, then submit view, then empty layout) decides which id
            // is reported when several views are missing.
            id = R.id.aiJobTopicGroupRv;
            RecyclerView aiJobTopicGroupRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobTopicGroupRv == null) {
                break missingId;
            }

            id = R.id.aiJobTopicGroupSubmit;
            BLTextView aiJobTopicGroupSubmit = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobTopicGroupSubmit == null) {
                break missingId;
            }

            // The root is itself a LinearLayoutCompat, but findChildViewById searches only beneath
            // rootView, so the root can never satisfy this lookup.
            id = R.id.emptyLayout;
            LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's top element is a
            // LinearLayoutCompat.
            return new AiJobFragmentTopicGroupModeBinding((LinearLayoutCompat) rootView,
                    aiJobTopicGroupRv, aiJobTopicGroupSubmit, emptyLayout);
        }
        // For example, if the list and the submit view are found but the empty layout is not, id
        // equals R.id.emptyLayout and the message shows its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
