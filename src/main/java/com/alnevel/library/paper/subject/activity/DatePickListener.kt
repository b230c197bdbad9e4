/*
 * Rebuilds the date picker's year-month-day title each time one of its wheels scrolls.
 */
package com.alnevel.library.paper.subject.activity

import cn.qqtheme.framework.picker.DatePicker

internal class DatePickListener(private val picker: DatePicker) : DatePicker.OnWheelListener {
    override fun onDayWheeled(position: Int, day: String) {
        // The scrolled value comes from the callback, and the other two parts are read from the
        // picker's current selection.
        picker.setTitleText("${picker.selectedYear}-${picker.selectedMonth}-$day")
    }

    override fun onMonthWheeled(position: Int, month: String) {
        picker.setTitleText("${picker.selectedYear}-$month-${picker.selectedDay}")
    }

    override fun onYearWheeled(position: Int, year: String) {
        picker.setTitleText("$year-${picker.selectedMonth}-${picker.selectedDay}")
    }
}
