/*
 * Binds the fragment's template label field and sends clicks on three views to onViewClick through
 * DebouncingOnClickListener, which drops rapid repeat clicks. References to the three clicked
 * views are kept so unbind can remove their listeners before letting go of them.
 */
package com.alnevel.library.paper.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class CreateTestPaperFragment_ViewBinding implements Unbinder {
  private CreateTestPaperFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View templateScreenView;

  private View fixedTemplateView;

  private View customOrganizePaperView;

  public CreateTestPaperFragment_ViewBinding(final CreateTestPaperFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the label field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_create_test_paper_template_screen, "field 'tvClassTemplateScreen' and method 'onViewClick'");
    // Fails if the view is not an AppCompatTextView.
    target.tvClassTemplateScreen = Utils.castView(view, R.id.tv_create_test_paper_template_screen, "field 'tvClassTemplateScreen'", AppCompatTextView.class);
    templateScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This layout has no field; only its clicks are bound.
    view = Utils.findRequiredView(source, R.id.ll_layout_create_test_paper_fixed_template, "method 'onViewClick'");
    fixedTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout_create_test_paper_custom_organize_paper, "method 'onViewClick'");
    customOrganizePaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTestPaperFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassTemplateScreen = null;

    // Removing the listeners stops these views from calling into the fragment after unbind.
    templateScreenView.setOnClickListener(null);
    templateScreenView = null;
    fixedTemplateView.setOnClickListener(null);
    fixedTemplateView = null;
    customOrganizePaperView.setOnClickListener(null);
    customOrganizePaperView = null;
  }
}
