/*
 * Binds a permission list row: a plain View at id dots plus two labels, held under a
 * RelativeLayout root. inflate builds the row and calls bind, which resolves the three children by
 * id and returns them as public fields. If any child is missing, bind throws a
 * NullPointerException with the missing id's name.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

/**
 * 权限列表子布局
 */
public final class UserItemPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a plain View, so any widget class at this id is accepted.
     */
    @NonNull
    public final View dots;

    @NonNull
    public final AppCompatTextView permissionClass;

    @NonNull
    public final AppCompatTextView permissionSubject;

    private UserItemPermissionBinding(@NonNull RelativeLayout rootView,
                                      @NonNull View dots,
                                      @NonNull AppCompatTextView permissionClass,
                                      @NonNull AppCompatTextView permissionSubject) {
        this.rootView = rootView;
        this.dots = dots;
        this.permissionClass = permissionClass;
        this.permissionSubject = permissionSubject;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_item_permission, parent, false);
        // Attaching requires a non-null parent, because the inflation above never attaches by
        // itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks dots, then the class label, then the subject label. The first one not found is the
     * one reported.
     */
    @NonNull
    public static UserItemPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.dots;
            // No narrower type is required here, so this lookup fails only when no view with the
            // id exists.
            View dots = ViewBindings.findChildViewById(rootView, id);
            if (dots == null) {
                break missingId;
            }

            id = R.id.permission_class;
            AppCompatTextView permissionClass = ViewBindings.findChildViewById(rootView, id);
            if (permissionClass == null) {
                break missingId;
            }

            id = R.id.permission_subject;
            AppCompatTextView permissionSubject = ViewBindings.findChildViewById(rootView, id);
            if (permissionSubject == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
            return new UserItemPermissionBinding((RelativeLayout) rootView, dots, permissionClass,
                    permissionSubject);
        }
        // id still holds the failed lookup, which is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
