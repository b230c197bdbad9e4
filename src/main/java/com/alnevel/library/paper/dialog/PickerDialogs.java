package com.alnevel.library.paper.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.alnevel.library.paper.listener.TestPaperInfoView;

import java.util.Calendar;
import java.util.Locale;

/**
 * The time and date pickers of the paper information page. The picked time goes back as "HH:mm",
 * the date as "yyyy-MM-dd"; month is 1-based here (January is 1). calendar is the page's clock.
 */
public class PickerDialogs {

    public static void showTimePicker(Context context, int hour, int minute, TestPaperInfoView view) {
        new TimePickerDialog(context,
                (picker, hourOfDay, minuteOfHour) -> view.showTime(String.format(Locale.CHINA, "%02d:%02d", hourOfDay, minuteOfHour)),
                hour, minute, true).show();
    }

    public static void showDatePicker(Context context, Calendar calendar, int year, int month, int day, TestPaperInfoView view) {
        new DatePickerDialog(context,
                (picker, pickedYear, pickedMonth, pickedDay) -> view.showExamDate(String.format(Locale.CHINA, "%04d-%02d-%02d", pickedYear, pickedMonth + 1, pickedDay)),
                year, month - 1, day).show();
    }
}
