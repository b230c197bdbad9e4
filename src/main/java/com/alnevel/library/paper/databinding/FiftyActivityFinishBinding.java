/*
 * Holds typed references to the views of the fifty_activity_finish layout. The root is a
 * LinearLayout, and beneath it are a MagicIndicator, a ViewPager2, a JProgressView with its text,
 * two count text views, and left and right ConstraintLayout containers that each hold two
 * LinearLayouts. inflate builds the tree and hands its root to bind. bind checks twelve ids in a
 * fixed order and constructs the binding only when every one resolves; otherwise it throws a
 * NullPointerException naming the first missing view. getRoot returns the LinearLayout root.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.progress.JProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FiftyActivityFinishBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, while the left and right containers below it are
     * ConstraintLayouts, so each field must keep the type its view has in the layout.
     */
    private final LinearLayout rootView;

    /**
     * Every public field is final and non-null once built, because bind rejects any missing view
     * before it calls the constructor.
     */
    public final MagicIndicator fiftyFinishMagic;

    /**
     * Most fields are camelCase, but their layout ids are snake_case, for example
     * fifty_finish_submit_count; search the layout by the id used in bind, not by the field name.
     */
    public final AppCompatTextView fiftyFinishSubmitCount;

    /**
     * JProgressView comes from the com.alnevel.library.widget.progress package, so that class must
     * be on the classpath for the layout and this lookup to resolve.
     */
    public final JProgressView fiftyFinishSubmitProgress;

    public final AppCompatTextView fiftyFinishSubmitProgressText;

    public final AppCompatTextView fiftyFinishUnSubmitCount;

    public final ViewPager2 fiftyFinishViewPager2;

    /**
     * The four child LinearLayouts are paired 1 and 2 under the left and right ConstraintLayout
     * fields. They are bound separately and can be reached without going through their containers.
     */
    public final LinearLayout fiftyItemHomeCenterLeftChildLinear1;

    public final LinearLayout fiftyItemHomeCenterLeftChildLinear2;

    public final ConstraintLayout fiftyItemHomeCenterLeftLinear;

    public final LinearLayout fiftyItemHomeCenterRightChildLinear1;

    public final LinearLayout fiftyItemHomeCenterRightChildLinear2;

    public final ConstraintLayout fiftyItemHomeCenterRightLinear;

    /**
     * Private, so instances come only from bind; the argument order must match the call at the end
     * of bind, because neighbouring arguments share types and a swap would still compile.
     */
    private FiftyActivityFinishBinding(LinearLayout rootView,
            MagicIndicator fiftyFinishMagic,
            AppCompatTextView fiftyFinishSubmitCount,
            JProgressView fiftyFinishSubmitProgress,
            AppCompatTextView fiftyFinishSubmitProgressText,
            AppCompatTextView fiftyFinishUnSubmitCount,
            ViewPager2 fiftyFinishViewPager2,
            LinearLayout fiftyItemHomeCenterLeftChildLinear1,
            LinearLayout fiftyItemHomeCenterLeftChildLinear2,
            ConstraintLayout fiftyItemHomeCenterLeftLinear,
            LinearLayout fiftyItemHomeCenterRightChildLinear1,
            LinearLayout fiftyItemHomeCenterRightChildLinear2,
            ConstraintLayout fiftyItemHomeCenterRightLinear) {
        this.rootView = rootView;
        this.fiftyFinishMagic = fiftyFinishMagic;
        this.fiftyFinishSubmitCount = fiftyFinishSubmitCount;
        this.fiftyFinishSubmitProgress = fiftyFinishSubmitProgress;
        this.fiftyFinishSubmitProgressText = fiftyFinishSubmitProgressText;
        this.fiftyFinishUnSubmitCount = fiftyFinishUnSubmitCount;
        this.fiftyFinishViewPager2 = fiftyFinishViewPager2;
        this.fiftyItemHomeCenterLeftChildLinear1 = fiftyItemHomeCenterLeftChildLinear1;
        this.fiftyItemHomeCenterLeftChildLinear2 = fiftyItemHomeCenterLeftChildLinear2;
        this.fiftyItemHomeCenterLeftLinear = fiftyItemHomeCenterLeftLinear;
        this.fiftyItemHomeCenterRightChildLinear1 = fiftyItemHomeCenterRightChildLinear1;
        this.fiftyItemHomeCenterRightChildLinear2 = fiftyItemHomeCenterRightChildLinear2;
        this.fiftyItemHomeCenterRightLinear = fiftyItemHomeCenterRightLinear;
    }

    public static FiftyActivityFinishBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without LayoutParams from its own layout_ attributes until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FiftyActivityFinishBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached so that bind receives the layout root itself; a parent, if
        // given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fifty_activity_finish, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root, since the lookups search only its descendants and the
     * root is cast to LinearLayout.
     */
    public static FiftyActivityFinishBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fiftyFinishMagic;
            // Only fiftyFinishMagic, fiftyFinishViewPager2 and the other camelCase ids keep the
            // field name as the id; each result is cast to the local's declared type, so a class
            // mismatch throws ClassCastException.
            MagicIndicator fiftyFinishMagic = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFinishMagic == null) {
                break missingId;
            }

            // From here the ids are snake_case, so a renamed id in the layout changes this
            // reference but not the field name.
            id = R.id.fifty_finish_submit_count;
            AppCompatTextView fiftyFinishSubmitCount = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFinishSubmitCount == null) {
                break missingId;
            }

            id = R.id.fifty_finish_submit_progress;
            // The lookup result is assigned to a JProgressView, so a view with this id but another
            // class fails with ClassCastException rather than a null check.
            JProgressView fiftyFinishSubmitProgress = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFinishSubmitProgress == null) {
                break missingId;
            }

            id = R.id.fifty_finish_submit_progress_text;
            AppCompatTextView fiftyFinishSubmitProgressText = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFinishSubmitProgressText == null) {
                break missingId;
            }

            id = R.id.fifty_finish_un_submit_count;
            AppCompatTextView fiftyFinishUnSubmitCount = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFinishUnSubmitCount == null) {
                break missingId;
            }

            id = R.id.fiftyFinishViewPager2;
            ViewPager2 fiftyFinishViewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (fiftyFinishViewPager2 == null) {
                break missingId;
            }

            id = R.id.fifty_item_home_center_left_child_linear1;
            LinearLayout fiftyItemHomeCenterLeftChildLinear1 = ViewBindings.findChildViewById(rootView, id);
            if (fiftyItemHomeCenterLeftChildLinear1 == null) {
                break missingId;
            }

            id = R.id.fifty_item_home_center_left_child_linear2;
            LinearLayout fiftyItemHomeCenterLeftChildLinear2 = ViewBindings.findChildViewById(rootView, id);
            if (fiftyItemHomeCenterLeftChildLinear2 == null) {
                break missingId;
            }

            // The container is checked after its two children. If the left ConstraintLayout is
            // missing, its children were also not found, so the exception names
            // fifty_item_home_center_left_child_linear1, the first id in order.
            id = R.id.fifty_item_home_center_left_linear;
            ConstraintLayout fiftyItemHomeCenterLeftLinear = ViewBindings.findChildViewById(rootView, id);
            if (fiftyItemHomeCenterLeftLinear == null) {
                break missingId;
            }

            id = R.id.fifty_item_home_center_right_child_linear1;
            LinearLayout fiftyItemHomeCenterRightChildLinear1 = ViewBindings.findChildViewById(rootView, id);
            if (fiftyItemHomeCenterRightChildLinear1 == null) {
                break missingId;
            }

            id = R.id.fifty_item_home_center_right_child_linear2;
            LinearLayout fiftyItemHomeCenterRightChildLinear2 = ViewBindings.findChildViewById(rootView, id);
            if (fiftyItemHomeCenterRightChildLinear2 == null) {
                break missingId;
            }

            id = R.id.fifty_item_home_center_right_linear;
            ConstraintLayout fiftyItemHomeCenterRightLinear = ViewBindings.findChildViewById(rootView, id);
            if (fiftyItemHomeCenterRightLinear == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FiftyActivityFinishBinding((LinearLayout) rootView, fiftyFinishMagic,
                    fiftyFinishSubmitCount, fiftyFinishSubmitProgress, fiftyFinishSubmitProgressText,
                    fiftyFinishUnSubmitCount, fiftyFinishViewPager2,
                    fiftyItemHomeCenterLeftChildLinear1, fiftyItemHomeCenterLeftChildLinear2,
                    fiftyItemHomeCenterLeftLinear, fiftyItemHomeCenterRightChildLinear1,
                    fiftyItemHomeCenterRightChildLinear2, fiftyItemHomeCenterRightLinear);
        }
        // id holds the first id that failed, because every later assignment is skipped by the
        // break. For example, if only the right child linear2 is absent, the name returned ends in
        // ":id/fifty_item_home_center_right_child_linear2".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned; the exception message carries the resource name so the
        // missing view can be found in the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
