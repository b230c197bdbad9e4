/*
 * Handles a tap on an attachment row: it opens a file that is already downloaded, or else prepares
 * a download path and starts a new download task stored on the activity.
 */
package com.alnevel.library.paper.fifty.activity

import android.text.TextUtils
import toast.ToastUtils
import app.util.CacheDirUtils

/**
 * 点击附件：已下载则直接打开，否则开始下载
 */
internal class FiftyInfoEnclosureClickListener(private val activity: FiftyInfoActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // position must be a valid index into activity.enclosures; a null or empty path means the
        // file is not downloaded yet.
        if (!TextUtils.isEmpty(activity.enclosures[position].fileDownLoadPath)) {
            CacheDirUtils.openFile(activity, activity.enclosures[position].fileDownLoadPath)
            return
        }
        // The cancel action reads downloadTask only when it runs, so it pauses the task created
        // below.
        activity.downloadPopWindowLazy.onCancelAction = {
            activity.downloadTask?.pause()
        }
        val path = activity.buildDownloadPath(
            activity.productId.toString(),
            activity.enclosures[position].fileName,
        )
        CacheDirUtils.createDir(path)
        activity.downloadTask = activity.createDownloadTask(
            path,
            activity.enclosures[position].filePath,
            activity.productId,
            activity.enclosures[position].fileName,
        )
        activity.downloadTask?.start()
    }
}
