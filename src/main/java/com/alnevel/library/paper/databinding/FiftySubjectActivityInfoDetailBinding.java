/*
 * Binds the fifty_subject_activity_info_detail layout, whose root is a CoordinatorLayout, exposing
 * three child views and an included top section. The included section is not exposed as a view but
 * as its own FiftySubjectIncludeInfoTopLayoutBinding. That binding is built by passing the
 * included view to its class's bind. inflate sends the inflated root to this class's bind, which
 * checks the views in a fixed order and throws a NullPointerException naming the first id not
 * found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FiftySubjectActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView fiftyInfoFragmentSubmit;

  /**
   * This field is a nested binding rather than a View, built from the view found under the
   * fifty_info_include id.
   */
  @NonNull
  public final FiftySubjectIncludeInfoTopLayoutBinding fiftyInfoInclude;

  @NonNull
  public final MagicIndicator fiftyInfoMagic;

  @NonNull
  public final CustomViewPager fiftyInfoTabViewpager;

  private FiftySubjectActivityInfoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView fiftyInfoFragmentSubmit,
      @NonNull FiftySubjectIncludeInfoTopLayoutBinding fiftyInfoInclude,
      @NonNull MagicIndicator fiftyInfoMagic, @NonNull CustomViewPager fiftyInfoTabViewpager) {
    this.rootView = rootView;
    this.fiftyInfoFragmentSubmit = fiftyInfoFragmentSubmit;
    this.fiftyInfoInclude = fiftyInfoInclude;
    this.fiftyInfoMagic = fiftyInfoMagic;
    this.fiftyInfoTabViewpager = fiftyInfoTabViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftySubjectActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftySubjectActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation so bind gets the layout root, not the parent. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fifty_subject_activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftySubjectActivityInfoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fifty_info_fragment_submit;
      AppCompatTextView fiftyInfoFragmentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoFragmentSubmit == null) {
        break missingId;
      }

      // The include is first found as a plain View, so its absence is reported with this id like
      // any other missing view.
      id = R.id.fifty_info_include;
      View fiftyInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged rather than through the missing-id
      // report below, and it stops the lookups that follow.
      FiftySubjectIncludeInfoTopLayoutBinding binding_fiftyInfoInclude = FiftySubjectIncludeInfoTopLayoutBinding.bind(fiftyInfoInclude);

      id = R.id.fiftyInfoMagic;
      MagicIndicator fiftyInfoMagic = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoMagic == null) {
        break missingId;
      }

      id = R.id.fifty_info_tab_viewpager;
      CustomViewPager fiftyInfoTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoTabViewpager == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; any other root type throws ClassCastException.
      return new FiftySubjectActivityInfoDetailBinding((CoordinatorLayout) rootView,
          fiftyInfoFragmentSubmit, binding_fiftyInfoInclude, fiftyInfoMagic, fiftyInfoTabViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
