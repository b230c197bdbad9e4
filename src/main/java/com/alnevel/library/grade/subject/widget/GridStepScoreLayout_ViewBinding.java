/*
 * Looks up the recycler view and resolves four colours and the unknown-score string from the
 * source view's context into the layout's fields. Unbind clears only the view reference, leaving
 * the colours and string in place.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class GridStepScoreLayout_ViewBinding implements Unbinder {
    private GridStepScoreLayout target;

    public GridStepScoreLayout_ViewBinding(GridStepScoreLayout target, View source) {
        this.target = target;

        // Throws, naming the field in the message, if the id is missing or the view is not a
        // RecyclerView.
        target.gridStepScoreView = Utils.findRequiredViewAsType(source, R.id.grid_step_score_recycler_view, "field 'gridStepScoreView'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorGray = ContextCompat.getColor(context, R.color.colorGray);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.colorOrange = ContextCompat.getColor(context, R.color.colorOrange);
        target.colorRed = ContextCompat.getColor(context, R.color.colorRed_12);
        target.gradeUnknown = res.getString(R.string.grade_unknown);
    }

    @Override
    public void unbind() {
        GridStepScoreLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own target first makes any later unbind call fail with
        // IllegalStateException.
        this.target = null;
        target.gridStepScoreView = null;
    }
}
