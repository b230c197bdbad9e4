/*
 * Binds the score keyboard layout, a NestedScrollView root with two buttons, a container, an
 * amount control, a switch, two recycler views and a spacer beneath it. inflate creates the tree
 * and passes it to bind, which finds the eight children by ID in a fixed order inside a labeled
 * block. The first lookup that returns null breaks out with id still set to that view's ID, which
 * goes into the exception message; the binding is built only when all eight succeed.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rm.rmswitch.RMSwitch;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.ScoreKeyboardAmountLayout;

public final class SubjectGradeActivityScoreKeyboardBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it comes from a NestedScrollView cast in bind, made only after all
   * lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnKeyboardAgainReverse;

  @NonNull
  public final AppCompatButton btnKeyboardSave;

  @NonNull
  public final LinearLayout joinRootView;

  @NonNull
  public final ScoreKeyboardAmountLayout keyboardChangeOffset;

  @NonNull
  public final RMSwitch keyboardSwitchReverse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sortRecyclerView;

  @NonNull
  public final Space space;

  /**
   * Private, so a binding is made only through bind, where every view argument has been found by
   * ID.
   */
  private SubjectGradeActivityScoreKeyboardBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnKeyboardAgainReverse,
      @NonNull AppCompatButton btnKeyboardSave, @NonNull LinearLayout joinRootView,
      @NonNull ScoreKeyboardAmountLayout keyboardChangeOffset,
      @NonNull RMSwitch keyboardSwitchReverse, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView sortRecyclerView, @NonNull Space space) {
    this.rootView = rootView;
    this.btnKeyboardAgainReverse = btnKeyboardAgainReverse;
    this.btnKeyboardSave = btnKeyboardSave;
    this.joinRootView = joinRootView;
    this.keyboardChangeOffset = keyboardChangeOffset;
    this.keyboardSwitchReverse = keyboardSwitchReverse;
    this.recyclerView = recyclerView;
    this.sortRecyclerView = sortRecyclerView;
    this.space = space;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeActivityScoreKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeActivityScoreKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so that parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.subject_grade_activity_score_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeActivityScoreKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break leaves the ID of the view that was missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are missing:
      // the earliest in this sequence is named.
      id = R.id.btn_keyboard_again_reverse;
      AppCompatButton btnKeyboardAgainReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardAgainReverse == null) {
        break missingId;
      }

      id = R.id.btn_keyboard_save;
      AppCompatButton btnKeyboardSave = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSave == null) {
        break missingId;
      }

      id = R.id.join_root_view;
      LinearLayout joinRootView = ViewBindings.findChildViewById(rootView, id);
      if (joinRootView == null) {
        break missingId;
      }

      id = R.id.keyboard_change_offset;
      ScoreKeyboardAmountLayout keyboardChangeOffset = ViewBindings.findChildViewById(rootView, id);
      if (keyboardChangeOffset == null) {
        break missingId;
      }

      id = R.id.keyboard_switch_reverse;
      RMSwitch keyboardSwitchReverse = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSwitchReverse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // All eight lookups succeeded; a root that is not a NestedScrollView throws
      // ClassCastException at this cast, after the lookups.
      return new SubjectGradeActivityScoreKeyboardBinding((NestedScrollView) rootView,
          btnKeyboardAgainReverse, btnKeyboardSave, joinRootView, keyboardChangeOffset,
          keyboardSwitchReverse, recyclerView, sortRecyclerView, space);
    }
    // Example: if btn_keyboard_save is missing, the block ends right after its lookup and the
    // message names btn_keyboard_save, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
