/*
 * Binds the views of the activity_test_paper_new layout, whose root is a ConstraintLayout, to
 * typed final fields: a basket frame and its text, an info text, a list, a shadow layout and a
 * refresh layout. Both inflate overloads end in bind. bind finds the six views below the root in
 * field order and either builds the binding through the private constructor or throws, naming the
 * first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class ActivityTestPaperNewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout trueTopicTestPaperBasketFrame;

  @NonNull
  public final AppCompatTextView trueTopicTestPaperBasketText;

  @NonNull
  public final AppCompatTextView trueTopicTestPaperInfo;

  @NonNull
  public final RecyclerView trueTopicTestPaperRv;

  @NonNull
  public final ShadowLayout trueTopicTestPaperShadow;

  @NonNull
  public final SmartRefreshLayout trueTopicTestPaperSrl;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ActivityTestPaperNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout trueTopicTestPaperBasketFrame,
      @NonNull AppCompatTextView trueTopicTestPaperBasketText,
      @NonNull AppCompatTextView trueTopicTestPaperInfo, @NonNull RecyclerView trueTopicTestPaperRv,
      @NonNull ShadowLayout trueTopicTestPaperShadow,
      @NonNull SmartRefreshLayout trueTopicTestPaperSrl) {
    this.rootView = rootView;
    this.trueTopicTestPaperBasketFrame = trueTopicTestPaperBasketFrame;
    this.trueTopicTestPaperBasketText = trueTopicTestPaperBasketText;
    this.trueTopicTestPaperInfo = trueTopicTestPaperInfo;
    this.trueTopicTestPaperRv = trueTopicTestPaperRv;
    this.trueTopicTestPaperShadow = trueTopicTestPaperShadow;
    this.trueTopicTestPaperSrl = trueTopicTestPaperSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityTestPaperNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestPaperNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies LayoutParams here. Passing false keeps the returned view the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_test_paper_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. A view that is not a ConstraintLayout passes the lookups
   * and then fails the cast when the binding is built.
   */
  @NonNull
  public static ActivityTestPaperNewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // For instance, if the shadow view is missing, id holds R.id.true_topic_test_paper_shadow at
    // the break. The refresh layout is never searched, and the exception message names the shadow
    // id.
    missingId: {
      id = R.id.true_topic_test_paper_basket_frame;
      FrameLayout trueTopicTestPaperBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTestPaperBasketFrame == null) {
        break missingId;
      }

      id = R.id.true_topic_test_paper_basket_text;
      AppCompatTextView trueTopicTestPaperBasketText = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTestPaperBasketText == null) {
        break missingId;
      }

      id = R.id.true_topic_test_paper_info;
      AppCompatTextView trueTopicTestPaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTestPaperInfo == null) {
        break missingId;
      }

      id = R.id.true_topic_test_paper_rv;
      RecyclerView trueTopicTestPaperRv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTestPaperRv == null) {
        break missingId;
      }

      id = R.id.true_topic_test_paper_shadow;
      ShadowLayout trueTopicTestPaperShadow = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTestPaperShadow == null) {
        break missingId;
      }

      id = R.id.true_topic_test_paper_srl;
      SmartRefreshLayout trueTopicTestPaperSrl = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTestPaperSrl == null) {
        break missingId;
      }

      return new ActivityTestPaperNewBinding((ConstraintLayout) rootView,
          trueTopicTestPaperBasketFrame, trueTopicTestPaperBasketText, trueTopicTestPaperInfo,
          trueTopicTestPaperRv, trueTopicTestPaperShadow, trueTopicTestPaperSrl);
    }
    // Runs only after a failed lookup and turns the stored id into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
