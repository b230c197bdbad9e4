/*
 * Static helpers that build and show MaterialDialogs for topic screens: a choose-topic hint, two
 * delete confirmations, a topic-limit notice and an error-correction form. Apart from the
 * error-correction form, each one forwards only the positive-button press to the caller's callback
 * and keeps no state of its own. The error-correction dialog instead reports every edit of its
 * text field and every toggle of its four error-type labels to one CheckListener. It returns the
 * dialog so the caller can close it after submitting.
 */
package topic.ui;

import paper.scoreSetting.CheckListener;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import app.util.AppUtils;

public class TopicDialogs {

    /**
     * Only an OK button is offered, so the hint is acknowledged rather than declined through a
     * button.
     */
    public static void showChooseTopicDialog(Activity activity, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity).title(R.string.definition_dialog_choose_to_do_topic_title_hint)
                .titleGravity(GravityEnum.CENTER)
                .customView(R.layout.definition_dialog_choose_to_do_topic_hint, false)
                .contentGravity(GravityEnum.CENTER)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * The listener runs only on OK; Cancel closes the dialog without any callback.
     */
    public static void showDeleteAllTopicDialog(Activity activity, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity).content(AppUtils.getString(R.string.definition_dialog_delete_all_topic))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    public static void showDeleteTopicDialog(Activity activity, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity).content(AppUtils.getString(R.string.definition_dialog_delete_topic))
                .negativeText(R.string.cancel).positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }

    /**
     * The dialog is built with build() but not shown yet, so the custom view can be wired first and
     * show() called below. It cannot be cancelled by touching outside, and the neutral or negative
     * callback cancels it.
     */
    public static MaterialDialog showErrorCorrectionDialog(Activity context, CheckListener listener) {
        MaterialDialog errorDialog = new MaterialDialog.Builder(context)
                .titleGravity(GravityEnum.CENTER)
                .title(R.string.definition_paper_topic_detail_error_correction)
                .customView(R.layout.definition_dialog_error_correction, false)
                .negativeText(R.string.cancel)
                .positiveText(R.string.btn_submit)
                .progressIndeterminateStyle(true)
                .autoDismiss(false)
                .onPositive(listener)
                .onNegative((dialog, which) -> dismissDialog(dialog, which))
                .build();
        // When the layout has inflated, its labels and input are wired before show(); if there is
        // no custom view, the dialog is returned without ever being shown.
        if (errorDialog.getCustomView() != null) {
            AppCompatTextView titleError = errorDialog.getCustomView().findViewById(R.id.dialog_error_correction_title_error);
            AppCompatTextView answerError = errorDialog.getCustomView().findViewById(R.id.dialog_error_correction_answer_error);
            AppCompatTextView analyzeError = errorDialog.getCustomView().findViewById(R.id.dialog_error_correction_analyze_error);
            AppCompatTextView callOutError = errorDialog.getCustomView().findViewById(R.id.dialog_error_correction_call_out_error);
            AppCompatEditText errorInfo = errorDialog.getCustomView().findViewById(R.id.dialog_error_correction_info);
            // Each keystroke forwards the whole current text, not just the changed part, to the
            // listener.
            errorInfo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    listener.onTextChanged(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Each label works as a toggle whose selected state is the checked state; the dialog
            // keeps no other record of which error types are chosen.
            titleError.setOnClickListener(v -> onTitleErrorClick(titleError, listener, v));
            answerError.setOnClickListener(v -> onAnswerErrorClick(answerError, listener, v));
            analyzeError.setOnClickListener(v -> onAnalyzeErrorClick(analyzeError, listener, v));
            callOutError.setOnClickListener(v -> onCallOutErrorClick(callOutError, listener, v));

            // The dialog came from build(), so this is the point where it first appears on screen.
            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }
        }
        return errorDialog;
    }


    /**
     * Used for the negative button; with autoDismiss off, no button closes the dialog by itself,
     * so submit leaves it open unless the listener closes it.
     */
    private static void dismissDialog(MaterialDialog dialog, DialogAction action) {
        dialog.cancel();
    }

    /**
     * Flips the label's selection and reports onCheckChanged(1, selected, 0); the three sibling
     * handlers report the pairs (2,1), (3,2) and (4,3), so for the same label the first argument
     * counts from 1 and the third from 0.
     */
    private static void onTitleErrorClick(AppCompatTextView titleError, CheckListener listener, View view) {
        titleError.setSelected(!titleError.isSelected());
        listener.onCheckChanged(1, titleError.isSelected(), 0);
    }

    private static void onAnswerErrorClick(AppCompatTextView view, CheckListener listener, View v) {
        view.setSelected(!view.isSelected());
        listener.onCheckChanged(2, view.isSelected(), 1);
    }

    private static void onAnalyzeErrorClick(AppCompatTextView view, CheckListener listener, View v) {
        view.setSelected(!view.isSelected());
        listener.onCheckChanged(3, view.isSelected(), 2);
    }

    private static void onCallOutErrorClick(AppCompatTextView view, CheckListener listener, View v) {
        view.setSelected(!view.isSelected());
        listener.onCheckChanged(4, view.isSelected(), 3);
    }

    /**
     * A null or empty content string shows nothing at all and the listener is never invoked;
     * otherwise the single button reports through the listener.
     */
    public static void showTopicLimitDialog(Activity activity, String content, MaterialDialog.SingleButtonCallback listener) {
        if (!TextUtils.isEmpty(content)) {
            new MaterialDialog.Builder(activity)
                    .title("题目上限")
                    .titleGravity(GravityEnum.CENTER)
                    .content(content)
                    .contentGravity(GravityEnum.CENTER)
                    .positiveText("编辑试题")
                    .onPositive(listener)
                    .show();

        }
    }
}
