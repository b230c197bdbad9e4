/*
 * Connects a ScoreLandKeyboardLayout to its view tree: it finds the two keyboards by id and
 * converts the dp_60 dimension to whole pixels. unbind clears the keyboard fields once and throws
 * IllegalStateException if called again.
 */
package com.alnevel.library.grade.widget;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.widget.fill.FillLandKeyboardLayout;

import butterknife.internal.Utils;

public class ScoreLandKeyboardLayout_ViewBinding implements Unbinder {

    private ScoreLandKeyboardLayout target;

    public ScoreLandKeyboardLayout_ViewBinding(ScoreLandKeyboardLayout target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or if the view has another class.
        target.fillKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.fill_land_root_view, "field 'fillKeyboardLayout'", FillLandKeyboardLayout.class);
        target.answerKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.answer_land_root_view, "field 'answerKeyboardLayout'", AnswerLandKeyboardLayout.class);
        target.dimenDp60 = source.getContext().getResources().getDimensionPixelSize(R.dimen.dp_60);
    }

    @Override
    public void unbind() {
        ScoreLandKeyboardLayout target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // dimenDp60 is a plain int and stays set.
        target.fillKeyboardLayout = null;
        target.answerKeyboardLayout = null;
    }
}
