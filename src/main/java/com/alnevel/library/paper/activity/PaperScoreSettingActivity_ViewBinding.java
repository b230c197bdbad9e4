/*
 * Fills PaperScoreSettingActivity's headerTips and recyclerView from the source view and wires the
 * save button to onViewClicked through a debouncing listener. unbind clears both fields and the
 * save listener, and it may run only once.
 */
package com.alnevel.library.paper.activity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class PaperScoreSettingActivity_ViewBinding implements Unbinder {

    private PaperScoreSettingActivity target;

    /**
     * Kept only so unbind can detach the save button's listener.
     */
    private View saveView;

    public PaperScoreSettingActivity_ViewBinding(PaperScoreSettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a mismatched
        // layout fails at bind time rather than on first use.
        target.headerTips = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_header_tips, "field 'headerTips'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_recycler_view, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.paper_score_setting_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Captures the activity parameter directly, so the listener holds the activity
                // until unbind removes it.
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PaperScoreSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTips = null;
        target.recyclerView = null;

        // Removing the listener releases the activity it captured.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
