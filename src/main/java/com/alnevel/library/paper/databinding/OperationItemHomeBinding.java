/*
 * Binds the operation_item_home layout, a CardView holding two text views and two image views, to
 * typed fields. Either inflate method creates the tree and passes it to bind. bind finds the four
 * children by id in field order and throws on the first one that is missing; otherwise it builds
 * the binding through the private constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class OperationItemHomeBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root of the tree to that class. A layout whose root
   * is not a CardView fails at that cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView operationItemHomeInfo;

  @NonNull
  public final AppCompatImageView operationItemHomeLeftImg;

  @NonNull
  public final AppCompatImageView operationItemHomeRightImg;

  @NonNull
  public final AppCompatTextView operationItemHomeTitle;

  /**
   * Arguments are stored in the same order bind passes them. The two image views share a type, so
   * swapping them would compile but would mix up left and right.
   */
  private OperationItemHomeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView operationItemHomeInfo,
      @NonNull AppCompatImageView operationItemHomeLeftImg,
      @NonNull AppCompatImageView operationItemHomeRightImg,
      @NonNull AppCompatTextView operationItemHomeTitle) {
    this.rootView = rootView;
    this.operationItemHomeInfo = operationItemHomeInfo;
    this.operationItemHomeLeftImg = operationItemHomeLeftImg;
    this.operationItemHomeRightImg = operationItemHomeRightImg;
    this.operationItemHomeTitle = operationItemHomeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When this binding is used for an item inside a container, passing the container as parent lets
   * the root's layout_ attributes resolve against it. With attachToParent false, the caller stays
   * responsible for adding the root to the container.
   */
  @NonNull
  public static OperationItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to LayoutInflater, because with attachToRoot true it would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.operation_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.operation_item_home_info;
      AppCompatTextView operationItemHomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (operationItemHomeInfo == null) {
        break missingId;
      }

      id = R.id.operation_item_home_left_img;
      AppCompatImageView operationItemHomeLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (operationItemHomeLeftImg == null) {
        break missingId;
      }

      id = R.id.operation_item_home_right_img;
      AppCompatImageView operationItemHomeRightImg = ViewBindings.findChildViewById(rootView, id);
      if (operationItemHomeRightImg == null) {
        break missingId;
      }

      id = R.id.operation_item_home_title;
      AppCompatTextView operationItemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationItemHomeTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new OperationItemHomeBinding((CardView) rootView, operationItemHomeInfo,
          operationItemHomeLeftImg, operationItemHomeRightImg, operationItemHomeTitle);
    }
    // Example: with operation_item_home_left_img absent, the lookup for info succeeds, the one for
    // left_img returns null, and the message names operation_item_home_left_img. The title lookup
    // never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
