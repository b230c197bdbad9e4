/*
 * No-op callback used as ReportClazzPopWindow's default empty-data action.
 */
package com.alnevel.library.report.util.popup

internal object ClazzEmptyAction : () -> Unit {
    fun doNothing() = Unit

    override fun invoke() = doNothing()
}
