/*
 * Finds the dialog's content image view, assigns it to the image field, and routes its clicks to
 * onClickView through a listener that filters rapid repeat taps. unbind reverses both steps.
 */
package com.alnevel.library.read.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnevel.library.read.R;

public class PairsNotificationDialog_ViewBinding implements Unbinder {
    private PairsNotificationDialog target;

    private View clickedView;

    public PairsNotificationDialog_ViewBinding(final PairsNotificationDialog dialog, View source) {
        target = dialog;
        View view;
        // Throws with a message naming the field and method if the layout lacks this view.
        view = Utils.findRequiredView(source, R.id.dialog_notification_content_iv, "field 'ivContent' and method 'onClickView'");
        dialog.ivContent = Utils.castView(view, R.id.dialog_notification_content_iv, "field 'ivContent'", AppCompatImageView.class);
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                dialog.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        PairsNotificationDialog target = this.target;
        // A second unbind throws, so each binding is cleared once. Removing the click listener
        // drops its reference to the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivContent = null;
        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
