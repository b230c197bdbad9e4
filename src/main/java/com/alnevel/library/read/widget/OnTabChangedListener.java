/*
 * Callback that receives the radio group and the id of the newly checked tab.
 */
package com.alnevel.library.read.widget;

import android.widget.RadioGroup;

/**
 * @description: 底部按钮点击回调接口
 */
public interface OnTabChangedListener {

    void onCheckedChanged(RadioGroup group, int checkedId);
}
