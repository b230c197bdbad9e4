package paper.scoreSetting;

import dialogs.DialogBuilder;

/**
 * Dialog callback that also reports checkbox toggles by index and view id and text edits.
 */
public interface CheckListener extends DialogBuilder.Callback {

    void onCheckChanged(int index, boolean isCheck, int viewId);

    void onTextChanged(CharSequence content);
}
