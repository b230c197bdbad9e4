package com.alnevel.library.grade.widget.answer;

import android.content.Context;
import android.util.AttributeSet;

import com.alnevel.library.grade.R;

/**
 * ## 旧版答案批注栏
 * The annotation bar of the old scoring page: the same tools without the error / excellent marks.
 */
@Deprecated
public class OldAnswerAnnotationLayout extends AnswerAnnotationLayout {

    public OldAnswerAnnotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.grade_layout_answer_annotation_old;
    }
}
