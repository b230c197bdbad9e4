/*
 * Binds read_pairs_select_review_read_head, exposing its RelativeLayout root, two
 * AppCompatImageViews and one AppCompatTextView. The public fields keep the exact capitalised
 * names of their IDs, so callers refer to them as AppCompatImageView1, AppCompatImageView2 and
 * AppCompatTextView1. Both inflate overloads inflate the layout without attaching, optionally add
 * it to parent, and hand the root to bind. bind looks up the three children in declaration order
 * and throws on the first that is absent.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadPairsSelectReviewReadHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field name is the ID name unchanged, which is why it starts with a capital letter and
     * matches the class name AppCompatImageView. Inside this class, the simple name
     * AppCompatImageView in a type position still means the class.
     */
    @NonNull
    public final AppCompatImageView AppCompatImageView1;

    @NonNull
    public final AppCompatImageView AppCompatImageView2;

    @NonNull
    public final AppCompatTextView AppCompatTextView1;

    /**
     * Both image views share one type, so swapping them in the argument list would compile yet
     * bind each field to the other view.
     */
    private ReadPairsSelectReviewReadHeadBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView AppCompatImageView1,
            @NonNull AppCompatImageView AppCompatImageView2,
            @NonNull AppCompatTextView AppCompatTextView1) {
        this.rootView = rootView;
        this.AppCompatImageView1 = AppCompatImageView1;
        this.AppCompatImageView2 = AppCompatImageView2;
        this.AppCompatTextView1 = AppCompatTextView1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPairsSelectReviewReadHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPairsSelectReviewReadHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is built detached. Supplying a parent affects only its layout params unless
        // attachToParent is also true.
        View root = inflater.inflate(R.layout.read_pairs_select_review_read_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPairsSelectReviewReadHeadBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so that its ID can be reported.
        int id;
        // A break leaves id naming the failed lookup. If AppCompatImageView2 and
        // AppCompatTextView1 are both absent, only AppCompatImageView2 is reported, since
        // AppCompatTextView1 is never searched.
        missingId: {
            id = R.id.AppCompatImageView1;
            AppCompatImageView AppCompatImageView1 = ViewBindings.findChildViewById(rootView, id);
            if (AppCompatImageView1 == null) {
                break missingId;
            }

            id = R.id.AppCompatImageView2;
            // A local with the same name as a type is legal in Java, because the local name and
            // the class name never appear in the same kind of position here.
            AppCompatImageView AppCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (AppCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.AppCompatTextView1;
            AppCompatTextView AppCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (AppCompatTextView1 == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after all
            // three lookups succeed.
            return new ReadPairsSelectReviewReadHeadBinding((RelativeLayout) rootView,
                    AppCompatImageView1, AppCompatImageView2, AppCompatTextView1);
        }
        // Only the break path reaches here, and it converts the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
