/*
 * Shows an exam's analysis as a multi-type list and lets the user start a practice from the
 * lowest-scoring topics. newInstance stores examId and clazzId as arguments; initCreate reads
 * them, asks the presenter to load the analysis and sets up the adapter. onViewSuccess replaces
 * the list and keeps the entity for the right button, which sends up to six topics to
 * createTraining. onTrainingCreated then opens the detail screen with the returned group id.
 */
package wrong.analysis

import android.app.Activity
import android.os.Bundle
import android.view.View
import ui.ext.setOnClickListeners
import app.paper.exam.ExamAnalysisHelper
import app.shared.EventTracker
import app.shared.TrackEvent
import app.widget.ItemClickAdapter
import com.alnevel.library.bridge.core.kotlin.KtMVPFragment
import com.alnevel.library.net.body.wrong.TopicEntity
import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity
import com.alnevel.library.net.entity.wrong.Topic
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentExamAnalysisBinding
import com.alnevel.library.paper.wrong.activity.WrongCreateDetailActivity
import com.alnevel.library.paper.wrong.activity.WrongExamActivity
import com.alnevel.library.paper.wrong.impl.WrongExamAnalysisPresenterImpl
import contract.WrongExamAnalysisView
import wrong.analysis2.ExamAnalysisAdapter

class ExamAnalysisFragment :
    KtMVPFragment<WrongExamAnalysisPresenterImpl, ExamAnalysisEntity, WrongFragmentExamAnalysisBinding>(),
    WrongExamAnalysisView,
    ExamAnalysisAdapter.ActivityProvider {

    private var examId = ""
    private var clazzId = ""

    /**
     * Null until a non-null analysis arrives; until then the right button does nothing.
     */
    private var entity: ExamAnalysisEntity? = null
    private lateinit var adapter: ItemClickAdapter<PaperMultiItemEntity<Any>>

    override fun getLayoutId() = R.layout.wrong_fragment_exam_analysis

    override fun initCreate(view: View, savedInstanceState: Bundle?) {
        // Without arguments the empty status layout is shown and the method returns before loading
        // or creating the adapter.
        val bundle: Bundle = bundle ?: run {
            onChangeRootUI("StatusLayout:Empty")
            return
        }
        examId = bundle.getString("examId", "")
        clazzId = bundle.getString("clazzId", "")
        onStatusRetry()
        adapter =
            ItemClickAdapter<PaperMultiItemEntity<Any>>(arrayListOf()).also {
                // clazzId is passed here, so it must already be read from the bundle above.
                it.setXMultiAdapterListener(ExamAnalysisAdapter(this, clazzId))
            }
        mBind.rvWrongContent.run {
            setHasFixedSize(true)
            adapter = this@ExamAnalysisFragment.adapter
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.btnWrongBottomLeft, mBind.btnWrongBottomRight) {
            when (it.id) {
                mBind.btnWrongBottomLeft.id -> {
                    // The left button only acts when the host is a WrongExamActivity, switching it
                    // to tab 1.
                    if (mActivity is WrongExamActivity) {
                        EventTracker.track(TrackEvent.WRONG_SELF_SELECTION.value(), null)
                        (mActivity as WrongExamActivity).setCurrentTab(1)
                    }
                }

                mBind.btnWrongBottomRight.id -> {
                    val entity = entity ?: return@setOnClickListeners
                    val createTopicList: MutableList<TopicEntity> = mutableListOf()
                    entity.topicList.run {
                        if (size > 1) {
                            // Sorts the stored entity's list in place, ascending by score rate, so
                            // its order stays changed for later clicks.
                            sortWith(TopicScoreComparator())
                        }
                    }
                    // The copy is taken after the sort, so the topics picked here are the lowest
                    // score rates first.
                    val topics: List<Topic> = ArrayList(entity.topicList)
                    // Takes at most six topics: with four topics all four are sent, with ten only
                    // the six with the lowest score rates.
                    for (i in 0 until 6) {
                        if (i < topics.size) {
                            createTopicList.add(TopicEntity(topics[i].topicId, topics[i].scoreRate))
                        }

                    }
                    EventTracker.track(TrackEvent.WRONG_GENERATIVE_PRACTICE_TOPIC.value(), null)
                    mPresenter?.createTraining(entity.examId, "", createTopicList)
                }
            }
        }
    }

    override fun onStatusRetry() {
        mPresenter?.loadAnalysis(examId)
    }

    override fun initPresenter() = WrongExamAnalysisPresenterImpl(this)

    override fun onViewSuccess(analysis: ExamAnalysisEntity?) {
        // A result arriving while the host is finishing is dropped.
        if (mActivity.isFinishing) return
        analysis?.let {
            // Clearing first makes a retry replace the list instead of appending to it.
            adapter.clearData()
            adapter.addData(ExamAnalysisHelper.buildAnalysisItems(analysis))
            // Only a non-null result replaces the kept entity, so a null result leaves the
            // previous one in place.
            entity = analysis
        }
    }

    /**
     * Orders topics by score rate, lowest first.
     */
    private class TopicScoreComparator : Comparator<Topic> {
        override fun compare(o1: Topic, o2: Topic): Int {
            return compareValues(o1.scoreRate, o2.scoreRate)
        }
    }

    override fun onTrainingCreated(examGroupId: String) {
        WrongCreateDetailActivity.start(examGroupId, false)
    }

    /**
     * Gives ExamAnalysisAdapter the host activity through ActivityProvider.
     */
    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    companion object Factory {
        fun newInstance(examId: String, clazzId: String) =
            ExamAnalysisFragment().apply {
                // These keys must match the ones initCreate reads.
                arguments = Bundle().apply {
                    putString("examId", examId)
                    putString("clazzId", clazzId)
                }
            }
    }
}
