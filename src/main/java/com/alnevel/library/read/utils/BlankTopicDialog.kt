/*
 * Centered popup about blank answers, with two modes chosen by boolean. When boolean is true it is
 * a notice only: it hides readPopupBlankXian and the cancel button, and confirm just closes.
 * Otherwise it warns that blank answers will score zero for the rest of the exam, and confirm
 * calls onClearAction before closing.
 */
package com.alnevel.library.read.utils

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadPopupBlankTopicBinding
import app.ext.setGone
import app.ext.setVisible

class BlankTopicDialog(
    context: Context,
    // true：没有空白解答题，只做提示
    var boolean: Boolean,
    var onClearAction: () -> Unit
) : CenterPopupView(context) {
    /**
     * Bound lazily because popupImplView is only read from onCreate, after the layout from
     * getImplLayoutId is in place.
     */
    private val binding by lazy { ReadPopupBlankTopicBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.read_popup_blank_topic

    override fun onCreate() {
        super.onCreate()
        if (boolean) {
            binding.readPopupBlankXian.setGone()
            binding.readPopupBlankCancel.setGone()
            binding.readPopupBlankTv.text = "没有空白解答题哦~"
        } else {
            binding.readPopupBlankXian.setVisible()
            binding.readPopupBlankCancel.setVisible()
            binding.readPopupBlankTv.text = "该功能勾选后空白解答题将被自动判为 0 分，此功能在本场考试内不可重新关闭"
        }
        binding.readPopupBlankCancel.setOnClickListener {
            dismiss()
        }
        binding.readPopupBlankFinish.setOnClickListener {
            // Both modes share this button, so the check stops notice mode from ever firing the
            // callback.
            if (!boolean) {
                onClearAction.invoke()
            }
            dismiss()
        }
    }
}
