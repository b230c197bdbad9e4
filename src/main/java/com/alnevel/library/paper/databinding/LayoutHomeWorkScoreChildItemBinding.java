/*
 * Binds the layout_home_work_score_child_item layout: a LinearLayout root with two
 * AppCompatImageView children, one AppCompatTextView and one EditText. inflate creates the row and
 * hands it to bind. bind resolves the four children in order and builds the binding only when all
 * are present, so every public field is non-null afterward.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeWorkScoreChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeWorkScoreChildAdd;

  @NonNull
  public final AppCompatImageView homeWorkScoreChildMin;

  @NonNull
  public final AppCompatTextView homeWorkScoreChildNo;

  @NonNull
  public final EditText homeWorkScoreChildText;

  private LayoutHomeWorkScoreChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView homeWorkScoreChildAdd,
      @NonNull AppCompatImageView homeWorkScoreChildMin,
      @NonNull AppCompatTextView homeWorkScoreChildNo, @NonNull EditText homeWorkScoreChildText) {
    this.rootView = rootView;
    this.homeWorkScoreChildAdd = homeWorkScoreChildAdd;
    this.homeWorkScoreChildMin = homeWorkScoreChildMin;
    this.homeWorkScoreChildNo = homeWorkScoreChildNo;
    this.homeWorkScoreChildText = homeWorkScoreChildText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWorkScoreChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWorkScoreChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater fill in layout params from
    // parent while returning the row itself, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_home_work_score_child_item, parent, false);
    // A null parent here with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWorkScoreChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order add, min, no, text, and the first null breaks out with id still
    // naming that view. So with both home_work_score_child_min and home_work_score_child_text
    // missing, only the min view is reported.
    missingId: {
      id = R.id.home_work_score_child_add;
      AppCompatImageView homeWorkScoreChildAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreChildAdd == null) {
        break missingId;
      }

      id = R.id.home_work_score_child_min;
      AppCompatImageView homeWorkScoreChildMin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreChildMin == null) {
        break missingId;
      }

      id = R.id.home_work_score_child_no;
      AppCompatTextView homeWorkScoreChildNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreChildNo == null) {
        break missingId;
      }

      id = R.id.home_work_score_child_text;
      EditText homeWorkScoreChildText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkScoreChildText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // lookups have succeeded.
      return new LayoutHomeWorkScoreChildItemBinding((LinearLayout) rootView, homeWorkScoreChildAdd,
          homeWorkScoreChildMin, homeWorkScoreChildNo, homeWorkScoreChildText);
    }
    // Resolves the id of the first missing view into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
