/*
 * Connects an AnswerRotateKeyboardLayout to its view tree. The constructor looks up each required
 * view by id, stores it in the target's fields, sends debounced clicks on the rotate container to
 * onClicked, and reads two colors from the source context. unbind undoes the view and listener
 * wiring once, and throws if called again.
 */
package com.alnevel.library.grade.widget.answer;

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
     * Kept so unbind can remove the click listener after the target's fields have been set to
     * null.
     */
    private View clickView;

    public AnswerRotateKeyboardLayout_ViewBinding(AnswerRotateKeyboardLayout target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView, and the message names the
        // field.
        target.portFractionView = Utils.findRequiredViewAsType(source, R.id.port_fraction_view_rotate, "field 'portFractionView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.port_fraction_rotate, "field 'fractionRotate' and method 'onClicked'");
        target.fractionRotate = Utils.castView(view, R.id.port_fraction_rotate, "field 'fractionRotate'", LinearLayout.class);
        clickView = view;
        // The debouncing listener ignores rapid repeat clicks before passing a tap on to
        // onClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClicked(view);
            }
        });


        // Colors are read once, when binding happens, and stored as plain ints, so unbind has
        // nothing to clear for them.
        Context context = source.getContext();
        target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
        target.colorGreen = ContextCompat.getColor(context, R.color.colorGreen);

    }

    @Override
    public void unbind() {
        AnswerRotateKeyboardLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null first is what makes a second unbind call throw.
        this.target = null;

        target.portFractionView = null;
        target.fractionRotate = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
