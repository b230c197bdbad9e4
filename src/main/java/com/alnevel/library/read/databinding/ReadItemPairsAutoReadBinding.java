/*
 * Wraps the read_item_pairs_auto_read layout so its CardView root, a Guideline, two image views
 * and two text views are reached through typed fields. inflate inflates the layout and calls bind.
 * bind looks up each child by id and builds the instance through the private constructor. The
 * Guideline is required like the other children. A missing child or a non-CardView root stops bind
 * with an exception.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemPairsAutoReadBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The Guideline only positions constrained views and draws nothing, yet bind still fails if
     * the layout lacks its id.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView itemReadLineUp;

    @NonNull
    public final AppCompatTextView itemReadScoreTv;

    @NonNull
    public final AppCompatTextView itemReadStudentNameTv;

    @NonNull
    public final AppCompatImageView itemReadThumbIv;

    private ReadItemPairsAutoReadBinding(@NonNull CardView rootView, @NonNull Guideline guideline,
            @NonNull AppCompatImageView itemReadLineUp,
            @NonNull AppCompatTextView itemReadScoreTv,
            @NonNull AppCompatTextView itemReadStudentNameTv,
            @NonNull AppCompatImageView itemReadThumbIv) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.itemReadLineUp = itemReadLineUp;
        this.itemReadScoreTv = itemReadScoreTv;
        this.itemReadStudentNameTv = itemReadStudentNameTv;
        this.itemReadThumbIv = itemReadThumbIv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not turned into layout params.
     */
    @NonNull
    public static ReadItemPairsAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with parent for layout params but never lets the inflater attach. attachToParent
     * true requires a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static ReadItemPairsAutoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_pairs_auto_read, parent, false);
        // Attaching happens before binding, so a failing bind leaves the root in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched; an id on the root itself does not count as a
     * found child.
     */
    @NonNull
    public static ReadItemPairsAutoReadBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Lookups run from guideline to thumb image; a break keeps in id the first one that
        // returned null. Example: if the guideline and the score text are both missing, the
        // guideline's id is reported.
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.item_read_line_up;
            AppCompatImageView itemReadLineUp = ViewBindings.findChildViewById(rootView, id);
            if (itemReadLineUp == null) {
                break missingId;
            }

            id = R.id.item_read_score_tv;
            AppCompatTextView itemReadScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReadScoreTv == null) {
                break missingId;
            }

            id = R.id.item_read_student_name_tv;
            AppCompatTextView itemReadStudentNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemReadStudentNameTv == null) {
                break missingId;
            }

            id = R.id.item_read_thumb_iv;
            AppCompatImageView itemReadThumbIv = ViewBindings.findChildViewById(rootView, id);
            if (itemReadThumbIv == null) {
                break missingId;
            }

            // The root is cast to CardView only after all five children are found, so a wrong root
            // type surfaces as ClassCastException.
            return new ReadItemPairsAutoReadBinding((CardView) rootView, guideline, itemReadLineUp,
                    itemReadScoreTv, itemReadStudentNameTv, itemReadThumbIv);
        }
        // The resource name, in package:type/entry form, replaces the bare integer id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
