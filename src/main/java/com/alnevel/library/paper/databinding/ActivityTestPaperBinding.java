/*
 * Binds the views of the activity_test_paper layout to typed final fields, so callers reach its
 * rows, count texts, preview text, list and refresh layout without doing their own id lookups.
 * Both inflate overloads end in bind. bind resolves each view by id and builds the instance
 * through the private constructor. It either returns a binding in which every field is set or
 * throws, naming the first id it could not find, so a binding is never partly filled.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

public final class ActivityTestPaperBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and it is typed
   * as the LinearLayoutCompat that bind casts the root to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout testPaperAnswerLl;

  @NonNull
  public final AppCompatTextView testPaperAnswerNumTv;

  @NonNull
  public final LinearLayout testPaperFillLl;

  @NonNull
  public final AppCompatTextView testPaperFillNumTv;

  @NonNull
  public final LinearLayout testPaperMultipleLl;

  @NonNull
  public final AppCompatTextView testPaperMultipleNumTv;

  @NonNull
  public final AppCompatTextView testPaperOptionaNumTv;

  @NonNull
  public final LinearLayout testPaperOptionalLl;

  @NonNull
  public final AppCompatTextView testPaperPreviewTv;

  @NonNull
  public final RecyclerView testPaperRv;

  @NonNull
  public final AppCompatTextView testPaperSeclectNumTv;

  @NonNull
  public final LinearLayout testPaperSeclectll;

  @NonNull
  public final SmartRefreshLayout testPaperSrl;

  /**
   * Private, so instances come only from bind after each view has been found. It stores the
   * references without checking them again.
   */
  private ActivityTestPaperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout testPaperAnswerLl, @NonNull AppCompatTextView testPaperAnswerNumTv,
      @NonNull LinearLayout testPaperFillLl, @NonNull AppCompatTextView testPaperFillNumTv,
      @NonNull LinearLayout testPaperMultipleLl,
      @NonNull AppCompatTextView testPaperMultipleNumTv,
      @NonNull AppCompatTextView testPaperOptionaNumTv, @NonNull LinearLayout testPaperOptionalLl,
      @NonNull AppCompatTextView testPaperPreviewTv, @NonNull RecyclerView testPaperRv,
      @NonNull AppCompatTextView testPaperSeclectNumTv, @NonNull LinearLayout testPaperSeclectll,
      @NonNull SmartRefreshLayout testPaperSrl) {
    this.rootView = rootView;
    this.testPaperAnswerLl = testPaperAnswerLl;
    this.testPaperAnswerNumTv = testPaperAnswerNumTv;
    this.testPaperFillLl = testPaperFillLl;
    this.testPaperFillNumTv = testPaperFillNumTv;
    this.testPaperMultipleLl = testPaperMultipleLl;
    this.testPaperMultipleNumTv = testPaperMultipleNumTv;
    this.testPaperOptionaNumTv = testPaperOptionaNumTv;
    this.testPaperOptionalLl = testPaperOptionalLl;
    this.testPaperPreviewTv = testPaperPreviewTv;
    this.testPaperRv = testPaperRv;
    this.testPaperSeclectNumTv = testPaperSeclectNumTv;
    this.testPaperSeclectll = testPaperSeclectll;
    this.testPaperSrl = testPaperSrl;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers can use the root's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to turn them into
   * LayoutParams and are dropped. Use the three-argument form when a container is at hand.
   */
  @NonNull
  public static ActivityTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply LayoutParams for the root,
    // and the inflater returns the root itself rather than the parent. This keeps the view handed
    // to bind the layout's own root.
    View root = inflater.inflate(R.layout.activity_test_paper, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before any binding
    // is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root view of this layout. Lookups search the views below rootView in the order the
   * fields are declared. The cast to LinearLayoutCompat comes only after all lookups succeed, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  public static ActivityTestPaperBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // For example, if testPaperFillLl is absent, id still holds R.id.testPaperFillLl when the
    // break runs. The views after it are never searched, and the message names that id.
    missingId: {
      id = R.id.testPaperAnswerLl;
      LinearLayout testPaperAnswerLl = ViewBindings.findChildViewById(rootView, id);
      if (testPaperAnswerLl == null) {
        break missingId;
      }

      id = R.id.testPaperAnswerNumTv;
      AppCompatTextView testPaperAnswerNumTv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperAnswerNumTv == null) {
        break missingId;
      }

      id = R.id.testPaperFillLl;
      LinearLayout testPaperFillLl = ViewBindings.findChildViewById(rootView, id);
      if (testPaperFillLl == null) {
        break missingId;
      }

      id = R.id.testPaperFillNumTv;
      AppCompatTextView testPaperFillNumTv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperFillNumTv == null) {
        break missingId;
      }

      id = R.id.testPaperMultipleLl;
      LinearLayout testPaperMultipleLl = ViewBindings.findChildViewById(rootView, id);
      if (testPaperMultipleLl == null) {
        break missingId;
      }

      id = R.id.testPaperMultipleNumTv;
      AppCompatTextView testPaperMultipleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperMultipleNumTv == null) {
        break missingId;
      }

      id = R.id.testPaperOptionaNumTv;
      AppCompatTextView testPaperOptionaNumTv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperOptionaNumTv == null) {
        break missingId;
      }

      id = R.id.testPaperOptionalLl;
      LinearLayout testPaperOptionalLl = ViewBindings.findChildViewById(rootView, id);
      if (testPaperOptionalLl == null) {
        break missingId;
      }

      id = R.id.testPaperPreviewTv;
      AppCompatTextView testPaperPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperPreviewTv == null) {
        break missingId;
      }

      id = R.id.testPaperRv;
      RecyclerView testPaperRv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperRv == null) {
        break missingId;
      }

      id = R.id.testPaperSeclectNumTv;
      AppCompatTextView testPaperSeclectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (testPaperSeclectNumTv == null) {
        break missingId;
      }

      id = R.id.testPaperSeclectll;
      LinearLayout testPaperSeclectll = ViewBindings.findChildViewById(rootView, id);
      if (testPaperSeclectll == null) {
        break missingId;
      }

      id = R.id.testPaperSrl;
      SmartRefreshLayout testPaperSrl = ViewBindings.findChildViewById(rootView, id);
      if (testPaperSrl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityTestPaperBinding((LinearLayoutCompat) rootView, testPaperAnswerLl,
          testPaperAnswerNumTv, testPaperFillLl, testPaperFillNumTv, testPaperMultipleLl,
          testPaperMultipleNumTv, testPaperOptionaNumTv, testPaperOptionalLl, testPaperPreviewTv,
          testPaperRv, testPaperSeclectNumTv, testPaperSeclectll, testPaperSrl);
    }
    // Runs only on the failure path. getResourceName turns the stored numeric id into its
    // package:type/entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned here, so callers never receive an instance holding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
