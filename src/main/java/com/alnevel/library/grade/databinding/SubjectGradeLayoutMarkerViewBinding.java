/*
 * Binds a small marker layout whose RelativeLayout root, also exposed as rlItemBg, holds one text
 * view, tvContent. inflate builds the tree and calls bind. bind casts the root, looks up
 * tvContent, and throws NullPointerException naming its id if absent.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeLayoutMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself under a second name, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemBg;

  @NonNull
  public final AppCompatTextView tvContent;

  private SubjectGradeLayoutMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemBg, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.rlItemBg = rlItemBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_grade_layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutMarkerViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even if
    // tvContent is present.
    RelativeLayout rlItemBg = (RelativeLayout) rootView;

    int id;
    // With a single lookup, the error path can only ever report R.id.tvContent.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new SubjectGradeLayoutMarkerViewBinding((RelativeLayout) rootView, rlItemBg,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
