/*
 * Wraps the read_popup_blank_topic layout. The inflate methods build the view tree and hand its
 * root to bind, which looks up five required child views by id and passes them, with the root, to
 * the private constructor. Callers then use the image, the three text views and the plain view
 * directly, with no further lookups. If an id is absent, bind throws a NullPointerException that
 * names the first missing one, so the failure shows up at bind time rather than when a field is
 * first used.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.read.R;

public final class ReadPopupBlankTopicBinding implements ViewBinding {
    /**
     * Typed as BLLinearLayout because bind casts the layout root to it; getRoot returns this same
     * object.
     */
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final ImageView readPopupBlank1;

    @NonNull
    public final TextView readPopupBlankCancel;

    @NonNull
    public final TextView readPopupBlankFinish;

    @NonNull
    public final TextView readPopupBlankTv;

    @NonNull
    public final View readPopupBlankXian;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ReadPopupBlankTopicBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView readPopupBlank1,
            @NonNull TextView readPopupBlankCancel, @NonNull TextView readPopupBlankFinish,
            @NonNull TextView readPopupBlankTv, @NonNull View readPopupBlankXian) {
        this.rootView = rootView;
        this.readPopupBlank1 = readPopupBlank1;
        this.readPopupBlankCancel = readPopupBlankCancel;
        this.readPopupBlankFinish = readPopupBlankFinish;
        this.readPopupBlankTv = readPopupBlankTv;
        this.readPopupBlankXian = readPopupBlankXian;
    }

    @NonNull
    @Override
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadPopupBlankTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadPopupBlankTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs, rather
        // than parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.read_popup_blank_topic, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadPopupBlankTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.read_popup_blank_1;
            ImageView readPopupBlank1 = ViewBindings.findChildViewById(rootView, id);
            if (readPopupBlank1 == null) {
                break missingId;
            }

            id = R.id.read_popup_blank_cancel;
            TextView readPopupBlankCancel = ViewBindings.findChildViewById(rootView, id);
            if (readPopupBlankCancel == null) {
                break missingId;
            }

            id = R.id.read_popup_blank_finish;
            TextView readPopupBlankFinish = ViewBindings.findChildViewById(rootView, id);
            if (readPopupBlankFinish == null) {
                break missingId;
            }

            id = R.id.read_popup_blank_tv;
            TextView readPopupBlankTv = ViewBindings.findChildViewById(rootView, id);
            if (readPopupBlankTv == null) {
                break missingId;
            }

            id = R.id.read_popup_blank_xian;
            View readPopupBlankXian = ViewBindings.findChildViewById(rootView, id);
            if (readPopupBlankXian == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a BLLinearLayout, for example
            // a root from a different layout.
            return new ReadPopupBlankTopicBinding((BLLinearLayout) rootView, readPopupBlank1, readPopupBlankCancel,
                    readPopupBlankFinish, readPopupBlankTv, readPopupBlankXian);
        }
        // Example: if read_popup_blank_xian is the absent view, id still holds that value, and the
        // message ends with its package:id/read_popup_blank_xian resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
