/*
 * Centered popup built from the create-word-group layout, where the confirm button is the only
 * wired control and it simply closes the popup.
 */
package com.alnevel.library.paper.word.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordPopupCreateWordGroupBinding

/**
 * @Description 创建组名
 */
class WordCreateWordGroupPopup(context: Context) : CenterPopupView(context) {
    /**
     * The binding is created on first use, which is in onCreate.
     */
    private val mBind by lazy { WordPopupCreateWordGroupBinding.bind(popupImplView) }
    override fun getImplLayoutId() = R.layout.word_popup_create_word_group

    override fun onCreate() {
        mBind.wordCreateWordGroupConfirm.setOnClickListener { dismiss() }
    }
}
