/*
 * Gives typed access to the views of the activity_repost_setting layout, so callers use final
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves thirteen required children in a fixed order and creates the instance
 * only when every one is found. If any is absent, bind throws and names the first missing id.
 * getRoot returns the NestedScrollView at the top of the tree, which the caller sets as content or
 * adds to a container.
 */
package com.alnevel.library.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.report.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRepostSettingBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as a
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView reportSettingRecycler;

    @NonNull
    public final BLTextView reportSettingSave;

    @NonNull
    public final AppCompatImageView reportSettingTop;

    @NonNull
    public final BLTextView repostSettingChange;

    @NonNull
    public final AppCompatTextView repostSettingMode;

    @NonNull
    public final SubsamplingScaleImageView repostSettingPreview;

    @NonNull
    public final AppCompatImageView repostSettingTip;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View view10;

    @NonNull
    public final View view11;

    @NonNull
    public final View view111;

    /**
     * Private, so an instance exists only after bind has found every required view. The arguments
     * are stored as given, with no further checks.
     */
    private ActivityRepostSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView reportSettingRecycler, @NonNull BLTextView reportSettingSave,
            @NonNull AppCompatImageView reportSettingTop, @NonNull BLTextView repostSettingChange,
            @NonNull AppCompatTextView repostSettingMode,
            @NonNull SubsamplingScaleImageView repostSettingPreview,
            @NonNull AppCompatImageView repostSettingTip, @NonNull AppCompatTextView textView12,
            @NonNull TextView textView13, @NonNull TextView textView2, @NonNull View view10,
            @NonNull View view11, @NonNull View view111) {
        this.rootView = rootView;
        this.reportSettingRecycler = reportSettingRecycler;
        this.reportSettingSave = reportSettingSave;
        this.reportSettingTop = reportSettingTop;
        this.repostSettingChange = repostSettingChange;
        this.repostSettingMode = repostSettingMode;
        this.repostSettingPreview = repostSettingPreview;
        this.repostSettingTip = repostSettingTip;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.view10 = view10;
        this.view11 = view11;
        this.view111 = view111;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the layout params on the XML root are ignored and the view is left
     * detached; the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityRepostSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build layout params during inflation. Attaching afterwards with
     * addView keeps inflate's return value as the layout's own root rather than the parent, and
     * bind needs that root.
     */
    @NonNull
    public static ActivityRepostSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_repost_setting, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRepostSettingBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after any break, it still holds the id
        // whose lookup returned null.
        int id;
        // Each step sets id and then breaks on null, so the block stops at the first absent view
        // in this order. For example, if report_setting_recycler is found but report_setting_save
        // is not, no later lookup runs and the error names report_setting_save.
        missingId: {
            id = R.id.report_setting_recycler;
            // A view that has this id but belongs to another class makes the cast throw
            // ClassCastException instead of taking the missing-id path.
            RecyclerView reportSettingRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportSettingRecycler == null) {
                break missingId;
            }

            id = R.id.report_setting_save;
            BLTextView reportSettingSave = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (reportSettingSave == null) {
                break missingId;
            }

            id = R.id.report_setting_top;
            AppCompatImageView reportSettingTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (reportSettingTop == null) {
                break missingId;
            }

            id = R.id.repost_setting_change;
            BLTextView repostSettingChange = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (repostSettingChange == null) {
                break missingId;
            }

            id = R.id.repost_setting_mode;
            AppCompatTextView repostSettingMode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (repostSettingMode == null) {
                break missingId;
            }

            id = R.id.repost_setting_preview;
            SubsamplingScaleImageView repostSettingPreview =
                    (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (repostSettingPreview == null) {
                break missingId;
            }

            id = R.id.repost_setting_tip;
            AppCompatImageView repostSettingTip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (repostSettingTip == null) {
                break missingId;
            }

            id = R.id.textView12;
            AppCompatTextView textView12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.view10;
            // The three plain View fields need no cast; only their presence is checked.
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.view111;
            View view111 = ViewBindings.findChildViewById(rootView, id);
            if (view111 == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root itself must be a
            // NestedScrollView, or this cast throws.
            return new ActivityRepostSettingBinding((NestedScrollView) rootView,
                    reportSettingRecycler, reportSettingSave, reportSettingTop, repostSettingChange, repostSettingMode,
                    repostSettingPreview, repostSettingTip, textView12, textView13, textView2, view10, view11, view111);
        }
        // getResourceName returns the full package:type/entry name of the id for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
