/*
 * Binds the ai_job_activity_create_topic layout, a LinearLayoutCompat root holding a toolbar,
 * three text views, a back image and a ViewPager2, to final typed fields. Each inflate overload
 * inflates the layout and passes the root to bind. bind resolves the six children one at a time
 * and stops at the first one that is absent. The private constructor is reached only when every
 * child is present, so callers never get a partly filled binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

public final class AiJobActivityCreateTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. Code that inflates the layout itself should attach or set this view as
   * its content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView aiJobIntellectTopicTv;

  @NonNull
  public final AppCompatTextView aiJobLevelModeTv;

  @NonNull
  public final AppCompatImageView aiJobTopicBackIv;

  @NonNull
  public final AppCompatTextView aiJobTopicGroupModeTv;

  @NonNull
  public final ConstraintLayout aiJobTopicToolbarCl;

  @NonNull
  public final ViewPager2 aiJobTopicViewPager2;

  /**
   * Takes the looked-up views in the order bind resolves them, and every argument is already known
   * to be non-null.
   */
  private AiJobActivityCreateTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView aiJobIntellectTopicTv,
      @NonNull AppCompatTextView aiJobLevelModeTv, @NonNull AppCompatImageView aiJobTopicBackIv,
      @NonNull AppCompatTextView aiJobTopicGroupModeTv,
      @NonNull ConstraintLayout aiJobTopicToolbarCl, @NonNull ViewPager2 aiJobTopicViewPager2) {
    this.rootView = rootView;
    this.aiJobIntellectTopicTv = aiJobIntellectTopicTv;
    this.aiJobLevelModeTv = aiJobLevelModeTv;
    this.aiJobTopicBackIv = aiJobTopicBackIv;
    this.aiJobTopicGroupModeTv = aiJobTopicGroupModeTv;
    this.aiJobTopicToolbarCl = aiJobTopicToolbarCl;
    this.aiJobTopicViewPager2 = aiJobTopicViewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobActivityCreateTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The view is added below instead, so bind
    // always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.ai_job_activity_create_topic, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. A null parent with attachToParent set to true fails here
      // with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobActivityCreateTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aiJobIntellectTopicTv;
      AppCompatTextView aiJobIntellectTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (aiJobIntellectTopicTv == null) {
        break missingId;
      }

      id = R.id.aiJobLevelModeTv;
      AppCompatTextView aiJobLevelModeTv = ViewBindings.findChildViewById(rootView, id);
      if (aiJobLevelModeTv == null) {
        break missingId;
      }

      id = R.id.aiJobTopicBackIv;
      AppCompatImageView aiJobTopicBackIv = ViewBindings.findChildViewById(rootView, id);
      if (aiJobTopicBackIv == null) {
        break missingId;
      }

      id = R.id.aiJobTopicGroupModeTv;
      AppCompatTextView aiJobTopicGroupModeTv = ViewBindings.findChildViewById(rootView, id);
      if (aiJobTopicGroupModeTv == null) {
        break missingId;
      }

      id = R.id.aiJobTopicToolbarCl;
      ConstraintLayout aiJobTopicToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (aiJobTopicToolbarCl == null) {
        break missingId;
      }

      id = R.id.aiJobTopicViewPager2;
      ViewPager2 aiJobTopicViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (aiJobTopicViewPager2 == null) {
        break missingId;
      }

      // Passing bind a view whose class is not LinearLayoutCompat throws ClassCastException at
      // this cast, even when all six ids were found.
      return new AiJobActivityCreateTopicBinding((LinearLayoutCompat) rootView,
          aiJobIntellectTopicTv, aiJobLevelModeTv, aiJobTopicBackIv, aiJobTopicGroupModeTv,
          aiJobTopicToolbarCl, aiJobTopicViewPager2);
    }
    // id keeps the value set just before the failed lookup. If aiJobIntellectTopicTv and
    // aiJobLevelModeTv are found but aiJobTopicBackIv is not, the message reports
    // R.id.aiJobTopicBackIv and no later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
