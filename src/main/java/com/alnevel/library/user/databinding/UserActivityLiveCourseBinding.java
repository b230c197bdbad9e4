/*
 * Binds the user_activity_live_course layout, a LinearLayout root holding a MagicIndicator and a
 * ViewPager2, to final fields. inflate builds the tree and delegates to bind. bind needs both
 * children, checking magic_live_course first, then casts the root and makes the instance. A
 * missing child ends in a NullPointerException naming its id.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserActivityLiveCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicLiveCourse;

  @NonNull
  public final ViewPager2 viewPaperLiveCourse2;

  private UserActivityLiveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicLiveCourse, @NonNull ViewPager2 viewPaperLiveCourse2) {
    this.rootView = rootView;
    this.magicLiveCourse = magicLiveCourse;
    this.viewPaperLiveCourse2 = viewPaperLiveCourse2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation, with no parent to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_live_course, parent, false);
    // parent must be non-null whenever attachToParent is true, else NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLiveCourseBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.magic_live_course;
      MagicIndicator magicLiveCourse = ViewBindings.findChildViewById(rootView, id);
      if (magicLiveCourse == null) {
        break missingId;
      }

      // Reached only after magic_live_course was found. If both children are absent, only
      // magic_live_course is named in the error.
      id = R.id.view_paper_live_course2;
      ViewPager2 viewPaperLiveCourse2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperLiveCourse2 == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step and throws ClassCastException for a root of another
      // type.
      return new UserActivityLiveCourseBinding((LinearLayout) rootView, magicLiveCourse,
          viewPaperLiveCourse2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
