/*
 * Binds the definition_activity_exam_paper_analysis layout, a LinearLayout root with a
 * MagicIndicator and a ViewPager2, to typed fields. inflate builds the tree and hands it to bind,
 * which requires both children before it calls the private constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DefinitionActivityExamPaperAnalysisBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MagicIndicator magicIndicatorExamPaperAnalysis;

  public final ViewPager2 viewPagerExamPaperAnalysis2;

  private DefinitionActivityExamPaperAnalysisBinding(LinearLayout rootView,
      MagicIndicator magicIndicatorExamPaperAnalysis,
      ViewPager2 viewPagerExamPaperAnalysis2) {
    this.rootView = rootView;
    this.magicIndicatorExamPaperAnalysis = magicIndicatorExamPaperAnalysis;
    this.viewPagerExamPaperAnalysis2 = viewPagerExamPaperAnalysis2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DefinitionActivityExamPaperAnalysisBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added to parent only when attachToParent is true, so in both
   * cases the returned binding's root is the inflated layout.
   */
  public static DefinitionActivityExamPaperAnalysisBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_activity_exam_paper_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are two lookups in order. If the indicator is missing, the pager is never searched for,
   * so id still holds the indicator's ID when the exception is thrown.
   */
  public static DefinitionActivityExamPaperAnalysisBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.magic_indicator_exam_paper_analysis;
      // MagicIndicator comes from the magicindicator library imported above; the view that is
      // found is cast to it through type inference.
      MagicIndicator magicIndicatorExamPaperAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorExamPaperAnalysis == null) {
        break missingId;
      }

      id = R.id.view_pager_exam_paper_analysis2;
      ViewPager2 viewPagerExamPaperAnalysis2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerExamPaperAnalysis2 == null) {
        break missingId;
      }

      return new DefinitionActivityExamPaperAnalysisBinding((LinearLayout) rootView,
          magicIndicatorExamPaperAnalysis, viewPagerExamPaperAnalysis2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
