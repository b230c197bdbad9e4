/*
 * Connects an AnswerStepScoreLayout to its view tree. The arrow is looked up by id and its
 * debounced clicks go to onClicked, the score list is found, and four colors and the unknown-grade
 * label are read from resources. unbind clears the two view fields and the arrow's listener once,
 * and throws if called again.
 */
package com.alnevel.library.grade.widget.answer;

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
    private View clickView;

    public AnswerStepScoreLayout_ViewBinding(AnswerStepScoreLayout target, View source) {
        this.target = target;

        View view;
        // This single lookup fills the arrow field and also supplies the view that gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_step_score_arrow, "field 'stepScoreArrow' and method 'onClicked'");
        target.stepScoreArrow = Utils.castView(view, R.id.iv_step_score_arrow, "field 'stepScoreArrow'", AppCompatImageView.class);
        // Kept so unbind can detach the listener after stepScoreArrow has been set to null.
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });

        target.stepScoreView = Utils.findRequiredViewAsType(source, R.id.step_score_recycler_view, "field 'stepScoreView'", RecyclerView.class);


        // Colors and the label string are read once, when binding happens. onBindItem compares
        // against gradeUnKnown, so it must match the text getScoreText returns.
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first is what makes a second unbind call throw.
        this.target = null;

        target.stepScoreArrow = null;
        target.stepScoreView = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
