/*
 * Wraps the ai_job_activity_topic_replacement layout, a LinearLayoutCompat holding a
 * MagicIndicator and a ViewPager2, in a binding with one field for each. Both inflate overloads
 * inflate the layout and then call bind. bind requires both ids and throws for the first one that
 * is missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AiJobActivityTopicReplacementBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned by getRoot for attaching or for setting as content.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  private AiJobActivityTopicReplacementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobActivityTopicReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // This has no parent and does not attach, just like the three-argument form given null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobActivityTopicReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The branch below adds it to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.ai_job_activity_topic_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobActivityTopicReplacementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // If both views are found but the root is not a LinearLayoutCompat, this cast throws
      // ClassCastException.
      return new AiJobActivityTopicReplacementBinding((LinearLayoutCompat) rootView, magicIndicator,
          viewPager2);
    }
    // If magicIndicator is found and viewPager2 is not, id is R.id.viewPager2 and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
