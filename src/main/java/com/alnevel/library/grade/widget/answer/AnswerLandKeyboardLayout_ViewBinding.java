/*
 * Wires an AnswerLandKeyboardLayout to its inflated view. It finds the fraction list and the
 * cancel button by id and stores them in the target's fields, sends cancel clicks to
 * target.onClicked through a debouncing listener, and resolves two colors from the view's context.
 * After binding, unbind may run once: it clears the view fields and detaches the listener, and a
 * second call throws IllegalStateException.
 */
package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerLandKeyboardLayout_ViewBinding implements Unbinder {
    private AnswerLandKeyboardLayout target;

    /**
     * Holds the cancel view on its own, so unbind can still detach the listener after the target's
     * field has been nulled.
     */
    private View cancelView;

    public AnswerLandKeyboardLayout_ViewBinding(AnswerLandKeyboardLayout target, View view) {
        this.target = target;

        target.landFractionView = Utils.findRequiredViewAsType(view, R.id.land_fraction_view, "field 'landFractionView'", RecyclerView.class);

        // findRequiredView throws when the id is absent, and the description string becomes part
        // of that error message.
        View view1 = Utils.findRequiredView(view, R.id.land_fraction_cancel, "field 'fractionCancel' and method 'onClicked'");
        target.fractionCancel = Utils.castView(view1, R.id.land_fraction_cancel, "field 'fractionCancel'", AppCompatTextView.class);
        this.cancelView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }

        });

        Context context = view.getContext();
        target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    }

    @Override
    public void unbind() {
        AnswerLandKeyboardLayout target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind fails at this check
        // instead of clearing a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.landFractionView = null;
        target.fractionCancel = null;

        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
