/*
 * Connects the annotated fields and the confirm button of DefinitionScoreSettingFormatDialog to
 * the views of its inflated layout. The constructor looks up and casts each view from the source
 * view. It wires the confirm button to onViewClicked through a listener that drops rapid repeat
 * taps. unbind reverses this work and may be called only once.
 */
package com.alnevel.library.paper.definition.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 描 述: 试卷定义模块-设置
 */
public class DefinitionScoreSettingFormatDialog_ViewBinding implements Unbinder {
    private DefinitionScoreSettingFormatDialog target;

    private View view;

    public DefinitionScoreSettingFormatDialog_ViewBinding(final DefinitionScoreSettingFormatDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or has another view type, and
        // the message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_format_rv, "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_format_dl_title, "field 'title'", AppCompatTextView.class);
        target.tipsImage = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_format_dl_iv, "field 'tipsImage'", AppCompatImageView.class);
        target.tips = Utils.findRequiredViewAsType(source, R.id.paper_score_setting_format_dl_tips, "field 'tips'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.paper_score_setting_format_dl_ok, "method 'onViewClicked'");
        // This button is kept so unbind can detach its click listener later.
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DefinitionScoreSettingFormatDialog target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.title = null;
        target.tipsImage = null;
        target.tips = null;

        // Detaching the listener stops a late tap from calling into the released dialog.
        view.setOnClickListener(null);
        view = null;
    }
}
