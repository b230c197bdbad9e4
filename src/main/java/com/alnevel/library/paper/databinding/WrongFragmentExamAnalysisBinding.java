/*
 * Holds typed references to the exam-analysis layout: a LinearLayout root, two text views and a
 * RecyclerView. Callers get an instance from inflate or bind. bind looks up the three children in
 * a fixed order and either returns them all or throws, so no field of a returned instance is null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongFragmentExamAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnWrongBottomLeft;

  @NonNull
  public final AppCompatTextView btnWrongBottomRight;

  @NonNull
  public final RecyclerView rvWrongContent;

  private WrongFragmentExamAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnWrongBottomLeft,
      @NonNull AppCompatTextView btnWrongBottomRight, @NonNull RecyclerView rvWrongContent) {
    this.rootView = rootView;
    this.btnWrongBottomLeft = btnWrongBottomLeft;
    this.btnWrongBottomRight = btnWrongBottomRight;
    this.rvWrongContent = rvWrongContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongFragmentExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongFragmentExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. When
    // attachToParent is true the root is added by hand below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wrong_fragment_exam_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongFragmentExamAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's ID, which skips
    // the return.
    missingId: {
      id = R.id.btnWrongBottomLeft;
      AppCompatTextView btnWrongBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongBottomLeft == null) {
        break missingId;
      }

      id = R.id.btnWrongBottomRight;
      AppCompatTextView btnWrongBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (btnWrongBottomRight == null) {
        break missingId;
      }

      id = R.id.rvWrongContent;
      RecyclerView rvWrongContent = ViewBindings.findChildViewById(rootView, id);
      if (rvWrongContent == null) {
        break missingId;
      }

      return new WrongFragmentExamAnalysisBinding((LinearLayout) rootView, btnWrongBottomLeft,
          btnWrongBottomRight, rvWrongContent);
    }
    // Turns the numeric ID into its resource name so the exception text names the missing view.
    // For example, if only the right button is absent, the message ends with the
    // btnWrongBottomRight entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
