/*
 * Shows an on-screen tip once the image editor is ready, if the loaded image is more than twice as
 * wide as it is tall and the device is not in landscape.
 */
package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.util.AttributeSet;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;

import app.util.AppUtils;

public class AnswerImageChild extends EditImageView {

    public AnswerImageChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onReady() {
        super.onReady();
        // The test is strict: width 1000 and height 400 give 1000 > 800 and show the tip, while
        // height 500 gives 1000 > 1000, which is false.
        if (getSWidth() > getSHeight() * 2 && !AppUtils.isLandscape(getContext())) {
            AppUtils.showMessageRes(R.string.grade_edit_width_tips);
        }
    }

}
