/*
 * Copies the paper style popup's choices into the activity's print request and settings list. Each
 * popup entry whose value matches a style option label sets one flag on sendPrintBody to 1 or 0.
 * The selected values form a summary text for the adapter's third row, and the popup's data
 * becomes the activity's style list.
 */
package com.alnevel.library.paper.subject.activity

import com.alnevel.library.bridge.entity.KeyValueEntity
import home.ui.SettingPaperAdapter
import com.alnevel.library.paper.subject.popup.SubjectPaperStylePopup
import exam.options.PaperStyleOption

internal class PaperStyleSelectListener(private val popup: SubjectPaperStylePopup, private val activity: SubjectSettingExamPaperAttributeActivity) : (ArrayList<KeyValueEntity>) -> Unit {
    override operator fun invoke(it: ArrayList<KeyValueEntity>) {
        updateStyles(it)
    }

    private fun updateStyles(styles: ArrayList<KeyValueEntity>) {
        var values = ""
        popup.mData.forEach {
            if (it.isSelect) {
                // Each selected value is followed by two spaces, so picks A and B give "A  B  ",
                // trailing gap included.
                values += "${it.value}  "
            }
            when (it.value) {
                PaperStyleOption.STYLE1.label -> activity.sendPrintBody.hasPaperName = if (it.isSelect) 1 else 0
                PaperStyleOption.STYLE2.label -> activity.sendPrintBody.hasSubPaperName = if (it.isSelect) 1 else 0
                PaperStyleOption.STYLE3.label -> activity.sendPrintBody.hasPaperInfo = if (it.isSelect) 1 else 0
                PaperStyleOption.STYLE4.label -> activity.sendPrintBody.hasSealFlag = if (it.isSelect) 1 else 0
                PaperStyleOption.STYLE5.label -> activity.sendPrintBody.hasBindLine = if (it.isSelect) 1 else 0
                PaperStyleOption.STYLE6.label -> activity.sendPrintBody.hasAttentionInfo = if (it.isSelect) 1 else 0
            }
        }
        // Index 2 is the third row, and the cast expects it to be a SettingPaperInfoItem.
        val item = activity.adapter.data[2] as SettingPaperAdapter.SettingPaperInfoItem
        item.entity.content = values
        activity.adapter.notifyItemChanged(2)
        activity.styleList = popup.mData
    }

}
