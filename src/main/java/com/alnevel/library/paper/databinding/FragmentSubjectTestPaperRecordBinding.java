/*
 * Binds the fragment_subject_test_paper_record layout, whose root is a LinearLayout, to three
 * typed fields: a PopWindowTabView, a RecyclerView and a SmartRefreshLayout. Inflation ends in
 * bind, which looks up the three ids in order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.paper.R;

public final class FragmentSubjectTestPaperRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PopWindowTabView subjectPaperRecordPwtv;

  @NonNull
  public final RecyclerView subjectTestPaperRecordRl;

  @NonNull
  public final SmartRefreshLayout subjectTestPaperRecordSrl;

  /**
   * Reached only from bind after all three lookups succeed, so none of the stored fields is null.
   */
  private FragmentSubjectTestPaperRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PopWindowTabView subjectPaperRecordPwtv,
      @NonNull RecyclerView subjectTestPaperRecordRl,
      @NonNull SmartRefreshLayout subjectTestPaperRecordSrl) {
    this.rootView = rootView;
    this.subjectPaperRecordPwtv = subjectPaperRecordPwtv;
    this.subjectTestPaperRecordRl = subjectTestPaperRecordRl;
    this.subjectTestPaperRecordSrl = subjectTestPaperRecordSrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectTestPaperRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root that bind needs.
    // Attaching is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subject_test_paper_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectTestPaperRecordBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.subjectPaperRecordPwtv;
      PopWindowTabView subjectPaperRecordPwtv = ViewBindings.findChildViewById(rootView, id);
      if (subjectPaperRecordPwtv == null) {
        break missingId;
      }

      id = R.id.subjectTestPaperRecordRl;
      RecyclerView subjectTestPaperRecordRl = ViewBindings.findChildViewById(rootView, id);
      if (subjectTestPaperRecordRl == null) {
        break missingId;
      }

      id = R.id.subjectTestPaperRecordSrl;
      // The result is assigned to a SmartRefreshLayout variable, so the layout must declare that
      // class or a subclass under this id. A different class fails on this assignment with
      // ClassCastException.
      SmartRefreshLayout subjectTestPaperRecordSrl = ViewBindings.findChildViewById(rootView, id);
      if (subjectTestPaperRecordSrl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast fails even though all three children were
      // found.
      return new FragmentSubjectTestPaperRecordBinding((LinearLayout) rootView,
          subjectPaperRecordPwtv, subjectTestPaperRecordRl, subjectTestPaperRecordSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
