/*
 * Three-option brush-size popup whose options 1, 2 and 3 set a LegacyZoomCallback scale of 4, 8 or
 * 12. Selecting an option, including the type passed at construction, saves it under POPUP_TYPE,
 * marks that option selected and pushes the scale. showAtAnchor pushes a scale and shows the popup
 * above the anchor, sized from the anchor.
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

import grade.read.callback.LegacyZoomCallback;

@Deprecated
public class ScribbleSizePopup extends PopupWindow {
    private AppCompatTextView sizeX1Text;
    private AppCompatTextView sizeX2Text;
    private AppCompatTextView sizeX3Text;
    private LegacyZoomCallback listener;

    public ScribbleSizePopup(Context context, int type, LegacyZoomCallback listener) {
        super(context);
        // Set before setContentView because building the content calls selectOption, which
        // notifies the listener.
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
        // Writes the same POPUP_TYPE key that ScribbleSizeAltPopup writes, so the last popup to
        // pick sets the saved value.
        SpUtils.putInt("POPUP_TYPE", type);
        sizeX1Text.setSelected(type == 1);
        sizeX2Text.setSelected(type == 2);
        sizeX3Text.setSelected(type == 3);
        if (null != listener) {
            // Values other than 1 or 2 give 12, so an out-of-range type selects no option but
            // still sets scale 12.
            listener.setScale((type == 1 ? 4.0F : (type == 2 ? 8.0F : 12.0F)));
        }
    }

    /**
     * 显示pop
     */
    public void showAtAnchor(View anchor, int scale) {
        if (null != listener) {
            // Only the scale is pushed here; the saved type and the selected option stay
            // unchanged.
            listener.setScale((scale == 1 ? 4.0F : (scale == 2 ? 8.0F : 12.0F)));
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        ViewGroup parent = (ViewGroup) anchor.getParent();
        int anchorHeight = anchor.getMeasuredHeight();
        ScribbleSizePopup.this.setWidth(anchor.getMeasuredWidth() * 2);
        ScribbleSizePopup.this.setHeight((int) AppUtils.getDimension(R.dimen.dp_35));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A 720-wide parent and an 80x60 anchor give a width of 160, an x offset of 120 - 40 =
            // 80 and a y offset of -120 + 20 = -100, so the popup sits above the anchor.
            ScribbleSizePopup.this.showAsDropDown(anchor, parent.getMeasuredWidth() / 6 - anchor.getMeasuredWidth() / 2, -anchorHeight * 2 + 20);
        } else {
            ScribbleSizePopup.super.showAsDropDown(anchor, parent.getMeasuredWidth() / 6 - anchor.getMeasuredWidth() / 2, -anchorHeight * 2 + 20);
        }
    }
}
