/*
 * Binds the user_item_feedback layout, whose root is a FrameLayout, to its two AppCompatImageView
 * children. inflate inflates the layout and passes the root to bind, which looks up
 * feed_back_photo_delete and then item_fb_iv and constructs the binding only when both exist. Each
 * call to inflate builds a fresh view tree and binding.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserItemFeedbackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView feedBackPhotoDelete;

    @NonNull
    public final AppCompatImageView itemFbIv;

    /**
     * Private; bind is its only caller and has already rejected null views.
     */
    private UserItemFeedbackBinding(@NonNull FrameLayout rootView,
                                    @NonNull AppCompatImageView feedBackPhotoDelete,
                                    @NonNull AppCompatImageView itemFbIv) {
        this.rootView = rootView;
        this.feedBackPhotoDelete = feedBackPhotoDelete;
        this.itemFbIv = itemFbIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is what bind receives; a true attachToParent
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.user_item_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserItemFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Order matters for the error: if both views are absent, the break here stops the
            // search and the message names feed_back_photo_delete, not item_fb_iv.
            id = R.id.feed_back_photo_delete;
            AppCompatImageView feedBackPhotoDelete = ViewBindings.findChildViewById(rootView, id);
            if (feedBackPhotoDelete == null) {
                break missingId;
            }

            id = R.id.item_fb_iv;
            AppCompatImageView itemFbIv = ViewBindings.findChildViewById(rootView, id);
            if (itemFbIv == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast throws ClassCastException if the root is not a
            // FrameLayout.
            return new UserItemFeedbackBinding((FrameLayout) rootView, feedBackPhotoDelete, itemFbIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
