/*
 * Shows an exam's analysis for wrong-question practice as a list. Arguments are read in
 * initCreate, the presenter is asked to load the analysis for examId, and onViewSuccess replaces
 * the adapter's items and keeps the entity. The two bottom buttons either switch the host's tab or
 * start practice creation from the topic ids in that stored entity, so the right button does
 * nothing until a load has succeeded.
 */
package wrong.analysis

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.paper.exam.ExamAnalysisHelper
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentExamAnalysisBinding
import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity
import com.alnevel.library.paper.wrong.activity.WrongSubjectCreateDetailActivity
import com.alnevel.library.paper.wrong.activity.WrongSubjectExamActivity
import com.alnevel.library.paper.wrong.impl.WrongExamAnalysisPresenterImpl
import app.ext.ViewVisibility
import contract.WrongExamAnalysisView
import ui.ext.ViewUtils
import app.widget.ItemClickAdapter
import app.shared.EventTracker
import app.shared.TrackEvent
import wrong.analysis2.ExamAnalysisAdapter

/**
 * 错题-试卷分析
 */
class WrongExamAnalysisFragment : KtMVPFragment<WrongExamAnalysisPresenterImpl, ExamAnalysisEntity, WrongFragmentExamAnalysisBinding>(),
    WrongExamAnalysisView, ExamAnalysisAdapter.ActivityProvider {

    private var examId = ""
    private var clazzId = ""
    private lateinit var mAdapter: ItemClickAdapter<PaperMultiItemEntity<Any>>
    private var uploadThirdPaper = false
    private var thirdPaper = false//是否是第三方试卷



    companion object {
        /**
         * The bundle keys here must match the ones read back in initCreate.
         */
        fun newInstance(examId: String, clazzId: String, uploadThirdPaper: Boolean, thirdPaper: Boolean): WrongExamAnalysisFragment {
            return WrongExamAnalysisFragment().apply {
                arguments = Bundle().apply {
                    putString("examId", examId)
                    putString("clazzId", clazzId)
                    putBoolean("isUploadThirdPaper", uploadThirdPaper)
                    putBoolean("isThird", thirdPaper)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.wrong_fragment_exam_analysis


    override fun initCreate(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the fragment shows the empty state and returns, so no load starts and
        // the adapter is never built.
        if (bundle == null) {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        bundle?.apply {
            // Missing keys fall back to an empty string or false.
            examId = getString("examId", "")
            clazzId = getString("clazzId", "")
            uploadThirdPaper = getBoolean("isUploadThirdPaper")
            thirdPaper = getBoolean("isThird")
            onStatusRetry()
        }

        // Visibility of the right button is set only for third-party papers; otherwise it keeps
        // its layout default.
        if (thirdPaper) {
            ViewVisibility.setVisible(mBind.btnWrongBottomRight, uploadThirdPaper)
        }

        mAdapter = ItemClickAdapter<PaperMultiItemEntity<Any>>(ArrayList()).apply {
            // The adapter gets this fragment as its ActivityProvider, plus the class id.
            setXMultiAdapterListener(ExamAnalysisAdapter(this@WrongExamAnalysisFragment, clazzId, true))
        }
        mBind.rvWrongContent.apply {
            setHasFixedSize(true)
            adapter = this@WrongExamAnalysisFragment.mAdapter
        }
    }

    private var examEntity: ExamAnalysisEntity? = null

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf(mBind.btnWrongBottomLeft, mBind.btnWrongBottomRight), {
            when {
                it.id == mBind.btnWrongBottomLeft.id -> {
                    mActivity.apply {
                        // The left button acts only when the host is WrongSubjectExamActivity; it
                        // logs an event, then selects tab index 1.
                        if (this is WrongSubjectExamActivity) {
                            EventTracker.onEvent(TrackEvent.WRONG_SELF_SELECTION.getEventId(), null)
                            this.selectTab(1)
                        }
                    }
                }
                it.id == mBind.btnWrongBottomRight.id -> {
                    examEntity?.apply {
                        val topic_ids = arrayListOf<String>()
                        // Null topic ids are skipped. For example, rates with ids "a", null and
                        // "c" give ["a", "c"].
                        this.sixTopicListWithScoreRate.forEach { rate ->
                            if (rate.topicId != null) {
                                topic_ids.add(rate.topicId)
                            }
                        }
                        EventTracker.onEvent(TrackEvent.WRONG_GENERATIVE_PRACTICE_TOPIC.getEventId(), null)
                        WrongSubjectCreateDetailActivity.launch(topic_ids, false, getExamId())
                    }
                }
            }
        })
    }

    fun getExamId(): String {
        return examId
    }


    override fun onStatusRetry() {
        // Reloads the analysis for the current examId. initCreate also calls this for the first
        // load.
        mPresenter?.loadAnalysis(examId)
    }

    override fun initPresenter(): WrongExamAnalysisPresenterImpl = WrongExamAnalysisPresenterImpl(this@WrongExamAnalysisFragment)

    override fun onViewSuccess(entity: ExamAnalysisEntity?) {
        // Results that arrive after the host activity is finishing are dropped.
        if (mActivity.isFinishing) return
        entity?.let {
            // Clearing before adding makes a repeated load replace the list instead of appending
            // to it. A null entity leaves both the list and the stored entity unchanged.
            mAdapter.clearData()
            mAdapter.addData(ExamAnalysisHelper.buildAnalysisItems(entity))
            examEntity = it
        }
    }

    override fun onTrainingCreated(examGroupId: String) {
        // This presenter callback opens the detail screen for the newly created training group.
        WrongCreateDetailActivity.start(examGroupId, false)
    }

    /**
     * Supplies the host activity to ExamAnalysisAdapter.
     */
    override fun getCurrentActivity(): Activity = mActivity
}
