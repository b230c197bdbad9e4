/*
 * A dialog with a seek bar for a stroke width. The caller passes the maximum and starting value to
 * setStrokeWidth, and onActivityCreated applies them to the bar. From then on, every progress
 * change goes to the parent fragment if it implements OnWidthChangedListener. An activity host, or
 * a parent without the interface, receives nothing.
 */
package com.dratalio.zsyte.ui.dialog;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatSeekBar;
import android.widget.SeekBar;

import butterknife.BindView;

import com.dratalio.zsyte.R;

import com.alnevel.library.base.dialog.BaseDialog;

public class EditStokeDialog extends BaseDialog {

    /**
     * Bound by EditStokeDialog_ViewBinding, which assigns it directly, so it must not be private.
     */
    @BindView(R.id.stoke_width_seek_bar)
    AppCompatSeekBar stokeWidthSeekBar;//画笔宽度
    /**
     * Both values stay 0 until setStrokeWidth is called; a max of 0 locks the bar at 0.
     */
    private int maxStrokeWidth;
    private int strokeWidth;

    /**
     * Sets the seek bar's maximum and starting width; call it before the dialog is shown.
     */
    public void setStrokeWidth(int maxStrokeWidth, int strokeWidth) {
        this.maxStrokeWidth = maxStrokeWidth;
        this.strokeWidth = strokeWidth;
    }


    @Override
    public int getLayoutId() {
        return R.layout.b2;
    }
    @Override
    protected int getStyleId() {
        return 0;
    }
    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener below captures this reference once, so it reports to the parent that is
        // present at this point.
        Fragment parent = getParentFragment();
        // The max is set before the progress so the start value is not clamped by the old max. For
        // example, with max 200 and width 150, setting progress first under SeekBar's default max
        // of 100 would leave 100.
        stokeWidthSeekBar.setMax(maxStrokeWidth);
        // Set before the listener is attached, so the starting value is not reported to the
        // parent.
        stokeWidthSeekBar.setProgress(strokeWidth);
        stokeWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so both drags and programmatic progress changes are
                // forwarded.
                if(parent!=null&&parent instanceof OnWidthChangedListener){
                    ((OnWidthChangedListener) parent).onWidthChanged(progress);
                }
            }
        });
    }




    /**
     * Implemented by the parent fragment to receive each new width, in the range 0 to
     * maxStrokeWidth.
     */
    public interface  OnWidthChangedListener{

        void onWidthChanged(int progress);
    }

}
