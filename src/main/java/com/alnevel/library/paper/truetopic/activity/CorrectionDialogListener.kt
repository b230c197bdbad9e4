/*
 * Keeps the activity's errorTypeList and searchText in step with dialog checkboxes and text, then
 * on the positive button submits them with the current entity's topic and subject ids through the
 * view model.
 */
package com.alnevel.library.paper.truetopic.activity

import com.alnevel.library.paper.R
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import paper.scoreSetting.CheckListener
import toast.ToastUtils
import app.util.AppUtils

class CorrectionDialogListener(private val activity: TrueTopicQxkDetailsActivity) : CheckListener {
    override fun onCheckChanged(position: Int, isChecked: Boolean, type: Int) {
        if (isChecked) {
            activity.errorTypeList.add(position)
        } else {
            if (AppUtils.isListEmpty(activity.errorTypeList)) return
            val iterator: MutableIterator<Int?> =
                activity.errorTypeList.iterator()
            // Every entry equal to position is removed, since checking never skips duplicates;
            // e.g. [2, 5, 2] becomes [5] when 2 is unchecked.
            while (iterator.hasNext()) {
                val id = iterator.next()
                if (id == position) {
                    iterator.remove()
                }
            }
        }
    }

    override fun onClick(buildDialog: MaterialDialog, which: DialogAction) {
        if (which == DialogAction.POSITIVE) {
            // Without a selected type a toast is shown and the dialog stays open.
            if (AppUtils.isListEmpty(activity.errorTypeList)) {
                ToastUtils.show(AppUtils.getString(R.string.definition_dialog_error_correction_select_type))
                return
            }
            if (AppUtils.isNull(activity.currentEntity)) {
                AppUtils.showMessage("当前没有数据")
                return
            }
            activity.mViewModel.submitErrorCorrection(
                activity.currentEntity!!.topicId,
                activity.currentEntity!!.subjectId.toString(),
                activity.errorTypeList,
                activity.searchText
            )
            // Only reached after both checks pass, so failed checks leave the dialog shown.
            activity.dialog!!.dismiss()
        }
    }

    override fun onTextChanged(s: CharSequence) {
        activity.searchText = s.toString()
    }
}
