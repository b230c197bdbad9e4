/*
 * Shows one exam's title, total question count and full score, plus two chip lists: one of
 * question-type counts and one of class names, all taken from a SubjectExamDetailsEntity.
 * newInstance stores the entity as a Parcelable under "examDetail". initView reads it back,
 * creates both adapters and hands it to showExamDetails, or shows the empty UI when it is missing.
 * Both adapters are lateinit and are created only in initView's non-empty branch, so calling
 * showExamDetails with a non-null entity before that throws on first access.
 */
package app.read.review

import android.os.Bundle
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentExamDetailsBinding
import com.alnevel.library.read.subject.entity.SubjectExamDetailsEntity
import app.zalmevo.ZalmeVoHelper
import app.util.NumberUtils
import ext.ResourceUtils
import app.util.AppUtils

/**
 * 考试详情：题型数量和涉及班级
 */
class ExamDetailsFragment : BaseVbFragment<BaseViewModel, ReadFragmentExamDetailsBinding>() {


    /**
     * 显示题目具体情况和涉及班级的标签
     */
    fun showExamDetails(entity: SubjectExamDetailsEntity?) {
        // A null entity only switches to the empty UI and leaves the lists and text views
        // untouched.
        if (entity == null) {
            showEmptyUi()
        } else {
            val list = ArrayList<String>()
            // Each entry becomes name, count and "道" run together, e.g. name "选择题" with num 5
            // gives "选择题5道". A null topicTypeNums leaves the topic chip list empty.
            entity.topicTypeNums?.forEach {
                list.add(it.topicTypeName + it.topicNum + "道")
            }
            mBind.examDetailsTvExamTitle.text = AppUtils.fromHtml(entity.examName)
            mBind.examDetailsTvTotalTopicNum.text = String.format(
                ResourceUtils.getString(R.string.read_exam_total_number_topic),
                entity.totalNum
            )
            mBind.examDetailsTvScoreNum.text = String.format(
                ResourceUtils.getString(R.string.read_full_marks),
                NumberUtils.formatNumber(entity.totalScore)
            )
            mBind.examDetailsTopicRecycleView.setHasFixedSize(true)
            // Chips wrap onto new rows with at most four per row. The class list below uses the
            // same setup.
            mBind.examDetailsTopicRecycleView.layoutManager = ChipsLayoutManager.newBuilder(mActivity)
                .setMaxViewsInRow(4).build()
            mBind.examDetailsTopicRecycleView.adapter = mTopicAdapter
            mTopicAdapter.setList(list)
            mBind.examDetailsClassRecyclerView.setHasFixedSize(true)
            mBind.examDetailsClassRecyclerView.layoutManager =
                ChipsLayoutManager.newBuilder(mActivity).setMaxViewsInRow(4).build()
            mBind.examDetailsClassRecyclerView.adapter = mClazzAdapter
            // The class chips show whatever string list ZalmeVoHelper.clazzNamesOfClazzBeans
            // returns for entity.clazzes.
            mClazzAdapter.setList(ZalmeVoHelper.clazzNamesOfClazzBeans(entity.clazzes))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is read twice, so both a missing bundle and a missing "examDetail" entry
        // lead to the empty UI.
        if (arguments == null || arguments?.getParcelable<SubjectExamDetailsEntity>("examDetail") == null) {
            showEmptyUi()
        } else {
            mTopicAdapter = GradeNameAdapter()
            mClazzAdapter = GradeNameAdapter()
            showExamDetails(arguments?.getParcelable<SubjectExamDetailsEntity>("examDetail"))
        }
    }

    companion object {
        fun newInstance(subjectExamDetailsEntity: SubjectExamDetailsEntity): ExamDetailsFragment {
            val fragment = ExamDetailsFragment()
            val args = Bundle()
            args.putParcelable("examDetail", subjectExamDetailsEntity)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The same row layout serves both lists, binding each string into tv_gradeName.
     */
    inner class GradeNameAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.read_item_grade_name, ArrayList()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_gradeName, item)
        }
    }

    private lateinit var mTopicAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var mClazzAdapter: BaseQuickAdapter<String, BaseViewHolder>
}
