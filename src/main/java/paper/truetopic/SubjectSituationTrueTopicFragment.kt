/*
 * Shows, for the current subject, how many past-exam questions fall under each knowledge point, as
 * a horizontal bar chart filtered by year and difficulty level. Every load goes through
 * onStatusRetry, which passes the current filters to the view model. The view model publishes two
 * LiveData streams. The topic-tag list builds the year list and the bottom picker, and the
 * knowledge tree is drawn by renderAnalysis. Picking in the popup updates the filters and reloads.
 * Tapping a bar opens a popup whose action starts TestPaperNewActivity with the leaf knowledge ids
 * under that bar and the same filters.
 */
package paper.truetopic

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.net.entity.subject.SubjectTrueKnowEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FragmentSubjectSituationTrueTopicBinding
import com.alnevel.library.paper.truetopic.activity.TestPaperNewActivity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import com.alnevel.library.paper.truetopic.utlis.BottomView
import com.alnevel.library.paper.truetopic.utlis.SituationClickPopupView
import com.alnevel.library.widget.custom.ChartProgressBar
import app.paper.truetopic.SubjectSituationViewModel
import app.shared.getSubjectId
import app.util.NumberUtils
import app.ext.bindAdapter
import app.ext.setGone
import app.ext.setVisible
import com.lxj.xpopup.XPopup
import ui.ext.setOnClickListeners
import decoration.SpaceItemDecoration

/**
 * 真题学情分析
 */
class SubjectSituationTrueTopicFragment : BaseVbFragment<SubjectSituationViewModel, FragmentSubjectSituationTrueTopicBinding>() {

    private lateinit var analysisAdapter: AnalysisAdapter
    /**
     * Index into difficultyOptions, where 0 is the first option. It is sent to loadChartData and
     * to TestPaperNewActivity unchanged.
     */
    private var selectedDifficultyIndex = 0
    /**
     * 0 stands for all years, both after reset and before any pick.
     */
    var selectedYearId = 0
    private var selectedYear = ""
    private val yearList = ArrayList<YearListEntity>()
    private val difficultyOptions = listOf("全部层次", "基础", "中等", "培优")
    /**
     * Stays uninitialised until the first tag list arrives, so taps on the filters before then do
     * nothing because of the isInitialized check.
     */
    private lateinit var bottomPopWindow: BottomView


    companion object {
        fun createFragment(): Fragment {
            return SubjectSituationTrueTopicFragment()
        }
    }

    override fun getLoadingView(): LinearLayout {
        return mBind.trueTopicRootLayout
    }

    override fun initView(savedInstanceState: Bundle?) {
        onStatusRetry()
    }

    override fun onBindViewClick() {

        setOnClickListeners(mBind.trueTopicSituationYear, mBind.trueTopicSituationDifficulty) {
            when (it.id) {
                mBind.trueTopicSituationYear.id, mBind.trueTopicSituationDifficulty.id -> {
                    if (::bottomPopWindow.isInitialized) XPopup.Builder(mActivity).apply {
                        isDarkTheme(true)
                        hasShadowBg(true)
                    }.asCustom(bottomPopWindow).show()
                }
            }
        }
    }


    override fun onRequestSuccess() {
        mViewModel.topicTagData.observe(viewLifecycleOwner) {
            onYearListLoaded(it)
        }
        mViewModel.trueKnowData.observe(viewLifecycleOwner) {
            onKnowledgeListObserved(it)
        }

    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // The first argument is true only while topicTagData has never received a value.
        mViewModel.loadChartData(
            mViewModel.topicTagData.value == null, getSubjectId(), selectedDifficultyIndex, selectedYearId
        )
    }

    private fun onYearListLoaded(it: java.util.ArrayList<SubjectTopicTagEntity>) {
        // Index 0 of yearList is always the "all years" item, and the picker callback relies on
        // that. Each call clears yearList before refilling it.
        yearList.clear()
        yearList.add(YearListEntity(0, "全部年份"))
        for (map in it) {
            // Only tags whose field name equals this fixed key contribute years. A null extendList
            // adds nothing.
            if (map.tagFieldName == "tag_3_1001") {
                map.extendList?.let { list ->
                    for (map in list) {
                        yearList.add(
                            YearListEntity(
                                map.tagExtendId, map.tagExtendName
                            )
                        )
                    }
                }
            }
        }

        // The popup is rebuilt on every tag-list emission and replaces the previous one. Its
        // middle column is always empty.
        bottomPopWindow = BottomView(
            mActivity, yearList, ArrayList(), difficultyOptions
        ) { options1, options2, options3 ->
            if (options1 == 0) {
                selectedYear = ""
                selectedYearId = 0
            } else {
                selectedYear = yearList[options1]!!.year
                selectedYearId = yearList[options1]!!.id
            }
            selectedDifficultyIndex = options3
            // The label shows the chosen entry's text, so option 0 shows the all-years label
            // itself.
            mBind.trueTopicSituationYearTv.text = yearList[options1]!!.year
            mBind.trueTopicSituationDifficultyTv.text = difficultyOptions[selectedDifficultyIndex]
            // Reloads with the new year and difficulty filters.
            onStatusRetry()
        }
    }

    private fun onKnowledgeListObserved(list: ArrayList<SubjectTrueKnowEntity>) {
        renderAnalysis(list)
    }

    /**
     * Walks the tree depth first and appends every childless node's id into out, then returns that
     * same list. A node with no children counts as a leaf itself.
     */
    private fun collectLeafKnowledgeIds(
        entity: SubjectTrueKnowEntity, out: ArrayList<Int>
    ): ArrayList<Int> {
        if (entity.knowledgeResDTOList.isEmpty()) {
            out.add(entity.knowledgeId)
        } else {
            entity.knowledgeResDTOList.forEach { child ->
                collectLeafKnowledgeIds(child, out)
            }
        }
        return out
    }

    private fun renderAnalysis(list: ArrayList<SubjectTrueKnowEntity>) {
        val firstKnow = list.firstOrNull()?.knowledgeResDTOList
        // The empty view is shown when the list is empty or its first entry has no children. The
        // chart itself is drawn from the last entry.
        if (firstKnow.isNullOrEmpty()) {
            mBind.trueTopicAnalysisEmpty.setVisible()
            return
        }

        mBind.trueTopicAnalysisEmpty.setGone()

        val testEntity = list.last()
        // When no child has the field, maxNumber falls back to 0.
        val max = testEntity.knowledgeResDTOList.maxByOrNull { it.knowledgeTopicNumber }
        var maxNumber = max?.knowledgeTopicNumber ?: 0

        // Round the chart maximum up to the next multiple of 100 or 10
        if (maxNumber > 100) {
            // Worked example: 237 gives 237/100 = 2, plus 1 for the remainder, so 300. In the next
            // branch 60 gives 6 + 0, so 60. Values of 10 or less, such as 7, stay as they are.
            maxNumber = (maxNumber / 100 + if (maxNumber % 100 == 0) 0 else 1) * 100
        } else if (maxNumber > 10) {
            maxNumber = (maxNumber / 10 + if (maxNumber % 10 == 0) 0 else 1) * 10
        }
        // The axis labels are the quarters of the maximum. For 300 they read 75, 150, 225 and 300.
        val num = maxNumber / 4.0
        testEntity.knowledgeResDTOList.forEach { entity ->
            entity.progress = (entity.knowledgeTopicNumber * 1.0f / maxNumber * 100).toInt()
        }

        mBind.trueTopicAnalysisText2.text = NumberUtils.format(num)
        mBind.trueTopicAnalysisText3.text = NumberUtils.format(num * 2)
        mBind.trueTopicAnalysisText4.text = NumberUtils.format(num * 3)
        mBind.trueTopicAnalysisText5.text = maxNumber.toString()

        // Zero-count entries still take part in choosing the maximum above, but get no bar.
        val finalList = testEntity.knowledgeResDTOList.filter { it.knowledgeTopicNumber != 0 }
        val data = ArrayList(finalList)
        if (data.size > 1) {
            // Bars are ordered by ascending question count.
            data.sortWith { l, r -> l.knowledgeTopicNumber.compareTo(r.knowledgeTopicNumber) }
        }

        analysisAdapter = AnalysisAdapter(data)
        // Reached when every child had a zero count.
        if (data.isEmpty()) showEmptyUi()

        mBind.trueTopicAnalysisRecycler.bindAdapter(analysisAdapter)

        // The spacing decoration is added only on the first render, so re-renders do not stack
        // extra margins.
        if (mBind.trueTopicAnalysisRecycler.itemDecorationCount == 0) {
            mBind.trueTopicAnalysisRecycler.addItemDecoration(
                SpaceItemDecoration(
                    marginTop = 0,
                    marginBottom = 16,
                    isFirstItemDecoration = false
                )
            )
        }

        // The popup is anchored to the tapped row, cannot be closed by an outside touch, and is
        // destroyed on dismiss.
        analysisAdapter.setOnItemClickListener { adapter, view, position ->

            XPopup.Builder(context).apply {
                dismissOnTouchOutside(false)
                hasShadowBg(true)
                isDestroyOnDismiss(true)
                atView(view)
            }.asCustom(
                SituationClickPopupView(
                    mActivity,
                    analysisAdapter.data[position].knowledgeTopicNumber,
                    analysisAdapter.data[position].knowledgeName
                ).apply {
                    onClick = {
                        TestPaperNewActivity.start(
                            methodIdsInit = collectLeafKnowledgeIds(
                                analysisAdapter.data[position],
                                arrayListOf()
                            ),
                            difficulty = selectedDifficultyIndex,
                            yearId = selectedYearId,
                            getSubjectId(),
                        )
                    }
                }
            )
                .show()
        }
    }

    /**
     * Binds each row's knowledge name and a bar built from the precomputed progress.
     */
    inner class AnalysisAdapter(data: ArrayList<SubjectTrueKnowEntity>) :
        BaseQuickAdapter<SubjectTrueKnowEntity, BaseViewHolder>(
            R.layout.true_topic_layout_analysis_item, data
        ) {
        override fun convert(holder: BaseViewHolder, item: SubjectTrueKnowEntity) {
            holder.setText(R.id.analysis_item_text, item.knowledgeName)

            // Bar length comes from item.progress, set in renderAnalysis, while the label shows
            // the raw question count.
            holder.getView<ChartProgressBar>(R.id.analysis_item_progress).setProgressAndText(
                item.progress,
                item.knowledgeTopicNumber.toString()
            )
        }
    }
}
