/*
 * Binds the seven child views of the read_dialog_top_subject layout, rooted in a
 * LinearLayoutCompat: three RecyclerViews and four AppCompatTextViews. Callers either call
 * inflate, which builds the tree and forwards its root to bind, or call bind on a root they
 * inflated themselves. bind checks each id in turn and builds the binding only when all are
 * present, so every public field is non-null for the life of the instance.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadDialogTopSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dialogTopSubjectAscertainTv;

  @NonNull
  public final RecyclerView dialogTopSubjectGradeRv;

  @NonNull
  public final AppCompatTextView dialogTopSubjectGradeTv;

  @NonNull
  public final RecyclerView dialogTopSubjectRv;

  @NonNull
  public final RecyclerView dialogTopSubjectStatusRv;

  @NonNull
  public final AppCompatTextView dialogTopSubjectStatusTv;

  @NonNull
  public final AppCompatTextView dialogTopSubjectTv;

  private ReadDialogTopSubjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialogTopSubjectAscertainTv,
      @NonNull RecyclerView dialogTopSubjectGradeRv, @NonNull AppCompatTextView dialogTopSubjectGradeTv,
      @NonNull RecyclerView dialogTopSubjectRv, @NonNull RecyclerView dialogTopSubjectStatusRv,
      @NonNull AppCompatTextView dialogTopSubjectStatusTv,
      @NonNull AppCompatTextView dialogTopSubjectTv) {
    this.rootView = rootView;
    this.dialogTopSubjectAscertainTv = dialogTopSubjectAscertainTv;
    this.dialogTopSubjectGradeRv = dialogTopSubjectGradeRv;
    this.dialogTopSubjectGradeTv = dialogTopSubjectGradeTv;
    this.dialogTopSubjectRv = dialogTopSubjectRv;
    this.dialogTopSubjectStatusRv = dialogTopSubjectStatusRv;
    this.dialogTopSubjectStatusTv = dialogTopSubjectStatusTv;
    this.dialogTopSubjectTv = dialogTopSubjectTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogTopSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogTopSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than the parent. The parent, if
    // any, is used only to build layout parameters.
    View root = inflater.inflate(R.layout.read_dialog_top_subject, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and it then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogTopSubjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Ids are checked in declaration order. The first null result exits the block with id pointing
    // at that view, skipping the return.
    missingId: {
      id = R.id.dialogTopSubjectAscertainTv;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id, and
      // each check below tests for that null.
      AppCompatTextView dialogTopSubjectAscertainTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectAscertainTv == null) {
        break missingId;
      }

      id = R.id.dialogTopSubjectGradeRv;
      RecyclerView dialogTopSubjectGradeRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectGradeRv == null) {
        break missingId;
      }

      id = R.id.dialogTopSubjectGradeTv;
      AppCompatTextView dialogTopSubjectGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectGradeTv == null) {
        break missingId;
      }

      id = R.id.dialogTopSubjectRv;
      RecyclerView dialogTopSubjectRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectRv == null) {
        break missingId;
      }

      id = R.id.dialogTopSubjectStatusRv;
      RecyclerView dialogTopSubjectStatusRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectStatusRv == null) {
        break missingId;
      }

      id = R.id.dialogTopSubjectStatusTv;
      AppCompatTextView dialogTopSubjectStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectStatusTv == null) {
        break missingId;
      }

      id = R.id.dialogTopSubjectTv;
      AppCompatTextView dialogTopSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopSubjectTv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed; otherwise
      // ClassCastException is thrown after all lookups passed.
      return new ReadDialogTopSubjectBinding((LinearLayoutCompat) rootView,
          dialogTopSubjectAscertainTv, dialogTopSubjectGradeRv, dialogTopSubjectGradeTv,
          dialogTopSubjectRv, dialogTopSubjectStatusRv, dialogTopSubjectStatusTv,
          dialogTopSubjectTv);
    }
    // The message uses the resource name of the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
