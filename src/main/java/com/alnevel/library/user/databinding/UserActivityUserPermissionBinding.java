/*
 * Binds the user_activity_user_permission layout, rooted in a LinearLayout, to a text view and a
 * RecyclerView. The inflate overloads create the view and pass it to bind, which checks both
 * children before building the instance.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivityUserPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView permissionName;

    public final RecyclerView recyclerView;

    private UserActivityUserPermissionBinding(LinearLayout rootView, AppCompatTextView permissionName,
            RecyclerView recyclerView) {
        super();
        this.rootView = rootView;
        this.permissionName = permissionName;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * permission_name is looked up first and recyclerView second, and id holds whichever lookup
     * came last. If permission_name is found and recyclerView is not, the exception names
     * recyclerView. If permission_name is missing, recyclerView is never searched.
     */
    public static UserActivityUserPermissionBinding bind(View view) {
        int id = R.id.permission_name;
        AppCompatTextView permissionName = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
        if(permissionName != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
            if(recyclerView != null) {
                return new UserActivityUserPermissionBinding(((LinearLayout)view), permissionName, recyclerView);
            }
        }

        throw new NullPointerException("Missing required view with ID: " + view.getResources()
                .getResourceName(id));
    }

    public static UserActivityUserPermissionBinding inflate(LayoutInflater inflater) {
        return UserActivityUserPermissionBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets its layout parameters from
     * parent, and adds it to parent only when attachToParent is true.
     */
    public static UserActivityUserPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_activity_user_permission, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserActivityUserPermissionBinding.bind(view);
    }
}
