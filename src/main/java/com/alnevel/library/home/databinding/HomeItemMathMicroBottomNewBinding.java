/*
 * Binds a ConstraintLayout root holding a LinearLayout and two AppCompatTextViews, all three
 * located by id. Unlike in HomeItemMathMicroBottomBinding, the LinearLayout here is a child, not
 * the root, so it is looked up and can be reported missing. bind checks the layout first, then the
 * download text, then the thumbs text.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemMathMicroBottomNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout llMathMicroBottomNew;

  public final AppCompatTextView tvTopicDetailDownloadNew;

  public final AppCompatTextView tvTopicDetailThumbsNew;

  private HomeItemMathMicroBottomNewBinding(ConstraintLayout rootView,
      LinearLayout llMathMicroBottomNew,
      AppCompatTextView tvTopicDetailDownloadNew,
      AppCompatTextView tvTopicDetailThumbsNew) {
    this.rootView = rootView;
    this.llMathMicroBottomNew = llMathMicroBottomNew;
    this.tvTopicDetailDownloadNew = tvTopicDetailDownloadNew;
    this.tvTopicDetailThumbsNew = tvTopicDetailThumbsNew;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeItemMathMicroBottomNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemMathMicroBottomNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToParent true adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_math_micro_bottom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemMathMicroBottomNewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.ll_math_micro_bottom_new;
      // This is checked first, so if this layout and the text views are all absent, only
      // ll_math_micro_bottom_new appears in the error.
      LinearLayout llMathMicroBottomNew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMathMicroBottomNew == null) {
        break missingId;
      }

      id = R.id.tv_topic_detail_download_new;
      AppCompatTextView tvTopicDetailDownloadNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDetailDownloadNew == null) {
        break missingId;
      }

      id = R.id.tv_topic_detail_thumbs_new;
      AppCompatTextView tvTopicDetailThumbsNew = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDetailThumbsNew == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. This binding and HomeItemMathMicroBottomBinding
      // take different root types, so their layouts are not interchangeable.
      return new HomeItemMathMicroBottomNewBinding((ConstraintLayout) rootView,
          llMathMicroBottomNew, tvTopicDetailDownloadNew, tvTopicDetailThumbsNew);
    }
    // The name is looked up from rootView's resources, so the message reads in package:type/name
    // form rather than as the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
