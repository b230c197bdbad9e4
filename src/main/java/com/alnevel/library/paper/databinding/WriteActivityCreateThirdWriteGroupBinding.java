/*
 * Holds typed references to the views of the write_activity_create_third_write_group layout, so
 * callers need no lookups of their own. Either inflate method builds the tree from that layout and
 * passes its root to bind, and bind can also take a tree inflated elsewhere. bind looks up
 * twenty-seven child views by id in a fixed order, casts each to the type of its field, and hands
 * them with the root to the private constructor. A missing view ends the lookups and raises a
 * NullPointerException naming that id, so a binding exists only when every view was found. The
 * binding keeps no state beyond these final fields.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteActivityCreateThirdWriteGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind; it is kept private and reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final BLTextView writeHomeBottomCreateThirdWrite;

  @NonNull
  public final BLImageView writeThirdAvgBtn;

  @NonNull
  public final AppCompatTextView writeThirdAvgBtnTip;

  @NonNull
  public final AppCompatEditText writeThirdAvgEdit;

  @NonNull
  public final TextView writeThirdAvgRightText;

  @NonNull
  public final AppCompatEditText writeThirdDryEdit;

  @NonNull
  public final AppCompatTextView writeThirdDryImageTip;

  /**
   * Handed over as the layout built it; this class sets no adapter or layout manager on it or on
   * writeThirdIdolRv.
   */
  @NonNull
  public final RecyclerView writeThirdDryRv;

  /**
   * Typed as plain View, so bind applies no cast to it and any view class carrying this id is
   * accepted; callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View writeThirdEmptyView;

  @NonNull
  public final NestedScrollView writeThirdGroupDetailTop;

  @NonNull
  public final AppCompatTextView writeThirdIdoImageTip;

  @NonNull
  public final AppCompatEditText writeThirdIdolEdit;

  @NonNull
  public final RecyclerView writeThirdIdolRv;

  @NonNull
  public final AppCompatEditText writeThirdMaxEdit;

  @NonNull
  public final TextView writeThirdMaxLeftText;

  @NonNull
  public final TextView writeThirdMaxRightText;

  @NonNull
  public final AppCompatEditText writeThirdMinEdit;

  @NonNull
  public final TextView writeThirdMinLeftText;

  @NonNull
  public final TextView writeThirdMinRightText;

  @NonNull
  public final BLImageView writeThirdRangeBtn;

  @NonNull
  public final AppCompatTextView writeThirdRangeBtnTip;

  @NonNull
  public final AppCompatEditText writeThirdSum;

  @NonNull
  public final BLImageView writeThirdType1;

  @NonNull
  public final AppCompatTextView writeThirdType1Tip;

  @NonNull
  public final BLImageView writeThirdType2;

  @NonNull
  public final AppCompatTextView writeThirdType2Tip;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has succeeded;
   * each field is therefore non-null and set once. The parameter order must match the argument
   * order at the call in bind, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private WriteActivityCreateThirdWriteGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textview1, @NonNull BLTextView writeHomeBottomCreateThirdWrite,
      @NonNull BLImageView writeThirdAvgBtn, @NonNull AppCompatTextView writeThirdAvgBtnTip,
      @NonNull AppCompatEditText writeThirdAvgEdit, @NonNull TextView writeThirdAvgRightText,
      @NonNull AppCompatEditText writeThirdDryEdit,
      @NonNull AppCompatTextView writeThirdDryImageTip, @NonNull RecyclerView writeThirdDryRv,
      @NonNull View writeThirdEmptyView, @NonNull NestedScrollView writeThirdGroupDetailTop,
      @NonNull AppCompatTextView writeThirdIdoImageTip, @NonNull AppCompatEditText writeThirdIdolEdit,
      @NonNull RecyclerView writeThirdIdolRv, @NonNull AppCompatEditText writeThirdMaxEdit,
      @NonNull TextView writeThirdMaxLeftText, @NonNull TextView writeThirdMaxRightText,
      @NonNull AppCompatEditText writeThirdMinEdit, @NonNull TextView writeThirdMinLeftText,
      @NonNull TextView writeThirdMinRightText, @NonNull BLImageView writeThirdRangeBtn,
      @NonNull AppCompatTextView writeThirdRangeBtnTip, @NonNull AppCompatEditText writeThirdSum,
      @NonNull BLImageView writeThirdType1, @NonNull AppCompatTextView writeThirdType1Tip,
      @NonNull BLImageView writeThirdType2, @NonNull AppCompatTextView writeThirdType2Tip) {
    this.rootView = rootView;
    this.textview1 = textview1;
    this.writeHomeBottomCreateThirdWrite = writeHomeBottomCreateThirdWrite;
    this.writeThirdAvgBtn = writeThirdAvgBtn;
    this.writeThirdAvgBtnTip = writeThirdAvgBtnTip;
    this.writeThirdAvgEdit = writeThirdAvgEdit;
    this.writeThirdAvgRightText = writeThirdAvgRightText;
    this.writeThirdDryEdit = writeThirdDryEdit;
    this.writeThirdDryImageTip = writeThirdDryImageTip;
    this.writeThirdDryRv = writeThirdDryRv;
    this.writeThirdEmptyView = writeThirdEmptyView;
    this.writeThirdGroupDetailTop = writeThirdGroupDetailTop;
    this.writeThirdIdoImageTip = writeThirdIdoImageTip;
    this.writeThirdIdolEdit = writeThirdIdolEdit;
    this.writeThirdIdolRv = writeThirdIdolRv;
    this.writeThirdMaxEdit = writeThirdMaxEdit;
    this.writeThirdMaxLeftText = writeThirdMaxLeftText;
    this.writeThirdMaxRightText = writeThirdMaxRightText;
    this.writeThirdMinEdit = writeThirdMinEdit;
    this.writeThirdMinLeftText = writeThirdMinLeftText;
    this.writeThirdMinRightText = writeThirdMinRightText;
    this.writeThirdRangeBtn = writeThirdRangeBtn;
    this.writeThirdRangeBtnTip = writeThirdRangeBtnTip;
    this.writeThirdSum = writeThirdSum;
    this.writeThirdType1 = writeThirdType1;
    this.writeThirdType1Tip = writeThirdType1Tip;
    this.writeThirdType2 = writeThirdType2;
    this.writeThirdType2Tip = writeThirdType2Tip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root every time, typed as LinearLayoutCompat rather than the View declared
    // by the ViewBinding interface, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static WriteActivityCreateThirdWriteGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the layout's root are not
    // turned into layout params; the caller places the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WriteActivityCreateThirdWriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps it from
    // attaching. With true the inflater would return parent instead of the layout's root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.write_activity_create_third_write_group, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so attachToParent true needs a non-null parent,
      // since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose children carry these ids, not only one built by inflate; it only reads
   * the tree and never changes it.
   */
  @NonNull
  public static WriteActivityCreateThirdWriteGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so a view whose only match is
      // rootView itself is not found here.
      id = R.id.textview1;
      // A view found with this id but of another class fails the cast with ClassCastException
      // instead of breaking out to the missing-view message.
      AppCompatTextView textview1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are missing, only the first in
      // this sequence is reported and the later ones are never searched.
      id = R.id.writeHomeBottomCreateThirdWrite;
      BLTextView writeHomeBottomCreateThirdWrite = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeHomeBottomCreateThirdWrite == null) {
        break missingId;
      }

      id = R.id.write_third_avg_btn;
      BLImageView writeThirdAvgBtn = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgBtn == null) {
        break missingId;
      }

      id = R.id.write_third_avg_btn_tip;
      AppCompatTextView writeThirdAvgBtnTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgBtnTip == null) {
        break missingId;
      }

      id = R.id.write_third_avg_edit;
      AppCompatEditText writeThirdAvgEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgEdit == null) {
        break missingId;
      }

      id = R.id.write_third_avg_right_text;
      TextView writeThirdAvgRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgRightText == null) {
        break missingId;
      }

      id = R.id.write_third_dry_edit;
      AppCompatEditText writeThirdDryEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdDryEdit == null) {
        break missingId;
      }

      id = R.id.write_third_dry_image_tip;
      AppCompatTextView writeThirdDryImageTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdDryImageTip == null) {
        break missingId;
      }

      id = R.id.write_third_dry_rv;
      RecyclerView writeThirdDryRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdDryRv == null) {
        break missingId;
      }

      id = R.id.write_third_empty_view;
      View writeThirdEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdEmptyView == null) {
        break missingId;
      }

      id = R.id.writeThirdGroupDetailTop;
      NestedScrollView writeThirdGroupDetailTop = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdGroupDetailTop == null) {
        break missingId;
      }

      id = R.id.write_third_ido_image_tip;
      AppCompatTextView writeThirdIdoImageTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdIdoImageTip == null) {
        break missingId;
      }

      id = R.id.write_third_idol_edit;
      AppCompatEditText writeThirdIdolEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdIdolEdit == null) {
        break missingId;
      }

      id = R.id.write_third_idol_rv;
      RecyclerView writeThirdIdolRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdIdolRv == null) {
        break missingId;
      }

      id = R.id.write_third_max_edit;
      AppCompatEditText writeThirdMaxEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMaxEdit == null) {
        break missingId;
      }

      id = R.id.write_third_max_left_text;
      TextView writeThirdMaxLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMaxLeftText == null) {
        break missingId;
      }

      id = R.id.write_third_max_right_text;
      TextView writeThirdMaxRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMaxRightText == null) {
        break missingId;
      }

      id = R.id.write_third_min_edit;
      AppCompatEditText writeThirdMinEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMinEdit == null) {
        break missingId;
      }

      id = R.id.write_third_min_left_text;
      TextView writeThirdMinLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMinLeftText == null) {
        break missingId;
      }

      id = R.id.write_third_min_right_text;
      TextView writeThirdMinRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMinRightText == null) {
        break missingId;
      }

      id = R.id.write_third_range_btn;
      BLImageView writeThirdRangeBtn = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdRangeBtn == null) {
        break missingId;
      }

      id = R.id.write_third_range_btn_tip;
      AppCompatTextView writeThirdRangeBtnTip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdRangeBtnTip == null) {
        break missingId;
      }

      id = R.id.write_third_sum;
      AppCompatEditText writeThirdSum = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdSum == null) {
        break missingId;
      }

      id = R.id.write_third_type1;
      BLImageView writeThirdType1 = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType1 == null) {
        break missingId;
      }

      id = R.id.write_third_type1_tip;
      AppCompatTextView writeThirdType1Tip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType1Tip == null) {
        break missingId;
      }

      id = R.id.write_third_type2;
      BLImageView writeThirdType2 = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType2 == null) {
        break missingId;
      }

      id = R.id.write_third_type2_tip;
      AppCompatTextView writeThirdType2Tip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType2Tip == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The root cast is the last
      // check, so a root that is not a LinearLayoutCompat throws ClassCastException here even
      // though every child was found.
      return new WriteActivityCreateThirdWriteGroupBinding((LinearLayoutCompat) rootView, textview1,
          writeHomeBottomCreateThirdWrite, writeThirdAvgBtn, writeThirdAvgBtnTip,
          writeThirdAvgEdit, writeThirdAvgRightText, writeThirdDryEdit, writeThirdDryImageTip,
          writeThirdDryRv, writeThirdEmptyView, writeThirdGroupDetailTop, writeThirdIdoImageTip,
          writeThirdIdolEdit, writeThirdIdolRv, writeThirdMaxEdit, writeThirdMaxLeftText,
          writeThirdMaxRightText, writeThirdMinEdit, writeThirdMinLeftText, writeThirdMinRightText,
          writeThirdRangeBtn, writeThirdRangeBtnTip, writeThirdSum, writeThirdType1,
          writeThirdType1Tip, writeThirdType2, writeThirdType2Tip);
    }
    // Reached only through a break, with id holding the missing view's id. For example, if every
    // view except write_third_sum is found, the twenty-two lookups before it succeed, its check
    // breaks out, the last four are skipped, and getResourceName turns R.id.write_third_sum into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // methods true; callers that must cope with a layout lacking these ids have to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
