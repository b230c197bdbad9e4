/*
 * Adds a checked-state change callback (index, flag, view id) and a text-change callback to a
 * MaterialDialog button callback.
 */
package paper.scoreSetting;

import com.afollestad.materialdialogs.MaterialDialog;

public interface CheckListener extends MaterialDialog.SingleButtonCallback {

    void onCheckChanged(int index, boolean isCheck, int viewId);

    void onTextChanged(CharSequence content);
}
