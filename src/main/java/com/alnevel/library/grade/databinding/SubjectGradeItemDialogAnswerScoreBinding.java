/*
 * Holds a typed reference to the AppCompatButton inside the subject_grade_item_dialog_answer_score
 * layout, whose root is a LinearLayout. Both inflate methods inflate that layout and pass the
 * result to bind, which callers can also use on a view they already inflated. bind builds the
 * binding only if the button is found and otherwise throws a NullPointerException with the missing
 * id's name.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

@SuppressWarnings("unused")
public final class SubjectGradeItemDialogAnswerScoreBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind, which casts it to LinearLayout, so any other root type
     * throws a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton dialogAnswerScoreText;

    private SubjectGradeItemDialogAnswerScoreBinding(@NonNull LinearLayout rootView,
                                                     @NonNull AppCompatButton dialogAnswerScoreText) {
        this.rootView = rootView;
        this.dialogAnswerScoreText = dialogAnswerScoreText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemDialogAnswerScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemDialogAnswerScoreBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; with attachToParent true
        // and parent null, the addView below throws a NullPointerException.
        View root = inflater.inflate(R.layout.subject_grade_item_dialog_answer_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemDialogAnswerScoreBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The single lookup, so a failure always reports dialog_answer_score_text.
            id = R.id.dialog_answer_score_text;
            AppCompatButton dialogAnswerScoreText = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerScoreText == null) {
                break missingId;
            }

            return new SubjectGradeItemDialogAnswerScoreBinding((LinearLayout) rootView, dialogAnswerScoreText);
        }
        // getResourceName gives the int id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
