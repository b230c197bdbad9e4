/*
 * Binds the views of the word_item_home_pager layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a root it inflated itself.
 * bind looks up fourteen child ids in a fixed order and casts each one to its declared type. It
 * calls the private constructor only after every lookup has found a view. The first id that is
 * absent ends construction with a NullPointerException that names it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Holds one reference per bound view; the root stays private and is exposed only through getRoot,
 * typed as the ConstraintLayout that bind casts it to.
 */
public final class WordItemHomePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemWordDeleteWordGroupTv;

  @NonNull
  public final AppCompatTextView itemWordEditWordGroupTv;

  @NonNull
  public final AppCompatTextView itemWordSeeWordGroupTv;

  @NonNull
  public final AppCompatTextView itemWordTeacherPdfPathTv;

  @NonNull
  public final ConstraintLayout wordItemPagerBottom;

  /**
   * Typed as a plain View, so bind does no cast for it and accepts whatever view class the layout
   * declares under this id.
   */
  @NonNull
  public final View wordItemPagerCenterLine;

  /**
   * Also bound as a plain View with no cast, like the center line.
   */
  @NonNull
  public final View wordItemPagerInfoLine;

  @NonNull
  public final LinearLayoutCompat wordItemPagerLeftInfo;

  @NonNull
  public final LinearLayoutCompat wordItemPagerRightInfo;

  @NonNull
  public final ConstraintLayout wordItemPagerTop;

  @NonNull
  public final AppCompatTextView wordItemWordGroupCheckNum;

  @NonNull
  public final AppCompatTextView wordItemWordGroupNum;

  @NonNull
  public final AppCompatTextView wordItemWordGroupTitle;

  @NonNull
  public final AppCompatTextView wordItemWordGroupUpdateTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private WordItemHomePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemWordDeleteWordGroupTv,
      @NonNull AppCompatTextView itemWordEditWordGroupTv,
      @NonNull AppCompatTextView itemWordSeeWordGroupTv,
      @NonNull AppCompatTextView itemWordTeacherPdfPathTv,
      @NonNull ConstraintLayout wordItemPagerBottom, @NonNull View wordItemPagerCenterLine,
      @NonNull View wordItemPagerInfoLine, @NonNull LinearLayoutCompat wordItemPagerLeftInfo,
      @NonNull LinearLayoutCompat wordItemPagerRightInfo,
      @NonNull ConstraintLayout wordItemPagerTop,
      @NonNull AppCompatTextView wordItemWordGroupCheckNum,
      @NonNull AppCompatTextView wordItemWordGroupNum,
      @NonNull AppCompatTextView wordItemWordGroupTitle,
      @NonNull AppCompatTextView wordItemWordGroupUpdateTime) {
    this.rootView = rootView;
    this.itemWordDeleteWordGroupTv = itemWordDeleteWordGroupTv;
    this.itemWordEditWordGroupTv = itemWordEditWordGroupTv;
    this.itemWordSeeWordGroupTv = itemWordSeeWordGroupTv;
    this.itemWordTeacherPdfPathTv = itemWordTeacherPdfPathTv;
    this.wordItemPagerBottom = wordItemPagerBottom;
    this.wordItemPagerCenterLine = wordItemPagerCenterLine;
    this.wordItemPagerInfoLine = wordItemPagerInfoLine;
    this.wordItemPagerLeftInfo = wordItemPagerLeftInfo;
    this.wordItemPagerRightInfo = wordItemPagerRightInfo;
    this.wordItemPagerTop = wordItemPagerTop;
    this.wordItemWordGroupCheckNum = wordItemWordGroupCheckNum;
    this.wordItemWordGroupNum = wordItemWordGroupNum;
    this.wordItemWordGroupTitle = wordItemWordGroupTitle;
    this.wordItemWordGroupUpdateTime = wordItemWordGroupUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no container layout params
   * and the root is not attached anywhere.
   */
  @NonNull
  public static WordItemHomePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved into layout params
    // for that parent; attaching is left to the step below.
    View root = inflater.inflate(R.layout.word_item_home_pager, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The root is added to the parent before binding, so if bind throws here the root stays
    // attached to the parent.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout that contains every id below; a root of another
   * class fails at the final cast with ClassCastException, but only after all fourteen lookups
   * have succeeded.
   */
  @NonNull
  public static WordItemHomePagerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.item_word_delete_word_group_tv;
      // Casting null raises no error, so the null test below is what detects a missing view; a
      // view found under this id but of another class throws ClassCastException instead.
      AppCompatTextView itemWordDeleteWordGroupTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordDeleteWordGroupTv == null) {
        break missingId;
      }

      id = R.id.item_word_edit_word_group_tv;
      AppCompatTextView itemWordEditWordGroupTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordEditWordGroupTv == null) {
        break missingId;
      }

      id = R.id.item_word_see_word_group_tv;
      AppCompatTextView itemWordSeeWordGroupTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordSeeWordGroupTv == null) {
        break missingId;
      }

      id = R.id.item_word_teacher_pdf_path_tv;
      AppCompatTextView itemWordTeacherPdfPathTv =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemWordTeacherPdfPathTv == null) {
        break missingId;
      }

      id = R.id.word_item_pager_bottom;
      ConstraintLayout wordItemPagerBottom =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPagerBottom == null) {
        break missingId;
      }

      id = R.id.word_item_pager_center_line;
      // No cast is done here, because the field type is View.
      View wordItemPagerCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (wordItemPagerCenterLine == null) {
        break missingId;
      }

      id = R.id.word_item_pager_info_line;
      View wordItemPagerInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (wordItemPagerInfoLine == null) {
        break missingId;
      }

      id = R.id.word_item_pager_left_info;
      LinearLayoutCompat wordItemPagerLeftInfo =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPagerLeftInfo == null) {
        break missingId;
      }

      id = R.id.word_item_pager_right_info;
      LinearLayoutCompat wordItemPagerRightInfo =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPagerRightInfo == null) {
        break missingId;
      }

      id = R.id.word_item_pager_top;
      ConstraintLayout wordItemPagerTop =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPagerTop == null) {
        break missingId;
      }

      id = R.id.word_item_word_group_check_num;
      AppCompatTextView wordItemWordGroupCheckNum =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemWordGroupCheckNum == null) {
        break missingId;
      }

      id = R.id.word_item_word_group_num;
      AppCompatTextView wordItemWordGroupNum =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemWordGroupNum == null) {
        break missingId;
      }

      id = R.id.word_item_word_group_title;
      AppCompatTextView wordItemWordGroupTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemWordGroupTitle == null) {
        break missingId;
      }

      id = R.id.word_item_word_group_update_time;
      AppCompatTextView wordItemWordGroupUpdateTime =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemWordGroupUpdateTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the root itself is cast last.
      return new WordItemHomePagerBinding((ConstraintLayout) rootView, itemWordDeleteWordGroupTv,
          itemWordEditWordGroupTv, itemWordSeeWordGroupTv, itemWordTeacherPdfPathTv,
          wordItemPagerBottom, wordItemPagerCenterLine, wordItemPagerInfoLine, wordItemPagerLeftInfo,
          wordItemPagerRightInfo, wordItemPagerTop, wordItemWordGroupCheckNum, wordItemWordGroupNum,
          wordItemWordGroupTitle, wordItemWordGroupUpdateTime);
    }
    // Turns the stored id into its full resource name; for example, when the title lookup breaks
    // out, the message ends with a name of the form package:id/word_item_word_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a dedicated exception type,
    // so callers that catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
