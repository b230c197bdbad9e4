package com.alnevel.library.paper.subject.activity

import picker.DatePicker

/**
 * Each callback rebuilds selectedDate as "year-month-day", taking the changed part from its
 * argument and the other two from the picker.
 */
internal class DatePickListener(private val picker: DatePicker) : DatePicker.OnDatePickListener {
    override fun onDaySelected(position: Int, day: String) {
        picker.selectedDate = "${picker.selectedYear()}-${picker.selectedMonth()}-$day"
    }

    override fun onMonthSelected(position: Int, month: String) {
        picker.selectedDate = "${picker.selectedYear()}-$month-${picker.selectedDay()}"
    }

    override fun onYearSelected(position: Int, year: String) {
        picker.selectedDate = "$year-${picker.selectedMonth()}-${picker.selectedDay()}"
    }
}
