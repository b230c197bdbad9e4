/*
 * Wraps read_popup_pairs_see_typical_topic, a ConstraintLayout-rooted popup with sixteen required
 * views, mostly AppCompatTextViews, plus a progress bar, a ViewPager, nested layouts, a Group and
 * plain views. inflate builds the tree and hands its root to bind. bind looks up each id in turn
 * and passes all the views, with the root, to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming the first missing one, so the layout must keep every id
 * listed in bind.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnevel.library.read.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ReadPopupPairsSeeTypicalTopicBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it; readPopupTopLlLayout below is a
     * separate ConstraintLayout found beneath this root, not the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout readPopupBottomLlLayout;

    @NonNull
    public final AppCompatTextView readPopupExcellentExamTv;

    /**
     * A ConstraintLayout Group is itself a View with an id, so it is found the same way as the
     * visible views.
     */
    @NonNull
    public final Group readPopupGroup;

    @NonNull
    public final AppCompatTextView readPopupGroupNetStatusTv;

    /**
     * Held like any other view; no progress value is set here.
     */
    @NonNull
    public final MaterialProgressBar readPopupProgressBar;

    @NonNull
    public final AppCompatTextView readPopupProgressTv;

    @NonNull
    public final AppCompatTextView readPopupScoreTv;

    @NonNull
    public final View readPopupTagLine;

    @NonNull
    public final AppCompatTextView readPopupTagTv;

    @NonNull
    public final AppCompatTextView readPopupTeacherTv;

    @NonNull
    public final ConstraintLayout readPopupTopLlLayout;

    @NonNull
    public final AppCompatTextView readPopupTopicTv;

    @NonNull
    public final AppCompatTextView readPopupTypicalWrongTopicTv;

    @NonNull
    public final ViewPager readPopupViewPager;

    /**
     * view and view2 come from the ids R.id.view and R.id.view2 and keep the plain View type.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    /**
     * Private, so a binding exists only after bind has found all sixteen views non-null.
     */
    private ReadPopupPairsSeeTypicalTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout readPopupBottomLlLayout, @NonNull AppCompatTextView readPopupExcellentExamTv,
            @NonNull Group readPopupGroup, @NonNull AppCompatTextView readPopupGroupNetStatusTv,
            @NonNull MaterialProgressBar readPopupProgressBar, @NonNull AppCompatTextView readPopupProgressTv,
            @NonNull AppCompatTextView readPopupScoreTv, @NonNull View readPopupTagLine,
            @NonNull AppCompatTextView readPopupTagTv, @NonNull AppCompatTextView readPopupTeacherTv,
            @NonNull ConstraintLayout readPopupTopLlLayout, @NonNull AppCompatTextView readPopupTopicTv,
            @NonNull AppCompatTextView readPopupTypicalWrongTopicTv,
            @NonNull ViewPager readPopupViewPager, @NonNull View view, @NonNull View view2) {
        // All fields are final and set once, so a binding always refers to the views found by the
        // bind call that created it.
        this.rootView = rootView;
        this.readPopupBottomLlLayout = readPopupBottomLlLayout;
        this.readPopupExcellentExamTv = readPopupExcellentExamTv;
        this.readPopupGroup = readPopupGroup;
        this.readPopupGroupNetStatusTv = readPopupGroupNetStatusTv;
        this.readPopupProgressBar = readPopupProgressBar;
        this.readPopupProgressTv = readPopupProgressTv;
        this.readPopupScoreTv = readPopupScoreTv;
        this.readPopupTagLine = readPopupTagLine;
        this.readPopupTagTv = readPopupTagTv;
        this.readPopupTeacherTv = readPopupTeacherTv;
        this.readPopupTopLlLayout = readPopupTopLlLayout;
        this.readPopupTopicTv = readPopupTopicTv;
        this.readPopupTypicalWrongTopicTv = readPopupTypicalWrongTopicTv;
        this.readPopupViewPager = readPopupViewPager;
        this.view = view;
        this.view2 = view2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPopupPairsSeeTypicalTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPopupPairsSeeTypicalTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root that bind casts; parent,
        // when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.read_popup_pairs_see_typical_topic, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPopupPairsSeeTypicalTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The sixteen lookups follow the constructor's parameter order, and that order also
            // decides which id is reported when more than one is missing.
            id = R.id.read_popup_bottom_ll_layout;
            LinearLayout readPopupBottomLlLayout = ViewBindings.findChildViewById(rootView, id);
            if (readPopupBottomLlLayout == null) {
                break missingId;
            }

            id = R.id.read_popup_excellent_exam_tv;
            AppCompatTextView readPopupExcellentExamTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupExcellentExamTv == null) {
                break missingId;
            }

            id = R.id.read_popup_group;
            // The lookup returns its result as the declared type, so a view of another class under
            // this id throws ClassCastException here instead of reaching the missing-id path.
            Group readPopupGroup = ViewBindings.findChildViewById(rootView, id);
            if (readPopupGroup == null) {
                break missingId;
            }

            id = R.id.read_popup_group_net_status_tv;
            AppCompatTextView readPopupGroupNetStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupGroupNetStatusTv == null) {
                break missingId;
            }

            id = R.id.read_popup_progress_bar;
            MaterialProgressBar readPopupProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (readPopupProgressBar == null) {
                break missingId;
            }

            id = R.id.read_popup_progress_tv;
            AppCompatTextView readPopupProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupProgressTv == null) {
                break missingId;
            }

            id = R.id.read_popup_score_tv;
            AppCompatTextView readPopupScoreTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupScoreTv == null) {
                break missingId;
            }

            id = R.id.read_popup_tag_line;
            View readPopupTagLine = ViewBindings.findChildViewById(rootView, id);
            if (readPopupTagLine == null) {
                break missingId;
            }

            id = R.id.read_popup_tag_tv;
            AppCompatTextView readPopupTagTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupTagTv == null) {
                break missingId;
            }

            id = R.id.read_popup_teacher_tv;
            AppCompatTextView readPopupTeacherTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupTeacherTv == null) {
                break missingId;
            }

            id = R.id.read_popup_top_ll_layout;
            ConstraintLayout readPopupTopLlLayout = ViewBindings.findChildViewById(rootView, id);
            if (readPopupTopLlLayout == null) {
                break missingId;
            }

            id = R.id.read_popup_topic_tv;
            AppCompatTextView readPopupTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupTopicTv == null) {
                break missingId;
            }

            id = R.id.read_popup_typical_wrong_topic_tv;
            AppCompatTextView readPopupTypicalWrongTopicTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupTypicalWrongTopicTv == null) {
                break missingId;
            }

            id = R.id.read_popup_view_pager;
            ViewPager readPopupViewPager = ViewBindings.findChildViewById(rootView, id);
            if (readPopupViewPager == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ReadPopupPairsSeeTypicalTopicBinding((ConstraintLayout) rootView, readPopupBottomLlLayout,
                    readPopupExcellentExamTv, readPopupGroup, readPopupGroupNetStatusTv, readPopupProgressBar,
                    readPopupProgressTv, readPopupScoreTv, readPopupTagLine, readPopupTagTv, readPopupTeacherTv,
                    readPopupTopLlLayout, readPopupTopicTv, readPopupTypicalWrongTopicTv, readPopupViewPager, view,
                    view2);
        }
        // Example: if the layout has the first thirteen views but no read_popup_view_pager, every
        // check passes up to that one. id then still holds R.id.read_popup_view_pager, and the
        // message reads Missing required view with ID: followed by its
        // package:id/read_popup_view_pager name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
