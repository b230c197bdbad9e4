// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// the picked time, on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
