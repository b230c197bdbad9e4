/*
 * Binds a LinearLayout item with eight children: two BLTextViews, a BLEditText, two RecyclerViews
 * and three AppCompatTextViews. Both inflate overloads pass the inflated root to bind. bind checks
 * the eight ids in a fixed order and builds the binding only when all are found. The public final
 * fields are the only handles the binding offers, and they are assigned once in the private
 * constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutWorkAnswerParseRootItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BLTextView from com.noober.background, as is homeWorkAnswerParseRootParseBtn; bind
   * casts the found view to that class, so a plain TextView with this id throws
   * ClassCastException.
   */
  @NonNull
  public final BLTextView homeWorkAnswerParseRootAnswerBtn;

  /**
   * Typed as BLEditText from the same package, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final BLEditText homeWorkAnswerParseRootAnswerInput;

  /**
   * One of two RecyclerViews in this item; homeWorkAnswerParseRootParseRecycler is the other, and
   * each is looked up by its own id.
   */
  @NonNull
  public final RecyclerView homeWorkAnswerParseRootAnswerRecycler;

  @NonNull
  public final AppCompatTextView homeWorkAnswerParseRootAnswerTip;

  @NonNull
  public final BLTextView homeWorkAnswerParseRootParseBtn;

  @NonNull
  public final RecyclerView homeWorkAnswerParseRootParseRecycler;

  @NonNull
  public final AppCompatTextView homeWorkAnswerParseRootParseText;

  @NonNull
  public final AppCompatTextView homeWorkAnswerParseRootTitle;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private LayoutWorkAnswerParseRootItemBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView homeWorkAnswerParseRootAnswerBtn,
      @NonNull BLEditText homeWorkAnswerParseRootAnswerInput,
      @NonNull RecyclerView homeWorkAnswerParseRootAnswerRecycler,
      @NonNull AppCompatTextView homeWorkAnswerParseRootAnswerTip,
      @NonNull BLTextView homeWorkAnswerParseRootParseBtn,
      @NonNull RecyclerView homeWorkAnswerParseRootParseRecycler,
      @NonNull AppCompatTextView homeWorkAnswerParseRootParseText,
      @NonNull AppCompatTextView homeWorkAnswerParseRootTitle) {
    this.rootView = rootView;
    this.homeWorkAnswerParseRootAnswerBtn = homeWorkAnswerParseRootAnswerBtn;
    this.homeWorkAnswerParseRootAnswerInput = homeWorkAnswerParseRootAnswerInput;
    this.homeWorkAnswerParseRootAnswerRecycler = homeWorkAnswerParseRootAnswerRecycler;
    this.homeWorkAnswerParseRootAnswerTip = homeWorkAnswerParseRootAnswerTip;
    this.homeWorkAnswerParseRootParseBtn = homeWorkAnswerParseRootParseBtn;
    this.homeWorkAnswerParseRootParseRecycler = homeWorkAnswerParseRootParseRecycler;
    this.homeWorkAnswerParseRootParseText = homeWorkAnswerParseRootParseText;
    this.homeWorkAnswerParseRootTitle = homeWorkAnswerParseRootTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkAnswerParseRootItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkAnswerParseRootItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the root receives the parent's layout params without being
    // attached. When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_work_answer_parse_root_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkAnswerParseRootItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.home_work_answer_parse_root_answer_btn;
      // Each lookup casts to the field's type, so a view present under this id but of another
      // class throws ClassCastException rather than leaving the block.
      BLTextView homeWorkAnswerParseRootAnswerBtn = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootAnswerBtn == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_answer_input;
      BLEditText homeWorkAnswerParseRootAnswerInput = (BLEditText) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootAnswerInput == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_answer_recycler;
      RecyclerView homeWorkAnswerParseRootAnswerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootAnswerRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_answer_tip;
      AppCompatTextView homeWorkAnswerParseRootAnswerTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootAnswerTip == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_parse_btn;
      BLTextView homeWorkAnswerParseRootParseBtn = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootParseBtn == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_parse_recycler;
      RecyclerView homeWorkAnswerParseRootParseRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootParseRecycler == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_parse_text;
      AppCompatTextView homeWorkAnswerParseRootParseText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootParseText == null) {
        break missingId;
      }

      id = R.id.home_work_answer_parse_root_title;
      AppCompatTextView homeWorkAnswerParseRootTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkAnswerParseRootTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the type getRoot returns, or this cast throws.
      return new LayoutWorkAnswerParseRootItemBinding((LinearLayout) rootView,
          homeWorkAnswerParseRootAnswerBtn, homeWorkAnswerParseRootAnswerInput,
          homeWorkAnswerParseRootAnswerRecycler, homeWorkAnswerParseRootAnswerTip,
          homeWorkAnswerParseRootParseBtn, homeWorkAnswerParseRootParseRecycler,
          homeWorkAnswerParseRootParseText, homeWorkAnswerParseRootTitle);
    }
    // Ids are checked in this order: answer btn, answer input, answer recycler, answer tip, parse
    // btn, parse recycler, parse text, title. If the answer tip and the title are both absent, the
    // message names only the answer tip's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
