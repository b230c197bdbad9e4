/*
 * Shows a subject's score settings as a RecyclerView list and saves the edited settings back
 * through the view model. Loading starts in initView, and the observer set up in onRequestSuccess
 * then groups the returned sections by topic-type name, sums each section for the header line and
 * builds the rows. The rows are built as a flat list with a divider, a header and a format row per
 * section, followed by either one row per topic or a single shared row with topic id -11. On save,
 * buildSaveBody reads those same rows back, so the adapter's data is the only place that holds the
 * user's edits.
 */
package com.alnevel.library.paper.subject.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.PaperScoreSettingEntity
import com.alnevel.library.net.entity.PaperScoreSettingEntity.ObjectBean
import com.alnevel.library.net.entity.PaperScoreSettingEntity.SettingTypesBean
import com.alnevel.library.net.entity.PaperScoreSettingEntity.TopicsBean
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivityScoreSettingTempBinding
import com.alnevel.library.paper.definition.entity.MultiScoreSetting
import com.alnevel.library.paper.subject.entity.ScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.TopicResDTOBody
import ji.SubjectScoreSettingViewModel
import ext.ResourceUtils
import intellect.home.ui.ScoreSettingAdapter
import intellect.home.ui.ScoreSettingAdapter.ScoreSettingHost
import ui.ext.ViewUtils
import app.util.AppUtils
import app.util.NumberUtils
import adapter.MultiItemAdapter
import kotlin.math.min

class SubjectTempScoreSettingActivity : BaseVbActivity<SubjectScoreSettingViewModel, DefinitionActivityScoreSettingTempBinding>(),
    ScoreSettingHost {

    /**
     * HTML template with two %s slots: the list of per-type scores, then the overall total shown
     * in the highlight colour.
     */
    private val headerFormat = "<font>%s总分</font><font color='#FCAB42'>%s</font><font>分</font>"
    /**
     * Reused for every header refresh and cleared first, so the text never carries over from an
     * earlier call.
     */
    private val tipsBuilder = StringBuilder()

    /**
     * Stays -1 only until initView reads the bundle, which falls back to 0 when the key is absent.
     */
    var subjectId = -1
        private set

    /**
     * Assigned only in setupAdapter, so getAdapter and buildSaveBody must not run before the first
     * load succeeds.
     */
    private lateinit var multiAdapter: MultiItemAdapter<MultiScoreSetting>

    override fun getHostFragmentManager(): FragmentManager = supportFragmentManager

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.definition_score_setting))
        // A missing bundle means there is no subject to load, so the screen closes before any
        // request is made.
        if (bundle == null) {
            finish()
            return
        }
        bundle?.let {
            subjectId = it.getInt("subjectId", 0)
        }
        mBind.paperScoreSettingRecyclerView.layoutManager = LinearLayoutManager(this)
        mBind.paperScoreSettingRecyclerView.setHasFixedSize(true)
        // A zero change duration keeps a row from flashing each time its score is rebound.
        mBind.paperScoreSettingRecyclerView.itemAnimator?.setChangeDuration(0L)
        // The first load and a retry use the same path.
        onStatusRetry()
    }

    /**
     * Lets the header follow edits made in the list without going back to the server.
     */
    override fun onScoresChanged(
        singleScore: Double,
        fillScore: Double,
        answerScore: Double,
        electiveScore: Double,
        multiScore: Double
    ) {
        updateHeaderTips(singleScore, fillScore, answerScore, electiveScore, multiScore)
    }

    override fun getAdapter(): MultiItemAdapter<MultiScoreSetting> = multiAdapter

    override fun onBindViewClick() {
        // The save body is built at click time, so it holds whatever scores the rows carry at that
        // moment.
        ViewUtils.setOnClick(*arrayOf(mBind.paperScoreSettingSave)) {
            if (it.id == mBind.paperScoreSettingSave.id)
                mViewModel.saveScoreSetting(subjectId, buildSaveBody())
        }
    }

    /**
     * Each section's setting type, and every topic's score: a section shown as one row (topic id
     * -11) gives that row's score to all its topics.
     */
    private fun buildSaveBody(): SubjectScoreSettingBody {
        val rows = multiAdapter.getData()
        // Each section adds exactly one header row, so the headers give the setting types in the
        // same section order that setupAdapter used.
        val headers = rows.filter { it.itemType == -2 }
        return SubjectScoreSettingBody(
            ArrayList(headers.map { ScoreSettingBody(it.objectBean.settingType, it.scoreType) }),
            ArrayList(headers.flatMap { header ->
                val unite = rows.find { it.itemType == -5 && it.scoreType == header.scoreType && it.topicsBean.topicId == -11L }
                // For example, a section of three topics with a shared row scored 5 sends three
                // entries of 5, while a section without a shared row sends each topic's own score.
                header.objectBean.topics.map { TopicResDTOBody(it.topicId.toString(), unite?.topicsBean?.topicScore ?: it.topicScore) }
            })
        )
    }

    override fun onRequestSuccess() {
        mViewModel.scoreSetting.observe(this) {
            // A null result and an empty section list both end in the empty view, and no adapter
            // is created.
            if (it == null || it.scoreSettingList.isNullOrEmpty()) {
                showEmptyUi()
            } else {
                val paperInfo = buildScoreEntity(it.scoreSettingList)
                var singleScore = 0.0
                var fillScore = 0.0
                var answerScore = 0.0
                var electiveScore = 0.0
                var multiScore = 0.0

                // Each total is computed only for a section that has topics, because sumTopicScore
                // reads by index.
                if (hasTopics(paperInfo.choiceScoreSetting)) {
                    singleScore = sumTopicScore(paperInfo.choiceScoreSetting.getTopics(), false)
                }
                if (hasTopics(paperInfo.completionScoreSetting)) {
                    fillScore = sumTopicScore(paperInfo.completionScoreSetting.getTopics(), false)
                }
                if (hasTopics(paperInfo.answerScoreSetting)) {
                    answerScore = sumTopicScore(paperInfo.answerScoreSetting.getTopics(), false)
                }
                if (hasTopics(paperInfo.chooseToDoScoreSetting)) {
                    // Elective questions are summed in step mode, which counts only the questions
                    // to be answered rather than every topic.
                    electiveScore = sumTopicScore(paperInfo.chooseToDoScoreSetting.getTopics(), true)
                }
                if (hasTopics(paperInfo.certaintyChoiceScoreSetting)) {
                    multiScore = sumTopicScore(paperInfo.certaintyChoiceScoreSetting.getTopics(), false)
                }

                updateHeaderTips(singleScore, fillScore, answerScore, electiveScore, multiScore)
                // A fresh entity is built for the rows, and setupAdapter sets the multiple-choice
                // settingType on it before rows are created.
                setupAdapter(buildScoreEntity(it.scoreSettingList))
            }
        }
        // Any value on the save result counts as success: the caller gets RESULT_OK and the screen
        // closes.
        mViewModel.saveResult.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadScoreSetting(subjectId)
    }

    private fun updateHeaderTips(
        singleScore: Double,
        fillScore: Double,
        answerScore: Double,
        electiveScore: Double,
        multiScore: Double
    ) {
        tipsBuilder.delete(0, tipsBuilder.length)
        // Only positive types are listed, in the fixed order single, multiple, fill-in, answer,
        // elective, and each entry ends with a comma.
        if (singleScore > 0) {
            tipsBuilder.append("单选题").append(NumberUtils.formatNumber(singleScore)).append("分,")
        }
        if (multiScore > 0) {
            tipsBuilder.append("多选题").append(NumberUtils.formatNumber(multiScore)).append("分,")
        }
        if (fillScore > 0) {
            tipsBuilder.append("填空题").append(NumberUtils.formatNumber(fillScore)).append("分,")
        }
        if (answerScore > 0) {
            tipsBuilder.append("解答题").append(NumberUtils.formatNumber(answerScore)).append("分,")
        }
        if (electiveScore > 0) {
            tipsBuilder.append("选做题").append(NumberUtils.formatNumber(electiveScore)).append("分,")
        }
        // The total adds all five scores. For example, single 30 and fill-in 20 with the others at
        // 0 list two entries and give a total of 50.
        mBind.paperScoreSettingHeaderTips.text = AppUtils.fromHtml(
            String.format(
                headerFormat,
                tipsBuilder,
                NumberUtils.formatNumber(
                    singleScore + multiScore + fillScore + answerScore + electiveScore
                )
            )
        )
    }

    /**
     * The topic list must not be empty, since step mode reads index 0 without a check.
     */
    private fun sumTopicScore(topics: List<TopicsBean>, isStepScore: Boolean): Double {
        var electiveScore = 0.0
        if (isStepScore) {
            // Step mode takes one topic score for three or fewer topics, and two otherwise. For
            // example, four topics of 10 each give 20, and three give 10.
            electiveScore = if (topics.size <= 3) {
                topics[0].topicScore
            } else {
                topics[0].topicScore + topics[1].topicScore
            }
        } else {
            // Plain mode adds every topic score.
            for (topic in topics) {
                electiveScore += topic.topicScore
            }
        }
        return electiveScore
    }

    private fun buildScoreEntity(objects: ArrayList<ObjectBean>): PaperScoreSettingEntity {
        val paperScoreTempEntity = PaperScoreSettingEntity()
        for (objectBean in objects) {
            // Sections are matched by their display name. Names that match nothing are dropped,
            // and when two sections share a name the later one replaces the earlier.
            when (objectBean.topicTypeName) {
                "单选题" -> {
                    paperScoreTempEntity.choiceScoreSetting = objectBean
                }

                "填空题" -> {
                    paperScoreTempEntity.completionScoreSetting = objectBean
                }

                "多选题" -> {
                    paperScoreTempEntity.certaintyChoiceScoreSetting = objectBean
                }

                "解答题" -> {
                    paperScoreTempEntity.answerScoreSetting = objectBean
                }

                "选做题" -> {
                    paperScoreTempEntity.chooseToDoScoreSetting = objectBean
                    // newRule is taken only from the elective section's certaintyChoiceNewRule,
                    // and it is later applied to the multiple-choice section.
                    if (objectBean.certaintyChoiceNewRule != null) {
                        paperScoreTempEntity.newRule =
                            NumberUtils.toInt(objectBean.certaintyChoiceNewRule)
                    }
                }
            }
        }
        return paperScoreTempEntity
    }

    private fun hasTopics(objectBean: ObjectBean?): Boolean {
        // A null section, a null topic list and an empty topic list all count as having no topics.
        return objectBean != null && objectBean.topics != null && objectBean.topics.isNotEmpty()
    }

    /**
     * The order of sections here sets both the display order and the order of entries in the save
     * body.
     */
    private fun setupAdapter(paperInfo: PaperScoreSettingEntity) {
        val list = mutableListOf<MultiScoreSetting>()

        if (hasTopics(paperInfo.choiceScoreSetting)) {
            addSingleChoiceItems(list, paperInfo.choiceScoreSetting)
        }
        if (hasTopics(paperInfo.certaintyChoiceScoreSetting)) {
            // The multiple-choice setting type is replaced by newRule before its header row is
            // created, so the save body sends newRule for that section.
            paperInfo.certaintyChoiceScoreSetting.settingType = paperInfo.newRule
            addMultipleChoiceItems(
                list,
                paperInfo.certaintyChoiceScoreSetting,
                paperInfo.newRule
            )
        }
        if (hasTopics(paperInfo.completionScoreSetting)) {
            addFillItems(list, paperInfo.completionScoreSetting)
        }
        if (hasTopics(paperInfo.answerScoreSetting)) {
            addAnswerItems(list, paperInfo.answerScoreSetting)
        }
        if (hasTopics(paperInfo.chooseToDoScoreSetting)) {
            addElectiveItems(list, paperInfo.chooseToDoScoreSetting, paperInfo.answerScoreSetting)
        }

        // Each successful load replaces the adapter and its listener, which drops any unsaved
        // edits.
        multiAdapter = MultiItemAdapter(list)
        multiAdapter.setXMultiAdapterListener(ScoreSettingAdapter(this))
        mBind.paperScoreSettingRecyclerView.adapter = multiAdapter
    }

    private fun addSingleChoiceItems(
        list: MutableList<MultiScoreSetting>,
        objectBean: ObjectBean
    ) {
        list.add(MultiScoreSetting.createLine())
        list.add(
            MultiScoreSetting.createHeader(
                objectBean, "单选题 ${objectBean.topics.size} 道", 1, -1
            )
        )
        // Single choice uses a different format row from the other sections.
        list.add(MultiScoreSetting.createMultipleChoiceFormat(1, -1))
        // 0: one item for all topics, 1: one item per topic
        when (objectBean.settingType) {
            // The shared row uses initScore, or defaultScore when initScore is exactly 0.0. Its id
            // -11 is the marker buildSaveBody uses to spread that score across all topics.
            0 -> {
                val topicsBean = TopicsBean()
                topicsBean.setTopicId(-11)
                topicsBean.setTopicScore(
                    if (objectBean.initScore == 0.0)
                        objectBean.defaultScore
                    else
                        objectBean.initScore
                )
                list.add(MultiScoreSetting.createItem(topicsBean, 1, -1))
            }

            // A settingType other than 0 or 1 adds the header and format rows but no score rows.
            1 -> {
                val topics = objectBean.topics
                for (i in topics.indices) {
                    list.add(MultiScoreSetting.createItem(topics[i], 1, -1))
                }
            }
        }
    }

    private fun addMultipleChoiceItems(
        list: MutableList<MultiScoreSetting>,
        objectBean: ObjectBean,
        newRule: Int
    ) {
        list.add(MultiScoreSetting.createLine())
        list.add(
            MultiScoreSetting.createHeader(
                objectBean, "多选题 ${objectBean.topics.size} 道", 2, newRule
            )
        )
        // newRule is passed to the header, the format row and every item row, so all of them carry
        // the same rule value.
        list.add(MultiScoreSetting.createFormat(2, newRule))
        val topics = objectBean.topics
        for (i in topics.indices) {
            list.add(MultiScoreSetting.createItem(topics[i], 2, newRule))
        }
    }

    private fun addFillItems(
        list: MutableList<MultiScoreSetting>,
        objectBean: ObjectBean
    ) {
        list.add(MultiScoreSetting.createLine())
        list.add(
            MultiScoreSetting.createHeader(
                objectBean, "填空题 ${objectBean.topics.size} 道", 5, -1
            )
        )
        // Fill-in sections use scoreType 5 on every row, which buildSaveBody pairs with the
        // section's header.
        list.add(MultiScoreSetting.createFormat(5, -1))
        val topics = objectBean.topics
        for (i in topics.indices) {
            list.add(MultiScoreSetting.createItem(topics[i], 5, -1))
        }
    }

    private fun addAnswerItems(
        list: MutableList<MultiScoreSetting>,
        objectBean: ObjectBean
    ) {
        list.add(MultiScoreSetting.createLine())
        list.add(
            MultiScoreSetting.createHeader(
                objectBean, "解答题 ${objectBean.topics.size} 道", 7, -1
            )
        )
        // Answer sections use scoreType 7 on every row.
        list.add(MultiScoreSetting.createFormat(7, -1))
        val topics = objectBean.topics
        for (i in topics.indices) {
            list.add(MultiScoreSetting.createItem(topics[i], 7, -1))
        }
    }

    private fun addElectiveItems(
        list: MutableList<MultiScoreSetting>,
        choiceToDoBean: ObjectBean,
        answerBean: ObjectBean?
    ) {
        list.add(MultiScoreSetting.createLine())
        // Elective sections have no format row and always end with one shared row.
        list.add(
            MultiScoreSetting.createHeader(
                choiceToDoBean, "选做题 ${choiceToDoBean.topics.size} 道", 17, -1
            )
        )

        val bean = TopicsBean()
        bean.setTopicId(-11)
        // The shared score begins as the first topic's score. hasTopics has already confirmed that
        // index 0 exists.
        val score = choiceToDoBean.topics[0].topicScore
        if (answerBean != null && !AppUtils.isEmpty(answerBean.settingTypes)) {
            var rightSettingType: SettingTypesBean? = null
            // The answer section's currently selected setting type is found by typeId. If more
            // than one matches, the last one wins.
            for (settingTypesBean in answerBean.settingTypes) {
                if (answerBean.settingType == settingTypesBean.typeId) {
                    rightSettingType = settingTypesBean
                }
            }
            if (rightSettingType == null) {
                bean.setTopicScore(score)
            } else {
                // The last entry of that type's scoreRange acts as the cap. For example, a
                // first-topic score of 12 against a range ending at 10 gives 10.
                val maxScore = rightSettingType.scoreRange[rightSettingType.scoreRange.size - 1] as Double
                bean.setTopicScore(min(score, maxScore))
            }
        } else {
            // With no answer section or no setting types, the first topic's score is used
            // unchanged.
            bean.setTopicScore(score)
        }
        list.add(MultiScoreSetting.createItem(bean, 17, -1))

    }
}
