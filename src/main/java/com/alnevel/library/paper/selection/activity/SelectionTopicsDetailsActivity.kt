/*
 * Shows one selected exam paper in a refreshable list and lets the teacher collect it, add its
 * topics to a topic basket, edit or use it, open its analysis and download it as a file. The
 * presenter loads the paper, and onViewSuccess turns the result into list items plus a topic-type
 * grouping. That grouping feeds the topic-group popup and a prebuilt DownloadBody used by the
 * toolbar download action. Downloads run through FileDownloader, whose listener forwards each
 * callback to this activity's DownloadListener methods; these drive the DownloadDialog and open
 * the file when done. Basket counts are shared with other screens through EventBus tag 15, and
 * tags 16 and 17 carry the launch position after each load and each finished download.
 */
package com.alnevel.library.paper.selection.activity

import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.paper.topic2.AddPaperAnimator
import cache.BasketCache
import com.alibaba.android.arouter.launcher.ARouter
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import com.liulishuo.filedownloader.FileDownloader
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.bridge.dialog.CollectFolderPopup
import com.alnevel.library.bridge.entity.TopicGroupPopupChildEntity
import com.alnevel.library.bridge.entity.TopicGroupPopupEntity
import com.alnevel.library.bridge.popup.TopicGroupPopup
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SelectionActivityTopicsDetailsBinding
import com.alnevel.library.paper.definition.activity.DefinitionBasketActivity
import com.alnevel.library.paper.definition.activity.DefinitionPreviewPaperActivity
import com.alnevel.library.paper.definition.entity.popup.PaperDownloadEntity
import com.alnevel.library.paper.journal.dialog.DownloadDialog
import com.alnevel.library.paper.operation.activity.OperationUploadActivity
import com.alnevel.library.paper.selection.entity.PositionEntity
import com.alnevel.library.paper.selection.impl.SelectionTopicsDetailsPresenterImpl
import com.alnevel.library.paper.truetopic.utlis.TrueTopicDownloadListPopWindow
import paper.home.MathPaperDetailView
import ui.ext.EditTextUtils
import ui.ext.ViewUtils
import app.paper.TestPaperGrouper
import app.widget.ItemClickAdapter
import app.download.DismissListener
import app.download.DownloadListener
import adapter.MultiItemAdapter
import paper.definition.helper.PopupDataFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup
import com.liulishuo.filedownloader.exception.FileDownloadOutOfSpaceException
import toast.ToastUtils
import app.filter.SelectionPaperDetailAdapter
import app.shared.EventTracker
import app.shared.TrackEvent
import user.UserManager
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.CacheDirUtils
import app.util.JsonUtils
import app.util.SpUtils
import java.io.File

class SelectionTopicsDetailsActivity :
    KtMVPActivity<SelectionTopicsDetailsPresenterImpl, HomeMathTestPaperDetailEntity?, SelectionActivityTopicsDetailsBinding>(),
    MathPaperDetailView, SelectionPaperDetailAdapter.SelectionPaperListener, DownloadListener, DismissListener {

    /**
     * Read from the launch bundle with an empty-string default. It is sent with every presenter
     * request about this paper and names the download subfolder.
     */
    private lateinit var paperId: String
    private var adapter: MultiItemAdapter<PaperMultiItemEntity<Any>>? = null
    /**
     * Latest FileDownloader task. onRightClick checks it to block a second download while it runs,
     * and it is paused when the dialog is dismissed or the activity is destroyed.
     */
    private var downloadTask: BaseDownloadTask? = null //下载
    private var paperEntity: HomeMathTestPaperDetailEntity? = null
    /**
     * Created once in downloadFile and reused. pending shows it, progress updates it, and paused,
     * error, warn and completed dismiss it.
     */
    private var downloadDialog: DownloadDialog? = null
    /**
     * Set to this in initCreate. The FileDownloader listener forwards to it and skips each
     * callback while it is null.
     */
    private var downloadListener: DownloadListener? = null
    /**
     * Launch value, raised once per successful load and written to paperView. For example,
     * launched with 5, the first load shows 6 and a pull-refresh shows 7.
     */
    private var readNum = 0
    /**
     * Replaced by the server value on each load, then raised by one on each completed download and
     * written into the first list item.
     */
    private var downLoadNum: Int = 0
    /**
     * List coordinates given by the launcher. They are posted back unchanged inside PositionEntity
     * with events 16 and 17.
     */
    private var position: Int = 0
    /**
     * Launched as "fragment_operation". It picks between the operation and regular flows for edit,
     * use, basket and preview.
     */
    private var isOperation: Boolean = false
    private var fragmentPosition: Int = 0
    /**
     * Display items built by TestPaperGrouper; also returned by getData.
     */
    private var dataList: List<PaperMultiItemEntity<Any>>? = null

    override fun getLayoutId() = R.layout.selection_activity_topics_details

    override fun initCreate(savedInstanceState: Bundle?) {
        // Without a launch bundle only the empty status is shown, and none of the setup below
        // runs.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        toolbar.setRightTvText("下载试卷")
        ViewUtils.showView(toolbar.rightTv)
        // Lets onBasketChange receive posts; onDestroy unregisters.
        EventBus.getDefault().register(this)
        // Options shown in the download popup. The index of the chosen entry becomes the download
        // type.
        downloadData = PopupDataFactory.paperDownloadOptions()
        bundle?.let {
            paperId = it.getString("paperId", "")
            readNum = it.getInt("readNum")
            downLoadNum = it.getInt("downLoadNum")
            position = it.getInt("position")
            fragmentPosition = it.getInt("fragmentPosition")
            isOperation = it.getBoolean("fragment_operation")
        }
        adapter = ItemClickAdapter<PaperMultiItemEntity<Any>>(ArrayList()).apply {
            setXMultiAdapterListener(SelectionPaperDetailAdapter(this@SelectionTopicsDetailsActivity))
        }
        mBind.rvSelectionPaperDetail.run {
            setHasFixedSize(true)
            adapter = this@SelectionTopicsDetailsActivity.adapter
        }
        mBind.refreshSelectionPaperDetail.setOnRefreshListener {
            // Pull-to-refresh passes 1 as the second argument, where retry and basket changes pass
            // 0. It is skipped while a progress indicator is showing.
            if (!isShowProgress()) mPresenter?.loadPaperReview(paperId, 1)
        }
        // Sets how far the user must drag before a refresh fires.
        mBind.refreshSelectionPaperDetail.setDistanceToTriggerSync(400)
        downloadListener = this
        // onEmptyAction loads folders. Choosing a folder toggles collection using the button's
        // current selected state and the chosen folder.
        collectFolderPopup = CollectFolderPopup(this).apply {
            onEmptyAction = { mPresenter?.loadCollectFolders(1) }
            onSelectAction = {
                mPresenter?.toggleCollectPaper(paperId, mBind.tvSelectionExamPaperCollect.isSelected, it)
            }
        }
        // The first load goes through the same path as the status retry.
        onStatusRetry()
    }

    override fun initToolBar() {
        toolbar.setCenterTvText(R.string.selection_exam_detail_title)
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(
            arrayOf<View>(
            mBind.tvSelectionExamPaperAnalyze,
            mBind.tvSelectionExamPaperCollect,
            mBind.btnSelectionExamTopic,
            mBind.btnSelectionExamPaperEdit,
            mBind.btnSelectionExamPaperUse,
            mBind.flSelectBasketFrame
        )){
            when (it.id) {
                mBind.tvSelectionExamPaperAnalyze.id -> {
                    EventTracker.track(TrackEvent.SELECTION_PAPER_ANALYZE.eventName(), null)
                    ARouter.getInstance().build("/math/analysis")
                        .with(Bundle().apply { putString("paperId", paperId) })
                        .navigation()
                }
                mBind.tvSelectionExamPaperCollect.id -> {
                    // The button's selected state is the collect state. Collecting asks for a
                    // folder, while uncollecting skips the choice and passes folder 0.
                    if (!mBind.tvSelectionExamPaperCollect.isSelected) {
                        EventTracker.track(TrackEvent.SELECTION_PAPER_COLLECT.eventName(), null)
                        collectFolderPopup.showIfNotEmpty()
                    } else {
                        EventTracker.track(TrackEvent.SELECTION_PAPER_UN_COLLECT.eventName(), null)
                        mPresenter?.toggleCollectPaper(paperId, mBind.tvSelectionExamPaperCollect.isSelected, 0)
                    }
                }
                mBind.btnSelectionExamPaperEdit.id -> {
                    // Passes 1 in operation mode and 0 otherwise.
                    mPresenter?.loadAdaptationPaper(paperId, if (isOperation) 1 else 0)
                }
                mBind.btnSelectionExamPaperUse.id -> {
                    if (isOperation) {
                        OperationUploadActivity.start("", paperId, "", 4)
                    } else {
                        ARouter.getInstance().build("/paper/examPaperAttribute")
                            .with(Bundle().apply {
                                putString("paperId", paperId)
                                putBoolean("isHomeJump", true)
                            })
                            .navigation()
                    }
                }
                mBind.flSelectBasketFrame.id -> {
                    // With no basket loaded yet, it fetches one with the stored subject and
                    // textbook ids and true, so updateBasketState opens the basket page once data
                    // arrives. Otherwise the page opens at once.
                    if (basketEntity == null) {
                        mPresenter?.loadTopicBasketInfo(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), true)
                    } else {
                        DefinitionBasketActivity.launchUrlWithSelectedFromActivity(this, basketEntity, false, true, isOperation)
                    }
                }
                mBind.btnSelectionExamTopic.id -> {
                    // Builds one popup group per topic type, each holding topic numbers and ids.
                    // typeList is empty until the first successful load, so the popup then has no
                    // groups.
                    val data = arrayListOf<TopicGroupPopupEntity>()
                    getTypeList().forEach { topicType ->
                        val basketClassEntity = TopicGroupPopupEntity(topicType.typeName)
                        val topicList = topicType.topics.map { TopicGroupPopupChildEntity(it.topicNo, it.topicId) }
                        basketClassEntity.topicList = topicList.toCollection(ArrayList())
                        data.add(basketClassEntity)
                    }
                    TopicGroupPopup(this@SelectionTopicsDetailsActivity, data, paperId).apply {
                        // The basket 创建 filled is loaded again, so the badge and the basket entry hold it.
                        onEndAction = { mPresenter?.loadTopicBasketInfo(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), false) }
                    }.showDialog()
                }
            }

        }
    }


    @Subscribe
    fun onBasketChange(event: EventBusEntity) {
        // Tag 15 carries a DbTopicBasketEntity. It is handled only when another activity is on
        // top, so this activity's own post from updateCollectIcon is ignored while it is in front.
        if (event.tag == 15 && ActivityNavigator.getTopActivity() != this) {
            mPresenter?.loadPaperReview(paperId, 0)
            basketEntity = event.entity as DbTopicBasketEntity
            basketEntity?.run {
                // The badge is the sum of the five topic lists, e.g. 2 answer plus 3 choice topics
                // shows 5. It is hidden when the text is "0".
                mBind.tvSelectBasketText.text = (answerTopics.size + certaintyChoiceTopics.size + choiceTopics.size + completionTopics.size + chooseToDoTopics.size).toString()
                ViewUtils.setVisible(mBind.tvSelectBasketText, EditTextUtils.getText(mBind.tvSelectBasketText) != "0")
            }
        }
    }

    override fun onViewSuccess(result: HomeMathTestPaperDetailEntity?) {
        if (isFinishing) return
        // Event 16 is posted before the null check, so it also goes out for an empty result.
        EventBus.getDefault().post(EventBusEntity(16, PositionEntity(position, fragmentPosition)))
        if (mBind.refreshSelectionPaperDetail.isRefreshing) mBind.refreshSelectionPaperDetail.isRefreshing = false
        if (result == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        // Pre-increment, so the stored count and the shown view count stay equal.
        result.paperView = ++readNum
        downLoadNum = result.downLoadNum
        paperEntity = result
        updateCollectState(result.paperIsCollect == 1)
        dataList = TestPaperGrouper.buildDisplayItems(result)
        typeList = TestPaperGrouper.groupTopicsByTypeName(result)
        // Prefills the download request. Exam time 120, download type 0 and word type 0 are
        // defaults; onRightClick's popup later replaces the sheet, word type and download type.
        downloadBody = DownloadBody().setApplyBy(UserManager.getInstance().teacherName).setCreateBy("*").setHasBindLine(1).setHasSealFlag(1).setTotalScore(result.scoreCount)
            .setTypes(typeList).setExamTime(120L).setDownloadType(0).setWordType(0).setTotalScore(result.scoreCount).setPaperName(result.paperName)
        downloadBody.setPaperId(paperId).setPaperSheet(0)

        // When there are no items the empty state is shown and the adapter keeps whatever it held
        // before.
        if (dataList.isNullOrEmpty()) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        adapter?.run {
            // Contents are replaced, not appended, so a refresh does not duplicate items.
            clearData()
            addData(dataList!!)
        }
        onChangeRootUI("StatusLayout:Success")
    }

    /**
     * 更新试卷收藏状态
     */
    private fun updateCollectState(collect: Boolean) {
        // Clicks and the folder popup read this selected flag to decide between collecting and
        // uncollecting.
        mBind.tvSelectionExamPaperCollect.isSelected = collect
        mBind.tvSelectionExamPaperCollect.text = if (collect) AppUtils.getString(R.string.selection_paper_collection_true) else AppUtils.getString(R.string.selection_paper_collection_false)
    }

    override fun onLoadingProgress(progress: Int) {

    }

    /**
     * The paper's collect state changed; updates the collect button.
     */
    override fun showCollectState(collect: Boolean) {
        if (isFinishing) return
        updateCollectState(collect)
    }

    override fun clearData() {
        adapter?.clearData()
    }

    /**
     * 收藏弹窗
     */
    private lateinit var collectFolderPopup: CollectFolderPopup
    /**
     * A null list does nothing. One folder or none collects straight into folder 0. Otherwise the
     * first entry is removed from the passed list and the rest go to the popup, e.g. 3 folders
     * give 2 choices.
     */
    override fun showFolders(folders: ArrayList<CollectFolderEntity>?) {
        if (isFinishing) return
        folders?.run {
            when {
                size <= 1 -> mPresenter?.toggleCollectPaper(paperId, mBind.tvSelectionExamPaperCollect.isSelected, 0)
                else -> {
                    collectFolderPopup.setData(this.apply { removeAt(0) })
                }
            }
        }
    }

    /**
     * 下载试卷
     */
    private var downloadData: ArrayList<PaperDownloadEntity> = arrayListOf()
    private var trueTopicPopup: TrueTopicDownloadListPopWindow? = null
    override fun onRightClick() {
        super.onRightClick()
        // Ignored until a successful load has initialized downloadBody, and while the current task
        // is still running.
        if (!::downloadBody.isInitialized) return
        if (downloadTask != null) {
            if (downloadTask!!.isRunning) {
                return
            }
        }
        // The popup callback writes the chosen sheet, word type and option into downloadBody. It
        // then asks the presenter for a file, which arrives in startDownload.
        trueTopicPopup = TrueTopicDownloadListPopWindow(this, downloadData) { datum: PaperDownloadEntity, paperSheet: Int, downloadType: Int ->
            downloadBody.setPaperSheet(paperSheet)
            downloadBody.setWordType(downloadType)
            // The option's position in downloadData, e.g. the third option gives 2.
            downloadBody.setDownloadType(downloadData.indexOf(datum))
            mPresenter?.downloadPaperFile(downloadBody)
        }
        XPopup.Builder(this).dismissOnTouchOutside(true).asCustom(trueTopicPopup).show()
    }

    private lateinit var downloadBody: DownloadBody
    /**
     * Shared by the topic-group popup and the download request.
     */
    private var typeList: List<DownloadBody.TypeBean> = arrayListOf()

    /**
     * Receives the download url from the presenter and starts the download. A null url does
     * nothing.
     */
    override fun startDownload(url: String?) {
        if (isFinishing) return
        if (url != null) {
            // The file goes under the download cache folder, in a subfolder named by paperId.
            val path = getDownloadPath(paperId, url)
            CacheDirUtils.ensureDir(path)
            downloadFile(path, url, paperId)
        }
    }

    override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        ToastUtils.show(AppUtils.getString(R.string.download_discontinuity))
        downloadDialog?.let {
            if (it.isAdded) {
                it.dialog?.run {
                    if (isShowing) {
                        // After state is saved, a plain dismiss of a DialogFragment throws, so the
                        // state-loss variant is used then.
                        if (it.isStateSaved) it.dismissAllowingStateLoss() else it.dismiss()
                    }
                }

            }
        }

    }

    override fun error(task: BaseDownloadTask?, e: Throwable?) {
        // Out-of-space is detected from the task's errorCause, not from the passed throwable.
        if (task?.errorCause is FileDownloadOutOfSpaceException) {
            ToastUtils.show(AppUtils.getString(R.string.insufficient_memory_capacity))
        } else {
            ToastUtils.show(AppUtils.getString(R.string.download_error_please_reload))
        }
        downloadDialog?.let {
            if (it.isAdded) {
                it.dialog?.run {
                    if (isShowing) {
                        if (it.isStateSaved) it.dismissAllowingStateLoss() else it.dismiss()
                    }
                }

            }
        }
    }

    override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        downloadDialog?.run {
            // The dialog is shown here, with the task id as its fragment tag, and only if it is
            // not already added.
            if (!isAdded) show(supportFragmentManager, "${task?.id}")
        }

    }

    override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
        downloadDialog?.let {
            if (it.isAdded) {
                it.dialog?.run {
                    if (isShowing) {
                        // Progress is shown only while the dialog is visible.
                        it.updateProgress(soFarBytes, totalBytes)
                    }
                }
            }
        }
    }

    override fun warn(task: BaseDownloadTask?) {
        // FileDownloader calls warn when the same task is already queued or running.
        ToastUtils.show(AppUtils.getString(R.string.already_in_download_queue))
        downloadDialog?.let {
            if (it.isAdded) {
                it.dialog?.run {
                    if (isShowing) {
                        if (it.isStateSaved) it.dismissAllowingStateLoss() else it.dismiss()
                    }
                }

            }
        }
    }

    override fun completed(task: BaseDownloadTask?) {
        ToastUtils.show(AppUtils.getString(R.string.download_complete))
        EventBus.getDefault().post(EventBusEntity(17, PositionEntity(position, fragmentPosition)))
        // Assumes the adapter's first item holds the paper detail entity; getData()[0] throws on
        // an empty list.
        adapter?.run {
            downLoadNum++
            val data = getData()[0]
            val bean = data.objectBean as HomeMathTestPaperDetailEntity
            if (AppUtils.isNotNull(bean)) {
                bean.setDownLoadNum(downLoadNum)
                data.objectBean = bean
                notifyItemChanged(0)
            }
        }
        downloadDialog?.let {
            if (it.isAdded) {
                it.dialog?.run {
                    if (isShowing) {
                        // When external storage is not mounted, completed returns here, leaving
                        // the dialog open and the file unopened.
                        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
                        if (it.isStateSaved) it.dismissAllowingStateLoss() else it.dismiss()
                        if (task != null) openDownloadedFile(task.targetFilePath)
                    }
                }

            }
        }
    }

    /**
     * 跳转试题列表预览页
     */
    override fun showPaperName(examGroupId: String?) {
        // Opens the preview with review-record and selection flags set and isOperation passed
        // through.
        if (isFinishing) return
        val bundle = Bundle()
        bundle.putString("examGroupId", examGroupId)
        bundle.putBoolean("isWrong", false)
        bundle.putBoolean("isReviewPaperRecord", true)
        bundle.putBoolean("isSelection", true)
        bundle.putBoolean("isOperation", isOperation)
        DefinitionPreviewPaperActivity.start(bundle)
    }

    /**
     * 试题收藏
     */
    override fun onTopicCollectClick(isCollect: Boolean, topicId: String, position: Int, icon: AppCompatImageView) {
        // Does nothing until a basket has been loaded.
        basketEntity?.let {
            mPresenter?.toggleTopicBasket(it, topicId, position, isCollect, icon)
        }
    }

    /**
     * 更新试题篮子状态
     */
    private var basketEntity: DbTopicBasketEntity? = null
    /**
     * Called after the presenter toggles a topic. It saves the basket, updates the badge and plays
     * the add animation. It then posts tag 15 so other screens refresh, which onBasketChange here
     * ignores while this activity is on top.
     */
    override fun updateCollectIcon(isCollect: Boolean, icon: AppCompatImageView) {
        if (isFinishing) return
        icon.isSelected = isCollect
        BasketCache.save(basketEntity)
        basketEntity?.run {
            mBind.tvSelectBasketText.text = (answerTopics.size + certaintyChoiceTopics.size + choiceTopics.size + completionTopics.size + chooseToDoTopics.size).toString()
            ViewUtils.setVisible(mBind.tvSelectBasketText, EditTextUtils.getText(mBind.tvSelectBasketText) != "0")
        }
        AddPaperAnimator.playAddAnimation(
            icon, mBind.tvSelectBasketText, this,
            mBind.selectionRootView, isCollect, 0
        )
        val event = EventBusEntity(
            15, basketEntity
        )
        EventBus.getDefault().post(event)
    }

    /**
     * 更新试题篮子状态
     */
    override fun updateBasketState(basketInfoEntity: TopicBasketEntity, fromPaperBasket: Boolean) {
        if (isFinishing) return
        // The badge is computed from the server entity before conversion, using the same five-list
        // sum as elsewhere.
        mBind.tvSelectBasketText.text = (basketInfoEntity.answerTopics.size + basketInfoEntity.certaintyChoiceTopics.size + basketInfoEntity.choiceTopics.size
                + basketInfoEntity.completionTopics.size + basketInfoEntity.chooseToDoTopics.size).toString()
        ViewUtils.setVisible(mBind.tvSelectBasketText, EditTextUtils.getText(mBind.tvSelectBasketText) != "0")
        // Converts the server basket into the database entity by a JSON round trip, then keys it
        // by basketId.
        basketEntity = JsonUtils.fromJson(JsonUtils.toJson(basketInfoEntity), DbTopicBasketEntity::class.java)
        basketEntity?.run {
            key = basketInfoEntity.basketId
            if (AppUtils.isNotNull(BasketCache.get(basketInfoEntity.basketId))) BasketCache.save(this) else BasketCache.update(this)
        }
        /*无论结果如何，都打开试题篮子页面*/
        if (fromPaperBasket) {
            DefinitionBasketActivity.launchUrlFromActivity(this, basketEntity, false, isOperation)
        }
    }

    override fun onDismiss() {
        // Closing the dialog pauses the task, and FileDownloader then reports paused.
        if (downloadTask != null) downloadTask!!.pause()
    }

    override fun onDestroy() {
        // Stops EventBus posts and pauses downloads, then deletes the whole download cache folder,
        // including finished files.
        EventBus.getDefault().unregister(this)
        if (downloadTask != null) {
            downloadTask!!.pause()
            FileDownloader.getImpl().pauseAll()
        }
        CacheDirUtils.delete(CacheDirUtils.getDir(this, "paper_download_paper"))
        super.onDestroy()
    }

    override fun getAdapter() = adapter
    override fun getHostActivity() = this
    override fun initPresenter() = SelectionTopicsDetailsPresenterImpl(this)
    override fun getData() = dataList
    override fun getBasketEntity() = basketEntity
    fun getTypeList() = typeList

    override fun onResume() {
        super.onResume()
        // Refreshes badge counts on every return with false, so the basket page is not opened.
        mPresenter?.loadTopicBasketInfo(SpUtils.getInt("SP_SUBJECT_ID_KEY", 0), SpUtils.getInt("textBookId", 0), false)
    }

    override fun onStatusRetry() {
        mPresenter?.loadPaperReview(paperId, 0)
    }

    private fun downloadFile(path: String, url: String, tag: Any) {
        // An empty url only shows a toast; no dialog or task is created.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(AppUtils.getString(R.string.download_address_is_empty))
            return
        }
        if (downloadDialog == null) {
            downloadDialog = DownloadDialog()
            downloadDialog!!.setDismissListener(this)
        }
        // Each call makes a new task and replaces the old reference.
        downloadTask = createDownloadTask(path, url, tag)
        downloadTask?.start()
    }

    /**
     * setPath with false treats path as a file path. The task always downloads anew, retries up to
     * 5 times, and reports at most 300 progress callbacks at least 400 ms apart. Every callback is
     * forwarded to downloadListener.
     */
    private fun createDownloadTask(path: String, url: String, tag: Any) = FileDownloader.getImpl().create(url).setPath(path, false).setForceReDownload(true)
        .setAutoRetryTimes(5).setCallbackProgressTimes(300).setCallbackProgressMinInterval(400).setTag(tag)
        .setListener(object : FileDownloadSampleListener() {
            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.pending(task, soFarBytes, totalBytes)
                if (downloadListener != null) downloadListener!!.pending(task, soFarBytes, totalBytes)
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.progress(task, soFarBytes, totalBytes)
                if (downloadListener != null) downloadListener!!.progress(task, soFarBytes, totalBytes)
            }

            override fun completed(task: BaseDownloadTask) {
                super.completed(task)
                if (downloadListener != null) downloadListener!!.completed(task)
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                super.paused(task, soFarBytes, totalBytes)
                if (downloadListener != null) downloadListener!!.paused(task, soFarBytes, totalBytes)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                super.error(task, e)
                if (downloadListener != null) downloadListener!!.error(task, e)
            }

            override fun warn(task: BaseDownloadTask) {
                super.warn(task)
                if (downloadListener != null) downloadListener!!.warn(task)
            }
        })

    /**
     * The file name is everything after the first "/" in url, e.g. "files/p1.docx" gives
     * "p1.docx". An empty url, or one with no "/", gives an empty name.
     */
    private fun getDownloadPath(id: String, url: String?): String {
        val filename = if (TextUtils.isEmpty(url) || url!!.indexOf("/") == -1) "" else url.substring(url.indexOf("/") + 1)
        return CacheDirUtils.getDir(this, "paper_download_paper").toString() + File.separator + id + File.separator + filename
    }

    private fun openDownloadedFile(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) file.mkdirs()
        // The file type is taken from the path's name.
        CacheDirUtils.open(this, file, CacheDirUtils.getFileType(filePath), 2)
    }

    companion object {
        /**
         * The bundle keys must match the ones read in initCreate.
         */
        fun launch(paperId: String, readNum: Int, downLoadNum: Int, position: Int, fragmentPosition: Int, fragmentOperation: Boolean) {
            val bundle = Bundle()
            bundle.putString("paperId", paperId)
            bundle.putInt("readNum", readNum)
            bundle.putInt("downLoadNum", downLoadNum)
            bundle.putInt("position", position)
            bundle.putInt("fragmentPosition", fragmentPosition)
            bundle.putBoolean("fragment_operation", fragmentOperation)
            AppUtils.startActivity(SelectionTopicsDetailsActivity::class.java, bundle)
        }
    }
}
