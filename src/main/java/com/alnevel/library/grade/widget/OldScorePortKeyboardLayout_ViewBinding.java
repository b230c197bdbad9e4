/*
 * Attaches the two keyboard child views found under a root view to the fields of an
 * OldScorePortKeyboardLayout, failing with an exception if either id is absent or has the wrong
 * type. unbind nulls both fields and the target exactly once. No click listeners are set, so there
 * is nothing else to detach.
 */
package com.alnevel.library.grade.widget;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerPortKeyboardLayout;
import com.alnevel.library.grade.widget.fill.OldFillPortKeyboardLayout;

import butterknife.internal.Utils;

public class OldScorePortKeyboardLayout_ViewBinding implements Unbinder {
    private OldScorePortKeyboardLayout target;

    public OldScorePortKeyboardLayout_ViewBinding(OldScorePortKeyboardLayout oldScorePortKeyboardLayout, View view) {
        this.target = oldScorePortKeyboardLayout;
        oldScorePortKeyboardLayout.fillPortKeyboardLayout = Utils.findRequiredViewAsType(view, R.id.fill_score_port_root_view_old, "field 'fillPortKeyboardLayout'", OldFillPortKeyboardLayout.class);
        oldScorePortKeyboardLayout.answerKeyboardLayout = Utils.findRequiredViewAsType(view, R.id.answer_score_port_root_view_old, "field 'answerKeyboardLayout'", AnswerPortKeyboardLayout.class);
    }

    @Override
    public void unbind() {
        OldScorePortKeyboardLayout oldScorePortKeyboardLayout = this.target;
        // A repeated unbind throws here, because the first call already set the target to null.
        if (oldScorePortKeyboardLayout == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        oldScorePortKeyboardLayout.fillPortKeyboardLayout = null;
        oldScorePortKeyboardLayout.answerKeyboardLayout = null;
    }
}
