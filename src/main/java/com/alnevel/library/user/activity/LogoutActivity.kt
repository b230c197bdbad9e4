/*
 * Sends an account logout request only after the password field is filled in and a confirmation
 * dialog has been shown. The account name is prefilled from UserManager, and the password goes to
 * the view model inside a LogoutBody. The view model's logoutAccountResult, observed from
 * initView, then drives handleLogoutResult, which clears the local login state.
 */
package com.alnevel.library.user.activity

import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.body.LogoutBody
import com.alnevel.library.user.R
import com.alnevel.library.user.databinding.UserActivityLogoutBinding
import com.alnevel.library.user.dialog.LoginDialog
import ext.ResourceUtils
import ui.ext.isEmptyText
import ui.ext.getTextString
import toast.ToastUtils
import ui.ext.setOnClickListeners
import app.util.AppUtils
import user.UserManager
import user.push.UserViewModel

/**
 * 注销账号界面
 *
 */
class LogoutActivity : BaseVbActivity<UserViewModel, UserActivityLogoutBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.logout_title))
        mBind.logoutStudentAccountEdit.setText(UserManager.getAccountName())
        // Each value the view model posts to logoutAccountResult goes to handleLogoutResult, with
        // the activity as lifecycle owner.
        mViewModel.logoutAccountResult.observe(this, {
            handleLogoutResult(it)
        })
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.logoutApplyBtn) {
            if (it.id == mBind.logoutApplyBtn.id) {
                AppUtils.hideKeyboard(this)
                val editText = mBind.logoutStudentPwEdit
                if (editText.isEmptyText()) {
                    ToastUtils.show(ResourceUtils.getString(R.string.logout_pw_empty))
                } else {
                    // The request is built and sent from the dialog's callback, not directly on
                    // the button click.
                    XPopup.Builder(this)
                        .asCustom(LoginDialog(this, ResourceUtils.getString(R.string.logout_warning_tips)) {
                            val logoutBody = LogoutBody(editText.getTextString())
                            mViewModel.logoutAccount(logoutBody)
                        }).show()
                }
            }
        }
    }

    /**
     * The result value is not inspected, so any emission shows the tip and marks the user as
     * logged out.
     */
    private fun handleLogoutResult(result: Any?) {
        ToastUtils.show(ResourceUtils.getString(R.string.logout_tips))
        UserManager.setLogin(false)
        // ShortcutManager exists from API 25 (N_MR1), so the version is checked before this app's
        // dynamic shortcuts are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            getSystemService(ShortcutManager::class.java).removeAllDynamicShortcuts()
        }
    }
}
