/*
 * Looks up the dialog's two grids and the grade container in the given root view and assigns them
 * to its fields. It then wires the submit button to onViewClicked through a listener that filters
 * rapid repeat taps. unbind clears those fields and the button listener so the dialog no longer
 * holds its views.
 */
package com.alnevel.library.read.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.read.R;

public class ReadSelectTagDialog_ViewBinding implements Unbinder {
    private ReadSelectTagDialog target;

    private View clickedView;

    public ReadSelectTagDialog_ViewBinding(final ReadSelectTagDialog dialog, View source) {
        target = dialog;


        // Each lookup throws if the view is missing or has another type, so a layout change must
        // keep these ids and view classes.
        dialog.mGradeRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_content_grade_recycler_view, "field 'mGradeRecyclerView'", RecyclerView.class);
        dialog.mSubjectRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_content_subject_recycler_view, "field 'mSubjectRecyclerView'", RecyclerView.class);
        dialog.dialogContentGradeLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_grade_Ll, "field 'dialogContentGradeLl'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_subject_submit_btn, "method 'onViewClicked'");
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReadSelectTagDialog target = this.target;
        // Unbinding twice throws, so each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mGradeRecyclerView = null;
        target.mSubjectRecyclerView = null;

        target.dialogContentGradeLl = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
