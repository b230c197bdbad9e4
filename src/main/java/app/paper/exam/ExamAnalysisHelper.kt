/*
 * Turns exam-analysis data from the backend into the lists and view styles the paper screens use:
 * multi-type list items, bottom-dialog entries for small and large topics, pie-chart slices for
 * score bands, popup options for semesters, grades and classes, and per-topic score rows. Every
 * function works only on its arguments and keeps no state. Only applyTrainingTopicCount writes
 * into the entities it is given, and only setTopicNumStyle changes a view. The builders that take
 * a nullable or possibly empty list return a new empty list, never null, when that list is null or
 * empty.
 */
package app.paper.exam

import ext.ResourceUtils

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView

import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity
import com.alnevel.library.net.entity.wrong.ExamScoreDetail
import com.alnevel.library.net.entity.wrong.ExamTopic
import com.alnevel.library.net.entity.wrong.ScorePy
import com.alnevel.library.net.entity.wrong.SubjectExamLargeTopicEntity
import com.alnevel.library.net.entity.wrong.WrongQueryTopicEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.definition.entity.popup.PopupEntity

import app.wrong.WrongBottomDialogEntity

import toast.ToastUtils
import app.util.AppUtils
import app.util.NumberUtils

import com.github.mikephil.charting.data.PieEntry

/**
 * 考试分析相关的工具方法。
 */
object ExamAnalysisHelper {

/**
 * 根据数值所在区间把 tv 的背景 drawable 和 text color 切到对应档
 */
fun setTopicNumStyle(tvTopicNum: TextView, rate: Double?, selected: Boolean) {
    // A null rate returns before the view is touched, so the TextView keeps whatever colour and
    // background it already had.
    if (rate == null) return
    // Branches are checked in order on ranges that meet with no gaps between them. Negative
    // values and anything above 0.85 fall through to green.
    when {
        // The red band runs from 0 up to but not including 0.6. When selected, the text is white
        // on the solid red shape; when not selected, the text is red on the shallow red shape. The
        // other bands follow the same pattern.
        rate >= 0.0 && rate < 0.6 -> {
            tvTopicNum.setTextColor(ResourceUtils.getColor(if (selected) R.color.colorWhite else R.color.colorRed_12))
            tvTopicNum.background = ResourceUtils.getDrawable(if (selected) R.drawable.wrong_shape_topic_num_red
                                    else R.drawable.wrong_shape_topic_num_shallow_red)
        }
        rate >= 0.6 && rate < 0.8 -> {
            tvTopicNum.setTextColor(ResourceUtils.getColor(if (selected) R.color.colorWhite else R.color.colorOrange_40))
            tvTopicNum.background = ResourceUtils.getDrawable(if (selected) R.drawable.wrong_shape_topic_num_orange
                                    else R.drawable.wrong_shape_topic_num_shallow_orange)
        }
        // Unlike the bands above, this range is closed at both ends, so 0.85 itself is blue while
        // 0.851 is green. A rate of exactly 0.8 is blue rather than orange because the orange band
        // stops below it.
        rate in 0.8..0.85 -> {
            tvTopicNum.setTextColor(ResourceUtils.getColor(if (selected) R.color.colorWhite else R.color.colorBlue))
            tvTopicNum.background = ResourceUtils.getDrawable(if (selected) R.drawable.wrong_shape_topic_num_blue
                                    else R.drawable.wrong_shape_topic_num_shallow_blue)
        }
        else -> {
            // NaN also lands here, because every comparison with NaN is false.
            tvTopicNum.setTextColor(ResourceUtils.getColor(if (selected) R.color.colorWhite else R.color.colorGreen))
            tvTopicNum.background = ResourceUtils.getDrawable(if (selected) R.drawable.wrong_shape_topic_num_green
                                    else R.drawable.wrong_shape_topic_num_shallow_green)
        }
    }
}

/**
 * 构建分析页的多类型条目列表。
 */
@SuppressLint("WrongConstant")
fun buildAnalysisItems(entity: ExamAnalysisEntity?): List<PaperMultiItemEntity<Any>> {
    val baseContents = mutableListOf<PaperMultiItemEntity<Any>>()
    // A null entity gives an empty list. Otherwise exactly two items are returned: the whole
    // entity first, then its trainingPaperAnalysisSign, with the number pairs 0,0 and 1,100 passed
    // to the item constructor.
    if (entity == null) return baseContents
    baseContents.add(PaperMultiItemEntity(0, 0, entity))
    baseContents.add(PaperMultiItemEntity(1, 100, entity.trainingPaperAnalysisSign))
    return baseContents
}

/**
 * 后端 ExamTopic → WrongBottomDialogEntity 列表
 */
fun toTopicItems(list: List<ExamTopic>?): ArrayList<WrongBottomDialogEntity> {
    // Null and empty input both return a fresh empty list. Otherwise one dialog entry is built per
    // topic in list order, each starting with false and carrying the topic's number, id and
    // difficulty.
    if (list.isNullOrEmpty()) return arrayListOf()
    val entities = arrayListOf<WrongBottomDialogEntity>()
    list.forEach {
        val entity = WrongBottomDialogEntity(
            false,
            it.topicNo,
            it.topicId,
            it.difficultyDegree
        )
        entities.add(entity)
    }
    return entities
}

/**
 * 分数段人数 → 饼图数据
 */
fun buildScoreItems(beans: List<ScorePy>, numberPeople: Int): List<PieEntry> {
    if (beans.isEmpty()) return arrayListOf()
    val entities = arrayListOf<PieEntry>()
    beans.forEach {
        // Multiplying by 1.0 first makes the division floating point, so 3 students out of 40
        // gives 3.0 / 40 * 100 = 7.5 rather than 0. A numberPeople of 0 does not throw; it gives
        // Infinity, or NaN when studentNum is also 0.
        val doubleData = it.studentNum.times(1.0).div(numberPeople).times(100)
        // The slice value is that percentage after NumberUtils.splitNumber, converted to Float.
        // The label fills the format string with the band's series and the head count with 人
        // appended.
        entities.add(
            PieEntry(
                NumberUtils.splitNumber(doubleData).toFloat(),
                String.format(
                    AppUtils.getString(R.string.definition_create_paper_grade_format),
                    it.series,
                    it.studentNum.toString() + "人"
                )
            )
        )
    }
    return entities
}

/**
 * 按年级过滤班级列表，转换成 popup 可选项。
 */
fun filterClazzPopups(clazzEntities: List<ClazzEntity>, gradeId: String): MutableList<PopupEntity> {
    val list = arrayListOf<PopupEntity>()
    if (AppUtils.isListEmpty(clazzEntities)) return list
    clazzEntities.forEach {
        // Matching uses TextUtils.equals on the text. Because gradeId is non-null, a class whose
        // grade is null never matches.
        if (TextUtils.equals(gradeId, it.grade)) {
            // Each option is created unselected, with 2 as its last argument, where grade tabs
            // pass 1 and semester options pass 0.
            list.add(PopupEntity(it.clazzName, it.clazzId, false, 2))
        }
    }
    return list
}

/**
 * 构建年级 tab 数据
 */
fun buildGradeTabs(): MutableList<PopupEntity> {
    val list = arrayListOf<PopupEntity>()
    val array = AppUtils.getStringArray(R.array.definition_grade_tab_array)
    // Tab ids are 1-based positions as strings, so the third entry of the array gets id "3", and
    // only the first tab starts selected. An empty array gives an empty list.
    for (i in array.indices) {
        list.add(PopupEntity(array[i], (i + 1).toString(), i == 0, 1))
    }
    return list
}

/**
 * 构建学期选择下拉浮层的 popup 数据
 */
fun buildSemesterPopups(
    semesterEntities: List<SemesterEntity>,
    semesterId: String,
    useCurrentStatus: Boolean
): MutableList<PopupEntity> {
    val list = arrayListOf<PopupEntity>()
    if (AppUtils.isListEmpty(semesterEntities)) return list
    semesterEntities.forEach {
        // Semesters whose semesterStatus is 0 are left out entirely.
        if (it.semesterStatus != 0) {
            // When useCurrentStatus is true, the selected flag comes from status == 1 and
            // semesterId is ignored, so more than one option can be selected. Otherwise only
            // semesters whose id equals semesterId are marked.
            list.add(
                PopupEntity(
                    it.semesterName,
                    it.semesterId,
                    if (useCurrentStatus) it.status == 1 else TextUtils.equals(semesterId, it.semesterId),
                    0
                )
            )
        }
    }
    return list
}

/**
 * 构建单题的分数详情列表。
 */
fun buildScoreDetails(data: ExamTopic): List<ExamScoreDetail> {
    val contents = arrayListOf<ExamScoreDetail>()
    // There are always five rows in this fixed order: three numbers passed through
    // NumberUtils.formatNumber, then the right and wrong answer counts with 人 appended.
    contents.add(ExamScoreDetail(NumberUtils.formatNumber(data.scoreRatio), "班级得分率"))
    contents.add(ExamScoreDetail(NumberUtils.formatNumber(data.gradeAvgScore), "年级得分率"))
    contents.add(ExamScoreDetail(NumberUtils.formatNumber(data.clazzAvgScore), "班级平均分"))
    contents.add(ExamScoreDetail(data.rightNum.toString() + "人", "班级答对人数"))
    contents.add(ExamScoreDetail(data.wrongNum.toString() + "人", "班级答错人数"))
    return contents
}

/**
 * 大题后端实体 → Dialog 列表。取子题第一题的难度和题型做代表
 */
fun toLargeTopicItems(list: ArrayList<SubjectExamLargeTopicEntity>?): ArrayList<WrongBottomDialogEntity> {
    if (list.isNullOrEmpty()) return arrayListOf()
    val entities = arrayListOf<WrongBottomDialogEntity>()
    list.forEach {
        var num = 0.0
        var questType = 0
        val examTopics = it.examTopics
        // A large topic is represented by its first sub-topic's difficulty and type. With no
        // sub-topics it gets 0.0 and 0.
        if (!examTopics.isNullOrEmpty()) {
            num = examTopics[0].difficultyDegree
            questType = examTopics[0].topicType
        }
        entities.add(
            WrongBottomDialogEntity(
                false,
                it.largeTopicNo,
                it.largeTopicId,
                num,
                questType
            )
        )
    }
    return entities
}

/**
 * 把 number 写入每个 WrongQueryTopicEntity 的 trainingTopicCount。
 */
fun applyTrainingTopicCount(number: String, data: MutableList<WrongQueryTopicEntity>) {
    // The entities are changed in place, and every one gets the same string. An empty list is left
    // untouched, and nothing is returned.
    data.forEach {
        it.trainingTopicCount = number
    }
}
}
