/*
 * Binds a FrameLayout screen-time details panel made of an inner layout, a status image, a
 * progress bar and four text views. inflate creates the panel and passes its root to bind. bind
 * takes the root by cast and each of the seven descendants by ID lookup. Any missing descendant
 * aborts with a NullPointerException naming the resource, so a returned binding has all nine
 * fields set. The frame-layout field and the root field share the same object.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbLayoutScreenTimeDetailsBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * The same FrameLayout object as rootView, since bind fills both from the root view itself.
     */
    public final FrameLayout screenTimeDetailsFfLayout;

    public final AppCompatImageView screenTimeDetailsIvStatus;

    public final LinearLayout screenTimeDetailsLlLayout;

    public final ProgressBar screenTimeDetailsProgressBar;

    public final AppCompatTextView screenTimeDetailsTvAccuracy;

    public final AppCompatTextView screenTimeDetailsTvAnswer;

    public final AppCompatTextView screenTimeDetailsTvHeaderTitle;

    public final AppCompatTextView screenTimeDetailsTvWrong;

    private HxbLayoutScreenTimeDetailsBinding(
            FrameLayout rootView,
            FrameLayout screenTimeDetailsFfLayout,
            AppCompatImageView screenTimeDetailsIvStatus,
            LinearLayout screenTimeDetailsLlLayout,
            ProgressBar screenTimeDetailsProgressBar,
            AppCompatTextView screenTimeDetailsTvAccuracy,
            AppCompatTextView screenTimeDetailsTvAnswer,
            AppCompatTextView screenTimeDetailsTvHeaderTitle,
            AppCompatTextView screenTimeDetailsTvWrong
    ) {
        this.rootView = rootView;
        this.screenTimeDetailsFfLayout = screenTimeDetailsFfLayout;
        this.screenTimeDetailsIvStatus = screenTimeDetailsIvStatus;
        this.screenTimeDetailsLlLayout = screenTimeDetailsLlLayout;
        this.screenTimeDetailsProgressBar = screenTimeDetailsProgressBar;
        this.screenTimeDetailsTvAccuracy = screenTimeDetailsTvAccuracy;
        this.screenTimeDetailsTvAnswer = screenTimeDetailsTvAnswer;
        this.screenTimeDetailsTvHeaderTitle = screenTimeDetailsTvHeaderTitle;
        this.screenTimeDetailsTvWrong = screenTimeDetailsTvWrong;
    }

    /**
     * The root is taken by casting rather than by an ID lookup, because findChildViewById only
     * searches below the given view and would not match the root.
     */
    public static HxbLayoutScreenTimeDetailsBinding bind(final View view) {

        // No null check precedes this cast, so a null view reaches the first lookup instead of
        // failing with a named message.
        final FrameLayout screenTimeDetailsFfLayout = (FrameLayout) view;

        // Seven lookups follow in field order: status image, inner layout, progress bar, accuracy,
        // answer, header title, wrong. The first absent ID throws, and the ones after it are never
        // checked.
        final int screenTimeDetailsIvStatus = com.alnevel.library.hxb.R.id.screen_time_details_iv_status;
        AppCompatImageView screenTimeDetailsIvStatus_ = (AppCompatImageView) ViewBindings.findChildViewById(view, screenTimeDetailsIvStatus);
        if (screenTimeDetailsIvStatus_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsIvStatus)));
        }

        final int screenTimeDetailsLlLayout = com.alnevel.library.hxb.R.id.screen_time_details_ll_layout;
        // Cast to LinearLayout; if the view with this ID is a different container class,
        // ClassCastException is thrown instead of the missing-view error.
        LinearLayout screenTimeDetailsLlLayout_ = (LinearLayout) ViewBindings.findChildViewById(view, screenTimeDetailsLlLayout);
        if (screenTimeDetailsLlLayout_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsLlLayout)));
        }

        final int screenTimeDetailsProgressBar = com.alnevel.library.hxb.R.id.screen_time_details_progress_bar;
        ProgressBar screenTimeDetailsProgressBar_ = (ProgressBar) ViewBindings.findChildViewById(view, screenTimeDetailsProgressBar);
        if (screenTimeDetailsProgressBar_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsProgressBar)));
        }

        final int screenTimeDetailsTvAccuracy = com.alnevel.library.hxb.R.id.screen_time_details_tv_accuracy;
        AppCompatTextView screenTimeDetailsTvAccuracy_ = (AppCompatTextView) ViewBindings.findChildViewById(view, screenTimeDetailsTvAccuracy);
        if (screenTimeDetailsTvAccuracy_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsTvAccuracy)));
        }

        final int screenTimeDetailsTvAnswer = com.alnevel.library.hxb.R.id.screen_time_details_tv_answer;
        AppCompatTextView screenTimeDetailsTvAnswer_ = (AppCompatTextView) ViewBindings.findChildViewById(view, screenTimeDetailsTvAnswer);
        if (screenTimeDetailsTvAnswer_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsTvAnswer)));
        }

        final int screenTimeDetailsTvHeaderTitle = com.alnevel.library.hxb.R.id.screen_time_details_tv_header_title;
        AppCompatTextView screenTimeDetailsTvHeaderTitle_ = (AppCompatTextView) ViewBindings.findChildViewById(view, screenTimeDetailsTvHeaderTitle);
        if (screenTimeDetailsTvHeaderTitle_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsTvHeaderTitle)));
        }

        final int screenTimeDetailsTvWrong = com.alnevel.library.hxb.R.id.screen_time_details_tv_wrong;
        AppCompatTextView screenTimeDetailsTvWrong_ = (AppCompatTextView) ViewBindings.findChildViewById(view, screenTimeDetailsTvWrong);
        if (screenTimeDetailsTvWrong_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeDetailsTvWrong)));
        }

        // The root is passed twice, first as rootView and again as screenTimeDetailsFfLayout; the
        // other arguments keep the field order, so reordering them would bind the wrong widgets
        // without a compile error.
        return new HxbLayoutScreenTimeDetailsBinding(
                (FrameLayout) view,
                screenTimeDetailsFfLayout,
                screenTimeDetailsIvStatus_,
                screenTimeDetailsLlLayout_,
                screenTimeDetailsProgressBar_,
                screenTimeDetailsTvAccuracy_,
                screenTimeDetailsTvAnswer_,
                screenTimeDetailsTvHeaderTitle_,
                screenTimeDetailsTvWrong_
        );
    }

    /**
     * Detached inflation: no parent is given, so the panel's root layout attributes are not
     * resolved against a container.
     */
    public static HxbLayoutScreenTimeDetailsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * Inflates detached so the root given to bind is the layout's own FrameLayout; when
     * attachToParent is true it is added to parent afterwards, and parent must then be non-null.
     */
    public static HxbLayoutScreenTimeDetailsBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_layout_screen_time_details,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
