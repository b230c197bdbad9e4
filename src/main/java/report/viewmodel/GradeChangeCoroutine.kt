/*
 * Loads classes, then subjects, then the first report page for a grade, in that order. The class
 * and subject choices written into the Ref holders feed the final request, so the order cannot
 * change.
 */
package report.viewmodel

import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.report.entity.ReportClazzResponse
import com.alnevel.library.report.entity.ResponseSingleListRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import ui.ext.toJson
import kotlin.jvm.internal.Ref
import user.UserManager

internal suspend fun gradeChangeCoroutine(
    semesterId: String,
    grade: Int,
    viewModel: SingleReportViewModel,
    clazzIds: Ref.ObjectRef<ArrayList<String>>,
    hasHeadTeacher: Ref.BooleanRef,
    subjectId: Ref.IntRef,
    reportType: String
) {
    val clazzResponses =
        ReportRepository.getAdminAndTeachingClazzes(semesterId, grade).await()
    // The flag is only ever set to true here: it becomes true when the user is an admin or teacher
    // and any class has isBzr == 1.
    if (UserManager.isAdmin() || UserManager.isTeacher()) {
        clazzResponses.forEach {
            if ((it.isBzr == 1 || it.teaching) && it.isBzr == 1) {
                hasHeadTeacher.element = true
            }
        }
    }

    // Grade -1 keeps every class; any other grade keeps only matching classes. A leading "全部"
    // entry is added unless exactly one class remains, so three classes become four entries and an
    // empty list still gets one.
    if (grade == -1) {
        if (clazzResponses.size != 1) clazzResponses.add(
            0, ReportClazzResponse(
                clazzName = "全部"
            )
        )

        viewModel.clazzes.value = clazzResponses

        // Only non-empty clazzId values are kept as the class filter.
        clazzIds.element = clazzResponses
            .filter { response -> response.clazzId != "" }
            .map(ReportClazzResponse::clazzId)
            .toMutableList() as ArrayList<String>
    } else {
        val clazzList = clazzResponses
            .filter { response -> response.grade == grade }
            .toMutableList() as ArrayList<ReportClazzResponse>

        if (clazzList.size != 1) clazzList.add(0, ReportClazzResponse(clazzName = "全部"))
        viewModel.clazzes.value = clazzList

        clazzIds.element = clazzList
            .filter { response -> response.clazzId != "" }
            .map(ReportClazzResponse::clazzId)
            .toMutableList() as ArrayList<String>
    }

    val subjectList = ArrayList<SubjectResponse>()
    subjectList.addAll(
        RxHttp.get("business/subject/school").toParser(SubjectListType())
            .await()
    )

    // A teacher who heads no class sees only the subject from their user info. Everyone else sees
    // all subjects, with a -1 entry added unless exactly one exists, and subjectId set to -1.
    if (UserManager.isTeacher() && !hasHeadTeacher.element) {
        subjectId.element = UserManager.getUserInfo().subjects
        viewModel.subjects.value = subjectList
            .filter { response -> response.subjectId == UserManager.getUserInfo().subjects }
            .toMutableList() as ArrayList<SubjectResponse>
    } else {
        if (subjectList.size != 1) subjectList.add(
            0,
            SubjectResponse(-1, "全部")
        )
        viewModel.subjects.value = subjectList
        subjectId.element = -1
    }

    // A grade or subject of -1 and an empty class list are sent as null, so they do not filter.
    val request = ResponseSingleListRequest(
        semesterId,
        if (grade == -1) null else grade,
        clazzIds.element.ifEmpty { null },
        viewModel.page,
        if (subjectId.element == -1) null else subjectId.element,
        isComplete = reportType
    )

    viewModel.reportList.value = RxHttp.postJson("qxk/academic/exam-report/simple-exams")
        .addAll(request.toJson())
        .toParser(ReportListType())
        .await()

    // The page advances only after the list arrives; a throwing await leaves it unchanged.
    viewModel.page = viewModel.page + 1
}
