/*
 * Confirms a finished upload and returns to the main screen, either when the user leaves or by
 * itself after 2000 ms.
 */
package com.alnevel.library.paper.operation.activity

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationActivityUploadSuccessBinding
import ext.ResourceUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.settings.isGrayscale
import toast.ToastUtils

class OperationUploadSuccessActivity : BaseVbActivity<BaseViewModel, OperationActivityUploadSuccessBinding>() {
    /**
     * Kept in a field so navigateToMain can remove this exact instance from the view's queue.
     */
    private val autoJump = Runnable { onLeftClick() }

    override fun initView(savedState: Bundle?) {
        mToolbar.centerTvText = ResourceUtils.getString(R.string.operation_paper_send_print)
        ToastUtils.showToast("2秒后自动跳转")
        // The delayed call is tied to a view and is removed before leaving, so navigateToMain
        // runs only once.
        mBind.operationUploadSuccess.postDelayed(autoJump, 2000)
    }

    override fun onLeftClick() {
        navigateToMain()
    }

    /**
     * The grayscale setting chooses between the SEND_PRINT_JUMP and isPaperRecord flags. All other
     * flags are the same in both cases, and the screen finishes after navigating.
     */
    private fun navigateToMain() {
        mBind.operationUploadSuccess.removeCallbacks(autoJump)
        val bundle = Bundle()
        bundle.apply {
            if (isGrayscale) {
                putBoolean("SEND_PRINT_JUMP", true)
            } else {
                putBoolean("isPaperRecord", true)
            }
            putInt("replaceFragment", 5)
            putBoolean("isReviewPaperRecord", true)
            putBoolean("isPreviewPaper", false)
            putBoolean("isIntellect", true)
            putInt("typeId", 4)
            ARouter.getInstance().build("/app/main").with(bundle).navigation()
        }
        finish()
    }
}
