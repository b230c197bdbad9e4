/*
 * Uses ButterKnife to bind the fragment's score grid, both arrow buttons and the guide line from
 * the inflated view, and loads the unknown-grade string from resources. Both arrows forward clicks
 * to onViewClick through debouncing listeners. unbind clears the fields and listeners and may run
 * only once.
 */
package com.alnevel.library.grade.read.newx.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 批阅
 *
 */

public class FillScoreFragment_ViewBinding extends BaseScoreFragment_ViewBinding {
    /**
     * Set to null by unbind; a second unbind sees null and throws.
     */
    private FillScoreFragment target;
    /**
     * The arrow views are kept so unbind can detach their click listeners.
     */
    private View prevImageView;
    private View nextImageView;

    public FillScoreFragment_ViewBinding(FillScoreFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView fails with a message naming the field when the layout lacks the id.
        target.stepScoreLayout = Utils.findRequiredViewAsType(source, R.id.fill_grid_step_score_layout, "field 'stepScoreLayout'", GridStepScoreLayout.class);
        int id = R.id.fill_previous_page;
        View view = Utils.findRequiredView(source, id, "field 'prevImage' and method 'onViewClick'");
        target.prevImage = Utils.castView(view, id, "field 'prevImage'", AppCompatImageView.class);
        prevImageView = view;
        // The debouncing listener drops a rapid repeat click so onViewClick does not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        id = R.id.fill_next_page;
        view = Utils.findRequiredView(source, id, "field 'nextImage' and method 'onViewClick'");
        target.nextImage = Utils.castView(view, id, "field 'nextImage'", AppCompatImageView.class);
        nextImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        target.scoreFillGuideLine = Utils.findRequiredView(source, R.id.score_fill_guide_line, "field 'scoreFillGuideLine'");

        Context context = source.getContext();
        // Fills the same field that @BindString declares, from the view's context resources.
        target.gradeUnknown = context.getResources().getString(R.string.grade_unknown);
    }

    /**
     * Throws IllegalStateException if already unbound. Otherwise it nulls the fragment's view
     * fields and detaches both listeners before the parent binding clears its own fields.
     */
    @Override
    public void unbind() {
        FillScoreFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.stepScoreLayout = null;
        target.prevImage = null;
        target.nextImage = null;
        target.scoreFillGuideLine = null;

        prevImageView.setOnClickListener(null);
        prevImageView = null;
        nextImageView.setOnClickListener(null);
        nextImageView = null;

        super.unbind();
    }
}
