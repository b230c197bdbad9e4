/*
 * Handles a download request. It first records the paper's download through the view model, then
 * fetches a PDF when wordType is 0 and a Word file for any other value.
 */
package com.alnevel.library.paper.selection.activity

import com.alnevel.library.paper.subject.entity.DownloadBody

/**
 * 处理 DownloadBody 下载
 */
class DownloadBodyHandler(
    private val activity: SelectionSubjectTopicsDetailsActivity
) : (DownloadBody) -> Unit {
    override fun invoke(body: DownloadBody) {
        activity.mViewModel.addPaperLibDownload(activity.paperId)
        if (body.wordType == 0) {
            activity.mViewModel.getDownloadPdf(body)
        } else {
            activity.mViewModel.getDownloadWord(body)
        }
    }
}
