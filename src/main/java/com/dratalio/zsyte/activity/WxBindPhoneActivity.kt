/*
 * Binds a phone number and password using a token carried in the launching intent. start stores
 * the token, and initView reads it and enables the login button only while both inputs qualify.
 * Tapping login sends the phone, password and token to BindPhoneViewModel. On request success, the
 * observed user data clears UserManager's cache, starts MainActivity and finishes this screen.
 */
package com.dratalio.zsyte.activity

import android.os.Bundle
import com.dratalio.zsyte.databinding.ActivityBindPhoneBinding
import com.alnevel.libary.jetpack.base.BaseVbActivity
import user.UserManager
import ui.ext.isBlankText
import ui.ext.isEmptyText
import app.ext.textString
import app.login.BindPhoneViewModel
import app.util.AppUtils
import app.util.StatusBarUtil
import app.ext.addAfterTextChanged
import ui.ext.setOnClickListeners

class WxBindPhoneActivity : BaseVbActivity<BindPhoneViewModel, ActivityBindPhoneBinding>() {
    private var updateToken: String = ""

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBar(this, 0)
        updateToken = intent.getStringExtra("update_token") ?: ""

        val listener: (String) -> Unit = {
            mBind.bindLogin.isEnabled = !mBind.bindPhone.isBlankText() && !mBind.bindPwd.isEmptyText()
        }
        mBind.bindPhone.addAfterTextChanged(listener)
        mBind.bindPwd.addAfterTextChanged(listener)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnClickListeners(mBind.bindLogin, mBind.bindCancel) {
            when (it.id) {
                mBind.bindLogin.id -> mViewModel.bindPhone(mBind.bindPhone.textString(), mBind.bindPwd.textString(), updateToken)
                mBind.bindCancel.id -> finish()
            }
        }
    }


    override fun onRequestSuccess() {
        mViewModel.userLiveData.observe(this) {
            //登录成功直接实现登录
            UserManager.clearCache()
            AppUtils.startActivity(MainActivity::class.java)

            finish()
        }

    }

    companion object {
        /**
         * The parameter is stored under the same "update_token" key that initView reads.
         */
        fun start(bindToken: String) {
            val bundle = Bundle().apply {
                putString("update_token", bindToken)
            }
            AppUtils.startActivityWithExtras(WxBindPhoneActivity::class.java, bundle)
        }
    }
}
