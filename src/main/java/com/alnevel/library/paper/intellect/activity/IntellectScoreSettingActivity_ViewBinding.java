/*
 * Connects IntellectScoreSettingActivity to its layout. The constructor assigns the header text
 * view and recycler view fields and routes taps on the save view to onViewClicked, and unbind
 * reverses each of those steps.
 */
package com.alnevel.library.paper.intellect.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IntellectScoreSettingActivity_ViewBinding implements Unbinder {
    private IntellectScoreSettingActivity target;

    private View saveView;

    @UiThread
    public IntellectScoreSettingActivity_ViewBinding(final IntellectScoreSettingActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw if no view with this id exists or it has the wrong
        // type, and the message names the field.
        target.headerTips = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_header_tips, "field 'headerTips'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.paper_score_setting_save, "method 'onViewClicked'");
        saveView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap triggers one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntellectScoreSettingActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headerTips = null;
        target.recyclerView = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
