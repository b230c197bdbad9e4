/*
 * Connects CustomOrganizePaperActivity's layout to its click handler. The constructor looks up
 * four required views in the source view and gives each one a DebouncingOnClickListener that
 * forwards the tapped view to onViewClick. unbind later detaches those listeners. The four view
 * fields exist only so unbind can reach the same views again. unbind may run once after
 * construction; a second call finds target null and throws.
 */
package com.alnevel.library.paper.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class CustomOrganizePaperActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, so it also marks whether the bindings have already been cleared.
     */
    private CustomOrganizePaperActivity target;

    /**
     * Each of the four view fields holds the view whose listener unbind must remove.
     */
    private View settingView;
    private View topicOrderView;
    private View paperAnalysisView;
    private View paperInfoView;

    public CustomOrganizePaperActivity_ViewBinding(CustomOrganizePaperActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the quoted text names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_custom_organize_paper_setting, "method 'onViewClick'");
        settingView = view;
        // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not
        // open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target here is the constructor parameter, not the field, so the listener keeps
                // the activity reachable for as long as the view holds it.
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_organize_paper_test_topic_order, "method 'onViewClick'");
        topicOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_organize_paper_test_paper_analysis, "method 'onViewClick'");
        paperAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_custom_organize_paper_setting_test_paper_info, "method 'onViewClick'");
        paperInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the activity reference that the listener captured; each
        // view field is then nulled.
        settingView.setOnClickListener(null);
        settingView = null;
        topicOrderView.setOnClickListener(null);
        topicOrderView = null;
        paperAnalysisView.setOnClickListener(null);
        paperAnalysisView = null;
        paperInfoView.setOnClickListener(null);
        paperInfoView = null;
    }
}
