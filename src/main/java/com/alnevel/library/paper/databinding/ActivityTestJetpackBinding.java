/*
 * Wraps the activity_test_jetpack layout: a LinearLayout root and one AppCompatTextView found
 * under it by the id imageView11, created through inflate or bind, with bind throwing a
 * NullPointerException if that view is absent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestJetpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this field is an AppCompatTextView, and bind requires the view under this id
   * to be of that class.
   */
  @NonNull
  public final AppCompatTextView imageView11;

  private ActivityTestJetpackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView imageView11) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestJetpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestJetpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_jetpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestJetpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView11;
      AppCompatTextView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      return new ActivityTestJetpackBinding((LinearLayout) rootView, imageView11);
    }
    // Runs only when imageView11 is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
