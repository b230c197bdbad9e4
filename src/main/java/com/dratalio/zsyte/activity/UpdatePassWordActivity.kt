/*
 * Lets the user set a new password using a token carried in the launching intent. start puts the
 * token into extras, and initView reads it back. Text watchers keep the submit button enabled only
 * while both fields hold at least six characters. Submitting checks that the two entries match,
 * then sends the first entry and the token to PasswordViewModel. When the base class reports
 * success, the observed user result clears UserManager's cache and jumps to MainActivity.
 */
package com.dratalio.zsyte.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.dratalio.zsyte.databinding.ActivityUpdatePasswordBinding
import com.dratalio.zsyte.util.PrivacyTextUtil
import com.alnevel.libary.jetpack.base.BaseVbActivity
import framework.util.NavigationUtils
import user.UserManager
import ui.ext.isEmptyText
import app.ext.addAfterTextChanged
import app.ext.textString
import app.login.PasswordViewModel
import app.util.AppUtils
import app.util.StatusBarUtil
import ui.ext.setOnClickListeners
import toast.ToastUtils

class UpdatePassWordActivity : BaseVbActivity<PasswordViewModel, ActivityUpdatePasswordBinding>() {

    private var updateToken: String = ""

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBar(this, 0)

        // The key must match the one written by start. A missing extra leaves an empty token,
        // which is still sent with the update request.
        updateToken = intent.getStringExtra("update_token") ?: ""

        mBind.updatePassProtocol.text = PrivacyTextUtil.buildPrivacyTextSecond()
        mBind.updatePassProtocol.movementMethod = LinkMovementMethod.getInstance()

        // The typed text is ignored. A change in either field re-checks both, so the button always
        // reflects the pair.
        val listener: (String) -> Unit = { updateSubmitEnabled() }
        mBind.updatePass1.addAfterTextChanged(listener)
        mBind.updatePass2.addAfterTextChanged(listener)

    }

    /**
     * 根据密码输入状态更新【提交】按钮的可用状态
     */
    private fun updateSubmitEnabled() {
        // Length above 5 means at least six characters. With "abcde" in either field the button
        // stays disabled, and with "abcdef" in both it is enabled.
        mBind.updatePassSubmit.isEnabled = (!mBind.updatePass1.isEmptyText()
                && !mBind.updatePass2.isEmptyText()
                && mBind.updatePass1.textString().length > 5
                && mBind.updatePass2.textString().length > 5)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnClickListeners(mBind.updatePassSubmit, mBind.updatePassBackImg, mBind.updatePassBackText) {
            when (it.id) {
                mBind.updatePassSubmit.id -> {
                    // On a mismatch, a toast is shown and the handler returns before any request
                    // is made.
                    if (mBind.updatePass1.textString() != mBind.updatePass2.textString()) {
                        ToastUtils.show("密码不一致")
                        return@setOnClickListeners
                    }
                    mViewModel.updatePwd(mBind.updatePass1.textString(), updateToken)
                }
                mBind.updatePassBackImg.id, mBind.updatePassBackText.id -> finish()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emission clears the cached user and opens MainActivity. This activity does not call
        // finish itself.
        mViewModel.getUserResult().observe(this) {
            //密码修改成功直接切换
            UserManager.clearCache()
            NavigationUtils.activityJumpTo(MainActivity::class.java)
        }
    }

    companion object {

        /**
         * 密码修改Activity开启的方法
         * <p>
         * 用的时候，直接传入token [updateToken]
         */
        fun start(updateToken: String) {
            val bundle = Bundle().apply {
                putString("update_token", updateToken)
            }
            AppUtils.startActivityWithExtras(UpdatePassWordActivity::class.java, bundle)
        }
    }
}
