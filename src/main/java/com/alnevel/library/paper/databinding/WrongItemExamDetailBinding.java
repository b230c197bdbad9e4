/*
 * Inflates or wraps the wrong_item_exam_detail layout, a LinearLayout root with two
 * AppCompatTextViews and a CustomWebView as required children. Both inflate overloads pass the
 * root to bind. bind finds the three children by id in order and either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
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
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemExamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView wrongExamDetailItemInfo;

  @NonNull
  public final AppCompatTextView wrongExamDetailItemNo;

  /**
   * A CustomWebView, so bind needs the view carrying this id to be that class or a subclass;
   * another type fails with a ClassCastException.
   */
  @NonNull
  public final CustomWebView wrongExamDetailItemWebView;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private WrongItemExamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wrongExamDetailItemInfo,
      @NonNull AppCompatTextView wrongExamDetailItemNo,
      @NonNull CustomWebView wrongExamDetailItemWebView) {
    this.rootView = rootView;
    this.wrongExamDetailItemInfo = wrongExamDetailItemInfo;
    this.wrongExamDetailItemNo = wrongExamDetailItemNo;
    this.wrongExamDetailItemWebView = wrongExamDetailItemWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens on the next lines, so the view
    // handed to bind is the root.
    View root = inflater.inflate(R.layout.wrong_item_exam_detail, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemExamDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // If wrongExamDetailItemNo is absent, id still holds R.id.wrongExamDetailItemNo at the break
    // and that name goes into the exception. The info view found before it is discarded.
    missingId: {
      id = R.id.wrongExamDetailItemInfo;
      AppCompatTextView wrongExamDetailItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemInfo == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemNo;
      AppCompatTextView wrongExamDetailItemNo = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemNo == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemWebView;
      CustomWebView wrongExamDetailItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemWebView == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws a ClassCastException
      // after all children were found.
      return new WrongItemExamDetailBinding((LinearLayout) rootView, wrongExamDetailItemInfo,
          wrongExamDetailItemNo, wrongExamDetailItemWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
