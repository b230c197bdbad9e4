// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: a popup that opens right below the
// builder's atView, the screen wide, with the shadow only over the part of the screen below that view.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        int top = 0;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            top = location[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        setPadding(0, top, 0, 0);
        setBackground(Boolean.TRUE.equals(popupInfo.hasShadowBg)
                ? new InsetDrawable(new ColorDrawable(SHADOW_COLOR), 0, top, 0, 0) : null);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getPopupContentView().getLayoutParams();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
        getPopupContentView().setLayoutParams(lp);
    }
}
