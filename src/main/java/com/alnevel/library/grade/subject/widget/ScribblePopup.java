/*
 * Popup offering three stroke widths. The chosen option is saved under "POPUP_TYPE" through
 * SpUtils and its row is highlighted. The matching width is pushed to the ScrollPanel listener as
 * applyPaintMode(width, false). Option 1 maps to 4, option 2 to 8, and any other value to 12.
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

import qd.ScrollPanel;

import app.util.SpUtils;
import app.util.AppUtils;

public class ScribblePopup extends PopupWindow {

    private AppCompatTextView optionOne, optionTwo, optionThree;

    private ScrollPanel listener;


    public ScribblePopup(Context context, int type, ScrollPanel listener) {
        super(context);
        // The listener is assigned before the content view is built, so the initial selectType
        // call also reaches the listener.
        this.listener = listener;
        setOutsideTouchable(false);
        setBackgroundDrawable(AppUtils.getDrawable(R.color.transparent));
        setContentView(createContentView(context, type));
    }

    private View createContentView(Context context, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.subject_grade_popup_window_scribble, null, false);
        optionOne = view.findViewById(R.id.popup_window_scribble_x1);
        optionTwo = view.findViewById(R.id.popup_window_scribble_x2);
        optionThree = view.findViewById(R.id.popup_window_scribble_x3);
        selectType(type);
        // Clicks go to the row layouts rather than the text views, so tapping anywhere in a row
        // selects it.
        view.findViewById(R.id.popup_window_ll_layout_x1).setOnClickListener(this::onOption1Click);
        view.findViewById(R.id.popup_window_ll_layout_x2).setOnClickListener(this::onOption2Click);
        view.findViewById(R.id.popup_window_ll_layout_x3).setOnClickListener(this::onOption3Click);
        return view;
    }

    private void onOption1Click(View view) {
        selectType(1);
    }

    private void onOption2Click(View view) {
        selectType(2);
    }

    private void onOption3Click(View view) {
        selectType(3);
    }

    /**
     * Persists the option, marks only the matching row as selected, then notifies the listener. An
     * option outside 1–3 leaves no row selected but still maps to width 12.
     */
    private void selectType(int option) {
        SpUtils.putInt("POPUP_TYPE", option);
        optionOne.setSelected(option == 1);
        optionTwo.setSelected(option == 2);
        optionThree.setSelected(option == 3);
        if (listener != null) {
            listener.applyPaintMode(option == 1
                    ? 4.0F
                    : option == 2
                    ? 8.0F
                    : 12.0F, false);
        }
    }

    /**
     * Applies the width for the given option without storing it or changing the highlighted row,
     * then positions the popup over the anchor.
     */
    public void showAtAnchor(View anchor, int option) {
        if (listener != null) {
            listener.applyPaintMode(option == 1
                    ? 4.0F
                    : option == 2
                    ? 8.0F
                    : 12.0F, false);
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        ViewGroup vg = (ViewGroup) anchor.getParent();
        int vh = anchor.getMeasuredHeight();
        // Width is twice the anchor's measured width and height is a fixed dp_35. Measured sizes
        // are zero before the anchor has been laid out.
        setWidth(anchor.getMeasuredWidth() * 2);
        setHeight((int) AppUtils.getDimension(R.dimen.dp_35));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The x offset is parentWidth/6 − anchorWidth/2 and the y offset is −2·anchorHeight +
            // 20, which lifts the popup above the anchor. For example, parent 600 and anchor 80×50
            // give x = 60 and y = −80.
            showAsDropDown(anchor, vg.getMeasuredWidth() / 6 - anchor.getMeasuredWidth() / 2, -vh * 2 + 20);
        } else {
            super.showAsDropDown(anchor, vg.getMeasuredWidth() / 6 - anchor.getMeasuredWidth() / 2, -vh * 2 + 20);
        }
    }
}
