/*
 * Binds the user_activity_about layout, a RelativeLayout root holding seven AppCompatTextView
 * children, to typed final fields. inflate produces the view tree and defers to bind. bind fetches
 * each child by id in declaration order and stops at the first one that is absent; otherwise it
 * builds the object. Callers then use the fields directly, and getRoot returns the same root view
 * on every call.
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

public final class UserActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView aboutTeacher;

  @NonNull
  public final AppCompatTextView aboutZxhx;

  @NonNull
  public final AppCompatTextView tvCaton;

  @NonNull
  public final AppCompatTextView tvGotoStore;

  @NonNull
  public final AppCompatTextView tvRemoveDiskCache;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final AppCompatTextView tvVersion;

  private UserActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView aboutTeacher, @NonNull AppCompatTextView aboutZxhx,
      @NonNull AppCompatTextView tvCaton, @NonNull AppCompatTextView tvGotoStore,
      @NonNull AppCompatTextView tvRemoveDiskCache, @NonNull AppCompatTextView tvUpgrade,
      @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.aboutTeacher = aboutTeacher;
    this.aboutZxhx = aboutZxhx;
    this.tvCaton = tvCaton;
    this.tvGotoStore = tvGotoStore;
    this.tvRemoveDiskCache = tvRemoveDiskCache;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root keeps no parent layout params, and the caller must add it or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_about, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAboutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The seven lookups run in this order. A missing about_teacher ends bind at once, so later
      // ids are not checked and only the first absent view is reported.
      id = R.id.about_teacher;
      AppCompatTextView aboutTeacher = ViewBindings.findChildViewById(rootView, id);
      if (aboutTeacher == null) {
        break missingId;
      }

      id = R.id.about_zxhx;
      AppCompatTextView aboutZxhx = ViewBindings.findChildViewById(rootView, id);
      if (aboutZxhx == null) {
        break missingId;
      }

      id = R.id.tv_caton;
      AppCompatTextView tvCaton = ViewBindings.findChildViewById(rootView, id);
      if (tvCaton == null) {
        break missingId;
      }

      id = R.id.tv_goto_store;
      AppCompatTextView tvGotoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoStore == null) {
        break missingId;
      }

      id = R.id.tv_remove_disk_cache;
      AppCompatTextView tvRemoveDiskCache = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveDiskCache == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All seven checks have passed here. The RelativeLayout cast is the last point that can
      // fail, with ClassCastException when the root has another type.
      return new UserActivityAboutBinding((RelativeLayout) rootView, aboutTeacher, aboutZxhx,
          tvCaton, tvGotoStore, tvRemoveDiskCache, tvUpgrade, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name; for example, a missing tv_upgrade
    // gives a message ending in id/tv_upgrade.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
