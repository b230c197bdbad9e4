/*
 * Shows one topic's details in a WebView and lets the user add it to or take it out of the basket,
 * replace an older topic with it, mark it as a school topic, collect it into folders and report
 * errors. initView reads the launch extras into flags and then starts four loads through
 * onStatusRetry. The observers set in onRequestSuccess turn each LiveData result into view state.
 * The basket button label and the result returned on back both come from isInBasket, which checks
 * the loaded basket against the loaded details. Collection state and count live in two local
 * LiveData fields that several observers adjust.
 */
package com.alnevel.library.paper.subject.activity

import paper.scoreSetting.CheckListener
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import topic.ui.TopicDialogs
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.popup.CollectFolderPopup
import com.alnevel.library.paper.databinding.SubjectActivitySelectionDetailsBinding
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.ext.setInvisible
import app.ext.setVisibleIf
import app.ext.setVisible
import app.settings.TopicHtmlBuilder
import app.shared.getSubjectId
import toast.ToastUtils
import ui.ext.ViewUtils
import ji.SubjectSelectionViewModel
import app.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import collect.CollectViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * The router opens this screen at the path on the annotation. Callers get position and
 * isReplaceTopic back as the result after a successful replace, or on back when basket membership
 * changed.
 */
@Route(path = "/topic/detail/qxk")
class SubjectSelectionDetailsActivity :
    BaseVbActivity<SubjectSelectionViewModel, SubjectActivitySelectionDetailsBinding>() {

    /**
     * ViewModelLazy with this activity as store and factory provider scopes the collect view model
     * to this screen, so the folder popup and the observers share one instance.
     */
    internal val collectViewModel: CollectViewModel by ViewModelLazy(
        CollectViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )
    private lateinit var collectPopup: CollectFolderPopup
    /**
     * Holds the first entry of the last non-empty details list. Every click handler and the error
     * dialog do nothing or stop while it is still null.
     */
    var detailsEntity: SubjectDetailsEntity? = null
        private set
    internal var dialog: MaterialDialog? = null
    /**
     * Length decides the school and collect controls: an id of length 8, 9 or 10 hides them, one
     * of length 12 shows them.
     */
    internal var topicId: String = ""
    internal var oldTopicId = ""
    var isReuse = false
        private set
    /**
     * Sent to changeAddOrRemoveTopic and returned in the result bundle so the caller can find its
     * row.
     */
    internal var position = 0
    var isReplaceTopic = false
        private set
    private var goneJoinBasket = false
    /**
     * Holds the positions of the error types checked in the correction dialog. It outlives the
     * dialog because the dialog is cached and shown again.
     */
    internal var errorTypeList: ArrayList<Int> = ArrayList()
    internal var remark: String = ""
    /**
     * Starts empty, so isInBasket answers false until a basket arrives.
     */
    private var basket = SubjectTopicBasketEntity()
    var collectedState = MutableLiveData<Boolean>(false)
        private set
    /**
     * These three flags record basket membership exactly once. That happens on the first
     * isInBasket call made after a basket emission, and onBackPressed compares against it.
     */
    private var firstBasketCheck = true
    private var basketLoaded = false
    private var originallyInBasket = false
    /**
     * Starts at 0 and is moved by the server count and by local add and remove events, so the
     * shown number can change before a reload.
     */
    private var collectionCount = MutableLiveData<Int>(0)

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mBind.subjectSelectionDetailsToolbarCl)
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorBackGround)
            init()
        }

        // Registers the collect view model with the base loading UI as well.
        addLoadingUiChange(collectViewModel)

        // Missing string extras become empty strings and missing flags become false or 0, so a
        // bare launch acts as add-to-basket mode at position 0.
        intent.apply {
            topicId = getStringExtra("topicId") ?: ""
            isReuse = getBooleanExtra("isReuse", false)
            position = getIntExtra("position", 0)
            isReplaceTopic = getBooleanExtra("isReplaceTopic", false)
            oldTopicId = getStringExtra("oldTopicId") ?: ""
            goneJoinBasket = getBooleanExtra("goneJoinBasket", false)
        }

        // goneJoinBasket hides only the basket button, while isReuse hides the whole bottom area.
        mBind.subjectSelectionDetailsComposeBt.setVisibleIf(!goneJoinBasket)
        mBind.subjectSelectionDetailsBottom.setVisibleIf(!isReuse)
        mBind.subjectSelectionDetailsCollectLayout.setVisibleIf(topicId.length !in 8..10)
        mBind.subjectSelectionDetailsAddIv.setVisibleIf(topicId.length !in 8..10)
        mBind.subjectSelectionDetailsAddTv.setVisibleIf(topicId.length !in 8..10)
        // The popup's folder choice adds the loaded topic to the chosen folder; the id from the
        // details entity is used, not the launch extra.
        collectPopup = CollectFolderPopup(this, collectViewModel).apply {
            setOnSelectAction { folderId, _ ->
                detailsEntity?.let {
                    collectViewModel.addCollectToFolder(folderId, it.topicId)
                }
            }
        }
        // The toast layout is made visible and then set invisible 100 ms later in the lifecycle
        // scope, so it does not stay on screen at start.
        mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setVisible()
        lifecycleScope.launch {
            delay(100)
            mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setInvisible()
        }
        // Starts the first round of loads; the same call serves as the retry.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        // Counts above 999 are capped in the text: 1000 shows as "999+", while 999 shows as "999".
        collectionCount.observe(this) {
            mBind.subjectSelectionDetailsCollectionCount.text =
                if (it > 999) "999+" else "$it"
            mBind.subjectSelectionDetailsCollectionCount.setVisible()
        }

        // The icon, count and label share one selected state, so they always switch together.
        collectedState.observe(this) {
            mBind.subjectSelectionDetailsCollectionIv.isSelected = it
            mBind.subjectSelectionDetailsCollectionCount.isSelected = it
            mBind.subjectSelectionDetailsCollectionTv.isSelected = it
        }

        mViewModel.subjectDetails.observe(this) {
            if (!it.isNullOrEmpty()) {
                detailsEntity = it[0]
                detailsEntity?.apply {
                    // A null or 0 flag means not collected; any other value, such as 1, means
                    // collected.
                    collectedState.value = isCollectTopic != null && isCollectTopic != 0
                    // A missing or empty audio URL becomes an empty string before it is joined
                    // into the comma-separated argument for the JS bridge.
                    val audioUrl = if (TextUtils.isEmpty(detailsEntity?.audioUrl)) {
                        ""
                    } else {
                        detailsEntity?.audioUrl!!
                    }
                    val topicHtml =
                        TopicHtmlBuilder.buildSubjectDetailsHtml(this)
                    mBind.subjectSelectionDetailsWv.apply {
                        loadHtml(topicHtml)
                        addJavascriptInterface(
                            PaperJsInterface("$audioUrl,false,null,null", this@SubjectSelectionDetailsActivity),
                            "JsTopicListener"
                        )
                    }
                    // Replace mode always wins over basket state. Otherwise isInBasket picks the
                    // label, and it answers false if the basket has not arrived yet.
                    if (isReplaceTopic) {
                        mBind.subjectSelectionDetailsComposeBt.text = "替换"
                    } else if (isInBasket(detailsEntity!!)) {
                        mBind.subjectSelectionDetailsComposeBt.text = "已加入试题篮"
                    } else {
                        mBind.subjectSelectionDetailsComposeBt.text = "加入试题篮"
                    }
                }
            }
        }
        // Only the first entry counts; isAddTopic equal to 1 selects the add icon, and that
        // selected state then picks the label.
        mViewModel.schoolTopicExists.observe(this) {
            if (!it.isNullOrEmpty()) {
                mBind.subjectSelectionDetailsAddIv.isSelected =
                    it[0].isAddTopic == 1
                mBind.subjectSelectionDetailsAddTv.text =
                    AppUtils.getString(
                        if (mBind.subjectSelectionDetailsAddIv.isSelected) {
                            R.string.selection_paper_school_collect_true
                        } else {
                            R.string.selection_paper_school_collect_false
                        }
                    )
            }
        }

        // After a successful add the icon is forced to selected, so the label always becomes the
        // true string.
        mViewModel.addSchoolTopicResult.observe(this) {
            ToastUtils.showToast("加入成功")
            mBind.subjectSelectionDetailsAddIv.isSelected = true
            mBind.subjectSelectionDetailsAddTv.text =
                if (mBind.subjectSelectionDetailsAddIv.isSelected) {
                    AppUtils.getString(R.string.selection_paper_school_collect_true)
                } else {
                    AppUtils.getString(R.string.selection_paper_school_collect_false)
                }
        }

        // After removal the icon is forced to unselected, so the label always becomes the false
        // string.
        mViewModel.removeTopicResult.observe(this) {
            ToastUtils.showToast("移出校本题")
            mBind.subjectSelectionDetailsAddIv.isSelected = false
            mBind.subjectSelectionDetailsAddTv.text =
                if (mBind.subjectSelectionDetailsAddIv.isSelected) {
                    AppUtils.getString(R.string.selection_paper_school_collect_true)
                } else {
                    AppUtils.getString(R.string.selection_paper_school_collect_false)
                }
        }

        mViewModel.topicBasket.observe(this) {
            // Set before isInBasket runs below, so the first basket emission can record the
            // original membership.
            basketLoaded = true
            if (it != null) {
                basket = it
                detailsEntity?.apply {
                    if (isReplaceTopic) {
                        mBind.subjectSelectionDetailsComposeBt.text = "替换"
                    } else if (isInBasket(this)) {
                        mBind.subjectSelectionDetailsComposeBt.text = "已加入试题篮"
                    } else {
                        mBind.subjectSelectionDetailsComposeBt.text = "加入试题篮"
                    }
                }
            } else {
                basket.basketTopicTypeList = ArrayList()
                if (isReplaceTopic) {
                    mBind.subjectSelectionDetailsComposeBt.text = "替换"
                } else {
                    mBind.subjectSelectionDetailsComposeBt.text = "加入试题篮"
                }
            }
        }

        // Any add or remove result reloads the basket, and the basket observer then updates the
        // button label.
        mViewModel.changeResult.observe(this) {
            mViewModel.loadTopicBasket(getSubjectId())
        }

        collectViewModel.updateResult.observe(this) {
            // A system add shows the toast layout with a folder button, marks the topic collected
            // and adds one to the count. Any other add only shows a toast and marks it collected.
            if (it.isSystemAdd) {
                mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setVisible()
                collectedState.value = true
                mBind.subjectCollectToastLayout.subjectCollectToastAdd.setOnClickListener {
                    collectPopup.showPopup()
                }
                lifecycleScope.launch(block = ToastHideContinuation(this@SubjectSelectionDetailsActivity))
                collectionCount.value = collectionCount.value!! + 1
            } else {
                ToastUtils.showToast("添加成功")
                collectedState.value = true
            }
        }
        // Every emission here is handled as a removal: the topic is marked not collected and the
        // count drops by one, for example from 5 to 4.
        collectViewModel.collectedState.observe(this) {
            collectedState.value = false
            collectionCount.value = collectionCount.value!! - 1
        }
        mViewModel.collectCount.observe(this) {
            collectionCount.value = it
        }

        // A successful replace returns position and the replace flag to the caller and closes the
        // screen.
        mViewModel.replaceTopicResult.observe(this) {
            val data = Bundle()
            data.putInt("position", position)
            data.putBoolean("isReplaceTopic", isReplaceTopic)
            setResult(RESULT_OK, Intent().putExtras(data))
            finish()
        }
    }

    override fun onBindViewClick() {
        val views: MutableList<View?> = mutableListOf(
            mBind.subjectSelectionDetailsComposeBt,
            mBind.subjectSelectionDetailsAddIv,
            mBind.subjectSelectionDetailsAddTv,
            mBind.subjectSelectionDetailsCollectionIv,
            mBind.subjectSelectionDetailsCollectionTv,
            mBind.subjectSelectionDetailsBack,
            mBind.subjectSelectionDetailsCorrectTv,
            mBind.subjectSelectionDetailsCorrectIv,
        )
        ViewUtils.setOnClick(views.toTypedArray()) {
            when (it.id) {
                // Inside the apply block, topicId refers to the loaded entity. Replace passes the
                // launch topicId and oldTopicId on purpose, while add or remove sends the inverse
                // of the current basket membership.
                mBind.subjectSelectionDetailsComposeBt.id -> {
                    detailsEntity?.apply {
                        if (isReplaceTopic) {
                            mViewModel.replaceTopic(
                                subjectId.toString(),
                                this@SubjectSelectionDetailsActivity.topicId,
                                oldTopicId
                            )
                        } else {
                            mViewModel.changeAddOrRemoveTopic(
                                subjectId,
                                position,
                                topicId,
                                typeId,
                                !isInBasket(this),
                                isReuse
                            )
                        }
                    }
                }

                // The selected state of the add icon acts as the school topic flag, so the same
                // click adds or removes.
                mBind.subjectSelectionDetailsAddIv.id, mBind.subjectSelectionDetailsAddTv.id -> {
                    if (mBind.subjectSelectionDetailsAddIv.isSelected) {
                        mViewModel.removeSchoolTopic(topicId)
                    } else {
                        mViewModel.addSchoolTopic(topicId)
                    }
                }

                // The local collected state picks the call: collected topics are removed from
                // folders and others are added with no folder given.
                mBind.subjectSelectionDetailsCollectionIv.id, mBind.subjectSelectionDetailsCollectionTv.id -> {
                    detailsEntity?.apply {
                        if (collectedState.value == true) {
                            collectViewModel.removeCollectToFolder(topicId)
                        } else {
                            collectViewModel.addCollectToFolder(topicId = topicId)
                        }
                    }
                }

                mBind.subjectSelectionDetailsBack.id -> {
                    onBackPressed()
                }

                mBind.subjectSelectionDetailsCorrectTv.id,mBind.subjectSelectionDetailsCorrectIv.id -> {
                    onRightClick()
                }
            }
        }
    }

    override fun onBackPressed() {
        detailsEntity?.apply {
            // The result is set only when membership now differs from what was first recorded, and
            // never in replace mode. For example, a topic first seen outside the basket and then
            // added returns RESULT_OK with its position.
            if (originallyInBasket != isInBasket(this) && !isReplaceTopic) {
                val data = Bundle()
                data.putInt("position", position)
                data.putBoolean("isReplaceTopic", isReplaceTopic)
                setResult(RESULT_OK, Intent().putExtras(data))
                finish()
            }
        }
        super.onBackPressed()
    }

    /**
     * Looks for a basket type whose topicType equals the entity's typeId, then for a topic in it
     * with the same topicId. Null lists at either level count as not found.
     */
    internal fun isInBasket(entity: SubjectDetailsEntity): Boolean {
        var isInBasket = false
        basket.basketTopicTypeList?.apply {
            forEach {
                if (entity.typeId == it.topicType) {
                    it.basketTopicList?.apply {
                        forEach { topic ->
                            if (TextUtils.equals(entity.topicId, topic.topicId)) {
                                isInBasket = true
                            }
                        }
                    }
                }
            }
        }
        // Remember the state seen the first time the basket has loaded
        if (firstBasketCheck && basketLoaded) {
            originallyInBasket = isInBasket
            firstBasketCheck = false
        }
        return isInBasket
    }

    override fun onDestroy() {
        // The WebView is torn down before the base class runs its own destroy steps.
        mBind.subjectSelectionDetailsWv.destroyWebView()
        super.onDestroy()
    }

    override fun onRightClick() {
        // A dialog built earlier is shown again with its checked types and remark kept, and no new
        // one is made.
        dialog?.apply {
            show()
            return
        }
        dialog = TopicDialogs.showErrorCorrectionDialog(this, object : CheckListener {
            override fun onCheckChanged(position: Int, isChecked: Boolean, errorId: Int) {
                // Each checked row adds its position; unchecking removes every matching entry, and
                // an empty list returns early.
                if (isChecked) {
                    errorTypeList.add(position)
                } else {
                    if (AppUtils.isListEmpty(errorTypeList)) {
                        return
                    }
                    errorTypeList.removeIf {
                        position == it
                    }
                }
            }

            override fun onTextChanged(text: CharSequence) {
                remark = text.toString()
            }

            override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                // Only the positive button submits. The submit needs at least one error type and
                // loaded details, and each check shows its own message before stopping.
                if (action != DialogAction.POSITIVE) {
                    return
                }
                if (AppUtils.isListEmpty(errorTypeList)) {
                    ToastUtils.showShort(AppUtils.getString(R.string.definition_dialog_error_correction_select_type))
                    return
                }
                if (AppUtils.isNull(detailsEntity)) {
                    AppUtils.showMessage("当前没有数据")
                    return
                }
                detailsEntity?.apply {
                    mViewModel.submitErrorCorrection(
                        topicId,
                        subjectId.toString(),
                        errorTypeList,
                        remark
                    )
                    // The cached dialog is dismissed only after a submit, so a second open shows
                    // the earlier choices.
                    this@SubjectSelectionDetailsActivity.dialog!!.dismiss()
                }
            }
        })
    }

    override fun onStatusRetry() {
        // The four loads are independent and all go through the main view model; their results
        // reach the observers set in onRequestSuccess.
        mViewModel.loadTopicList(topicId)
        mViewModel.loadTopicBasket(getSubjectId())
        mViewModel.loadCollectCount(getSubjectId())
        mViewModel.loadSchoolTopicExists(topicId)
    }

}
