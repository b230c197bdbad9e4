/*
 * Wraps read_popup_pairs_marking_progress. inflate builds the LinearLayout-rooted tree, and bind
 * resolves five required views under it before the private constructor stores them: two topic text
 * views, a RecyclerView, a title and a plain view. Any missing id makes bind throw a
 * NullPointerException naming the first one missing, in the order the checks run in bind.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadPopupPairsMarkingProgressBinding implements ViewBinding {
    /**
     * The layout root, cast in bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up in this popup's own tree, so this layout must contain an
     * item_popup_progress_topic_num_tv id for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView itemPopupProgressTopicNumTv;

    @NonNull
    public final AppCompatTextView itemPopupProgressTopicTypeTv;

    @NonNull
    public final RecyclerView popupMarkingProgressRecyclerView;

    /**
     * Shares the id name popup_pairs_title_tv with the marking-people binding; lookups here are
     * confined to this root.
     */
    @NonNull
    public final AppCompatTextView popupPairsTitleTv;

    @NonNull
    public final View windowsPopupMarkingProgressView;

    private ReadPopupPairsMarkingProgressBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView itemPopupProgressTopicNumTv,
            @NonNull AppCompatTextView itemPopupProgressTopicTypeTv,
            @NonNull RecyclerView popupMarkingProgressRecyclerView, @NonNull AppCompatTextView popupPairsTitleTv,
            @NonNull View windowsPopupMarkingProgressView) {
        this.rootView = rootView;
        this.itemPopupProgressTopicNumTv = itemPopupProgressTopicNumTv;
        this.itemPopupProgressTopicTypeTv = itemPopupProgressTopicTypeTv;
        this.popupMarkingProgressRecyclerView = popupMarkingProgressRecyclerView;
        this.popupPairsTitleTv = popupPairsTitleTv;
        this.windowsPopupMarkingProgressView = windowsPopupMarkingProgressView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPopupPairsMarkingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPopupPairsMarkingProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than parent; attaching
        // happens only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.read_popup_pairs_marking_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPopupPairsMarkingProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order of these checks decides which id is reported when several are missing. If
            // the layout lacks both the type text view and the recycler view, only
            // item_popup_progress_topic_type_tv is named.
            id = R.id.item_popup_progress_topic_num_tv;
            AppCompatTextView itemPopupProgressTopicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupProgressTopicNumTv == null) {
                break missingId;
            }

            id = R.id.item_popup_progress_topic_type_tv;
            AppCompatTextView itemPopupProgressTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPopupProgressTopicTypeTv == null) {
                break missingId;
            }

            id = R.id.popup_marking_progress_recycler_view;
            RecyclerView popupMarkingProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popupMarkingProgressRecyclerView == null) {
                break missingId;
            }

            id = R.id.popup_pairs_title_tv;
            AppCompatTextView popupPairsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popupPairsTitleTv == null) {
                break missingId;
            }

            id = R.id.windows_popup_marking_progress_view;
            View windowsPopupMarkingProgressView = ViewBindings.findChildViewById(rootView, id);
            if (windowsPopupMarkingProgressView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ReadPopupPairsMarkingProgressBinding((LinearLayout) rootView, itemPopupProgressTopicNumTv,
                    itemPopupProgressTopicTypeTv, popupMarkingProgressRecyclerView, popupPairsTitleTv,
                    windowsPopupMarkingProgressView);
        }
        // getResourceName maps the int id back to its package:id/entry name; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
