package com.alnevel.library.report.util.popup

import com.alnevel.library.report.entity.ReportGradeResponse

/**
 * Default select callback that ignores the chosen grade.
 */
internal object GradeSelectAction : (ReportGradeResponse) -> Unit {
    fun onSelect(it: ReportGradeResponse) = Unit

    override fun invoke(it: ReportGradeResponse) = onSelect(it)
}
