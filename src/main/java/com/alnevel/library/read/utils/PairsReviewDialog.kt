/*
 * Popup for entering a judgement rule. It fills the field with judgementRule when that is not
 * empty. On confirm, it reads the field's current text again and passes it to onClearAction, then
 * closes. If the field is empty, it shows a prompt instead and stays open.
 */
package com.alnevel.library.read.utils

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadDialogPairsReviewBinding
import app.util.AppUtils

class PairsReviewDialog(context: Context,
                        var posts:Int,
                        var judgementRule:String,
                        var onClearAction: (judgementRule:String) -> Unit
) : CenterPopupView(context) {

    private val binding by lazy { ReadDialogPairsReviewBinding.bind(popupImplView) }


    override fun getImplLayoutId() = R.layout.read_dialog_pairs_review

    override fun onCreate() {
        super.onCreate()

        // An empty starting rule skips this step, so the field keeps whatever the layout gives it.
        if (judgementRule!=null &&""!=judgementRule){
            binding.dialogPairsReviewEt.setText(Editable.Factory.getInstance().newEditable(judgementRule))
        }

        binding.dialohPairsReviewFinishTv.setOnClickListener {
            // Only a truly empty field is rejected. An entry such as " " counts as non-empty and
            // is passed on unchanged.
            if (!TextUtils.isEmpty(binding.dialogPairsReviewEt.text.toString())) {
                onClearAction.invoke(binding.dialogPairsReviewEt.text.toString())
                dismiss()
            }else{
                // No dismiss here, so the user can type a rule and tap confirm again.
                AppUtils.showMessage("请输入判分规则")
            }
        }
        binding.dialohPairsReviewCancelTv.setOnClickListener {
            dismiss()
        }
    }
}
