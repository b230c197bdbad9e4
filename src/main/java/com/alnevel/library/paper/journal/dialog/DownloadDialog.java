/*
 * Shows a progress dialog centred at a fraction of the screen width, with one button that notifies
 * an optional DismissListener and then closes the dialog. Callers set the listener and push values
 * through updateProgress, which switches the bar between determinate and indeterminate modes.
 * Cancel and outside touches are turned off, so in this code the button is what closes it.
 */
package com.alnevel.library.paper.journal.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import app.download.DismissListener;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.paper.R;

import app.screen.ScreenUtils;

public class DownloadDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private DismissListener dismissListener;

    @Override
    protected boolean useButterKnife() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.journal_dialog_download_progress;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a window nothing is configured, and the non-cancelable flags below are skipped
        // as well.
        if (getDialog().getWindow() == null) {
            return;
        }
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets only the layout's own drawing show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width divided by 1.2, e.g. 1080 px becomes 900 px, and the height
        // follows the content.
        params.width = (int) (ScreenUtils.getScreenWidth(getDialog().getContext()) / 1.2D);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    // A max of -1 switches the bar to indeterminate mode.
    public void updateProgress(int progress, int max) {
        // The bar is null before views are bound or after unbinding, so progress calls at those
        // times are ignored.
        if (progressBar == null) {
            return;
        }
        if (max == -1) {
            progressBar.setIndeterminate(true);
        } else {
            progressBar.setIndeterminate(false);
            // Max is set before progress so the value is clamped against the new range rather than
            // the old one.
            progressBar.setMax(max);
            progressBar.setProgress(progress);
        }
    }

    @OnClick(R.id.btn_download_progress)
    public void onViewClicked() {
        // The listener runs first, while the dialog is still showing.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the default handling.
        return false;
    }
}
