/*
 * Binds a personal-center list row made of a title label and a CustomTimingTextView, inside a
 * FrameLayout root. inflate creates the row and calls bind, which finds both children by id and
 * returns them. If either child is missing, bind throws a NullPointerException naming it.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;
import com.alnevel.library.widget.custom.CustomTimingTextView;

/**
 * 个人中心列表子布局
 */
public final class UserItemUserBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as CustomTimingTextView, so the view at this id must be that class or a subclass.
     * Any other class causes ClassCastException in bind.
     */
    @NonNull
    public final CustomTimingTextView tvUserSign;

    @NonNull
    public final AppCompatTextView tvUserTitle;

    private UserItemUserBinding(@NonNull FrameLayout rootView,
                                @NonNull CustomTimingTextView tvUserSign,
                                @NonNull AppCompatTextView tvUserTitle) {
        this.rootView = rootView;
        this.tvUserSign = tvUserSign;
        this.tvUserTitle = tvUserTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only contributes layout params.
        View root = inflater.inflate(R.layout.user_item_user, parent, false);
        // Needs a non-null parent when true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the sign view before the title. When both are missing, the sign's id is the one
     * reported.
     */
    @NonNull
    public static UserItemUserBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_user_sign;
            CustomTimingTextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSign == null) {
                break missingId;
            }

            id = R.id.tv_user_title;
            AppCompatTextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTitle == null) {
                break missingId;
            }

            // This cast requires the root to be a FrameLayout.
            return new UserItemUserBinding((FrameLayout) rootView, tvUserSign, tvUserTitle);
        }
        // id holds the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
