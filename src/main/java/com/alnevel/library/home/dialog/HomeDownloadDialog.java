/*
 * A centered, non-cancelable dialog fragment shows download progress on one ProgressBar and has
 * one button that closes it. HomeDownloadDialog_ViewBinding sets progressBar and wires the button
 * to onViewClicked. The window is made transparent when the view is created and sized to a
 * fraction of the screen width in onStart. A caller updates the bar through updateProgress and can
 * register a DismissListener, which runs before the dialog dismisses itself from the button.
 */
package com.alnevel.library.home.dialog;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.home.R;

import app.screen.ScreenUtils;

import app.download.DismissListener;

public class HomeDownloadDialog extends BaseDialogFragment implements DialogInterface.OnKeyListener {

    /**
     * Null until the view binding has run and again after it is unbound; updateProgress checks for
     * this.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * Optional; the button still dismisses the dialog when no listener is set.
     */
    private DismissListener dismissListener;

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean useButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_dialog_download_progress;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When there is no window, the cancel settings and key listener below are skipped as well.
        if (getDialog().getWindow() == null) return;
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The dialog cannot be closed with back or an outside touch, so the button is the only way
        // to close it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window win = getDialog().getWindow();
        if (win != null) {
            // A transparent window background leaves only the layout's own drawing visible,
            // without the default dialog frame behind it.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        final Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width divided by 1.2 and truncated. For example, a 1080-pixel
        // screen gives 900 pixels, leaving a 90-pixel margin on each side.
        int screenWidth = (int) (ScreenUtils.getScreenWidth(getDialog().getContext()) / 1.2);
        lp.width = screenWidth;
        // The height follows the content, and CENTER gravity places the dialog in the middle of
        // the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key unconsumed so normal handling continues. Because the
        // dialog is not cancelable, back still does not close it.
        return false;
    }


    @OnClick(R.id.btn_download_progress)
    public void onViewClicked() {
        // The listener is notified before dismiss runs, so it sees the dialog while it is still
        // showing.
        if (dismissListener != null)
            dismissListener.onDismiss();
        dismiss();
    }


    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * first is the amount done and second is the total. For example, updateProgress(30, 120) sets
     * max 120 and progress 30, which draws a quarter-filled bar.
     */
    public void updateProgress(int first, int second) {
        if (progressBar == null) return;
        // A total of -1 means the size is not known.
        if (second == -1) {
            progressBar.setIndeterminate(true);
        } else {
            // Indeterminate mode is turned off explicitly so that a later known total replaces an
            // earlier -1 state.
            progressBar.setIndeterminate(false);
            progressBar.setMax(second);
            progressBar.setProgress(first);
        }
    }
}
