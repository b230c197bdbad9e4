/*
 * Builds the grading dialogs. The four input dialogs use alwaysCallInputCallback, so their
 * validate method runs on each text change. That method enables or disables the positive button
 * for the current text, then installs a new click listener on that button which captures that same
 * text, so a click reports the most recently validated value. Three input dialogs also attach an
 * InputFilter after show(), which is why they return early when getInputEditText() is null. The
 * other dialogs only route the positive button to a SingleButtonCallback.
 */
package grade.render;

import android.app.Activity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import app.util.AppUtils;
import app.util.NumberUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers that build the grading dialogs through the MaterialDialog.Builder builder; each one ends with
 * show(), and the confirm paths pass the entered text to the callback's onInput before dismissing.
 */
public class ScoreDialogs {
    /**
     * TYPE_CLASS_NUMBER limits input to digits, so the validator only ever sees whole numbers or
     * empty text. The field is prefilled with maxScore.
     */
    public static void showFillScoreDialog(Activity activity, int maxScore, MaterialDialog.InputCallback callback) {
        new MaterialDialog.Builder(activity)
                .title(R.string.grade_fill_score_dialog_title)
                .alwaysCallInputCallback()
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(AppUtils.getString(R.string.grade_search_dialog_hint), String.valueOf(maxScore), (dialog, input) -> {
                    validateScoreInput(callback, dialog, input);
                }).show();
    }

    private static void validateScoreInput(
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input
    ) {
        // Only 1 through 20 inclusive enables the positive button: 15 enables it, while 0 or 21
        // disables it and sets an error on the field. maxScore plays no part in this range.
        int i = NumberUtils.parseInt(input.toString());
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(i > 0 && i < 21);
        if (!(i > 0 && i < 21) && dialog.getInputEditText() != null) {
            dialog.getInputEditText().setError(AppUtils.getString(R.string.grade_fill_score_dialog_title_tips));
        }
        // The listener is replaced on every change because the lambda captures this call's input;
        // each click then reports the text that was last validated.
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(v -> {
            confirmFillScore(callback, dialog, input, v);
        });
    }

    private static void confirmFillScore(
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input,
            View v
    ) {
        // The callback runs before dismiss, so the caller can still read the dialog's state inside
        // onInput.
        callback.onInput(dialog, input);
        dialog.dismiss();
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, has an explicit cancel button and
     * starts with no text.
     */
    public static void showEditImageTextDialog(Activity activity, MaterialDialog.InputCallback callback) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title(R.string.grade_edit_image_text_title)
                .alwaysCallInputCallback()
                .negativeText(R.string.cancel)
                .input(AppUtils.getString(R.string.grade_edit_image_text_hint), null, (dialog1, input) -> {
                    validateImageTextInput(callback, dialog1, input);
                }).show();
        if (dialog.getInputEditText() == null) {
            return;
        }

        // The pattern is a negated character class, so find() succeeds when the typed source holds
        // any character outside the listed set.
        dialog.getInputEditText().setFilters(new InputFilter[]{new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The whole source is checked, not just start..end. One bad character drops the
                // entire insertion (returning "" inserts nothing) and shows a message. Returning
                // null keeps the source as typed, per the InputFilter contract.
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    AppUtils.showMessageRes(R.string.grade_annotation_unknown);
                    return "";
                } else {
                    return null;
                }
            }
        }});
    }

    private static void validateImageTextInput(
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input
    ) {
        // One to ten characters enables confirm. Empty text disables it with no error, and eleven
        // or more disables it and shows the length error.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(input.length() <= 10 && input.length() != 0);
        if (input.length() > 10 && dialog.getInputEditText() != null) {
            dialog.getInputEditText().setError(AppUtils.getString(R.string.grade_score_annotation_error));
        }
        // This listener is rebuilt on every change, as in the score dialog, so confirm sends the
        // current text.
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(v -> {
            confirmImageText(callback, dialog, input, v);
        });
    }

    private static void confirmImageText(
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input,
            View v
    ) {
        // Reports the text exactly as typed, with no trimming.
        callback.onInput(dialog, input);
        dialog.dismiss();
    }

    /**
     * fractionStr is the upper bound used by the validator. The field accepts digits and a decimal
     * point, and the filter below restricts how decimals can be typed.
     */
    public static void showCustomFractionDialog(Activity activity, String fractionStr, MaterialDialog.InputCallback callback) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.grade_score_dialog_custom_fraction)
                .inputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .alwaysCallInputCallback()
                .negativeText(R.string.cancel)
                .input("", null, (dialog1, input) -> {
                    validateFractionInput(fractionStr, callback, dialog1, input);
                }).show();

        if (dialog.getInputEditText() == null) {
            return;
        }

        // The filter runs on each insertion before the text changes. The validator then sees the
        // already-filtered text.
        dialog.getInputEditText().setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            return filterFractionInput(source, start, end, dest, dstart, dend);
        }});
    }

    /**
     * Limits input to whole numbers or numbers ending in .5. Returning "" rejects the insertion
     * and null accepts it unchanged.
     */
    private static CharSequence filterFractionInput(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        // Typing "." into an empty field inserts "0." instead, so the value never starts with a
        // bare point.
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        } else if (dest.equals(".")) {
            return "0.";
        } else {
            String destTr = dest.toString();
            // The text already has a digit after the point. For "3.5", inserting at position 3
            // (diff 0) or 2 (diff 1) is rejected, which blocks a second decimal digit, while
            // inserting at 1 (diff 2) is allowed and edits the whole part.
            if (destTr.split("\\.").length > 1) {
                String dotValue = destTr.split("\\.")[1];
                int diff = dest.length() - dstart;
                if (dotValue.length() == 1 && diff < 2) {
                    return "";
                }
            } else if (destTr.contains(".") && !TextUtils.equals("5", source)) {
                return "";
            }
            return null;
        }
    }

    private static void validateFractionInput(
            String fractionStr,
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input
    ) {
        // ".5" is read as "0.5". Confirm is enabled only for non-empty numeric text not above
        // fractionStr; with fractionStr "10", "9.5" enables it and "10.5" disables it.
        String s = TextUtils.equals(".5", input) ? "0.5" : input.toString();
        dialog.getActionButton(DialogAction.POSITIVE)
                .setEnabled(
                        NumberUtils.isNumeric(s)
                                && NumberUtils.parseDouble(s) <= NumberUtils.parseDouble(fractionStr)
                                && s.length() != 0
                );
        // The captured value is s, the normalized text, not the raw input.
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(v -> {
            confirmFraction(s, callback, dialog, v);
        });
    }

    private static void confirmFraction(
            String s,
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            View v
    ) {
        // Strips a leading point, then a trailing one, so "7." is reported as "7".
        String result = s.startsWith(".") ? s.substring(1) : s;
        callback.onInput(dialog, result.endsWith(".") ? result.substring(0, result.length() - 1) : result);
        dialog.dismiss();
    }

    /**
     * Same filter and length rule as the image-text dialog, but this one is cancelable and has no
     * cancel button.
     */
    public static void showAddAnnotationDialog(Activity activity, MaterialDialog.InputCallback callback) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.grade_annotation_dialog_title)
                .alwaysCallInputCallback()
                .input(AppUtils.getString(R.string.grade_annotation_add_dialog_hint), null, (dialog1, input) -> {
                    validateAnnotationInput(callback, dialog1, input);
                }).show();
        if (dialog.getInputEditText() == null) {
            return;
        }
        // This filter is the same as the image-text one. A change to the allowed characters has to
        // be made in both.
        dialog.getInputEditText().setFilters(new InputFilter[]{new InputFilter() {
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (matcher.find()) {
                    AppUtils.showMessageRes(R.string.grade_annotation_unknown);
                    return "";
                } else {
                    return null;
                }
            }
        }});
    }

    private static void validateAnnotationInput(
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input
    ) {
        // Same one-to-ten-character rule as validateImageTextInput.
        dialog.getActionButton(DialogAction.POSITIVE).setEnabled(input.length() <= 10 && input.length() != 0);
        if (input.length() > 10 && dialog.getInputEditText() != null) {
            dialog.getInputEditText().setError(AppUtils.getString(R.string.grade_score_annotation_error));
        }
        dialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(v -> {
            confirmAnnotation(callback, dialog, input, v);
        });
    }

    private static void confirmAnnotation(
            MaterialDialog.InputCallback callback,
            MaterialDialog dialog,
            CharSequence input,
            View v
    ) {
        // Like the other confirm paths, the callback runs before dismiss.
        callback.onInput(dialog, input);
        dialog.dismiss();
    }

    /**
     * cancelable(false) means only the buttons close this dialog. onPositive fires only for the OK
     * button.
     */
    public static void showSubmitIssuesDialog(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title(R.string.grade_submit_issues_title)
                .content(R.string.grade_submit_issues_content)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(callback)
                .show();
    }

    /**
     * Unlike the dialog above, this one has no title and can be dismissed by back or an outside
     * tap without running the callback.
     */
    public static void showDeleteAnnotationDialog(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .content(R.string.grade_annotation_dialog_delete_content)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(callback).show();
    }

    public static void showEmptyAnnotationDialog(Activity activity, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title(R.string.grade_annotation_empty_title)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(callback)
                .show();
    }

    /**
     * Shows caller-supplied content with a single acknowledge button. The title and button text
     * are fixed literals, not resources.
     */
    public static void showTipDialog(Activity activity, String content, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title("提示")
                .content(content)
                .negativeText(null)
                .positiveText("知道了")
                .onPositive(callback)
                .show();
    }

    /**
     * 批注列表
     */
    public static void showAnnotationListDialog(Activity activity, RecyclerView.Adapter adapter, MaterialDialog.SingleButtonCallback callback, MaterialDialog.SingleButtonCallback neutralCallback) {
        // getRecyclerView() is used to reach the list view once the dialog is shown, so that row
        // dividers can be added.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title(R.string.grade_score_annotation)
                .cancelable(false)
                .adapter(adapter, new LinearLayoutManager(activity))
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(callback)
                .neutralText(R.string.grade_grade_setting)
                .onNeutral(neutralCallback)
                .show();

        // The adapter was given a vertical LinearLayoutManager, so a VERTICAL divider matches the
        // list's orientation. The RecyclerView is only reachable once show() has built the dialog.
        dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }

    public static void showFirstEnterTipDialog(Activity activity) {
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .title("提示")
                .content(AppUtils.getString(R.string.grade_score_auto_read_first_enter_tips))
                .negativeText(null)
                .positiveText("知道了")
                .onPositive((dialog, which) -> {
                    // No callback is passed in, so the only action here is closing the dialog.
                    dismissDialog(dialog, which);
                })
                .show();
    }

    private static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        // Dialog.cancel() dismisses the dialog after notifying any cancel listener, and none is
        // set here.
        dialog.cancel();
    }
}
