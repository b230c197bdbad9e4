package com.alnevel.library.paper.word.activity

import app.util.CacheDirUtils

import com.liulishuo.filedownloader.BaseDownloadTask
import com.alnevel.library.upgrade.DownloadProgressDialog
import toast.ToastUtils

class DownloadCompleteCallback(private val activity: WordHomeActivity) : DownloadProgressDialog.SimpleCall() {

    override fun completed(task: BaseDownloadTask?) {
        super.completed(task)
        ToastUtils.showToast("下载完成")
        // The target path is read only when task.path is non-null; a null task or null result shows
        // the toast without opening anything.
        if (task != null && task.path != null) {
            val filePath = task.targetFilePath
            CacheDirUtils.openFile(activity, filePath)
        }
    }
}
