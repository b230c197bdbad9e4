/*
 * Keeps the picker's title showing the date as year-month-day: the wheel that moved supplies its
 * new string, and the other two parts come from the picker's current selection.
 */
package com.alnevel.library.paper.intellect.activity

import cn.qqtheme.framework.picker.DatePicker

class DateSelectListener internal constructor(private val picker: DatePicker) : DatePicker.OnWheelListener {
    override fun onDayWheeled(index: Int, day: String) {
        picker.setTitleText(picker.getSelectedYear().toString() + "-" + picker.getSelectedMonth() + "-" + day)
    }

    override fun onMonthWheeled(index: Int, month: String) {
        picker.setTitleText(picker.getSelectedYear().toString() + "-" + month + "-" + picker.getSelectedDay())
    }

    override fun onYearWheeled(index: Int, year: String) {
        picker.setTitleText("$year-${picker.getSelectedMonth()}-${picker.getSelectedDay()}")
    }
}
