/*
 * Function object that opens the folder name input popup and, once a name is confirmed, renames
 * the activity's current folder to it.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.collect.popup.CollectFolderCreatePopup

/**
 * 弹出收藏夹名称输入框，确认后将名称交给 ViewModel 处理
 */
internal class ShowCreatePopupAction(
    private val activity: CollectFolderInfoActivity
) : () -> Unit {
    override fun invoke() {
        CollectFolderCreatePopup(activity, true) { folderName: String ->
            activity.mViewModel.reNameFolder(activity.folderId, folderName)
        }.showPopup()
    }
}
