/*
 * Binds the two keyboard child views of an OldScorePortKeyboardLayout. The constructor looks each
 * one up by id in the source view and assigns it, cast to its type, to the target's field, and
 * unbind later sets both fields back to null.
 */
package com.alnevel.library.grade.subject.widget;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.OldFillPortKeyboardLayout;

import butterknife.internal.Utils;

public class OldScorePortKeyboardLayout_ViewBinding implements Unbinder {
    private OldScorePortKeyboardLayout target;

    public OldScorePortKeyboardLayout_ViewBinding(OldScorePortKeyboardLayout target, View source) {
        this.target = target;

        target.fillPortKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.fill_score_port_root_view_old, "field 'fillPortKeyboardLayout'", OldFillPortKeyboardLayout.class);
        target.answerKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.answer_score_port_root_view_old, "field 'answerKeyboardLayout'", AnswerPortKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        // The target is cleared before its fields are, so a second unbind call finds null and
        // throws instead of running twice.
        OldScorePortKeyboardLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fillPortKeyboardLayout = null;
        target.answerKeyboardLayout = null;
    }
}
