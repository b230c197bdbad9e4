/*
 * Binds a dialog layout rooted in a LinearLayoutCompat to two text views found under
 * dialogDeleteMonitoringAscertainTv and dialogDeleteMonitoringCancelTv. bind looks them up in that
 * order and builds the binding only if both exist. Otherwise it throws a NullPointerException
 * carrying the missing id's resource name. No listeners are set on either view here.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadDialogDeleteMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dialogDeleteMonitoringAscertainTv;

  @NonNull
  public final AppCompatTextView dialogDeleteMonitoringCancelTv;

  private ReadDialogDeleteMonitoringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialogDeleteMonitoringAscertainTv,
      @NonNull AppCompatTextView dialogDeleteMonitoringCancelTv) {
    this.rootView = rootView;
    this.dialogDeleteMonitoringAscertainTv = dialogDeleteMonitoringAscertainTv;
    this.dialogDeleteMonitoringCancelTv = dialogDeleteMonitoringCancelTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogDeleteMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogDeleteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_dialog_delete_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogDeleteMonitoringBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the first view is missing, the second is never looked up, so each call reports at most
    // one missing id. With both absent, the message names dialogDeleteMonitoringAscertainTv.
    missingId: {
      id = R.id.dialogDeleteMonitoringAscertainTv;
      AppCompatTextView dialogDeleteMonitoringAscertainTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteMonitoringAscertainTv == null) {
        break missingId;
      }

      id = R.id.dialogDeleteMonitoringCancelTv;
      AppCompatTextView dialogDeleteMonitoringCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeleteMonitoringCancelTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type fails here with a
      // ClassCastException.
      return new ReadDialogDeleteMonitoringBinding((LinearLayoutCompat) rootView,
          dialogDeleteMonitoringAscertainTv, dialogDeleteMonitoringCancelTv);
    }
    // The numeric id is turned into its package:type/entry name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
