package aijob.fragment

import android.os.Bundle
import android.widget.TextView
import aijob.viewmodel.AiJobViewModel
import app.aijob2.AiJobEventBus
import app.ext.RecyclerViewUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.definition.SubjectKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.AiJobCourseRangeActivity
import com.alnevel.library.paper.aijob.activity.AiJobCreateJobActivity
import com.alnevel.library.paper.databinding.AiJobFragmentIntellectTopicBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import toast.ToastUtils
import ui.ext.setOnClickListeners

/**
 * AI组卷：智能组题. The teacher sets how many topics to make and the lessons (课时) they come from,
 * starting with the lesson the screen was opened for; 生成作业 opens AiJobCreateJobActivity, which
 * asks the server for that many topics of those lessons.
 */
class AiJobIntellectTopicFragment : BaseVbFragment<AiJobViewModel, AiJobFragmentIntellectTopicBinding>() {

    companion object {
        /** The request code given to the lesson picker; its answer on subjectKnowChannel carries it back. */
        private const val LESSON_TYPE = 3

        /** Topic count offered at first, the same default as AiJobCreateJobActivity's. */
        private const val DEFAULT_TOPIC_NUM = 6

        fun newInstance(knowEntity: SubjectKnowEntity) = AiJobIntellectTopicFragment().apply {
            arguments = Bundle().apply { putParcelable("SUBJECT_KNOW_ID", knowEntity) }
        }
    }

    private var lessons = arrayListOf<SubjectKnowEntity>()

    private val lessonAdapter = object :
        BaseQuickAdapter<SubjectKnowEntity, BaseViewHolder>(R.layout.ai_job_item_group_questions, arrayListOf()) {
        override fun convert(holder: BaseViewHolder, item: SubjectKnowEntity) {
            // The item layout is the text view itself.
            (holder.itemView as TextView).text = item.knowledgeName
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.getParcelable<SubjectKnowEntity>("SUBJECT_KNOW_ID")?.let { lessons.add(it) }
        mBind.aiJopGroupQuestionsTopicNum.setText(DEFAULT_TOPIC_NUM.toString())
        RecyclerViewUtils.setAdapter(mBind.aiJopGroupQuestionsClassHourRv, lessonAdapter)
        showLessons()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.aiJopGroupQuestionsTopicNumAdd,
            mBind.aiJopGroupQuestionsTopicNumSubtract,
            mBind.aiJopGroupQuestions1,
            mBind.aiJopGroupQuestionsSelect,
            mBind.aiJopGroupQuestionsCreateJob
        ) {
            when (it) {
                mBind.aiJopGroupQuestionsTopicNumAdd -> setTopicNum(topicNum() + 1)
                // The count never goes below one topic.
                mBind.aiJopGroupQuestionsTopicNumSubtract -> setTopicNum(maxOf(1, topicNum() - 1))
                mBind.aiJopGroupQuestions1, mBind.aiJopGroupQuestionsSelect ->
                    AiJobCourseRangeActivity.start(true, LESSON_TYPE)
                mBind.aiJopGroupQuestionsCreateJob -> {
                    val num = topicNum()
                    when {
                        num <= 0 -> ToastUtils.show("请输入题目数量")
                        lessons.isEmpty() -> ToastUtils.show("请选择课时")
                        else -> AiJobCreateJobActivity.start(num, ArrayList(lessons))
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Lessons picked in the course range screen for this page replace the current ones.
        AiJobEventBus.subjectKnowChannel.observe(this) {
            if (it.type == LESSON_TYPE) {
                lessons = it.siteList
                showLessons()
            }
        }
    }

    /** The typed count; 0 when the field is empty or not a number. */
    private fun topicNum(): Int = mBind.aiJopGroupQuestionsTopicNum.text?.toString()?.trim()?.toIntOrNull() ?: 0

    private fun setTopicNum(num: Int) {
        mBind.aiJopGroupQuestionsTopicNum.setText(num.toString())
        mBind.aiJopGroupQuestionsTopicNum.setSelection(mBind.aiJopGroupQuestionsTopicNum.text?.length ?: 0)
    }

    private fun showLessons() {
        mBind.aiJopGroupQuestionsText1.text = "课时图谱（已选：${lessons.size}）"
        lessonAdapter.setList(lessons)
    }
}
