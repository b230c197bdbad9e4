/*
 * Binds the card laid out by read_item_my_progress_blend and exposes nine of its children as typed
 * final fields: a button, an image view, a ProgressBar and six text views. Both inflate overloads
 * feed bind, which walks the nine IDs in a fixed order and builds the binding only when all are
 * found, so no field is ever null. A missing view stops the walk at the first gap and surfaces as
 * an exception naming that ID. getRoot returns the CardView for the caller to place.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

@SuppressWarnings("all")
public final class ReadItemMyProgressBlendBinding implements ViewBinding {
    /**
     * The private top view. getRoot is the only access, and bind's cast makes it a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton itemMyProgressBlendBtnRead;

    @NonNull
    public final AppCompatImageView itemMyProgressBlendIvReturnTask;

    @NonNull
    public final ProgressBar itemMyProgressBlendProgressBar;

    @NonNull
    public final AppCompatTextView itemMyProgressBlendTvProgressNum;

    @NonNull
    public final AppCompatTextView itemMyProgressBlendTvReturnTask;

    @NonNull
    public final AppCompatTextView itemMyProgressBlendTvSurplus;

    @NonNull
    public final AppCompatTextView itemMyProgressBlendTvTopicNum;

    @NonNull
    public final AppCompatTextView itemMyProgressBlendTvTopicType;

    @NonNull
    public final AppCompatTextView itemMyProgressBlendTvTotalNum;

    /**
     * Private, so every instance comes from bind with all nine children already found. The
     * parameters come in the same order as the field declarations.
     */
    private ReadItemMyProgressBlendBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton itemMyProgressBlendBtnRead,
            @NonNull AppCompatImageView itemMyProgressBlendIvReturnTask,
            @NonNull ProgressBar itemMyProgressBlendProgressBar,
            @NonNull AppCompatTextView itemMyProgressBlendTvProgressNum,
            @NonNull AppCompatTextView itemMyProgressBlendTvReturnTask,
            @NonNull AppCompatTextView itemMyProgressBlendTvSurplus,
            @NonNull AppCompatTextView itemMyProgressBlendTvTopicNum,
            @NonNull AppCompatTextView itemMyProgressBlendTvTopicType,
            @NonNull AppCompatTextView itemMyProgressBlendTvTotalNum) {
        this.rootView = rootView;
        this.itemMyProgressBlendBtnRead = itemMyProgressBlendBtnRead;
        this.itemMyProgressBlendIvReturnTask = itemMyProgressBlendIvReturnTask;
        this.itemMyProgressBlendProgressBar = itemMyProgressBlendProgressBar;
        this.itemMyProgressBlendTvProgressNum = itemMyProgressBlendTvProgressNum;
        this.itemMyProgressBlendTvReturnTask = itemMyProgressBlendTvReturnTask;
        this.itemMyProgressBlendTvSurplus = itemMyProgressBlendTvSurplus;
        this.itemMyProgressBlendTvTopicNum = itemMyProgressBlendTvTopicNum;
        this.itemMyProgressBlendTvTopicType = itemMyProgressBlendTvTopicType;
        this.itemMyProgressBlendTvTotalNum = itemMyProgressBlendTvTotalNum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemMyProgressBlendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToParent false, so the result is detached and has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemMyProgressBlendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and honouring attachToParent below lets the parent supply layout
        // params while leaving attachment to addView. A true flag with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.read_item_my_progress_blend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemMyProgressBlendBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Each step sets id first, so a break leaves id holding the view that was not found.
            // Without that assignment the error would name the previous view.
            id = R.id.item_my_progress_blend_btn_read;
            AppCompatButton itemMyProgressBlendBtnRead = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendBtnRead == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_iv_return_task;
            AppCompatImageView itemMyProgressBlendIvReturnTask = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendIvReturnTask == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_progress_bar;
            ProgressBar itemMyProgressBlendProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendProgressBar == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_tv_progress_num;
            AppCompatTextView itemMyProgressBlendTvProgressNum = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTvProgressNum == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_tv_return_task;
            AppCompatTextView itemMyProgressBlendTvReturnTask = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTvReturnTask == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_tv_surplus;
            AppCompatTextView itemMyProgressBlendTvSurplus = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTvSurplus == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_tv_topic_num;
            AppCompatTextView itemMyProgressBlendTvTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTvTopicNum == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_tv_topic_type;
            AppCompatTextView itemMyProgressBlendTvTopicType = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTvTopicType == null) {
                break missingId;
            }

            // Ninth and last check. If both the surplus and total-number views were missing, the
            // error names surplus, because it is looked up first.
            id = R.id.item_my_progress_blend_tv_total_num;
            AppCompatTextView itemMyProgressBlendTvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTvTotalNum == null) {
                break missingId;
            }

            // Reached only after nine lookups have all returned a view. The cast throws
            // ClassCastException if rootView is not a CardView.
            return new ReadItemMyProgressBlendBinding((CardView) rootView,
                    itemMyProgressBlendBtnRead, itemMyProgressBlendIvReturnTask,
                    itemMyProgressBlendProgressBar, itemMyProgressBlendTvProgressNum,
                    itemMyProgressBlendTvReturnTask, itemMyProgressBlendTvSurplus,
                    itemMyProgressBlendTvTopicNum, itemMyProgressBlendTvTopicType,
                    itemMyProgressBlendTvTotalNum);
        }
        // Reached only through a break. getResourceName turns the ID into package:id/name form,
        // and it throws Resources.NotFoundException instead if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix and that name; a missing progress bar gives a message
        // ending in id/item_my_progress_blend_progress_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
