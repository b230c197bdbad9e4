/*
 * Binds the knowledge points fragment's count label, two tab labels and list to its fields, and
 * sends clicks on both tabs to its onViewClick. It also loads two colors and a format string from
 * resources. Private references to the two tab views let unbind clear their listeners. unbind
 * nulls target first, so it works only once and a second call throws.
 */
package com.alnevel.library.paper.definition.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionKnowledgePointsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings are already cleared.
   */
  private DefinitionKnowledgePointsFragment target;

  /**
   * Kept only so unbind can remove this tab's click listener.
   */
  private View tabScoreView;

  private View tabTopicView;

  public DefinitionKnowledgePointsFragment_ViewBinding(
      final DefinitionKnowledgePointsFragment target, View source) {
    this.target = target;

    View view;
    target.tvKnowledgePointsNum =
        Utils.findRequiredViewAsType(
            source, R.id.tv_knowledge_points_num, "field 'tvKnowledgePointsNum'", AppCompatTextView.class);
    // Each tab is both a field and a click target, so it is found once as a View and then cast for
    // the field.
    view = Utils.findRequiredView(
            source, R.id.tv_knowledge_points_tab_score, "field 'tvTabScore' and method 'onViewClick'");
    target.tvTabScore = Utils.castView(view, R.id.tv_knowledge_points_tab_score, "field 'tvTabScore'", AppCompatTextView.class);
    tabScoreView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClick(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_knowledge_points_tab_topic, "field 'tvTabTopic' and method 'onViewClick'");
    target.tvTabTopic = Utils.castView(view, R.id.tv_knowledge_points_tab_topic, "field 'tvTabTopic'", AppCompatTextView.class);
    tabTopicView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClick(v);
          }
        });
    target.recyclerView = Utils.findRequiredViewAsType(
            source, R.id.recycler_view_knowledge_points_content, "field 'recyclerView'", RecyclerView.class);

    // Colors are resolved through ContextCompat on the source view's context, and the string comes
    // from that context's Resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.colorBlue = ContextCompat.getColor(context,
        R.color.colorBlue);
    target.colorText = ContextCompat.getColor(context,
        R.color.colorText);
    target.knowledgePointsDetailFormat = res.getString(R.string.definition_paper_topic_knowledge_points_detail_format);
  }

  @Override
  public void unbind() {
    DefinitionKnowledgePointsFragment target = this.target;
    // Reached when unbind runs a second time, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKnowledgePointsNum = null;
    target.tvTabScore = null;
    target.tvTabTopic = null;
    target.recyclerView = null;

    // Clearing the listeners removes the anonymous listeners capturing target, so the tab views no
    // longer call into the fragment.
    tabScoreView.setOnClickListener(null);
    tabScoreView = null;
    tabTopicView.setOnClickListener(null);
    tabTopicView = null;
  }
}
