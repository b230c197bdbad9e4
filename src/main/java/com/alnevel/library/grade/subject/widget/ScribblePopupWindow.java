/*
 * Popup with three pen-size choices for a LegacyScrollPanel. Each choice, including the saved one
 * applied at construction, marks one label selected, stores the choice under "POPUP_TYPE" through
 * SpUtils and sets the pen size: 1 gives 4, 2 gives 8 and anything else 12. showAt sizes the popup
 * from its anchor and shows it shifted up from the anchor.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import app.util.AppUtils;
import app.util.SpUtils;

import qd.LegacyScrollPanel;

@Deprecated
public class ScribblePopupWindow extends PopupWindow {

    private LegacyScrollPanel listener;
    private AppCompatTextView x1Text, x2Text, x3Text;

    public ScribblePopupWindow(Context context, int savedSize, LegacyScrollPanel listener) {
        super(context);
        this.listener = listener;
        setOutsideTouchable(false);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent));
        setContentView(createContentView(context, savedSize));
    }

    private View createContentView(Context context, int savedSize) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.subject_grade_popup_window_scribble, null, false);
        x1Text = contentView.findViewById(R.id.popup_window_scribble_x1);
        x2Text = contentView.findViewById(R.id.popup_window_scribble_x2);
        x3Text = contentView.findViewById(R.id.popup_window_scribble_x3);
        // selectType here also writes savedSize back to storage and applies its pen size before
        // any click.
        selectType(savedSize);

        contentView.findViewById(R.id.popup_window_ll_layout_x1).setOnClickListener(v -> onX1Clicked(v));
        contentView.findViewById(R.id.popup_window_ll_layout_x2).setOnClickListener(v -> onX2Clicked(v));
        contentView.findViewById(R.id.popup_window_ll_layout_x3).setOnClickListener(v -> onX3Clicked(v));
        return contentView;
    }

    private void onX1Clicked(View v) {
        selectType(1);
    }

    private void onX2Clicked(View v) {
        selectType(2);
    }

    private void onX3Clicked(View v) {
        selectType(3);
    }

    private void selectType(int type) {
        SpUtils.put("POPUP_TYPE", type);
        x1Text.setSelected(type == 1);
        x2Text.setSelected(type == 2);
        x3Text.setSelected(type == 3);

        if (listener != null) {
            // Example: type 0 selects no label, yet it still sets pen size 12.
            listener.setPenSize(type == 1 ? 4.0F : type == 2 ? 8.0F : 12.0F);
        }
    }

    /**
     * Applies the pen size for savedSize without storing it or changing the selected label.
     */
    public void showAt(View view, int savedSize) {
        if (listener != null) {
            listener.setPenSize(savedSize == 1 ? 4.0F : savedSize == 2 ? 8.0F : 12.0F);
        }

        Rect visibleFrame = new Rect();
        view.getGlobalVisibleRect(visibleFrame);
        // The anchor's parent must be a ViewGroup, or this cast throws ClassCastException.
        ViewGroup parent = (ViewGroup) view.getParent();

        int yHeight = view.getMeasuredHeight();
        setWidth(view.getMeasuredWidth() * 2);
        setHeight((int) AppUtils.getDimension(R.dimen.dp_35));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // X offset is a sixth of the parent width minus half the anchor width: a parent of 600
            // and an anchor of 80 give 60. Y offset is −2×height+20: an anchor 50 tall gives −80.
            showAsDropDown(view, parent.getMeasuredWidth() / 6 - view.getMeasuredWidth() / 2, -yHeight * 2 + 20);
        } else {
            super.showAsDropDown(view, parent.getMeasuredWidth() / 6 - view.getMeasuredWidth() / 2, -yHeight * 2 + 20);
        }
    }
}
