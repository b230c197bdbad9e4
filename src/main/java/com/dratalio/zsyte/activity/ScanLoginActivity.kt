/*
 * Confirms a scanned login. start passes the qr_id, and the stored token, stripped of "Bearer ",
 * is read in initView. The confirm button sends both to scanConfirmLogin, and a qrConfirmResult
 * emission shows a success toast and closes the page. When the confirm request fails, camera
 * permission is requested and the scanner is reopened in place of this page.
 */
package com.dratalio.zsyte.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.login.LoginViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.dratalio.zsyte.R
import com.dratalio.zsyte.databinding.ActivityScanLoginBinding
import com.alnevel.libary.jetpack.base.BaseVbActivity
import ext.ResourceUtils
import app.loading.LoadStatusEntity
import audio.PermissionRequester
import toast.ToastUtils
import ui.ext.setOnClickListeners
import app.util.SpUtils
import app.util.AppUtils.startActivityWithExtras

class ScanLoginActivity : BaseVbActivity<LoginViewModel, ActivityScanLoginBinding>() {

    /**
     * Both stay empty if no bundle or stored token is present, and they are still sent as is on
     * confirm.
     */
    private var qrId: String = ""
    private var token: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.login_scan_login))
        bundle?.let {
            qrId = it.getString("qr_id", "")
        }
        token = SpUtils.getString("NEW_TOKEN")
        if (token.startsWith("Bearer ")) {
            token = token.replace("Bearer ", "")
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.scanLoginBtnSm, mBind.scanLoginCancel) {
            when (it.id) {
                // Uri.encode escapes characters such as "+", "/" and "=" so the token can sit
                // inside a query string; qrId is sent unencoded.
                mBind.scanLoginBtnSm.id -> mViewModel.scanConfirmLogin(qrId, Uri.encode(token))
                mBind.scanLoginCancel.id -> finish()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.qrConfirmResult.observe(this) {
            ToastUtils.showToast("扫码登录成功")
            finish()
        }
    }

    override fun onRequestError(loadStatusEntity: LoadStatusEntity) {
        super.onRequestError(loadStatusEntity)
        // Only a failure whose requestCode equals this confirm-login path template leads back to
        // the scanner; other errors get just the base handling.
        if (loadStatusEntity.requestCode == "auth/teacher/qrcode/login/%s/confirm?token=%s") {
            PermissionRequester.requestPermissions(
                this, arrayListOf(Permission.CAMERA),
                "启用您的相机拍照和扫码，以及提交反馈图片帮助我们优化功能体验", object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant does nothing, so the user stays on this page.
                        if (!allGranted) {
                            return
                        }
                        startActivityForResult(
                            Intent(
                                this@ScanLoginActivity,
                                ScanActivity::class.java
                            ), 999
                        )
                        // This page closes right after launching the scanner, leaving the scanner
                        // in its place.
                        finish()
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean
                    ) {
                        super.onDenied(permissions, doNotAskAgain)
                    }
                })
        }
    }

    companion object {
        /**
         * The single entry point used by ScanActivity once a qrId has been verified.
         */
        fun start(qrId: String) {
            startActivityWithExtras(ScanLoginActivity::class.java, Bundle().apply {
                putString("qr_id", qrId)
            })
        }
    }
}
