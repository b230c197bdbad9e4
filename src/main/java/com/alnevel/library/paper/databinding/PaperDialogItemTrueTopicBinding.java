/*
 * Binds a layout made of a single AppCompatTextView, exposed both as the root and as the field.
 * The inflate overloads inflate the layout and pass the root to bind, which needs no lookup
 * because the field is the root itself.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class PaperDialogItemTrueTopicBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dialogItemTrueTopicTv;

  private PaperDialogItemTrueTopicBinding(@NonNull AppCompatTextView rootView,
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
  public static PaperDialogItemTrueTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperDialogItemTrueTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching below needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.paper_dialog_item_true_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperDialogItemTrueTopicBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Field and root are the same object; the cast fails if the root is not an AppCompatTextView.
    AppCompatTextView dialogItemTrueTopicTv = (AppCompatTextView) rootView;

    return new PaperDialogItemTrueTopicBinding((AppCompatTextView) rootView,
        dialogItemTrueTopicTv);
  }
}
