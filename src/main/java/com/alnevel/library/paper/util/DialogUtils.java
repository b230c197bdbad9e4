package com.alnevel.library.paper.util;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnevel.library.paper.R;

/**
 * The confirmation dialogs of the paper screens.
 */
public class DialogUtils {

    /** Asks to confirm a removal; the listener hears the confirm. */
    public static void showConfirmDialog(Activity activity, MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(activity)
                .content(R.string.definition_dialog_delete_topic)
                .negativeText(R.string.cancel)
                .positiveText(R.string.ok)
                .onPositive(listener)
                .show();
    }
}
