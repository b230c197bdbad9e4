/*
 * Popup with three brush-size options, x1 to x3, that map options 1, 2 and 3 to brush sizes 4, 8
 * and 12. Picking an option, including the initial type at construction, saves it under
 * POPUP_TYPE, marks only that option selected and reports the size. showAtAnchor reports the size
 * for a given scale and shows the popup above the anchor, sized from the anchor.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import app.util.SpUtils;

import com.alnevel.library.grade.R;

import grade.read.callback.ZoomCallback;

/**
 * Same three-size picker as ScribbleSizePopup, but it reports through ZoomCallback.onBrushChanged with a
 * second argument of false.
 */
public class ScribbleSizeAltPopup extends PopupWindow {
    private AppCompatTextView sizeX1Text;
    private AppCompatTextView sizeX2Text;
    private AppCompatTextView sizeX3Text;
    private ZoomCallback listener;

    public ScribbleSizeAltPopup(Context context, int type, ZoomCallback listener) {
        super(context);
        // The listener is stored before setContentView so that the selectOption call made while
        // building the content already reaches it.
        this.listener = listener;
        setOutsideTouchable(false);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent));
        setContentView(createContentView(context, type));
    }

    /**
     * 初始化视图内容
     */
    private View createContentView(Context context, int type) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.grade_popup_window_scribble, null, false);
        sizeX1Text = contentView.findViewById(R.id.popup_window_scribble_x1);
        sizeX2Text = contentView.findViewById(R.id.popup_window_scribble_x2);
        sizeX3Text = contentView.findViewById(R.id.popup_window_scribble_x3);
        selectOption(type);
        contentView.findViewById(R.id.popup_window_ll_layout_x1).setOnClickListener(view -> onX1Click(view));
        contentView.findViewById(R.id.popup_window_ll_layout_x2).setOnClickListener(view -> onX2Click(view));
        contentView.findViewById(R.id.popup_window_ll_layout_x3).setOnClickListener(view -> onX3Click(view));
        return contentView;
    }

    private void onX1Click(View view) {
        selectOption(1);
    }

    private void onX2Click(View view) {
        selectOption(2);
    }

    private void onX3Click(View view) {
        selectOption(3);
    }

    private void selectOption(int type) {
        SpUtils.putInt("POPUP_TYPE", type);
        sizeX1Text.setSelected(type == 1);
        sizeX2Text.setSelected(type == 2);
        sizeX3Text.setSelected(type == 3);
        if (null != listener) {
            // Any type other than 1 or 2 maps to 12, so a type outside 1 to 3 leaves all three
            // options unselected yet still reports 12.
            listener.onBrushChanged((type == 1 ? 4.0F : (type == 2 ? 8.0F : 12.0F)), false);
        }
    }

    /**
     * 显示pop
     */
    public void showAtAnchor(View anchor, int scale) {
        // Reports the size for scale without saving it or changing which option is selected.
        if (null != listener) {
            listener.onBrushChanged((scale == 1 ? 4.0F : (scale == 2 ? 8.0F : 12.0F)), false);
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        ViewGroup parent = (ViewGroup) anchor.getParent();
        int anchorHeight = anchor.getMeasuredHeight();
        ScribbleSizeAltPopup.this.setWidth(anchor.getMeasuredWidth() * 2);
        ScribbleSizeAltPopup.this.setHeight((int) AppUtils.getDimension(R.dimen.dp_35));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Width is twice the anchor's and height is dp_35; a 1080-wide parent and a 120x100
            // anchor give an x offset of 180 - 60 = 120 and a y offset of -200 + 20 = -180, which
            // places the popup above the anchor.
            ScribbleSizeAltPopup.this.showAsDropDown(anchor, parent.getMeasuredWidth() / 6 - anchor.getMeasuredWidth() / 2, -anchorHeight * 2 + 20);
        } else {
            ScribbleSizeAltPopup.super.showAsDropDown(anchor, parent.getMeasuredWidth() / 6 - anchor.getMeasuredWidth() / 2, -anchorHeight * 2 + 20);
        }
    }
}
