/*
 * Binds the score-setting activity's header text and list, and routes clicks on the save view
 * through a debouncing listener to onViewClicked. unbind clears these fields and the listener, and
 * may run only once.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DefinitionScoreSettingActivity_ViewBinding implements Unbinder {
    private DefinitionScoreSettingActivity target;

    /**
     * The save view is never stored on the activity, so this reference is the only way unbind can
     * remove its listener.
     */
    private View saveView;

    public DefinitionScoreSettingActivity_ViewBinding(DefinitionScoreSettingActivity target, View source) {
        this.target = target;

        View view;
        target.headerTips = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_header_tips, "field 'headerTips'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Only the click method uses this view, so the description names no field and no cast is
        // made.
        view = Utils.findRequiredView(source, R.id.paper_score_setting_save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        DefinitionScoreSettingActivity target = this.target;
        // A second unbind throws rather than touching a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTips = null;
        target.recyclerView = null;


        saveView.setOnClickListener(null);
        saveView = null;
    }
}
