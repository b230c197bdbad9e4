/*
 * Wraps one inflated copy of R.layout.subject_item_select_topic and exposes eleven of its child
 * views as typed final fields: two image views, eight text views and a CustomWebView. Callers
 * obtain a binding through either inflate overload, which both end in bind, or through bind on an
 * existing view. bind resolves the ids one after another in the order the fields are declared. It
 * returns a binding only when all eleven exist and otherwise throws, naming the first missing id.
 * Every field refers to a view inside the root, so the binding has no state of its own beyond
 * those references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class SubjectItemSelectTopicBinding implements ViewBinding {
    /**
     * Exactly the view bind received, typed as LinearLayout for getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is assigned once in the private constructor from a lookup that bind has
     * already null-checked, so all eleven are non-null on any binding.
     */
    @NonNull
    public final AppCompatImageView subjectItemReplaceImg;

    @NonNull
    public final AppCompatTextView subjectItemReplaceTopicTxt;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicId;

    @NonNull
    public final AppCompatImageView subjectItemSelectTopicImg;

    /**
     * The three info text views are separate fields backed by separate ids,
     * R.id.subject_item_select_topic_info1 to info3, so each is set independently.
     */
    @NonNull
    public final AppCompatTextView subjectItemSelectTopicInfo1;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicInfo2;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicInfo3;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicTag;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicTime;

    @NonNull
    public final AppCompatTextView subjectItemSelectTopicType;

    /**
     * A CustomWebView, not a plain text view. bind requires it like the others, so a layout
     * without it cannot be bound at all.
     */
    @NonNull
    public final CustomWebView subjectItemSelectTopicWebview;

    /**
     * The private constructor takes the views in the same order bind looks them up, so the
     * argument order must match that order when a view is added or removed.
     */
    private SubjectItemSelectTopicBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView subjectItemReplaceImg,
            @NonNull AppCompatTextView subjectItemReplaceTopicTxt,
            @NonNull AppCompatTextView subjectItemSelectTopicId,
            @NonNull AppCompatImageView subjectItemSelectTopicImg,
            @NonNull AppCompatTextView subjectItemSelectTopicInfo1,
            @NonNull AppCompatTextView subjectItemSelectTopicInfo2,
            @NonNull AppCompatTextView subjectItemSelectTopicInfo3,
            @NonNull AppCompatTextView subjectItemSelectTopicTag,
            @NonNull AppCompatTextView subjectItemSelectTopicTime,
            @NonNull AppCompatTextView subjectItemSelectTopicType,
            @NonNull CustomWebView subjectItemSelectTopicWebview) {
        this.rootView = rootView;
        this.subjectItemReplaceImg = subjectItemReplaceImg;
        this.subjectItemReplaceTopicTxt = subjectItemReplaceTopicTxt;
        this.subjectItemSelectTopicId = subjectItemSelectTopicId;
        this.subjectItemSelectTopicImg = subjectItemSelectTopicImg;
        this.subjectItemSelectTopicInfo1 = subjectItemSelectTopicInfo1;
        this.subjectItemSelectTopicInfo2 = subjectItemSelectTopicInfo2;
        this.subjectItemSelectTopicInfo3 = subjectItemSelectTopicInfo3;
        this.subjectItemSelectTopicTag = subjectItemSelectTopicTag;
        this.subjectItemSelectTopicTime = subjectItemSelectTopicTime;
        this.subjectItemSelectTopicType = subjectItemSelectTopicType;
        this.subjectItemSelectTopicWebview = subjectItemSelectTopicWebview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no container-derived layout params and is not
     * attached.
     */
    @NonNull
    public static SubjectItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the inflater can build layout params for the root, and
        // attachment is done separately below. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.subject_item_select_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so a bind failure leaves the root already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static SubjectItemSelectTopicBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block used as a single failure exit: every null lookup breaks out with id still
        // naming the view that failed, and none of the later lookups run. For example, if the two
        // replace views are found but R.id.subject_item_select_topic_id is not, the loop stops
        // there and that id is reported.
        missingId: {
            id = R.id.subject_item_replace_img;
            AppCompatImageView subjectItemReplaceImg = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemReplaceImg == null) {
                break missingId;
            }

            id = R.id.subject_item_replace_topic_txt;
            AppCompatTextView subjectItemReplaceTopicTxt = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemReplaceTopicTxt == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_id;
            AppCompatTextView subjectItemSelectTopicId = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicId == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_img;
            AppCompatImageView subjectItemSelectTopicImg = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicImg == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_info1;
            AppCompatTextView subjectItemSelectTopicInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicInfo1 == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_info2;
            AppCompatTextView subjectItemSelectTopicInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicInfo2 == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_info3;
            AppCompatTextView subjectItemSelectTopicInfo3 = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicInfo3 == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_tag;
            AppCompatTextView subjectItemSelectTopicTag = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicTag == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_time;
            AppCompatTextView subjectItemSelectTopicTime = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicTime == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_type;
            AppCompatTextView subjectItemSelectTopicType = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicType == null) {
                break missingId;
            }

            // The webview is the last lookup, so a missing webview is reported only when all ten
            // earlier views were found.
            id = R.id.subject_item_select_topic_webview;
            CustomWebView subjectItemSelectTopicWebview = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicWebview == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayout.
            return new SubjectItemSelectTopicBinding((LinearLayout) rootView,
                    subjectItemReplaceImg, subjectItemReplaceTopicTxt, subjectItemSelectTopicId,
                    subjectItemSelectTopicImg, subjectItemSelectTopicInfo1,
                    subjectItemSelectTopicInfo2, subjectItemSelectTopicInfo3, subjectItemSelectTopicTag,
                    subjectItemSelectTopicTime, subjectItemSelectTopicType, subjectItemSelectTopicWebview);
        }
        // Reached only through a break. getResourceName converts the stored int id into its
        // package:id/entry name, and the exception replaces any partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
