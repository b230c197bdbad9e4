/*
 * Binds the fragment_subject_situation_true_topic layout to typed final fields, so callers reach
 * its 21 child views without doing their own lookups. Callers either inflate the layout with one
 * of the inflate methods, which pass the new root to bind, or call bind on a view they already
 * hold. bind looks up every child by id in a fixed order and builds the binding only when all of
 * them are found. The first missing id stops the lookups and is reported by its resource name in a
 * NullPointerException. The root must be a CoordinatorLayout, because bind casts it to that type.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.alnevel.library.paper.R;

/**
 * Holds nothing but the views captured when bind ran, so a binding stays tied to that one view
 * tree and does not follow views that are added or replaced later.
 */
public final class FragmentSubjectSituationTrueTopicBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and set once by the constructor. bind throws before it constructs
   * anything if a lookup fails, so no field is null in a binding that bind returns.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppBarLayout fiftyHomeAppBar;

  @NonNull
  public final AppCompatTextView trueTopicAnalysisEmpty;

  @NonNull
  public final RecyclerView trueTopicAnalysisRecycler;

  @NonNull
  public final AppCompatTextView trueTopicAnalysisText1;

  @NonNull
  public final AppCompatTextView trueTopicAnalysisText2;

  @NonNull
  public final AppCompatTextView trueTopicAnalysisText3;

  @NonNull
  public final AppCompatTextView trueTopicAnalysisText4;

  @NonNull
  public final AppCompatTextView trueTopicAnalysisText5;

  /**
   * trueTopicAnalysisView1 to trueTopicAnalysisView5 are typed only as View, so callers need a
   * cast to use any subclass methods on them.
   */
  @NonNull
  public final View trueTopicAnalysisView1;

  @NonNull
  public final View trueTopicAnalysisView2;

  @NonNull
  public final View trueTopicAnalysisView3;

  @NonNull
  public final View trueTopicAnalysisView4;

  @NonNull
  public final View trueTopicAnalysisView5;

  @NonNull
  public final LinearLayout trueTopicRootLayout;

  @NonNull
  public final LinearLayout trueTopicSituationDifficulty;

  @NonNull
  public final AppCompatTextView trueTopicSituationDifficultyTv;

  @NonNull
  public final LinearLayout trueTopicSituationYear;

  @NonNull
  public final AppCompatTextView trueTopicSituationYearTv;

  @NonNull
  public final AppCompatImageView trueTopicTopBg;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked that
   * every argument was found in the tree. Arguments are stored as given, in the order bind passes
   * them.
   */
  private FragmentSubjectSituationTrueTopicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppBarLayout fiftyHomeAppBar,
      @NonNull AppCompatTextView trueTopicAnalysisEmpty,
      @NonNull RecyclerView trueTopicAnalysisRecycler,
      @NonNull AppCompatTextView trueTopicAnalysisText1,
      @NonNull AppCompatTextView trueTopicAnalysisText2,
      @NonNull AppCompatTextView trueTopicAnalysisText3,
      @NonNull AppCompatTextView trueTopicAnalysisText4,
      @NonNull AppCompatTextView trueTopicAnalysisText5, @NonNull View trueTopicAnalysisView1,
      @NonNull View trueTopicAnalysisView2, @NonNull View trueTopicAnalysisView3,
      @NonNull View trueTopicAnalysisView4, @NonNull View trueTopicAnalysisView5,
      @NonNull LinearLayout trueTopicRootLayout,
      @NonNull LinearLayout trueTopicSituationDifficulty,
      @NonNull AppCompatTextView trueTopicSituationDifficultyTv,
      @NonNull LinearLayout trueTopicSituationYear,
      @NonNull AppCompatTextView trueTopicSituationYearTv,
      @NonNull AppCompatImageView trueTopicTopBg, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.fiftyHomeAppBar = fiftyHomeAppBar;
    this.trueTopicAnalysisEmpty = trueTopicAnalysisEmpty;
    this.trueTopicAnalysisRecycler = trueTopicAnalysisRecycler;
    this.trueTopicAnalysisText1 = trueTopicAnalysisText1;
    this.trueTopicAnalysisText2 = trueTopicAnalysisText2;
    this.trueTopicAnalysisText3 = trueTopicAnalysisText3;
    this.trueTopicAnalysisText4 = trueTopicAnalysisText4;
    this.trueTopicAnalysisText5 = trueTopicAnalysisText5;
    this.trueTopicAnalysisView1 = trueTopicAnalysisView1;
    this.trueTopicAnalysisView2 = trueTopicAnalysisView2;
    this.trueTopicAnalysisView3 = trueTopicAnalysisView3;
    this.trueTopicAnalysisView4 = trueTopicAnalysisView4;
    this.trueTopicAnalysisView5 = trueTopicAnalysisView5;
    this.trueTopicRootLayout = trueTopicRootLayout;
    this.trueTopicSituationDifficulty = trueTopicSituationDifficulty;
    this.trueTopicSituationDifficultyTv = trueTopicSituationDifficultyTv;
    this.trueTopicSituationYear = trueTopicSituationYear;
    this.trueTopicSituationYearTv = trueTopicSituationYearTv;
    this.trueTopicTopBg = trueTopicTopBg;
    this.view = view;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers get the
   * CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. With no container the inflater cannot resolve
   * the layout params declared on the XML root, so the returned root has none until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentSubjectSituationTrueTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentSubjectSituationTrueTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: attaching there would make it return the parent
    // instead of the layout root, and bind needs the layout root. Passing parent still lets the
    // inflater build layout params that suit that container.
    View root = inflater.inflate(R.layout.fragment_subject_situation_true_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with a NullPointerException instead of
    // returning a partial binding.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a CoordinatorLayout whose
   * descendants carry all 21 ids looked up below.
   */
  @NonNull
  public static FragmentSubjectSituationTrueTopicBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labelled block gives failures a single exit. Each break skips the constructor call and
    // falls through to the throw, with id still holding the id that was not found.
    missingId: {
      id = R.id.appCompatTextView;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so an id placed on the root view would not be found.
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported. For example, if appCompatTextView is found but fiftyHomeAppBar is not, id equals
      // R.id.fiftyHomeAppBar at the break, the message names that id, and the later ids are never
      // checked.
      id = R.id.fiftyHomeAppBar;
      AppBarLayout fiftyHomeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fiftyHomeAppBar == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisEmpty;
      AppCompatTextView trueTopicAnalysisEmpty = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisEmpty == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisRecycler;
      RecyclerView trueTopicAnalysisRecycler = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisRecycler == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisText1;
      AppCompatTextView trueTopicAnalysisText1 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisText1 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisText2;
      AppCompatTextView trueTopicAnalysisText2 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisText2 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisText3;
      AppCompatTextView trueTopicAnalysisText3 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisText3 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisText4;
      AppCompatTextView trueTopicAnalysisText4 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisText4 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisText5;
      AppCompatTextView trueTopicAnalysisText5 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisText5 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisView1;
      View trueTopicAnalysisView1 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisView1 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisView2;
      View trueTopicAnalysisView2 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisView2 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisView3;
      View trueTopicAnalysisView3 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisView3 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisView4;
      View trueTopicAnalysisView4 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisView4 == null) {
        break missingId;
      }

      id = R.id.trueTopicAnalysisView5;
      View trueTopicAnalysisView5 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicAnalysisView5 == null) {
        break missingId;
      }

      id = R.id.trueTopicRootLayout;
      LinearLayout trueTopicRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicRootLayout == null) {
        break missingId;
      }

      id = R.id.trueTopicSituationDifficulty;
      LinearLayout trueTopicSituationDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicSituationDifficulty == null) {
        break missingId;
      }

      id = R.id.trueTopicSituationDifficultyTv;
      AppCompatTextView trueTopicSituationDifficultyTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicSituationDifficultyTv == null) {
        break missingId;
      }

      id = R.id.trueTopicSituationYear;
      LinearLayout trueTopicSituationYear = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicSituationYear == null) {
        break missingId;
      }

      id = R.id.trueTopicSituationYearTv;
      AppCompatTextView trueTopicSituationYearTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicSituationYearTv == null) {
        break missingId;
      }

      id = R.id.trueTopicTopBg;
      AppCompatImageView trueTopicTopBg = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicTopBg == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout. Any other root type fails with
      // ClassCastException, even when every child was found.
      return new FragmentSubjectSituationTrueTopicBinding((CoordinatorLayout) rootView,
          appCompatTextView, fiftyHomeAppBar, trueTopicAnalysisEmpty, trueTopicAnalysisRecycler,
          trueTopicAnalysisText1, trueTopicAnalysisText2, trueTopicAnalysisText3,
          trueTopicAnalysisText4, trueTopicAnalysisText5, trueTopicAnalysisView1,
          trueTopicAnalysisView2, trueTopicAnalysisView3, trueTopicAnalysisView4,
          trueTopicAnalysisView5, trueTopicRootLayout, trueTopicSituationDifficulty,
          trueTopicSituationDifficultyTv, trueTopicSituationYear, trueTopicSituationYearTv,
          trueTopicTopBg, view);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
