/*
 * Holds the views of the subject_layout_popup_questionnaire layout in one holder under a
 * ConstraintLayout root. Two of those views are BLLinearLayout and BLTextView from the
 * com.noober.background library; the others are AppCompat image and text views. bind resolves all
 * seven children in a fixed order and fills the final fields only when every one is found.
 * Otherwise it throws a NullPointerException whose message carries the resource name of the first
 * missing id. inflate is a thin front end that creates the view tree and then defers to bind.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

/**
 * The holder does not keep the LayoutInflater or the parent. It owns only references to views
 * whose lifetime is managed by whoever holds getRoot.
 */
public final class SubjectLayoutPopupQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView popupQuestionnaireCancel;

  @NonNull
  public final AppCompatTextView popupQuestionnaireContextTv;

  @NonNull
  public final AppCompatImageView popupQuestionnaireIv;

  @NonNull
  public final BLTextView popupQuestionnaireJoinNow;

  @NonNull
  public final BLLinearLayout popupQuestionnaireLl;

  @NonNull
  public final AppCompatTextView popupQuestionnaireTv1;

  @NonNull
  public final AppCompatTextView popupQuestionnaireTv2;

  private SubjectLayoutPopupQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView popupQuestionnaireCancel,
      @NonNull AppCompatTextView popupQuestionnaireContextTv,
      @NonNull AppCompatImageView popupQuestionnaireIv,
      @NonNull BLTextView popupQuestionnaireJoinNow,
      @NonNull BLLinearLayout popupQuestionnaireLl,
      @NonNull AppCompatTextView popupQuestionnaireTv1,
      @NonNull AppCompatTextView popupQuestionnaireTv2) {
    this.rootView = rootView;
    this.popupQuestionnaireCancel = popupQuestionnaireCancel;
    this.popupQuestionnaireContextTv = popupQuestionnaireContextTv;
    this.popupQuestionnaireIv = popupQuestionnaireIv;
    this.popupQuestionnaireJoinNow = popupQuestionnaireJoinNow;
    this.popupQuestionnaireLl = popupQuestionnaireLl;
    this.popupQuestionnaireTv1 = popupQuestionnaireTv1;
    this.popupQuestionnaireTv2 = popupQuestionnaireTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutPopupQuestionnaireBinding bind(@NonNull View rootView) {
    // Starts unassigned. Java's definite-assignment rules accept its use after the block only
    // because every break happens after an assignment.
    int id;
    missingId: {
      id = R.id.popup_questionnaire_cancel;
      AppCompatImageView popupQuestionnaireCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireCancel == null) {
        break missingId;
      }

      id = R.id.popup_questionnaire_context_tv;
      AppCompatTextView popupQuestionnaireContextTv = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireContextTv == null) {
        break missingId;
      }

      id = R.id.popup_questionnaire_iv;
      AppCompatImageView popupQuestionnaireIv = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireIv == null) {
        break missingId;
      }

      id = R.id.popup_questionnaire_join_now;
      // The library view types are part of the contract. A layout edit that switches this element
      // to a plain TextView would fail the implicit cast here at runtime, not at compile time.
      BLTextView popupQuestionnaireJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireJoinNow == null) {
        break missingId;
      }

      id = R.id.popup_questionnaire_ll;
      // This lookup searches the tree beneath rootView, so a view with this id nested inside
      // another child is still found.
      BLLinearLayout popupQuestionnaireLl = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireLl == null) {
        break missingId;
      }

      id = R.id.popup_questionnaire_tv_1;
      AppCompatTextView popupQuestionnaireTv1 = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireTv1 == null) {
        break missingId;
      }

      id = R.id.popup_questionnaire_tv_2;
      AppCompatTextView popupQuestionnaireTv2 = ViewBindings.findChildViewById(rootView, id);
      if (popupQuestionnaireTv2 == null) {
        break missingId;
      }

      // Seven views plus the root are passed in constructor order. The two AppCompatImageViews and
      // the three AppCompatTextViews could each be swapped without a compile error.
      return new SubjectLayoutPopupQuestionnaireBinding((ConstraintLayout) rootView,
          popupQuestionnaireCancel, popupQuestionnaireContextTv, popupQuestionnaireIv,
          popupQuestionnaireJoinNow, popupQuestionnaireLl, popupQuestionnaireTv1,
          popupQuestionnaireTv2);
    }
    // If id has no resource entry, getResourceName itself throws Resources.NotFoundException, and
    // that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubjectLayoutPopupQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutPopupQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachment off, so bind receives the layout root rather than the
    // parent. Handing bind the parent would fail the root cast, or would look up the wrong
    // subtree.
    View root = inflater.inflate(R.layout.subject_layout_popup_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
