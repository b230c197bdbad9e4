/*
 * Wires an AnswerPortKeyboardLayout to its inflated view. It looks up the fraction list, the
 * rotate container, the more label and a divider line by id, and assigns them to the target.
 * Clicks on rotate and more both go through debouncing listeners to the same target.onClicked
 * method. Two colors and two label strings are also resolved and stored on the target. unbind
 * clears the view fields and removes both listeners, and it throws if the bindings were already
 * cleared.
 */
package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerPortKeyboardLayout_ViewBinding implements Unbinder {
    private AnswerPortKeyboardLayout target;

    /**
     * Both listened views are kept here so that unbind can remove their click listeners without
     * reading the target's fields.
     */
    private View rotateView;
    private View moreView;

    public AnswerPortKeyboardLayout_ViewBinding(AnswerPortKeyboardLayout target, View view) {
        this.target = target;

        target.portFractionView = Utils.findRequiredViewAsType(view, R.id.port_fraction_view, "field 'portFractionView'", RecyclerView.class);

        View view1 = Utils.findRequiredView(view, R.id.port_fraction_rotate, "field 'fractionRotate' and method 'onClicked'");
        target.fractionRotate = Utils.castView(view1, R.id.port_fraction_rotate, "field 'fractionRotate'", LinearLayout.class);
        rotateView = view1;
        // Rotate and more share onClicked, so the target has to tell them apart by view id.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }

        });

        View view2 = Utils.findRequiredView(view, R.id.port_fraction_more, "field 'fractionMore' and method 'onClicked'");
        target.fractionMore = Utils.castView(view2, R.id.port_fraction_more, "field 'fractionMore'", AppCompatTextView.class);
        moreView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }

        });

        // fractionLine is bound as a plain View with no cast, so any view type at that id is
        // accepted.
        target.fractionLine = Utils.findRequiredView(view, R.id.port_fraction_line, "field 'fractionLine'");

        Context context = view.getContext();
        Resources resources = context.getResources();
        // The colors and strings are read once, here, from the view's context; the target then
        // reads fixed values and does not look up resources itself.
        target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
        target.moreStr = resources.getString(R.string.grade_answer_score_bottom_recycler_text_more);
        target.cancelStr = resources.getString(R.string.grade_answer_score_bottom_recycler_text_cancel_new);
    }

    @Override
    public void unbind() {
        AnswerPortKeyboardLayout target = this.target;
        // Nulling target first makes a second unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portFractionView = null;
        target.fractionRotate = null;
        target.fractionMore = null;
        target.fractionLine = null;

        // Only the two clickable views carry listeners, so these are the only ones to detach.
        rotateView.setOnClickListener(null);
        rotateView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
