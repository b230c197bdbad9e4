/*
 * Binds the read_item_pairs_select_read layout, whose root is a CardView, to nine typed children:
 * one AppCompatImageView, two AppCompatButton, one ProgressBar and five AppCompatTextView. Both
 * inflate overloads end in bind, which resolves each child by id in field order and passes all
 * nine to the private constructor. If any child is absent, bind throws a NullPointerException
 * naming that id, and no binding is returned.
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

/**
 * Every field is final and public except rootView, which is reached through getRoot.
 */
public final class ReadItemPairsSelectReadBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * An image view, separate from itemSelectReadAutoReadBtn below; each is matched by its own id.
     */
    @NonNull
    public final AppCompatImageView itemSelectReadAutoRead;

    /**
     * One of two AppCompatButton fields, the other being itemSelectReadReadBtn. A view of another
     * class under this id makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatButton itemSelectReadAutoReadBtn;

    /**
     * A framework ProgressBar, so the view under this id must be a ProgressBar or a subclass of
     * it.
     */
    @NonNull
    public final ProgressBar itemSelectReadProgress;

    @NonNull
    public final AppCompatTextView itemSelectReadProgressNumTv;

    @NonNull
    public final AppCompatButton itemSelectReadReadBtn;

    @NonNull
    public final AppCompatTextView itemSelectReadSurplusTv;

    @NonNull
    public final AppCompatTextView itemSelectReadTopicNumTv;

    @NonNull
    public final AppCompatTextView itemSelectReadTopicTypeTv;

    @NonNull
    public final AppCompatTextView itemSelectReadTotalNumTv;

    private ReadItemPairsSelectReadBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView itemSelectReadAutoRead,
            @NonNull AppCompatButton itemSelectReadAutoReadBtn,
            @NonNull ProgressBar itemSelectReadProgress,
            @NonNull AppCompatTextView itemSelectReadProgressNumTv,
            @NonNull AppCompatButton itemSelectReadReadBtn,
            @NonNull AppCompatTextView itemSelectReadSurplusTv,
            @NonNull AppCompatTextView itemSelectReadTopicNumTv,
            @NonNull AppCompatTextView itemSelectReadTopicTypeTv,
            @NonNull AppCompatTextView itemSelectReadTotalNumTv) {
        this.rootView = rootView;
        this.itemSelectReadAutoRead = itemSelectReadAutoRead;
        this.itemSelectReadAutoReadBtn = itemSelectReadAutoReadBtn;
        this.itemSelectReadProgress = itemSelectReadProgress;
        this.itemSelectReadProgressNumTv = itemSelectReadProgressNumTv;
        this.itemSelectReadReadBtn = itemSelectReadReadBtn;
        this.itemSelectReadSurplusTv = itemSelectReadSurplusTv;
        this.itemSelectReadTopicNumTv = itemSelectReadTopicNumTv;
        this.itemSelectReadTopicTypeTv = itemSelectReadTopicTypeTv;
        this.itemSelectReadTotalNumTv = itemSelectReadTotalNumTv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemPairsSelectReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument overload with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemPairsSelectReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false. The parent, if any, only provides layout params, and
        // attaching is left to the check below.
        View root = inflater.inflate(R.layout.read_item_pairs_select_read, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemPairsSelectReadBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Nine lookups share one id variable, written before each search. If the first eight views
        // are found but the total number view is absent, the break comes at the ninth check, with
        // id set to item_select_read_total_num_tv, and the message below names that entry.
        missingId:
        {
            id = R.id.item_select_read_auto_read;
            AppCompatImageView itemSelectReadAutoRead = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadAutoRead == null) {
                break missingId;
            }

            id = R.id.item_select_read_auto_read_btn;
            AppCompatButton itemSelectReadAutoReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadAutoReadBtn == null) {
                break missingId;
            }

            id = R.id.item_select_read_progress;
            ProgressBar itemSelectReadProgress = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadProgress == null) {
                break missingId;
            }

            id = R.id.item_select_read_progress_num_tv;
            AppCompatTextView itemSelectReadProgressNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadProgressNumTv == null) {
                break missingId;
            }

            id = R.id.item_select_read_read_btn;
            AppCompatButton itemSelectReadReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadReadBtn == null) {
                break missingId;
            }

            id = R.id.item_select_read_surplus_tv;
            AppCompatTextView itemSelectReadSurplusTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadSurplusTv == null) {
                break missingId;
            }

            id = R.id.item_select_read_topic_num_tv;
            AppCompatTextView itemSelectReadTopicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadTopicNumTv == null) {
                break missingId;
            }

            id = R.id.item_select_read_topic_type_tv;
            AppCompatTextView itemSelectReadTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadTopicTypeTv == null) {
                break missingId;
            }

            id = R.id.item_select_read_total_num_tv;
            AppCompatTextView itemSelectReadTotalNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemSelectReadTotalNumTv == null) {
                break missingId;
            }

            // Runs only when all nine children are non-null, so every public field of the returned
            // binding is set.
            return new ReadItemPairsSelectReadBinding((CardView) rootView, itemSelectReadAutoRead,
                    itemSelectReadAutoReadBtn, itemSelectReadProgress, itemSelectReadProgressNumTv,
                    itemSelectReadReadBtn, itemSelectReadSurplusTv, itemSelectReadTopicNumTv,
                    itemSelectReadTopicTypeTv, itemSelectReadTotalNumTv);
        }
        // Turns the recorded id into a package:id/entry name, so the exception reports which view
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
