/*
 * Binds a LinearLayout row that holds a nested RecyclerView and a type text view, giving each a
 * typed field. Callers get an instance only through bind, directly or through inflate, and bind
 * throws when either child is missing. getRoot returns the same root the binding was built from.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemExamTopicOrderAdjustBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This binding only finds the RecyclerView; it sets no adapter, so the caller must attach one
     * before the list shows any items.
     */
    public final RecyclerView itemRecyclerViewOrderAdjustTopic;

    public final AppCompatTextView itemTvOrderAdjustTopicType;

    private DefinitionItemExamTopicOrderAdjustBinding(LinearLayout rootView,
            RecyclerView itemRecyclerViewOrderAdjustTopic,
            AppCompatTextView itemTvOrderAdjustTopicType) {
        this.rootView = rootView;
        this.itemRecyclerViewOrderAdjustTopic = itemRecyclerViewOrderAdjustTopic;
        this.itemTvOrderAdjustTopicType = itemTvOrderAdjustTopicType;
    }

    public static DefinitionItemExamTopicOrderAdjustBinding bind(View rootView) {
        // On the first missing child view, break out with its id for the error message.
        int id;
        missingId: {
            // The RecyclerView is checked first, so when both children are missing, the error
            // names its id and not the text view's.
            id = R.id.item_recycler_view_order_adjust_topic;
            RecyclerView itemRecyclerViewOrderAdjustTopic = ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerViewOrderAdjustTopic == null) {
                break missingId;
            }

            id = R.id.item_tv_order_adjust_topic_type;
            AppCompatTextView itemTvOrderAdjustTopicType = ViewBindings.findChildViewById(rootView, id);
            if (itemTvOrderAdjustTopicType == null) {
                break missingId;
            }

            return new DefinitionItemExamTopicOrderAdjustBinding((LinearLayout) rootView,
                    itemRecyclerViewOrderAdjustTopic, itemTvOrderAdjustTopicType);
        }
        // getResourceName converts the failing id into a readable package:type/name string for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DefinitionItemExamTopicOrderAdjustBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionItemExamTopicOrderAdjustBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent may be null only when attachToParent is false, since addView below is called
        // on it otherwise.
        View root = inflater.inflate(R.layout.definition_item_exam_topic_order_adjust, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
