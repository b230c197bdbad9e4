/*
 * Binds the upush_bar_image_notification layout, a LinearLayout root with one ImageView found by
 * id. The inflate overloads inflate the layout and pass it to bind. bind wraps the root and the
 * image, or throws naming notification_bar_image when that view is missing.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpushBarImageNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView notificationBarImage;

    private UpushBarImageNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView notificationBarImage) {
        this.rootView = rootView;
        this.notificationBarImage = notificationBarImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set would return the parent. Inflating detached keeps the layout
        // root as the value passed to bind, and the parent still gives layout params.
        View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        // A null parent with true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error path that reports its id.
        int id;
        missingId: {
            // Only one view is required, so on a break id always holds notification_bar_image.
            id = R.id.notification_bar_image;
            ImageView notificationBarImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationBarImage == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new UpushBarImageNotificationBinding((LinearLayout) rootView,
                    notificationBarImage);
        }
        // Turns the int id into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
