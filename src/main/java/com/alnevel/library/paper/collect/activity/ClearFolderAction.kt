/*
 * Function object that, when invoked, shows a confirm dialog built on the popup's context and,
 * only if the user taps the confirm button, clears the activity's current folder.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.collect.popup.CollectFolderUpdatePopup
import com.lxj.xpopup.XPopup

/**
 * 显示清空收藏夹确认弹窗
 */
internal class ClearFolderAction(
    private val popup: CollectFolderUpdatePopup,
    private val activity: CollectFolderInfoActivity
) : () -> Unit {
    override fun invoke() {
        // The title is null, so the dialog shows just the question, and tapping cancel runs no
        // extra code.
        XPopup.Builder(popup.context)
            .asConfirm(null, "确定要清空该收藏夹？", "取消", "清空", { activity.mViewModel.clearFolder(activity.folderId) }, null, false)
            .show()
    }
}
