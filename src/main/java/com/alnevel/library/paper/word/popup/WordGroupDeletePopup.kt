/*
 * Centered popup asking to confirm deleting a word group; cancel just closes it, while confirm
 * calls the caller's onAction and then closes it.
 */
package com.alnevel.library.paper.word.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupDeleteWordGroupBinding

/**
 * @Description 删除词汇组
 */
class WordGroupDeletePopup(context: Context, var onAction: () -> Unit) :
    CenterPopupView(context) {
    private val mBind by lazy { WordPopupDeleteWordGroupBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.word_popup_delete_word_group

    override fun onCreate() {
        mBind.wordDeleteWordGroupCancel.setOnClickListener { dismiss() }
        // The callback runs before dismiss, once for each confirm tap.
        mBind.wordDeleteWordGroupConfirm.setOnClickListener { onAction();dismiss() }
    }
}
