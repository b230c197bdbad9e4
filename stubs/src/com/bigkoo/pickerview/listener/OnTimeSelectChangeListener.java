// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// the time, each time a wheel settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
