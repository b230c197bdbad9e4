/*
 * No-op callback that ignores the chosen class; it is ReportClazzPopWindow's default selection
 * handler.
 */
package com.alnevel.library.report.util.popup

import com.alnevel.library.report.entity.ReportClazzResponse

internal object ClazzSelectAction : (ReportClazzResponse) -> Unit {
    fun onSelect(it: ReportClazzResponse) = Unit

    override fun invoke(it: ReportClazzResponse) = onSelect(it)
}
