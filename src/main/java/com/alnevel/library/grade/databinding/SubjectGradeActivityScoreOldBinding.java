/*
 * Binds the older score screen layout, whose root is a DrawerLayout, and keeps its child views in
 * final fields. inflate builds the tree and passes it to bind, which resolves seven children by ID
 * in a fixed order inside a labeled block; the drawer itself is the root, taken by a cast. A
 * lookup that returns null breaks out, and the ID tried last is turned into a resource name for
 * the exception, so a returned binding has every field set.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.OldScoreHeaderLayout;
import com.alnevel.library.grade.subject.widget.OldScorePortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.OldScoreToolbarLayout;
import com.alnevel.library.grade.subject.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.answer.OldAnswerLandToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

public final class SubjectGradeActivityScoreOldBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind obtains it by casting to DrawerLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AnswerLandKeyboardLayout answerLandKeyboard;

  @NonNull
  public final OldAnswerLandToolbarLayout answerLandToolbarView;

  @NonNull
  public final RecyclerView drawerMenu;

  /**
   * Refers to the same object as rootView, since bind sets it by casting the root and does not
   * look it up.
   */
  @NonNull
  public final DrawerLayout scoreDrawer;

  @NonNull
  public final OldScoreHeaderLayout scoreHeaderView;

  @NonNull
  public final OldScorePortKeyboardLayout scoreKeyboard;

  @NonNull
  public final OldScoreToolbarLayout scoreToolbarView;

  @NonNull
  public final CustomViewPager scoreViewPager;

  /**
   * Private; bind is the only caller and passes views that were all found.
   */
  private SubjectGradeActivityScoreOldBinding(@NonNull DrawerLayout rootView,
      @NonNull AnswerLandKeyboardLayout answerLandKeyboard,
      @NonNull OldAnswerLandToolbarLayout answerLandToolbarView,
      @NonNull RecyclerView drawerMenu, @NonNull DrawerLayout scoreDrawer,
      @NonNull OldScoreHeaderLayout scoreHeaderView,
      @NonNull OldScorePortKeyboardLayout scoreKeyboard,
      @NonNull OldScoreToolbarLayout scoreToolbarView,
      @NonNull CustomViewPager scoreViewPager) {
    this.rootView = rootView;
    this.answerLandKeyboard = answerLandKeyboard;
    this.answerLandToolbarView = answerLandToolbarView;
    this.drawerMenu = drawerMenu;
    this.scoreDrawer = scoreDrawer;
    this.scoreHeaderView = scoreHeaderView;
    this.scoreKeyboard = scoreKeyboard;
    this.scoreToolbarView = scoreToolbarView;
    this.scoreViewPager = scoreViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeActivityScoreOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeActivityScoreOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent serves only for layout params; addView then attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_grade_activity_score_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeActivityScoreOldBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so that a break can report which view was absent.
    int id;
    missingId: {
      // Lookups run in this order, and the first that fails decides the ID in the message.
      id = R.id.answer_land_keyboard;
      AnswerLandKeyboardLayout answerLandKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (answerLandKeyboard == null) {
        break missingId;
      }

      id = R.id.answer_land_toolbar_view;
      OldAnswerLandToolbarLayout answerLandToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (answerLandToolbarView == null) {
        break missingId;
      }

      id = R.id.drawer_menu;
      RecyclerView drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById looks only below the root, so the drawer, being the root,
      // cannot be found by ID and is cast instead.
      DrawerLayout scoreDrawer = (DrawerLayout) rootView;

      id = R.id.score_header_view;
      OldScoreHeaderLayout scoreHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderView == null) {
        break missingId;
      }

      id = R.id.score_keyboard;
      OldScorePortKeyboardLayout scoreKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (scoreKeyboard == null) {
        break missingId;
      }

      id = R.id.score_toolbar_view;
      OldScoreToolbarLayout scoreToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarView == null) {
        break missingId;
      }

      id = R.id.score_view_pager;
      CustomViewPager scoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root is cast again for the
      // private root field.
      return new SubjectGradeActivityScoreOldBinding((DrawerLayout) rootView,
          answerLandKeyboard, answerLandToolbarView, drawerMenu, scoreDrawer, scoreHeaderView,
          scoreKeyboard, scoreToolbarView, scoreViewPager);
    }
    // Example: if answer_land_toolbar_view is missing, id is R.id.answer_land_toolbar_view and the
    // message names it even when later views are also absent, because the block ends at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
