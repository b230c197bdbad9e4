/*
 * Hosts a QR capture fragment and turns each decoded result into a login verification request. The
 * text after "surelogin?qrId=" is sent with the stored token, minus its "Bearer " prefix, to the
 * view model's scanVerifyStatus. A non-empty qrStatus then opens the confirmation page and closes
 * this one. Unreadable content or a failed request restarts the preview after one second through
 * the fragment's handler. onCreatedView must assign captureFragment before initView observes it,
 * and onDestroy removes the fragment again.
 */
package com.dratalio.zsyte.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import app.login.LoginViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.dratalio.zsyte.R
import com.dratalio.zsyte.databinding.ActivityScanBinding
import com.alnevel.libary.jetpack.base.BaseVbActivity
import ext.ResourceUtils
import app.loading.LoadStatusEntity
import toast.ToastUtils
import app.util.SpUtils

/***
 * 扫码页面
 */
@Route(path = "/app/scan")
class ScanActivity : BaseVbActivity<LoginViewModel, ActivityScanBinding>() {
    /**
     * Assigned in onCreatedView; every later use, including the restart messages and onDestroy,
     * depends on that having run first.
     */
    private lateinit var captureFragment: CaptureFragment

    /**
     * 二维码解析回调函数
     */
    private val scanCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            if (!TextUtils.isEmpty(result)) {
                // The escaped "?" is matched literally, so "abc/surelogin?qrId=42" splits into
                // ["abc/", "42"] and index 1 is the id.
                val strings = result.split("surelogin\\?qrId=".toRegex()).toTypedArray()
                if (strings.size > 1 && !TextUtils.isEmpty(strings[1])) {
                    var token: String = SpUtils.getString("NEW_TOKEN")
                    if (token.startsWith("Bearer ")) {
                        // replace removes every occurrence, so "Bearer xyz" becomes "xyz".
                        token = token.replace("Bearer ", "")
                    }
                    mViewModel.scanVerifyStatus(strings[1], token)
                } else {
                    ToastUtils.showToast(ResourceUtils.getString(R.string.login_error_scan))
                    // Sending restart_preview after 1000 ms resumes scanning so the user can try
                    // another code without leaving the page.
                    captureFragment.handler.sendMessageDelayed(Message.obtain().also {
                        it.what =
                            R.id.restart_preview
                    }, 1000)
                }
            }
        }

        // Returns RESULT_OK carrying RESULT_FAILED and an empty string to the caller, then closes,
        // instead of restarting the preview.
        override fun onAnalyzeFailed() {
            ToastUtils.showToast("解析二维码失败")
            val intent = Intent()
            val bundle = Bundle()
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED)
            bundle.putString(CodeUtils.RESULT_STRING, "")
            intent.putExtras(bundle)
            this@ScanActivity.setResult(RESULT_OK, intent)
            this@ScanActivity.finish()
        }
    }

    private fun onCreatedView(savedInstanceState: Bundle?) {
        captureFragment = CaptureFragment()
        CodeUtils.setFragmentArgs(captureFragment, R.layout.view_scan_fragment)
        captureFragment.setAnalyzeCallback(scanCallback)
        supportFragmentManager.beginTransaction().add(R.id.fragmentView, captureFragment)
            .commitAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        onCreatedView(savedInstanceState)
        // The fragment view is created after the transaction runs, so the back button is bound
        // once the fragment's view lifecycle owner becomes available.
        captureFragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) {
                captureFragment.view?.findViewById<AppCompatImageView>(R.id.iv_back)
                    ?.setOnClickListener { finish() }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onRequestSuccess() {
        // The observer is registered on each successful request; an empty status is ignored and
        // the page stays open.
        mViewModel.qrStatus.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                ScanLoginActivity.start(it)
                finish()
            }
        }
    }

    override fun onRequestError(loadStatusEntity: LoadStatusEntity) {
        super.onRequestError(loadStatusEntity)
        // The same delayed restart as for bad QR content, so a failed verification lets the user
        // scan again.
        captureFragment.handler.sendMessageDelayed(Message.obtain().also {
            it.what =
                R.id.restart_preview
        }, 1000)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // commitAllowingStateLoss lets the removal run even after state has been saved.
        supportFragmentManager.beginTransaction().remove(captureFragment).commitAllowingStateLoss()
    }
}
