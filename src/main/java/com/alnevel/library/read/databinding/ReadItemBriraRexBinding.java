/*
 * Provides typed fields for the read_item_allot_task layout: a CardView root containing an edit
 * field, a delete icon, a LinearLayout and two text views. The fields carry the itemBriraRex
 * prefix while the layout and its ids use item_allot_task, so searching by one name will not find
 * the other. Each inflate overload creates the tree and passes it to bind. bind resolves the five
 * children in order and throws a NullPointerException naming the first one missing.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadItemBriraRexBinding implements ViewBinding {
    private final CardView rootView;

    public final AppCompatEditText itemBriraRexEditTaskNum;

    public final AppCompatImageView itemBriraRexIvDelete;

    public final LinearLayout itemBriraRexLlLayout;

    public final AppCompatTextView itemBriraRexTvTaskNum;

    public final AppCompatTextView itemBriraRexTvUserName;

    /**
     * Private, so every instance comes from bind with all five views already found.
     */
    private ReadItemBriraRexBinding(CardView rootView, AppCompatEditText itemBriraRexEditTaskNum,
            AppCompatImageView itemBriraRexIvDelete, LinearLayout itemBriraRexLlLayout,
            AppCompatTextView itemBriraRexTvTaskNum, AppCompatTextView itemBriraRexTvUserName) {
        this.rootView = rootView;
        this.itemBriraRexEditTaskNum = itemBriraRexEditTaskNum;
        this.itemBriraRexIvDelete = itemBriraRexIvDelete;
        this.itemBriraRexLlLayout = itemBriraRexLlLayout;
        this.itemBriraRexTvTaskNum = itemBriraRexTvTaskNum;
        this.itemBriraRexTvUserName = itemBriraRexTvUserName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ReadItemBriraRexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReadItemBriraRexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout inflated is read_item_allot_task. When parent is given, it only supplies
        // layout parameters, and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.read_item_allot_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReadItemBriraRexBinding bind(View rootView) {
        int id;
        // Lookups run in field order and each failure breaks out with id unchanged. For example,
        // if the edit field and delete icon are found but item_allot_task_llLayout is not, the
        // break runs with id set to that LinearLayout. The two text views are never looked up, and
        // the thrown message names item_allot_task_llLayout.
        missingId: {
            id = R.id.item_allot_task_edit_task_num;
            AppCompatEditText itemBriraRexEditTaskNum = ViewBindings.findChildViewById(rootView, id);
            if (itemBriraRexEditTaskNum == null) {
                break missingId;
            }

            id = R.id.item_allot_task_iv_delete;
            AppCompatImageView itemBriraRexIvDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemBriraRexIvDelete == null) {
                break missingId;
            }

            id = R.id.item_allot_task_llLayout;
            LinearLayout itemBriraRexLlLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemBriraRexLlLayout == null) {
                break missingId;
            }

            id = R.id.item_allot_task_tv_task_num;
            AppCompatTextView itemBriraRexTvTaskNum = ViewBindings.findChildViewById(rootView, id);
            if (itemBriraRexTvTaskNum == null) {
                break missingId;
            }

            id = R.id.item_allot_task_tv_user_name;
            AppCompatTextView itemBriraRexTvUserName = ViewBindings.findChildViewById(rootView, id);
            if (itemBriraRexTvUserName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires a CardView root and
            // throws ClassCastException for any other type.
            return new ReadItemBriraRexBinding((CardView) rootView, itemBriraRexEditTaskNum, itemBriraRexIvDelete, itemBriraRexLlLayout, itemBriraRexTvTaskNum, itemBriraRexTvUserName);
        }
        // The id is turned into its resource name so the exception message identifies the absent
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
