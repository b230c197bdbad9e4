/*
 * Shows a list of wrong-answer topics for one exam and lets the user add or remove each topic from
 * a topic basket. launch packs topic ids, a review flag and the exam id into a Bundle. initView
 * reads them, builds the adapter and calls onStatusRetry, which asks for the basket and either
 * score ratios or the topic details. Results come back through the LiveData observers set up in
 * onRequestSuccess: ratios trigger the topic load, and topics are merged with the ratios and then
 * shown. Each add or remove stores the changed position and fetches the basket again, and every
 * basket update redraws the counter, summary, shadow and selection icons from basketEntity.
 */
package com.alnevel.library.paper.wrong.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.wrong.WrongTrainingTopicEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongActivityCreateDetailBinding
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.wrong.entity.WrongExamTopicRatioEntity
import com.alnevel.library.paper.wrong.widget.WrongVariantTopicPopWindow
import com.alnevel.library.widget.custom.CustomWebView
import com.alnevel.library.paper.PaperJsInterface
import wrong.html.WrongTopicHtml
import app.ext.RecyclerViewUtils
import app.ext.EditTextBinder
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
import app.wrong.detail.WrongCreateDetailViewModel
import com.lxj.xpopup.XPopup
import app.settings.subjectId
import app.settings.schoolId
import toast.ToastUtils
import ui.ext.ViewUtils
import app.util.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 功能描述： 创建方案详情
 */

class WrongSubjectCreateDetailActivity :
    BaseVbActivity<WrongCreateDetailViewModel, WrongActivityCreateDetailBinding>() {

    /**
     * Built into each row's JavaScript interface string so the page can tell whether this screen
     * is a review record.
     */
    internal var isReviewRecord = false

    /**
     * Topic ids taken from the launch extras; both the ratio request and the topic-detail load use
     * them.
     */
    private var examTopicList: ArrayList<String> = arrayListOf()

    private var examId: String = ""

    /**
     * String.format fills the three %s slots in order with difficultyDegree, difficultyName and
     * scoreRate, and the result is rendered as HTML in each row.
     */
    internal val classScoreRateFormat =
        "<font color='#FF8500'>%s</font><font color='#707070'> (%s) \t\t班级得分率</font><font color='#FF8500'>%s</font>"
    private lateinit var listAdapter: BaseQuickAdapter<WrongTrainingTopicEntity, BaseViewHolder>

    override fun getLayoutId() = R.layout.wrong_activity_create_detail

    /**
     * Latest basket from the view model. isTopicInBasket, markSelectedTopics and the basket button
     * all read it. It is reset to an empty entity when a null or list-less basket arrives.
     */
    var basketEntity = SubjectTopicBasketEntity()
        private set

    /**
     * Adapter position of the row whose basket state just changed. -1 means no single row is
     * known, so onBasketChanged refreshes the whole list.
     */
    var selectedPosition = -1
        private set

    /**
     * Holds the one pending shadow-hiding coroutine, so each basket update can cancel the previous
     * job before it starts another.
     */
    private var coroutineJob: Job? = null
    /**
     * Score ratios, merged into the topics by topicId when the topic list arrives. It stays empty
     * when no school id is stored.
     */
    private var examTopicRatios = arrayListOf<WrongExamTopicRatioEntity>()

    companion object {
        fun launch(
            currentTopicList: ArrayList<String>,
            isReviewPaperRecord: Boolean,
            examId: String
        ) {
            // These keys must match the ones initView reads back, including the "examTopiclist"
            // spelling.
            val bundle = Bundle().apply {
                putStringArrayList("examTopiclist", currentTopicList)
                putBoolean("isReviewPaperRecord", isReviewPaperRecord)
                putString("examId", examId)
            }
            AppUtils.startActivityWithExtras(WrongSubjectCreateDetailActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.gone(mBind.wrongCreateDetailLl)
        ViewVisibility.visible(mBind.wrongCreateBottom.subjectTestBasketCl)
        // Extras are read before initAdapter and onStatusRetry because the row interface string
        // and the first requests use them. examId falls back to an empty string when the extra is
        // absent.
        bundle?.apply {
            examTopicList = getStringArrayList("examTopiclist") as ArrayList<String>
            isReviewRecord = getBoolean("isReviewPaperRecord", false)
            examId = getString("examId", "")
        }
        ViewUtils.gone(mBind.wrongCreateDetailSetting)
        mBind.wrongCreateDetailToolBar.apply {
            setBackgroundColor(AppUtils.getColor(R.color.colorBackGround))
            centerTv.text = AppUtils.getString(R.string.definition_paper_detail_title)
            leftIv.setOnClickListener { onBackPressed() }
        }
        initAdapter()
        // Runs the first load. The same method is also the retry path, so a retry repeats exactly
        // these requests.
        onStatusRetry()
    }

    @SuppressLint("SetTextI18n")
    fun initAdapter() {
        listAdapter = object :
            BaseQuickAdapter<WrongTrainingTopicEntity, BaseViewHolder>(
                R.layout.wrong_item_select_topic,
                arrayListOf()
            ) {
            override fun convert(holder: BaseViewHolder, item: WrongTrainingTopicEntity) {
                holder.apply {
                    // Numbering is one-based from the holder position; the row at position 2 shows
                    // 3.
                    setText(
                        R.id.wrong_item_no,
                        "${holder.absoluteAdapterPosition + 1}、原题 "
                    )
                    setText(
                        R.id.wrong_create_item_info, AppUtils.fromHtml(
                            String.format(
                                classScoreRateFormat,
                                item.difficultyDegree, item.difficultyName, item.scoreRate
                            )
                        )
                    )
                    // The change button shows only when relationTopic is non-empty. Clicking it
                    // asks for variant topics, which return through variantTopics and open the
                    // popup.
                    ViewUtils.visibleOrGone(
                        getView<AppCompatTextView>(R.id.wrong_item_change_tv),
                        !AppUtils.isEmpty(item.relationTopic)
                    )
                    val webView = getView<CustomWebView>(R.id.wrong_item_web_view)
                    webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    webView.loadHtml(WrongTopicHtml.trainingTopicHtml(item))

                    // The interface string joins topicId, the review flag, false, the row
                    // position, false and null with commas. For example, topic t1 at position 2 on
                    // a non-review screen gives "t1,false,false,2,false,null". The cast requires
                    // the web view's context to be an AppCompatActivity.
                    webView.addJavascriptInterface(
                        PaperJsInterface(
                            "${item.topicId},${isReviewRecord},false," +
                                    "${holder.absoluteAdapterPosition},false,null",
                            webView.context as AppCompatActivity
                        ),
                        "JsTopicListener"
                    )

                    getView<AppCompatTextView>(R.id.wrong_item_change_tv).setOnClickListener {
                        mViewModel.getRelationVariantTopic(item.relationTopic)
                    }
                    getView<AppCompatImageView>(R.id.wrong_create_item_topic_img).apply {
                        // The selected state is recomputed from basketEntity on every bind, so a
                        // new basket plus a notify call is enough to update the icon.
                        isSelected = isTopicInBasket(item)
                        setOnClickListener {
                            // Membership is checked again at click time because the basket may
                            // have changed since this row was bound.
                            val currentIsSelect = isTopicInBasket(item)
                            if (currentIsSelect) {
                                // A removal sends type 0 and false as the add flag; an add sends
                                // the topic's typeId as an Int and true. Both pass the currently
                                // stored selectedPosition, not this row's position. The real
                                // changed position comes back through addOrRemoveResult.
                                mViewModel.changeAddOrRemoveTopic(
                                    subjectId
                                        .toString(),
                                    selectedPosition,
                                    item.topicId,
                                    0,
                                    currentIsSelect.not(),
                                    false
                                )
                            } else {
                                mViewModel.changeAddOrRemoveTopic(
                                    subjectId
                                        .toString(),
                                    selectedPosition,
                                    item.topicId,
                                    item.typeId.toInt(),
                                    currentIsSelect.not(),
                                    false
                                )
                            }
                        }
                    }
                }
            }
        }

        RecyclerViewUtils.setup(mBind.wrongCreateDetailRecyclerView, listAdapter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 4 is handled, whatever the resultCode. The position extra defaults to
        // -1, which forces a full list refresh once the basket arrives.
        if (requestCode == 4) {
            selectedPosition = -1
            intent?.apply { selectedPosition = getIntExtra("position", -1) }
            mViewModel.getTopicBasket(subjectId)
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(mBind.wrongCreateBottom.subjectSelectTopicBasketFrame)) {
            when (it.id) {
                mBind.wrongCreateBottom.subjectSelectTopicBasketFrame.id -> {
                    // The basket screen opens only when the basket holds at least one topic type;
                    // otherwise a toast is shown.
                    if (!basketEntity.basketTopicTypeList.isNullOrEmpty()) {
                        SubjectBasketActivity.launch(
                            this@WrongSubjectCreateDetailActivity,
                            subjectId = subjectId
                        )
                    } else {
                        ToastUtils.show("请先添加试题")
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        // When a school id exists, ratios arrive first and the topic load starts only afterwards,
        // so the merge below already has them.
        mViewModel.topicRatio
            .observe(this@WrongSubjectCreateDetailActivity) {
                examTopicRatios = it
                mViewModel.loadWrongTopicDetail(examTopicList)
            }
        mViewModel.trainingTopics
            .observe(this@WrongSubjectCreateDetailActivity) {
                mBind.wrongCreateDetailScore.text = "共${it.size}题"
                // For each topic, every ratio with the same topicId overwrites its scoreRate.
                // return@inner ends only the current lambda call and the scan continues, so with
                // duplicate topicIds the last match wins.
                if (!AppUtils.isEmpty(examTopicRatios)) {
                    it.apply {
                        forEach {
                            examTopicRatios.forEach inner@{ item ->
                                if (it.topicId == item.topicId) {
                                    it.scoreRate = item.scoreRate
                                    return@inner
                                }
                            }
                        }
                    }
                }

                // The footer is added only after a non-empty list; an empty list gets none.
                listAdapter.setList(it)
                if (!AppUtils.isEmpty(it) && it.size > 0) {
                    val view: View = LayoutInflater.from(this)
                        .inflate(
                            R.layout.stage_item_wrong_variant_footer_null,
                            mBind.wrongCreateDetailRecyclerView,
                            false
                        )
                    listAdapter.setFooterView(view)
                }
            }

        mViewModel.variantTopics
            .observe(this@WrongSubjectCreateDetailActivity) {
                showVariantPopWindow(it)
            }
        mViewModel.topicBasket
            .observe(this@WrongSubjectCreateDetailActivity) {
                onBasketChanged(it)
            }
        // Carries the changed row position. onPositionChanged stores it and fetches the basket
        // again, and the basket observer then refreshes that row.
        mViewModel.addOrRemoveResult
            .observe(this@WrongSubjectCreateDetailActivity) {
                onPositionChanged(it)
            }
    }

    override fun onStatusRetry() {
        // The basket is always fetched, whichever branch below runs.
        mViewModel.getTopicBasket(subjectId)
        // Ratios are requested only when a school id is stored. Without one, the topic list is
        // loaded directly and the topics keep their own scoreRate.
        if (schoolId.isNotEmpty()) {
            mViewModel.getTopicRatio(examId, schoolId, examTopicList)
        } else {
            mViewModel.loadWrongTopicDetail(examTopicList)
        }
    }

    private fun onBasketChanged(data: SubjectTopicBasketEntity?) {
        // A null basket or a null basketTopicTypeList falls through to the run block. That block
        // clears the shadow and resets to an empty basket.
        data?.basketTopicTypeList?.apply {
            basketEntity = data
            // The counter is the total number of topics across all types; types holding 2 and 3
            // topics show 5. It is hidden when the text is "0".
            mBind.wrongCreateBottom.subjectSelectTopicBasketText.text =
                basketEntity.basketTopicTypeList.sumOf { it.basketTopicList.size }
                    .toString()
            ViewUtils.visibleOrGone(
                mBind.wrongCreateBottom.subjectSelectTopicBasketText,
                EditTextBinder.textOf(mBind.wrongCreateBottom.subjectSelectTopicBasketText) != "0"
            )
            if (!basketEntity.basketTopicTypeList.isNullOrEmpty()) {
                // There are four shadow cases. A non-empty basket with the shadow already shown
                // restarts the hide job. A non-empty basket with the shadow hidden but the counter
                // shown reveals the shadow, then starts the hide job. An emptied basket with the
                // shadow shown starts its own hide job. An emptied basket with the counter shown
                // re-shows the shadow and starts another.
                if (ViewVisibility.isVisible(mBind.wrongCreateBottom.subjectSelectTopicShadow)) {
                    // Cancelling before every launch keeps at most one hide job pending.
                    coroutineJob?.cancel()
                    coroutineJob = lifecycleScope.launch(
                        block = HideBasketShadowRestarted(this@WrongSubjectCreateDetailActivity)
                    )
                } else if (ViewVisibility.isVisible(mBind.wrongCreateBottom.subjectSelectTopicBasketText)) {
                    ViewVisibility.visible(mBind.wrongCreateBottom.subjectSelectTopicShadow)
                    //添加动画
                    //渐渐显示的动画效果
                    val alphaAnimation =
                        AnimationUtils.makeInAnimation(this@WrongSubjectCreateDetailActivity, false)
                    mBind.wrongCreateBottom.subjectSelectTopicShadow.animation = alphaAnimation
                    coroutineJob?.cancel()
                    coroutineJob = lifecycleScope.launch(
                        block = HideBasketShadowJustShown(this@WrongSubjectCreateDetailActivity)
                    )
                }
                //设置显示文本内容数据
                var info = ""
                // For each type, the count and type name are joined with no separator; a type with
                // 2 topics adds "2" followed by its name.
                for (bitem in basketEntity.basketTopicTypeList) {
                    info += "${bitem.basketTopicList.size}${bitem.topicTypeName}"
                }
                mBind.wrongCreateBottom.subjectSelectTopicBasketInfo.text = info
            } else {
                if (ViewVisibility.isVisible(mBind.wrongCreateBottom.subjectSelectTopicShadow)) {
                    coroutineJob?.cancel()
                    coroutineJob = lifecycleScope.launch(
                        block = HideEmptiedBasketShadow(this@WrongSubjectCreateDetailActivity)
                    )
                } else if (ViewVisibility.isVisible(mBind.wrongCreateBottom.subjectSelectTopicBasketText)) {
                    coroutineJob?.cancel()
                    mBind.wrongCreateBottom.subjectSelectTopicShadow.clearAnimation()
                    ViewVisibility.visible(mBind.wrongCreateBottom.subjectSelectTopicShadow)
                    //添加动画
                    //渐渐显示的动画效果
                    val alphaAnimation =
                        AnimationUtils.makeInAnimation(this@WrongSubjectCreateDetailActivity, false)
                    mBind.wrongCreateBottom.subjectSelectTopicShadow.animation = alphaAnimation
                    coroutineJob = lifecycleScope.launch(
                        block = HideEmptiedBasketShadowReshown(this@WrongSubjectCreateDetailActivity)
                    )
                }
            }
            // Refreshes one row when its position is known, which avoids rebinding every web view.
            if (selectedPosition == -1) {
                listAdapter.notifyDataSetChanged()
            } else {
                listAdapter.notifyItemChanged(selectedPosition)
            }
        } ?: run {
            mBind.wrongCreateBottom.subjectSelectTopicShadow.clearAnimation()
            basketEntity = SubjectTopicBasketEntity()
            listAdapter.notifyDataSetChanged()
            ViewUtils.gone(mBind.wrongCreateBottom.subjectSelectTopicShadow)
            ViewUtils.gone(mBind.wrongCreateBottom.subjectSelectTopicBasketText)
        }
    }

    private fun onPositionChanged(data: Int) {
        selectedPosition = data
        mViewModel.getTopicBasket(subjectId)
    }

    /**
     * Returns true when a basket type whose topicType equals item.typeId as an Int holds a topic
     * with the same topicId. The loops do not stop at the first match.
     */
    fun isTopicInBasket(item: WrongTrainingTopicEntity): Boolean {
        var currentIsSelect = false
        if (basketEntity?.basketTopicTypeList.isNullOrEmpty()) return currentIsSelect
        basketEntity?.basketTopicTypeList?.forEach {
            if (item.typeId.toInt() != it.topicType) {
                return@forEach
            }
            if (it.basketTopicList.isNullOrEmpty()) {
                return@forEach
            }
            it.basketTopicList.forEach { btopic ->
                if (item.topicId.equals(btopic.topicId)) {
                    currentIsSelect = true
                }
            }
        }
        return currentIsSelect
    }

    /**
     * Uses the same matching as isTopicInBasket, but sets isSelect to true on matching topics in
     * place and returns the same list. It never sets isSelect to false, so flags that are already
     * true stay true.
     */
    fun markSelectedTopics(topicList: ArrayList<WrongTrainingTopicEntity>): ArrayList<WrongTrainingTopicEntity> {
        if (basketEntity.basketTopicTypeList.isNullOrEmpty()) return topicList
        basketEntity.basketTopicTypeList.forEach {
            topicList.forEach { topic ->
                if (topic.typeId.toInt() != it.topicType) {
                    return@forEach
                }
                if (it.basketTopicList.isNullOrEmpty()) {
                    return@forEach
                }
                it.basketTopicList.forEach { btopic ->
                    if (topic.topicId.equals(btopic.topicId)) {
                        topic.isSelect = true
                    }
                }
            }
        }
        return topicList
    }

    private fun showVariantPopWindow(list: ArrayList<WrongTrainingTopicEntity>) {
        // The popup gets the list with basket topics already marked. Its onUpdateAction is a
        // TopicSelectHandler bound to this activity.
        XPopup.Builder(this)
            .asCustom(
                WrongVariantTopicPopWindow(
                    this, markSelectedTopics(list)
                ).apply {
                    onUpdateAction = TopicSelectHandler(this@WrongSubjectCreateDetailActivity)
                }
            )
            .show()
    }

}
