// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: a popup attached to the builder's atView,
// below it (moved by offsetY) or above it when there is no room below, kept inside the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
        lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.TOP | Gravity.START;
        getPopupContentView().setLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = info().atView;
        View content = getPopupContentView();
        // With no atView this stub centres the content, whereas XPopup's attach popup throws an
        // IllegalArgumentException when it is shown with neither an anchor view nor a touch point.
        if (anchor == null) {
            int x = (getWidth() - content.getMeasuredWidth()) / 2;
            int y = (getHeight() - content.getMeasuredHeight()) / 2;
            content.layout(x, y, x + content.getMeasuredWidth(), y + content.getMeasuredHeight());
            return;
        }
        int[] anchorLocation = new int[2];
        int[] ownLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        getLocationInWindow(ownLocation);
        int anchorLeft = anchorLocation[0] - ownLocation[0];
        int anchorTop = anchorLocation[1] - ownLocation[1];
        int anchorBottom = anchorTop + anchor.getHeight();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int offsetY = info().offsetY;
        int x = Math.max(0, Math.min(anchorLeft, getWidth() - width));
        int y = anchorBottom + offsetY;
        if (y + height > getHeight() && anchorTop - offsetY - height >= 0) {
            y = anchorTop - offsetY - height;
        }
        content.layout(x, y, x + width, y + height);
    }
}
