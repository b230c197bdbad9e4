/*
 * Binds a layout that consists of a single AppCompatTextView, with no children to look up. bind
 * casts the root and stores it twice, as rootView and as dialogItemTrueTopicTv, so both refer to
 * the same view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;

public final class ReadDialogItemTrueTopicBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dialogItemTrueTopicTv;

  private ReadDialogItemTrueTopicBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView dialogItemTrueTopicTv) {
    this.rootView = rootView;
    this.dialogItemTrueTopicTv = dialogItemTrueTopicTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogItemTrueTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogItemTrueTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_dialog_item_true_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogItemTrueTopicBinding bind(@NonNull View rootView) {
    // There is no id lookup that could fail, so a null root is the one missing-view case, reported
    // with the message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with a ClassCastException.
    AppCompatTextView dialogItemTrueTopicTv = (AppCompatTextView) rootView;

    return new ReadDialogItemTrueTopicBinding((AppCompatTextView) rootView, dialogItemTrueTopicTv);
  }
}
