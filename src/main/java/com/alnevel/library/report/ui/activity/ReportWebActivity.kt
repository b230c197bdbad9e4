/*
 * Hosts a WebView that shows a report page from the "webUrl" extra, with the toolbar title taken
 * from "webTitle" until the page supplies its own. Load state flows through PageClient:
 * onPageStarted clears loadError and shows loading, the error callbacks set it and show the error
 * view, and onPageFinished shows content only when no error occurred, then picks orientation and
 * initial scale from the URL. Files the page offers for download are saved under a per-activity
 * timestamp folder in the cache directory, and DownloadPopWindow follows the task's progress.
 * JsBridge lets page script open a grouped topic popup whose selection launches a paper preview.
 */
package com.alnevel.library.report.ui.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.TopicGroupPopupChildEntity
import com.alnevel.library.bridge.entity.TopicGroupPopupEntity
import com.alnevel.library.bridge.entity.WebGroupEntity
import com.alnevel.library.bridge.popup.TopicGroupPopup
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.ReportFragmentTeacherWebBinding
import com.alnevel.library.report.util.popup.DownloadPopWindow

import ext.extra
import util.DensityUtils
import app.ext.LogUtils

import toast.ToastUtils

import ui.ext.ViewUtils

import app.shared.getSubjectId
import app.util.AppUtils
import app.util.CacheDirUtils

import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList

class ReportWebActivity : BaseVbActivity<BaseViewModel, ReportFragmentTeacherWebBinding>() {

    /**
     * Backed by intent extras, and reassigned in initView when the encoded "Bearer " text is
     * stripped.
     */
    private var url: String by extra("webUrl", "")
    private var title: String by extra("webTitle", "")
    /**
     * Read once, then used as the reference scale in onScaleChanged and onPageFinished, where it
     * is multiplied by 100 to give the percentage that WebView.setInitialScale expects.
     */
    private val density = DensityUtils.getDensity()                         // 屏幕密度
    /**
     * Set by either error callback and cleared by onPageStarted, so onPageFinished can tell a
     * failed load from a successful one.
     */
    private var loadError = false
    private val downloadPopup by lazy { DownloadPopWindow(this) }       //下载弹窗
    /**
     * Set once in initView, so every download from this screen lands in the same timestamp
     * subfolder.
     */
    private var downloadTimeStamp = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(bundle: Bundle?) {
        // Captured before any download can begin; buildSavePath uses it as the folder name.
        downloadTimeStamp = System.currentTimeMillis().toString()
        val emptyItems = ArrayList<Any?>()
        for (item in emptyList<Any?>()) {
            emptyItems.add(item)
        }
        // Removes every occurrence of the URL-encoded "Bearer " text before the URL is loaded.
        if (url.contains("Bearer%20")) {
            url = url.replace("Bearer%20", "")
        }
        mBind.reportTeacherWeb.apply {
            settings.javaScriptEnabled = true
            // Bypasses the HTTP cache so each load fetches the report fresh.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.useWideViewPort = false
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            // Every file the page asks to download is routed to startDownloadFromLink.
            setDownloadListener { dl_url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long -> startDownloadFromLink(dl_url, userAgent, contentDisposition, mimetype, contentLength) }
            webViewClient = PageClient()
            webChromeClient = TitleChromeClient()
            // Page script reaches JsBridge as window.injectedObject, which relies on JavaScript
            // being enabled above.
            addJavascriptInterface(JsBridge(this@ReportWebActivity), "injectedObject")
        }
        // An empty URL shows the error view and returns before the toolbar title and close button
        // are set.
        if (TextUtils.isEmpty(url)) {
            showErrorUi()
            return
        } else {
            loadError = false
            mBind.reportTeacherWeb.loadUrl(url)
        }
        // Initial title from the extras; TitleChromeClient replaces it once the page reports its
        // own.
        mToolbar.setCenterTvText(title)
        mToolbar.rightTv.text = "关闭"
        ViewUtils.visible(mToolbar.rightTv)
    }

    /**
     * 下载
     */
    private fun startDownload(path: String, link: String, timestamp: Any, fileName: String): BaseDownloadTask? {
        // The false flag marks path as a file, not a directory. A forced re-download replaces an
        // existing file of the same name, failures retry up to five times, progress is reported at
        // most 300 times and no closer than 400 ms apart, and the timestamp becomes the task tag.
        return FileDownloader.getImpl().create(link).setPath(path, false)
            .setForceReDownload(true).setAutoRetryTimes(5)
            .setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(timestamp).setListener(
                object : FileDownloadSampleListener() {

                    // The popup appears as soon as the task is queued, before any bytes arrive.
                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.pending(task, soFarBytes, totalBytes)
                        downloadPopup.showPopup()
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.progress(task, soFarBytes, totalBytes)
                        downloadPopup.updateProgress(soFarBytes, totalBytes)
                    }

                    // Covers both the cancel button in the popup and the pause in onDestroy;
                    // either way, only the popup is closed.
                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.paused(task, soFarBytes, totalBytes)
                        downloadPopup.dismiss()
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        super.error(task, e)
                        // errorCause separates a full disk from other failures so the toast can
                        // name the cause.
                        if (task.errorCause is FileDownloadOutOfSpaceException) {
                            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
                        } else {
                            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
                        }
                        downloadPopup.dismiss()
                    }

                    // Reached when the same download is already queued or running; only the toast
                    // and the popup change here.
                    override fun warn(task: BaseDownloadTask) {
                        super.warn(task)
                        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
                        downloadPopup.dismiss()
                    }

                    override fun completed(task: BaseDownloadTask) {
                        super.completed(task)
                        downloadPopup.dismiss()
                        // The file is opened only when external storage is mounted; otherwise it
                        // stays on disk without being shown.
                        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
                        CacheDirUtils.openFile(this@ReportWebActivity, task.targetFilePath)
                    }
                }
            )
    }

    /**
     * 拼接下载文件的保存路径
     */
    private fun buildSavePath(timestamp: String, fileName: String): String {
        // For example, the directory ".../download_teacher_report", timestamp "123" and fileName
        // "a.pdf" give ".../download_teacher_report/123/a.pdf".
        val export = CacheDirUtils.getDir(this, "download_teacher_report").toString()
        return "$export${File.separator}$timestamp${File.separator}$fileName"
    }

    /**
     * Holds only the latest task; starting another download replaces the reference, so cancel and
     * onDestroy pause just that one.
     */
    private var downloadTask: BaseDownloadTask? = null

    /**
     * 根据链接下载文件
     */
    private fun startDownloadFromLink(downloadUrl: String?, userAgent: String?, disposition: String?, mimetype: String?, contentLength: Long) {
        // Rebound on each download so the popup's cancel pauses whichever task is current.
        downloadPopup.onCancelAction = {
            downloadTask?.pause()
        }
        // downloadUrl must be non-null, since a null link throws here. The file name comes from
        // the last "/" segment, including any query text.
        var pathSegments = downloadUrl!!.split("/")
        // Decoding and then taking File.name keeps only the final component: "x%2Fy.pdf" decodes
        // to "x/y.pdf" and yields "y.pdf".
        val fileName = File(Uri.decode(pathSegments.last())).name
        val url = buildSavePath(downloadTimeStamp, fileName)
        val exportDir = CacheDirUtils.getDir(this, "download_teacher_report").toString()
        // Refuses any target whose canonical path falls outside the export folder.
        if (!isInsideDir(url, exportDir)) {
            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
            return
        }
        CacheDirUtils.ensureFile(url)
        downloadTask = startDownload(url, downloadUrl, downloadTimeStamp, "")
        downloadTask?.start()
    }

    private fun isInsideDir(path: String, dir: String): Boolean {
        // The appended separator makes a sibling such as ".../download_teacher_report2/x" fail the
        // prefix test, while ".../download_teacher_report/123/x" passes.
        val base = File(dir).canonicalPath + File.separator
        return File(path).canonicalPath.startsWith(base)
    }

    fun getDensity(): Float {
        return density
    }

    /**
     * The back key steps back through the page history first and closes the activity only when
     * there is none.
     */
    override fun onBackPressed() {
        if (mBind.reportTeacherWeb.canGoBack()) {
            mBind.reportTeacherWeb.goBack()
        } else {
            finish()
        }
    }

    /**
     * Pauses the task and closes the popup before the activity is torn down; the WebView is
     * destroyed after super.onDestroy.
     */
    override fun onDestroy() {
        downloadTask?.pause()
        downloadPopup.dismiss()
        super.onDestroy()
        mBind.reportTeacherWeb.destroy()
    }

    /**
     * The toolbar's left button behaves the same as the back key.
     */
    override fun onLeftClick() {
        if (mBind.reportTeacherWeb.canGoBack()) {
            mBind.reportTeacherWeb.goBack()
        } else {
            finish()
        }
    }

    /**
     * Forwards the lifecycle so the WebView pauses and resumes its own work along with the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        mBind.reportTeacherWeb.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBind.reportTeacherWeb.onResume()
    }

    /**
     * The right "关闭" button closes the screen whatever the page history holds.
     */
    override fun onRightClick() {
        super.onRightClick()
        finish()
    }

    inner class TitleChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            mToolbar.setCenterTvText(title)
        }
    }

    inner class PageClient : WebViewClient() {
        /**
         * Only main-frame failures switch to the error view; failed subresources are ignored.
         */
        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request != null) {
                if (request.isForMainFrame) {
                    showErrorUi()
                    // error is assumed non-null for main-frame failures, and a null here throws.
                    ToastUtils.show("(错误码:" + error!!.errorCode + "  " + error.description + ")")
                    loadError = true
                }
            }
        }

        /**
         * With density 3.0 in landscape, a new scale of 3.0 or more (300 >= 300) resets the
         * initial scale to 150. In portrait, any scale other than 3.0 resets it to 0, the WebView
         * default.
         */
        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            super.onScaleChanged(view, oldScale, newScale)
            if (AppUtils.isLandscape(this@ReportWebActivity)) {
                if ((newScale * 100).toInt() >= (density * 100).toInt()) {
                    mBind.reportTeacherWeb.setInitialScale((density * 100 / 2).toInt())
                }
            } else {
                if ((newScale * 100).toInt() != (density * 100).toInt()) {
                    mBind.reportTeacherWeb.setInitialScale(0)
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            //证书校验失败时由默认实现取消加载
            super.onReceivedSslError(view, handler, error)
        }

        /**
         * This older callback returns early from API 23 (M) on, where the request-based overload
         * handles errors, so a failure is not reported twice.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return
            }

            showErrorUi()
            loadError = true
            ToastUtils.show("(错误码:" + errorCode + "  " + description + ")")
        }

        /**
         * Runs after the error callbacks as well, so loadError keeps the error view in place.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (!loadError) showSuccessUi()
            if (url != null) {
                // Record and detail pages force landscape at half the density scale, for example
                // 150 at density 3.0. All other pages release the orientation and use the full
                // density, for example 300.
                if (url.contains("report/record")) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    if (mBind.reportTeacherWeb != null) mBind.reportTeacherWeb.setInitialScale(
                        (density / 2 * 100).toInt())
                } else if (url.contains("report/detail")) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    if (mBind.reportTeacherWeb != null) mBind.reportTeacherWeb.setInitialScale(
                        (density / 2 * 100).toInt())
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    if (mBind.reportTeacherWeb != null) mBind.reportTeacherWeb.setInitialScale(
                        (density * 100).toInt())
                }
            }
        }

        /**
         * Each new navigation starts clean, so an earlier failure does not hide a later successful
         * page.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loadError = false
            showLoadingUi()
        }
    }

    /**
     * Looks up WebView's declared "setNewZoomScale" by reflection and, if found, makes it
     * accessible and invokes it on view with 0.5 and two true flags. If the method is absent,
     * nothing happens, and the caught reflection failures are printed and ignored.
     */
    fun setScaleValue(view: View?) {
        try {
            val methods = WebView::class.java.getDeclaredMethods()
            var zoomMethod: Method? = null
            var i = 0
            while (i < methods.size) {
                if ((methods[i].name == "setNewZoomScale")) {
                    zoomMethod = methods[i]
                }
                i++
            }
            if (zoomMethod != null) {
                zoomMethod.isAccessible = true
            }
            if (zoomMethod != null) {
                zoomMethod.invoke(view, 0.5f, true, true)
            }

        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /*JS交互*/
    inner class JsBridge(private val context: Context) {
        @JavascriptInterface
        fun sendClickEventShowParallel(data: String) {
            // Proceeds only for a subject that AppUtils.isTypeThreeSixFiftyOne accepts; otherwise
            // a toast asks the user to switch subject.
            if (!AppUtils.isTypeThreeSixFiftyOne(getSubjectId())) {
                ToastUtils.show("请前往首页切换为数学学科后进行操作")
                return
            }
            // Malformed JSON or a null parse result falls back to a default WebGroupEntity, so the
            // grouping below still runs.
            val groupEntity =
                try {
                    Gson().fromJson<WebGroupEntity>(data, object : TypeToken<WebGroupEntity>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } ?: WebGroupEntity()
            val informationList = arrayListOf<TopicGroupPopupEntity>()
            // Groups topics by topicTypeName in first-seen order: topics (A,1), (B,2), (A,3)
            // become A:[1,3] and B:[2], with each child carrying topicNo and topicId.
            groupEntity.topicList.forEach { topic ->
                if (informationList.any { it.topicName == topic.topicTypeName }) {
                    informationList.firstOrNull { it.topicName == topic.topicTypeName }?.topicList
                        ?.add(TopicGroupPopupChildEntity(topic.topicNo, topic.topicId))
                } else {
                    informationList.add(TopicGroupPopupEntity(topic.topicTypeName).apply {
                        topicList.add(TopicGroupPopupChildEntity(topic.topicNo, topic.topicId))
                    })
                }
            }
            TopicGroupPopup(this@ReportWebActivity, informationList, "").apply {
                // The popup's end action receives a basket id string and opens the preview with
                // it.
                onEndAction = PreviewJumpAction::openPreview
                showDialog()
            }
        }
    }

    /**
     * Being an object, it holds no activity reference; invoke and openPreview do the same thing.
     */
    object PreviewJumpAction : (String) -> Unit {
        override fun invoke(it: String) {
            openPreview(it)
        }

        fun openPreview(it: String) {
            // The preview receives the basket id and intelligence set to true; a failure to start
            // is logged, not thrown.
            Bundle().apply {
                putString("basketId", it)
                putBoolean("intelligence", true)
            }.let { bundle ->
                try {
                    DefinitionPreviewPaperActivity.DEFAULT_FLAG
                    AppUtils.startActivity(DefinitionPreviewPaperActivity::class.java, bundle)
                } catch (e: Exception) {
                    LogUtils.log("Activity无法找到跳转")
                }
            }
        }
    }

    /**
     * Keys must match the extra keys used for url and title.
     */
    companion object Launcher {
        /**
         * Starts the screen with the URL and title under the same keys that the extras read.
         */
        fun launch(url: String, title: String) {
            Bundle().apply {
                putString("webUrl", url)
                putString("webTitle", title)
            }.run { AppUtils.startActivity(ReportWebActivity::class.java, this) }
        }
    }
}
