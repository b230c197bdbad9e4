/*
 * Centered popup that shows the privacy statement page in a WebView 70% of the screen high and
 * gives that page a JavaScript bridge. It hands the Agree and Cancel choices to caller callbacks.
 */
package com.dratalio.zsyte.util

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.dratalio.zsyte.R
import com.dratalio.zsyte.databinding.DialogLoginPrivacyBinding
import com.alnevel.library.paper.PaperJsInterface
import util.DensityUtils
import app.net.UrlConfig

/**
 * Privacy statement popup. Agree and Cancel both call dismiss() first and then run the matching
 * callback. Both callbacks default to doing nothing.
 */
class LoginPrivacyDialog(
    context: Context,
    var confirmListener: () -> Unit = {},
    var cancelListener: () -> Unit = {}
) : CenterPopupView(context) {

    private val bindingLazy = lazy { DialogLoginPrivacyBinding.bind(popupImplView) }
    private val mBind by bindingLazy

    override fun getImplLayoutId() = R.layout.dialog_login_privacy

    override fun onCreate() {
        super.onCreate()
        val webView = mBind.dialogLoginPrivacyWeb
        // These settings are changed before loadUrl so that the first page load uses them, and
        // JavaScript must be on for the page to call the bridge.
        with(webView.settings) {
            useWideViewPort = false
            loadWithOverviewMode = true
            domStorageEnabled = true
            javaScriptEnabled = true
            textZoom = 80
            // Adds to the existing user agent instead of replacing it.
            userAgentString += "Android"
        }
        webView.loadUrl(UrlConfig.getCopyrightUrl("privacystatementteacher"))
        val webLp = mBind.dialogLoginPrivacyWeb.layoutParams
        // For example, a screen 2400 px high gives a WebView 1680 px high.
        webLp.height = (DensityUtils.getScreenHeight() * 0.7).toInt()
        mBind.dialogLoginPrivacyWeb.layoutParams = webLp

        // Scripts on the loaded page reach this object under the name injectedObject.
        mBind.dialogLoginPrivacyWeb.addJavascriptInterface(PaperJsInterface<Any?, Context>(null, context), "injectedObject")

        mBind.dialogLoginPrivacyAgree.setOnClickListener {
            dismiss()
            confirmListener.invoke()
        }

        mBind.dialogLoginPrivacyCancel.setOnClickListener {
            dismiss()
            cancelListener.invoke()
        }
    }
}
