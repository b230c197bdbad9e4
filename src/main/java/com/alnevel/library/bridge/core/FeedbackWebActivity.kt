/*
 * Loads the url extra into the layout's WebView and shows the title extra in the toolbar. With no
 * url it shows the error state instead. The back key and the left toolbar click both step back
 * through web history and finish only when none is left, while the right click closes at once.
 * Pause, resume and destroy are passed on to the WebView.
 */
package com.alnevel.library.bridge.core

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.databinding.FeedbackWebActivityBinding

class FeedbackWebActivity : BaseVbActivity<BaseViewModel, FeedbackWebActivityBinding>() {
    private var webUrl: String = ""
    private var webTitle: String = ""
    private var pageLoaded = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstance: Bundle?) {
        webUrl = intent?.getStringExtra("url") ?: ""
        webTitle = intent?.getStringExtra("title") ?: ""
        // A missing url extra and an empty one both stop here, before the toolbar title is set.
        if (TextUtils.isEmpty(webUrl)) {
            showErrorUi()
            return
        }
        pageLoaded = false
        mBind.feedbackActivityWeb.loadUrl(webUrl)
        mToolbar.setCenterTvText(webTitle)
    }

    override fun onRightClick() {
        super.onRightClick()
        finish()
    }

    override fun onBackPressed() {
        if (mBind.feedbackActivityWeb.canGoBack()) {
            mBind.feedbackActivityWeb.goBack()
        } else {
            finish()
        }
    }

    override fun onLeftClick() {
        if (mBind.feedbackActivityWeb.canGoBack()) {
            mBind.feedbackActivityWeb.goBack()
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        mBind.feedbackActivityWeb.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBind.feedbackActivityWeb.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.feedbackActivityWeb.destroy()
    }


}
