/*
 * Runs a password-reset screen: the user enters a phone number, requests an SMS code, then submits
 * phone and code. Changes to either field re-check whether submit is enabled. A code request goes
 * through the ScanViewModel, and its smsCode emission disables the code button and starts a
 * countdown. A submit goes through mViewModel, and its login result opens UpdatePassWordActivity
 * and closes this screen. The timer sits in a field so onDestroy can cancel it.
 */
package com.dratalio.zsyte.activity

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.login.PasswordViewModel
import app.login.ScanViewModel
import app.util.StatusBarUtil
import com.dratalio.zsyte.databinding.ActivityForgetPasswordBinding
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.LoginResponseEntity
import app.ext.EditTextBinder
import toast.ToastUtils
import ui.ext.ViewUtils

class ForgetPassWordActivity :
    BaseVbActivity<PasswordViewModel, ActivityForgetPasswordBinding>() {
    private var timer: CountDownTimer? = null

    /**
     * Runs for 59 seconds in one-second ticks and writes the remaining time into the code button;
     * onFinish restores the button's text and enabled state.
     */
    private inner class CountdownTimer : CountDownTimer(59 * 1000L, 1000L) {
        override fun onTick(time: Long) {
            // Truncated seconds plus one rounds up: 58,998 ms left shows 58 + 1 = 59, and 400 ms
            // left shows 1, so the label never reads 0.
            val seconds = time / 1000 + 1
            mBind.forgetGetCode.text = "${seconds}秒后重试"
        }

        override fun onFinish() {
            mBind.forgetGetCode.text = "获取验证码"
            mBind.forgetGetCode.isEnabled = true
        }
    }
    private val viewModel = viewModels<ScanViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingUiChange(getForgetViewModel())
        StatusBarUtil.setStatusBar(this, 0)
        EditTextBinder.onTextChanged(mBind.forgetPhone) { updateSubmitButton() }
        EditTextBinder.onTextChanged(mBind.forgetVerificationCode) {
            updateSubmitButton()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewUtils.onClick(mBind.forgetGetCode, mBind.forgetSubmit,mBind.forgetBackImg,mBind.forgetBackText) {
            when (it.id) {
                mBind.forgetGetCode.id -> {
                    // With no phone number, no request is sent and the button stays enabled.
                    if (EditTextBinder.isEmpty(mBind.forgetPhone)){
                        ToastUtils.showToast("请输入手机号")
                        return@onClick
                    }
                    getForgetViewModel().sendSmsCode(EditTextBinder.getString(mBind.forgetPhone))
                }
                mBind.forgetSubmit.id -> {
                    //调接口 token 返回
                    mViewModel.loginByCode(EditTextBinder.getString(mBind.forgetPhone), EditTextBinder.getString(mBind.forgetVerificationCode))
                }

                mBind.forgetBackImg.id,mBind.forgetBackText.id -> {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    override fun onRequestSuccess() {
        // Both observers follow this activity's lifecycle; the countdown starts on an smsCode
        // emission, not on the click itself.
        getForgetViewModel().smsCode.observe(this) {
            startCountdown(it)
        }
        mViewModel.getLoginResult().observe(this@ForgetPassWordActivity) {
            navigateToUpdatePassword(it)
        }
    }

    override fun showToolBar(): Boolean = false

    private fun getForgetViewModel(): ScanViewModel = viewModel.value

    private fun navigateToUpdatePassword(entity: LoginResponseEntity) {
        UpdatePassWordActivity.start(entity.updateToken)
        finish()
    }

    private fun startCountdown(result: String?) {
        mBind.forgetGetCode.isEnabled = false
        // The button is disabled before the countdown starts, and only onFinish enables it again.
        timer = CountdownTimer().start()
    }

    private fun updateSubmitButton() {
        val emptyPhone = EditTextBinder.isEmpty(mBind.forgetPhone)
        val emptyCode : Boolean = EditTextBinder.isBlank(mBind.forgetVerificationCode)
        mBind.forgetSubmit.isEnabled = !emptyPhone && !emptyCode
    }
}
