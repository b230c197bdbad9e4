/*
 * Shows the user's basket of journal articles, lets them select up to five, remove one item or
 * clear them all, and downloads a file for the selection. The presenter fills the list through
 * onViewSuccess and reports removals through updateCount and clearBasket. It also passes a URL to
 * showMessage, which builds a local path in a cache directory, checks that the path stays inside
 * it and starts a FileDownloader task. That task's callbacks reach this activity's own
 * DownloadListener methods through downloadListener, and they show, update and dismiss a
 * DownloadDialog. The shared state is ids (the selection), removedIds (posted over EventBus in
 * onDestroy) and the quota pair mhasUsedCount and limitCount.
 */
package com.alnevel.library.paper.journal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.journal.JournalBasketBean
import com.alnevel.library.net.entity.journal.JournalBasketEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.JournalActivityBasketBinding
import com.alnevel.library.paper.journal.dialog.DownloadDialog
import com.alnevel.library.paper.journal.entity.BasketDelChangeEntity
import com.alnevel.library.paper.journal.entity.ChildJournalLabEntity
import com.alnevel.library.paper.journal.impl.JournalBasketPresenterImpl
import app.settings.DeleteDialogHelper
import app.download.DismissListener
import app.download.DownloadListener
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import java.io.File
import app.journal.ui2.JournalBasketView
import app.journal.JournalItemFactory
import exam.options.Difficulty
import org.greenrobot.eventbus.EventBus
import adapter.RecyclerAdapterBuilder
import toast.ToastUtils
import app.support.TrackingUtils
import app.support.TrackingUtils.HomeEvents
import app.util.AppUtils
import app.util.CacheDirUtils
import app.util.SpUtils
import ui.ext.ViewUtils

class JournalBasketActivity : KtMVPActivity<JournalBasketPresenterImpl, JournalBasketEntity, JournalActivityBasketBinding>(), JournalBasketView, DownloadListener, DismissListener {

    /**
     * Created in setRecycler. Any method that reads it before initCreate has run would throw,
     * because it is lateinit.
     */
    private lateinit var basketAdapter: RecyclerAdapterBuilder<JournalBasketBean>

    /**
     * Holds the most recent task only. onDismiss and onDestroy pause it.
     */
    private var downloadTask: BaseDownloadTask? = null

    companion object {
        /**
         * Opens the basket for a result with an empty Bundle, so the caller's requestCode is the
         * only input.
         */
        fun start(requestCode: Int, activity: Activity) {
            AppUtils.startActivityForResult(activity, JournalBasketActivity::class.java, requestCode, Bundle())
        }
    }

    /**
     * Set to this activity in setRecycler. The FileDownloader listener forwards every callback
     * through it, so callbacks made before that assignment would be dropped.
     */
    private var downloadListener: DownloadListener? = null


    /**
     * Every topicId is copied into removedIds before the adapter is emptied, so onDestroy can
     * still report the whole cleared basket.
     */
    override fun clearBasket() {
        if (isFinishing) return
        for (journalBasketBean in basketAdapter.data) {
            removedIds.add(journalBasketBean.topicId)
        }
        basketAdapter.clear()
        // Status 0 selects the empty-data image and hides the list.
        removeItem(0)
        // Removes the stored count that updateCount otherwise keeps current.
        SpUtils.remove("basketNum")
        ToastUtils.showShort(R.string.journal_basket_clear_success)
        ids.clear()
        if (AppUtils.isListEmpty(ids)) {
            mBind.journalBasketDownload.text = AppUtils.getString(R.string.journal_basket_download)
            mBind.journalBasketDownload.isEnabled = false
        } else {
            mBind.journalBasketDownload.isEnabled = true
            mBind.journalBasketDownload.text = String.format(AppUtils.getString(R.string.journal_basket_download_num), ids.size)
        }
    }

    /**
     * A null entity leaves the current list and buttons untouched.
     */
    override fun onViewSuccess(entity: JournalBasketEntity?) {
        if (isFinishing) return
        if (entity != null) {
            mBind.journalBasketNetStatus.visibility = View.GONE
            mBind.journalBasketRv.visibility = View.VISIBLE
            basketAdapter.clear()
            for (journalBasketBean in entity.list) {
                // Strips this literal CSS text from the title, which the row later renders with
                // fromHtml.
                journalBasketBean.title = journalBasketBean.title.replace("p{margin:5px 0;}", "")
            }
            //设置选中
            for (journalBasketBean in entity.list) {
                // Restores the selection across reloads. A bean is marked selected only if its id
                // is still in ids.
                journalBasketBean.isSelect = ids.contains(journalBasketBean.id)
            }
            //      删除后的数据刷掉,获取差集
            var delBy = ids.filter { item -> !entity.list.map { it.id }.contains(item) }
            for (id in delBy) {
                ids.remove(id)
            }
            basketAdapter.addAll(entity.list)
            mhasUsedCount = entity.usedCount
            // Download stays disabled when nothing remains selected after the cleanup above.
            mBind.journalBasketDownload.isEnabled = !AppUtils.isListEmpty(ids)
            mBind.journalBasketTitleTips.text = String.format(AppUtils.getString(R.string.journal_basket_top_tips_new), mhasUsedCount)

            // limitCount and mhasUsedCount together drive the quota check in onBindViewClick.
            limitCount = entity.limitCount
        }
    }

    override fun initPresenter(): JournalBasketPresenterImpl {
        return JournalBasketPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.journal_activity_basket
    }

    /**
     * setRecycler must run first, because the load started by onStatusRetry ends in callbacks that
     * use basketAdapter and downloadListener.
     */
    override fun initCreate(savedInstanceState: Bundle?) {
        TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), HomeEvents.englishRead, "外刊阅读/进入资源蓝")
        setRecycler()
        onStatusRetry()
    }

    private fun setRecycler() {
        basketAdapter = RecyclerAdapterBuilder<JournalBasketBean>()
                    .attachTo(mBind.journalBasketRv)
                    .layout(R.layout.journal_item_basket_content)
                    .bind { holder, position, t ->
                        if (holder == null) return@bind
                        if (t == null) return@bind

                        // Each row bind rewrites the download button from ids.size, so
                        // notifyDataSetChanged after a toggle refreshes the count. With no rows
                        // nothing is bound, which is why clearBasket and updateCount set the
                        // button themselves.
                        if (AppUtils.isListEmpty(ids)) {
                            mBind.journalBasketDownload.text = AppUtils.getString(R.string.journal_basket_download)
                            mBind.journalBasketDownload.isEnabled = false
                        } else {
                            mBind.journalBasketDownload.isEnabled = true
                            mBind.journalBasketDownload.text = String.format(AppUtils.getString(R.string.journal_basket_download_num), ids.size)
                        }
                        holder.findView<View>(R.id.journal_basket_item_select).isSelected = t.isSelect
                        val labRv = holder.getView(R.id.journal_basket_item_label) as RecyclerView
                        // The lazy block is read at once, so every bind assigns a new
                        // FlexboxLayoutManager to the label list.
                        labRv.layoutManager = lazy {
                            FlexboxLayoutManager(labRv.context).apply {
                                justifyContent = JustifyContent.FLEX_START
                                alignItems = AlignItems.CENTER
                            }
                        }.value
                        labRv.setHasFixedSize(true)
                        labRv.isNestedScrollingEnabled = false
                        // The label chips come from the item's mtalk and from the label of the
                        // difficulty that its code maps to.
                        val entityList = JournalItemFactory.buildLabels(t.mtalk, Difficulty.fromCode(t.difficulty).label)
                        // Each bind also replaces the label list's adapter.
                        labRv.adapter = RecyclerAdapterBuilder<ChildJournalLabEntity>()
                                .setItems(entityList)
                                .attachTo(labRv)
                                .layout(R.layout.journal_item_child_lable)
                                .bind { holder, position, t ->
                                    if (holder == null) return@bind
                                    if (t == null) return@bind
                                    holder.getTextView(R.id.journal_item_child_label).text = t.title
                                    // The chip's selected state comes from the label entity's
                                    // difficulty flag.
                                    holder.getTextView(R.id.journal_item_child_label).isSelected = t.difficulty
                                }

                        //内容
                        holder.getTextView(R.id.journal_basket_item_content).text = AppUtils.fromHtml(t.title)
                        holder.findView<View>(R.id.journal_basket_item_del).setOnClickListener {
                            // updateCount indexes basketAdapter.data with a position and removes
                            // that row, so the position captured at this bind must still point to
                            // this item.
                            mPresenter?.removeTemplateResource(t.topicId, position)
                        }
                        holder.findView<View>(R.id.journal_basket_item_select).setOnClickListener {

                            // With five ids already selected, only new selections are refused.
                            // Deselecting an item is always allowed, because the check needs
                            // t.isSelect to be false.
                            if (ids.size >= 5 && !t.isSelect) {
                                ToastUtils.showShort(AppUtils.getString(R.string.journal_basket_select_limit))
                                return@setOnClickListener
                            } else {
                                // The toggle matches by id across all rows. The contains guard
                                // keeps ids free of duplicates, and turning a selection off
                                // removes the id.
                                for (journalBasketBean in basketAdapter.data) {
                                    if (TextUtils.equals(journalBasketBean.id, t.id)) {
                                        journalBasketBean.isSelect = !journalBasketBean.isSelect
                                        if (journalBasketBean.isSelect == true && !ids.contains(journalBasketBean.id)) {
                                            ids.add(journalBasketBean.id)
                                        } else {
                                            ids.remove(journalBasketBean.id)
                                        }
                                    }
                                }
                                basketAdapter.notifyDataSetChanged()
                            }
                        }
                        holder.getTextView(R.id.journal_basket_item_content).setOnClickListener {
                            // Opens the article's detail screen for this topic.
                            JournalReadDetailActivity.start(t.topicId, true, true, this@JournalBasketActivity)
                        }
                    }
        // Routes the download callbacks, which configFileDownloadTask wires through this field, to
        // this activity.
        this.downloadListener = this

        val basketRecyclerView = mBind.journalBasketRv
        basketRecyclerView.layoutManager = LinearLayoutManager(this)
        basketRecyclerView.setHasFixedSize(true)
        basketRecyclerView.adapter = basketAdapter
    }

    /**
     * Reloads the basket. The status image triggers it too, so that image works as the retry
     * button.
     */
    override fun onStatusRetry() {
        mPresenter?.loadBasketResources()
    }


    override fun initToolBar() {
        toolbar.setCenterTvText(R.string.journal_basket_title)
        toolbar.rightTv.visibility = View.VISIBLE
        toolbar.setRightTvText(AppUtils.getString(R.string.journal_basket_clear))
    }

    /**
     * Example of the quota check: limit 10, used 8 and 3 selected gives 2 < 3, so the
     * remaining-count toast shows. Used 10 gives the none-left toast. With 2 selected,
     * downloadBasket is called.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(mBind.journalBasketDownload, mBind.journalBasketNetStatus) {
            if (it.id == mBind.journalBasketDownload.id) {
                TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), HomeEvents.englishRead, "外刊阅读/点击下载")
                if (limitCount - mhasUsedCount == 0) {
                    ToastUtils.showShort("您本周已无下载次数，请下周再来哦")
                } else if (limitCount - mhasUsedCount < ids.size) {
                    ToastUtils.showShort("您本周已下载过" + mhasUsedCount + "篇了，还可以下载" + (limitCount - mhasUsedCount) + "篇哦")
                } else {
                    mPresenter?.downloadBasket(ids)
                }
            } else if (it.id == mBind.journalBasketNetStatus.id) onStatusRetry()
        }
    }

    /**
     * 显示空数据或加载失败状态
     * @param mStatus 0 为空数据
     */
    override fun removeItem(mStatus: Int) {
        // The root status is set to success so that this activity's own status image is the
        // visible state instead of the list. A status of 0 shows the empty image; any other value
        // shows the error image.
        onChangeRootUI("StatusLayout:Success")
        mBind.journalBasketDownload.isEnabled = false
        mBind.journalBasketNetStatus.visibility = View.VISIBLE
        mBind.journalBasketNetStatus.setImageDrawable(AppUtils.getDrawable(if (0 == mStatus) R.drawable.ic_net_empty else R.drawable.ic_net_error))
        mBind.journalBasketRv.visibility = View.GONE
    }

    /**
     * 删除成功
     */
    override fun updateCount(position: Int) {
        // The row is read before removeAt. removedIds takes the topicId while ids takes the bean
        // id, so the two sets use different keys.
        if (isFinishing) return
        removedIds.add(basketAdapter.data[position].topicId)
        ids.remove(basketAdapter.data[position].id)
        basketAdapter.removeAt(position)
        if (AppUtils.isListEmpty(basketAdapter.data)) {
            removeItem(0)
        }
        // Stores how many items remain in the basket.
        SpUtils.put("basketNum", basketAdapter.data.size)
        ToastUtils.showShort(R.string.journal_basket_remove_success)
        if (AppUtils.isListEmpty(ids)) {
            mBind.journalBasketDownload.text = AppUtils.getString(R.string.journal_basket_download)
            mBind.journalBasketDownload.isEnabled = false
        } else {
            mBind.journalBasketDownload.isEnabled = true
            mBind.journalBasketDownload.text = String.format(AppUtils.getString(R.string.journal_basket_download_num), ids.size)
        }
    }

    override fun showMessage(message: String?) {
        if (isFinishing) return

        if (message != null) {
            val fileLocalPath = getDownloadPath(message)
            // Canonical paths are compared, so a name that climbs out with ".." is rejected. A URL
            // with no "/" gives an empty name; the resulting path equals the base folder itself
            // and fails the separator check.
            if (!isInDownloadDir(fileLocalPath)) {
                ToastUtils.showShort(AppUtils.getString(R.string.download_error_please_reload))
                return
            }
            // Any earlier file at the path is deleted before downloading, in addition to the
            // forced re-download set on the task.
            CacheDirUtils.delete(File(fileLocalPath))
            startDownload(fileLocalPath, message)
        }
    }

    /**
     * The dialog is created once and then reused. Its dismiss listener is this activity, so
     * closing the dialog pauses the task in onDismiss.
     */
    private fun startDownload(path: String, url: String) {
        //判断地址是否为空
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(AppUtils.getString(R.string.download_address_is_empty))
        } else {
            //判断进度对话框是否包含,若不包含则创建
            if (Download_Dialog == null) {
                Download_Dialog = DownloadDialog()
                Download_Dialog?.setDismissListener(this)
            }
            //执行下载的地址
            downloadTask = configFileDownloadTask(path, url)
            downloadTask?.start()
        }
    }

    private var Download_Dialog: DownloadDialog? = null


    private fun getDownloadPath(url: String): String {
        val fileNameWithExtension = if (TextUtils.isEmpty(url) || url.indexOf("/") == -1) "" else url.substring(url.indexOf("/") + 1)
        // The same cache folder and tag folder that isInDownloadDir checks against, so the two
        // must change together.
        val cacheDir = CacheDirUtils.getDiskCacheDir(this, "paper_download_paper").toString()
        return cacheDir + File.separator + "basketDownloadTag" + File.separator + fileNameWithExtension
    }

    private fun isInDownloadDir(path: String): Boolean {
        val baseDir = File(CacheDirUtils.getDiskCacheDir(this, "paper_download_paper").toString(), "basketDownloadTag").canonicalFile
        return File(path).canonicalFile.path.startsWith(baseDir.path + File.separator)
    }

    /**
     * If nothing exists at the path, mkdirs creates a directory there. The path is then handed to
     * openFile with a MIME type taken from the path.
     */
    private fun importDownload(path: String) {
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        CacheDirUtils.openFile(this, file, CacheDirUtils.getMimeType(path), 2)
    }

    /**
     * setPath with false treats the path as the target file, not a folder. The tag
     * "basketDownloadTag" becomes the dialog tag in pending. The task retries up to 5 times,
     * reports progress up to 300 times, and limits speed updates to every 400 ms.
     */
    private fun configFileDownloadTask(path: String, url: String): BaseDownloadTask {
        //创建并设置任务属性
        val downloadTask: BaseDownloadTask = FileDownloader.getImpl().create(url)
                .setPath(path, false)
                .setForceReDownload(true)
                //自动重试次数
                .setAutoRetryTimes(5)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400) //下载速度的回调间隔时间（毫秒）
                .setTag("basketDownloadTag")
                //设置监听
                .setListener(object : FileDownloadSampleListener() {
                    // Each callback calls the sample listener first and then forwards to
                    // downloadListener. Nothing is forwarded while that field is null.
                    override fun completed(task: BaseDownloadTask) {
                        super.completed(task)
                        downloadListener?.completed(task)
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        super.error(task, e)
                        downloadListener?.error(task, e)
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.paused(task, soFarBytes, totalBytes)
                        downloadListener?.paused(task, soFarBytes, totalBytes)
                    }

                    override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.pending(task, soFarBytes, totalBytes)
                        downloadListener?.pending(task, soFarBytes, totalBytes)
                    }

                    override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        super.progress(task, soFarBytes, totalBytes)
                        downloadListener?.progress(task, soFarBytes, totalBytes)
                    }

                    override fun warn(task: BaseDownloadTask) {
                        super.warn(task)
                        downloadListener?.warn(task)
                    }
                })
        return downloadTask
    }

    //选中待下载的资源 id
    private val ids: ArrayList<String> = ArrayList()
    //已移除的题目 id，退出时通知
    private val removedIds: MutableSet<String> = LinkedHashSet()
    /**
     * Set from the server and raised by ids.size after a completed download, so the quota check
     * sees local downloads before the next reload.
     */
    private var mhasUsedCount = 0
    private var limitCount = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // The basket reloads only when request 259 returns RESULT_OK.
        if (requestCode == 259) {
            onStatusRetry()
        }
    }

    /**
     * The clear confirmation appears only when the list has rows. An empty list just shows a
     * toast.
     */
    override fun onRightClick() {
        if (AppUtils.isListEmpty(basketAdapter.data)) {
            ToastUtils.showShort(R.string.journal_basket_empty)
        } else {
            DeleteDialogHelper.showDeleteDialog(this, AppUtils.getString(R.string.journal_basket_clear_tips)) { mPresenter?.clearBasket() }
        }
    }

    /**
     * 下载监听器
     */
    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        // Progress is drawn only while the dialog is attached and showing.
        Download_Dialog?.apply {
            if (this.isAdded && this.dialog?.isShowing == true)
                this.updateProgress(soFarBytes, totalBytes)
        }

    }

    /**
     * The first pending callback shows the dialog. Later ones are ignored because the dialog is
     * already added.
     */
    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        Download_Dialog?.apply {
            if (!this.isAdded)
                this.show(supportFragmentManager, task?.tag.toString())
        }

    }

    /**
     * The toast always shows. The count update and opening the file run only when the dialog is
     * added and showing and external storage is mounted.
     */
    override fun completed(task: BaseDownloadTask?) {
        ToastUtils.showShort(AppUtils.getString(R.string.download_complete))

        Download_Dialog?.apply {
            if (this.isAdded)
                if (this.dialog?.isShowing == true)
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        // After state is saved, a plain dismiss would throw, so the dismissal that
                        // allows state loss is used instead.
                        if (this.isStateSaved) {
                            this.dismissAllowingStateLoss()
                        } else {
                            this.dismiss()
                        }
                        if (task != null) {
                            // Example: 3 used before and 2 selected makes 5 shown in the tips.
                            mhasUsedCount += ids.size
                            this@JournalBasketActivity.mBind.journalBasketTitleTips.text = String.format(AppUtils.getString(R.string.journal_basket_top_tips_new), mhasUsedCount)
                            TrackingUtils.onEventWithTopic(AppUtils.getAppContext(), HomeEvents.englishRead, "外刊阅读/成功下载")
                            importDownload(task.targetFilePath)
                        }
                    }
        }

    }

    /**
     * Posts event code 11 with the removed topic ids. It then pauses the downloads and deletes the
     * whole paper_download_paper cache folder, including files downloaded in this session.
     */
    override fun onDestroy() {
        EventBus.getDefault().post(EventBusEntity(11, BasketDelChangeEntity(removedIds)))
        if (null != downloadTask) {
            downloadTask!!.pause()
            FileDownloader.getImpl().pauseAll()
        }
        //删除零时文件
        CacheDirUtils.deleteDir(CacheDirUtils.getDiskCacheDir(this, "paper_download_paper"))
        super.onDestroy()
    }

    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        // The cause is read from task.errorCause, not from e, to pick the out-of-space message.
        if (task?.errorCause is FileDownloadOutOfSpaceException) {
            ToastUtils.showShort(AppUtils.getString(R.string.insufficient_memory_capacity))
        } else {
            ToastUtils.showShort(AppUtils.getString(R.string.download_error_please_reload))
        }
        Download_Dialog?.apply {
            if (this.isAdded && this.dialog?.isShowing == true) {
                if (this.isStateSaved) {
                    this.dismissAllowingStateLoss()
                } else {
                    this.dismiss()
                }
            }
        }
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        ToastUtils.showShort(AppUtils.getString(R.string.download_discontinuity))
        Download_Dialog?.apply {
            if (this.isAdded && this.dialog?.isShowing == true) {
                if (this.isStateSaved) {
                    this.dismissAllowingStateLoss()
                } else {
                    this.dismiss()
                }
            }
        }
    }

    override fun warn(task: BaseDownloadTask?) {
        ToastUtils.showShort(AppUtils.getString(R.string.already_in_download_queue))
        Download_Dialog?.apply {
            if (this.isAdded && this.dialog?.isShowing == true) {
                if (this.isStateSaved) {
                    this.dismissAllowingStateLoss()
                } else {
                    this.dismiss()
                }
            }
        }
    }

    override fun onDismiss() {
        // A local copy allows the smart cast, because the property is a mutable var.
        val downloadTask = downloadTask
        if (null != downloadTask) {
            downloadTask.pause()
        }
    }
}
