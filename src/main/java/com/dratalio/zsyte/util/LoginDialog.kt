/*
 * Centered popup that shows a message passed in by the caller, with one confirm button that only
 * dismisses it.
 */
package com.dratalio.zsyte.util

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.R
import com.dratalio.zsyte.databinding.DialogLoginWarningBinding
import util.DensityUtils

class LoginDialog(context: Context, var title: String) : CenterPopupView(context) {

    /**
     * The binding is made from popupImplView on its first access, which in this class happens in
     * onCreate.
     */
    private val bindingLazy = lazy { DialogLoginWarningBinding.bind(popupImplView) }
    private val mBind: DialogLoginWarningBinding by bindingLazy

    override fun getImplLayoutId(): Int = R.layout.dialog_login_warning

    /**
     * Width is capped at 73% of the screen width; for example, 1080 px gives 788 px.
     */
    override fun getMaxWidth(): Int = (DensityUtils.getScreenWidth() * 0.73).toInt()

    override fun onCreate() {
        super.onCreate()
        mBind.loginDialogTips.text = title
        mBind.loginDialogConfirm.setOnClickListener {
            dismiss()
        }
    }
}
