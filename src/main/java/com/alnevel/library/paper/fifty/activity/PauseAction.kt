/*
 * Function object that, when invoked, pauses the given screen's download task if one exists.
 */
package com.alnevel.library.paper.fifty.activity

internal class PauseAction(private val activity: FiftySubjectInfoActivity) : () -> Unit {

    fun pauseDownload() {
        activity.downloadTask?.pause()
    }

    override fun invoke() {
        pauseDownload()
    }
}
