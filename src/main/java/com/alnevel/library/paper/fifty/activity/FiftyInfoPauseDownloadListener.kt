/*
 * Pauses the activity's current download task, and does nothing when there is none.
 */
package com.alnevel.library.paper.fifty.activity

/**
 * 暂停当前下载任务
 */
internal class FiftyInfoPauseDownloadListener(private val activity: FiftyInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.downloadTask?.pause()
    }
}
