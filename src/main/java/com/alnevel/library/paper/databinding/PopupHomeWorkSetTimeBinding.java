/*
 * Gives typed access to the views of the popup_home_work_set_time layout: the start and end time
 * rows with their time texts, the sure and unsure submit icons and texts, the cancel and no-modify
 * texts, and two plain views. The constructor is private, so an instance comes only from inflate,
 * which inflates the layout and passes its root to bind, or from bind called directly on an
 * already inflated root. bind finds nineteen children in a fixed order and returns a binding only
 * if every one exists; otherwise it throws and names the first id it could not find. The root is
 * exposed twice, through getRoot and through homeWorkSetTimeCl, and both refer to the same view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.alnevel.library.paper.R;

/**
 * Every field is final and set once in the private constructor, so a binding holds the views found
 * at bind time; a view replaced in the tree later is not reflected here.
 */
public final class PopupHomeWorkSetTimeBinding implements ViewBinding {
    /**
     * This is not a child lookup: bind stores the root view itself here, so it is the same object
     * getRoot returns.
     */
    public final BLConstraintLayout homeWorkSetTimeCl;
    /**
     * This is the first view bind looks up, so a layout missing every child reports
     * opup_home_work_set_time_start_ll in the exception.
     */
    public final LinearLayoutCompat opupHomeWorkSetTimeStartLl;
    public final AppCompatTextView popupHomeWorkSetTimeCancelTv;
    public final LinearLayoutCompat popupHomeWorkSetTimeEndLl;
    public final AppCompatTextView popupHomeWorkSetTimeEndTimeTv;
    public final AppCompatImageView popupHomeWorkSetTimeIntoEndIv;
    public final AppCompatTextView popupHomeWorkSetTimeIntoEndTv;
    public final AppCompatImageView popupHomeWorkSetTimeIntoStartIv;
    public final AppCompatTextView popupHomeWorkSetTimeNoModifyTv;
    public final AppCompatTextView popupHomeWorkSetTimeSelect;
    public final AppCompatTextView popupHomeWorkSetTimeStartTimeTv;
    public final AppCompatTextView popupHomeWorkSetTimeStartTv;
    public final AppCompatTextView popupHomeWorkSetTimeSubmitTv;
    /**
     * The layout must declare this id as a BLImageView; another class makes the cast in bind throw
     * ClassCastException instead of the missing-view exception.
     */
    public final BLImageView popupHomeWorkSetTimeSureSubmitIv;
    public final AppCompatTextView popupHomeWorkSetTimeSureSubmitTv;
    public final AppCompatTextView popupHomeWorkSetTimeTv1;
    public final BLImageView popupHomeWorkSetTimeUnsureSubmitIv;
    public final AppCompatTextView popupHomeWorkSetTimeUnsureSubmitTv;
    /**
     * These two are typed as plain View, so any view class with the matching id is accepted; bind
     * checks only that the view is present.
     */
    public final View popupHomeWorkSetTimeView1;
    public final View popupHomeWorkSetTimeView2;
    /**
     * It stays private and is read through getRoot, which returns it with its BLConstraintLayout
     * type.
     */
    private final BLConstraintLayout rootView;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so no field of a
     * constructed binding is null; the arguments are stored as given.
     */
    private PopupHomeWorkSetTimeBinding(BLConstraintLayout rootView, BLConstraintLayout homeWorkSetTimeCl, LinearLayoutCompat opupHomeWorkSetTimeStartLl, AppCompatTextView popupHomeWorkSetTimeCancelTv, LinearLayoutCompat popupHomeWorkSetTimeEndLl, AppCompatTextView popupHomeWorkSetTimeEndTimeTv, AppCompatImageView popupHomeWorkSetTimeIntoEndIv, AppCompatTextView popupHomeWorkSetTimeIntoEndTv, AppCompatImageView popupHomeWorkSetTimeIntoStartIv, AppCompatTextView popupHomeWorkSetTimeNoModifyTv, AppCompatTextView popupHomeWorkSetTimeSelect, AppCompatTextView popupHomeWorkSetTimeStartTimeTv, AppCompatTextView popupHomeWorkSetTimeStartTv, AppCompatTextView popupHomeWorkSetTimeSubmitTv, BLImageView popupHomeWorkSetTimeSureSubmitIv, AppCompatTextView popupHomeWorkSetTimeSureSubmitTv, AppCompatTextView popupHomeWorkSetTimeTv1, BLImageView popupHomeWorkSetTimeUnsureSubmitIv, AppCompatTextView popupHomeWorkSetTimeUnsureSubmitTv, View popupHomeWorkSetTimeView1, View popupHomeWorkSetTimeView2) {
        this.rootView = rootView;
        this.homeWorkSetTimeCl = homeWorkSetTimeCl;
        this.opupHomeWorkSetTimeStartLl = opupHomeWorkSetTimeStartLl;
        this.popupHomeWorkSetTimeCancelTv = popupHomeWorkSetTimeCancelTv;
        this.popupHomeWorkSetTimeEndLl = popupHomeWorkSetTimeEndLl;
        this.popupHomeWorkSetTimeEndTimeTv = popupHomeWorkSetTimeEndTimeTv;
        this.popupHomeWorkSetTimeIntoEndIv = popupHomeWorkSetTimeIntoEndIv;
        this.popupHomeWorkSetTimeIntoEndTv = popupHomeWorkSetTimeIntoEndTv;
        this.popupHomeWorkSetTimeIntoStartIv = popupHomeWorkSetTimeIntoStartIv;
        this.popupHomeWorkSetTimeNoModifyTv = popupHomeWorkSetTimeNoModifyTv;
        this.popupHomeWorkSetTimeSelect = popupHomeWorkSetTimeSelect;
        this.popupHomeWorkSetTimeStartTimeTv = popupHomeWorkSetTimeStartTimeTv;
        this.popupHomeWorkSetTimeStartTv = popupHomeWorkSetTimeStartTv;
        this.popupHomeWorkSetTimeSubmitTv = popupHomeWorkSetTimeSubmitTv;
        this.popupHomeWorkSetTimeSureSubmitIv = popupHomeWorkSetTimeSureSubmitIv;
        this.popupHomeWorkSetTimeSureSubmitTv = popupHomeWorkSetTimeSureSubmitTv;
        this.popupHomeWorkSetTimeTv1 = popupHomeWorkSetTimeTv1;
        this.popupHomeWorkSetTimeUnsureSubmitIv = popupHomeWorkSetTimeUnsureSubmitIv;
        this.popupHomeWorkSetTimeUnsureSubmitTv = popupHomeWorkSetTimeUnsureSubmitTv;
        this.popupHomeWorkSetTimeView1 = popupHomeWorkSetTimeView1;
        this.popupHomeWorkSetTimeView2 = popupHomeWorkSetTimeView2;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PopupHomeWorkSetTimeBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater cannot resolve the root's layout parameters against a
        // parent, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it
     * directly.
     */
    public static PopupHomeWorkSetTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always passed false, even when attaching: the parent only supplies
        // layout parameters. Attaching by hand below means bind receives the layout's own root,
        // not the parent that LayoutInflater returns when it attaches.
        View root = layoutInflater.inflate(R.layout.popup_home_work_set_time, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so if a child is missing the exception is thrown
        // after the root has already been added to viewGroup.
        return bind(root);
    }

    /**
     * The view must be this layout's root, a BLConstraintLayout, or the cast below throws
     * ClassCastException. Each child is searched for among the root's descendants by id.
     */
    public static PopupHomeWorkSetTimeBinding bind(View view) {
        // No lookup is done for the root: it fills both rootView and homeWorkSetTimeCl.
        BLConstraintLayout homeWorkSetTimeCl = (BLConstraintLayout) view;
        // id holds the view id currently looked up, reported if it is missing
        int id = R.id.opup_home_work_set_time_start_ll;
        // Each lookup is nested inside the previous one's success check, and id is reassigned just
        // before each. If start_ll and cancel_tv are found but end_ll is absent, control leaves
        // the third if with id still set to popup_home_work_set_time_end_ll, and the exception
        // names that id. The later lookups never run.
        LinearLayoutCompat opupHomeWorkSetTimeStartLl = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (opupHomeWorkSetTimeStartLl != null) {
            id = R.id.popup_home_work_set_time_cancel_tv;
            AppCompatTextView popupHomeWorkSetTimeCancelTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (popupHomeWorkSetTimeCancelTv != null) {
                id = R.id.popup_home_work_set_time_end_ll;
                LinearLayoutCompat popupHomeWorkSetTimeEndLl = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (popupHomeWorkSetTimeEndLl != null) {
                    id = R.id.popup_home_work_set_time_end_time_tv;
                    AppCompatTextView popupHomeWorkSetTimeEndTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (popupHomeWorkSetTimeEndTimeTv != null) {
                        id = R.id.popup_home_work_set_time_into_end_iv;
                        AppCompatImageView popupHomeWorkSetTimeIntoEndIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (popupHomeWorkSetTimeIntoEndIv != null) {
                            id = R.id.popup_home_work_set_time_into_end_tv;
                            AppCompatTextView popupHomeWorkSetTimeIntoEndTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (popupHomeWorkSetTimeIntoEndTv != null) {
                                id = R.id.popup_home_work_set_time_into_start_iv;
                                AppCompatImageView popupHomeWorkSetTimeIntoStartIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (popupHomeWorkSetTimeIntoStartIv != null) {
                                    id = R.id.popup_home_work_set_time_no_modify_tv;
                                    AppCompatTextView popupHomeWorkSetTimeNoModifyTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (popupHomeWorkSetTimeNoModifyTv != null) {
                                        id = R.id.popup_home_work_set_time_select;
                                        AppCompatTextView popupHomeWorkSetTimeSelect = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (popupHomeWorkSetTimeSelect != null) {
                                            id = R.id.popup_home_work_set_time_start_time_tv;
                                            AppCompatTextView popupHomeWorkSetTimeStartTimeTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (popupHomeWorkSetTimeStartTimeTv != null) {
                                                id = R.id.popup_home_work_set_time_start_tv;
                                                AppCompatTextView popupHomeWorkSetTimeStartTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (popupHomeWorkSetTimeStartTv != null) {
                                                    id = R.id.popup_home_work_set_time_submit_tv;
                                                    AppCompatTextView popupHomeWorkSetTimeSubmitTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (popupHomeWorkSetTimeSubmitTv != null) {
                                                        id = R.id.popup_home_work_set_time_sure_submit_iv;
                                                        // A view with this id but of another class fails the
                                                        // cast with ClassCastException before the null check
                                                        // is reached.
                                                        BLImageView popupHomeWorkSetTimeSureSubmitIv = (BLImageView) ViewBindings.findChildViewById(view, id);
                                                        if (popupHomeWorkSetTimeSureSubmitIv != null) {
                                                            id = R.id.popup_home_work_set_time_sure_submit_tv;
                                                            AppCompatTextView popupHomeWorkSetTimeSureSubmitTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (popupHomeWorkSetTimeSureSubmitTv != null) {
                                                                id = R.id.popup_home_work_set_time_tv_1;
                                                                AppCompatTextView popupHomeWorkSetTimeTv1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (popupHomeWorkSetTimeTv1 != null) {
                                                                    id = R.id.popup_home_work_set_time_unsure_submit_iv;
                                                                    BLImageView popupHomeWorkSetTimeUnsureSubmitIv = (BLImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (popupHomeWorkSetTimeUnsureSubmitIv != null) {
                                                                        id = R.id.popup_home_work_set_time_unsure_submit_tv;
                                                                        AppCompatTextView popupHomeWorkSetTimeUnsureSubmitTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (popupHomeWorkSetTimeUnsureSubmitTv != null) {
                                                                            id = R.id.popup_home_work_set_time_view_1;
                                                                            // No cast is needed because the target type is View.
                                                                            View popupHomeWorkSetTimeView1 = ViewBindings.findChildViewById(view, id);
                                                                            if (popupHomeWorkSetTimeView1 != null) {
                                                                                id = R.id.popup_home_work_set_time_view_2;
                                                                                View popupHomeWorkSetTimeView2 = ViewBindings.findChildViewById(view, id);
                                                                                if (popupHomeWorkSetTimeView2 != null) {
                                                                                    // This is reached only when all nineteen lookups
                                                                                    // returned non-null. The root is passed twice, for
                                                                                    // rootView and homeWorkSetTimeCl. The arguments must
                                                                                    // follow the constructor's parameter order exactly:
                                                                                    // many neighbouring parameters share the
                                                                                    // AppCompatTextView type, so swapping two would
                                                                                    // still compile but would bind the wrong views.
                                                                                    return new PopupHomeWorkSetTimeBinding(homeWorkSetTimeCl, homeWorkSetTimeCl, opupHomeWorkSetTimeStartLl, popupHomeWorkSetTimeCancelTv, popupHomeWorkSetTimeEndLl, popupHomeWorkSetTimeEndTimeTv, popupHomeWorkSetTimeIntoEndIv, popupHomeWorkSetTimeIntoEndTv, popupHomeWorkSetTimeIntoStartIv, popupHomeWorkSetTimeNoModifyTv, popupHomeWorkSetTimeSelect, popupHomeWorkSetTimeStartTimeTv, popupHomeWorkSetTimeStartTv, popupHomeWorkSetTimeSubmitTv, popupHomeWorkSetTimeSureSubmitIv, popupHomeWorkSetTimeSureSubmitTv, popupHomeWorkSetTimeTv1, popupHomeWorkSetTimeUnsureSubmitIv, popupHomeWorkSetTimeUnsureSubmitTv, popupHomeWorkSetTimeView1, popupHomeWorkSetTimeView2);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached whenever any lookup returns null. getResourceName turns the int id into
        // the resource's package:id/name form, so a missing cancel text produces a message ending
        // in id/popup_home_work_set_time_cancel_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
