/*
 * Loads a subject's topic score settings through the view model, lists them in a multi-type
 * adapter, and saves them back. initView reads the subject id, registers the item binders and
 * starts the first load through onStatusRetry. onRequestSuccess observes both the load and the
 * save results. Saving builds its body from the last loaded value, and any save result returns
 * RESULT_OK and closes the screen.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivityScoreSettingTempBinding
import com.alnevel.library.paper.subject.entity.ScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import com.alnevel.library.paper.subject.entity.SubjectTempScoreSettingEntity
import com.alnevel.library.paper.subject.entity.TopicResDTOBody
import ext.ResourceUtils
import app.ext.bindAdapter
import home.ui.ScoreSettingAdapter
import ui.ext.setOnClickListeners
import com.alnevel.library.paper.subject.viewmodel.SubjectScoreSettingViewModel

class SubjectScoreSettingActivity :
    BaseVbActivity<SubjectScoreSettingViewModel, DefinitionActivityScoreSettingTempBinding>() {

    companion object

    private val scoreTitleFormat = "<font>%s总分</font><font color='#FCAB42'>%s</font><font>分</font>"

    /**
     * Stays -1 when the bundle is missing or has no subjectId, and that -1 is still sent to the
     * load and save calls.
     */
    var subjectId: Int = -1
        private set
    private val adapter = ScoreSettingAdapter()

    private val textBuilder = StringBuilder()
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.definition_score_setting))
        bundle?.let {
            subjectId = it.getInt("subjectId", -1)
        }

        // One binder per item type shown in the score list
        adapter.addItemBinder(
            ScoreSettingAdapter.ScoreHeaderItem::class.java,
            ScoreSettingAdapter.ScoreHeaderProvider(this)
        ).addItemBinder(
            ScoreSettingAdapter.MultipleChoiceItem::class.java,
            ScoreSettingAdapter.MultipleChoiceProvider(this)
        ).addItemBinder(
            ScoreSettingAdapter.FormatItem::class.java,
            ScoreSettingAdapter.FormatProvider(this)
        ).addItemBinder(
            ScoreSettingAdapter.ScoreItem::class.java,
            ScoreSettingAdapter.ScoreItemProvider(this)
        ).addItemBinder(
            ScoreSettingAdapter.LineItem::class.java,
            ScoreSettingAdapter.LineProvider(this)
        )
        mBind.paperScoreSettingRecyclerView.bindAdapter(adapter)
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.paperScoreSettingSave) {
            when (it.id) {
                mBind.paperScoreSettingSave.id -> {
                    // Sends back the loaded setting: each type's setting type and its topics' scores.
                    val settings = mViewModel.scoreSettingValue.value?.scoreSettingList.orEmpty()
                    // Each setting becomes its settingType plus its first topic's topicType as an
                    // Int, or 0 when it has no topics. All topics are then flattened into id and
                    // score pairs. For example, two settings with 3 and 2 topics give 2 setting
                    // entries and 5 topic entries. With nothing loaded, both lists are empty.
                    mViewModel.saveTopicScoreSetting(subjectId, SubjectScoreSettingBody(
                        ArrayList(settings.map { ScoreSettingBody(it.settingType, it.topics.orEmpty().firstOrNull()?.topicType?.toInt() ?: 0) }),
                        ArrayList(settings.flatMap { it.topics.orEmpty() }.map { TopicResDTOBody(it.topicId.toString(), it.topicScore) })
                    ))
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.scoreSettingValue.observe(this) { data ->
            handleScoreSettingList(data)
        }
        mViewModel.saveScoreSettingValue.observe(this) { data ->
            handleSaveResult(data)
        }
    }

    override fun onStatusRetry() {
        // This is also the retry action, so a failed load asks again for the same subjectId.
        mViewModel.getTopicScoreSetting(subjectId)
    }

    private fun handleScoreSettingList(data: SubjectTempScoreSettingEntity?) {
        // Null data, a null list and an empty list all show the empty UI. Any other result causes
        // no change here.
        if (data?.scoreSettingList.isNullOrEmpty()) {
            showEmptyUi()
        }
    }

    private fun handleSaveResult(data: Any?) {
        // The save response's content is not read, so any emitted value is treated as success.
        setResult(RESULT_OK)
        finish()
    }
}
