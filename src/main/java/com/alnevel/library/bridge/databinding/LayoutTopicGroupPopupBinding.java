/*
 * Holds typed references to the views of the layout_topic_group_popup layout, whose root is a
 * ConstraintLayout. The two inflate overloads inflate that layout and pass the root to bind;
 * callers that already have the view can call bind directly. bind finds five required child views
 * by id: two plain TextViews named textView30 and textView37, a cancel TextView, a BLTextView and
 * a RecyclerView. It throws on the first one that is absent.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTopicGroupPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView groupTopicPopupCancel;

    /**
     * Declared as BLTextView, so the view with this id must be that class for the typed lookup to
     * hold.
     */
    @NonNull
    public final BLTextView groupTopicPopupCreat;

    /**
     * bind only finds this RecyclerView. Setting its adapter and layout manager is left to the
     * caller.
     */
    @NonNull
    public final RecyclerView groupTopicPopupRv;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView37;

    private LayoutTopicGroupPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView groupTopicPopupCancel, @NonNull BLTextView groupTopicPopupCreat,
            @NonNull RecyclerView groupTopicPopupRv, @NonNull TextView textView30,
            @NonNull TextView textView37) {
        this.rootView = rootView;
        this.groupTopicPopupCancel = groupTopicPopupCancel;
        this.groupTopicPopupCreat = groupTopicPopupCreat;
        this.groupTopicPopupRv = groupTopicPopupRv;
        this.textView30 = textView30;
        this.textView37 = textView37;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopicGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopicGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and attached manually, so the method returns the layout
        // root even when a parent is given. The parent still provides layout params.
        View root = inflater.inflate(R.layout.layout_topic_group_popup, parent, false);
        // Passing true with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopicGroupPopupBinding bind(@NonNull View rootView) {
        // Every missing view breaks out to a single error path that reports its id.
        int id;
        // id is set before each lookup. A null result breaks out with id holding the view that was
        // missing. The lookups go cancel, creat, Rv, textView30, textView37, so only the earliest
        // missing view is reported.
        missingId: {
            id = R.id.groupTopicPopupCancel;
            TextView groupTopicPopupCancel = ViewBindings.findChildViewById(rootView, id);
            if (groupTopicPopupCancel == null) {
                break missingId;
            }

            id = R.id.groupTopicPopupCreat;
            BLTextView groupTopicPopupCreat = ViewBindings.findChildViewById(rootView, id);
            if (groupTopicPopupCreat == null) {
                break missingId;
            }

            id = R.id.groupTopicPopupRv;
            RecyclerView groupTopicPopupRv = ViewBindings.findChildViewById(rootView, id);
            if (groupTopicPopupRv == null) {
                break missingId;
            }

            id = R.id.textView30;
            TextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView37;
            TextView textView37 = ViewBindings.findChildViewById(rootView, id);
            if (textView37 == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after every child is found, so a wrong root
            // type shows up as ClassCastException.
            return new LayoutTopicGroupPopupBinding((ConstraintLayout) rootView,
                    groupTopicPopupCancel, groupTopicPopupCreat, groupTopicPopupRv, textView30,
                    textView37);
        }
        // getResourceName turns the int id into a readable package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
