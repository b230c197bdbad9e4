/*
 * Binds the views of the activity_true_topic layout (a back image, three texts, a toolbar
 * container and a ViewPager2) to typed final fields under a LinearLayoutCompat root. Both inflate
 * overloads end in bind. bind looks the six views up by id below the root in field order, then
 * returns a fully set binding or throws, naming the first missing id.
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

public final class ActivityTrueTopicBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as the LinearLayoutCompat that bind casts the root to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView trueTopicBackIv;

  @NonNull
  public final AppCompatTextView trueTopicExaminationTv;

  @NonNull
  public final AppCompatTextView trueTopicSituationTv;

  @NonNull
  public final ConstraintLayout trueTopicToolbarCl;

  @NonNull
  public final ViewPager2 trueTopicViewPager2;

  @NonNull
  public final AppCompatTextView trueTopicVolumeTv;

  /**
   * Called only from bind, once every view reference is known to be non-null.
   */
  private ActivityTrueTopicBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView trueTopicBackIv,
      @NonNull AppCompatTextView trueTopicExaminationTv,
      @NonNull AppCompatTextView trueTopicSituationTv,
      @NonNull ConstraintLayout trueTopicToolbarCl, @NonNull ViewPager2 trueTopicViewPager2,
      @NonNull AppCompatTextView trueTopicVolumeTv) {
    this.rootView = rootView;
    this.trueTopicBackIv = trueTopicBackIv;
    this.trueTopicExaminationTv = trueTopicExaminationTv;
    this.trueTopicSituationTv = trueTopicSituationTv;
    this.trueTopicToolbarCl = trueTopicToolbarCl;
    this.trueTopicViewPager2 = trueTopicViewPager2;
    this.trueTopicVolumeTv = trueTopicVolumeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes yield no LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivityTrueTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrueTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply LayoutParams while keeping the returned
    // view the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_true_topic, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayoutCompat root. Another root type fails the cast only
   * after all six lookups succeed.
   */
  @NonNull
  public static ActivityTrueTopicBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If trueTopicToolbarCl is absent, the back image and two texts have already been found, id is
    // left at R.id.trueTopicToolbarCl, and the view pager and volume text are never searched.
    missingId: {
      id = R.id.trueTopicBackIv;
      AppCompatImageView trueTopicBackIv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicBackIv == null) {
        break missingId;
      }

      id = R.id.trueTopicExaminationTv;
      AppCompatTextView trueTopicExaminationTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicExaminationTv == null) {
        break missingId;
      }

      id = R.id.trueTopicSituationTv;
      AppCompatTextView trueTopicSituationTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicSituationTv == null) {
        break missingId;
      }

      id = R.id.trueTopicToolbarCl;
      ConstraintLayout trueTopicToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicToolbarCl == null) {
        break missingId;
      }

      id = R.id.trueTopicViewPager2;
      ViewPager2 trueTopicViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicViewPager2 == null) {
        break missingId;
      }

      id = R.id.trueTopicVolumeTv;
      AppCompatTextView trueTopicVolumeTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicVolumeTv == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the root cast happens at this point.
      return new ActivityTrueTopicBinding((LinearLayoutCompat) rootView, trueTopicBackIv,
          trueTopicExaminationTv, trueTopicSituationTv, trueTopicToolbarCl, trueTopicViewPager2,
          trueTopicVolumeTv);
    }
    // On the failure path, getResourceName turns the last tried id into its resource name, so the
    // error says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
