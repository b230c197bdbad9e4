/*
 * Binds the error-correction dialog layout, a LinearLayout root holding four AppCompatTextViews
 * and one AppCompatEditText. The inflate overloads create that layout and pass its root to bind.
 * bind resolves all five children in a fixed order and either returns a binding with every field
 * set or throws naming the missing id. Callers use getRoot for the whole content and the public
 * fields for the individual views.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectDialogTopicsErrorCorrectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView dialogErrorCorrectionAnalyzeError;

    public final AppCompatTextView dialogErrorCorrectionAnswerError;

    public final AppCompatTextView dialogErrorCorrectionCallOutError;

    /**
     * The only editable view in this binding; the other four children are AppCompatTextViews.
     */
    public final AppCompatEditText dialogErrorCorrectionInfo;

    public final AppCompatTextView dialogErrorCorrectionTitleError;

    private IntellectDialogTopicsErrorCorrectionBinding(LinearLayout rootView,
                                                        AppCompatTextView dialogErrorCorrectionAnalyzeError,
                                                        AppCompatTextView dialogErrorCorrectionAnswerError,
                                                        AppCompatTextView dialogErrorCorrectionCallOutError, AppCompatEditText dialogErrorCorrectionInfo,
                                                        AppCompatTextView dialogErrorCorrectionTitleError) {
        this.rootView = rootView;
        this.dialogErrorCorrectionAnalyzeError = dialogErrorCorrectionAnalyzeError;
        this.dialogErrorCorrectionAnswerError = dialogErrorCorrectionAnswerError;
        this.dialogErrorCorrectionCallOutError = dialogErrorCorrectionCallOutError;
        this.dialogErrorCorrectionInfo = dialogErrorCorrectionInfo;
        this.dialogErrorCorrectionTitleError = dialogErrorCorrectionTitleError;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order analyze, answer, call out, info, title, each nested inside the
     * previous null check, so only the first missing view is reported. For example, if answer and
     * title are both absent, viewId still holds the answer id when control falls through, and the
     * title lookup never runs. A view found under an id but of another class fails at its cast
     * with ClassCastException, not with this NullPointerException.
     */
    public static IntellectDialogTopicsErrorCorrectionBinding bind(View view) {
        int viewId = R.id.dialog_error_correction_analyze_error;
        AppCompatTextView dialogErrorCorrectionAnalyzeError = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (dialogErrorCorrectionAnalyzeError != null) {
            viewId = R.id.dialog_error_correction_answer_error;
            AppCompatTextView dialogErrorCorrectionAnswerError = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (dialogErrorCorrectionAnswerError != null) {
                viewId = R.id.dialog_error_correction_call_out_error;
                AppCompatTextView dialogErrorCorrectionCallOutError = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (dialogErrorCorrectionCallOutError != null) {
                    viewId = R.id.dialog_error_correction_info;
                    AppCompatEditText dialogErrorCorrectionInfo = (AppCompatEditText) ViewBindings.findChildViewById(view, viewId);
                    if (dialogErrorCorrectionInfo != null) {
                        viewId = R.id.dialog_error_correction_title_error;
                        AppCompatTextView dialogErrorCorrectionTitleError = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                        if (dialogErrorCorrectionTitleError != null) {
                            return new IntellectDialogTopicsErrorCorrectionBinding((LinearLayout) view, dialogErrorCorrectionAnalyzeError, dialogErrorCorrectionAnswerError, dialogErrorCorrectionCallOutError, dialogErrorCorrectionInfo, dialogErrorCorrectionTitleError);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static IntellectDialogTopicsErrorCorrectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntellectDialogTopicsErrorCorrectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                      boolean attachToParent) {
        // Always inflates with attach false so the returned root is the LinearLayout that bind
        // expects. attachToParent true then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.intellect_dialog_topics_error_correction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
