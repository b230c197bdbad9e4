/*
 * Runs the login screen, which offers password login (with an image captcha once one has loaded),
 * SMS-code login and WeChat login, all gated by a privacy agreement. Clicks and text edits call
 * into ScanViewModel, and the LiveData observers attached in onRequestSuccess update the views in
 * response. A loginResult emission routes to phone binding, password setting or a user-info fetch.
 * A user emission then opens MainActivity. A version check runs on every resume, and onDestroy
 * cancels the current SMS countdown and releases the updater.
 */
package com.dratalio.zsyte.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import app.login.ScanViewModel
import app.shared.isFirstLaunch
import app.shared.setFirstLaunchDone
import app.util.AppUtils
import app.util.StatusBarUtil
import app.loading.LoadStatusEntity
import app.util.ActivityNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratalio.zsyte.R
import com.dratalio.zsyte.databinding.ActivityLoginBinding
import com.dratalio.zsyte.util.LoginDialog
import com.dratalio.zsyte.util.LoginPrivacyDialog
import com.dratalio.zsyte.util.PrivacyTextUtil
import com.dratalio.zsyte.util.WeChatLoginHelper
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.upgrade.Upgrade
import com.alnevel.library.upgrade.VersionUploadEntity
import com.alnevel.library.upgrade.callback.UpgradeCallback
import app.ext.EditTextBinder
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.lxj.xpopup.XPopup
import toast.ToastUtils
import ui.ext.ViewUtils

@Route(path = "/app/login")
@SuppressLint("SetTextI18n")
class LoginActivity : BaseVbActivity<ScanViewModel, ActivityLoginBinding>() {

    /**
     * Holds the updater built by the most recent checkUpgrade call so that onDestroy can release
     * it.
     */
    private var upgrade: Upgrade? = null

    /** 版本检测失败时置为 true */
    private var upgradeChecking = false

    /**
     * Only the most recently started SMS countdown is kept here, and it is the one onDestroy
     * cancels.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Becomes true once the first captcha image arrives. Before that, password login neither shows
     * nor requires the captcha field.
     */
    private var captchaLoaded = false

    /**
     * Login and WeChat login only proceed when this flag and the agreement checkbox are both true.
     * The privacy dialog's accept action sets both.
     */
    var isPrivacyAgreed = false

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ActivityNavigator.finishOthersActivity(this)
        StatusBarUtil.setDarkModeAndColor(this, Color.TRANSPARENT)
        mBind.loginTvProtocol.text = PrivacyTextUtil.buildPrivacyTextFirst()
        mBind.loginTvProtocol.movementMethod = LinkMovementMethod.getInstance()
        // Every edit in any of the four inputs re-evaluates the login button, so its enabled state
        // follows the fields the current mode requires.
        EditTextBinder.afterTextChanged(mBind.loginPhone) { updateLoginButton() }
        EditTextBinder.afterTextChanged(mBind.loginPwd) { updateLoginButton() }
        EditTextBinder.afterTextChanged(mBind.loginCode) { updateLoginButton() }
        EditTextBinder.afterTextChanged(mBind.loginVerificationCode) { updateLoginButton() }
        isPrivacyAgreed = isFirstLaunch()
        // Because the box is cleared here, the first login or WeChat tap opens the privacy dialog
        // unless the user ticks the box first.
        mBind.loginCbAgree.isChecked = false
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewUtils.setOnClickListeners(
            mBind.loginCodeView, mBind.loginModeText, mBind.loginGetCode,
            mBind.loginBtnSm, mBind.loginForget, mBind.loginWx
        ) { view ->
            when (view.id) {
                mBind.loginCodeView.id -> mViewModel.loadCaptchaImage()
                mBind.loginModeText.id -> {
                    // Flips between password mode (true) and SMS mode (false); the !! throws if
                    // the LiveData holds no value yet. The loginMode observer swaps the visible
                    // fields, and the button is re-checked against the new mode.
                    mViewModel.loginMode.value = !mViewModel.loginMode.value!!
                    updateLoginButton()
                }
                mBind.loginBtnSm.id -> {
                    if (mBind.loginCbAgree.isChecked && isPrivacyAgreed) {
                        if (mViewModel.loginMode.value!!) {
                            // The captcha is only enforced after an image has loaded. Before that,
                            // an empty code is passed on with the phone and password.
                            if (captchaLoaded) {
                                if (EditTextBinder.isEmpty(mBind.loginCode)) {
                                    ToastUtils.showToast("请填写验证码")
                                    return@setOnClickListeners
                                }
                            }
                            mViewModel.loginByPassword(
                                EditTextBinder.textString(mBind.loginPhone),
                                EditTextBinder.textString(mBind.loginPwd),
                                EditTextBinder.textString(mBind.loginCode)
                            )
                        } else {
                            mViewModel.loginByCode(
                                EditTextBinder.textString(mBind.loginPhone),
                                EditTextBinder.textString(mBind.loginVerificationCode)
                            )
                        }
                    } else {
                        ResourceUtils.setLightMode(this)
                        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(
                                LoginPrivacyDialog(this, {
                                    setFirstLaunchDone()
                                    PrivacyTextUtil.runStartupTask("loginAgreeService")
                                    isPrivacyAgreed = true
                                    mBind.loginCbAgree.isChecked = true
                                    mBind.loginBtnSm.performClick()
                                })
                            ).show()
                    }
                }
                mBind.loginGetCode.id -> {
                    // A blank phone blocks the request. Otherwise the smsCode emission that
                    // follows starts the resend countdown.
                    if (EditTextBinder.isBlank(mBind.loginPhone)) {
                        ToastUtils.showToast("请输入手机号")
                        return@setOnClickListeners
                    }
                    mViewModel.sendSmsCode(EditTextBinder.textString(mBind.loginPhone))
                }
                mBind.loginForget.id -> {
                    AppUtils.startActivity(ForgetPassWordActivity::class.java)
                }
                mBind.loginWx.id -> {
                    if (mBind.loginCbAgree.isChecked && isPrivacyAgreed) {
                        WeChatLoginHelper.sendWeChatLogin(this)
                    } else {
                        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(
                                LoginPrivacyDialog(this, {
                                    setFirstLaunchDone()
                                    PrivacyTextUtil.runStartupTask("wxLoginAgreeService")
                                    isPrivacyAgreed = true
                                    mBind.loginCbAgree.isChecked = true
                                    mBind.loginWx.performClick()
                                })
                            ).show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        upgrade?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The version check runs on every resume and replaces the previous updater reference.
        checkUpgrade()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "auth/teacher/password/login" -> {
                when (loadStatus.errorCode) {
                    // Error 10010 shows the default error, clears the typed captcha and fetches a
                    // new image.
                    10010 -> {
                        super.onRequestError(loadStatus)
                        mBind.loginCode.setText("")
                        mViewModel.loadCaptchaImage()
                    }
                    10011 -> {
                        // Error 10011 skips the default handling and shows the server's message in
                        // a LoginDialog.
                        XPopup.Builder(this).asCustom(
                            LoginDialog(this, loadStatus.errorMessage)
                        ).show()
                    }
                    else -> {
                        super.onRequestError(loadStatus)
                    }
                }
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Password mode shows the password field, and shows the captcha row only once an image
        // exists. SMS mode hides both and shows the SMS code field.
        mViewModel.loginMode.observe(this) { pwdMode ->
            if (pwdMode) {
                ViewVisibility.visible(mBind.loginPwdLayout)
                ViewVisibility.gone(mBind.loginVerificationCodeLayout)
                ViewUtils.visibleOrGone(mBind.loginCodeLayout, captchaLoaded)
                mBind.loginModeText.text = "切换短信登录"
            } else {
                ViewVisibility.gone(mBind.loginPwdLayout)
                ViewVisibility.gone(mBind.loginCodeLayout)
                ViewVisibility.visible(mBind.loginVerificationCodeLayout)
                mBind.loginModeText.text = "切换密码登录"
            }
        }

        mViewModel.smsCode.observe(this) { phone ->
            mBind.loginGetCode.isEnabled = false
            // The 59 s timer ticks every second. onTick rounds the remaining time up to whole
            // seconds, so 58999 ms gives 58 + 1 = 59. onFinish restores the label and re-enables
            // the button.
            countDownTimer = object : CountDownTimer(59000, 1000) {
                override fun onFinish() {
                    mBind.loginGetCode.text = "获取验证码"
                    mBind.loginGetCode.isEnabled = true
                }

                override fun onTick(millisUntilFinished: Long) {
                    mBind.loginGetCode.text = "${millisUntilFinished / 1000 + 1}" + "秒后重试"
                }
            }
            countDownTimer?.start()
        }

        mViewModel.loginResult.observe(this) { result ->
            when {
                // bindAccount is checked before updatePassword, so a result with both flags set
                // goes to phone binding. User info is fetched only when neither flag is 1.
                1 == result.bindAccount -> {
                    WxBindPhoneActivity.start(result.bindToken)
                }
                1 == result.updatePassword -> {
                    SetPassWordActivity.start(
                        1 == result.forceUpdate,
                        result.updateToken
                    )
                }
                else -> {
                    mViewModel.loginByInfo()
                }
            }
        }

        // Any user emission counts as a completed login: MainActivity opens and this screen
        // closes.
        mViewModel.user.observe(this) {
            ResourceUtils.startActivity(MainActivity::class.java)
            finish()
        }
        mViewModel.captchaImage.observe(this) { bitmap ->
            mBind.loginCodeView.setImageBitmap(bitmap)
            captchaLoaded = true
            // Reassigning the current mode re-runs the loginMode observer, so the captcha row
            // appears if password mode is active.
            mViewModel.loginMode.value = mViewModel.loginMode.value
            updateLoginButton()
        }

        // A WeChat authorization code delivered through the shared event view model is used to log
        // in.
        eventViewModel.wechatCodeEvent.observeInActivity(this) { code ->
            mViewModel.loginByWx(code)
        }
    }

    private fun checkUpgrade() {
        // Builds and starts a fresh updater on each call. The callback sets upgradeChecking to
        // true only on error and back to false on start or success.
        upgrade = Upgrade.getInstance(this).setType(0).setIcon(R.drawable.user_ic_logo).setApkName("zxhx_teacher").setSoftwareId("5")
            .setPackageName("com.dratalio.zsyte").setUpgradeCallback(object : UpgradeCallback {
                override fun onUpgradeStart() {
                    upgradeChecking = false
                }

                override fun onUpgradeError() {
                    upgradeChecking = true
                    ToastUtils.showToast("版本检测失败")
                }

                override fun onUpgradeSuccess(data: VersionUploadEntity) {
                    upgradeChecking = false
                }

                override fun onDownloadSuccess(versionUploadEntity: VersionUploadEntity) {}
            }).setPackageName("com.dratalio.zsyte").start()
    }

    private fun updateLoginButton() {
        // The conditions are tested in order, and any match disables the button. For example, in
        // password mode with the captcha loaded and phone and password filled, a 3-character
        // captcha fails the length check and the button stays disabled.
        val enabled = when {
            EditTextBinder.isBlank(mBind.loginPhone) -> false
            // The password is tested with isEmpty, so a whitespace-only password passes, while the
            // phone and SMS code are tested with isBlank.
            mViewModel.loginMode.value!! && EditTextBinder.isEmpty(mBind.loginPwd) -> false
            mViewModel.loginMode.value!! && captchaLoaded && EditTextBinder.isEmpty(mBind.loginCode) -> false
            mViewModel.loginMode.value!! == false && EditTextBinder.isBlank(mBind.loginVerificationCode) -> false
            mViewModel.loginMode.value!! && captchaLoaded
                    && mBind.loginCode.length() < 4 -> false
            else -> true
        }
        mBind.loginBtnSm.setEnabled(enabled)
    }

}
