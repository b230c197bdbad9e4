package com.alnevel.library.grade.subject.widget.fill;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ## 旧版竖向填空键盘
 * The old portrait screen's fill keyboard; it works as the current one does.
 */
@Deprecated
public class OldFillPortKeyboardLayout extends FillPortKeyboardLayout {

    public OldFillPortKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
