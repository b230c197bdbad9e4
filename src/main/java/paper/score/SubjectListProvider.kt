/*
 * Builds the fixed lists behind the paper-setup and subject screens: header rows, topic-selection
 * entries, grade options, class groups and the paper settings form. It also builds a one-line text
 * summary of a topic basket. Each call creates new lists and new entity objects, so one caller can
 * change its result without affecting another caller's copy. The object keeps no state of its own.
 * getHeaderItems and getSelectionTopics read the current subject, textbook and grayscale values
 * from app.settings, and the user's section from UserManager, at the moment they are called, so
 * their output follows whatever those hold then.
 */
package paper.score

import app.settings.isGrayscale
import app.settings.subjectId
import app.settings.subjectName
import app.settings.textbookName
import app.util.AppUtils
import com.alnevel.library.net.entity.subject.SelectionTopicEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.definition.entity.SettingPaperObjectListEntity
import com.alnevel.library.paper.subject.entity.SettingPaperInfoListEntity
import com.alnevel.library.paper.subject.entity.SubjectPopupEntity
import com.alnevel.library.paper.subject.entity.TopicBasketPreviewEntity
import com.alnevel.library.paper.subject.entity.TopicTypeReviewResDTO
import home.ui.HomeDelegates.PaperListGroup
import home.ui.HomeDelegates.SubjectHeader
import home.ui.HomeDelegates.TabNavGroup
import home.ui.SettingPaperAdapter.LineItem
import home.ui.SettingPaperAdapter.SettingPaperInfoItem
import home.ui.SettingPaperAdapter.SmallLineItem
import user.UserManager

object SubjectListProvider {
    /**
     * Joins each topic type's name directly to its detail count with no separator, and returns an
     * empty string when the review list is null or empty. A null or empty detail list counts as
     * "0", so types "X" with three details and "Y" with a null list give "X3Y0".
     */
    fun buildTopicSummary(entity: TopicBasketPreviewEntity): String {
        val builder = StringBuilder()
        if (entity.topicTypeReviewResDTOList == null || entity.topicTypeReviewResDTOList.isEmpty()) {
            return ""
        }
        val topicTypeReviewList: List<TopicTypeReviewResDTO> = entity.topicTypeReviewResDTOList
        for (reviewResDTO in topicTypeReviewList) {
            val text = reviewResDTO.topicTypeName
            // The count is an Int and the fallback is a String, so the conditional is typed Any;
            // string concatenation turns either one into text.
            builder.append(
                text + if (reviewResDTO.topicDetailResDTOList != null && reviewResDTO.topicDetailResDTOList.isNotEmpty()) reviewResDTO.topicDetailResDTOList.size else "0"
            )
        }
        return builder.toString()
    }


    /**
     * Always returns three rows in this order: the header, an empty tab group and an empty paper
     * list group. Only the header changes. The branches are tested in order, so a subject matching
     * isTypeEight wins over the section check. A user whose section is 3 gets the id-12 header,
     * with subject and textbook names, even when the subject would also match
     * isTypeThreeSixFiftyOne.
     */
    fun getHeaderItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        if (AppUtils.isTypeEight(subjectId)) {// 英语
            // Each header label puts two tab characters after its subject part, one a literal tab
            // and one the escaped \t.
            items.add(SubjectHeader(8, "英语	\t"))
            items.add(TabNavGroup(ArrayList()))
        } else if (AppUtils.isKnownType(subjectId) || UserManager.getUserInfo().section == 3) {
            items.add(SubjectHeader(12, subjectName + "	\t" + textbookName))
            items.add(TabNavGroup(ArrayList()))
        } else if (AppUtils.isTypeThreeSixFiftyOne(subjectId)) {// 数学
            items.add(SubjectHeader(subjectId, "数学	\t" + textbookName))
            items.add(TabNavGroup(ArrayList()))
        } else {
            items.add(SubjectHeader(subjectId, subjectName + "	\t"))
            items.add(TabNavGroup(ArrayList()))
        }
        items.add(
            PaperListGroup(
                ArrayList()
            )
        )
        return items
    }

    /**
     * Returns two template entries that share one subtitle; only the icon, title and final code
     * (12 and 13) differ.
     */
    fun getTemplateTopics(): ArrayList<SelectionTopicEntity> {
        val objects = java.util.ArrayList<SelectionTopicEntity>()
        objects.add(
            SelectionTopicEntity(
                R.drawable.subject_ic_my_template_topic,
                "我的模板", "同步练习，拓展提升，助力查缺补漏", 12
            )
        )
        objects.add(
            SelectionTopicEntity(
                R.drawable.subject_ic_fixed_template_topic,
                "固定模板", "同步练习，拓展提升，助力查缺补漏", 13
            )
        )
        return objects
    }

    /**
     * Lists the three grade choices from id 3 down to id 1, all created unselected.
     */
    fun getGradeOptions(): List<SubjectPopupEntity> {
        val entities: MutableList<SubjectPopupEntity> =
            ArrayList<SubjectPopupEntity>()
        entities.add(SubjectPopupEntity(3, "高中", false))
        entities.add(SubjectPopupEntity(2, "初中", false))
        entities.add(SubjectPopupEntity(1, "小学", false))
        return entities
    }

    /**
     * The three-entry set is used only when the passed subjectId matches isTypeThreeSixFiftyOne
     * and grayscale is off. With grayscale on, a matching subject gets the general set instead.
     * The general set has four entries, or five when the code-9 entry is added.
     */
    fun getSelectionTopics(subjectId: Int): ArrayList<SelectionTopicEntity> {
        val objects = java.util.ArrayList<SelectionTopicEntity>()
        if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {// 数学
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_line_work_topic, "线上作业",
                    "同步练习，拓展提升，助力查缺补漏", 10
                )
            )
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_intellect_ai_topic,
                    "智能组卷", "同步练习，拓展提升，助力查缺补漏", 5
                )
            )
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_custom_topic, "自定义组卷",
                    "同步练习，拓展提升，助力查缺补漏", 11
                )
            )
        } else {
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_know_point_topic, "章节选题",
                    "同步练习，拓展提升，助力查缺补漏", 7
                )
            )
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_chapter_topic, "考点选题",
                    "综合练习，集中练习，提升复习效率", 8
                )
            )
            // the globally selected subject, not the parameter
            if (app.settings.subjectId == 12) {
                // This entry goes before the code-14 and code-15 entries, so each entry after it
                // moves down one position whenever the global subject is 12.
                objects.add(
                    SelectionTopicEntity(
                        R.drawable.subject_ic_wrong_tipic, "阶段错题",
                        "阶段总结，错题练习，薄弱知识点巩固", 9
                    )
                )
            }
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_coolect_topic, "收藏选题",
                    "精挑细选，优质题目，提高组卷效率", 14
                )
            )
            objects.add(
                SelectionTopicEntity(
                    R.drawable.subject_ic_school_topic,
                    "校本题库选题",
                    "校本选题，学校自建题库，组卷更加个性化", 15
                )
            )
        }
        return objects
    }


    /**
     * The range 0..9 includes both ends, giving ten unselected items. Their ids are the strings
     * "0" to "9", and they all share one name.
     */
    fun getClassItems(): List<SettingPaperObjectListEntity.ItemBean> {
        val entities: MutableList<SettingPaperObjectListEntity.ItemBean> =
            ArrayList<SettingPaperObjectListEntity.ItemBean>()
        for (i in 0..9) {
            entities.add(
                SettingPaperObjectListEntity.ItemBean(
                    "二狗子班",
                    i.toString(),
                    false
                )
            )
        }
        return entities
    }

    /**
     * Yields fifteen rows: eight setting rows plus seven dividers. Thin SmallLineItem dividers sit
     * between rows inside a group, and full LineItem dividers sit between the three groups of
     * four, three and one rows. The last constructor argument rises from 0 to 14 in steps of 2 in
     * display order, while the fourth argument follows no such order. Only the first row passes
     * true as the fifth argument.
     */
    fun getPaperSettingItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "试卷名称",
                    "",
                    "请编辑",
                    0,
                    true,
                    R.drawable.subject_ic_exam_name,
                    0
                )
            )
        )
        items.add(SmallLineItem())
        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "试卷版式",
                    "主标题",
                    "请选择试卷版式",
                    5,
                    false,
                    R.drawable.subject_ic_exam_style,
                    2
                )
            )
        )
        items.add(SmallLineItem())
        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "考试日期",
                    "",
                    "请选择考试日期",
                    1,
                    false,
                    R.drawable.subject_ic_exam_date,
                    4
                )
            )
        )
        items.add(SmallLineItem())

        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "考试类型",
                    "周考",
                    "请选择考试类型",
                    3,
                    false,
                    R.drawable.subject_ic_exam_type,
                    6
                )
            )
        )
        // Ends the first group of four rows; the next divider of this kind comes after the third
        // row of the second group.
        items.add(LineItem())

        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "打印设置",
                    "",
                    "请选择打印方式",
                    2,
                    false,
                    R.drawable.subject_ic_exam_paper_type,
                    8
                )
            )
        )
        items.add(SmallLineItem())

        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "阅卷方式",
                    "",
                    "请选择阅卷方式",
                    4,
                    false,
                    R.drawable.subject_ic_exam_mark_type,
                    10
                )
            )
        )
        items.add(SmallLineItem())

        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "试卷加密",
                    "",
                    "请选择是否加密",
                    8,
                    false,
                    R.drawable.subject_ic_exam_secret,
                    12
                )
            )
        )
        // Separates the single class row at the end from the group above it; no divider follows
        // the last row.
        items.add(LineItem())

        items.add(
            SettingPaperInfoItem(
                SettingPaperInfoListEntity(
                    "考试班级",
                    "",
                    "请选择考试班级",
                    9,
                    false,
                    R.drawable.subject_ic_exam_clazz,
                    14
                )
            )
        )
        return items
    }

    /**
     * Calls getClassItems once per group, so groups A, B and C each get their own ten ItemBean
     * objects. A change to an item in one group does not show up under the same id in the other
     * groups.
     */
    fun getLevelObjectGroups(): List<SettingPaperObjectListEntity> {
        val entities: MutableList<SettingPaperObjectListEntity> =
            ArrayList<SettingPaperObjectListEntity>()
        entities.add(SettingPaperObjectListEntity("A层班级", false, getClassItems()))
        entities.add(SettingPaperObjectListEntity("B层班级", false, getClassItems()))
        entities.add(SettingPaperObjectListEntity("C层班级", false, getClassItems()))
        return entities
    }
}
