package com.alnevel.library.grade.util;

import android.text.TextUtils;

/** The progress texts of the score header: "marked/total" and the rate, each followed by its label. */
public final class ScheduleFormatter {
    private ScheduleFormatter() {
    }

    public static String formatSchedule(String schedule, String suffix) {
        return (TextUtils.isEmpty(schedule) ? "" : schedule) + suffix;
    }

    public static String formatPercentage(String percentage, String suffix) {
        return (TextUtils.isEmpty(percentage) ? "" : percentage) + suffix;
    }
}
