/*
 * Shows a teaching-research report web page in a WebView and downloads files the page offers.
 * initView sets up the WebView and loads webUrl. ReportWebViewClient switches between the loading,
 * success and error screens through the shared hasError flag: onPageStarted clears it and
 * main-frame errors set it, so onPageFinished does not hide an error. Each page download gets its
 * path from buildSavePath and runs through createDownloadTask, whose listener drives the
 * DownloadPopWindow and opens the finished file. onDestroy destroys the WebView and pauses the
 * current download.
 */
package com.alnevel.library.report.ui.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.ReportFragmentTeacherWebBinding
import com.alnevel.library.report.util.popup.DownloadPopWindow
import ext.ResourceUtils
import ext.intentExtras
import toast.ToastUtils
import java.io.File
import app.util.CacheDirUtils.openFile
import app.util.AppUtils
import app.util.CacheDirUtils

/**
 * 教研报告-查看网页 activity
 */
class TeacherReportDetailActivity : BaseVbActivity<BaseViewModel, ReportFragmentTeacherWebBinding>() {

    /**
     * Read from the "webUrl" extra that launch writes; the default "" makes initView show the
     * error screen instead of loading.
     */
    private val webUrl: String by intentExtras("webUrl", "")
    /**
     * Created on first download; the download listener and the cancel action share this one popup.
     */
    private val teacherReportPopWindow: DownloadPopWindow by lazy {
        DownloadPopWindow(
            this
        )
    }
    /**
     * Holds only the latest task, so a new download replaces it and later pauses reach only that
     * one.
     */
    private var downloadTask: BaseDownloadTask? = null
    private var hasError = false
    /**
     * Set once per activity instance in initView, so every download from this screen lands in the
     * same subfolder.
     */
    private var reportDirName: String = ""

    companion object {
        fun launch(webUrl: String) {
            val bundle = Bundle()
            bundle.putString("webUrl", webUrl)
            ResourceUtils.startActivity(TeacherReportDetailActivity::class.java, bundle)
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun initView(savedInstanceState: Bundle?) {
        reportDirName = "${System.currentTimeMillis()}"
        mBind.reportTeacherWeb.apply {
            settings.javaScriptEnabled = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            webViewClient = ReportWebViewClient()
            setDownloadListener { url, _, _, _, _ ->
                // 取消弹窗时暂停下载
                teacherReportPopWindow.onCancelAction = {
                    downloadTask?.pause()
                }
                // Takes the last path segment, decodes it, then keeps only the final name, e.g.
                // "…/a%2F..%2Freport.pdf" decodes to "a/../report.pdf" and yields "report.pdf".
                val fileName = File(Uri.decode(url.split("/").last())).name
                // "." or ".." would resolve to a directory rather than a file inside the report
                // folder, so the download is ignored.
                if (fileName == "." || fileName == "..") {
                    return@setDownloadListener
                }
                val filePath = buildSavePath(reportDirName, fileName)
                // The target file is created before the task starts, and the task is then told the
                // path is a file.
                CacheDirUtils.createFile(filePath)
                downloadTask = createDownloadTask(
                    filePath,
                    url,
                    reportDirName,
                    ""
                )
                downloadTask?.start()
            }
            // Page script reaches JsBridge as window.injectedObject.
            addJavascriptInterface(JsBridge(this@TeacherReportDetailActivity), "injectedObject")
            // Back steps through WebView history on key-down only; returning false lets the
            // activity handle back once there is no history.
            setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && (event!!.action == KeyEvent.ACTION_DOWN) && this.canGoBack()) {
                    this.goBack()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }


        if (TextUtils.isEmpty(webUrl)) {
            showErrorUi()
            return
        }
        // Cleared before loading so an earlier failure does not block the success screen.
        hasError = false
        mBind.reportTeacherWeb.loadUrl(webUrl)
    }

    inner class ReportWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            hasError = false
            showLoadingUi()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A main-frame error recorded after onPageStarted keeps the error screen showing.
            if (!hasError) {
                showSuccessUi()
            }
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // Only main-frame failures switch to the error screen; failed images or scripts are
            // ignored.
            request?.let {
                if (it.isForMainFrame) {
                    showErrorUi()
                    ToastUtils.show("(错误码:${error!!.errorCode}  ${error.description})")
                    hasError = true
                }
            }
        }


        override fun onReceivedError(
            view: WebView?, errorCode: Int, description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From M on, the request-based overload above handles errors, so this one returns to
            // avoid a second error screen and toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }
            showErrorUi()
            hasError = true
            ToastUtils.show("(错误码:$errorCode  $description)")
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // The load is aborted on any certificate error instead of proceeding.
            handler?.cancel()
        }
    }

    inner class JsBridge(private val context: Context) {

        @JavascriptInterface
        fun sendClickEventGoBack(data: String) {
            // Lets the page close the screen, since showToolBar hides the toolbar.
            finish()
        }
    }

    /**
     * 创建下载任务
     */
    private fun createDownloadTask(
        path: String,
        url: String,
        reportDirName: Any, contentDisposition: String,
    ): BaseDownloadTask? {

        // Path is a file, not a folder; any existing file is downloaded again; up to 5 automatic
        // retries; progress is reported at most 300 times and no more than once every 400 ms; the
        // tag is the report folder name.
        return FileDownloader.getImpl()
            .create(url)
            .setPath(path, false)
            .setForceReDownload(true)
            .setAutoRetryTimes(5)
            .setCallbackProgressTimes(300)
            .setCallbackProgressMinInterval(400)
            .setTag(reportDirName)
            .setListener(object : FileDownloadSampleListener() {
                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.pending(task, soFarBytes, totalBytes)
                    // The popup appears as soon as the task is queued, before any bytes arrive.
                    teacherReportPopWindow.showPopup()
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.progress(task, soFarBytes, totalBytes)
                    teacherReportPopWindow.updateProgress(soFarBytes, totalBytes)
                }

                // Called when the same task is already pending or running, so a second popup is
                // not kept open.
                override fun warn(task: BaseDownloadTask) {
                    super.warn(task)
                    ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                    teacherReportPopWindow.dismiss()
                }

                override fun completed(task: BaseDownloadTask) {
                    super.completed(task)
                    teacherReportPopWindow.dismiss()
                    // The popup closes either way, but the file is opened only while external
                    // storage is mounted.
                    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
                        return
                    }
                    openFile(this@TeacherReportDetailActivity, task.targetFilePath)
                }

                // Also reached through the popup's cancel action and through onDestroy, both of
                // which pause the task.
                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    super.paused(task, soFarBytes, totalBytes)
                    teacherReportPopWindow.dismiss()
                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    super.error(task, e)
                    // Out-of-space failures get their own message; any other error asks the user
                    // to reload.
                    if (task.errorCause is com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException) {
                        ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                    } else {
                        ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                    }
                    teacherReportPopWindow.dismiss()
                }

            })
    }

    override fun showToolBar(): Boolean {
        return false
    }

    private fun buildSavePath(reportDirName: String, fileName: String): String {
        val reportDir = CacheDirUtils.getDiskCacheDir(this, "download_teacher_report")
        // Gives <disk cache dir>/download_teacher_report/<reportDirName>/<fileName>.
        return "$reportDir${File.separator}$reportDirName${File.separator}$fileName"
    }

    override fun onDestroy() {
        if (mBind.reportTeacherWeb != null) {
            mBind.reportTeacherWeb.destroyWebView()
        }
        // Pausing keeps the listener from showing toasts or opening files after the screen is
        // gone.
        downloadTask?.pause()
        super.onDestroy()
    }
}
