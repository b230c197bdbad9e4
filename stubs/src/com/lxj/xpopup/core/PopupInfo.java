// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: the options a builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean hasStatusBarShadow = false;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme;
    public int maxWidth;
    public int popupWidth;
    public int offsetY;
    public float borderRadius = -1;
    public int animationDuration = -1;
}
