/*
 * Holds typed references to the fourteen required views of the collect_layout_item layout. These
 * include text views for count, date, difficulty, id and use count, a folder row, two images, a
 * CustomWebView, and the views textView18, textView26, view2 and imageView16. Callers inflate
 * through either inflate overload or hand an existing root to bind. bind finds each child by id in
 * a fixed order and returns a holder only if all fourteen exist; the first missing child ends the
 * search and is named in the thrown exception.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Private construction leaves bind as the single entry point, so every instance carries fourteen
 * non-null child views plus its root.
 */
public final class CollectLayoutItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView collectItemCollectImg;

    @NonNull
    public final TextView collectItemCount;

    @NonNull
    public final TextView collectItemDate;

    @NonNull
    public final TextView collectItemDifficulty;

    @NonNull
    public final LinearLayout collectItemFolderLayout;

    @NonNull
    public final AppCompatTextView collectItemFolderText;

    @NonNull
    public final TextView collectItemId;

    @NonNull
    public final TextView collectItemUseCount;

    @NonNull
    public final CustomWebView collectItemWebView;

    /**
     * Typed as a ConstraintLayout, so only ViewGroup and ConstraintLayout methods are available on
     * it without a cast.
     */
    @NonNull
    public final ConstraintLayout imageView16;

    @NonNull
    public final AppCompatImageView subjectItemSelectTopicImg;

    /**
     * Typed only as View, so setting text on it requires a cast, and bind accepts any view with
     * this id.
     */
    @NonNull
    public final View textView18;

    @NonNull
    public final TextView textView26;

    /**
     * Also typed as plain View; bind checks only that a view with this id exists.
     */
    @NonNull
    public final View view2;

    /**
     * Only stores references; all null checks happen in bind before this is called.
     */
    private CollectLayoutItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull AppCompatImageView collectItemCollectImg,
                                     @NonNull TextView collectItemCount, @NonNull TextView collectItemDate,
                                     @NonNull TextView collectItemDifficulty,
                                     @NonNull LinearLayout collectItemFolderLayout,
                                     @NonNull AppCompatTextView collectItemFolderText,
                                     @NonNull TextView collectItemId, @NonNull TextView collectItemUseCount,
                                     @NonNull CustomWebView collectItemWebView,
                                     @NonNull ConstraintLayout imageView16,
                                     @NonNull AppCompatImageView subjectItemSelectTopicImg,
                                     @NonNull View textView18, @NonNull TextView textView26,
                                     @NonNull View view2) {
        this.rootView = rootView;
        this.collectItemCollectImg = collectItemCollectImg;
        this.collectItemCount = collectItemCount;
        this.collectItemDate = collectItemDate;
        this.collectItemDifficulty = collectItemDifficulty;
        this.collectItemFolderLayout = collectItemFolderLayout;
        this.collectItemFolderText = collectItemFolderText;
        this.collectItemId = collectItemId;
        this.collectItemUseCount = collectItemUseCount;
        this.collectItemWebView = collectItemWebView;
        this.imageView16 = imageView16;
        this.subjectItemSelectTopicImg = subjectItemSelectTopicImg;
        this.textView18 = textView18;
        this.textView26 = textView26;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root is returned unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the item root. When attachToParent is true
        // the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.collect_layout_item, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation finishes, and bind then runs on the same root
            // either way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectLayoutItemBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so whenever a break leaves the block, id names the
        // view that was not found.
        int id;
        missingId:
        {
            // Views are searched in this order. If two or more are absent, only the earliest here
            // is reported, starting with collect_item_collect_img.
            id = R.id.collect_item_collect_img;
            AppCompatImageView collectItemCollectImg = ViewBindings.findChildViewById(rootView, id);
            if (collectItemCollectImg == null) {
                break missingId;
            }

            id = R.id.collect_item_count;
            TextView collectItemCount = ViewBindings.findChildViewById(rootView, id);
            if (collectItemCount == null) {
                break missingId;
            }

            id = R.id.collect_item_date;
            TextView collectItemDate = ViewBindings.findChildViewById(rootView, id);
            if (collectItemDate == null) {
                break missingId;
            }

            id = R.id.collect_item_difficulty;
            TextView collectItemDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (collectItemDifficulty == null) {
                break missingId;
            }

            id = R.id.collect_item_folder_layout;
            LinearLayout collectItemFolderLayout = ViewBindings.findChildViewById(rootView, id);
            if (collectItemFolderLayout == null) {
                break missingId;
            }

            id = R.id.collect_item_folder_text;
            AppCompatTextView collectItemFolderText = ViewBindings.findChildViewById(rootView, id);
            if (collectItemFolderText == null) {
                break missingId;
            }

            id = R.id.collect_item_id;
            TextView collectItemId = ViewBindings.findChildViewById(rootView, id);
            if (collectItemId == null) {
                break missingId;
            }

            id = R.id.collect_item_use_count;
            TextView collectItemUseCount = ViewBindings.findChildViewById(rootView, id);
            if (collectItemUseCount == null) {
                break missingId;
            }

            id = R.id.collect_item_web_view;
            // The CustomWebView is looked up like any other view. If the view with this id is a
            // different class, the assignment throws ClassCastException instead of taking the
            // missing-id path.
            CustomWebView collectItemWebView = ViewBindings.findChildViewById(rootView, id);
            if (collectItemWebView == null) {
                break missingId;
            }

            id = R.id.imageView16;
            ConstraintLayout imageView16 = ViewBindings.findChildViewById(rootView, id);
            if (imageView16 == null) {
                break missingId;
            }

            id = R.id.subject_item_select_topic_img;
            AppCompatImageView subjectItemSelectTopicImg = ViewBindings.findChildViewById(rootView, id);
            if (subjectItemSelectTopicImg == null) {
                break missingId;
            }

            id = R.id.textView18;
            // Assigning to View involves no narrowing cast, so any view carrying this id passes.
            View textView18 = ViewBindings.findChildViewById(rootView, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only when all fourteen views are found. The root must itself be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new CollectLayoutItemBinding((ConstraintLayout) rootView, collectItemCollectImg,
                    collectItemCount, collectItemDate, collectItemDifficulty, collectItemFolderLayout,
                    collectItemFolderText, collectItemId, collectItemUseCount, collectItemWebView,
                    imageView16, subjectItemSelectTopicImg, textView18, textView26, view2);
        }
        // Reached only by break. The resource name lookup turns id into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
