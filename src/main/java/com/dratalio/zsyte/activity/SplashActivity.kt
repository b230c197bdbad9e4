/*
 * Decides the first screen on launch. LoginActivity is chosen when either stored NEW_TOKEN or USER
 * is empty, and MainActivity otherwise. A deep link's openType and the incoming string extras are
 * copied into the bundle forwarded to that screen. When isFirstLaunch() returns false, a
 * non-dismissable privacy dialog must be confirmed first, and cancelling closes the app screen.
 * onCreate finishes a duplicate launcher instance when this activity is not the task root.
 */
package com.dratalio.zsyte.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import com.dratalio.zsyte.databinding.ActivitySplashBinding
import com.dratalio.zsyte.util.LoginPrivacyDialog
import com.dratalio.zsyte.util.PrivacyTextUtil
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.lxj.xpopup.XPopup
import app.util.SpUtils
import app.util.AppUtils.startActivityWithExtras
import app.shared.isFirstLaunch
import app.shared.setFirstLaunchDone

class SplashActivity : BaseVbActivity<BaseViewModel, ActivitySplashBinding>() {
    private fun navigateToNext(bundle: Bundle) {
        val target = if (TextUtils.isEmpty(SpUtils.getString("NEW_TOKEN"))
            || TextUtils.isEmpty(SpUtils.getString("USER"))
        ) {
            LoginActivity::class.java
        } else {
            MainActivity::class.java
        }
        startActivityWithExtras(target, bundle)
        finish()
    }

    private fun checkPrivacyAndNavigate() {
        val bundle = Bundle()
        // Only ACTION_VIEW intents carry openType; a missing parameter is stored as null.
        if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let {
                bundle.putString("openType", it.getQueryParameter("openType"))
            }
        }
        intent.extras?.let { extras ->
            for (key in extras.keySet()) {
                // Bundle.getString yields null for values of another type, so non-string extras
                // arrive as null.
                bundle.putString(key, extras.getString(key))
            }
        }
        if (!isFirstLaunch()) {
            // Back and outside touches are disabled, so only confirm or cancel can close the
            // dialog.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(
                    LoginPrivacyDialog(
                        this,
                        confirmListener = {
                            setFirstLaunchDone()
                            PrivacyTextUtil.runStartupTask("splashAgreeService")
                            navigateToNext(bundle)
                        },
                        cancelListener = { finish() })
                ).show()
        } else {
            navigateToNext(bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        // If onCreate has already finished a duplicate launch, nothing is shown or started.
        if (isFinishing) return
        checkPrivacyAndNavigate()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A second launcher start while the app is already running just closes this instance
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null) {
                val action = intent.action
                // Only a plain MAIN/LAUNCHER start is closed; deep-link or other starts on a
                // non-root instance still proceed.
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                }
            }
        }
        super.onCreate(savedInstanceState)
    }
}
