/*
 * Binds the fifty_activity_info_detail layout, whose root is a CoordinatorLayout, to typed fields.
 * The fields are a submit text view, a MagicIndicator tab strip, a ViewPager2, and a nested
 * binding for an included top section. As in the other bindings, inflate ends in bind, and bind
 * either finds every required view or throws with the name of the first one that is missing. The
 * included section is bound through its own binding class, so this class holds that binding object
 * in place of a plain View.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FiftyActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView fiftyInfoFragmentSubmit;

  /**
   * Holds a binding object for the included layout rather than a View; its views are reached
   * through this object's own fields.
   */
  @NonNull
  public final FiftyIncludeInfoTopLayoutBinding fiftyInfoInclude;

  @NonNull
  public final MagicIndicator fiftyInfoMagic;

  @NonNull
  public final ViewPager2 fiftyInfoTabViewpager2;

  private FiftyActivityInfoDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView fiftyInfoFragmentSubmit,
      @NonNull FiftyIncludeInfoTopLayoutBinding fiftyInfoInclude,
      @NonNull MagicIndicator fiftyInfoMagic, @NonNull ViewPager2 fiftyInfoTabViewpager2) {
    this.rootView = rootView;
    this.fiftyInfoFragmentSubmit = fiftyInfoFragmentSubmit;
    this.fiftyInfoInclude = fiftyInfoInclude;
    this.fiftyInfoMagic = fiftyInfoMagic;
    this.fiftyInfoTabViewpager2 = fiftyInfoTabViewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fifty_activity_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyActivityInfoDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fifty_info_fragment_submit;
      AppCompatTextView fiftyInfoFragmentSubmit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoFragmentSubmit == null) {
        break missingId;
      }

      // The include is first located like any other child by its id, so a missing include tag
      // fails through the same labelled break as an ordinary view.
      id = R.id.fifty_info_include;
      View fiftyInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoInclude == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding's bind, so any missing view inside
      // the included layout is reported by that call, not by the label here.
      FiftyIncludeInfoTopLayoutBinding binding_fiftyInfoInclude = FiftyIncludeInfoTopLayoutBinding.bind(fiftyInfoInclude);

      // This id is written in camel case, unlike its neighbours, so it has to be referenced
      // exactly as R.id.fiftyInfoMagic.
      id = R.id.fiftyInfoMagic;
      MagicIndicator fiftyInfoMagic = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoMagic == null) {
        break missingId;
      }

      id = R.id.fifty_info_tab_viewpager2;
      ViewPager2 fiftyInfoTabViewpager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoTabViewpager2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all four lookups and the nested bind have
      // completed.
      return new FiftyActivityInfoDetailBinding((CoordinatorLayout) rootView, fiftyInfoFragmentSubmit,
          binding_fiftyInfoInclude, fiftyInfoMagic, fiftyInfoTabViewpager2);
    }
    // Only ids from this method's own lookups reach this point; failures inside the nested bind do
    // not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
