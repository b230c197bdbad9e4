/*
 * Shows an exam question and its variant questions as HTML, with an exam tab for the entity passed
 * to start and a variant tab that steps through questions loaded from that entity's related topic
 * ids. initView reads the bundle, and onStatusRetry asks TrueTopicViewModel2 to load data. The
 * observers registered in onRequestSuccess then push results into entityList, basket and the
 * button states. showEntity is the one place that sets currentEntity and redraws the question,
 * year, use count, collect and basket labels, so every button acts on whichever question it last
 * drew. Collecting runs through a separate CollectViewModel and collectLiveData.
 */
package com.alnevel.library.paper.truetopic.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import topic.ui.TopicDialogs
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.ActivityTrueTopicQxkDetailsBinding
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import com.alnevel.library.paper.truetopic.utlis.TopicHtmlBuilder
import com.afollestad.materialdialogs.MaterialDialog
import ext.ResourceUtils
import app.ext.ViewVisibility
import toast.ToastUtils
import ui.ext.ViewUtils
import app.util.AppUtils
import app.paper.truetopic.TrueTopicViewModel2
import collect.CollectViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import com.gyf.immersionbar.ImmersionBar

/**
 * Two view models serve this screen: mViewModel, typed by the first generic argument, handles
 * questions, basket and school bank, while viewModel handles collecting.
 */
class TrueTopicQxkDetailsActivity :
    BaseVbActivity<TrueTopicViewModel2, ActivityTrueTopicQxkDetailsBinding>() {
    /**
     * The question passed to start. The exam tab always shows it, and its subjectId and
     * relationTopic drive loading in onStatusRetry.
     */
    var initialEntity: SubjectDetailsEntity? = null
    /**
     * True while the variant tab is active. It decides whether showEntity shows the year or the
     * next button, and which entity collect results are written back to.
     */
    var newTopic: Boolean = false
    /**
     * Position in entityList of the variant on display. It is reset to 0 whenever a new list
     * arrives while the variant tab is active.
     */
    var currentIndex: Int = 0
    /**
     * The question last passed to showEntity, or null while the empty layout is shown; every
     * button reads it.
     */
    var currentEntity: SubjectDetailsEntity? = null
    var entityList = arrayListOf<SubjectDetailsEntity>()
    /**
     * Built on the first correction click and shown again on later clicks instead of being
     * rebuilt.
     */
    internal var dialog: MaterialDialog? = null
    // The error types ticked in the correction dialog, and the text typed there.
    internal val errorTypeList = arrayListOf<Int>()
    internal var searchText = ""
    /**
     * Latest basket from getBasket. It starts empty, so isEntityInBasket returns false until a
     * basket arrives.
     */
    private var basket = SubjectTopicBasketEntity()
    /**
     * Cached isEntityInBasket result for currentEntity. The basket button sends its negation,
     * asking for the opposite state.
     */
    var inBasket: Boolean = false

    /**
     * Built on first use by the year lookup in showEntity; a null result becomes an empty list, so
     * no year label is set.
     */
    val yearList: ArrayList<YearListEntity> by lazy { YearListProvider() ?: arrayListOf() }
    /**
     * The year tag key: the field name the true-topic year tags carry (the years of the year
     * picker come from the tags with this name).
     */
    val yearAffiliateKey: String = "tag_3_1001"

    internal val viewModel: CollectViewModel by viewModels()

    internal var correctionTypes = arrayListOf<Int>()
    internal var correctionContent = ""

    companion object {
        /**
         * Fires the tracking event, then launches for a result with request code 4, passing the
         * entity and the starting tab.
         */
        fun start(context: Activity, data: SubjectDetailsEntity, new: Boolean) {
            EventTracker.onEvent(TrackEvent.TRUE_TOPIC_SEE_DETAIL_ITEM_CLICK.eventName(), null)
            val bundle = Bundle()
            bundle.putBoolean("trueTopicDetailsNew", new)
            bundle.putParcelable("trueTopicQxk", data)
            AppUtils.startActivityForResult(context, TrueTopicQxkDetailsActivity::class.java, 4, bundle)
        }

    }

    override fun showToolBar(): Boolean {
        // The layout draws its own toolbar, which initView hands to ImmersionBar as the title bar.
        return false

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).run {
            titleBar(mBind.trueTopicQxkDetailsToolbarCl)
            statusBarDarkFont(true)
            navigationBarColor(R.color.widget_color_white)
            init()
        }
        // The bundle must be read before showEntity and onStatusRetry, because both use
        // initialEntity.
        bundle?.also {
            initialEntity = it.getParcelable("trueTopicQxk")
            newTopic = it.getBoolean("trueTopicDetailsNew")
        }

        // Only the exam tab can be drawn now; the variant tab waits for the list from the
        // getSubjectDetails observer.
        if (!newTopic) {
            showEntity(initialEntity)
        }
        updateTabStyle(newTopic)
        mBind.trueTopicQxkDetailsSourceTv.text = initialEntity?.sourceTitle
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(
            arrayOf(
                mBind.trueTopicQxkDetailsExaminationTv,
                mBind.trueTopicQxkDetailsVariantTv,
                mBind.trueTopicQxkDetailsNextTv,
                mBind.trueTopicQxkDetailsBackIv,
                mBind.trueTopicQxkDetailsSee,
                mBind.trueTopicQxkDetailsAdd,
                mBind.trueTopicQxkDetailsCollection,
                mBind.trueTopicQxkDetailsErrorIv,
                mBind.trueTopicQxkDetailsErrorTv
            )
        ) { view ->
            when (view) {
                mBind.trueTopicQxkDetailsExaminationTv -> {
                    newTopic = false
                    // Switching tabs redraws from initialEntity, so the exam tab always shows the
                    // question the screen was started with.
                    showEntity(initialEntity)
                    updateTabStyle(newTopic)
                }

                mBind.trueTopicQxkDetailsVariantTv -> {
                    newTopic = true
                    if (!AppUtils.isListEmpty(entityList)) {
                        // currentIndex is not reset here, so returning to the variant tab shows
                        // the last variant viewed.
                        showEntity(entityList[currentIndex])
                    } else {
                        showEntity(null)
                    }
                    updateTabStyle(newTopic)
                }

                mBind.trueTopicQxkDetailsNextTv -> {
                    // The index wraps to 0 after the last item, so "next" cycles through the list.
                    // On an empty list there is nothing to show, so the click does nothing.
                    if (AppUtils.isListEmpty(entityList)) return@setOnClickListener
                    // With three variants, index 2 goes to 0 and index 0 goes to 1.
                    if (currentIndex + 1 == entityList.size) {
                        currentIndex = 0
                    } else {
                        currentIndex++
                    }
                    showEntity(entityList[currentIndex])
                }

                mBind.trueTopicQxkDetailsBackIv -> {
                    finish()
                }

                mBind.trueTopicQxkDetailsSee -> {
                    if (currentEntity != null) {
                        // Sends !inBasket as the wanted state, so one button both adds and removes
                        // depending on the last basket check.
                        mViewModel.changeAddOrRemoveTopic(
                            currentEntity?.subjectId.toString(),
                            currentIndex,
                            currentEntity?.topicId.toString(),
                            currentEntity?.typeId!!,
                            !inBasket,
                            false
                        )
                    }
                }

                mBind.trueTopicQxkDetailsAdd -> {
                    if (currentEntity != null) {
                        // The selected flag is the only record of the school-bank state here; the
                        // observers in onRequestSuccess set it.
                        if (mBind.trueTopicQxkDetailsAdd.isSelected) {
                            mViewModel.removeTopicFromBasket(currentEntity?.topicId!!)
                        } else {
                            mViewModel.addSchoolTopic(currentEntity?.topicId!!)
                        }
                    }
                }

                mBind.trueTopicQxkDetailsCollection -> {
                    if (currentEntity != null) {
                        if (mBind.trueTopicQxkDetailsCollection.isSelected) {
                            viewModel.removeCollectToFolder(currentEntity?.topicId!!)
                        } else {
                            viewModel.addCollectToFolder(0, currentEntity?.topicId!!)
                        }
                    }
                }

                mBind.trueTopicQxkDetailsErrorIv, mBind.trueTopicQxkDetailsErrorTv -> {
                    // With no question drawn, a toast is shown and the correction dialog does not
                    // open.
                    if (currentEntity == null) {
                        ToastUtils.show("当前没有数据")
                        return@setOnClickListener
                    }
                    if (dialog != null) {
                        dialog?.show()
                    } else {
                        dialog = TopicDialogs.showErrorCorrectionDialog(
                            this,
                            CorrectionDialogListener(this)
                        )
                    }
                }
            }
        }
    }

    override fun onStatusRetry() {
        // Passes 0 when there is no initial entity.
        mViewModel.loadTopic(initialEntity?.subjectId ?: 0)
        val relationTopic = initialEntity?.relationTopic
        if (!AppUtils.isListEmpty(relationTopic)) {
            mViewModel.getTopicListByIds(relationTopic!!)
        } else {
            // With no related ids no variant list will ever arrive, so a variant tab opened at
            // start shows the empty layout at once.
            if (newTopic) showEntity(null)
        }
    }

    override fun onRequestSuccess() {
        // A null basket counts as not in the basket. Otherwise membership is recomputed for the
        // question on display, so the label follows basket changes made here or elsewhere.
        mViewModel.getBasket().observe(this) {
            if (it != null) {
                basket = it
                if (currentEntity != null) {
                    inBasket = isEntityInBasket(currentEntity!!)
                    if (inBasket) {
                        mBind.trueTopicQxkDetailsSee.setText("移出试题篮")
                    } else {
                        mBind.trueTopicQxkDetailsSee.setText("加入试题篮")
                    }
                } else {
                    inBasket = false
                    mBind.trueTopicQxkDetailsSee.setText("加入试题篮")
                }
            } else {
                inBasket = false
                mBind.trueTopicQxkDetailsSee.setText("加入试题篮")
            }
        }
        mViewModel.getSubjectDetails().observe(this) {
            entityList = it
            // The list is stored whatever the tab, but it is drawn only while the variant tab is
            // active, starting again from its first item.
            if (!AppUtils.isListEmpty(entityList) && newTopic) {
                currentIndex = 0
                showEntity(entityList[currentIndex])
            }
        }

        mViewModel.getChangeCount().observe(this) {
            // Each change-count emission calls loadTopic again with the same subject id used in
            // onStatusRetry.
            mViewModel.loadTopic(initialEntity?.subjectId ?: 0)
        }
        mViewModel.getSchoolTopics().observe(this) {
            if (it != null && it.isNotEmpty()) {
                // Only the first element's isAddTopic is read; a value of 1 marks the button
                // selected, and an empty list leaves the button as it was.
                mBind.trueTopicQxkDetailsAdd.isSelected = it[0].isAddTopic == 1
                mBind.trueTopicQxkDetailsAdd.text =
                    AppUtils.getString(if (mBind.trueTopicQxkDetailsAdd.isSelected) R.string.selection_paper_school_collect_true else R.string.selection_paper_school_collect_false)
            }
        }

        viewModel.updateResult.observe(this) {
            ToastUtils.show("加入收藏")
            // The collected flag goes to the entity of the current tab, so a later showEntity of
            // that entity keeps the label.
            collectLiveData.value = true
            if (newTopic) {
                currentEntity?.isCollectTopic = 1
            } else {
                initialEntity?.isCollectTopic = 1
            }
        }
        viewModel.collectedState.observe(this) {
            collectLiveData.value = false
            if (newTopic) {
                currentEntity?.isCollectTopic = 0
            } else {
                initialEntity?.isCollectTopic = 0
            }
        }
        collectLiveData.observe(this){
            // Label and selected state both follow the value, and the collect click uses that
            // selected state to choose remove or add.
            mBind.trueTopicQxkDetailsCollection.setText(if (it==true) "已收藏" else "收藏")
            mBind.trueTopicQxkDetailsCollection.isSelected = it == true

        }
        mViewModel.getAddSchoolTopicResult().observe(this) {
            ToastUtils.show("加入校本题库")
            mBind.trueTopicQxkDetailsAdd.isSelected = true
            mBind.trueTopicQxkDetailsAdd.text =
                AppUtils.getString(if (mBind.trueTopicQxkDetailsAdd.isSelected) R.string.selection_paper_school_collect_true else R.string.selection_paper_school_collect_false)
        }
        mViewModel.getUpdateResult().observe(this) {
            ToastUtils.show("移出校本题")
            mBind.trueTopicQxkDetailsAdd.isSelected = false
            mBind.trueTopicQxkDetailsAdd.text =
                AppUtils.getString(if (mBind.trueTopicQxkDetailsAdd.isSelected) R.string.selection_paper_school_collect_true else R.string.selection_paper_school_collect_false)
        }
    }

    private val collectLiveData = MutableLiveData<Boolean>(false)

    /**
     * No early exit, so every type and topic is scanned. Example: with a basket type 2 holding
     * topics A and B, an entity of type 2 with topic B returns true, but one of type 3 with topic
     * B returns false, because the type must match first.
     */
    fun isEntityInBasket(entity: SubjectDetailsEntity): Boolean {
        var isInBasket = false
        if (!basket.basketTopicTypeList.isNullOrEmpty()) {
            for (topicType in basket.basketTopicTypeList) {
                if (entity.typeId == topicType.topicType && !topicType.basketTopicList.isNullOrEmpty()) {
                    for (topic in topicType.basketTopicList) {
                        if (TextUtils.equals(entity.topicId, topic.topicId)) {
                            isInBasket = true
                        }
                    }
                }
            }
        }
        return isInBasket
    }

    fun updateTabStyle(new: Boolean) {
        // The next button only makes sense for the variant list, so it is shown only on that tab.
        ViewVisibility.visibleOrGone(mBind.trueTopicQxkDetailsNextTv, new)
        if (new) {
            mBind.trueTopicQxkDetailsExaminationTv.setTextColor(ResourceUtils.getColor(R.color.colorBlack50))
            mBind.trueTopicQxkDetailsVariantTv.setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
        } else {
            mBind.trueTopicQxkDetailsExaminationTv.setTextColor(ResourceUtils.getColor(R.color.colorGreen4A))
            mBind.trueTopicQxkDetailsVariantTv.setTextColor(ResourceUtils.getColor(R.color.colorBlack50))
        }
    }

    internal fun showEntity(cur: SubjectDetailsEntity?) {
        // Both panels are made visible first; the null branch below hides them again and shows the
        // empty layout.
        ViewVisibility.visible(mBind.trueTopicQxkDetailsCl)
        ViewVisibility.visible(mBind.trueTopicQxkDetailsBottomCl)
        currentEntity = cur
        if (currentEntity != null) {
            mBind.trueTopicQxkDetailsTimeTv.text = currentEntity?.updateTime
            ViewVisibility.gone(mBind.trueTopicQxkDataDetailsLl)
            ViewVisibility.visibleOrGone(mBind.trueTopicQxkDetailsYearTv, !newTopic)
            if (!newTopic) {
                // Year label comes from the affiliate whose key matches the year tag
                val yearAffiliate = currentEntity?.affiliates?.find { a -> a.affiliateKey == yearAffiliateKey }
                if (yearAffiliate != null) {
                    // The affiliate value is compared with each entry id as a string. For example,
                    // value "12" matches an entry whose id is 12 and whose year is "2020", giving
                    // "2020年". With no match, the year text is left as it was.
                    val yearEntry = yearList.find { entry -> entry.id.toString() == yearAffiliate.affiliateValue }
                    if (yearEntry != null) {
                        if (yearEntry.year == "更早") {
                            mBind.trueTopicQxkDetailsYearTv.text = "更早"
                        } else {
                            mBind.trueTopicQxkDetailsYearTv.text = yearEntry.year + "年"
                        }
                    }
                }
            }
            ViewVisibility.visibleOrGone(mBind.trueTopicQxkDetailsNextTv, newTopic)
            mBind.trueTopicQxkDetailsCwbView.loadHtml(TopicHtmlBuilder.buildSubjectDetailHtml(currentEntity))
            mBind.trueTopicQxkDetailsNumTv.text =
                "使用" + currentEntity?.totalUseNum + "次"
            // Requested for every non-null question on each redraw, including tab switches and
            // next clicks.
            mViewModel.fetchTopicDetail(currentEntity?.topicId!!)
            // isCollectTopic 0 or null gives the uncollected label, and any other value, such as
            // 1, gives the collected label. The selected state below follows the same rule.
            mBind.trueTopicQxkDetailsCollection.text =
                if (currentEntity != null && currentEntity?.isCollectTopic == 0) {
                    "收藏"
                } else {
                    if (currentEntity?.isCollectTopic != null) {
                        "已收藏"
                    } else {
                        "收藏"
                    }
                }
            mBind.trueTopicQxkDetailsCollection.isSelected =
                currentEntity != null && currentEntity?.isCollectTopic != 0
                        && currentEntity?.isCollectTopic != null

            // Recomputed from the cached basket, so the label is right before the next basket
            // emission arrives.
            inBasket = isEntityInBasket(currentEntity!!)
            if (inBasket) {
                mBind.trueTopicQxkDetailsSee.text = "移出试题篮"
            } else {
                mBind.trueTopicQxkDetailsSee.text = "加入试题篮"
            }
        } else {
            ViewVisibility.gone(mBind.trueTopicQxkDetailsCl)
            ViewVisibility.gone(mBind.trueTopicQxkDetailsBottomCl)
            ViewVisibility.visible(mBind.trueTopicQxkDataDetailsLl)
        }
    }

}
