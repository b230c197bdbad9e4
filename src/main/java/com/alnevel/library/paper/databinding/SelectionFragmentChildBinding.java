/*
 * Binds the selection_fragment_child layout to typed references for its fifteen child views, so
 * callers reach them without their own findViewById calls. Both inflate overloads build the view
 * tree and pass its root to bind, and callers with an already inflated root call bind directly.
 * bind looks up each ID under the root and hands every view it finds to the private constructor.
 * The instance only holds final references and does no further work, so its fields stay tied to
 * the one view tree it was built from. A layout missing any listed ID fails at bind time rather
 * than later.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.alnevel.library.paper.R;

public final class SelectionFragmentChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it gets to LinearLayout, so a root of another
   * type ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView selectionChildEmptyView;

  @NonNull
  public final TextView selectionChildFilterText;

  @NonNull
  public final LinearLayout selectionChildFilterTextLinear;

  /**
   * Typed as the com.yanzhenjie SwipeRecyclerView rather than a plain RecyclerView. A view of
   * another type under this ID makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView selectionChildRecycler;

  @NonNull
  public final SwipeRefreshLayout selectionChildSwipe;

  /**
   * The ten fields from here on come in pairs, each name with and without a 1 suffix. The two
   * members of a pair are separate required IDs, so removing either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final RecyclerView selectionLayoutArea;

  @NonNull
  public final RecyclerView selectionLayoutArea1;

  @NonNull
  public final RecyclerView selectionLayoutDifficulty;

  @NonNull
  public final RecyclerView selectionLayoutDifficulty1;

  @NonNull
  public final RecyclerView selectionLayoutFilterYear;

  @NonNull
  public final RecyclerView selectionLayoutFilterYear1;

  @NonNull
  public final LinearLayout selectionLayoutRootView;

  @NonNull
  public final LinearLayout selectionLayoutRootView1;

  @NonNull
  public final RecyclerView selectionLayoutTextBook;

  @NonNull
  public final RecyclerView selectionLayoutTextBook1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SelectionFragmentChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView selectionChildEmptyView,
      @NonNull TextView selectionChildFilterText,
      @NonNull LinearLayout selectionChildFilterTextLinear,
      @NonNull SwipeRecyclerView selectionChildRecycler,
      @NonNull SwipeRefreshLayout selectionChildSwipe,
      @NonNull RecyclerView selectionLayoutArea,
      @NonNull RecyclerView selectionLayoutArea1,
      @NonNull RecyclerView selectionLayoutDifficulty,
      @NonNull RecyclerView selectionLayoutDifficulty1,
      @NonNull RecyclerView selectionLayoutFilterYear,
      @NonNull RecyclerView selectionLayoutFilterYear1,
      @NonNull LinearLayout selectionLayoutRootView,
      @NonNull LinearLayout selectionLayoutRootView1,
      @NonNull RecyclerView selectionLayoutTextBook,
      @NonNull RecyclerView selectionLayoutTextBook1) {
    this.rootView = rootView;
    this.selectionChildEmptyView = selectionChildEmptyView;
    this.selectionChildFilterText = selectionChildFilterText;
    this.selectionChildFilterTextLinear = selectionChildFilterTextLinear;
    this.selectionChildRecycler = selectionChildRecycler;
    this.selectionChildSwipe = selectionChildSwipe;
    this.selectionLayoutArea = selectionLayoutArea;
    this.selectionLayoutArea1 = selectionLayoutArea1;
    this.selectionLayoutDifficulty = selectionLayoutDifficulty;
    this.selectionLayoutDifficulty1 = selectionLayoutDifficulty1;
    this.selectionLayoutFilterYear = selectionLayoutFilterYear;
    this.selectionLayoutFilterYear1 = selectionLayoutFilterYear1;
    this.selectionLayoutRootView = selectionLayoutRootView;
    this.selectionLayoutRootView1 = selectionLayoutRootView1;
    this.selectionLayoutTextBook = selectionLayoutTextBook;
    this.selectionLayoutTextBook1 = selectionLayoutTextBook1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML do not become layout
   * params, and the caller must add the view to a container itself.
   */
  @NonNull
  public static SelectionFragmentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout's own root and
   * parent only supplies its layout params. Attaching is done afterwards by addView when asked, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static SelectionFragmentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selection_fragment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required ID also makes inflate throw.
    return bind(root);
  }

  @NonNull
  public static SelectionFragmentChildBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one ends in the exception below.
    int id;
    // The labeled block works as a forward jump. Each break leaves it with id still holding the ID
    // that was not found, and only a full pass reaches the return.
    missingId: {
      // Lookups run in field order. If selectionChildEmptyView and selectionLayoutArea were both
      // missing, the exception would name selectionChildEmptyView, because the first null breaks
      // out.
      id = R.id.selectionChildEmptyView;
      AppCompatImageView selectionChildEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildEmptyView == null) {
        break missingId;
      }

      id = R.id.selectionChildFilterText;
      TextView selectionChildFilterText = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildFilterText == null) {
        break missingId;
      }

      id = R.id.selectionChildFilterTextLinear;
      LinearLayout selectionChildFilterTextLinear = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildFilterTextLinear == null) {
        break missingId;
      }

      id = R.id.selectionChildRecycler;
      SwipeRecyclerView selectionChildRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildRecycler == null) {
        break missingId;
      }

      id = R.id.selectionChildSwipe;
      SwipeRefreshLayout selectionChildSwipe = ViewBindings.findChildViewById(rootView, id);
      if (selectionChildSwipe == null) {
        break missingId;
      }

      id = R.id.selectionLayoutArea;
      RecyclerView selectionLayoutArea = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutArea == null) {
        break missingId;
      }

      id = R.id.selectionLayoutArea1;
      RecyclerView selectionLayoutArea1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutArea1 == null) {
        break missingId;
      }

      id = R.id.selectionLayoutDifficulty;
      RecyclerView selectionLayoutDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutDifficulty == null) {
        break missingId;
      }

      id = R.id.selectionLayoutDifficulty1;
      RecyclerView selectionLayoutDifficulty1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutDifficulty1 == null) {
        break missingId;
      }

      id = R.id.selectionLayoutFilterYear;
      RecyclerView selectionLayoutFilterYear = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutFilterYear == null) {
        break missingId;
      }

      id = R.id.selectionLayoutFilterYear1;
      RecyclerView selectionLayoutFilterYear1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutFilterYear1 == null) {
        break missingId;
      }

      id = R.id.selectionLayoutRootView;
      LinearLayout selectionLayoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutRootView == null) {
        break missingId;
      }

      id = R.id.selectionLayoutRootView1;
      LinearLayout selectionLayoutRootView1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutRootView1 == null) {
        break missingId;
      }

      id = R.id.selectionLayoutTextBook;
      RecyclerView selectionLayoutTextBook = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutTextBook == null) {
        break missingId;
      }

      id = R.id.selectionLayoutTextBook1;
      RecyclerView selectionLayoutTextBook1 = ViewBindings.findChildViewById(rootView, id);
      if (selectionLayoutTextBook1 == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed, so a missing ID is reported
      // before a wrong root type.
      return new SelectionFragmentChildBinding((LinearLayout) rootView, selectionChildEmptyView,
          selectionChildFilterText, selectionChildFilterTextLinear, selectionChildRecycler,
          selectionChildSwipe, selectionLayoutArea, selectionLayoutArea1, selectionLayoutDifficulty,
          selectionLayoutDifficulty1, selectionLayoutFilterYear, selectionLayoutFilterYear1,
          selectionLayoutRootView, selectionLayoutRootView1, selectionLayoutTextBook,
          selectionLayoutTextBook1);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
