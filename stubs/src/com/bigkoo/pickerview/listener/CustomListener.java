// Stand-in for Android-PickerView (com.bigkoo.pickerview), which isn't served here:
// hands a custom picker layout to the caller once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
