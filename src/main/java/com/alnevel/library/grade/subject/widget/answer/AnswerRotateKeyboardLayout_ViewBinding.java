/*
 * Binds the views and colors of an AnswerRotateKeyboardLayout from its inflated view and sends
 * clicks on the rotate container to onClicked. The constructor fills the target's fields, and
 * unbind undoes the two view bindings and the click listener. unbind may be called only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alnevel.library.grade.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AnswerRotateKeyboardLayout_ViewBinding implements Unbinder {
    private AnswerRotateKeyboardLayout target;

    /**
     * Kept so that unbind can remove the click listener from the container.
     */
    private View fractionRotateView;

    public AnswerRotateKeyboardLayout_ViewBinding(AnswerRotateKeyboardLayout target, View source) {
        this.target = target;

        // The required lookups fail when an id is absent from source, so the layout must contain
        // both ids.
        target.portFractionView = Utils.findRequiredViewAsType(source, R.id.port_fraction_view_rotate, "field 'portFractionView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.port_fraction_rotate, "field 'fractionRotate' and method 'onClicked'");
        target.fractionRotate = Utils.castView(view, R.id.port_fraction_rotate, "field 'fractionRotate'", LinearLayout.class);
        fractionRotateView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so rapid taps
        // reach onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        Context context = source.getContext();
        // Both colors are read once, here, and unbind does not reset them.
        target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);
    }

    @Override
    public void unbind() {
        AnswerRotateKeyboardLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.portFractionView = null;
        target.fractionRotate = null;

        fractionRotateView.setOnClickListener(null);
        fractionRotateView = null;

    }
}
