/*
 * Binds the arrow and list views of an AnswerStepScoreLayout, together with its four colors and
 * the unknown-score string, and sends arrow clicks to onClicked. unbind clears only the two view
 * fields and the arrow's listener, so the colors and the string stay set. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerStepScoreLayout_ViewBinding implements Unbinder {
    private AnswerStepScoreLayout target;

    /**
     * Kept so that unbind can remove the arrow's click listener.
     */
    private View arrowView;

    public AnswerStepScoreLayout_ViewBinding(AnswerStepScoreLayout target, View source) {
        this.target = target;

        // This local shadows the field of the same name, and the assignment after the lookup
        // copies it into the field.
        View arrowView;
        // Finds and casts the arrow in one expression. The failure message names both the field
        // and the click method that depend on this id.
        target.stepScoreArrow = Utils.castView(arrowView = Utils.findRequiredView(source, R.id.iv_step_score_arrow, "field 'stepScoreArrow' and method 'onClicked'"),
                R.id.iv_step_score_arrow, "field 'stepScoreArrow'", AppCompatImageView.class);
        this.arrowView = arrowView;
        // Repeated taps in quick succession are suppressed, so a fast double tap toggles the list
        // once.
        arrowView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.stepScoreView = Utils.findRequiredViewAsType(source, R.id.step_score_recycler_view, "field 'stepScoreView'", RecyclerView.class);

        // Colors are resolved through the source view's context, so they match that context's
        // theme and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorGray = ContextCompat.getColor(context, R.color.colorGray);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
        target.colorRed = ContextCompat.getColor(context, R.color.colorRed_12);

        target.gradeUnKnown = res.getString(R.string.grade_unknown);
    }

    @Override
    public void unbind() {
        AnswerStepScoreLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepScoreArrow = null;
        target.stepScoreView = null;

        this.arrowView.setOnClickListener(null);
        this.arrowView = null;

    }
}
