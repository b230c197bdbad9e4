/*
 * Wires the dialog's recyclerView, title and tipsImage fields and its OK button to views found in
 * the source view, and clears them on unbind. OK clicks reach onViewClicked through a debouncing
 * listener, so a second tap in quick succession is ignored instead of confirming and dismissing
 * twice.
 */
package com.alnevel.library.paper.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class PaperScoreSettingFormatDialog_ViewBinding implements Unbinder {
    private PaperScoreSettingFormatDialog target;

    /**
     * The OK button is held here only so unbind can detach its click listener, since the dialog
     * keeps no field for it.
     */
    private View okButton;

    public PaperScoreSettingFormatDialog_ViewBinding(PaperScoreSettingFormatDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.paper_score_setting_format_rv,
                "field 'recyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source,
                R.id.paper_score_setting_format_dl_title,
                "field 'title'", AppCompatTextView.class);
        target.tipsImage = Utils.findRequiredViewAsType(source,
                R.id.paper_score_setting_format_dl_iv,
                "field 'tipsImage'", AppCompatImageView.class);
        okButton = Utils.findRequiredView(source,
                R.id.paper_score_setting_format_dl_ok,
                "method 'onViewClicked'");
        okButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaperScoreSettingFormatDialog target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.title = null;
        target.tipsImage = null;

        // Removing the listener drops the anonymous class's reference to the dialog, so the button
        // no longer keeps it reachable.
        okButton.setOnClickListener(null);
        okButton = null;
    }
}
