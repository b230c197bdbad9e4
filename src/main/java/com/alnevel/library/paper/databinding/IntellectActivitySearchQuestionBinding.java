/*
 * Binds the thirteen child views of the intellect_activity_search_question layout, which has a
 * ConstraintLayout root, to public final fields. Both inflate overloads finish by calling bind on
 * the inflated root, and bind can also be called on a root obtained some other way. bind looks the
 * views up one at a time in declaration order, casting each to its field's class. It constructs
 * the binding only after the last one, mNetStatusIv, is found. The first id that yields nothing
 * ends the pass with a NullPointerException carrying that id's resource name, so a caller never
 * receives a binding with any field left null.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectActivitySearchQuestionBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot. bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mIntellectHistoryRecyclerView;

  @NonNull
  public final LinearLayout mIntellectLinearLayout;

  @NonNull
  public final AppCompatTextView mIntellectSearchCancel;

  @NonNull
  public final AppCompatImageView mIntellectSearchDel;

  /**
   * The only editable text view among the fields. Like the rest, it is typed by the cast in bind,
   * so the layout must declare this id on an AppCompatEditText or one of its subclasses.
   */
  @NonNull
  public final AppCompatEditText mIntellectSearchEditText;

  @NonNull
  public final AppCompatTextView mIntellectSearchHistoryComplete;

  @NonNull
  public final AppCompatTextView mIntellectSearchHistoryDelAll;

  @NonNull
  public final AppCompatImageView mIntellectSearchHistoryDelIv;

  @NonNull
  public final AppCompatTextView mIntellectSearchHistoryTv;

  @NonNull
  public final AppCompatImageView mIntellectSearchIv;

  @NonNull
  public final RecyclerView mIntellectSearchRecyclerView;

  @NonNull
  public final AppCompatTextView mIntellectSearchTips;

  @NonNull
  public final AppCompatImageView mNetStatusIv;

  /**
   * Private and called only from bind after all thirteen lookups succeed, which is why each
   * parameter can be marked NonNull.
   */
  private IntellectActivitySearchQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mIntellectHistoryRecyclerView,
      @NonNull LinearLayout mIntellectLinearLayout,
      @NonNull AppCompatTextView mIntellectSearchCancel,
      @NonNull AppCompatImageView mIntellectSearchDel,
      @NonNull AppCompatEditText mIntellectSearchEditText,
      @NonNull AppCompatTextView mIntellectSearchHistoryComplete,
      @NonNull AppCompatTextView mIntellectSearchHistoryDelAll,
      @NonNull AppCompatImageView mIntellectSearchHistoryDelIv,
      @NonNull AppCompatTextView mIntellectSearchHistoryTv,
      @NonNull AppCompatImageView mIntellectSearchIv,
      @NonNull RecyclerView mIntellectSearchRecyclerView,
      @NonNull AppCompatTextView mIntellectSearchTips, @NonNull AppCompatImageView mNetStatusIv) {
    this.rootView = rootView;
    this.mIntellectHistoryRecyclerView = mIntellectHistoryRecyclerView;
    this.mIntellectLinearLayout = mIntellectLinearLayout;
    this.mIntellectSearchCancel = mIntellectSearchCancel;
    this.mIntellectSearchDel = mIntellectSearchDel;
    this.mIntellectSearchEditText = mIntellectSearchEditText;
    this.mIntellectSearchHistoryComplete = mIntellectSearchHistoryComplete;
    this.mIntellectSearchHistoryDelAll = mIntellectSearchHistoryDelAll;
    this.mIntellectSearchHistoryDelIv = mIntellectSearchHistoryDelIv;
    this.mIntellectSearchHistoryTv = mIntellectSearchHistoryTv;
    this.mIntellectSearchIv = mIntellectSearchIv;
    this.mIntellectSearchRecyclerView = mIntellectSearchRecyclerView;
    this.mIntellectSearchTips = mIntellectSearchTips;
    this.mNetStatusIv = mNetStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivitySearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root instead of parent, while still using
    // parent to build layout params. When attachToParent is true, the root is added to parent by
    // hand, which then must be non-null.
    View root = inflater.inflate(R.layout.intellect_activity_search_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivitySearchQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIntellectHistoryRecyclerView;
      // Each lookup searches the views below rootView. A view under this id whose class differs
      // from the field's makes the cast throw ClassCastException instead of reaching the
      // missing-view path.
      RecyclerView mIntellectHistoryRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.mIntellectLinearLayout;
      LinearLayout mIntellectLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectLinearLayout == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchCancel;
      AppCompatTextView mIntellectSearchCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchCancel == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchDel;
      AppCompatImageView mIntellectSearchDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchDel == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchEditText;
      // The cast to AppCompatEditText fails if this id is on a plain AppCompatTextView, even
      // though both are text views.
      AppCompatEditText mIntellectSearchEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchEditText == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchHistoryComplete;
      AppCompatTextView mIntellectSearchHistoryComplete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchHistoryComplete == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchHistoryDelAll;
      AppCompatTextView mIntellectSearchHistoryDelAll = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchHistoryDelAll == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchHistoryDelIv;
      AppCompatImageView mIntellectSearchHistoryDelIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchHistoryDelIv == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchHistoryTv;
      AppCompatTextView mIntellectSearchHistoryTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchHistoryTv == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchIv;
      AppCompatImageView mIntellectSearchIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchIv == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchRecyclerView;
      RecyclerView mIntellectSearchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.mIntellectSearchTips;
      AppCompatTextView mIntellectSearchTips = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mIntellectSearchTips == null) {
        break missingId;
      }

      id = R.id.mNetStatusIv;
      AppCompatImageView mNetStatusIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mNetStatusIv == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. This cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new IntellectActivitySearchQuestionBinding((ConstraintLayout) rootView,
          mIntellectHistoryRecyclerView, mIntellectLinearLayout, mIntellectSearchCancel,
          mIntellectSearchDel, mIntellectSearchEditText, mIntellectSearchHistoryComplete,
          mIntellectSearchHistoryDelAll, mIntellectSearchHistoryDelIv, mIntellectSearchHistoryTv,
          mIntellectSearchIv, mIntellectSearchRecyclerView, mIntellectSearchTips, mNetStatusIv);
    }
    // The order of lookups decides what is reported. For example, if the layout lacks both
    // mIntellectSearchTips and mNetStatusIv, id holds R.id.mIntellectSearchTips when the block is
    // left, so only that name appears, in the form package:id/mIntellectSearchTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
