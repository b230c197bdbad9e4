/*
 * Extends the base binding by also loading the grade score title format string into ScoreActivity
 * after the base binding's constructor runs.
 */
package com.alnevel.library.grade.read.newx.activity;

import android.content.Context;
import android.view.View;

import com.alnevel.library.grade.R;

public class ScoreActivity_ViewBinding extends BaseInitScoreActivity_ViewBinding {

    public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
        super(target, source);
        Context context = source.getContext();
        target.mGradeScoreTitle = context.getResources().getString(R.string.grade_score_title);
    }
}
