/*
 * Binds the definition_fragment_test_paper layout, whose root is a ConstraintLayout, to typed
 * fields for a ViewPager2, a top tab LinearLayout and two text views. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each id below the given root and then
 * builds the instance through the private constructor. If any required view is absent, no instance
 * is produced and a NullPointerException naming the missing id is thrown instead.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.paper.R;

public final class DefinitionFragmentTestPaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewPager2 whose pages and adapter are set up by the code that uses this binding; the
   * binding itself only holds the reference.
   */
  @NonNull
  public final ViewPager2 debugOrganizePaperViewPager2;

  @NonNull
  public final LinearLayout llDefinitionCreatePaperTopTab;

  @NonNull
  public final AppCompatTextView tvDefinitionCreatePaper;

  @NonNull
  public final AppCompatTextView tvDefinitionTestPaperRecord;

  private DefinitionFragmentTestPaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 debugOrganizePaperViewPager2,
      @NonNull LinearLayout llDefinitionCreatePaperTopTab,
      @NonNull AppCompatTextView tvDefinitionCreatePaper,
      @NonNull AppCompatTextView tvDefinitionTestPaperRecord) {
    this.rootView = rootView;
    this.debugOrganizePaperViewPager2 = debugOrganizePaperViewPager2;
    this.llDefinitionCreatePaperTopTab = llDefinitionCreatePaperTopTab;
    this.tvDefinitionCreatePaper = tvDefinitionCreatePaper;
    this.tvDefinitionTestPaperRecord = tvDefinitionTestPaperRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentTestPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentTestPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater's return value as the inflated root. The
    // manual addView below then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.definition_fragment_test_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentTestPaperBinding bind(@NonNull View rootView) {
    // Keeps the most recent id being looked up so the error path can name it after leaving the
    // labeled block.
    int id;
    missingId: {
      // Checked in this order; the first null stops the search, so a layout missing both the pager
      // and a text view reports only the pager.
      id = R.id.debug_organize_paper_view_pager2;
      ViewPager2 debugOrganizePaperViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (debugOrganizePaperViewPager2 == null) {
        break missingId;
      }

      id = R.id.ll_definition_create_paper_top_tab;
      LinearLayout llDefinitionCreatePaperTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llDefinitionCreatePaperTopTab == null) {
        break missingId;
      }

      id = R.id.tv_definition_create_paper;
      AppCompatTextView tvDefinitionCreatePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionCreatePaper == null) {
        break missingId;
      }

      id = R.id.tv_definition_test_paper_record;
      AppCompatTextView tvDefinitionTestPaperRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinitionTestPaperRecord == null) {
        break missingId;
      }

      // Succeeds only when the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new DefinitionFragmentTestPaperBinding((ConstraintLayout) rootView,
          debugOrganizePaperViewPager2, llDefinitionCreatePaperTopTab, tvDefinitionCreatePaper,
          tvDefinitionTestPaperRecord);
    }
    // Converts the failing id to its package:id/entry resource name for the exception message, for
    // example ending in id/tv_definition_test_paper_record when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
