// Stand-in for Android-PickerView's wheel (com.contrarywind), which isn't served here:
// called when the wheel comes to rest on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
