/*
 * Shows a URL in an AgentWeb-hosted WebView. start packs the extras that the intentExtra delegates
 * read back. initView sets up the toolbar, then calls onStatusRetry, which also handles retries,
 * to build a fresh AgentWeb and load the URL, optionally with a token. The inner client switches
 * between loading, success and error states through the shared hasError flag. The lifecycle
 * overrides forward pause, resume and destroy to AgentWeb.
 */
package com.alnevel.library.bridge.core

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.databinding.ActivityAgentWebBinding
import ext.ResourceUtils
import ext.intentExtra
import ui.ext.logDebug
import app.ext.setVisible
import app.util.SpUtils

class AgentWebActivity : BaseVbActivity<BaseViewModel, ActivityAgentWebBinding>() {
    companion object {
        /**
         * These keys must match the delegates below. isShowToolbar defaults to true here but to
         * false in its delegate, so the false default applies only when the key is missing.
         */
        fun start(url: String, title: String, isShowToolbar: Boolean = true, isAddToken: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("webUrl", url)
            bundle.putString("webTitle", title)
            bundle.putBoolean("isShowToolbar", isShowToolbar)
            bundle.putBoolean("isAddToken", isAddToken)
            ResourceUtils.startActivity(AgentWebActivity::class.java, bundle)
        }
    }

    /**
     * Cleared at the start of each load and set only on main-frame errors, so onPageFinished keeps
     * the error UI instead of showing success.
     */
    private var hasError = false
    private var agentWeb: AgentWeb? = null
    private val isShowToolBar: Boolean by intentExtra("isShowToolbar", false)
    private val isAddToken: Boolean by intentExtra("isAddToken", false)
    private val url: String by intentExtra("webUrl", "")
    private val title: String by intentExtra("webTitle", "")


    override fun initView(savedInstance: Bundle?) {
        // Without a bundle nothing can load, so the empty state is shown and the toolbar is left
        // untouched.
        if (bundle == null) {
            showEmptyUi()
            return
        }
        if (isShowToolBar) {
            mToolbar.visibility = View.VISIBLE
            mToolbar.setCenterTvText(title)
            mToolbar.rightTv.text = "关闭"
            mToolbar.rightTv.setVisible()
            mToolbar.rightTv.setOnClickListener {
                finish()
            }
        } else {
            mToolbar.visibility = View.GONE
        }
        onStatusRetry()
    }

    override fun onStatusRetry() {
        hasError = false
        if (TextUtils.isEmpty(url)) {
            showEmptyUi()
            return
        }
        // Destroys any earlier AgentWeb and empties the container first, so a retry does not stack
        // a second web view in llAgentWeb.
        agentWeb?.webLifeCycle?.onDestroy()
        mBind.llAgentWeb.removeAllViews()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBind.llAgentWeb,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .setWebViewClient(AgentWebViewClient())
            .createAgentWeb()
            .ready()
            .go(
                if (isAddToken) {
                    "$url${if (url.contains("?")) "&" else "?"}token=${Uri.encode(tokenValue)}"
                } else {
                    url
                }
            )
    }

    inner class AgentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            showLoadingUi()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            "url:$url".logDebug()
            if (!TextUtils.isEmpty(url)) {
                // ".../user/home" gives "home" and closes the page. ".../home/" gives an empty
                // segment and ".../home?x=1" gives "home?x=1", and neither closes it.
                val urls = url!!.split("/").toTypedArray()
                val lastSegment = urls[urls.size - 1]
                // Close the page once the web flow lands on a "home" path
                if (!TextUtils.isEmpty(lastSegment) && lastSegment.endsWith("home")) {
                    finish()
                    return
                }
            }
            if (!hasError) {
                showSuccessUi()
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From Android M the request-based overload below handles errors, so this one returns
            // early.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }
            showErrorUi()
            hasError = true
            "(错误码:$errorCode---------$description)".logDebug()
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Only main-frame failures show the error UI, so a failed image or script on a loaded
            // page is ignored.
            if (request != null && request.isForMainFrame) {
                showErrorUi()
                hasError = true
                error?.let {
                    "(错误码:${error.errorCode}-----${error.description})".logDebug()
                }
            }
        }
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb sees the key first, and the default handling runs only if it does not consume
        // it.
        if (null != agentWeb && agentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun showToolBar(): Boolean = isShowToolBar

    // Second space-separated part of the stored token, or empty if there is none
    private val tokenValue: String
        get() {
            // A stored "Bearer abc" returns "abc". A value with no space returns "", and so do two
            // spaces in a row, because the second part is then empty.
            if (SpUtils.getString("NEW_TOKEN").split(" ".toRegex()).toTypedArray().size < 2) return ""
            return SpUtils.getString("NEW_TOKEN").split(" ".toRegex()).toTypedArray()[1]
        }
}
