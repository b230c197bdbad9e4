/*
 * Holds typed references to the views of the read_item_subject_my_progress_blend layout, whose
 * root is a CardView. A caller either inflates the layout through one of the two inflate overloads
 * or passes an already inflated root to bind, and both routes end in bind. bind looks up seventeen
 * child views by resource id in a fixed order. It calls the private constructor only when every
 * lookup succeeds, so each public field of a returned instance is non-null. The first id that
 * finds no view stops the lookups and is named in a NullPointerException.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * As a ViewBinding, an instance exposes its root through getRoot, and every field is final, so the
 * references never change after bind builds the instance.
 */
public final class ReadItemSubjectMyProgressBlendBinding implements ViewBinding {
    /**
     * The CardView at the top of the layout, returned by getRoot; bind casts the passed root to
     * this type, so a root of any other class fails with ClassCastException.
     */
    private final CardView rootView;

    /**
     * Each public field below is set once by the constructor to the view that bind found for the
     * matching R.id, typed as the variable that lookup was assigned to.
     */
    public final AppCompatImageView itemMyProgressBlendAutoRead;

    /**
     * This field and itemMyProgressBlendTotalNameTv are typed as plain TextView rather than
     * AppCompatTextView, so only TextView methods are reachable on them without a cast.
     */
    public final TextView itemMyProgressBlendAutonomyNameTv;

    public final AppCompatTextView itemMyProgressBlendAutonomyNumTv;

    public final RelativeLayout itemMyProgressBlendAutonomyRl;

    public final RelativeLayout itemMyProgressBlendMyRl;

    public final ProgressBar itemMyProgressBlendProgressAutonomyBar;

    public final AppCompatTextView itemMyProgressBlendProgressAutonomyTv;

    /**
     * One of two ProgressBar fields, bound to item_my_progress_blend_progress_bar; the other,
     * itemMyProgressBlendProgressAutonomyBar, is bound to
     * item_my_progress_blend_progress_autonomy_bar, and only the id tells them apart.
     */
    public final ProgressBar itemMyProgressBlendProgressBar;

    public final AppCompatTextView itemMyProgressBlendProgressNumTv;

    public final AppCompatButton itemMyProgressBlendReadBtn;

    public final AppCompatImageView itemMyProgressBlendReturnTaskIv;

    public final AppCompatTextView itemMyProgressBlendSurplusAutonomyTv;

    public final AppCompatTextView itemMyProgressBlendSurplusTv;

    public final AppCompatTextView itemMyProgressBlendTopicNumTv;

    public final AppCompatTextView itemMyProgressBlendTopicTypeTv;

    public final TextView itemMyProgressBlendTotalNameTv;

    public final AppCompatTextView itemMyProgressBlendTotalNumTv;

    /**
     * Private, so the only way to obtain an instance is bind, which passes views it has already
     * checked for null; the arguments follow the same order as the lookups in bind.
     */
    private ReadItemSubjectMyProgressBlendBinding(CardView rootView,
            AppCompatImageView itemMyProgressBlendAutoRead,
            TextView itemMyProgressBlendAutonomyNameTv,
            AppCompatTextView itemMyProgressBlendAutonomyNumTv,
            RelativeLayout itemMyProgressBlendAutonomyRl,
            RelativeLayout itemMyProgressBlendMyRl,
            ProgressBar itemMyProgressBlendProgressAutonomyBar,
            AppCompatTextView itemMyProgressBlendProgressAutonomyTv,
            ProgressBar itemMyProgressBlendProgressBar,
            AppCompatTextView itemMyProgressBlendProgressNumTv,
            AppCompatButton itemMyProgressBlendReadBtn,
            AppCompatImageView itemMyProgressBlendReturnTaskIv,
            AppCompatTextView itemMyProgressBlendSurplusAutonomyTv,
            AppCompatTextView itemMyProgressBlendSurplusTv,
            AppCompatTextView itemMyProgressBlendTopicNumTv,
            AppCompatTextView itemMyProgressBlendTopicTypeTv,
            TextView itemMyProgressBlendTotalNameTv,
            AppCompatTextView itemMyProgressBlendTotalNumTv) {
        this.rootView = rootView;
        this.itemMyProgressBlendAutoRead = itemMyProgressBlendAutoRead;
        this.itemMyProgressBlendAutonomyNameTv = itemMyProgressBlendAutonomyNameTv;
        this.itemMyProgressBlendAutonomyNumTv = itemMyProgressBlendAutonomyNumTv;
        this.itemMyProgressBlendAutonomyRl = itemMyProgressBlendAutonomyRl;
        this.itemMyProgressBlendMyRl = itemMyProgressBlendMyRl;
        this.itemMyProgressBlendProgressAutonomyBar = itemMyProgressBlendProgressAutonomyBar;
        this.itemMyProgressBlendProgressAutonomyTv = itemMyProgressBlendProgressAutonomyTv;
        this.itemMyProgressBlendProgressBar = itemMyProgressBlendProgressBar;
        this.itemMyProgressBlendProgressNumTv = itemMyProgressBlendProgressNumTv;
        this.itemMyProgressBlendReadBtn = itemMyProgressBlendReadBtn;
        this.itemMyProgressBlendReturnTaskIv = itemMyProgressBlendReturnTaskIv;
        this.itemMyProgressBlendSurplusAutonomyTv = itemMyProgressBlendSurplusAutonomyTv;
        this.itemMyProgressBlendSurplusTv = itemMyProgressBlendSurplusTv;
        this.itemMyProgressBlendTopicNumTv = itemMyProgressBlendTopicNumTv;
        this.itemMyProgressBlendTopicTypeTv = itemMyProgressBlendTopicTypeTv;
        this.itemMyProgressBlendTotalNameTv = itemMyProgressBlendTotalNameTv;
        this.itemMyProgressBlendTotalNumTv = itemMyProgressBlendTotalNumTv;
    }

    /**
     * Returns the same CardView instance on every call, narrowed from the View type that
     * ViewBinding declares.
     */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater builds no layout params for the root from a
     * container, and the caller must add the returned root to a hierarchy itself.
     */
    public static ReadItemSubjectMyProgressBlendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is always passed to LayoutInflater with attach set to false, so it only supplies
     * layout params for the root; attaching, when requested, is done separately by addView. When
     * attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static ReadItemSubjectMyProgressBlendBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.read_item_subject_my_progress_blend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads finish in bind, so an inflated layout that lacks any required view fails
        // in the same way as a bad direct bind call.
        return bind(root);
    }

    /**
     * Example: if the auto_read and autonomy_name_tv lookups succeed but
     * item_my_progress_blend_autonomy_num_tv finds nothing, id still holds that id when the block
     * is left, the message names that resource, and the fourteen later ids are never looked up.
     */
    public static ReadItemSubjectMyProgressBlendBinding bind(View rootView) {
        // Holds the id of the lookup in progress; it is reassigned before each lookup because the
        // code after the labeled block reads it to name the view that was not found.
        int id;
        // break missingId jumps to the exception code after the block, while a complete pass
        // returns from inside it, so the throw is reached only after a failed lookup.
        missingId: {
            id = R.id.item_my_progress_blend_auto_read;
            // ViewBindings.findChildViewById searches the views under rootView for the id and
            // returns null when none matches; the result is assigned to the declared type, so a
            // view of another class under this id raises ClassCastException here instead of
            // reaching the null check.
            AppCompatImageView itemMyProgressBlendAutoRead = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendAutoRead == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_autonomy_name_tv;
            TextView itemMyProgressBlendAutonomyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendAutonomyNameTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_autonomy_num_tv;
            AppCompatTextView itemMyProgressBlendAutonomyNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendAutonomyNumTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_autonomy_rl;
            RelativeLayout itemMyProgressBlendAutonomyRl = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendAutonomyRl == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_my_rl;
            RelativeLayout itemMyProgressBlendMyRl = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendMyRl == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_progress_autonomy_bar;
            // The ProgressBar lookups follow the same pattern as the text views; no value, maximum
            // or visibility is set here, only references are collected.
            ProgressBar itemMyProgressBlendProgressAutonomyBar = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendProgressAutonomyBar == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_progress_autonomy_tv;
            AppCompatTextView itemMyProgressBlendProgressAutonomyTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendProgressAutonomyTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_progress_bar;
            ProgressBar itemMyProgressBlendProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendProgressBar == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_progress_num_tv;
            AppCompatTextView itemMyProgressBlendProgressNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendProgressNumTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_read_btn;
            AppCompatButton itemMyProgressBlendReadBtn = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendReadBtn == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_return_task_iv;
            AppCompatImageView itemMyProgressBlendReturnTaskIv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendReturnTaskIv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_surplus_autonomy_tv;
            AppCompatTextView itemMyProgressBlendSurplusAutonomyTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendSurplusAutonomyTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_surplus_tv;
            AppCompatTextView itemMyProgressBlendSurplusTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendSurplusTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_topic_num_tv;
            AppCompatTextView itemMyProgressBlendTopicNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTopicNumTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_topic_type_tv;
            AppCompatTextView itemMyProgressBlendTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTopicTypeTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_total_name_tv;
            TextView itemMyProgressBlendTotalNameTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTotalNameTv == null) {
                break missingId;
            }

            id = R.id.item_my_progress_blend_total_num_tv;
            AppCompatTextView itemMyProgressBlendTotalNumTv = ViewBindings.findChildViewById(rootView, id);
            if (itemMyProgressBlendTotalNumTv == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned views; the CardView cast happens
            // after them, so a root of the wrong class is reported only when every id was found.
            return new ReadItemSubjectMyProgressBlendBinding((CardView) rootView, itemMyProgressBlendAutoRead, itemMyProgressBlendAutonomyNameTv, itemMyProgressBlendAutonomyNumTv, itemMyProgressBlendAutonomyRl, itemMyProgressBlendMyRl, itemMyProgressBlendProgressAutonomyBar, itemMyProgressBlendProgressAutonomyTv, itemMyProgressBlendProgressBar, itemMyProgressBlendProgressNumTv, itemMyProgressBlendReadBtn, itemMyProgressBlendReturnTaskIv, itemMyProgressBlendSurplusAutonomyTv, itemMyProgressBlendSurplusTv, itemMyProgressBlendTopicNumTv, itemMyProgressBlendTopicTypeTv, itemMyProgressBlendTotalNameTv, itemMyProgressBlendTotalNumTv);
        }
        // Turns the numeric id left in id into its full resource name for the message; the local
        // String may share the label's name because Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing null was dereferenced, so a caller
        // handling a layout mismatch must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
