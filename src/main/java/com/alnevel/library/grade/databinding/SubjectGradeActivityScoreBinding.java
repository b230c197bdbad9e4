/*
 * Binds the score screen layout, whose root is a DrawerLayout, and keeps its child views in final
 * fields. inflate builds the tree and passes it to bind, which looks up each child by ID in a
 * fixed order inside a labeled block. A null result breaks out of the block, and the ID tried last
 * goes into the exception message, so the binding is built only when every lookup succeeds. The
 * drawer is taken from the root rather than looked up, so scoreDrawer and getRoot return the same
 * object.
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
import com.alnevel.library.grade.subject.widget.ScoreHeaderLayout;
import com.alnevel.library.grade.subject.widget.ScoreLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.ScoreLandToolbarLayout;
import com.alnevel.library.grade.subject.widget.ScorePortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.ScorePortToolbarLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

public final class SubjectGradeActivityScoreBinding implements ViewBinding {
  /**
   * Root of the tree; bind assigns it with a DrawerLayout cast, which throws ClassCastException
   * for any other root type.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RecyclerView drawerMenu;

  /**
   * Same instance as rootView, taken in bind by casting the root instead of by an ID lookup.
   */
  @NonNull
  public final DrawerLayout scoreDrawer;

  @NonNull
  public final View scoreGuideLine;

  @NonNull
  public final ScoreHeaderLayout scoreHeaderView;

  @NonNull
  public final ScoreLandKeyboardLayout scoreLandKeyboard;

  @NonNull
  public final ScoreLandToolbarLayout scoreLandToolbarView;

  @NonNull
  public final ScorePortKeyboardLayout scorePortKeyboard;

  @NonNull
  public final ScorePortToolbarLayout scoreToolbarView;

  @NonNull
  public final CustomViewPager scoreViewPager;

  /**
   * Private, so instances come only from bind, which reaches this call only after every view has
   * been found.
   */
  private SubjectGradeActivityScoreBinding(@NonNull DrawerLayout rootView,
      @NonNull RecyclerView drawerMenu, @NonNull DrawerLayout scoreDrawer,
      @NonNull View scoreGuideLine, @NonNull ScoreHeaderLayout scoreHeaderView,
      @NonNull ScoreLandKeyboardLayout scoreLandKeyboard,
      @NonNull ScoreLandToolbarLayout scoreLandToolbarView,
      @NonNull ScorePortKeyboardLayout scorePortKeyboard,
      @NonNull ScorePortToolbarLayout scoreToolbarView, @NonNull CustomViewPager scoreViewPager) {
    this.rootView = rootView;
    this.drawerMenu = drawerMenu;
    this.scoreDrawer = scoreDrawer;
    this.scoreGuideLine = scoreGuideLine;
    this.scoreHeaderView = scoreHeaderView;
    this.scoreLandKeyboard = scoreLandKeyboard;
    this.scoreLandToolbarView = scoreLandToolbarView;
    this.scorePortKeyboard = scorePortKeyboard;
    this.scoreToolbarView = scoreToolbarView;
    this.scoreViewPager = scoreViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only shapes layout params; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_grade_activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeActivityScoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.drawer_menu;
      RecyclerView drawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerMenu == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants and not the root, so the
      // drawer, which is the root, is taken by a cast.
      DrawerLayout scoreDrawer = (DrawerLayout) rootView;

      id = R.id.score_guide_line;
      View scoreGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideLine == null) {
        break missingId;
      }

      id = R.id.score_header_view;
      ScoreHeaderLayout scoreHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderView == null) {
        break missingId;
      }

      id = R.id.score_land_keyboard;
      ScoreLandKeyboardLayout scoreLandKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandKeyboard == null) {
        break missingId;
      }

      id = R.id.score_land_toolbar_view;
      ScoreLandToolbarLayout scoreLandToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (scoreLandToolbarView == null) {
        break missingId;
      }

      id = R.id.score_port_keyboard;
      ScorePortKeyboardLayout scorePortKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (scorePortKeyboard == null) {
        break missingId;
      }

      id = R.id.score_toolbar_view;
      ScorePortToolbarLayout scoreToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (scoreToolbarView == null) {
        break missingId;
      }

      id = R.id.score_view_pager;
      CustomViewPager scoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scoreViewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast again for the private
      // root field.
      return new SubjectGradeActivityScoreBinding((DrawerLayout) rootView, drawerMenu, scoreDrawer,
          scoreGuideLine, scoreHeaderView, scoreLandKeyboard, scoreLandToolbarView,
          scorePortKeyboard, scoreToolbarView, scoreViewPager);
    }
    // Example: every view through score_port_keyboard is found but score_toolbar_view is absent,
    // so id was set to R.id.score_toolbar_view just before the break and getResourceName turns it
    // into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
