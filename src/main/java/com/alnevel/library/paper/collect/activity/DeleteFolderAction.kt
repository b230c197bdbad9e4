/*
 * Function object that asks for confirmation before deleting the current folder and, only when
 * confirmed, calls the view model's deleteFolder with the activity's folderId.
 */
package com.alnevel.library.paper.collect.activity

import com.alnevel.library.paper.collect.popup.CollectFolderUpdatePopup
import com.lxj.xpopup.XPopup

/**
 * 显示删除收藏夹确认弹窗
 */
internal class DeleteFolderAction(
    private val popup: CollectFolderUpdatePopup,
    private val activity: CollectFolderInfoActivity
) : () -> Unit {
    override fun invoke() {
        // Unlike the clear dialog, this one sets a title and warns that the folder's saved
        // contents are deleted with it.
        XPopup.Builder(popup.context)
            .asConfirm("确定删除该收藏夹？", "删除收藏夹后，里面收藏的内容也一并删除。", "取消", "删除", { activity.mViewModel.deleteFolder(activity.folderId) }, null, false)
            .show()
    }
}
