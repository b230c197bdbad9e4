/*
 * Wraps a view tree inflated from the ai_job_fragment_level_mode layout and exposes its root
 * CoordinatorLayout and seven required children as typed final fields. A caller either inflates
 * through one of the two inflate methods, which both end in bind, or passes an existing tree
 * straight to bind. bind finds every child by id, casts it to its declared widget class and hands
 * all of them to the private constructor, so an instance exists only once every lookup has
 * succeeded. If a child is absent, binding stops with a NullPointerException that names the
 * resource.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds nothing but the references captured at bind time; all fields are final, so a binding stays
 * tied to the one tree it was built from.
 */
public final class AiJobFragmentLevelModeBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and reached through getRoot, which narrows the return
     * type to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton aiJobAddTopicBtn;

    @NonNull
    public final AppCompatTextView aiJobLevelModeBreakThroughTv;

    @NonNull
    public final AppCompatTextView aiJobLevelModeQualifyTv;

    @NonNull
    public final BLView aiJobLevelModeTabBg;

    @NonNull
    public final ViewPager2 aiJobLevelModeViewPager2;

    @NonNull
    public final AppCompatButton aiJobSendPrintBtn;

    @NonNull
    public final LinearLayoutCompat llLayoutLevelModeBottom;

    /**
     * Private, so bind is the only way to build an instance and it calls this only after all seven
     * lookups have succeeded.
     */
    private AiJobFragmentLevelModeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton aiJobAddTopicBtn,
            @NonNull AppCompatTextView aiJobLevelModeBreakThroughTv,
            @NonNull AppCompatTextView aiJobLevelModeQualifyTv, @NonNull BLView aiJobLevelModeTabBg,
            @NonNull ViewPager2 aiJobLevelModeViewPager2, @NonNull AppCompatButton aiJobSendPrintBtn,
            @NonNull LinearLayoutCompat llLayoutLevelModeBottom) {
        this.rootView = rootView;
        this.aiJobAddTopicBtn = aiJobAddTopicBtn;
        this.aiJobLevelModeBreakThroughTv = aiJobLevelModeBreakThroughTv;
        this.aiJobLevelModeQualifyTv = aiJobLevelModeQualifyTv;
        this.aiJobLevelModeTabBg = aiJobLevelModeTabBg;
        this.aiJobLevelModeViewPager2 = aiJobLevelModeViewPager2;
        this.aiJobSendPrintBtn = aiJobSendPrintBtn;
        this.llLayoutLevelModeBottom = llLayoutLevelModeBottom;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AiJobFragmentLevelModeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build the root's LayoutParams from, so its
        // layout_ attributes are dropped and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiJobFragmentLevelModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because with true the inflater would return parent
        // rather than the layout's root, and bind would then be handed the wrong view. parent is
        // still passed so that the root gets LayoutParams that fit it.
        View root = inflater.inflate(R.layout.ai_job_fragment_level_mode, parent, false);
        if (attachToParent) {
            // Whenever attachToParent is true, parent must be non-null, because it is dereferenced
            // here.
            parent.addView(root);
        }
        // bind runs after the attach step, so if a child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static AiJobFragmentLevelModeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Leaving this block through a break skips the return and falls through to the throw below
        // it.
        missingId: {
            id = R.id.aiJobAddTopicBtn;
            // findChildViewById returns a plain View, so each cast throws ClassCastException if
            // the view carrying that id belongs to another class.
            AppCompatButton aiJobAddTopicBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (aiJobAddTopicBtn == null) {
                break missingId;
            }

            id = R.id.aiJobLevelModeBreakThroughTv;
            AppCompatTextView aiJobLevelModeBreakThroughTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobLevelModeBreakThroughTv == null) {
                break missingId;
            }

            id = R.id.aiJobLevelModeQualifyTv;
            AppCompatTextView aiJobLevelModeQualifyTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobLevelModeQualifyTv == null) {
                break missingId;
            }

            id = R.id.aiJobLevelModeTabBg;
            BLView aiJobLevelModeTabBg = (BLView) ViewBindings.findChildViewById(rootView, id);
            if (aiJobLevelModeTabBg == null) {
                break missingId;
            }

            id = R.id.aiJobLevelModeViewPager2;
            ViewPager2 aiJobLevelModeViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (aiJobLevelModeViewPager2 == null) {
                break missingId;
            }

            id = R.id.aiJobSendPrintBtn;
            AppCompatButton aiJobSendPrintBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (aiJobSendPrintBtn == null) {
                break missingId;
            }

            id = R.id.llLayoutLevelModeBottom;
            LinearLayoutCompat llLayoutLevelModeBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llLayoutLevelModeBottom == null) {
                break missingId;
            }

            // Succeeds only when the layout's top element is a CoordinatorLayout; any other root
            // class makes this cast throw ClassCastException.
            return new AiJobFragmentLevelModeBinding((CoordinatorLayout) rootView, aiJobAddTopicBtn,
                    aiJobLevelModeBreakThroughTv, aiJobLevelModeQualifyTv, aiJobLevelModeTabBg,
                    aiJobLevelModeViewPager2, aiJobSendPrintBtn, llLayoutLevelModeBottom);
        }
        // Only reached through a break, and id then holds the last id tried. For example, if the
        // button and the break-through text view are found but the qualify text view is absent, id
        // equals R.id.aiJobLevelModeQualifyTv and the message carries its full name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
