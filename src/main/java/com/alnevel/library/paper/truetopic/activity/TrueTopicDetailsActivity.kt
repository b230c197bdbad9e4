/*
 * Shows one topic (trueTopic) and, on a second tab, its training topics, and lets the user add the
 * shown topic to the basket or school bank, collect it, or report an error. start packs the topic
 * and tab flag into a bundle, and initView reads them back. initView then binds the first view and
 * calls onStatusRetry, which asks the view model for the training topics. The observers set up in
 * onRequestSuccess bind the loaded list and update the screen after each action's result.
 * trueTopicDetails picks the tab, currentTopic is the topic every action button works on, and
 * leaving the screen returns result code 4 with the basket key and the possibly changed trueTopic.
 */
package com.alnevel.library.paper.truetopic.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.paper.truetopic.TrueTopicViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import app.shared.getBasketId
import app.util.AppUtils
import topic.ui.TopicDialogs
import paper.scoreSetting.CheckListener
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.dialog.CollectFolderPopup
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityTrueTopicDetailsBinding
import com.alnevel.library.paper.truetopic.entity.PageInfoEntity
import com.alnevel.library.paper.truetopic.utlis.TopicHtmlBuilder
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import ext.ResourceUtils
import app.ext.ViewVisibility
import toast.ToastUtils
import ui.ext.ViewUtils
import paper.definition.helper.PaperDefinitionHelper
import cache.BasketCache
import com.gyf.immersionbar.ImmersionBar

class TrueTopicDetailsActivity : BaseVbActivity<TrueTopicViewModel, ActivityTrueTopicDetailsBinding>() {

    /**
     * Built on the first showErrorDialog call and shown again on later calls, so the checked types
     * and typed description carry over between openings.
     */
    private var errorDialog: MaterialDialog? = null
    /**
     * Appended to on every check, so the same type can appear more than once; unchecking removes
     * every copy.
     */
    private val errorTypes = ArrayList<Int>()
    var errorDescription: String = ""
    /**
     * false means the tab with the original trueTopic, true means the training-topic tab; each
     * result observer branches on it.
     */
    var trueTopicDetails = false

    var trueTopic: PageInfoEntity? = null
        private set
    /**
     * Target of the add, collect, basket and error actions; it is set to null when the
     * training-topic tab has nothing to show, which makes those buttons show a message instead of
     * calling the view model.
     */
    var currentTopic: PageInfoEntity? = null
    var topicList = ArrayList<PageInfoEntity>()
        private set
    /**
     * Position in topicList shown on the training-topic tab; it is kept when the list is reloaded.
     */
    var currentIndex = 0
    /**
     * Starts from the cached basket for the current basket id and is replaced each time
     * basketLiveData emits.
     */
    var basketEntity: DbTopicBasketEntity = BasketCache.queryTopicBasket(getBasketId())
        private set
    lateinit var collectFolderPopup: CollectFolderPopup

    companion object {
        /**
         * Request code 4 here matches the result code set in onLeftClick, so the caller can read
         * the returned extras.
         */
        fun start(context: Activity, data: PageInfoEntity, isDetails: Boolean) {
            EventTracker.track(TrackEvent.TRUE_TOPIC_SEE_DETAIL_ITEM_CLICK.value, null)
            val bundle = Bundle().apply {
                putParcelable("trueTopic", data)
                putBoolean("trueTopicDetails", isDetails)
            }
            AppUtils.startActivityForResult(context, TrueTopicDetailsActivity::class.java, 4, bundle)
        }
    }

    override fun initView(bundle: Bundle?) {
        with(ImmersionBar.with(this)) {
            titleBar(mBind.trueTopicDetailsToolbarCl)
            statusBarDarkFont(true)
            navigationBarColor(R.color.widget_color_white)
            init()
        }
        // Reads back the two extras written by start.
        if (this.bundle != null) {
            trueTopicDetails = this.bundle!!.getBoolean("trueTopicDetails")
            trueTopic = this.bundle!!.getParcelable("trueTopic")
        }
        collectFolderPopup = CollectFolderPopup(this).apply {
            // 当列表为空时再次去加载一次列表
            onEmptyAction = {
                mViewModel.loadCollectFolders()
            }
            // The first argument is true only when the topic is not yet collected, so choosing a
            // folder asks to collect into that folder; the !! calls throw if no topic is current.
            onSelectAction = { folderId ->
                mViewModel.collectTopic(
                    currentTopic?.isCollectTopic == 0,
                    currentTopic?.subjectId!!,
                    currentTopic?.topicId!!,
                    folderId
                )
            }
        }

        // trueTopic must be present at this point, because the !! throws otherwise.
        mBind.trueTopicDetailsSourceTv.text = trueTopic!!.source
        updateTabs(trueTopicDetails)
        // The original tab binds at once, while the training-topic tab waits for
        // topicListLiveData.
        if (!trueTopicDetails) {
            bindTopic(trueTopic)
        }
        onStatusRetry()
    }

    /**
     * Puts the three action labels back to their not-added state for when no topic is shown.
     */
    private fun resetActionButtons() {
        mBind.trueTopicDetailsSee.text = "加入试题篮"
        mBind.trueTopicDetailsCollection.apply {
            text = "收藏"
            isSelected = false
        }
        mBind.trueTopicDetailsAdd.apply {
            text = "加入校本题库"
            isSelected = false
        }
    }

    /**
     * Callers must pass a non-null topic, because the !! on sourceYear, useTimes and topicId throw
     * otherwise.
     */
    private fun bindTopic(topic: PageInfoEntity?) {
        ViewVisibility.show(mBind.trueTopicDetailsCl)
        if (topic != null) currentTopic = topic
        ViewVisibility.setVisible(mBind.trueTopicDetailsNextTv, trueTopicDetails)
        mBind.trueTopicDetailsCWBView.loadHtml(TopicHtmlBuilder.buildTopicDetailHtml(topic))
        mBind.trueTopicDetailsNewTestTv.apply {
            ViewVisibility.setVisible(this, topic?.source != null)
            text = TestPaperActivity.paperAreaName
        }
        mBind.trueTopicDetailsYearTv.apply {
            // The year label appears only for a positive year; for example, 2019 is shown as
            // "2019年".
            ViewVisibility.setVisible(this, topic?.sourceYear!! > 0)
            text = "${topic?.sourceYear}年"
        }
        mBind.trueTopicDetailsNumTv.apply {
            ViewVisibility.setVisible(this, topic?.useTimes!! > 0)
            text = "使用${topic?.useTimes}次"
        }
        mBind.trueTopicDetailsAdd.apply {
            // Only 0 counts as not added, and any other value shows the remove label and the
            // selected state.
            if (topic?.isAddTopic == 0) {
                text = "加入校本题库"
            } else {
                text = "移除校本题库"
            }
            setSelected(topic?.isAddTopic != 0)
        }
        mBind.trueTopicDetailsCollection.apply {
            if (topic?.isCollectTopic == 0) {
                text = "收藏"
            } else {
                text = "已收藏"
            }
            setSelected(topic?.isCollectTopic != 0)
        }
        // Recomputed against basketEntity on every bind, so after basketLiveData replaces the
        // basket the label follows the new contents.
        inBasket = PaperDefinitionHelper.containsTopic(basketEntity, topic!!.topicId.toString(), topic.topicType)
        if (inBasket) mBind.trueTopicDetailsSee.text = "移出试题篮"
        else mBind.trueTopicDetailsSee.text = "加入试题篮"

    }

    var inBasket = false
        private set

    /**
     * The listener writes into errorTypes and errorDescription, and the positive button reads
     * both.
     */
    fun showErrorDialog() {
        if (errorDialog != null) {
            errorDialog!!.show()
            return
        }
        errorDialog = TopicDialogs.showErrorCorrectionDialog(this, object : CheckListener {
            override fun onCheckChanged(errorType: Int, checked: Boolean, position: Int) {
                if (checked) errorTypes.add(errorType)
                else {
                    if (AppUtils.isListEmpty(errorTypes)) return
                    // Walks the whole list so that every duplicate of the unchecked type is
                    // removed.
                    val iterator: MutableIterator<Int> = errorTypes.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next() == errorType) {
                            iterator.remove()
                        }
                    }
                }
            }

            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                // Submits only if at least one type is checked and a topic is current; otherwise
                // it shows a message and keeps the dialog open, and errorTypes is not cleared
                // after a submit.
                if (which == DialogAction.POSITIVE) {
                    if (AppUtils.isListEmpty(errorTypes)) {
                        ToastUtils.show(AppUtils.getString(R.string.definition_dialog_error_correction_select_type))
                        return
                    }
                    if (AppUtils.isNull(currentTopic)) {
                        AppUtils.showMessage("没有可以提交")
                        return
                    }
                    mViewModel.submitErrorCorrection(
                        currentTopic?.topicId.toString(),
                        currentTopic?.subjectId.toString(),
                        errorTypes,
                        errorDescription
                    )
                    errorDialog?.dismiss()
                }
            }

            override fun onTextChanged(charSequence: CharSequence) {
                errorDescription = charSequence.toString()
            }
        })
    }


    /**
     * The active tab text is green and the other is grey; the next button is visible only on the
     * training-topic tab.
     */
    fun updateTabs(isDetails: Boolean) {
        ViewVisibility.setVisible(mBind.trueTopicDetailsNextTv, isDetails)
        if (isDetails) {
            mBind.trueTopicDetailsExaminationTv.setTextColor(ResourceUtils.getColor(R.color.colorBlack50))
            mBind.trueTopicDetailsVariantTv.setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
        } else {
            mBind.trueTopicDetailsExaminationTv.setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
            mBind.trueTopicDetailsVariantTv.setTextColor(ResourceUtils.getColor(R.color.colorBlack50))
        }
    }

    /**
     * Goes through onLeftClick so the result intent is also set when the system back key is used.
     */
    override fun onBackPressed() {
        onLeftClick()
    }


    /**
     * A single listener is shared by all listed views and picks its action by comparing view ids.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(mBind.trueTopicDetailsErrorIv,
            mBind.trueTopicDetailsErrorTv,
            mBind.trueTopicDetailsBackIv,
            mBind.trueTopicDetailsExaminationTv,
            mBind.trueTopicDetailsVariantTv,
            mBind.trueTopicDetailsAdd,
            mBind.trueTopicDetailsCollection,
            mBind.trueTopicDetailsSee,
            mBind.trueTopicDetailsNextTv
        ) { view: View ->
            val id: Int = view.getId()
            if (id == mBind.trueTopicDetailsErrorIv.getId() || id == mBind.trueTopicDetailsErrorTv.getId()) {
                showErrorDialog()
            } else if (id == mBind.trueTopicDetailsBackIv.getId()) {
                onBackPressed()
            } else if (id == mBind.trueTopicDetailsExaminationTv.getId()) {
                // Switching to the original tab hides the empty view and binds trueTopic, which
                // also makes it the currentTopic again.
                trueTopicDetails = false
                updateTabs(trueTopicDetails)
                ViewVisibility.hide(mBind.trueTopicDetailsLl)
                bindTopic(trueTopic)
            } else if (id == mBind.trueTopicDetailsVariantTv.getId()) {
                trueTopicDetails = true
                updateTabs(trueTopicDetails)
                // With loaded topics, the one at currentIndex is shown; otherwise the empty view
                // appears and currentTopic is cleared so the action buttons stop acting.
                if (topicList.size > 0) {
                    ViewVisibility.setVisible(mBind.trueTopicDetailsCl, true)
                    ViewVisibility.setVisible(mBind.trueTopicDetailsLl, false)
                    bindTopic(topicList[currentIndex])
                } else {
                    ViewVisibility.setVisible(mBind.trueTopicDetailsCl, false)
                    ViewVisibility.setVisible(mBind.trueTopicDetailsLl, true)
                    currentTopic = null
                    resetActionButtons()
                }
            } else if (id == mBind.trueTopicDetailsAdd.getId()) {
                if (currentTopic != null) {
                    // Passes true when the topic is not yet added, which requests an add; passes
                    // false to request a removal.
                    mViewModel.toggleAddTopic(currentTopic?.isAddTopic == 0, currentTopic?.topicId!!)
                } else {
                    AppUtils.showMessage("当前没有试题")
                }
            } else if (id == mBind.trueTopicDetailsCollection.getId()) {
                if (currentTopic != null) {
                    // An uncollected topic opens the folder popup, whose empty action reloads
                    // folders; an already collected topic is uncollected directly with no folder.
                    if (currentTopic?.isCollectTopic == 0) // 是否需要选择收藏夹
                        collectFolderPopup.showIfNotEmpty()
                    else
                        mViewModel.collectTopic(
                            currentTopic?.isCollectTopic == 0,
                            currentTopic?.subjectId!!,
                            currentTopic?.topicId!!
                        )
                } else {
                    AppUtils.showMessage("当前没有试题")
                }
            } else if (id == mBind.trueTopicDetailsSee.getId()) {
                if (currentTopic != null) {
                // Passes true when the topic is not in the basket, which requests an add; the
                // basket result comes back through basketLiveData.
                mViewModel.toggleBasketTopic(!inBasket, basketEntity, 0, currentTopic!!)
                } else {
                    AppUtils.showMessage("当前没有试题")
                }
            } else if (id == mBind.trueTopicDetailsNextTv.getId() && topicList.size > 0) {
                // Wraps back to the first variant after the last one; with no variants the click
                // does nothing.
                currentIndex++
                if (currentIndex >= topicList.size) {
                    // For example, with 3 topics, a click at index 2 moves the index to 3, which
                    // is reset to 0.
                    currentIndex = 0
                }
                bindTopic(topicList[currentIndex])
            }
        }
    }


    override fun onDestroy() {
        // The web view is released before the base class tears down the activity.
        if (mBind.trueTopicDetailsCWBView != null) {
           mBind.trueTopicDetailsCWBView.destroyWebView()
        }
        super.onDestroy()
    }

    /**
     * basketId and examGroupId both carry the basket key, and trueTopic carries any flags changed
     * on this screen.
     */
    override fun onLeftClick() {
        val bundle = Intent()
        bundle.putExtra("basketId", basketEntity.key)
        bundle.putExtra("examGroupId", basketEntity.key)
        bundle.putExtra("isReviewPaperRecord", false)
        bundle.putExtra("trueTopic", trueTopic)
        setResult(4, bundle)
        finish()
    }

    /**
     * Each observer reacts to one view model result; the ones for actions rebind trueTopic on the
     * original tab and reload the training topics otherwise.
     */
    override fun onRequestSuccess() {
        mViewModel.topicListLiveData.observe(this) {
            // The list is replaced on each emission but currentIndex is kept.
            topicList = it
            if (trueTopicDetails) {
                if (it.size > 0 && topicList != null) {
                    ViewVisibility.setVisible(mBind.trueTopicDetailsCl, true)
                    ViewVisibility.setVisible(mBind.trueTopicDetailsLl, false)
                    bindTopic(topicList[currentIndex])
                } else {
                    ViewVisibility.setVisible(mBind.trueTopicDetailsCl, false)
                    ViewVisibility.setVisible(mBind.trueTopicDetailsLl, true)
                    currentTopic = null
                    resetActionButtons()
                }
            }
        }
        // The new basket is written back to the cache before rebinding, so bindTopic checks
        // membership against it.
        mViewModel.basketLiveData.observe(this) {
            basketEntity = it.basketEntity
            BasketCache.updateBasket(basketEntity)
            if (!trueTopicDetails) {
                if (trueTopic != null) {
                    // Flips the flag instead of reading a returned value, so each basket result
                    // must follow exactly one toggle; the !! throws if the flag is null.
                    trueTopic!!.testBasketFlag = !trueTopic!!.testBasketFlag!!
                }
                ViewVisibility.hide(mBind.trueTopicDetailsLl)
                bindTopic(trueTopic)
            } else {
                // On the training-topic tab the list is fetched again through onStatusRetry so the
                // shown topic's flags are refreshed.
                onStatusRetry()
            }
        }
        mViewModel.addTopicLiveData.observe(this) {
            if (!trueTopicDetails) {
                if (it) {
                    if (trueTopic != null) {
                        // A true result marks trueTopic as added (1), and false marks it as not
                        // added (0).
                        trueTopic!!.isAddTopic = 1
                    }
                } else {
                    if (trueTopic != null) {
                        trueTopic!!.isAddTopic = 0
                    }
                }
                ViewVisibility.hide(mBind.trueTopicDetailsLl)
                bindTopic(trueTopic)
            } else {
                onStatusRetry()
            }
        }
        mViewModel.collectResultLiveData.observe(this) {
            if (!trueTopicDetails) {
                if (it) {
                    if (trueTopic != null) {
                        // Same pattern as the add result: true sets isCollectTopic to 1, false to
                        // 0.
                        trueTopic!!.isCollectTopic = 1
                    }
                } else {
                    if (trueTopic != null) {
                        trueTopic!!.isCollectTopic = 0
                    }
                }
                ViewVisibility.hide(mBind.trueTopicDetailsLl)
                bindTopic(trueTopic)
            } else {
                onStatusRetry()
            }
        }

        // 获取所有文件夹成功，只有一个时默认收藏到默认文件夹，多个则弹窗选择
        mViewModel.folderListLiveData.observe(this){ folderList ->
            if (folderList.size<=1){
                // With zero or one folder the topic is collected with no folder id; the !! throws
                // if no topic is current.
                mViewModel.collectTopic(currentTopic?.isCollectTopic == 0,currentTopic?.subjectId!!,currentTopic?.topicId!!)
            } else{
                // removeAt(0) changes the emitted list itself, so the popup lists every folder but
                // the first; for example, 3 folders show as 2.
                collectFolderPopup.setData(folderList.apply { removeAt(0) })
            }
        }
    }

    /**
     * With training ids present, loading starts and the outcome arrives through topicListLiveData;
     * with none, only the training-topic tab changes, to its empty view.
     */
    override fun onStatusRetry() {
        if (trueTopic != null && trueTopic!!.trainingTopicId != null && trueTopic!!.trainingTopicId!!.size > 0) {
            mViewModel.loadTrainingTopics(trueTopic!!.trainingTopicId!!)
            return
        }
        if (trueTopicDetails) {
            ViewVisibility.setVisible(mBind.trueTopicDetailsCl, false)
            ViewVisibility.setVisible(mBind.trueTopicDetailsLl, true)
            resetActionButtons()
        }
    }

    /**
     * Returns false so the base class toolbar is not used and the layout's own toolbar is padded
     * by ImmersionBar in initView.
     */
    override fun showToolBar(): Boolean = false
}
