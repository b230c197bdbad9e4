// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// the picker closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
