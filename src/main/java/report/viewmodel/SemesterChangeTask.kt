/*
 * Rebuilds the report filters after a semester change and loads a matching exam list. It fetches
 * the grades and the user's classes, narrows the grades for admins and teachers, and picks a
 * grade. It then builds the class and subject lists, writing each choice into the Ref holders and
 * the view model's value fields. The chosen values form a ResponseSingleListRequest that is posted
 * to the simple-exams endpoint, and page is incremented only after that post returns.
 */
package report.viewmodel

import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.report.entity.ReportClazzResponse
import com.alnevel.library.report.entity.ReportGradeResponse
import com.alnevel.library.report.entity.ReportListResponse
import com.alnevel.library.report.entity.ResponseSingleListRequest
import convert.ResponseConverter
import ui.ext.toJson
import kotlin.jvm.internal.Ref
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import user.UserManager

internal suspend fun SingleReportViewModel.semesterChangeTask(
    semesterId: String,
    gradeIdRef: Ref.IntRef,
    clazzIdsRef: Ref.ObjectRef<ArrayList<String>>,
    hasClassTeacherRef: Ref.BooleanRef,
    subjectIdRef: Ref.IntRef,
    keyword: String
) {
    val allGrades = ReportRepository.getAllGrades().await()
    // The user's grade string is compared with each gradeId as text, so grade "3" selects gradeId
    // 3. With no match the first grade is used, and an empty grade list throws.
    val queryGradeId = allGrades.find { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
        ?: allGrades[0].gradeId
    val allClazzes = ReportRepository.getAdminAndTeachingClazzes(
        semesterId,
        queryGradeId
    ).await()
    //当前用户是管理员/老师：年级范围取自所带班级
    if (UserManager.isAdmin() || UserManager.isTeacher()) {
        val list = arrayListOf<ReportGradeResponse>()
        allClazzes.forEach {
            // Only classes where isBzr == 1 or teaching is set contribute grades, and the any
            // check keeps each grade once.
            if (it.isBzr == 1 || it.teaching) {
                if (it.isBzr == 1) {
                    //班主任
                    hasClassTeacherRef.element = true
                }
                allGrades.find { grade -> grade.gradeId == it.grade }?.let { grade->
                    if (!list.any { grade.gradeId == it.gradeId })
                        list.add(grade)
                }
            }
        }
        // When no class qualifies, a single "全部" entry with gradeId -1 stands for every grade, and
        // that value later selects the all-classes branch.
        if (list.isEmpty()) list.add(ReportGradeResponse(gradeName = "全部", gradeId = -1))
        grades.value = list
        gradeIdRef.element = list.find { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
            ?: list[0].gradeId
    } else {
        gradeIdRef.element = allGrades.find { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
            ?: allGrades[0].gradeId
        grades.value = allGrades
    }
    //判断班级筛选范围
    if (gradeIdRef.element == -1) {
        // The "全部" option is prepended unless exactly one class exists; with zero classes the list
        // holds only "全部".
        if (allClazzes.size != 1) {
            allClazzes.add(
                0,
                ReportClazzResponse(
                    clazzName = "全部",
                )
            )
        }
        clazzes.value = allClazzes
        // Only non-empty clazzId values are collected into the id list.
        clazzIdsRef.element = allClazzes.filter { it.clazzId != "" }.map { it.clazzId }.toCollection(ArrayList())
    } else {
        val list = allClazzes.filter { it.grade == gradeIdRef.element }.toCollection(ArrayList())
        if (list.size != 1) {
            list.add(0, ReportClazzResponse(clazzName = "全部"))
        }
        clazzes.value = list
        clazzIdsRef.element = (list.filter { it.clazzId != "" }.map { it.clazzId }).toCollection(ArrayList())
    }
    //班主任和老师可查看的学科范围判断
    val subjects = arrayListOf<SubjectResponse>()
    val schoolSubjects = RxHttp.get("business/subject/school")
        .toParser(object : ResponseConverter<ArrayList<SubjectResponse>>() {})
        .await()
    subjects.addAll(schoolSubjects)
    // A teacher who is not a class teacher is limited to the subject id from the user info.
    // Everyone else gets every school subject, plus "全部" (-1) unless exactly one subject exists.
    if (UserManager.isTeacher() && !hasClassTeacherRef.element) {
        subjectIdRef.element = UserManager.getUserInfo().subjects
        this@semesterChangeTask.subjects.value = subjects.filter { it.subjectId == UserManager.getUserInfo().subjects }
            .toCollection(ArrayList())
    } else {
        if (subjects.size != 1) {
            subjects.add(
                0,
                SubjectResponse(
                    subjectId = -1,
                    subjectName = "全部"
                )
            )
        }
        this@semesterChangeTask.subjects.value = subjects
        subjectIdRef.element = -1
    }
    // A grade or subject of -1 and an empty class-id list are sent as null rather than as values.
    val request = ResponseSingleListRequest(
        semesterId = semesterId,
        grade = if (gradeIdRef.element == -1) null else gradeIdRef.element,
        clazzIds = if (clazzIdsRef.element.isEmpty()) null else clazzIdsRef.element,
        pageIndex = page,
        subjectId = if (subjectIdRef.element == -1) null else subjectIdRef.element,
        isComplete = keyword
    )
    reportList.value = RxHttp.postJson("qxk/academic/exam-report/simple-exams").addAll(request.toJson())
        .toParser(object : ResponseConverter<NewListEntity<ReportListResponse>>() {})
        .await()
    // This line is reached only if the post succeeds, so a failed load leaves page unchanged.
    page++
}
