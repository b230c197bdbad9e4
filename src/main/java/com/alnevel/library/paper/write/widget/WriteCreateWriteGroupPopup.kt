/*
 * Shows a centered popup that adds a red warning to the tip text given by its layout. The warning
 * is added in onCreate, after the layout is inflated, and the confirm button only dismisses the
 * popup.
 */
package com.alnevel.library.paper.write.widget

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WritePopupCreateWriteGroupBinding
import app.util.AppUtils
import app.ext.textString

class WriteCreateWriteGroupPopup(context: Context) : CenterPopupView(context) {

    /**
     * Lazy because popupImplView exists only after the layout from getImplLayoutId is inflated.
     * The first access happens in onCreate().
     */
    private val bindingLazy: Lazy<WritePopupCreateWriteGroupBinding> = lazy {
        WritePopupCreateWriteGroupBinding.bind(this.popupImplView)
    }
    /**
     * Every read goes through the same Lazy, so the binding is created once and then reused.
     */
    private val mBind: WritePopupCreateWriteGroupBinding get() = bindingLazy.value

    override fun getImplLayoutId(): Int {
        return R.layout.write_popup_create_write_group
    }

    override fun onCreate() {
        // The tip text from the layout is read back and the warning is added after it. The whole
        // string is then parsed as HTML, so the layout's own text is parsed too.
        mBind.tvTip.text = AppUtils.fromHtml(mBind.tvTip.textString() +
                "<font color='#FF0000'>对于已经生成的写作组，不可修改'一卡两题'模式</font>")
        mBind.writeCreateWordGroupConfirm.setOnClickListener { dismiss() }
    }
}
