/*
 * Centered popup for renaming a word group that pre-fills an edit field with the current name,
 * then on confirm either warns about an empty field or passes the entered text to
 * onEditChangeAction and closes.
 */
package com.alnevel.library.paper.word.widget

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupEditWordGroupBinding
import app.ext.EditTextBinder
import ui.ext.EditTextUtils
import toast.ToastUtils

/**
 * @Description 编辑组名
 */
@SuppressLint("ViewConstructor")
class WordEditWordGroupTitlePopup(
    context: Context,
    var name: String,
    var onEditChangeAction: (String) -> Unit
) : CenterPopupView(context) {
    private val mBind by lazy { WordPopupEditWordGroupBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.word_popup_edit_word_group

    override fun onCreate() {
        mBind.wordEditWordGroupTitleEt.apply {
            setText(name)
            // Puts the cursor after the last character, so typing appends to the existing name.
            setSelection(name.length)
        }
        mBind.wordEditWordGroupCancel.setOnClickListener { dismiss() }
        mBind.wordEditWordGroupConfirm.setOnClickListener {
            // An empty field keeps the popup open with a prompt toast, and the callback is not
            // called.
            if (EditTextUtils.isEmpty(mBind.wordEditWordGroupTitleEt))
                ToastUtils.show("请填写词汇组名称")
            else {
                onEditChangeAction(EditTextBinder.getString(mBind.wordEditWordGroupTitleEt))
                dismiss()
            }
        }
    }
}
