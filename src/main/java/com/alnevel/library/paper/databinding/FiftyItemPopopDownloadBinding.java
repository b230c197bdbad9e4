/*
 * Binds the fifty_item_popop_download layout, whose root is a ConstraintLayout, to four required
 * children: one TextView, two AppCompatImageViews and one AppCompatTextView. inflate loads the
 * layout unattached, adds it to the parent on request, and passes the root to bind. bind looks up
 * the four ids in order and either builds the binding or throws, naming the first id that finds no
 * view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class FiftyItemPopopDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain TextView, so any TextView subclass found under its id, AppCompat or not,
   * passes the assignment cast in bind; the other children must be their AppCompat class or a
   * subclass of it.
   */
  @NonNull
  public final TextView fiftyItemPopupDownComputer;

  @NonNull
  public final AppCompatImageView fiftyItemPopupDownImg;

  @NonNull
  public final AppCompatImageView fiftyItemPopupImg;

  @NonNull
  public final AppCompatTextView fiftyItemPopupTitle;

  private FiftyItemPopopDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fiftyItemPopupDownComputer,
      @NonNull AppCompatImageView fiftyItemPopupDownImg,
      @NonNull AppCompatImageView fiftyItemPopupImg,
      @NonNull AppCompatTextView fiftyItemPopupTitle) {
    this.rootView = rootView;
    this.fiftyItemPopupDownComputer = fiftyItemPopupDownComputer;
    this.fiftyItemPopupDownImg = fiftyItemPopupDownImg;
    this.fiftyItemPopupImg = fiftyItemPopupImg;
    this.fiftyItemPopupTitle = fiftyItemPopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyItemPopopDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyItemPopopDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs for
    // its cast; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fifty_item_popop_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyItemPopopDownloadBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any of the four null checks breaks to the throw below, and id then holds the failing lookup;
    // for example, the title id when only the title view is absent.
    missingId: {
      id = R.id.fifty_item_popup_down_computer;
      TextView fiftyItemPopupDownComputer = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemPopupDownComputer == null) {
        break missingId;
      }

      id = R.id.fifty_item_popup_down_img;
      AppCompatImageView fiftyItemPopupDownImg = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemPopupDownImg == null) {
        break missingId;
      }

      id = R.id.fifty_item_popup_img;
      AppCompatImageView fiftyItemPopupImg = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemPopupImg == null) {
        break missingId;
      }

      id = R.id.fifty_item_popup_title;
      AppCompatTextView fiftyItemPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemPopupTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FiftyItemPopopDownloadBinding((ConstraintLayout) rootView,
          fiftyItemPopupDownComputer, fiftyItemPopupDownImg, fiftyItemPopupImg, fiftyItemPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
