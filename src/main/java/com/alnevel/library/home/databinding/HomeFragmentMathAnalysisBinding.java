/*
 * Holds typed references to the math analysis layout under a NestedScrollView root. The layout has
 * five sections (answer, choose, completion, optional, select), and each has a FreeRecyclerView, a
 * LinearLayout and a TextView. The inflate overloads create the tree and hand it to bind. bind
 * looks up all fifteen children in one fixed sequence and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the id that failed first. Fields are final, so the
 * binding stays tied to the views it was created with.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;

public final class HomeFragmentMathAnalysisBinding implements ViewBinding {
  /**
   * Private so callers use getRoot, which returns the scroll view with its concrete type.
   */
  private final NestedScrollView rootView;

  /**
   * Fields come in groups of three per section, named after their layout ids exactly as written;
   * keep that spelling when referring to them.
   */
  public final FreeRecyclerView homeItemAnalysisAnswerRv;

  public final LinearLayout homeItemAnalysisAnswerll;

  public final TextView homeItemAnalysisAnswertext;

  public final FreeRecyclerView homeItemAnalysisChooseRv;

  public final LinearLayout homeItemAnalysisChoosell;

  public final TextView homeItemAnalysisChoosetext;

  public final FreeRecyclerView homeItemAnalysisCompletionRv;

  public final LinearLayout homeItemAnalysisCompletionll;

  public final TextView homeItemAnalysisCompletiontext;

  public final LinearLayout homeItemAnalysisOptionalLl;

  public final FreeRecyclerView homeItemAnalysisOptionalRv;

  public final TextView homeItemAnalysisOptionalText;

  public final FreeRecyclerView homeItemAnalysisSelectRv;

  public final TextView homeItemAnalysisSelectext;

  public final LinearLayout homeItemAnalysisSelectll;

  /**
   * Reachable only from bind, which rejects any null lookup, so every field of a constructed
   * instance is non-null.
   */
  private HomeFragmentMathAnalysisBinding(NestedScrollView rootView,
      FreeRecyclerView homeItemAnalysisAnswerRv, LinearLayout homeItemAnalysisAnswerll,
      TextView homeItemAnalysisAnswertext, FreeRecyclerView homeItemAnalysisChooseRv,
      LinearLayout homeItemAnalysisChoosell, TextView homeItemAnalysisChoosetext,
      FreeRecyclerView homeItemAnalysisCompletionRv, LinearLayout homeItemAnalysisCompletionll,
      TextView homeItemAnalysisCompletiontext, LinearLayout homeItemAnalysisOptionalLl,
      FreeRecyclerView homeItemAnalysisOptionalRv, TextView homeItemAnalysisOptionalText,
      FreeRecyclerView homeItemAnalysisSelectRv, TextView homeItemAnalysisSelectext,
      LinearLayout homeItemAnalysisSelectll) {
    this.rootView = rootView;
    this.homeItemAnalysisAnswerRv = homeItemAnalysisAnswerRv;
    this.homeItemAnalysisAnswerll = homeItemAnalysisAnswerll;
    this.homeItemAnalysisAnswertext = homeItemAnalysisAnswertext;
    this.homeItemAnalysisChooseRv = homeItemAnalysisChooseRv;
    this.homeItemAnalysisChoosell = homeItemAnalysisChoosell;
    this.homeItemAnalysisChoosetext = homeItemAnalysisChoosetext;
    this.homeItemAnalysisCompletionRv = homeItemAnalysisCompletionRv;
    this.homeItemAnalysisCompletionll = homeItemAnalysisCompletionll;
    this.homeItemAnalysisCompletiontext = homeItemAnalysisCompletiontext;
    this.homeItemAnalysisOptionalLl = homeItemAnalysisOptionalLl;
    this.homeItemAnalysisOptionalRv = homeItemAnalysisOptionalRv;
    this.homeItemAnalysisOptionalText = homeItemAnalysisOptionalText;
    this.homeItemAnalysisSelectRv = homeItemAnalysisSelectRv;
    this.homeItemAnalysisSelectext = homeItemAnalysisSelectext;
    this.homeItemAnalysisSelectll = homeItemAnalysisSelectll;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static HomeFragmentMathAnalysisBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent: the root gets no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static HomeFragmentMathAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation is always detached, and attaching is a separate addView call; passing
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.home_fragment_math_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentMathAnalysisBinding bind(View rootView) {
    int id;
    // The id variable is overwritten before every lookup. When a break happens, it holds the id
    // that was not found. For example, if answerll is absent, answerRv has already been found, but
    // id now names home_item_analysis_answerll, and that name is reported.
    missingId: {
      id = R.id.home_item_analysis_answerRv;
      FreeRecyclerView homeItemAnalysisAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisAnswerRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_answerll;
      LinearLayout homeItemAnalysisAnswerll = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisAnswerll == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_answertext;
      TextView homeItemAnalysisAnswertext = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisAnswertext == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_chooseRv;
      FreeRecyclerView homeItemAnalysisChooseRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisChooseRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_choosell;
      LinearLayout homeItemAnalysisChoosell = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisChoosell == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_choosetext;
      TextView homeItemAnalysisChoosetext = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisChoosetext == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_completionRv;
      FreeRecyclerView homeItemAnalysisCompletionRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisCompletionRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_completionll;
      LinearLayout homeItemAnalysisCompletionll = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisCompletionll == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_completiontext;
      TextView homeItemAnalysisCompletiontext = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisCompletiontext == null) {
        break missingId;
      }

      // In the optional section the layout is looked up before the list, unlike answer, choose and
      // completion. If both optional views are missing, the layout's id is the one reported.
      id = R.id.home_item_analysis_optional_ll;
      LinearLayout homeItemAnalysisOptionalLl = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisOptionalLl == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_optionalRv;
      FreeRecyclerView homeItemAnalysisOptionalRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisOptionalRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_optional_text;
      TextView homeItemAnalysisOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisOptionalText == null) {
        break missingId;
      }

      // The select section checks the list, then the text, then the layout, so its layout is the
      // last of all fifteen lookups.
      id = R.id.home_item_analysis_selectRv;
      FreeRecyclerView homeItemAnalysisSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisSelectRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_selectext;
      TextView homeItemAnalysisSelectext = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisSelectext == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_selectll;
      LinearLayout homeItemAnalysisSelectll = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisSelectll == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which groups each section's three views; the
      // cast requires the layout root to be a NestedScrollView or throws ClassCastException.
      return new HomeFragmentMathAnalysisBinding((NestedScrollView) rootView,
          homeItemAnalysisAnswerRv, homeItemAnalysisAnswerll, homeItemAnalysisAnswertext,
          homeItemAnalysisChooseRv, homeItemAnalysisChoosell, homeItemAnalysisChoosetext,
          homeItemAnalysisCompletionRv, homeItemAnalysisCompletionll, homeItemAnalysisCompletiontext,
          homeItemAnalysisOptionalLl, homeItemAnalysisOptionalRv, homeItemAnalysisOptionalText,
          homeItemAnalysisSelectRv, homeItemAnalysisSelectext, homeItemAnalysisSelectll);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
