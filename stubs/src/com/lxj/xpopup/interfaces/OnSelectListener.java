// Stand-in for XPopup 2.x (com.lxj.xpopup), which isn't served here: a list popup's item callback.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
