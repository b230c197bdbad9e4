/*
 * Inflates wrong_dialog_bottom_layout, or wraps an inflated copy, and exposes five child views
 * plus the LinearLayout root. The root appears twice, as rootView and as the public field
 * wrongDialogBottomView. bind looks up the five child ids in order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it casts the root and calls
 * the private constructor.
 */
package com.alnevel.library.paper.databinding;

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

import com.alnevel.library.paper.R;

public final class WrongDialogBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivDialogDismiss;

    @NonNull
    public final RecyclerView rvBottom;

    @NonNull
    public final AppCompatTextView tvDialogSelectNum;

    @NonNull
    public final AppCompatTextView tvDialogTips;

    @NonNull
    public final AppCompatTextView tvDialogTopicBtn;

    /**
     * The same object as rootView and getRoot(), so changing it through either reference changes
     * the one view.
     */
    @NonNull
    public final LinearLayout wrongDialogBottomView;

    /**
     * Stores the root under two fields. Only bind calls this, after its checks.
     */
    private WrongDialogBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivDialogDismiss, @NonNull RecyclerView rvBottom,
            @NonNull AppCompatTextView tvDialogSelectNum, @NonNull AppCompatTextView tvDialogTips,
            @NonNull AppCompatTextView tvDialogTopicBtn,
            @NonNull LinearLayout wrongDialogBottomView) {
        this.rootView = rootView;
        this.ivDialogDismiss = ivDialogDismiss;
        this.rvBottom = rvBottom;
        this.tvDialogSelectNum = tvDialogSelectNum;
        this.tvDialogTips = tvDialogTips;
        this.tvDialogTopicBtn = tvDialogTopicBtn;
        this.wrongDialogBottomView = wrongDialogBottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WrongDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WrongDialogBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned, with the parent, if non-null,
        // only supplying LayoutParams. A true attachToParent then relies on the parent for
        // addView.
        View root = inflater.inflate(R.layout.wrong_dialog_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView is the root of this layout and a LinearLayout. The five ids are
     * searched among its descendants, not on the root itself.
     */
    @NonNull
    public static WrongDialogBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A miss here leaves id on ivDialogDismiss and skips the other four lookups.
            id = R.id.ivDialogDismiss;
            AppCompatImageView ivDialogDismiss = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogDismiss == null) {
                break missingId;
            }

            id = R.id.rvBottom;
            RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
            if (rvBottom == null) {
                break missingId;
            }

            id = R.id.tvDialogSelectNum;
            AppCompatTextView tvDialogSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSelectNum == null) {
                break missingId;
            }

            id = R.id.tvDialogTips;
            AppCompatTextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTips == null) {
                break missingId;
            }

            id = R.id.tvDialogTopicBtn;
            AppCompatTextView tvDialogTopicBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTopicBtn == null) {
                break missingId;
            }

            // Taken by cast instead of lookup because the root's own id cannot be found among its
            // children. A root that is not a LinearLayout throws a ClassCastException here.
            LinearLayout wrongDialogBottomView = (LinearLayout) rootView;

            return new WrongDialogBottomLayoutBinding((LinearLayout) rootView, ivDialogDismiss,
                    rvBottom, tvDialogSelectNum, tvDialogTips, tvDialogTopicBtn,
                    wrongDialogBottomView);
        }
        // Maps the failed id to its resource name, so a missing tvDialogTips gives a message
        // ending in id/tvDialogTips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
