/*
 * Connects a TopicDetailActivity to its inflated layout. The constructor looks up the web view,
 * the bottom bar and three text views by id and stores them in the activity's fields. It also
 * routes clicks on the three text views to the activity's onViewClick. The three clickable views
 * are kept here as well, so that unbind can remove their listeners. unbind clears both the
 * activity's fields and these references, and it works only once.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicDetailActivity_ViewBinding implements Unbinder {
    private TopicDetailActivity target;

    /**
     * Kept only so unbind can detach this view's click listener, because the activity's own field
     * is cleared separately.
     */
    private View viewSchoolCollect;
    private View viewCollection;
    private View viewTestPaper;

    public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView_topic_detail, "field 'webView'", CustomWebView.class);
        target.llDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_topic_detail_bottom, "field 'llDetailBottom'", LinearLayout.class);
        // findRequiredView fails when the id is not in the layout, so a layout without this view
        // breaks binding. The message names both the field and the click method that depend on it.
        view = Utils.findRequiredView(source, R.id.tv_topic_detail_school_collect, "field 'tvSchoolCollection' and method 'onViewClick'");
        target.tvSchoolCollection = Utils.castView(view, R.id.tv_topic_detail_school_collect, "field 'tvSchoolCollection'", AppCompatTextView.class);
        viewSchoolCollect = view;
        // DebouncingOnClickListener filters clicks that repeat in quick succession, so a fast
        // double tap does not reach onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_topic_detail_collection, "field 'tvCollection' and method 'onViewClick'");
        target.tvCollection = Utils.castView(view, R.id.tv_topic_detail_collection, "field 'tvCollection'", AppCompatTextView.class);
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_topic_detail_test_paper, "field 'tvTestPaper' and method 'onViewClick'");
        target.tvTestPaper = Utils.castView(view, R.id.tv_topic_detail_test_paper, "field 'tvTestPaper'", AppCompatTextView.class);
        viewTestPaper = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TopicDetailActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
        target.llDetailBottom = null;
        target.tvSchoolCollection = null;
        target.tvCollection = null;
        target.tvTestPaper = null;

        // Removing the listeners matters because each anonymous listener captures the activity,
        // which would otherwise stay reachable from these views.
        viewSchoolCollect.setOnClickListener(null);
        viewSchoolCollect = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewTestPaper.setOnClickListener(null);
        viewTestPaper = null;
    }
}
