/*
 * No-op callback used as DownloadPopWindow's default cancel action.
 */
package com.alnevel.library.report.util.popup

internal object DefaultCancelAction : () -> Unit {
    fun doNothing() = Unit

    override fun invoke() = doNothing()
}
