/*
 * Binds the ai_job_fragment_collect_based_question_bank layout, whose LinearLayout root holds a
 * MagicIndicator and a ViewPager2, exposing both as final fields. inflate loads the layout and
 * delegates to bind; bind requires both children and fails fast with a message naming whichever is
 * missing first.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AiJobFragmentCollectBasedQuestionBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator schoolHomeMagic;

  @NonNull
  public final ViewPager2 schoolHomeViewpager;

  private AiJobFragmentCollectBasedQuestionBankBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator schoolHomeMagic, @NonNull ViewPager2 schoolHomeViewpager) {
    this.rootView = rootView;
    this.schoolHomeMagic = schoolHomeMagic;
    this.schoolHomeViewpager = schoolHomeViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobFragmentCollectBasedQuestionBankBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root that need a container to resolve are
    // not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobFragmentCollectBasedQuestionBankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the layout itself, not parent;
    // attaching is then done by addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ai_job_fragment_collect_based_question_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobFragmentCollectBasedQuestionBankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.schoolHomeMagic;
      MagicIndicator schoolHomeMagic = ViewBindings.findChildViewById(rootView, id);
      if (schoolHomeMagic == null) {
        break missingId;
      }

      id = R.id.schoolHomeViewpager;
      ViewPager2 schoolHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (schoolHomeViewpager == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; before it, the children are only checked for
      // presence.
      return new AiJobFragmentCollectBasedQuestionBankBinding((LinearLayout) rootView,
          schoolHomeMagic, schoolHomeViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
