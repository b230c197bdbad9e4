/*
 * Wraps read_popup_pairs_marking_people. inflate builds the LinearLayout-rooted tree, bind looks
 * up seven required child views by id in a fixed order, and the private constructor stores them
 * with the root in final fields. The three mode text views, the title, the frame layout, the
 * recycler view and a plain view can then be used directly, with no later lookups. A missing id
 * makes bind throw a NullPointerException naming the first one missing, so every id referenced
 * here must stay in the layout.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadPopupPairsMarkingPeopleBinding implements ViewBinding {
    /**
     * Returned by getRoot; every field below was found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView popupMarkingPeopleArbitrationModeTv;

    @NonNull
    public final AppCompatTextView popupMarkingPeopleFirstModeTv;

    @NonNull
    public final FrameLayout popupMarkingPeopleFlLayout;

    /**
     * Only the RecyclerView reference is held; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView popupMarkingPeopleRecyclerView;

    @NonNull
    public final AppCompatTextView popupMarkingPeopleSecondModeTv;

    /**
     * Uses the same id name, popup_pairs_title_tv, as ReadPopupPairsMarkingProgressBinding; each
     * binding searches only beneath its own root.
     */
    @NonNull
    public final AppCompatTextView popupPairsTitleTv;

    @NonNull
    public final View windowsPopupMarkingPeopleView;

    /**
     * Private, so a binding exists only after bind has found all seven views.
     */
    private ReadPopupPairsMarkingPeopleBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView popupMarkingPeopleArbitrationModeTv,
            @NonNull AppCompatTextView popupMarkingPeopleFirstModeTv,
            @NonNull FrameLayout popupMarkingPeopleFlLayout, @NonNull RecyclerView popupMarkingPeopleRecyclerView,
            @NonNull AppCompatTextView popupMarkingPeopleSecondModeTv, @NonNull AppCompatTextView popupPairsTitleTv,
            @NonNull View windowsPopupMarkingPeopleView) {
        this.rootView = rootView;
        this.popupMarkingPeopleArbitrationModeTv = popupMarkingPeopleArbitrationModeTv;
        this.popupMarkingPeopleFirstModeTv = popupMarkingPeopleFirstModeTv;
        this.popupMarkingPeopleFlLayout = popupMarkingPeopleFlLayout;
        this.popupMarkingPeopleRecyclerView = popupMarkingPeopleRecyclerView;
        this.popupMarkingPeopleSecondModeTv = popupMarkingPeopleSecondModeTv;
        this.popupPairsTitleTv = popupPairsTitleTv;
        this.windowsPopupMarkingPeopleView = windowsPopupMarkingPeopleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPopupPairsMarkingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPopupPairsMarkingPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get matching layout params; with attachToRoot false, the
        // returned view is the layout root that bind casts.
        View root = inflater.inflate(R.layout.read_popup_pairs_marking_people, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPopupPairsMarkingPeopleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in the constructor's parameter order; the first absent one ends the
            // search, so later views are not looked up at all.
            id = R.id.popup_marking_people_arbitration_mode_tv;
            AppCompatTextView popupMarkingPeopleArbitrationModeTv = ViewBindings.findChildViewById(rootView, id);
            if (popupMarkingPeopleArbitrationModeTv == null) {
                break missingId;
            }

            id = R.id.popup_marking_people_first_mode_tv;
            AppCompatTextView popupMarkingPeopleFirstModeTv = ViewBindings.findChildViewById(rootView, id);
            if (popupMarkingPeopleFirstModeTv == null) {
                break missingId;
            }

            id = R.id.popup_marking_people_fl_layout;
            FrameLayout popupMarkingPeopleFlLayout = ViewBindings.findChildViewById(rootView, id);
            if (popupMarkingPeopleFlLayout == null) {
                break missingId;
            }

            id = R.id.popup_marking_people_recycler_view;
            RecyclerView popupMarkingPeopleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (popupMarkingPeopleRecyclerView == null) {
                break missingId;
            }

            id = R.id.popup_marking_people_second_mode_tv;
            AppCompatTextView popupMarkingPeopleSecondModeTv = ViewBindings.findChildViewById(rootView, id);
            if (popupMarkingPeopleSecondModeTv == null) {
                break missingId;
            }

            id = R.id.popup_pairs_title_tv;
            AppCompatTextView popupPairsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (popupPairsTitleTv == null) {
                break missingId;
            }

            id = R.id.windows_popup_marking_people_view;
            View windowsPopupMarkingPeopleView = ViewBindings.findChildViewById(rootView, id);
            if (windowsPopupMarkingPeopleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ReadPopupPairsMarkingPeopleBinding((LinearLayout) rootView,
                    popupMarkingPeopleArbitrationModeTv, popupMarkingPeopleFirstModeTv, popupMarkingPeopleFlLayout,
                    popupMarkingPeopleRecyclerView, popupMarkingPeopleSecondModeTv, popupPairsTitleTv,
                    windowsPopupMarkingPeopleView);
        }
        // Example: if the layout keeps six views but drops windows_popup_marking_people_view,
        // every check passes up to the last one. id then holds that value, and the message names
        // it as package:id/windows_popup_marking_people_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
