/*
 * Gives typed access to the views of the write_activity_create_third_write_group2 layout, whose
 * root must be a LinearLayoutCompat. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind, and both paths end in bind. bind looks up 29
 * child views by resource id, one after another, and stops at the first one that is absent. Only a
 * root that has every required id produces an instance, so each public field is non-null once an
 * instance exists. Nothing is cached between calls, so each inflate or bind call builds a new set
 * of references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.bridge.utlis.XTabHost;
import com.alnevel.library.paper.R;

/**
 * Instances come only from bind, through the private constructor, so no binding can hold a partly
 * populated set of views.
 */
public final class WriteActivityCreateThirdWriteGroup2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The public fields are final and are set once in the constructor, so callers can read them
   * directly without null checks.
   */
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
  public final View writeThirdEmptyView;

  @NonNull
  public final NestedScrollView writeThirdGroupDetailTop;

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
  public final RecyclerView writeThirdRv;

  @NonNull
  public final AppCompatEditText writeThirdSum;

  @NonNull
  public final XTabHost writeThirdTemplateTab;

  @NonNull
  public final BLEditText writeThirdTitle;

  @NonNull
  public final BLCheckBox writeThirdTwoQuestionBox1;

  @NonNull
  public final BLCheckBox writeThirdTwoQuestionBox2;

  @NonNull
  public final LinearLayoutCompat writeThirdTwoQuestionLayout;

  @NonNull
  public final BLImageView writeThirdType1;

  @NonNull
  public final AppCompatTextView writeThirdType1Tip;

  @NonNull
  public final BLImageView writeThirdType2;

  @NonNull
  public final AppCompatTextView writeThirdType2Tip;

  @NonNull
  public final LinearLayoutCompat writeThirdTypeLayout;

  @NonNull
  public final XTabHost writeThirdTypeTab;

  /**
   * Assigns the already validated views in parameter order; bind must pass its arguments in this
   * exact order, because several parameters share a type and a swap would still compile.
   */
  private WriteActivityCreateThirdWriteGroup2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textview1, @NonNull BLTextView writeHomeBottomCreateThirdWrite,
      @NonNull BLImageView writeThirdAvgBtn, @NonNull AppCompatTextView writeThirdAvgBtnTip,
      @NonNull AppCompatEditText writeThirdAvgEdit, @NonNull TextView writeThirdAvgRightText,
      @NonNull View writeThirdEmptyView, @NonNull NestedScrollView writeThirdGroupDetailTop,
      @NonNull AppCompatEditText writeThirdMaxEdit, @NonNull TextView writeThirdMaxLeftText,
      @NonNull TextView writeThirdMaxRightText, @NonNull AppCompatEditText writeThirdMinEdit,
      @NonNull TextView writeThirdMinLeftText, @NonNull TextView writeThirdMinRightText,
      @NonNull BLImageView writeThirdRangeBtn, @NonNull AppCompatTextView writeThirdRangeBtnTip,
      @NonNull RecyclerView writeThirdRv, @NonNull AppCompatEditText writeThirdSum,
      @NonNull XTabHost writeThirdTemplateTab, @NonNull BLEditText writeThirdTitle,
      @NonNull BLCheckBox writeThirdTwoQuestionBox1, @NonNull BLCheckBox writeThirdTwoQuestionBox2,
      @NonNull LinearLayoutCompat writeThirdTwoQuestionLayout, @NonNull BLImageView writeThirdType1,
      @NonNull AppCompatTextView writeThirdType1Tip, @NonNull BLImageView writeThirdType2,
      @NonNull AppCompatTextView writeThirdType2Tip,
      @NonNull LinearLayoutCompat writeThirdTypeLayout, @NonNull XTabHost writeThirdTypeTab) {
    this.rootView = rootView;
    this.textview1 = textview1;
    this.writeHomeBottomCreateThirdWrite = writeHomeBottomCreateThirdWrite;
    this.writeThirdAvgBtn = writeThirdAvgBtn;
    this.writeThirdAvgBtnTip = writeThirdAvgBtnTip;
    this.writeThirdAvgEdit = writeThirdAvgEdit;
    this.writeThirdAvgRightText = writeThirdAvgRightText;
    this.writeThirdEmptyView = writeThirdEmptyView;
    this.writeThirdGroupDetailTop = writeThirdGroupDetailTop;
    this.writeThirdMaxEdit = writeThirdMaxEdit;
    this.writeThirdMaxLeftText = writeThirdMaxLeftText;
    this.writeThirdMaxRightText = writeThirdMaxRightText;
    this.writeThirdMinEdit = writeThirdMinEdit;
    this.writeThirdMinLeftText = writeThirdMinLeftText;
    this.writeThirdMinRightText = writeThirdMinRightText;
    this.writeThirdRangeBtn = writeThirdRangeBtn;
    this.writeThirdRangeBtnTip = writeThirdRangeBtnTip;
    this.writeThirdRv = writeThirdRv;
    this.writeThirdSum = writeThirdSum;
    this.writeThirdTemplateTab = writeThirdTemplateTab;
    this.writeThirdTitle = writeThirdTitle;
    this.writeThirdTwoQuestionBox1 = writeThirdTwoQuestionBox1;
    this.writeThirdTwoQuestionBox2 = writeThirdTwoQuestionBox2;
    this.writeThirdTwoQuestionLayout = writeThirdTwoQuestionLayout;
    this.writeThirdType1 = writeThirdType1;
    this.writeThirdType1Tip = writeThirdType1Tip;
    this.writeThirdType2 = writeThirdType2;
    this.writeThirdType2Tip = writeThirdType2Tip;
    this.writeThirdTypeLayout = writeThirdTypeLayout;
    this.writeThirdTypeTab = writeThirdTypeTab;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root that was passed to bind, which is the view an activity or parent
    // should display.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static WriteActivityCreateThirdWriteGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it after
   * inflation.
   */
  @NonNull
  public static WriteActivityCreateThirdWriteGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attach set to false, so LayoutInflater can still build layout params
    // suited to that parent without adding the view yet. Attaching is done separately below, which
    // lets both cases run through the same bind call.
    View root = inflater.inflate(R.layout.write_activity_create_third_write_group2, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params that
      // inflation just created.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root supplied from outside, so a
    // layout file that lacks an expected id fails here too.
    return bind(root);
  }

  /**
   * Accepts any view, for example one already inflated elsewhere. It throws rather than returning
   * null when the root does not match the layout.
   */
  @NonNull
  public static WriteActivityCreateThirdWriteGroup2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error path knows exactly which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, landing
    // on the exception below; falling off the end of the block cannot happen because the block
    // ends in a return.
    missingId: {
      id = R.id.textview1;
      // The search covers the root's descendants, and the result is assigned to the declared type
      // without a check, so a view with this id but a different class would fail with a
      // ClassCastException instead of the missing-view error.
      AppCompatTextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.writeHomeBottomCreateThirdWrite;
      BLTextView writeHomeBottomCreateThirdWrite = ViewBindings.findChildViewById(rootView, id);
      if (writeHomeBottomCreateThirdWrite == null) {
        break missingId;
      }

      // Resource ids mix camelCase and snake_case, while every field is camelCase; it is the id
      // here, not the field name, that must match the layout.
      id = R.id.write_third_avg_btn;
      BLImageView writeThirdAvgBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgBtn == null) {
        break missingId;
      }

      id = R.id.write_third_avg_btn_tip;
      AppCompatTextView writeThirdAvgBtnTip = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgBtnTip == null) {
        break missingId;
      }

      id = R.id.write_third_avg_edit;
      AppCompatEditText writeThirdAvgEdit = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgEdit == null) {
        break missingId;
      }

      id = R.id.write_third_avg_right_text;
      TextView writeThirdAvgRightText = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdAvgRightText == null) {
        break missingId;
      }

      id = R.id.write_third_empty_view;
      View writeThirdEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdEmptyView == null) {
        break missingId;
      }

      // Found by id like the other views, so the lookup does not depend on where the scroll view
      // sits in the hierarchy.
      id = R.id.writeThirdGroupDetailTop;
      NestedScrollView writeThirdGroupDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdGroupDetailTop == null) {
        break missingId;
      }

      id = R.id.write_third_max_edit;
      AppCompatEditText writeThirdMaxEdit = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMaxEdit == null) {
        break missingId;
      }

      id = R.id.write_third_max_left_text;
      TextView writeThirdMaxLeftText = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMaxLeftText == null) {
        break missingId;
      }

      id = R.id.write_third_max_right_text;
      TextView writeThirdMaxRightText = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMaxRightText == null) {
        break missingId;
      }

      id = R.id.write_third_min_edit;
      AppCompatEditText writeThirdMinEdit = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMinEdit == null) {
        break missingId;
      }

      id = R.id.write_third_min_left_text;
      TextView writeThirdMinLeftText = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMinLeftText == null) {
        break missingId;
      }

      id = R.id.write_third_min_right_text;
      TextView writeThirdMinRightText = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdMinRightText == null) {
        break missingId;
      }

      id = R.id.write_third_range_btn;
      BLImageView writeThirdRangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdRangeBtn == null) {
        break missingId;
      }

      id = R.id.write_third_range_btn_tip;
      AppCompatTextView writeThirdRangeBtnTip = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdRangeBtnTip == null) {
        break missingId;
      }

      // Only the presence of the list view is checked here; its adapter and layout manager are not
      // set in this class.
      id = R.id.writeThirdRv;
      RecyclerView writeThirdRv = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdRv == null) {
        break missingId;
      }

      id = R.id.write_third_sum;
      AppCompatEditText writeThirdSum = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdSum == null) {
        break missingId;
      }

      id = R.id.write_third_template_tab;
      XTabHost writeThirdTemplateTab = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTemplateTab == null) {
        break missingId;
      }

      id = R.id.write_third_title;
      BLEditText writeThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTitle == null) {
        break missingId;
      }

      // The two check boxes are looked up separately by their own ids, and swapping those ids in
      // the layout would swap the fields without any error.
      id = R.id.write_third_two_question_box1;
      BLCheckBox writeThirdTwoQuestionBox1 = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTwoQuestionBox1 == null) {
        break missingId;
      }

      id = R.id.write_third_two_question_box2;
      BLCheckBox writeThirdTwoQuestionBox2 = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTwoQuestionBox2 == null) {
        break missingId;
      }

      id = R.id.write_third_two_question_layout;
      LinearLayoutCompat writeThirdTwoQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTwoQuestionLayout == null) {
        break missingId;
      }

      id = R.id.write_third_type1;
      BLImageView writeThirdType1 = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType1 == null) {
        break missingId;
      }

      id = R.id.write_third_type1_tip;
      AppCompatTextView writeThirdType1Tip = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType1Tip == null) {
        break missingId;
      }

      id = R.id.write_third_type2;
      BLImageView writeThirdType2 = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType2 == null) {
        break missingId;
      }

      id = R.id.write_third_type2_tip;
      AppCompatTextView writeThirdType2Tip = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdType2Tip == null) {
        break missingId;
      }

      id = R.id.write_third_type_layout;
      LinearLayoutCompat writeThirdTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTypeLayout == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 29 ids resolved.
      id = R.id.write_third_type_tab;
      XTabHost writeThirdTypeTab = ViewBindings.findChildViewById(rootView, id);
      if (writeThirdTypeTab == null) {
        break missingId;
      }

      // Casts the root itself, which bind never looked up. A root of any other view class throws
      // ClassCastException here, even when all child ids were found.
      return new WriteActivityCreateThirdWriteGroup2Binding((LinearLayoutCompat) rootView,
          textview1, writeHomeBottomCreateThirdWrite, writeThirdAvgBtn, writeThirdAvgBtnTip,
          writeThirdAvgEdit, writeThirdAvgRightText, writeThirdEmptyView,
          writeThirdGroupDetailTop, writeThirdMaxEdit, writeThirdMaxLeftText,
          writeThirdMaxRightText, writeThirdMinEdit, writeThirdMinLeftText, writeThirdMinRightText,
          writeThirdRangeBtn, writeThirdRangeBtnTip, writeThirdRv, writeThirdSum,
          writeThirdTemplateTab, writeThirdTitle, writeThirdTwoQuestionBox1,
          writeThirdTwoQuestionBox2, writeThirdTwoQuestionLayout, writeThirdType1, writeThirdType1Tip,
          writeThirdType2, writeThirdType2Tip, writeThirdTypeLayout, writeThirdTypeTab);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form. For
    // example, if write_third_sum were absent, the message would end with id/write_third_sum after
    // the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups stop at the first null; a layout
    // missing several views must be fixed and rechecked one id at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
