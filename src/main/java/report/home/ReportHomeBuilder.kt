/*
 * Turns report-home data and the current user's role, read from UserManager, into flat lists of
 * view items for the report home screen, a branch filter and a settings list. buildHomeItems is
 * the main entry point. It adds exactly one header item, then role-gated teacher-workload and
 * top-student items, then a single-subject item, always in that order and each wrapped in a
 * ReportHomeAdapter item type. The private helpers turn nullable numbers into display strings and
 * use "--" when a value is missing. UserManager is queried on every build, so the lists match the
 * role the user has at call time.
 */
package report.home

import com.alnevel.library.report.R
import com.alnevel.library.report.entity.ReportHomeEntity
import com.alnevel.library.report.entity.ReportHomeNavEntity
import com.alnevel.library.report.entity.ReportHomeTeacherEntity
import com.alnevel.library.report.entity.ReportHomeTeacherResponse
import com.alnevel.library.report.entity.ReportSettingEntity
import com.alnevel.library.report.entity.ReportSettingRecyclerEntity
import com.alnevel.library.report.entity.ReportTopEntity
import com.alnevel.library.report.entity.ReportUnifiedBranchEntity
import user.UserManager
import report.home2.ReportHomeAdapter

object ReportHomeBuilder {

    /** 头部标题 */
    private fun getHeaderTitle(): String = when {
        // The school-manager check runs first, so a user who is also a grade manager gets this
        // settings title and not the grade name.
        UserManager.isSchoolManager() -> "成绩报告设置>"
        UserManager.isGradeManager() -> UserManager.getUserInfo().gradeName
        else -> ""
    }

    /** 构建导航项 */
    private fun buildNavEntities(): ArrayList<ReportHomeNavEntity> = arrayListOf<ReportHomeNavEntity>().apply {
        // The grade-manager branch is tested first here, which is the opposite order to
        // getHeaderTitle. A user holding both roles therefore gets the five-entry grade layout.
        // Section 3 removes nav id 1 in both manager branches, and users who are not managers
        // never get id 1.
        when {
            UserManager.isGradeManager() -> {

                if (UserManager.getUserInfo().section != 3) add(ReportHomeNavEntity(1, "教学监管", R.drawable.report_home_top_icon1))
                add(ReportHomeNavEntity(2, "单科考试", R.drawable.report_home_top_icon2))
                add(ReportHomeNavEntity(3, "年级统考", R.drawable.report_home_top_icon3))
                add(ReportHomeNavEntity(4, "班级追踪", R.drawable.report_home_top_icon4))
                add(ReportHomeNavEntity(5, "学生追踪", R.drawable.report_home_top_icon5))

            }

            UserManager.isSchoolManager() -> {
                if (UserManager.getUserInfo().section != 3) add(ReportHomeNavEntity(1, "教学监管", R.drawable.report_home_top_icon1))
                add(ReportHomeNavEntity(2, "单科考试", R.drawable.report_home_top_icon2))
                add(ReportHomeNavEntity(3, "年级统考", R.drawable.report_home_top_icon3))
            }

            else -> {
                add(ReportHomeNavEntity(2, "单科考试", R.drawable.report_home_top_icon2))
                add(ReportHomeNavEntity(3, "年级统考", R.drawable.report_home_top_icon3))
                add(ReportHomeNavEntity(4, "班级追踪", R.drawable.report_home_top_icon4))
                add(ReportHomeNavEntity(5, "学生追踪", R.drawable.report_home_top_icon5))
            }
        }
    }

    /** 格式化平均得分率对比 */
    private fun formatAvgScoreContrast(response: ReportHomeTeacherResponse?): String {
        // The order of the checks matters: a null response gives "--%", and a null contrast gives
        // "+0%". A negative value such as -3 already carries its sign, so it gives "-3%". Zero or
        // a positive value gets a plus sign added, so 5 gives "+5%" and 0 gives "+0%".
        return when {
            response == null -> "--%"
            response.avgScoreRateContrast == null -> "+0%"
            response.avgScoreRateContrast!! < 0 -> "${response.avgScoreRateContrast}%"
            else -> "+${response.avgScoreRateContrast}%"
        }
    }

    /** 构建教师工作量实体 */
    private fun buildTeacherEntities(response: ReportHomeTeacherResponse?): ArrayList<ReportHomeTeacherEntity> {
        // Returns an empty list for a null response, otherwise three cards in a fixed order. For
        // each card, imgType is 1 when the contrast is above zero, 2 when below, and 0 when it is
        // zero or missing. For example, a contrast of -4 gives imgType 2 and imgValue "-4", while
        // a missing contrast gives imgType 0 and imgValue "--".
        val list = arrayListOf<ReportHomeTeacherEntity>()
        if (response != null) {
            list.add(ReportHomeTeacherEntity(
                title = "组卷份数",
                number = "${response.generatePaperNum ?: "--"}",
                tips = "上月${response.prevGeneratePaperNum ?: "--"}",
                imgType = when {
                    response.generatePaperNumContrast != null && response.generatePaperNumContrast!! > 0 -> 1
                    response.generatePaperNumContrast != null && response.generatePaperNumContrast!! < 0 -> 2
                    else -> 0
                },
                imgValue = "${response.generatePaperNumContrast ?: "--"}"
            ))
            list.add(ReportHomeTeacherEntity(
                title = "阅卷份数",
                number = "${response.markingPaperNum ?: "--"}",
                tips = "上月${response.prevMarkingPaperNum ?: "--"}",
                imgType = when {
                    response.markingPaperNumContrast != null && response.markingPaperNumContrast!! > 0 -> 1
                    response.markingPaperNumContrast != null && response.markingPaperNumContrast!! < 0 -> 2
                    else -> 0
                },
                imgValue = "${response.markingPaperNumContrast ?: "--"}"
            ))
            list.add(ReportHomeTeacherEntity(
                title = "阅卷题量",
                number = "${response.markingTopicNum ?: "--"}",
                tips = "上月${response.prevMarkingTopicNum ?: "--"}",
                imgType = when {
                    response.markingTopicNumContrast != null && response.markingTopicNumContrast!! > 0 -> 1
                    response.markingTopicNumContrast != null && response.markingTopicNumContrast!! < 0 -> 2
                    else -> 0
                },
                imgValue = "${response.markingTopicNumContrast ?: "--"}"
            ))
        }
        return list
    }

    /** 构造列表实体，标题、正文、尾部 */
    fun buildHomeItems(reportHomeEntity: ReportHomeEntity): ArrayList<Any> {
        val list = arrayListOf<Any>()
        // The header is still added when top is missing, with "--%" rates and an empty title, so
        // the first list item is a header in every case.
        if (reportHomeEntity.top == null) { /** Header */
            list.add(ReportHomeAdapter.TopData(
                ReportTopEntity(
                    UserManager.getUserInfo().schoolName,
                    "--%",
                    "--%",
                    "",
                    buildNavEntities()
                )
            ))
        }
        reportHomeEntity.top?.let { /** Header */
            // For example, avgScoreRate 85 with avgScoreRateContrast -2 gives a header showing
            // "85" and "-2%".
            list.add(ReportHomeAdapter.TopData(
                ReportTopEntity(
                    UserManager.getUserInfo().schoolName,
                    "${it.avgScoreRate ?: "--"}",
                    formatAvgScoreContrast(it),
                    getHeaderTitle(),
                    buildNavEntities()
                )
            ))
        }
        /** Body */
        if ((UserManager.isSchoolManager() || UserManager.isGradeManager()) && UserManager.getUserInfo().section != 3) {
            reportHomeEntity.teacher?.let {
                list.add(ReportHomeAdapter.TeacherListData(buildTeacherEntities(it)))
            }
            reportHomeEntity.topStudent?.let { list.add(ReportHomeAdapter.TopStudentData(it)) }
        }
        /** Finish */
        reportHomeEntity.single?.let { list.add(ReportHomeAdapter.SingleListData(it)) }
        return list
    }

    /**
     * Returns four filter options in a fixed order, with -1 for all and 0 to 2 for the specific
     * branches.
     */
    fun buildUnifiedBranchEntities(): ArrayList<ReportUnifiedBranchEntity> = arrayListOf<ReportUnifiedBranchEntity>().apply {
        add(ReportUnifiedBranchEntity(-1, "全部"))
        add(ReportUnifiedBranchEntity(0, "不分科"))
        add(ReportUnifiedBranchEntity(1, "文科"))
        add(ReportUnifiedBranchEntity(2, "理科"))
    }

    /**
     * Returns five rows with ids 1 to 5 in this order. Each row takes its current on/off state
     * from the matching flag in data, so the list mirrors the settings object it is given.
     */
    fun buildSettingEntities(data: ReportSettingEntity): ArrayList<ReportSettingRecyclerEntity> = arrayListOf<ReportSettingRecyclerEntity>().apply {
        add(
            ReportSettingRecyclerEntity(
                1, data.isShowClazzAvgScore, "班级平均分", "设置学生及家长是否可以看到学生成绩的班级平均分"
            )
        )
        add(
            ReportSettingRecyclerEntity(
                2, data.isShowGradeAvgScore, "年级平均分", "设置学生及家长是否可以看到学生成绩的年级平均分"
            )
        )
        add(
            ReportSettingRecyclerEntity(
                3,
                data.isShowClazzRanking,
                "班级排名",
                "设置学生及家长是否可以看到学生成绩的班级排名班级排名将会根据您的设置以具体排名模式或能力等级模式显示"
            )
        )
        add(
            ReportSettingRecyclerEntity(
                4,
                data.isShowGradeRanking,
                "年级排名",
                "设置学生及家长是否可以看到学生成绩的年级排名年级排名将会根据您的设置以具体排名模式或能力等级模式显示"
            )
        )
        add(
            ReportSettingRecyclerEntity(
                5, data.isShowKnowledgeBill, "假期知识账单", "设置学生及家长是否可以看到假期知识账单"
            )
        )
    }

}
