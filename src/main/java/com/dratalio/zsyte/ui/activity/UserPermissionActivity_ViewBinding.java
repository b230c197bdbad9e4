/*
 * Generated view binding for UserPermissionActivity. The constructor looks up the two required
 * views in the source view and writes them into the activity's fields; unbind clears them. unbind
 * may run only once, because it nulls target and a second call throws IllegalStateException.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class UserPermissionActivity_ViewBinding implements Unbinder {
  private UserPermissionActivity target;

  public UserPermissionActivity_ViewBinding(UserPermissionActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted string names the field in that error.
    target.permissionName = Utils.findRequiredViewAsType(source, R.id.permission_name, "field 'permissionName'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserPermissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionName = null;
    target.recyclerView = null;
  }
}
