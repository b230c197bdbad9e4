/*
 * Binds the home_activity_test_paper_detail layout: three buttons, a bottom LinearLayout, a
 * RecyclerView and a text view under a LinearLayout root. inflate builds the view hierarchy
 * detached, adds it to the parent only when attachToParent is true, and passes it to bind. bind
 * resolves the six ids one after another in a fixed order. It returns a binding only when all six
 * are present, and otherwise reports the first absent id by resource name in a
 * NullPointerException.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeActivityTestPaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnTestPaperDownload;

  @NonNull
  public final AppCompatButton btnTestPaperEdit;

  @NonNull
  public final AppCompatButton btnTestPaperImmediacy;

  /**
   * Bound by its id like the other children, so it must carry ll_layout_test_paper_bottom in the
   * layout.
   */
  @NonNull
  public final LinearLayout llLayoutTestPaperBottom;

  @NonNull
  public final RecyclerView rvTestPaperList;

  @NonNull
  public final AppCompatTextView tvTestPaperDetailAnalyze;

  private HomeActivityTestPaperDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnTestPaperDownload, @NonNull AppCompatButton btnTestPaperEdit,
      @NonNull AppCompatButton btnTestPaperImmediacy,
      @NonNull LinearLayout llLayoutTestPaperBottom, @NonNull RecyclerView rvTestPaperList,
      @NonNull AppCompatTextView tvTestPaperDetailAnalyze) {
    this.rootView = rootView;
    this.btnTestPaperDownload = btnTestPaperDownload;
    this.btnTestPaperEdit = btnTestPaperEdit;
    this.btnTestPaperImmediacy = btnTestPaperImmediacy;
    this.llLayoutTestPaperBottom = llLayoutTestPaperBottom;
    this.rvTestPaperList = rvTestPaperList;
    this.tvTestPaperDetailAnalyze = tvTestPaperDetailAnalyze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTestPaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens in the branch below.
    View root = inflater.inflate(R.layout.home_activity_test_paper_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTestPaperDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and the first null stops
      // the rest.
      id = R.id.btn_test_paper_download;
      AppCompatButton btnTestPaperDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPaperDownload == null) {
        break missingId;
      }

      // If the download button is present but this one is absent, the block exits here and later
      // ids are never checked. With btn_test_paper_edit and rv_test_paper_list both missing, the
      // message names btn_test_paper_edit.
      id = R.id.btn_test_paper_edit;
      AppCompatButton btnTestPaperEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPaperEdit == null) {
        break missingId;
      }

      id = R.id.btn_test_paper_immediacy;
      AppCompatButton btnTestPaperImmediacy = ViewBindings.findChildViewById(rootView, id);
      if (btnTestPaperImmediacy == null) {
        break missingId;
      }

      id = R.id.ll_layout_test_paper_bottom;
      LinearLayout llLayoutTestPaperBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutTestPaperBottom == null) {
        break missingId;
      }

      id = R.id.rv_test_paper_list;
      // Looked up with RecyclerView as the target type, so a view with this id of another class
      // would fail with a ClassCastException at this assignment.
      RecyclerView rvTestPaperList = ViewBindings.findChildViewById(rootView, id);
      if (rvTestPaperList == null) {
        break missingId;
      }

      id = R.id.tv_test_paper_detail_analyze;
      AppCompatTextView tvTestPaperDetailAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvTestPaperDetailAnalyze == null) {
        break missingId;
      }

      // All six children are non-null at this point, which matches the @NonNull fields. The root
      // cast happens only now.
      return new HomeActivityTestPaperDetailBinding((LinearLayout) rootView, btnTestPaperDownload,
          btnTestPaperEdit, btnTestPaperImmediacy, llLayoutTestPaperBottom, rvTestPaperList,
          tvTestPaperDetailAnalyze);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
