/*
 * Binds the collection search layout: a search field, a cancel text and a list inside a
 * SmartRefreshLayout, plus a basket area made of a frame, two texts and a ShadowLayout. inflate
 * loads the layout detached and passes its root to bind. bind looks up nine children in
 * declaration order and builds the binding only after every one is found; otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class ActivityCollectionSearchBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view given to bind, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collectionSearchCancel;

  @NonNull
  public final AppCompatEditText collectionSearchEt;

  @NonNull
  public final RecyclerView collectionSearchRv;

  @NonNull
  public final SmartRefreshLayout collectionSearchSrl;

  /**
   * An inner ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout collectionSearchcl;

  @NonNull
  public final FrameLayout subjectSelectTopicBasketFrame;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketInfo;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketText;

  @NonNull
  public final ShadowLayout subjectSelectTopicShadow;

  private ActivityCollectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collectionSearchCancel,
      @NonNull AppCompatEditText collectionSearchEt, @NonNull RecyclerView collectionSearchRv,
      @NonNull SmartRefreshLayout collectionSearchSrl, @NonNull ConstraintLayout collectionSearchcl,
      @NonNull FrameLayout subjectSelectTopicBasketFrame,
      @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
      @NonNull AppCompatTextView subjectSelectTopicBasketText,
      @NonNull ShadowLayout subjectSelectTopicShadow) {
    this.rootView = rootView;
    this.collectionSearchCancel = collectionSearchCancel;
    this.collectionSearchEt = collectionSearchEt;
    this.collectionSearchRv = collectionSearchRv;
    this.collectionSearchSrl = collectionSearchSrl;
    this.collectionSearchcl = collectionSearchcl;
    this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
    this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
    this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
    this.subjectSelectTopicShadow = subjectSelectTopicShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; when asked, attaching is done
    // next by addView.
    View root = inflater.inflate(R.layout.activity_collection_search, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and id is set before each one, so the first missing view is
   * the one reported.
   */
  @NonNull
  public static ActivityCollectionSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break from this block skips the constructor and goes to the error path.
    missingId: {
      id = R.id.collectionSearchCancel;
      // Only the children of rootView are searched, and each result is cast to its declared type
      // when assigned.
      AppCompatTextView collectionSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (collectionSearchCancel == null) {
        break missingId;
      }

      id = R.id.collectionSearchEt;
      AppCompatEditText collectionSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (collectionSearchEt == null) {
        break missingId;
      }

      id = R.id.collectionSearchRv;
      RecyclerView collectionSearchRv = ViewBindings.findChildViewById(rootView, id);
      if (collectionSearchRv == null) {
        break missingId;
      }

      id = R.id.collectionSearchSrl;
      SmartRefreshLayout collectionSearchSrl = ViewBindings.findChildViewById(rootView, id);
      if (collectionSearchSrl == null) {
        break missingId;
      }

      id = R.id.collectionSearchcl;
      ConstraintLayout collectionSearchcl = ViewBindings.findChildViewById(rootView, id);
      if (collectionSearchcl == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketFrame;
      FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketFrame == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketInfo;
      AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketInfo == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketText;
      AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketText == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicShadow;
      ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicShadow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityCollectionSearchBinding((ConstraintLayout) rootView,
          collectionSearchCancel, collectionSearchEt, collectionSearchRv, collectionSearchSrl,
          collectionSearchcl, subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo,
          subjectSelectTopicBasketText, subjectSelectTopicShadow);
    }
    // For example, if only subjectSelectTopicShadow is missing, the first eight lookups succeed,
    // id ends as R.id.subjectSelectTopicShadow, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
