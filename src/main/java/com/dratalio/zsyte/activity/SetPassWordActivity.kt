/*
 * Sets a new password, optionally as a forced step. start passes is_force, which hides the back
 * text, and update_token, which goes to updatePwd with the first field's text. Submit is enabled
 * only while both fields hold more than five characters, and a tap is rejected unless they match.
 * When userLiveData emits, the cached user is cleared and MainActivity is opened. Back calls
 * loginByInfo rather than simply closing the page.
 */
package com.dratalio.zsyte.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import app.login.BindPhoneViewModel
import com.dratalio.zsyte.databinding.ActivitySetPasswordBinding
import com.dratalio.zsyte.util.PrivacyTextUtil
import com.alnevel.libary.jetpack.base.BaseVbActivity
import app.ext.EditTextBinder
import ext.ResourceUtils
import user.UserManager
import toast.ToastUtils
import ui.ext.setOnClickListeners
import ui.ext.setVisible
import app.util.StatusBarUtil
import app.util.AppUtils.startActivityWithExtras

/**
 * 设置密码
 */
class SetPassWordActivity :
    BaseVbActivity<BindPhoneViewModel, ActivitySetPasswordBinding>() {

    private var isForce = false
    private var updateToken: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarMode(this, 0)
        mBind.setPassProtocol.text = PrivacyTextUtil.buildPrivacyTextSecond()
        mBind.setPassProtocol.movementMethod = LinkMovementMethod.getInstance()
        isForce = intent.getBooleanExtra("is_force", false)
        updateToken = intent.getStringExtra("update_token") ?: ""
        // In forced mode the user has no back option and must set a password.
        mBind.setPassBackText.setVisible(!isForce)
        EditTextBinder.addTextChangedListener(mBind.setPass1) {
            updateSubmitState()
        }
        EditTextBinder.addTextChangedListener(mBind.setPass2) {
            updateSubmitState()
        }
    }

    /**
     * Runs on every edit of either field; for example, "12345" (length 5) keeps submit disabled,
     * while "123456" enables it.
     */
    private fun updateSubmitState() {
        mBind.setPassSubmit.isEnabled =
            !EditTextBinder.isEmpty(mBind.setPass1) && !EditTextBinder.isEmpty(mBind.setPass2) &&
                EditTextBinder.getText(mBind.setPass1).length > 5 &&
                EditTextBinder.getText(mBind.setPass2).length > 5
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.userLiveData.observe(this) {
            UserManager.clearCache()
            ResourceUtils.startActivity(MainActivity::class.java)
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnClickListeners(mBind.setPassSubmit, mBind.setPassBackText) {
            when (it.id) {
                mBind.setPassSubmit.id -> {
                    // Length checks alone do not ensure equality, so mismatched fields stop here
                    // before any request is sent.
                    if (EditTextBinder.getText(mBind.setPass1) != EditTextBinder.getText(mBind.setPass2)) {
                        ToastUtils.showToast("密码不一致")
                        return@setOnClickListeners
                    }
                    mViewModel.updatePwd(EditTextBinder.getText(mBind.setPass1), updateToken)
                }
                mBind.setPassBackText.id -> {
                    // Back continues through loginByInfo rather than finishing, so leaving this
                    // screen still ends in a login flow.
                    mViewModel.loginByInfo()
                }
            }
        }
    }

    companion object {
        fun start(isForce: Boolean, updateToken: String) {
            startActivityWithExtras(SetPassWordActivity::class.java, Bundle().apply {
                putBoolean("is_force", isForce)
                putString("update_token", updateToken)
            })
        }
    }
}
