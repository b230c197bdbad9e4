/*
 * Binds the views of the operation_activity_recommend layout to typed fields. The binding is
 * created in one of two ways: an inflate method builds the view tree and passes it to bind, or a
 * caller passes an existing tree to bind directly. bind looks up nineteen required children by id,
 * one after another, and passes them to the private constructor. If any of them is missing, bind
 * throws before any binding exists. A successful binding holds direct references, so callers never
 * repeat an id lookup.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class OperationActivityRecommendBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root of the tree to that
   * type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and is set once by the private constructor, so it keeps
   * the instance bind found for the life of the binding. None can be null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final FrameLayout flOperationRecommendImg;

  @NonNull
  public final ConstraintLayout operationClassLayout;

  @NonNull
  public final AppCompatTextView operationClassTextContent;

  @NonNull
  public final AppCompatTextView operationClassTextTitle;

  @NonNull
  public final AppCompatTextView operationDurationTimeTitle;

  @NonNull
  public final AppCompatImageView operationRecommendImg;

  /**
   * The layout element with this id must be a MagicIndicator or a subclass of it, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MagicIndicator operationRecommendMagic;

  @NonNull
  public final CustomToolBar operationRecommendToolbar;

  @NonNull
  public final AppCompatTextView operationSubjectText;

  @NonNull
  public final AppCompatTextView operationSubmit;

  @NonNull
  public final AppCompatTextView operationTimeEnd;

  @NonNull
  public final LinearLayout operationTimeEndLinear;

  @NonNull
  public final ConstraintLayout operationTimeLayout;

  @NonNull
  public final LinearLayout operationTimeLinearLayout;

  @NonNull
  public final AppCompatTextView operationTimeStart;

  @NonNull
  public final LinearLayout operationTimeStartLinear;

  @NonNull
  public final ConstraintLayout operationUnitLayout;

  @NonNull
  public final AppCompatTextView operationUnitTextContent;

  @NonNull
  public final AppCompatTextView operationUnitTextTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument. The parameter order matches the argument order in bind. Swapping two parameters of
   * the same type, such as two AppCompatTextView views, would still compile but would bind views
   * to the wrong fields.
   */
  private OperationActivityRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOperationRecommendImg,
      @NonNull ConstraintLayout operationClassLayout,
      @NonNull AppCompatTextView operationClassTextContent,
      @NonNull AppCompatTextView operationClassTextTitle,
      @NonNull AppCompatTextView operationDurationTimeTitle,
      @NonNull AppCompatImageView operationRecommendImg,
      @NonNull MagicIndicator operationRecommendMagic,
      @NonNull CustomToolBar operationRecommendToolbar,
      @NonNull AppCompatTextView operationSubjectText,
      @NonNull AppCompatTextView operationSubmit,
      @NonNull AppCompatTextView operationTimeEnd,
      @NonNull LinearLayout operationTimeEndLinear,
      @NonNull ConstraintLayout operationTimeLayout,
      @NonNull LinearLayout operationTimeLinearLayout,
      @NonNull AppCompatTextView operationTimeStart,
      @NonNull LinearLayout operationTimeStartLinear,
      @NonNull ConstraintLayout operationUnitLayout,
      @NonNull AppCompatTextView operationUnitTextContent,
      @NonNull AppCompatTextView operationUnitTextTitle) {
    this.rootView = rootView;
    this.flOperationRecommendImg = flOperationRecommendImg;
    this.operationClassLayout = operationClassLayout;
    this.operationClassTextContent = operationClassTextContent;
    this.operationClassTextTitle = operationClassTextTitle;
    this.operationDurationTimeTitle = operationDurationTimeTitle;
    this.operationRecommendImg = operationRecommendImg;
    this.operationRecommendMagic = operationRecommendMagic;
    this.operationRecommendToolbar = operationRecommendToolbar;
    this.operationSubjectText = operationSubjectText;
    this.operationSubmit = operationSubmit;
    this.operationTimeEnd = operationTimeEnd;
    this.operationTimeEndLinear = operationTimeEndLinear;
    this.operationTimeLayout = operationTimeLayout;
    this.operationTimeLinearLayout = operationTimeLinearLayout;
    this.operationTimeStart = operationTimeStart;
    this.operationTimeStartLinear = operationTimeStartLinear;
    this.operationUnitLayout = operationUnitLayout;
    this.operationUnitTextContent = operationUnitTextContent;
    this.operationUnitTextTitle = operationUnitTextTitle;
  }

  /**
   * Overrides the ViewBinding getRoot, which returns View, with the narrower ConstraintLayout
   * type, so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that passes a null parent and no attach. Without a parent, the root element's
   * layout_ attributes have no container to produce LayoutParams from.
   */
  @NonNull
  public static OperationActivityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. A non-null parent is used to build
   * the root's LayoutParams even when the root is not attached to it.
   */
  @NonNull
  public static OperationActivityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong tree. The view is added to the parent explicitly below.
    View root = inflater.inflate(R.layout.operation_activity_recommend, parent, false);
    // With attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, not only one built by inflate. It checks the
   * required children in field order and either returns a complete binding or throws on the first
   * one that is absent.
   */
  @NonNull
  public static OperationActivityRecommendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A lookup that finds null breaks out of this labelled block and skips the return. Control
    // then reaches the throw with id still holding the failing view's id, so the end of the block
    // is reached only when all nineteen views were found.
    missingId: {
      // This id and operation_recommend_img use underscores, while the other ids match their
      // camelCase field names. Renaming any id in the layout means updating its R.id reference
      // here.
      id = R.id.fl_operation_recommend_img;
      // findChildViewById is generic, so a view with this id that is not a FrameLayout causes a
      // ClassCastException here rather than taking the null path.
      FrameLayout flOperationRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (flOperationRecommendImg == null) {
        break missingId;
      }

      id = R.id.operationClassLayout;
      ConstraintLayout operationClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationClassLayout == null) {
        break missingId;
      }

      id = R.id.operationClassTextContent;
      AppCompatTextView operationClassTextContent = ViewBindings.findChildViewById(rootView, id);
      if (operationClassTextContent == null) {
        break missingId;
      }

      id = R.id.operationClassTextTitle;
      AppCompatTextView operationClassTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationClassTextTitle == null) {
        break missingId;
      }

      id = R.id.operationDurationTimeTitle;
      AppCompatTextView operationDurationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationDurationTimeTitle == null) {
        break missingId;
      }

      id = R.id.operation_recommend_img;
      AppCompatImageView operationRecommendImg = ViewBindings.findChildViewById(rootView, id);
      if (operationRecommendImg == null) {
        break missingId;
      }

      id = R.id.operationRecommendMagic;
      MagicIndicator operationRecommendMagic = ViewBindings.findChildViewById(rootView, id);
      if (operationRecommendMagic == null) {
        break missingId;
      }

      id = R.id.operationRecommendToolbar;
      CustomToolBar operationRecommendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (operationRecommendToolbar == null) {
        break missingId;
      }

      id = R.id.operationSubjectText;
      AppCompatTextView operationSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (operationSubjectText == null) {
        break missingId;
      }

      id = R.id.operationSubmit;
      AppCompatTextView operationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (operationSubmit == null) {
        break missingId;
      }

      id = R.id.operationTimeEnd;
      AppCompatTextView operationTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeEnd == null) {
        break missingId;
      }

      id = R.id.operationTimeEndLinear;
      LinearLayout operationTimeEndLinear = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeEndLinear == null) {
        break missingId;
      }

      id = R.id.operationTimeLayout;
      ConstraintLayout operationTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeLayout == null) {
        break missingId;
      }

      id = R.id.operationTimeLinearLayout;
      LinearLayout operationTimeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeLinearLayout == null) {
        break missingId;
      }

      id = R.id.operationTimeStart;
      AppCompatTextView operationTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeStart == null) {
        break missingId;
      }

      id = R.id.operationTimeStartLinear;
      LinearLayout operationTimeStartLinear = ViewBindings.findChildViewById(rootView, id);
      if (operationTimeStartLinear == null) {
        break missingId;
      }

      id = R.id.operationUnitLayout;
      ConstraintLayout operationUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationUnitLayout == null) {
        break missingId;
      }

      id = R.id.operationUnitTextContent;
      AppCompatTextView operationUnitTextContent = ViewBindings.findChildViewById(rootView, id);
      if (operationUnitTextContent == null) {
        break missingId;
      }

      id = R.id.operationUnitTextTitle;
      AppCompatTextView operationUnitTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationUnitTextTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A tree with a different
      // root type passes every lookup and then throws a ClassCastException at this point.
      return new OperationActivityRecommendBinding((ConstraintLayout) rootView,
          flOperationRecommendImg, operationClassLayout, operationClassTextContent,
          operationClassTextTitle, operationDurationTimeTitle, operationRecommendImg,
          operationRecommendMagic, operationRecommendToolbar, operationSubjectText,
          operationSubmit, operationTimeEnd, operationTimeEndLinear, operationTimeLayout,
          operationTimeLinearLayout, operationTimeStart, operationTimeStartLinear,
          operationUnitLayout, operationUnitTextContent, operationUnitTextTitle);
    }
    // Example: if operationSubmit is absent, id still equals R.id.operationSubmit, and
    // getResourceName gives a name of the form package:id/operationSubmit. If operationTimeEnd is
    // also absent, only operationSubmit is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch between layout and binding is reported as a NullPointerException, so only a
    // handler for that type, or a broader one, catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
