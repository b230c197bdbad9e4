/*
 * Inflates or wraps the subject_item_basket_topic layout, whose LinearLayout root holds seven
 * required views: three BLLinearLayout containers, two image views, a text view and a
 * CustomWebView. The no-parent inflate delegates to the three-argument one, and that one always
 * returns through bind. bind checks the ids one at a time in a fixed order and stops at the first
 * id with no matching descendant. It reports that id in a NullPointerException. Only when all
 * seven are present does it call the private constructor, so every public field of a returned
 * binding is non-null and final.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class SubjectItemBasketTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout itemChooseSubjectBasket;

  @NonNull
  public final AppCompatImageView itemChooseSubjectBasketImg;

  @NonNull
  public final AppCompatTextView itemChooseSubjectBasketText;

  @NonNull
  public final AppCompatImageView itemTvDeleteSubjectAudio;

  @NonNull
  public final BLLinearLayout itemTvDeleteSubjectBasket;

  @NonNull
  public final BLLinearLayout itemTvReplaceSubjectBasket;

  @NonNull
  public final CustomWebView itemWebViewSubjectBasket;

  /**
   * Takes each view already checked by bind; the root parameter is the same view bind was given,
   * cast to LinearLayout.
   */
  private SubjectItemBasketTopicBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout itemChooseSubjectBasket,
      @NonNull AppCompatImageView itemChooseSubjectBasketImg,
      @NonNull AppCompatTextView itemChooseSubjectBasketText,
      @NonNull AppCompatImageView itemTvDeleteSubjectAudio,
      @NonNull BLLinearLayout itemTvDeleteSubjectBasket,
      @NonNull BLLinearLayout itemTvReplaceSubjectBasket,
      @NonNull CustomWebView itemWebViewSubjectBasket) {
    this.rootView = rootView;
    this.itemChooseSubjectBasket = itemChooseSubjectBasket;
    this.itemChooseSubjectBasketImg = itemChooseSubjectBasketImg;
    this.itemChooseSubjectBasketText = itemChooseSubjectBasketText;
    this.itemTvDeleteSubjectAudio = itemTvDeleteSubjectAudio;
    this.itemTvDeleteSubjectBasket = itemTvDeleteSubjectBasket;
    this.itemTvReplaceSubjectBasket = itemTvReplaceSubjectBasket;
    this.itemWebViewSubjectBasket = itemWebViewSubjectBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemBasketTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, so a caller that later adds
    // the root to a container gets default LayoutParams from that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemBasketTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the return value is the item root, which bind needs; the
    // optional attach happens afterwards.
    View root = inflater.inflate(R.layout.subject_item_basket_topic, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemBasketTopicBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The seven ids are tried in this order, which decides which one the exception names when
      // several are missing at once.
      id = R.id.item_choose_subject_basket;
      BLLinearLayout itemChooseSubjectBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseSubjectBasket == null) {
        break missingId;
      }

      id = R.id.item_choose_subject_basket_img;
      AppCompatImageView itemChooseSubjectBasketImg = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseSubjectBasketImg == null) {
        break missingId;
      }

      id = R.id.item_choose_subject_basket_text;
      AppCompatTextView itemChooseSubjectBasketText = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseSubjectBasketText == null) {
        break missingId;
      }

      id = R.id.item_tv_delete_subject_audio;
      AppCompatImageView itemTvDeleteSubjectAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDeleteSubjectAudio == null) {
        break missingId;
      }

      id = R.id.item_tv_delete_subject_basket;
      BLLinearLayout itemTvDeleteSubjectBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDeleteSubjectBasket == null) {
        break missingId;
      }

      id = R.id.item_tv_replace_subject_basket;
      BLLinearLayout itemTvReplaceSubjectBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemTvReplaceSubjectBasket == null) {
        break missingId;
      }

      id = R.id.item_web_view_subject_basket;
      // The web view is looked up last, so any earlier missing view is reported first even if this
      // one is also absent.
      CustomWebView itemWebViewSubjectBasket = ViewBindings.findChildViewById(rootView, id);
      if (itemWebViewSubjectBasket == null) {
        break missingId;
      }

      // The cast only succeeds if the layout root is a LinearLayout or a subclass; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new SubjectItemBasketTopicBinding((LinearLayout) rootView, itemChooseSubjectBasket,
          itemChooseSubjectBasketImg, itemChooseSubjectBasketText, itemTvDeleteSubjectAudio,
          itemTvDeleteSubjectBasket, itemTvReplaceSubjectBasket, itemWebViewSubjectBasket);
    }
    // For example, if only item_tv_replace_subject_basket is missing, id holds that value here and
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
