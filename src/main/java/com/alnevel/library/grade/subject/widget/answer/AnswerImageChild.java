/*
 * Image editing view that, once the image is ready, shows a tip when the image is more than twice
 * as wide as tall and the screen is in portrait.
 */
package com.alnevel.library.grade.subject.widget.answer;

import android.content.Context;
import android.util.AttributeSet;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;

import app.util.AppUtils;

public class AnswerImageChild extends EditImageView {

    public AnswerImageChild(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onReady() {
        super.onReady();
        //宽度 > 两倍高度，并且为竖屏时提示
        if (getSWidth() > getSHeight() * 2 && !AppUtils.isLandscape(getContext())) {
            // The comparison is strict. For example, 1000×400 triggers the tip (1000 > 800) but
            // 1000×500 does not.
            AppUtils.showMessageRes(R.string.grade_edit_width_tips);
        }
    }
}
