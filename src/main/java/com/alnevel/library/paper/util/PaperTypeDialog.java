package com.alnevel.library.paper.util;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alnevel.library.paper.R;

/**
 * The dialog that asks the paper type of a new paper: standard, two choose one or four choose two
 * (the views dialog_tv_standard, dialog_tv_two_choose_one and dialog_tv_four_choose_two).
 */
public class PaperTypeDialog {

    public static MaterialDialog buildTypeDialog(Activity activity) {
        return new MaterialDialog.Builder(activity)
                .customView(R.layout.definition_dialog_template, false)
                .show();
    }
}
