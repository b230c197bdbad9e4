/*
 * Gives typed access to the upush_notification layout: a RelativeLayout root holding two
 * RelativeLayouts, two large-icon ImageViews, a title and a text. The inflate overloads inflate
 * the layout and hand its root to bind; bind can also be called on an already inflated view. bind
 * requires all six children. It builds the holder only when every lookup succeeds, and otherwise
 * throws naming the first absent id.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpushNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView notificationLargeIcon1;

    @NonNull
    public final ImageView notificationLargeIcon2;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView notificationTitle;

    /**
     * The two RelativeLayouts are separate fields, so each can be handled on its own. Both must
     * exist for bind to succeed.
     */
    @NonNull
    public final RelativeLayout upushNotification1;

    @NonNull
    public final RelativeLayout upushNotification2;

    private UpushNotificationBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView notificationLargeIcon1, @NonNull ImageView notificationLargeIcon2,
            @NonNull TextView notificationText, @NonNull TextView notificationTitle,
            @NonNull RelativeLayout upushNotification1,
            @NonNull RelativeLayout upushNotification2) {
        this.rootView = rootView;
        this.notificationLargeIcon1 = notificationLargeIcon1;
        this.notificationLargeIcon2 = notificationLargeIcon2;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.upushNotification1 = upushNotification1;
        this.upushNotification2 = upushNotification2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set would make LayoutInflater return the parent. The layout is
        // inflated detached, with the parent giving layout params, and is attached manually below.
        View root = inflater.inflate(R.layout.upush_notification, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpushNotificationBinding bind(@NonNull View rootView) {
        // Every missing view breaks out to a single error path that reports its id.
        int id;
        // id is written before each lookup, so the break leaves it naming the missing view. The
        // checks run icon1, icon2, text, title, notification1, notification2. For example, with
        // both notification_title and upush_notification2 absent, only notification_title is
        // reported.
        missingId: {
            id = R.id.notification_large_icon1;
            ImageView notificationLargeIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (notificationLargeIcon1 == null) {
                break missingId;
            }

            id = R.id.notification_large_icon2;
            ImageView notificationLargeIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (notificationLargeIcon2 == null) {
                break missingId;
            }

            id = R.id.notification_text;
            TextView notificationText = ViewBindings.findChildViewById(rootView, id);
            if (notificationText == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.upush_notification1;
            RelativeLayout upushNotification1 = ViewBindings.findChildViewById(rootView, id);
            if (upushNotification1 == null) {
                break missingId;
            }

            id = R.id.upush_notification2;
            RelativeLayout upushNotification2 = ViewBindings.findChildViewById(rootView, id);
            if (upushNotification2 == null) {
                break missingId;
            }

            // The RelativeLayout cast on the root runs only after all six lookups pass. A root of
            // another type throws ClassCastException rather than the missing-view message.
            return new UpushNotificationBinding((RelativeLayout) rootView, notificationLargeIcon1,
                    notificationLargeIcon2, notificationText, notificationTitle,
                    upushNotification1, upushNotification2);
        }
        // getResourceName resolves the int id to a package:type/entry name so the message says
        // which view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
