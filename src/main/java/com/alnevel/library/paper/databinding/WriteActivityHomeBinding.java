/*
 * Holds typed references to eight child views of the write_activity_home layout, among them a
 * RecyclerView, a SmartRefreshLayout and two BLTextView views, plus its ConstraintLayout root.
 * inflate builds the tree and hands its root to bind. bind looks up each id in a fixed order,
 * casts each view, and builds the binding only when all eight exist. The first missing id ends the
 * search and is reported in a NullPointerException; nothing is changed after construction.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteActivityHomeBinding implements ViewBinding {
  /**
   * Root of the tree, which bind casts to ConstraintLayout; it is exposed only through getRoot
   * with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView writeFilterSelectTime;

  @NonNull
  public final LinearLayoutCompat writeHomeBottom;

  @NonNull
  public final BLTextView writeHomeBottomCreateThirdWrite;

  @NonNull
  public final BLTextView writeHomeBottomCreateWrite;

  @NonNull
  public final LinearLayoutCompat writeHomePageTop;

  /**
   * Plain View type, so bind checks only that a view with this id exists and applies no cast.
   */
  @NonNull
  public final View writeHomePageTopLine;

  @NonNull
  public final RecyclerView writeHomeRv;

  /**
   * Handed over as inflated; this class registers no listeners on it and sets no adapter on
   * writeHomeRv.
   */
  @NonNull
  public final SmartRefreshLayout writeHomeSmartRefreshLayout;

  /**
   * Private, and bind is its only caller, so each field is non-null and the argument order there
   * must follow these parameters.
   */
  private WriteActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView writeFilterSelectTime,
      @NonNull LinearLayoutCompat writeHomeBottom,
      @NonNull BLTextView writeHomeBottomCreateThirdWrite,
      @NonNull BLTextView writeHomeBottomCreateWrite,
      @NonNull LinearLayoutCompat writeHomePageTop, @NonNull View writeHomePageTopLine,
      @NonNull RecyclerView writeHomeRv, @NonNull SmartRefreshLayout writeHomeSmartRefreshLayout) {
    this.rootView = rootView;
    this.writeFilterSelectTime = writeFilterSelectTime;
    this.writeHomeBottom = writeHomeBottom;
    this.writeHomeBottomCreateThirdWrite = writeHomeBottomCreateThirdWrite;
    this.writeHomeBottomCreateWrite = writeHomeBottomCreateWrite;
    this.writeHomePageTop = writeHomePageTop;
    this.writeHomePageTopLine = writeHomePageTopLine;
    this.writeHomeRv = writeHomeRv;
    this.writeHomeSmartRefreshLayout = writeHomeSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WriteActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are dropped, and the caller
    // places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because parent is given but false is passed, the inflater derives layout params from parent
    // yet returns the layout's own root, which bind needs. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.write_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WriteActivityHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // Lookups search below rootView and run in this order, so when several ids are absent, only
      // the first in this sequence reaches the message.
      id = R.id.writeFilterSelectTime;
      AppCompatTextView writeFilterSelectTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeFilterSelectTime == null) {
        break missingId;
      }

      id = R.id.writeHomeBottom;
      LinearLayoutCompat writeHomeBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeBottom == null) {
        break missingId;
      }

      id = R.id.writeHomeBottomCreateThirdWrite;
      BLTextView writeHomeBottomCreateThirdWrite = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeBottomCreateThirdWrite == null) {
        break missingId;
      }

      id = R.id.writeHomeBottomCreateWrite;
      BLTextView writeHomeBottomCreateWrite = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeBottomCreateWrite == null) {
        break missingId;
      }

      id = R.id.writeHomePageTop;
      LinearLayoutCompat writeHomePageTop = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (writeHomePageTop == null) {
        break missingId;
      }

      id = R.id.writeHomePageTopLine;
      View writeHomePageTopLine = ViewBindings.findChildViewById(rootView, id);
      if (writeHomePageTopLine == null) {
        break missingId;
      }

      id = R.id.writeHomeRv;
      RecyclerView writeHomeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeRv == null) {
        break missingId;
      }

      id = R.id.writeHomeSmartRefreshLayout;
      // A view found with this id that is not a SmartRefreshLayout fails the cast with
      // ClassCastException rather than breaking out.
      SmartRefreshLayout writeHomeSmartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeSmartRefreshLayout == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups, so a root of another class throws
      // ClassCastException only here.
      return new WriteActivityHomeBinding((ConstraintLayout) rootView, writeFilterSelectTime,
          writeHomeBottom, writeHomeBottomCreateThirdWrite, writeHomeBottomCreateWrite,
          writeHomePageTop, writeHomePageTopLine, writeHomeRv, writeHomeSmartRefreshLayout);
    }
    // For example, if only writeHomeRv is absent, six lookups succeed, id holds R.id.writeHomeRv,
    // and the message ends with its full resource name; writeHomeSmartRefreshLayout is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
