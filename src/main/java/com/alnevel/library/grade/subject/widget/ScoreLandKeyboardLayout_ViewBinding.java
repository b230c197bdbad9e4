/*
 * Assigns ScoreLandKeyboardLayout's two keyboard fields and its 60dp pixel width from the inflated
 * view tree, and clears the view fields again on unbind.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.answer.AnswerLandKeyboardLayout;
import com.alnevel.library.grade.subject.widget.fill.FillLandKeyboardLayout;

import butterknife.internal.Utils;

public class ScoreLandKeyboardLayout_ViewBinding implements Unbinder {
  private ScoreLandKeyboardLayout target;

  public ScoreLandKeyboardLayout_ViewBinding(ScoreLandKeyboardLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.fillKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.fill_land_root_view, "field 'fillKeyboardLayout'", FillLandKeyboardLayout.class);
    target.answerKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.answer_land_root_view, "field 'answerKeyboardLayout'", AnswerLandKeyboardLayout.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density.
    target.dimenDp60 = res.getDimensionPixelSize(R.dimen.dp_60);
  }

  @Override
  public void unbind() {
    ScoreLandKeyboardLayout target = this.target;
    // A second unbind throws; dimenDp60 is a primitive and keeps its value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fillKeyboardLayout = null;
    target.answerKeyboardLayout = null;
  }
}
