/*
 * Fills UserPermissionActivity's role-name text view and RecyclerView from the root view, failing
 * if either id is missing, and nulls both fields on unbind.
 */
package com.alnevel.library.user.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.user.R;

import butterknife.internal.Utils;

public class UserPermissionActivity_ViewBinding implements Unbinder {
    private UserPermissionActivity target;

    public UserPermissionActivity_ViewBinding(UserPermissionActivity target, View source) {
        this.target = target;
        target.permissionName = Utils.findRequiredViewAsType(source, R.id.permission_name, "field 'permissionName'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is nulled first, so any later unbind call throws instead of clearing the fields
        // twice.
        UserPermissionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.permissionName = null;
        target.recyclerView = null;
    }
}
