/*
 * Wraps the card laid out by read_item_class_blend_read and gives callers direct references to six
 * of its children: a button, four text views and a nested RecyclerView. Both inflate overloads end
 * in bind. bind checks that every child is present and only then builds the instance, so a binding
 * never holds a null field. The fields are final and public, so the views a binding refers to
 * never change after it is created. getRoot hands back the CardView so the caller can place it.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

@SuppressWarnings("all")
public final class ReadItemClassBlendReadBinding implements ViewBinding {
    /**
     * The layout's top view. It is kept private and reached only through getRoot, and bind casts
     * the view it is given to CardView before storing it here.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton itemClassBtnAllot;

    @NonNull
    public final AppCompatTextView itemClassPairsTv;

    @NonNull
    public final RecyclerView itemClassRecyclerView;

    @NonNull
    public final AppCompatTextView itemClassTopicTypeTv;

    @NonNull
    public final AppCompatTextView itemClassTvTopicNum;

    @NonNull
    public final AppCompatTextView itemClassTvTotalNum;

    /**
     * Private, so instances come only from bind, which has already found every child; none of
     * these fields can be null.
     */
    private ReadItemClassBlendReadBinding(@NonNull CardView rootView,
            @NonNull AppCompatButton itemClassBtnAllot,
            @NonNull AppCompatTextView itemClassPairsTv, @NonNull RecyclerView itemClassRecyclerView,
            @NonNull AppCompatTextView itemClassTopicTypeTv,
            @NonNull AppCompatTextView itemClassTvTopicNum,
            @NonNull AppCompatTextView itemClassTvTotalNum) {
        this.rootView = rootView;
        this.itemClassBtnAllot = itemClassBtnAllot;
        this.itemClassPairsTv = itemClassPairsTv;
        this.itemClassRecyclerView = itemClassRecyclerView;
        this.itemClassTopicTypeTv = itemClassTopicTypeTv;
        this.itemClassTvTopicNum = itemClassTvTopicNum;
        this.itemClassTvTotalNum = itemClassTvTotalNum;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemClassBlendReadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's own layout_ attributes are not turned into params and
        // the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemClassBlendReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching is left
        // to the next step, so attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.read_item_class_blend_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemClassBlendReadBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the ID that was not
            // found.
            id = R.id.item_class_btn_allot;
            AppCompatButton itemClassBtnAllot = ViewBindings.findChildViewById(rootView, id);
            if (itemClassBtnAllot == null) {
                break missingId;
            }

            id = R.id.item_class_pairs_tv;
            AppCompatTextView itemClassPairsTv = ViewBindings.findChildViewById(rootView, id);
            if (itemClassPairsTv == null) {
                break missingId;
            }

            id = R.id.item_class_recycler_view;
            RecyclerView itemClassRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (itemClassRecyclerView == null) {
                break missingId;
            }

            id = R.id.item_class_topic_type_tv;
            AppCompatTextView itemClassTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemClassTopicTypeTv == null) {
                break missingId;
            }

            id = R.id.item_class_tv_topic_num;
            AppCompatTextView itemClassTvTopicNum = ViewBindings.findChildViewById(rootView, id);
            if (itemClassTvTopicNum == null) {
                break missingId;
            }

            id = R.id.item_class_tv_total_num;
            AppCompatTextView itemClassTvTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (itemClassTvTotalNum == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the view passed in is not a CardView.
            return new ReadItemClassBlendReadBinding((CardView) rootView, itemClassBtnAllot,
                    itemClassPairsTv, itemClassRecyclerView, itemClassTopicTypeTv,
                    itemClassTvTopicNum, itemClassTvTotalNum);
        }
        // Reached only through a break. getResourceName turns the numeric ID into package:id/name
        // form, so a missing pairs view gives a message ending in id/item_class_pairs_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
