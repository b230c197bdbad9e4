package com.dratalio.zsyte.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tencent.bugly.crashreport.CrashReport
import com.dratalio.zsyte.R
import com.alnevel.library.bridge.core.BridgeApplication
import com.alnevel.library.bridge.core.WebViewActivity
import ext.ResourceUtils
import app.net.UrlConfig
import sdk.SdkInitializer
import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.Task
import app.util.AppUtils

object PrivacyTextUtil {

    /**
     * 启动一个初始化崩溃统计的任务
     */
    @JvmStatic
    fun runStartupTask(taskId: String) {
        // Starts a separate anchors run that holds only this anonymous task with the caller's id.
        // The task makes the same three calls that CrashVideoStartupTask makes only on first
        // launch.
        AnchorsManager.getInstance()
            .debuggable(false)
            .start(object : Task(taskId) {
                override fun run(name: String) {
                    CrashReport.initCrashReport(BridgeApplication.getInstance(), "YOUR_BUGLY_APP_ID", false)
                    SdkInitializer.init(BridgeApplication.getInstance())
                    AppUtils.setWebViewDataDirectorySuffix()
                }
            })
    }

    fun buildPrivacyTextFirst(): SpannableStringBuilder {
        val content = AppUtils.getString(R.string.login_tips)
        val spannableString = SpannableStringBuilder(content)
        // The resource is read a second time only to get its length, which becomes the end of the
        // last link range.
        val length = AppUtils.getString(R.string.login_tips).length

        // The end index of setSpan is exclusive, so the range 2 to 6 makes indices 2 to 5 the
        // version link. SPAN_INCLUSIVE_INCLUSIVE only matters if text is later inserted at a range
        // edge, which then joins the span.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("version"),
                        AppUtils.getString(R.string.login_name_version),
                        true
                    )
                }
            },
            2,
            6,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // Indices 7 to 12 open the agreement page under the privacy title, and the character at
        // index 6 between the two links stays plain.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("agreement"),
                        AppUtils.getString(R.string.login_name_privacy),
                        true
                    )
                }
            },
            7,
            13,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户服务协议
        spannableString.setSpan(
            object : ClickableSpan() {
                // Range 14 to 18 covers four characters, indices 14 to 17, and uses the service
                // URL key.
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("service"),
                        AppUtils.getString(R.string.login_name_user_service),
                        true
                    )
                }
            },
            14,
            18,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户许可协议
        spannableString.setSpan(
            object : ClickableSpan() {
                // The end is the string length, so for a 30-character string this covers indices
                // 19 to 29. setSpan throws if any range passes the text length, so login_tips must
                // be at least 19 characters long.
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("uselicense"),
                        AppUtils.getString(R.string.login_name_user_license),
                        true
                    )
                }
            },
            19,
            length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 设置前景色
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            2,
            6,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The colour spans repeat the four link ranges one for one, so when a link range moves,
        // its colour span must move with it.
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            7,
            13,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 用户服务协议
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            14,
            18,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户许可协议
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            19,
            length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Clicks on the spans only fire if the TextView showing this text has a link movement
        // method set.
        return spannableString
    }

    /**
     * Same four links and colours as buildPrivacyTextFirst, but every range starts one character
     * later: version is 3 to 7, agreement 8 to 14, service 15 to 19 and licence 20 to the end.
     */
    fun buildPrivacyTextSecond(): SpannableStringBuilder {
        val content = AppUtils.getString(R.string.login_tips_privacy)
        val spannableString = SpannableStringBuilder(content)
        val length = AppUtils.getString(R.string.login_tips_privacy).length

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("version"),
                        AppUtils.getString(R.string.login_name_version),
                        true
                    )
                }
            },
            3,
            7,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("agreement"),
                        AppUtils.getString(R.string.login_name_privacy),
                        true
                    )
                }
            },
            8,
            14,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户服务协议
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("service"),
                        AppUtils.getString(R.string.login_name_user_service),
                        true
                    )
                }
            },
            15,
            19,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户许可协议
        spannableString.setSpan(
            object : ClickableSpan() {
                // login_tips_privacy must be at least 20 characters long, and if it is exactly 20
                // this last range is empty.
                override fun onClick(widget: View) {
                    WebViewActivity.launch(
                        UrlConfig.getCopyrightUrl("uselicense"),
                        AppUtils.getString(R.string.login_name_user_license),
                        true
                    )
                }
            },
            20,
            length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // 设置前景色
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            3,
            7,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // These colour ranges must stay equal to the link ranges above.
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            8,
            14,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户服务协议
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            15,
            19,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // 用户许可协议
        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor(R.color.color_3366FF)),
            20,
            length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }
}
