/*
 * Turns a chosen download entry, a sheet type and a word type into a Word-export request. It fills
 * a DownloadBody from the activity's paper review data and passes it to the view model together
 * with the entry's position in the activity's download list.
 */
package com.alnevel.library.paper.definition.activity

import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity
import paper.definition.helper.PaperDefinitionHelper
import user.UserManager

internal class DownloadHandler(private val activity:DefinitionPreviewPaperNewActivity) : (PaperDownloadEntity, Int, Int) -> Unit {

    override fun invoke(paperDownloadEntity:PaperDownloadEntity, type:Int, wordType:Int) =requestDownload(paperDownloadEntity, type, wordType)

    private fun requestDownload(paperDownloadEntity:PaperDownloadEntity, type:Int, wordType:Int) {
        val downloadBody=DownloadBody()
        val list=PaperDefinitionHelper.buildDownloadTypeList(activity.paperReviewEntity)
        // The download type is the entry's index in downloadList, or -1 if the entry is not in it.
        val filledBody=downloadBody.setApplyBy(UserManager.getUser().teacherName).setCreateBy("*").setHasBindLine(1).setHasSealFlag(1).setTotalScore(0.0).setTypes(list).setExamTime(120L).setDownloadType(activity.downloadList.indexOf(paperDownloadEntity)).setWordType(wordType).setPaperName("预览试卷")
        // Replaces the 0.0 total score set above with the paper's own total, so paperReviewEntity
        // must be non-null here.
        filledBody.setTotalScore(activity.paperReviewEntity!!.totalScore).setPaperId("000000").setPaperSheet(type)
        activity.mViewModel.requestWordExport(downloadBody, activity.downloadList.indexOf(paperDownloadEntity))
    }

}
