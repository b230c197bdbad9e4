/*
 * Binds the two keyboard children of a ScorePortKeyboardLayout by id and loads dp_60 and dp_100
 * into its fields as pixel sizes. unbind clears the view fields once and throws on a repeat call;
 * no click listeners are involved.
 */
package com.alnevel.library.grade.widget;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.widget.fill.FillPortKeyboardLayout;

import butterknife.internal.Utils;

public class ScorePortKeyboardLayout_ViewBinding implements Unbinder {
    private ScorePortKeyboardLayout target;

    public ScorePortKeyboardLayout_ViewBinding(ScorePortKeyboardLayout target, View source) {
        this.target = target;

        target.fillKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.fill_score_port_root_view, "field 'fillKeyboardLayout'", FillPortKeyboardLayout.class);
        target.answerKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.answer_score_port_root_view, "field 'answerKeyboardLayout'", AnswerPortKeyboardLayout.class);

        Resources res = source.getContext().getResources();
        // getDimensionPixelSize rounds the dp value to whole pixels for the current density,
        // giving at least 1 px for a nonzero size.
        target.dimenDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.dimenDp100 = res.getDimensionPixelSize(R.dimen.dp_100);

    }

    @Override
    public void unbind() {
        ScorePortKeyboardLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Only the view fields are cleared below; the two dimension fields keep their values.
        this.target = null;

        target.fillKeyboardLayout = null;
        target.answerKeyboardLayout = null;
    }
}
