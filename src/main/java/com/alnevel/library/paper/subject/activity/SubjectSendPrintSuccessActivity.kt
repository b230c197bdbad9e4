/*
 * Confirmation screen shown after a paper is sent to print, offering two ways back to the main
 * screen. Both buttons navigate to the /app/main route through ARouter and then finish this
 * activity. Only the paper list button adds SEND_PRINT_JUMP set to true to the bundle.
 */
package com.alnevel.library.paper.subject.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySendPrintSuccessBinding
import ext.ResourceUtils
import ui.ext.ViewUtils
import app.util.AppUtils

@SuppressLint("WrongConstant")
class SubjectSendPrintSuccessActivity : BaseVbActivity<BaseViewModel, SubjectActivitySendPrintSuccessBinding>() {

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.subject_send_paper_title))
    }

    override fun onBindViewClick() {
        // One listener serves both buttons and branches on the clicked view's id.
        ViewUtils.setOnClickListeners(arrayOf(mBind.subjectReturnPaperList, mBind.subjectReturnHomePage)) {
            when (it.id) {
                mBind.subjectReturnPaperList.id -> {
                    val bundle = Bundle()
                    bundle.putBoolean("SEND_PRINT_JUMP", true)
                    ARouter.getInstance().build("/app/main").with(bundle).navigation()
                }
                mBind.subjectReturnHomePage.id -> {
                    ARouter.getInstance().build("/app/main").navigation()
                }
            }
            // Runs after either branch, so this screen leaves the back stack once the main screen
            // is opened.
            finish()
        }
    }

    companion object {

        /**
         * Opens the screen with no extras.
         */
        fun launch() {
            AppUtils.startActivity(SubjectSendPrintSuccessActivity::class.java)
        }
    }
}
