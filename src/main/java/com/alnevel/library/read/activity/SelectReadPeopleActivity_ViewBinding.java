/*
 * Connects SelectReadPeopleActivity's annotated fields to views found by id in the source view,
 * and sends clicks on the allot button to btnAllot through a debounced listener. The constructor
 * does every lookup, fails if a required view is missing or has the wrong type, and keeps the
 * button so unbind can detach its listener. unbind may run only once: it nulls each bound field
 * and the target, and a second call throws IllegalStateException.
 */
package com.alnevel.library.read.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.alnevel.library.read.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectReadPeopleActivity_ViewBinding implements Unbinder {
    private SelectReadPeopleActivity target;

    private View briraRexView;

    public SelectReadPeopleActivity_ViewBinding(SelectReadPeopleActivity target, View source) {
        this.target = target;

        target.sideBar = Utils.findRequiredViewAsType(source, R.id.select_sidebar, "field 'sideBar'", WaveSideBar.class);
        target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.select_tv_topic_num, "field 'tvTopicNum'", AppCompatTextView.class);
        target.tvTopicType = Utils.findRequiredViewAsType(source, R.id.select_tv_topic_type, "field 'tvTopicType'", AppCompatTextView.class);
        target.tvTaskNum = Utils.findRequiredViewAsType(source, R.id.select_tv_task_num, "field 'tvTaskNum'", AppCompatTextView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.select_tv_people_num, "field 'tvPeopleNum'", AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The description names both the field and the method, so a failed lookup points at both
        // bindings.
        View view = Utils.findRequiredView(source, R.id.select_btn_allot_task, "field 'btnBriraRex' and method 'btnAllot'");
        target.btnBriraRex = Utils.castView(view, R.id.select_btn_allot_task, "field 'btnBriraRex'", AppCompatButton.class);
        this.briraRexView = view;

        // DebouncingOnClickListener ignores clicks that arrive right after one it has already
        // handled, so a quick double tap calls btnAllot only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.btnAllot(p);
            }
        });
    }

    @Override
    public void unbind() {
        SelectReadPeopleActivity target = this.target;
        // The target field doubles as the bound flag, and nulling it first makes any second unbind
        // fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.sideBar = null;
        target.tvTopicNum = null;
        target.tvTopicType = null;
        target.tvTaskNum = null;
        target.tvPeopleNum = null;
        target.recyclerView = null;
        target.btnBriraRex = null;

        // Clearing the listener drops the anonymous DebouncingOnClickListener's reference to the activity.
        this.briraRexView.setOnClickListener(null);
        this.briraRexView = null;

    }
}
