/*
 * Centered confirmation popup on the logout-warning layout: onCreate puts title into the tips
 * text, cancel only dismisses, and confirm runs onConfirmAction before dismissing.
 */
package com.alnevel.library.user.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.alnevel.library.user.R
import com.alnevel.library.user.databinding.UserDialogLogoutWarningBinding

/**
 * 登录弹窗
 **/
class LoginDialog(context: Context, var title: String, var onConfirmAction: () -> Unit) : CenterPopupView(context) {

    /**
     * Bound lazily from popupImplView, so its first use must come in onCreate after super.onCreate
     * has set up the popup content.
     */
    private val mBind by lazy {
        UserDialogLogoutWarningBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_dialog_logout_warning
    }

    override fun onCreate() {
        super.onCreate()
        mBind.logoutDialogTips.text = title
        mBind.logoutDialogCancelTv.setOnClickListener { onCancelClick(it) }
        mBind.logoutDialogConfirmTv.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        onConfirmAction.invoke()
        dismiss()
    }
}
