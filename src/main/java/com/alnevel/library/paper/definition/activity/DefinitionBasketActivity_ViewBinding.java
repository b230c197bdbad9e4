/*
 * Binds DefinitionBasketActivity's view fields to views inside the given root. It routes clicks on
 * both buttons to onViewClick through debouncing listeners and loads the topic string array.
 * unbind reverses this and may run only once.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionBasketActivity_ViewBinding implements Unbinder {
    private DefinitionBasketActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners after the activity's
     * fields are nulled.
     */
    private View btnPreviewPaperView;
    private View selectTopicView;

    public DefinitionBasketActivity_ViewBinding(DefinitionBasketActivity target, View source) {
        this.target = target;

        // Each required-view lookup throws if the view is missing from the layout or has another
        // type, naming the field in its message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.definition_basket_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.definition_basket_view_pager2, "field 'viewPager2'", ViewPager2.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_definition_preview_paper, "field 'btnPreviewPaper' and method 'onViewClick'");
        target.btnPreviewPaper = Utils.castView(view, R.id.btn_definition_preview_paper, "field 'btnPreviewPaper'", AppCompatButton.class);
        btnPreviewPaperView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, which limits double taps on these buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_definition_preview_paper_select_topic, "field 'selectTopic' and method 'onViewClick'");
        target.selectTopic = Utils.castView(view, R.id.btn_definition_preview_paper_select_topic, "field 'selectTopic'", AppCompatButton.class);
        selectTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.ivNetStatus = Utils.findRequiredViewAsType(source, R.id.definition_basket_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        // The array is read from the root view's resources; unbind leaves it on the activity.
        target.arrayTopicType = source.getContext().getResources().getStringArray(R.array.definition_basket_topic_array);
    }

    @Override
    public void unbind() {
        DefinitionBasketActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager2 = null;
        target.btnPreviewPaper = null;
        target.selectTopic = null;
        target.ivNetStatus = null;

        btnPreviewPaperView.setOnClickListener(null);
        btnPreviewPaperView = null;
        selectTopicView.setOnClickListener(null);
        selectTopicView = null;
    }
}
