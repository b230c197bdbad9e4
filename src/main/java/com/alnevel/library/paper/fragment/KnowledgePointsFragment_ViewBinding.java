/*
 * Binds KnowledgePointsFragment's count label, two tab labels and content list to views in the
 * inflated layout, and routes taps on both tabs to onViewClick through debounced listeners. The
 * two tab views are kept so unbind can remove their listeners before it nulls the fragment's
 * fields. unbind may run only once.
 */
package com.alnevel.library.paper.fragment;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class KnowledgePointsFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call sees this and throws.
     */
    private KnowledgePointsFragment target;
    private View tabScoreView;
    private View tabTopicView;

    public KnowledgePointsFragment_ViewBinding(final KnowledgePointsFragment target, View source) {
        this.target = target;

        View view;
        target.tvKnowledgePointsNum = Utils.findRequiredViewAsType(source, R.id.tv_knowledge_points_num, "field 'tvKnowledgePointsNum'", AppCompatTextView.class);
        // The tab view is looked up once and used both for the typed field and as the click
        // source, so the two always refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_knowledge_points_tab_score, "field 'tvTabScore' and method 'onViewClick'");
        target.tvTabScore = Utils.castView(view, R.id.tv_knowledge_points_tab_score, "field 'tvTabScore'", AppCompatTextView.class);
        tabScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_knowledge_points_tab_topic, "field 'tvTabTopic' and method 'onViewClick'");
        target.tvTabTopic = Utils.castView(view, R.id.tv_knowledge_points_tab_topic, "field 'tvTabTopic'", AppCompatTextView.class);
        tabTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // The content list is required as well; a layout without this id makes the constructor
        // throw.
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_knowledge_points_content, "field 'recyclerViewContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        KnowledgePointsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvKnowledgePointsNum = null;
            target.tvTabScore = null;
            target.tvTabTopic = null;
            target.recyclerViewContent = null;
            // Removing the listeners releases the anonymous classes, which hold the fragment.
            tabScoreView.setOnClickListener(null);
            tabScoreView = null;
            tabTopicView.setOnClickListener(null);
            tabTopicView = null;
        }
    }
}
