/*
 * Runs the About screen. initView shows the installed version name after a "V", and
 * onBindViewClick sends taps on five views to an update check, the store page, clearing the cache
 * directory, or one of two web pages. The update check builds an Upgrade chain, stores it in a
 * field and starts it. onDestroy releases that instance before the activity goes away.
 */
package com.alnevel.library.user.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.net.UrlConfig
import app.util.AppUtils
import app.util.CacheDirUtils
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.core.WebViewActivity
import com.alnevel.library.upgrade.VersionUploadEntity
import com.alnevel.library.upgrade.Upgrade
import com.alnevel.library.upgrade.callback.UpgradeCallback
import com.alnevel.library.upgrade.util.UpgradeUtils
import com.alnevel.library.user.R
import com.alnevel.library.user.databinding.UserActivityAboutBinding
import ext.ResourceUtils
import toast.ToastUtils
import ui.ext.setOnClickListeners

/**
 * 关于: the app's version, a manual check for a newer one, the store page, clearing the disk
 * cache, and the two statements (about the teachers' app and about the company).
 */
class AboutActivity : BaseVbActivity<BaseViewModel, UserActivityAboutBinding>() {

    /**
     * Null until the first manual check; it is kept so onDestroy can release the check that was
     * started.
     */
    private var upgrade: Upgrade? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.user_about_title))
        // getVersion returns "" when the package info can't be read, so the label then shows only
        // "V".
        mBind.tvVersion.text = "V" + UpgradeUtils.getVersion(this)
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.tvUpgrade, mBind.tvGotoStore, mBind.tvRemoveDiskCache, mBind.aboutTeacher, mBind.aboutZxhx) {
            when (it.id) {
                mBind.tvUpgrade.id -> checkUpgrade()
                mBind.tvGotoStore.id -> gotoStore()
                mBind.tvRemoveDiskCache.id -> {
                    // Only the activity's own cacheDir is cleared, and the toast is shown without
                    // checking what clearDir did.
                    CacheDirUtils.clearDir(cacheDir)
                    ToastUtils.showToast(ResourceUtils.getString(R.string.user_remove_disk_cache))
                }
                mBind.aboutTeacher.id -> WebViewActivity.launch(UrlConfig.getCopyrightUrl("about"),
                    ResourceUtils.getString(R.string.user_about_teacher), true)
                mBind.aboutZxhx.id -> WebViewActivity.launch(UrlConfig.getCopyrightUrl("company"),
                    mBind.aboutZxhx.text.toString(), true)
            }
        }
    }

    /** The same check as at login, asked for by hand: a newer version brings up its dialog. */
    private fun checkUpgrade() {
        // Each tap calls getInstance again and reassigns the field. The error callback shows a
        // failure toast, and the start and download callbacks do nothing here.
        upgrade = Upgrade.getInstance(this).setType(0).setIcon(R.drawable.user_ic_logo).setApkName("zxhx_teacher").setSoftwareId("5")
            .setPackageName("com.dratalio.zsyte").setUpgradeCallback(object : UpgradeCallback {
                override fun onUpgradeStart() {}

                override fun onUpgradeError() {
                    ToastUtils.showToast("版本检测失败")
                }

                override fun onUpgradeSuccess(data: VersionUploadEntity?) {
                    // Null data counts as up to date too. A server code of 13 against an installed
                    // 12 shows no toast here, while 12 against 12 shows the up-to-date toast.
                    if (data == null || data.versionCode <= UpgradeUtils.getVersionCode(this@AboutActivity)) ToastUtils.showToast("已是最新版本")
                }

                override fun onDownloadSuccess(versionUploadEntity: VersionUploadEntity?) {}
            }).start()
    }

    private fun gotoStore() {
        // The market: URI names this app's package. resolveActivity checks for an app that can
        // open it, because startActivity would throw ActivityNotFoundException when none exists;
        // without one the toast is shown instead.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppUtils.getAppContext().packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(packageManager) != null) startActivity(intent)
        else ToastUtils.showToast(ResourceUtils.getString(R.string.user_goto_store))
    }

    override fun onDestroy() {
        // ?. skips this when no check was ever started; the release happens before
        // super.onDestroy.
        upgrade?.onDestroy()
        super.onDestroy()
    }
}
