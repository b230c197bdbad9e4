/*
 * Binds the ai_job_fragment_level_mode_breakthrough layout, whose NestedScrollView root holds two
 * required children: an empty-state LinearLayoutCompat and a RecyclerView. Both inflate overloads
 * build the tree and hand it to bind, which finds the two children by id, casts them and only then
 * calls the private constructor. If either child is absent, bind throws a NullPointerException
 * that names the resource.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AiJobFragmentLevelModeBreakthroughBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LinearLayoutCompat aiJobBreakThroughNetEmpty;

    @NonNull
    public final RecyclerView aiJobLevelModeBreakThroughRv;

    private AiJobFragmentLevelModeBreakthroughBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayoutCompat aiJobBreakThroughNetEmpty,
            @NonNull RecyclerView aiJobLevelModeBreakThroughRv) {
        this.rootView = rootView;
        this.aiJobBreakThroughNetEmpty = aiJobBreakThroughNetEmpty;
        this.aiJobLevelModeBreakThroughRv = aiJobLevelModeBreakThroughRv;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobFragmentLevelModeBreakthroughBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's layout_ attributes get no
        // container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobFragmentLevelModeBreakthroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the inflater returns the layout's own root rather than
        // parent, which is what bind expects to receive.
        View root = inflater.inflate(R.layout.ai_job_fragment_level_mode_breakthrough, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiJobFragmentLevelModeBreakthroughBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        missingId: {
            // The empty-state layout is checked before the list, so when both are absent the error
            // names this one.
            id = R.id.aiJobBreakThroughNetEmpty;
            LinearLayoutCompat aiJobBreakThroughNetEmpty = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (aiJobBreakThroughNetEmpty == null) {
                break missingId;
            }

            id = R.id.aiJobLevelModeBreakThroughRv;
            RecyclerView aiJobLevelModeBreakThroughRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobLevelModeBreakThroughRv == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's top element is a NestedScrollView; otherwise
            // it throws ClassCastException.
            return new AiJobFragmentLevelModeBreakthroughBinding((NestedScrollView) rootView,
                    aiJobBreakThroughNetEmpty, aiJobLevelModeBreakThroughRv);
        }
        // id still holds the lookup that failed. For example, a missing RecyclerView leaves id at
        // R.id.aiJobLevelModeBreakThroughRv, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
