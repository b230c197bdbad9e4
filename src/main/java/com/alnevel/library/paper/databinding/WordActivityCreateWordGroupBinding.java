/*
 * Binds a screen under a LinearLayoutCompat root and holds thirteen widgets: a ViewPager, three
 * image views, five AppCompatTextViews, a BLView, a BLTextView and a plain View. inflate creates
 * the tree from the layout resource and passes its root to bind. bind looks up each id in a fixed
 * order, casts the result and gives all of them to the private constructor. If any lookup returns
 * null, bind abandons the rest and throws with the resource name of that id, so callers get either
 * a complete binding or no binding at all. After construction every field is final and non-null,
 * and the class holds no other state.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordActivityCreateWordGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use it as a LinearLayoutCompat
   * without casting.
   */
  private final LinearLayoutCompat rootView;

  public final BLView wordGroupBottonBg;

  public final AppCompatTextView wordGroupCommonlyWrongTv;

  public final AppCompatTextView wordGroupMaxWordNumTv;

  /**
   * Despite the Tv suffix, this is an AppCompatImageView, and bind casts the lookup to that type.
   */
  public final AppCompatImageView wordGroupNameEditTv;

  public final AppCompatTextView wordGroupNameTv;

  public final AppCompatImageView wordGroupOrderSelectIv;

  public final AppCompatTextView wordGroupOrderSelectTv;

  public final BLTextView wordGroupSeeSelectWordTv;

  public final AppCompatTextView wordGroupSelectedWordNumTv;

  public final AppCompatImageView wordGroupSetting;

  public final AppCompatTextView wordGroupStageWrongTv;

  /**
   * Typed as a plain View, so bind needs no cast for it and accepts any widget class under that
   * id.
   */
  public final View wordGroupView1;

  public final ViewPager wordGroupVp;

  /**
   * Private, so only bind creates instances, and only after confirming all thirteen views exist.
   */
  private WordActivityCreateWordGroupBinding(LinearLayoutCompat rootView,
      BLView wordGroupBottonBg, AppCompatTextView wordGroupCommonlyWrongTv,
      AppCompatTextView wordGroupMaxWordNumTv,
      AppCompatImageView wordGroupNameEditTv, AppCompatTextView wordGroupNameTv,
      AppCompatImageView wordGroupOrderSelectIv,
      AppCompatTextView wordGroupOrderSelectTv,
      BLTextView wordGroupSeeSelectWordTv,
      AppCompatTextView wordGroupSelectedWordNumTv,
      AppCompatImageView wordGroupSetting, AppCompatTextView wordGroupStageWrongTv,
      View wordGroupView1, ViewPager wordGroupVp) {
    this.rootView = rootView;
    this.wordGroupBottonBg = wordGroupBottonBg;
    this.wordGroupCommonlyWrongTv = wordGroupCommonlyWrongTv;
    this.wordGroupMaxWordNumTv = wordGroupMaxWordNumTv;
    this.wordGroupNameEditTv = wordGroupNameEditTv;
    this.wordGroupNameTv = wordGroupNameTv;
    this.wordGroupOrderSelectIv = wordGroupOrderSelectIv;
    this.wordGroupOrderSelectTv = wordGroupOrderSelectTv;
    this.wordGroupSeeSelectWordTv = wordGroupSeeSelectWordTv;
    this.wordGroupSelectedWordNumTv = wordGroupSelectedWordNumTv;
    this.wordGroupSetting = wordGroupSetting;
    this.wordGroupStageWrongTv = wordGroupStageWrongTv;
    this.wordGroupView1 = wordGroupView1;
    this.wordGroupVp = wordGroupVp;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static WordActivityCreateWordGroupBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params can be derived for the root, so its layout_ attributes take
    // effect only once a container that supplies params adds it.
    return inflate(inflater, null, false);
  }

  public static WordActivityCreateWordGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so root is always the inflated view; the parent still
    // determines which layout params type the root receives.
    View root = inflater.inflate(R.layout.word_activity_create_word_group, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's LinearLayoutCompat root; any child whose class differs
   * from its field type throws ClassCastException at its cast.
   */
  public static WordActivityCreateWordGroupBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path, skipping the constructor
    // call while id still holds the failing value.
    missingId: {
      // findChildViewById searches only within rootView's children, never rootView itself, and
      // yields null if rootView is not a ViewGroup.
      id = R.id.word_group_botton_bg;
      BLView wordGroupBottonBg = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupBottonBg == null) {
        break missingId;
      }

      id = R.id.word_group_commonly_wrong_tv;
      AppCompatTextView wordGroupCommonlyWrongTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupCommonlyWrongTv == null) {
        break missingId;
      }

      id = R.id.word_group_max_word_num_tv;
      AppCompatTextView wordGroupMaxWordNumTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupMaxWordNumTv == null) {
        break missingId;
      }

      id = R.id.word_group_name_edit_tv;
      AppCompatImageView wordGroupNameEditTv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupNameEditTv == null) {
        break missingId;
      }

      id = R.id.word_group_name_tv;
      AppCompatTextView wordGroupNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupNameTv == null) {
        break missingId;
      }

      id = R.id.word_group_order_select_iv;
      AppCompatImageView wordGroupOrderSelectIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupOrderSelectIv == null) {
        break missingId;
      }

      id = R.id.word_group_order_select_tv;
      AppCompatTextView wordGroupOrderSelectTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupOrderSelectTv == null) {
        break missingId;
      }

      id = R.id.word_group_see_select_word_tv;
      BLTextView wordGroupSeeSelectWordTv = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupSeeSelectWordTv == null) {
        break missingId;
      }

      id = R.id.word_group_selected_word_num_tv;
      AppCompatTextView wordGroupSelectedWordNumTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupSelectedWordNumTv == null) {
        break missingId;
      }

      id = R.id.word_group_setting;
      AppCompatImageView wordGroupSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupSetting == null) {
        break missingId;
      }

      id = R.id.word_group_stage_wrong_tv;
      AppCompatTextView wordGroupStageWrongTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupStageWrongTv == null) {
        break missingId;
      }

      id = R.id.word_group_view_1;
      // The only lookup without a cast, since the field type is View.
      View wordGroupView1 = ViewBindings.findChildViewById(rootView, id);
      if (wordGroupView1 == null) {
        break missingId;
      }

      id = R.id.word_group_vp;
      // A ViewPager is required here; a different view class under this id fails the cast rather
      // than returning null.
      ViewPager wordGroupVp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (wordGroupVp == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast is the last check and fails if
      // the layout's root is not a LinearLayoutCompat.
      return new WordActivityCreateWordGroupBinding((LinearLayoutCompat) rootView,
          wordGroupBottonBg, wordGroupCommonlyWrongTv, wordGroupMaxWordNumTv,
          wordGroupNameEditTv, wordGroupNameTv, wordGroupOrderSelectIv, wordGroupOrderSelectTv,
          wordGroupSeeSelectWordTv, wordGroupSelectedWordNumTv, wordGroupSetting,
          wordGroupStageWrongTv, wordGroupView1, wordGroupVp);
    }
    // Turns the numeric id into its package:type/entry name, so the message identifies the missing
    // view as declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
