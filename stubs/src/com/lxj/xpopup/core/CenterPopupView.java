// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: a popup in the middle of the screen,
// at most 80% of the screen wide unless the builder or the subclass says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int maxWidth = info().maxWidth;
        return maxWidth == 0 ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : maxWidth;
    }

    @Override
    protected void initPopupContent() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
        lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        getPopupContentView().setLayoutParams(lp);
    }
}
