/*
 * Confirmation popup with two buttons. Cancel only closes it. Confirm calls onClearAction and then
 * closes, so the callback runs once for each confirm tap.
 */
package com.alnevel.library.read.utils

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadDialogDeleteMonitoringBinding

class DeleteMonitoringDialog(
    context: Context,
    var onClearAction: () -> Unit,
) :
    CenterPopupView(context) {

    private val binding by lazy { ReadDialogDeleteMonitoringBinding.bind(popupImplView) }


    override fun getImplLayoutId() = R.layout.read_dialog_delete_monitoring

    override fun onCreate() {
        super.onCreate()
        binding.dialogDeleteMonitoringCancelTv.setOnClickListener {
            dismiss()
        }
        binding.dialogDeleteMonitoringAscertainTv.setOnClickListener {
            // The callback runs before dismiss, so it runs while the popup is still showing.
            onClearAction.invoke()
            dismiss()
        }

    }


}
