/*
 * Scan-code login screen with a white toolbar and two buttons: cancel closes the activity, while
 * login has no action yet.
 */
package com.alnevel.library.user.activity

import android.os.Bundle
import android.view.View
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.user.R
import com.alnevel.library.user.databinding.UserActivityScanCodeBinding
import ui.ext.ViewUtils

class ScanCodeActivity : BaseVbActivity<BaseViewModel, UserActivityScanCodeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setBackgroundResource(R.color.colorWhite)
    }

    override fun onBindViewClick() {
        // One listener serves both buttons and tells them apart by view id, and any other id is
        // ignored.
        ViewUtils.setOnClickListener(mBind.scanCodeLogin, mBind.scanCodeCancel) { v: View ->
            v.run {
                if (getId() == mBind.scanCodeLogin.getId()) {
                    // 登录按钮点击暂不处理
                } else if (getId() == mBind.scanCodeCancel.getId()) {
                    finish()
                }
            }
        }
    }
}
