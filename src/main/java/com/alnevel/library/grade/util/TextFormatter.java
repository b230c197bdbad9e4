package com.alnevel.library.grade.util;

import android.widget.TextView;

/** Puts a menu row's icon before its title. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static void setFormattedText(TextView textView, int icon) {
        if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }
}
