/*
 * Looks up the views of the exam point topic selection screen by id, stores them in the fragment's
 * fields, and routes clicks on four of them to the fragment's onViewClick. unbind later undoes
 * this. The constructor takes each required view from the source view and casts it to the field's
 * type. It keeps a private reference to every clicked view so unbind can remove its listener. It
 * also loads two drawables from the source's context. Because unbind clears target first, it works
 * only once; a second call throws.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionExamPointSelectTopicFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings have already
   * been cleared.
   */
  private DefinitionExamPointSelectTopicFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's own flBasket field is nulled
   * separately.
   */
  private View basketView;

  private View testPaperView;

  private View netStatusView;

  private View examPointView;

  public DefinitionExamPointSelectTopicFragment_ViewBinding(
      final DefinitionExamPointSelectTopicFragment target, View source) {
    this.target = target;

    View view;
    target.llLayoutTreeView =
        Utils.findRequiredViewAsType(
            source, R.id.ll_layout_select_test_paper_child_tree_view, "field 'llLayoutTreeView'", LinearLayout.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view =
        Utils.findRequiredView(
            source, R.id.fl_select_test_paper_child_basket, "field 'flBasket' and method 'onViewClick'");
    target.flBasket = Utils.castView(view, R.id.fl_select_test_paper_child_basket, "field 'flBasket'", FrameLayout.class);
    basketView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling doClick, so one
    // tap reaches onViewClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClick(v);
          }
        });
    target.tvSelectPaperBasketNum =
        Utils.findRequiredViewAsType(
            source, R.id.tv_select_test_paper_child_basket_num, "field 'tvSelectPaperBasketNum'", AppCompatTextView.class);
    target.tvSelectKnowledgePointNum =
        Utils.findRequiredViewAsType(
            source, R.id.tv_select_test_paper_child_exam_point_num, "field 'tvSelectKnowledgePointNum'", AppCompatTextView.class);
    view =
        Utils.findRequiredView(
            source, R.id.tv_select_topic_test_paper, "field 'tvTestPaper' and method 'onViewClick'");
    target.tvTestPaper = Utils.castView(view, R.id.tv_select_topic_test_paper, "field 'tvTestPaper'", AppCompatTextView.class);
    testPaperView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.iv_net_status, "field 'ivNetStatus' and method 'onViewClick'");
    target.ivNetStatus = Utils.castView(view, R.id.iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
    netStatusView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClick(v);
          }
        });
    // The exam point layout has no field in the fragment; only its click is bound, and
    // examPointView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.ll_layout_select_test_paper_child_exam_point, "method 'onViewClick'");
    examPointView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClick(v);
          }
        }
    );
    // Both drawables are resolved through the source view's context, so they follow that context's
    // resources and theme.
    Context context = source.getContext();
    target.emptyDrawable = ContextCompat.getDrawable(context,
        R.drawable.ic_net_empty);
    target.errorDrawable = ContextCompat.getDrawable(context,
        R.drawable.ic_net_error);
  }

  @Override
  public void unbind() {
    DefinitionExamPointSelectTopicFragment target = this.target;
    // A second unbind lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so that a repeated unbind fails fast.
    this.target = null;

    target.llLayoutTreeView = null;
    target.flBasket = null;
    target.tvSelectPaperBasketNum = null;
    target.tvSelectKnowledgePointNum = null;
    target.tvTestPaper = null;
    target.ivNetStatus = null;

    // Removing each listener drops the anonymous listener that captures target, so the views no
    // longer reach the fragment after unbinding.
    basketView.setOnClickListener(null);
    basketView = null;
    testPaperView.setOnClickListener(null);
    testPaperView = null;
    netStatusView.setOnClickListener(null);
    netStatusView = null;
    examPointView.setOnClickListener(null);
    examPointView = null;
  }
}
