/*
 * Binds the exam-analysis footer layout: a CardView root with one AppCompatTextView for its
 * content. Both inflate overloads lead into bind. bind returns an instance only if the text view
 * is found and otherwise throws with its resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemExamAnalysisFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed directly; the CardView itself is only reachable through getRoot.
   */
  @NonNull
  public final AppCompatTextView tvWrongFooterContent;

  private WrongItemExamAnalysisFooterBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvWrongFooterContent) {
    this.rootView = rootView;
    this.tvWrongFooterContent = tvWrongFooterContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemExamAnalysisFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemExamAnalysisFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params. With attachToParent true the root
    // is added once below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wrong_item_exam_analysis_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemExamAnalysisFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Single required child; a miss leaves id at this value for the error message.
      id = R.id.tvWrongFooterContent;
      AppCompatTextView tvWrongFooterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongFooterContent == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException.
      return new WrongItemExamAnalysisFooterBinding((CardView) rootView, tvWrongFooterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
