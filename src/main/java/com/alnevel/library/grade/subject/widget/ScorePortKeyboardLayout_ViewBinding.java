/*
 * Binder that looks up ScorePortKeyboardLayout's two keyboards and reads its two pixel sizes from
 * the inflated view; unbind clears only the view fields.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.FillPortKeyboardLayout;

import butterknife.internal.Utils;

public class ScorePortKeyboardLayout_ViewBinding implements Unbinder {
    private ScorePortKeyboardLayout target;

    public ScorePortKeyboardLayout_ViewBinding(ScorePortKeyboardLayout target, View view) {
        this.target = target;

        // findRequiredViewAsType throws when an ID is missing or its view has another type, so the
        // layout must contain both keyboards.
        target.fillKeyboardLayout = Utils.findRequiredViewAsType(view, R.id.fill_score_port_root_view, "field 'fillKeyboardLayout'", FillPortKeyboardLayout.class);
        target.answerKeyboardLayout = Utils.findRequiredViewAsType(view, R.id.answer_score_port_root_view, "field 'answerKeyboardLayout'", AnswerPortKeyboardLayout.class);

        Resources res = view.getContext().getResources();
        // getDimensionPixelSize turns the dp resources into whole pixels for the height code.
        target.dimenDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
        target.dimenDp100 = res.getDimensionPixelSize(R.dimen.dp_100);
    }

    @Override
    public void unbind() {
        ScorePortKeyboardLayout target = this.target;
        // A binder can be unbound only once; the second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.fillKeyboardLayout = null;
        target.answerKeyboardLayout = null;
    }
}
