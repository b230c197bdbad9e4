/*
 * Runs the inherited BaseInitScoreActivity_ViewBinding first, then sets mGradeScoreTitle from the
 * grade_score_title string of the source view's resources.
 */
package com.alnevel.library.grade.subject.read.newx.activity;

import android.view.View;

import com.alnevel.library.grade.R;

public class ScoreActivity_ViewBinding extends BaseInitScoreActivity_ViewBinding{

    public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
        super(target, source);

        target.mGradeScoreTitle = source.getContext().getResources().getString(R.string.grade_score_title);
    }
}
