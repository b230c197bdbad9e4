// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: the confirm button's callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
