/*
 * Stores the image editor child found under a source view in the target layout's editImageView
 * field, and sets it back to null on unbind.
 */
package com.alnevel.library.grade.widget.answer;

import android.view.View;

import butterknife.Unbinder;

import com.alnevel.library.bridge.edit.image.edit.EditImageView;
import com.alnevel.library.grade.R;

import butterknife.internal.Utils;

public class AnswerImageLayout_ViewBinding implements Unbinder {
    private AnswerImageLayout target;

    public AnswerImageLayout_ViewBinding(AnswerImageLayout target, View source) {
        this.target = target;

        // This fails if no view with that id is under source or if it is not an EditImageView.
        target.editImageView = Utils.findRequiredViewAsType(source, R.id.grade_answer_image, "field 'editImageView'", EditImageView.class);
    }

    @Override
    public void unbind() {
        AnswerImageLayout target = this.target;
        // A repeated unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editImageView = null;
    }
}
