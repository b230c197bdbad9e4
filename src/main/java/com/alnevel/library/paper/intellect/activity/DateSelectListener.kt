package com.alnevel.library.paper.intellect.activity

import b2.a_2

class DateSelectListener internal constructor(private val picker: a_2) : a_2.g_2 {
    override fun a(index: Int, day: String) {
        // The day from the callback replaces only the day segment. The year and month are read
        // back from the picker as "y-m-d".
        picker.r(picker.Y().toString() + "-" + picker.X() + "-" + day)
    }

    override fun b(index: Int, month: String) {
        picker.r(picker.Y().toString() + "-" + month + "-" + picker.U())
    }

    /**
     * A changed year is joined with the picker's current month and day.
     */
    override fun c(index: Int, year: String) {
        picker.r("$year-${picker.X()}-${picker.U()}")
    }
}
