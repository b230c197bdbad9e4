/*
 * Shows a dialog holding one image, decoded from a drawable resource and resized from the screen
 * width, and passes taps on that image to an optional ContentClickListener. onCreateDialog
 * inflates the layout, sets the scaled bitmap and builds the dialog with the BottomDialog style.
 * onStart then sizes the window to wrap its content and centres it. When no listener is set, taps
 * do nothing.
 */
package com.alnevel.library.read.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnevel.library.bridge.core.BaseDialogFragment;
import com.alnevel.library.read.R;

import app.screen.ScreenUtils;
import app.util.AppUtils;

public class PairsNotificationDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_notification_content_iv)
    AppCompatImageView ivContent;

    private ContentClickListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.read_dialog_paris_notification;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.BottomDialog;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.dialog_notification_content_iv})
    public void onClickView(View view) {
        if (view.getId() == R.id.dialog_notification_content_iv) {
            // Returns quietly when no listener is attached, so the tap is simply ignored.
            if (AppUtils.isNull(listener)) return;
            listener.onContentClick();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelability follows isFullScreen, which returns true here, so the dialog can be
        // cancelled.
        setCancelable(isFullScreen());
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity, getDialogStyle());
        rootView = inflateView(getLayoutId());
        // Looked up directly from the root view just inflated, so the bitmap can be set before the
        // dialog is built.
        ivContent = rootView.findViewById(R.id.dialog_notification_content_iv);
        ivContent.setImageBitmap(scaleBitmap(AppUtils.decodeBitmapResource(R.drawable.read_ic_dialog_notification), ScreenUtils.getScreenWidth(hostActivity)));
        builder.setView(rootView);
        return dialog = builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // Each null check leaves the window at its default size and position when there is no
        // dialog, window or attributes.
        if (dialog == null) return;
        final Window window = dialog.getWindow();
        if (window == null) return;
        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) return;
        attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    /**
     * Scales the bitmap to a width of screenWidth minus 200 pixels and a height of that width
     * divided by 1.66, whatever the source's aspect ratio. For a 1080-pixel screen and a 440x200
     * source, the target is 880 wide and about 530 tall, so the scale factors are 2.0 and about
     * 2.65. createBitmap, with filtering on, returns the resized copy.
     */
    public Bitmap scaleBitmap(Bitmap origin, int screenWidth) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) (screenWidth - 200) / width, (float) ((screenWidth - 200) / 1.66 / height));
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    public interface ContentClickListener {
        void onContentClick();
    }
}
