/*
 * A test screen that fires the view model's request when it opens. It shows the result, and any
 * error message, as a toast.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Bundle
import app.intellect.TestJetpackViewModel
import app.loading.LoadStatusEntity
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.databinding.ActivityTestJetpackBinding
import toast.ToastUtils

class TestJetpackActivity : BaseVbActivity<TestJetpackViewModel, ActivityTestJetpackBinding>() {
    private fun logMessage (msg: String){
        ToastUtils.show(msg)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("测试类")
        mViewModel.request()
    }

    /**
     * Runs the base error handling first, then also shows the error text.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        ToastUtils.show(loadStatus.errorMessage)
    }

    override fun onRequestSuccess() {
        // Each value the request delivers is shown as a toast through logMessage.
        mViewModel.result.observe(this) {
            logMessage(it)
        }
    }
}
