/*
 * Builds a full-width dialog pinned to the bottom-left of the window and fills it with text rows
 * added through a fluent chain. builder() must run first, since it creates the dialog and the
 * layout the other calls use. addSheetItem only queues rows; show() attaches them in order,
 * appends the cancel row and opens the dialog.
 */
package xk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevel.library.read.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: one row per added item, then a "取消" row. Tapping an item dismisses the
 * sheet and reports the item's 1-based position to its listener.
 */
public class ActionSheetDialog {

    /**
     * Each constant carries a hex colour string that row() parses with Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), Black("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    private final List<TextView> items = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        content = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_action_sheet, null);
        // The minimum width is the display's full pixel width, and x and y are set to zero below,
        // so the sheet spans the bottom edge.
        content.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog = new Dialog(context);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        // Positions are fixed when the item is added and count from 1: the first item reports 1,
        // the third reports 3. The cancel row reports nothing.
        final int which = items.size() + 1;
        // A null colour falls back to blue.
        TextView item = row(text, color == null ? SheetItemColor.Blue : color);
        item.setOnClickListener(v -> {
            if (listener != null) listener.onClick(which);
            dialog.dismiss();
        });
        items.add(item);
        return this;
    }

    public void show() {
        for (TextView item : items) {
            content.addView(item);
        }
        // The cancel row is added after every item, so it is always the last row, and it only
        // dismisses the dialog.
        TextView cancel = row("取消", SheetItemColor.Black);
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel);
        dialog.show();
    }

    private TextView row(String text, SheetItemColor color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(18);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor(color.getColor()));
        // Converts 45dp to pixels, rounded to the nearest whole pixel: at density 2.0, 45 × 2.0 +
        // 0.5 = 90.5, which the cast cuts to 90.
        int height = (int) (45 * context.getResources().getDisplayMetrics().density + 0.5f);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return tv;
    }
}
